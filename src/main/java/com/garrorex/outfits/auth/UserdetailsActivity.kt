/*
 * Collects a signed-in user's age band, shirt and pant sizes and male flag, adds the name and
 * email passed in the launching Intent, and writes them to the Firestore "Users" collection under
 * the user's uid. The submit click gathers the values, passes them through validateData, and only
 * then calls uploadDataToDB. That method shows a progress view until Firestore answers, then opens
 * MainActivity on success or toasts the error message. onStart sends anyone without a current
 * Firebase user to RegisterActivity and closes this screen.
 */
package com.garrorex.outfits.auth

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.garrorex.outfits.R
import com.garrorex.outfits.databinding.ActivityUserdetailsBinding
import com.garrorex.outfits.ui.MainActivity

class UserdetailsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityUserdetailsBinding
    private lateinit var auth: FirebaseAuth
    private lateinit var firestore: FirebaseFirestore
    /**
     * Both spinners read from this list, so a size added here appears in the shirt and pant
     * choices alike.
     */
    private val clothSizeArray = arrayListOf("S","M","L","XL","XXL") // cloth size array
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserdetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        auth = FirebaseAuth.getInstance()
        firestore = FirebaseFirestore.getInstance()

        // A single adapter is shared by both spinners; its row layout comes from the Lottie
        // library's R class.
        val adapter = ArrayAdapter(this,
            com.airbnb.lottie.R.layout.support_simple_spinner_dropdown_item,clothSizeArray)
        binding.uShirtsize.adapter = adapter
        binding.uPantsize.adapter = adapter

        binding.userdetailsSubmit.setOnClickListener {

            // The uid is forced non-null at upload, which relies on onStart having confirmed a
            // signed-in user.
            val uId = auth.currentUser?.uid
            // Name and email come from the Intent extras "name" and "email" and may be null;
            // validateData does not check either.
            val uname = intent.getStringExtra("name")
            val uemail= intent.getStringExtra("email")
            val umale = binding.userdetailMale.isChecked
            var uage : String?= null
            // Maps the checked radio button id to a stored label, e.g. age_18_25 gives "18 to 25".
            when(binding.ageRadioGroup.checkedRadioButtonId){
                R.id.age_below_18 -> uage = "Below 18"
                R.id.age_18_25 -> uage = "18 to 25"
                R.id.age_25_35 -> uage = "25 to 35"
                R.id.age_35_above -> uage = "35 above"
            }
            val ushirtsize = binding.uShirtsize.selectedItem.toString()
            val upantsize = binding.uPantsize.selectedItem.toString()

            if (validateData(uname,uemail,umale,uage,ushirtsize, upantsize)){
                // These keys become the Firestore field names; the email is stored under "mail",
                // not "email".
                val dataMap = hashMapOf<String,Any?>(
                    "name" to uname,
                    "mail" to uemail,
                    "male" to umale,
                    "age" to uage,
                    "shirtsize" to ushirtsize,
                    "pantsize" to upantsize
                )
                uploadDataToDB(uId!!,dataMap)
            }
        }

    }

    /**
     * set without merge options replaces the whole Users/uId document, so a second submit
     * overwrites the earlier values.
     */
    private fun uploadDataToDB(uId: String, dataMap: HashMap<String, Any?>) {
        // The progress view stays visible until one of the two listeners hides it.
        binding.userdetailsProgress.visibility = View.VISIBLE
        firestore.collection("Users")
            .document(uId)
            .set(dataMap)
            .addOnSuccessListener {
                binding.userdetailsProgress.visibility = View.GONE
                mainActivityIntent()
            }
            .addOnFailureListener {
                binding.userdetailsProgress.visibility = View.GONE
                Toast.makeText(this,it.message,Toast.LENGTH_SHORT).show()
            }
    }

    /**
     * Checks age, then shirt size, then pant size; the first failure shows one toast and returns
     * false. Every entry in the size list is non-empty, so in practice only the age check can
     * fail.
     */
    private fun validateData(uname: String?, uemail: String?,
                             umale: Boolean, uage: String?,
                             ushirtsize: String, upantsize: String): Boolean {

        // no age radio button checked leaves the age null
        if (uage.isNullOrEmpty()){
            Toast.makeText(this,"Please provide your age",Toast.LENGTH_SHORT).show()
            return false
        }
        if (ushirtsize.isEmpty()){
            Toast.makeText(this,"Please provide your shirt size",Toast.LENGTH_SHORT).show()
            return false
        }
        if (upantsize.isEmpty()){
            Toast.makeText(this,"Please provide your pant size",Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }
    /**
     * finish() removes this form from the back stack, so Back from MainActivity does not return
     * here.
     */
    private fun mainActivityIntent() {
        startActivity(Intent(this,MainActivity::class.java))
        finish()
    }

    /**
     * onStart runs after onCreate and each time the screen becomes visible again, so a signed-out
     * user is redirected before they can submit.
     */
    override fun onStart() {
        super.onStart()
        if (auth.currentUser == null){
            val intent = Intent(this,RegisterActivity::class.java)
            startActivity(intent)
            finish()
        }
    }
}
