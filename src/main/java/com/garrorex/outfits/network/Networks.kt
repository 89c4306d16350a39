/*
 * Holds the Firebase auth and Firestore clients. Each getter fetches its client from getInstance
 * on first read, stores it in the lateinit field and returns that stored reference on later reads.
 */
package com.garrorex.outfits.network

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore

object Networks {
    private lateinit var auth: FirebaseAuth
    private lateinit var firestore: FirebaseFirestore

    val firebaseAuth: FirebaseAuth
        get() {
            // Reading a lateinit field before it is assigned would throw, so isInitialized guards
            // the first access.
            if(!this::auth.isInitialized){
                synchronized(this) {
                    auth = FirebaseAuth.getInstance()
                }
            }
            return auth
        }

    val firebaseFireStore: FirebaseFirestore
        get() {
            if(!this::firestore.isInitialized){
                synchronized(this){
                    firestore = FirebaseFirestore.getInstance()
                }
            }

            return firestore
        }

}
