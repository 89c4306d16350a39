/*
 * Shows the credits screen from its view binding and opens the link held in Constants.creditsInsta
 * through Utils.openUrlOfProduct when creditsInstaBtn is tapped.
 */
package com.garrorex.outfits.ui.profile

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.garrorex.outfits.databinding.ActivityCreditsBinding
import com.garrorex.outfits.utils.Constants
import com.garrorex.outfits.utils.Utils

class CreditsActivity : AppCompatActivity() {
    private lateinit var binder: ActivityCreditsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binder = ActivityCreditsBinding.inflate(layoutInflater)
        setContentView(binder.root)

        with(binder) {
            creditsInstaBtn.setOnClickListener {
                // The activity itself is passed as the context used to open the link.
                Utils.openUrlOfProduct(Constants.creditsInsta, this@CreditsActivity)
            }
        }
    }
}
