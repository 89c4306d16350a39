/*
 * Runs the app's sign-in and account flows end to end under Robolectric: the launcher's timed
 * routing, Google sign-in for new, known, cancelled and tokenless users, the bypass-code sign-in,
 * the user-details form and logging out. Each test drives real activities by clicking their views.
 * It then checks the next started activity, FirebaseAuth's current user, Firestore documents, Room
 * rows and toasts. Asynchronous work is settled with idle() or waitUntil before any assertion, so
 * a check placed before those calls would see stale state. Private helpers build the Google result
 * intent, run the register screen's Google button through to its result, and fill in the bypass
 * and details forms.
 */
package com.garrorex.outfits

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Spinner
import com.garrorex.outfits.auth.BypasscodeActivity
import com.garrorex.outfits.auth.RegisterActivity
import com.garrorex.outfits.auth.UserdetailsActivity
import com.garrorex.outfits.room.ProductsDatabase
import com.garrorex.outfits.ui.MainActivity
import com.garrorex.outfits.ui.profile.UserProfileActivity
import com.garrorex.outfits.utils.Constants
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppFlowTest {
    /**
     * Every test begins by calling startProcess; the tests below then sign in or stay signed out
     * as they need.
     */
    @Before
    fun setUp() = startProcess()

    /** The README's start command: the manifest's launcher, then its route after 5 s. */
    @Test
    fun launcherRoutesAfterFiveSeconds() {
        val context = RuntimeEnvironment.getApplication()
        // Runs the same launch twice, first signed out and then signed in, so both routes of the
        // launcher screen are checked; the second pass signs in before building the activity.
        for (signedIn in listOf(false, true)) {
            if (signedIn) signIn()
            // Resolves the launcher through the package manager instead of naming a class, so the
            // test follows whatever the manifest marks as the launcher.
            val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            // Loads the launcher's class by name and builds it with the launch intent; setup()
            // takes it through create, start and resume.
            val splash = Robolectric.buildActivity(Activity::class.java.classLoader!!
                .loadClass(launcher.component!!.className).asSubclass(Activity::class.java), launcher).setup().get()
            println("Started ${splash.javaClass.simpleName} from the manifest's launcher entry (signed in: $signedIn)")
            // At 4.9 s of main-looper time nothing may have started yet, so the delay must be at
            // least 5 s.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(4900))
            assertNull(shadowOf(splash).peekNextStartedActivity())
            // Another 100 ms brings the clock to exactly 5.0 s, when the hand-off must already
            // have happened.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val next = shadowOf(splash).nextStartedActivity.component!!.className
            println("After 5 s it handed on to $next")
            // Signed in must lead to MainActivity, and signed out to RegisterActivity.
            assertEquals((if (signedIn) MainActivity::class.java else RegisterActivity::class.java).name, next)
            // The launcher must also finish itself after handing on.
            assertTrue(splash.isFinishing)
        }
    }

    /**
     * Builds the intent the Google sign-in screen would return: an account extra with the given id
     * token, where null models a missing token, and a success status.
     */
    private fun googleResult(idToken: String?): Intent {
        val account = GoogleSignInAccount.zaa("gid", idToken, "new@example.com", "New User",
            null, null, null, Long.MAX_VALUE / 1000, "gid", emptySet())
        return Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
    }

    /**
     * Clicks the Google button and checks that it launched the Play services sign-in hub for a
     * result. It then feeds back the given result code and data and lets the pending work run.
     */
    private fun signInWithGoogle(register: RegisterActivity, resultCode: Int, data: Intent?) {
        register.findViewById<Button>(R.id.google_register_button).performClick()
        val request = shadowOf(register).nextStartedActivityForResult
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity",
            request.intent.component!!.className)
        // The same intent must also appear as the next plain started activity. Reading it here
        // takes it off that list, so later nextStartedActivity calls see only what follows the
        // result.
        assertEquals(request.intent, shadowOf(register).nextStartedActivity)
        shadowOf(register).receiveResult(request.intent, resultCode, data)
        idle()
    }

    /** A new Google user goes on to the details form with the account's email and name. */
    @Test
    fun googleSignInOfNewUserOpensDetails() {
        val register = launch(RegisterActivity::class.java)
        signInWithGoogle(register, Activity.RESULT_OK, googleResult("token-new"))
        // After the result, the register screen must start the details form with the account's
        // email and name as extras.
        val details = shadowOf(register).nextStartedActivity
        assertEquals(UserdetailsActivity::class.java.name, details.component!!.className)
        assertEquals("new@example.com", details.getStringExtra("email"))
        assertEquals("New User", details.getStringExtra("name"))
        // A user signed in from a Google credential counts as email-verified, unlike the bypass
        // sign-in checked further down.
        assertTrue(FirebaseAuth.getInstance().currentUser!!.isEmailVerified)
    }

    /** A known user's liked and saved products are copied into Room before MainActivity. */
    @Test
    fun googleSignInOfKnownUserRestoresLikedAndSaved() {
        // Signs in once with the same token to learn the uid it maps to, then signs out so the
        // Google flow below starts signed out.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("token-known", null))
        idle()
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        FirebaseAuth.getInstance().signOut()
        // Seeds a Users document for that uid with one liked product and one saved product, so the
        // next sign-in finds an existing user.
        val user = firestore.collection("Users").document(uid)
        user.set(mapOf("name" to "Known", "age" to "18 to 25"))
        user.collection("LikedProducts").document("p7")
            .set(mapOf("pid" to 7, "pdesc" to "Outfit 7", "plink" to "https://img.example/7.png", "totalPrice" to 1007))
        user.collection("SavedProducts").document("p8")
            .set(mapOf("pid" to 8, "pdesc" to "Outfit 8", "plink" to "https://img.example/8.png", "totalPrice" to 1008))
        idle()

        val register = launch(RegisterActivity::class.java)
        signInWithGoogle(register, Activity.RESULT_OK, googleResult("token-known"))
        // A known user goes straight to MainActivity instead of the details form.
        assertStarted(register, MainActivity::class.java)
        val dao = ProductsDatabase.getDatabase(register).productsDao
        val liked = dao.allLikedProduct
        val saved = dao.allsavedProducts
        // Room's LiveData only loads while it is observed, so these empty observers keep both
        // lists live until the copies land.
        liked.observeForever {}
        saved.observeForever {}
        // Restoring runs asynchronously, so this waits until each table holds exactly one row.
        waitUntil { liked.value?.size == 1 && saved.value?.size == 1 }
        assertEquals(7, liked.value!![0].pId)
        assertEquals("Outfit 8", saved.value!![0].pDesc)
    }

    /** A cancelled picker only hides the spinner; without an id token the sign-in fails with a toast. */
    @Test
    fun googleSignInCancelledOrWithoutTokenStays() {
        val register = launch(RegisterActivity::class.java)
        // Cancelled with no data: only the progress spinner hides, and nothing is started.
        signInWithGoogle(register, Activity.RESULT_CANCELED, null)
        assertEquals(View.GONE, register.findViewById<View>(R.id.reg_progress).visibility)
        assertNull(shadowOf(register).nextStartedActivity)

        val noToken = launch(RegisterActivity::class.java)
        // A success result whose account has no id token must leave no Firebase user and no next
        // screen, hide the spinner and show at least one toast.
        signInWithGoogle(noToken, Activity.RESULT_OK, googleResult(null))
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertNull(shadowOf(noToken).nextStartedActivity)
        assertEquals(View.GONE, noToken.findViewById<View>(R.id.reg_progress).visibility)
        assertTrue(ShadowToast.shownToastCount() > 0)
    }

    /**
     * Opens the bypass screen from the register screen's bypass button and fills in the code,
     * email and password. It then presses continue, lets the sign-in settle and returns the bypass
     * screen for assertions.
     */
    private fun bypass(code: String, email: String, password: String): BypasscodeActivity {
        val register = launch(RegisterActivity::class.java)
        register.findViewById<Button>(R.id.bypass_register_button).performClick()
        val bypass = follow(register, BypasscodeActivity::class.java)
        bypass.findViewById<EditText>(R.id.bypass_code).setText(code)
        bypass.findViewById<EditText>(R.id.bypass_email).setText(email)
        bypass.findViewById<EditText>(R.id.bypass_password).setText(password)
        bypass.findViewById<Button>(R.id.bypass_continue_button).performClick()
        idle()
        return bypass
    }

    /** The bypass code with an email and password signs in and opens MainActivity. */
    @Test
    fun bypassCodeSignsIn() {
        val bypass = bypass(Constants.ByPassCode, "tester@example.com", "secret")
        // Bypass signs in with an email and password, so the resulting user is not email-verified.
        assertFalse(FirebaseAuth.getInstance().currentUser!!.isEmailVerified)
        assertStarted(bypass, MainActivity::class.java)
        assertTrue(bypass.isFinishing)
    }

    /** A wrong code never signs in; a failed sign-in shows its message. */
    @Test
    fun bypassRejectsWrongCodeAndFailedSignIn() {
        // Any change to the code, here one appended character, must be refused before a sign-in is
        // attempted.
        val wrong = bypass(Constants.ByPassCode + "x", "tester@example.com", "secret")
        assertToast("Incorrect By Pass code")
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertNull(shadowOf(wrong).nextStartedActivity)

        // Right code but an empty password: the sign-in itself fails and its message becomes the
        // latest toast, while the spinner is hidden.
        val failed = bypass(Constants.ByPassCode, "tester@example.com", "")
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertNull(shadowOf(failed).nextStartedActivity)
        assertEquals(View.GONE, failed.findViewById<View>(R.id.bypass_progress).visibility)
        assertEquals("The email address and password must not be empty.", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Opens the details form directly, with the email and name extras the Google flow passes.
     */
    private fun details(): UserdetailsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), UserdetailsActivity::class.java)
            .putExtra("email", "new@example.com").putExtra("name", "New User")
        return launch(UserdetailsActivity::class.java, intent)
    }

    /** The form writes Users/{uid} with the chosen details and opens MainActivity. */
    @Test
    fun userDetailsAreStored() {
        // The form needs a signed-in user, and this uid names the Users document read below.
        val uid = signIn()
        val form = details()
        form.findViewById<RadioButton>(R.id.age_25_35).isChecked = true
        form.findViewById<RadioButton>(R.id.userdetail_male).isChecked = true
        // Positions 2 and 4 in the size lists must be stored as L and XXL.
        form.findViewById<Spinner>(R.id.u_shirtsize).setSelection(2)
        form.findViewById<Spinner>(R.id.u_pantsize).setSelection(4)
        form.findViewById<Button>(R.id.userdetails_submit).performClick()
        idle()
        assertStarted(form, MainActivity::class.java)
        // The read is asynchronous: the listener copies the six fields into a map, and the map is
        // compared only after idle().
        var user: Map<String, Any?> = emptyMap()
        firestore.collection("Users").document(uid).get().addOnSuccessListener { doc ->
            user = listOf("name", "mail", "male", "age", "shirtsize", "pantsize").associateWith { doc.get(it) }
        }
        idle()
        assertEquals(mapOf("name" to "New User", "mail" to "new@example.com", "male" to true,
            "age" to "25 to 35", "shirtsize" to "L", "pantsize" to "XXL"), user)
    }

    /** Without an age nothing is written; a signed-out user is sent back to RegisterActivity. */
    @Test
    fun userDetailsNeedAgeAndUser() {
        val uid = signIn()
        val form = details()
        // Submitting with no age radio button checked must show a toast and start nothing.
        form.findViewById<Button>(R.id.userdetails_submit).performClick()
        idle()
        assertToast("Please provide your age")
        assertNull(shadowOf(form).nextStartedActivity)
        // Starts as true, so the assertion fails if the read never reports back.
        var exists = true
        firestore.collection("Users").document(uid).get().addOnSuccessListener { exists = it.exists() }
        idle()
        assertFalse(exists)

        // Opening the form with no signed-in user must hand on to RegisterActivity instead.
        FirebaseAuth.getInstance().signOut()
        val signedOut = details()
        assertStarted(signedOut, RegisterActivity::class.java)
    }

    /** Logging out from the feed or the profile signs out and opens RegisterActivity; a signed-out feed does too. */
    @Test
    fun logOutFromFeedAndProfile() {
        signIn()
        seedSlider()
        val main = launch(MainActivity::class.java)
        // The feed's logout control must both sign out and open RegisterActivity.
        main.findViewById<View>(R.id.main_logout).performClick()
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertStarted(main, RegisterActivity::class.java)

        signIn()
        // Repeats the same check from the profile screen after signing back in.
        val profile = launch(UserProfileActivity::class.java)
        profile.findViewById<View>(R.id.user_profile_logout).performClick()
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertStarted(profile, RegisterActivity::class.java)

        // Signed out, the feed hands on and is destroyed before its first page and slider arrive.
        FirebaseAuth.getInstance().signOut()
        // The activity is only created and started, not resumed, so the hand-off happens during
        // start-up.
        val signedOut = Robolectric.buildActivity(MainActivity::class.java).create().start()
        assertStarted(signedOut.get(), RegisterActivity::class.java)
        signedOut.stop().destroy()
        // Lets the pending loads run after destruction; any exception they throw fails the test.
        idle()
    }
}
