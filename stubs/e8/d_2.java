package e8;

/**
 * Stand-in for com.google.android.ump.ConsentRequestParameters and its Builder: b() tags the user
 * as under the age of consent, a() builds.
 */
public final class d_2 {
    final boolean underAgeOfConsent;

    private d_2(boolean underAgeOfConsent) {
        this.underAgeOfConsent = underAgeOfConsent;
    }

    public static final class a_2 {
        private boolean underAgeOfConsent;

        public a_2 b(boolean underAgeOfConsent) {
            this.underAgeOfConsent = underAgeOfConsent;
            return this;
        }

        public d_2 a() {
            return new d_2(underAgeOfConsent);
        }
    }
}
