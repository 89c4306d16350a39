/*
 * Drives the profile flow under Robolectric against the in-memory Firebase classes. A signed-in
 * user's document is written under Users/{uid} before MainActivity starts, and the test then
 * reaches the profile screen through the account button. It checks the fields shown there. Each
 * link button is checked by the ACTION_VIEW intent it leaves on the activity's shadow, and the
 * credits screen is followed the same way.
 */
package com.garrorex.outfits

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.garrorex.outfits.ui.MainActivity
import com.garrorex.outfits.ui.profile.CreditsActivity
import com.garrorex.outfits.ui.profile.UserProfileActivity
import com.garrorex.outfits.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /**
     * Clears sign-in, stored documents and the database instance, so state from an earlier test in
     * this process does not leak in.
     */
    @Before
    fun setUp() = startProcess()

    /** The profile shows the user's document and opens its links and the credits. */
    @Test
    fun profileShowsUserAndOpensLinks() {
        val uid = signIn()
        // Keyed by the uid that signIn returned, so the document belongs to the user now signed
        // in.
        firestore.collection("Users").document(uid)
            .set(mapOf("name" to "Asha Rao", "mail" to "asha@example.com", "age" to "18 to 25"))
        seedSlider()
        val main = launch(MainActivity::class.java)
        main.findViewById<View>(R.id.main_account).performClick()
        val profile = follow(main, UserProfileActivity::class.java)

        assertEquals(listOf("Asha Rao", "asha@example.com", "18 to 25"),
            listOf(R.id.user_profile_name, R.id.user_profile_email, R.id.user_profile_age)
                .map { profile.findViewById<TextView>(it).text.toString() })
        assertNotNull(profile.findViewById<ImageView>(R.id.user_profile_avatar).drawable)
        assertEquals(View.GONE, profile.findViewById<View>(R.id.user_profile_progress).visibility)

        // Each click is checked straight after it, because reading the next started intent also
        // removes it.
        profile.findViewById<View>(R.id.user_profile_privacypolicy).performClick()
        assertOpensLink(profile, Constants.privacyPolicy)
        profile.findViewById<View>(R.id.user_profile_rate_us).performClick()
        // The rate link is the store prefix followed by this package name.
        assertOpensLink(profile, Constants.playStoreLink + "com.garrorex.outfits")
        profile.findViewById<View>(R.id.user_profile_instagram).performClick()
        assertOpensLink(profile, Constants.outfitsInsta)

        profile.findViewById<View>(R.id.user_profile_credits).performClick()
        val credits = follow(profile, CreditsActivity::class.java)
        credits.findViewById<View>(R.id.credits_insta_btn).performClick()
        assertOpensLink(credits, Constants.creditsInsta)
    }
}
