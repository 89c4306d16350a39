/*
 * Shows a splash layout for 5000 ms on the main thread, then routes the user. If no Firebase user
 * is signed in, it opens RegisterActivity, otherwise MainActivity, and it finishes itself in both
 * cases. The handler is a field so that onDestroy can remove the pending route.
 */
package com.garrorex.outfits.auth

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.auth.FirebaseAuth
import com.garrorex.outfits.databinding.ActivitySplashscreenBinding
import com.garrorex.outfits.ui.MainActivity

class SplashscreenActivity : AppCompatActivity() {
    var binding: ActivitySplashscreenBinding? = null
    private lateinit var auth:FirebaseAuth
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashscreenBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        auth = FirebaseAuth.getInstance()

        handler.postDelayed({
            // The sign-in check runs when the delay ends, not in onCreate, so it reflects the auth
            // state at that moment.
            if(auth.currentUser==null)
            {
                val registerIntent = Intent(this, RegisterActivity::class.java)
                startActivity(registerIntent)
                finish()
            }else{
                startActivity(Intent(this,MainActivity::class.java))
                finish()
            }
        },5000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaving the splash before the delay ends cancels the routing.
        handler.removeCallbacksAndMessages(null)
    }
}
