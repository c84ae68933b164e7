// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings (not served here):
// b_2 is its Builder, c() is build().
package v9;

public class n_2 {
    private n_2(b_2 builder) {
    }

    public static class b_2 {
        public n_2 c() {
            return new n_2(this);
        }
    }
}
