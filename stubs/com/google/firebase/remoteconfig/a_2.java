// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase Remote Config is
// not served here): j() is getInstance(), the one instance of the default app.
package com.google.firebase.remoteconfig;

public class a_2 {
    private static a_2 instance;

    private a_2() {
    }

    public static synchronized a_2 j() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }
}
