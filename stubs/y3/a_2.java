package y3;

/** Stand-in for the file downloader's error (not served here): carries what made the download fail. */
public final class a_2 extends Exception {
    public a_2(Throwable cause) {
        super(cause);
    }
}
