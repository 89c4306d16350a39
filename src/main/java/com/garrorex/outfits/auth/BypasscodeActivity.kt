/*
 * Signs a user in with email and password, but only after a typed code matches
 * Constants.ByPassCode, and then opens MainActivity. Clicking the continue button copies all three
 * text fields into fields, and autheticate then checks the code before calling Firebase. A
 * successful sign-in finishes this screen, while a failure shows Firebase's error message and
 * leaves the form in place. onStart skips the form entirely when a Firebase user is already signed
 * in.
 */
package com.garrorex.outfits.auth

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.auth.FirebaseAuth
import com.garrorex.outfits.databinding.ActivityBypasscodeBinding
import com.garrorex.outfits.network.Networks
import com.garrorex.outfits.ui.MainActivity
import com.garrorex.outfits.utils.Constants

class BypasscodeActivity : AppCompatActivity() {
    private lateinit var binding: ActivityBypasscodeBinding
    private lateinit var auth: FirebaseAuth
    private lateinit var bypasscode:String
    private lateinit var email:String
    private lateinit var password:String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBypasscodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // onStart reads auth, so this assignment must happen in onCreate, which always runs before
        // onStart.
        auth = Networks.firebaseAuth

        binding.bypassContinueButton.setOnClickListener {
            fetchAllDataAndAuthenticate()
        }

    }

    private fun fetchAllDataAndAuthenticate() {
        // The fields are read again on every click, so each attempt uses the text currently on
        // screen.
        bypasscode = binding.bypassCode.text.toString()
        email = binding.bypassEmail.text.toString()
        password = binding.bypassPassword.text.toString()
        autheticate()

    }

    private fun autheticate() {
        // The typed code must equal Constants.ByPassCode before any sign-in is tried. A mismatch
        // only shows a toast and never calls Firebase.
        if(bypasscode == Constants.ByPassCode){
            // The progress bar stays visible until one of the two listeners below hides it.
            binding.bypassProgress.visibility = View.VISIBLE
            auth.signInWithEmailAndPassword(email, password)
                .addOnSuccessListener {
                    binding.bypassProgress.visibility = View.GONE
                    val intent = Intent(this, MainActivity::class.java)
                    startActivity(intent)
                    // Finishing removes this screen from the back stack, so Back from MainActivity
                    // does not return to the form.
                    finish()

                }.addOnFailureListener {
                    binding.bypassProgress.visibility = View.GONE
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                }
        }else{
            Toast.makeText(this, "Incorrect By Pass code", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onStart() {
        super.onStart()
        // This also runs when the user comes back to this screen, not only on first launch.
        if(auth.currentUser!=null)
        {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        }
    }
}
