/*
 * Shows the signed-in user's profile, loaded from Firestore, and routes the page's buttons to
 * sign-out, the product lists, external links and the credits screen. onCreate takes the shared
 * auth and Firestore instances from Networks, reads the current uid and starts getUserDetails
 * before wiring the click listeners. getUserDetails shows a progress view until the Users document
 * fetch succeeds or fails. On success it fills the name, mail and age fields and builds a circular
 * avatar labelled with the name. The liked and saved buttons open the same activity and differ
 * only by the "isLiked" extra.
 */
package com.garrorex.outfits.ui.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.avatarfirst.avatargenlib.AvatarGenerator
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.garrorex.outfits.auth.RegisterActivity
import com.garrorex.outfits.databinding.ActivityUserProfileBinding
import com.garrorex.outfits.network.Networks
import com.garrorex.outfits.utils.Constants
import com.garrorex.outfits.utils.Utils

class UserProfileActivity : AppCompatActivity() {

    private lateinit var binder : ActivityUserProfileBinding
    private lateinit var firebaseAuth: FirebaseAuth
    private lateinit var firestoreReference: FirebaseFirestore


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binder = ActivityUserProfileBinding.inflate(layoutInflater)
        setContentView(binder.root)

        firebaseAuth = Networks.firebaseAuth
        // The screen assumes login has already happened, because the !! throws if currentUser is
        // null.
        val uid = firebaseAuth.currentUser!!.uid

        firestoreReference = Networks.firebaseFireStore

        getUserDetails(uid)


        binder.userProfileLogout.setOnClickListener {
            // Signing out comes before starting RegisterActivity, and finish() drops this screen
            // so Back cannot return to a signed-out profile.
            firebaseAuth.signOut()
            startActivity(Intent(this, RegisterActivity::class.java))
            finish()
        }


        binder.userProfileLikedProds.setOnClickListener {
            sendToDestination(true)
        }

        binder.userProfileSavedProds.setOnClickListener {
            sendToDestination(false)
        }

        binder.userProfilePrivacypolicy.setOnClickListener {
            Utils.openUrlOfProduct(Constants.privacyPolicy,this)
        }

        binder.userProfileRateUs.setOnClickListener {
            // playStoreLink ends with "id=", so appending the package name gives this app's own
            // store listing.
            Utils.openUrlOfProduct(Constants.playStoreLink + this.packageName,this)
        }

        binder.userProfileCredits.setOnClickListener {
            startActivity(Intent(this,CreditsActivity::class.java))
        }

        binder.userProfileInstagram.setOnClickListener {
            Utils.openUrlOfProduct(Constants.outfitsInsta,this)
        }

    }

    private fun sendToDestination(isLiked : Boolean) {
        startActivity(Intent(this,LikedSavedProductsActivity::class.java).apply {
            // The extra chooses which list LikedSavedProductsActivity shows: true for liked, false
            // for saved.
            putExtra("isLiked",isLiked)
        })
    }

    private fun getUserDetails(uId : String) {
        binder.userProfileProgress.visibility = View.VISIBLE
        // The fetch is asynchronous, so both the success and failure listeners hide the progress
        // view and it never stays visible after either outcome.
        firestoreReference.collection("Users").document(uId).get().addOnSuccessListener {
            // toString on a missing field yields the text "null", and that text is both displayed
            // and used as the avatar label.
            val userName = it.get("name").toString()
            binder.userProfileName.text = userName
            binder.userProfileEmail.text = it.get("mail").toString()
            binder.userProfileAge.text = it.get("age").toString()

            // The avatar drawable is generated from the name with size 150, text size 40 and a
            // circular shape, so no image download is needed.
            val generatedAvatar = AvatarGenerator.AvatarBuilder(this)
                .setLabel(userName)
                .setAvatarSize(150)
                .setTextSize(40)
                .toCircle()
                .build()

            binder.userProfileAvatar.setImageDrawable(generatedAvatar)

            binder.userProfileProgress.visibility = View.GONE
        }.addOnFailureListener {
            // On failure only a generic toast appears, and the name, email, age and avatar views
            // keep their layout defaults.
            Toast.makeText(this,"Something went wrong",Toast.LENGTH_SHORT).show()
            binder.userProfileProgress.visibility = View.GONE
        }
    }



}
