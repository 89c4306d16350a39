// Stand-in for Firebase Authentication (a sign-in service, not served here): a provider's proof of
// sign-in, handed to FirebaseAuth.signInWithCredential.
package com.google.firebase.auth;

public class AuthCredential {
    final String provider;
    final String idToken;

    AuthCredential(String provider, String idToken) {
        this.provider = provider;
        this.idToken = idToken;
    }
}
