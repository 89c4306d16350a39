// Stand-in for Firebase Authentication (a sign-in service, not served here): credentials from a
// Google sign-in.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    private GoogleAuthProvider() {}

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential("google.com", idToken);
    }
}
