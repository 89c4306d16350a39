// Stand-in for Firebase Authentication (a sign-in service, not served here): the signed-in user.
package com.google.firebase.auth;

public class FirebaseUser {
    private final String uid;
    private final boolean emailVerified;

    FirebaseUser(String uid, boolean emailVerified) {
        this.uid = uid;
        this.emailVerified = emailVerified;
    }

    public String getUid() {
        return uid;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }
}
