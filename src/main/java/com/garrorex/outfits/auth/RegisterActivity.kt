/*
 * Entry screen for signed-out users, offering Google sign-in or a route to BypasscodeActivity. The
 * Google button calls signinWithGoole, which starts the Google account picker through launcher.
 * The launcher's callback passes the result to handleResults, which passes the account to
 * updateUI. updateUI exchanges the Google ID token for a Firebase sign-in and reads the user's
 * document from the Firestore collection Users. For a known profile, LikedSavedRepository fetches
 * liked and saved products and calls back onFetchFinished, which stores them in Room and opens
 * MainActivity. Without a profile, UserdetailsActivity is opened with the account's email and
 * name. The progress bar is shown at each asynchronous step and hidden when that step succeeds or
 * fails.
 */
package com.garrorex.outfits.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.garrorex.outfits.R
import com.garrorex.outfits.databinding.ActivityRegisterBinding
import com.garrorex.outfits.repository.LikedSavedRepository
import com.garrorex.outfits.room.ProductsDatabase
import com.garrorex.outfits.room.ProductsTable
import com.garrorex.outfits.room.SavedProductsTable
import com.garrorex.outfits.ui.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RegisterActivity : AppCompatActivity(), LikedSavedRepository.FetchLikedSavedProducts {
    /**
     * The binding is nullable so onDestroy can drop it, and binder throws if it is read after
     * that.
     */
    private var _binder: ActivityRegisterBinding? = null

    private val binder get() = this._binder!!

    private lateinit var auth: FirebaseAuth
    private lateinit var firestore: FirebaseFirestore

    private lateinit var googleSignInClient: GoogleSignInClient

    /**
     * The launcher is created as a field because activity result launchers must be registered
     * before the activity reaches the started state. A cancelled or failed picker only hides the
     * progress bar and shows no message.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){result->
        binder.regProgress.visibility = View.GONE
        if(result.resultCode == Activity.RESULT_OK){
            val signedInAccountFromIntent = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            handleResults(signedInAccountFromIntent)
        }
    }

    private lateinit var roomDB: ProductsDatabase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this._binder = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binder.root)

        auth = FirebaseAuth.getInstance()
        firestore = FirebaseFirestore.getInstance()

        // Requesting the ID token with the web client ID lets updateUI build a Firebase credential
        // from account.idToken.
        val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.web_client_id))
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(this, googleSignInOptions)

        binder.googleRegisterButton.setOnClickListener {
            signinWithGoole()
        }

        binder.bypassRegisterButton.setOnClickListener {
            startActivity(Intent(this,BypasscodeActivity::class.java))
        }

    }

    private fun signinWithGoole() {
        binder.regProgress.visibility = View.VISIBLE
        val signInIntent = googleSignInClient.signInIntent
        launcher.launch(signInIntent)
    }

    private fun handleResults(task: Task<GoogleSignInAccount>) {
        // If the task succeeds but has no account, nothing more happens, and the progress bar
        // stays hidden because the launcher already hid it.
        if(task.isSuccessful)
        {
            val result = task.result
            if(result!=null)
            {
                updateUI(result)
            }
        }else{
            Toast.makeText(this, task.exception!!.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun updateUI(account: GoogleSignInAccount) {
        // The progress bar is shown again here because the launcher callback hid it before
        // handleResults ran.
        binder.regProgress.visibility = View.VISIBLE
        val authcredential = GoogleAuthProvider.getCredential(account.idToken, null)
        auth.signInWithCredential(authcredential)
            .addOnSuccessListener { authResult ->
                val uid = authResult.user!!.uid

                firestore.collection("Users").document(uid).get()
                    .addOnSuccessListener {document->
                        // An existing profile has an age; otherwise the user still has to fill in details
                        if(document.get("age")!=null)
                        {
                            Log.d("OutFits","mainActivityIntent: RegisterActivity")

                            // roomDB is assigned only on this path, and onFetchFinished reads it,
                            // so this assignment must come before the repository fetch starts.
                            roomDB = ProductsDatabase.getDatabase(this)
                            val likedSavedRepository = LikedSavedRepository()
                            // The listener is registered before collectLikedSavedData so that the
                            // repository has someone to report the finished fetch to.
                            likedSavedRepository.setFetchListner(this)
                            likedSavedRepository.collectLikedSavedData(uid)

                        }else{
                            val userDetailsIntent = Intent(this,UserdetailsActivity::class.java)
                            // UserdetailsActivity receives the Google email under the key "email"
                            // and the display name under the key "name".
                            userDetailsIntent.putExtra("email",account.email)
                            userDetailsIntent.putExtra("name",account.displayName)
                            startActivity(userDetailsIntent)
                            finish()
                        }
                    }.addOnFailureListener {
                        binder.regProgress.visibility = View.GONE
                        Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                    }
            }.addOnFailureListener {
                binder.regProgress.visibility = View.GONE
                Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
            }

    }

    override fun onFetchFinished(liked: List<ProductsTable>, saved: List<SavedProductsTable>) {
        binder.regProgress.visibility = View.GONE
        val roomDao = roomDB.productsDao
        // The inserts run on the IO dispatcher in a scope that is not tied to this activity.
        // MainActivity is started and this screen finishes at once, without waiting for the
        // inserts to complete.
        CoroutineScope(Dispatchers.IO).launch {
            liked.forEach {
                roomDao.saveLikedProduct(it)
            }
             saved.forEach {
                roomDao.addSavedProduct(it)
            }

        }
        startActivity(Intent(this,MainActivity::class.java))
        finish()
    }

    override fun onStart() {
        super.onStart()
        if (auth.currentUser != null) {
            // A signed-in user whose email is not verified stays on this screen instead of being
            // sent to MainActivity.
            if (auth.currentUser!!.isEmailVerified) {
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the reference here lets the binding and its views be released with the
        // activity.
        this._binder = null
    }

}
