package y3;

/** Stand-in for the file downloader's listener (not served here): b() when done, a(error) on failure. */
public interface c_2 {
    void a(a_2 error);

    void b();
}
