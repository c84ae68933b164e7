// Stand-in for com.google.firebase.ktx.Firebase (not served here): the Kotlin object that Firebase's
// extension functions take as receiver.
package r9;

public final class a_2 {
    public static final a_2 INSTANCE = new a_2();

    private a_2() {
    }
}
