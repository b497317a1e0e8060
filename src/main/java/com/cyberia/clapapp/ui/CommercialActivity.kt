/*
 * Shows one commercial trader's details taken from intent extras and fetches that trader's UCC
 * details through CommertialViewModel using the "slno" serial number. A successful response is
 * stored in uccDetailsResponse and also put into monthsBundle under "user". The select-months and
 * submit buttons open UccMonthsFragment or CommertialFragment with that bundle, but only once a
 * response has arrived; until then they toast the last error text kept in message_cmm. A
 * background image is downloaded on a worker thread and posted back to the main thread. The static
 * total and lists in UccMonthsAdapter are shared state, so they are reset when the months dialog
 * opens and again on restart.
 */
package com.cyberia.clapapp.ui

import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.cyberia.clapapp.R
import com.cyberia.clapapp.adapters.UccMonthsAdapter
import com.cyberia.clapapp.model.ucc_details.request.UCCRequest
import com.cyberia.clapapp.model.ucc_details.response.UCCDetailsResponse
import com.cyberia.clapapp.ui.fragments.CommertialFragment
import com.cyberia.clapapp.ui.fragments.UccMonthsFragment
import com.cyberia.clapapp.uitil.NetWorkResult
import com.cyberia.clapapp.viewmodel.CommertialViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.net.URL
import java.util.concurrent.Executors

@AndroidEntryPoint
class CommercialActivity : Hilt_CommercialActivity() {

    /**
     * Lives in the companion object, so it outlives this screen and keeps the latest Error message
     * for the button toasts; it stays null until an error arrives.
     */
    companion object{
        var message_cmm:String? = null
    }

    /**
     * Stays null until the first Success result; both click handlers check it before opening a
     * fragment.
     */
    private var uccDetailsResponse:UCCDetailsResponse?=null
    lateinit var viewModel:CommertialViewModel
    private var slno:Int? = null
    /**
     * This one Bundle instance is handed to both fragments, so whatever setData put in it is what
     * they receive.
     */
    var monthsBundle=Bundle()
    /**
     * 0 lets the months dialog open; it is set to 1 after the first open, so that dialog opens at
     * most once per instance of this screen.
     */
    private var status:Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_commertial)

        supportActionBar?.hide()

        val bgImage = findViewById<ImageView>(R.id.guideline3)
        val executor = Executors.newSingleThreadExecutor()
        val handler = Handler(Looper.getMainLooper())
        executor.execute {
            try {
                val url = URL("https://cdn.example/CLAP_Mobile/bb.png")
                // use closes the stream even when decoding throws.
                val image = url.openStream().use { BitmapFactory.decodeStream(it) }
                // Views may only be touched on the main thread, so the decoded bitmap is posted to
                // the main looper.
                handler.post {
                    bgImage.setImageBitmap(image)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // shutdown still lets the queued download finish but accepts no new tasks, so the worker
        // thread ends after it.
        executor.shutdown()

        viewModel = ViewModelProvider(this)[CommertialViewModel::class.java]
        val trader_nameCmm = findViewById<TextView>(R.id.com_trader_name)
        trader_nameCmm.text = intent?.getStringExtra("traderNameCmm")

        val propertyIdCmm = findViewById<TextView>(R.id.com_property_id)
        propertyIdCmm.text = intent?.getStringExtra("hhidComm")

        val mobileCmm = findViewById<TextView>(R.id.com_mobile_number)
        mobileCmm.text = intent?.getStringExtra("mobileNoCmm")

        val doorNumberCmm = findViewById<TextView>(R.id.com_door_number)
        doorNumberCmm.text = intent?.getStringExtra("doorNoCmm")

        val amountCmm = findViewById<TextView>(R.id.com_amount)
        // Reads the shared total once, at creation.
        amountCmm.text = UccMonthsAdapter.total.toString()

        // A missing extra yields 0, which skips the request and shows a toast instead.
        slno = intent?.getIntExtra("slno",0)
        if(slno!=0){
            val uccRequest = UCCRequest(
                serialNumber = slno!!
            )
            viewModel.getUCCDetailsData(uccRequest)
        }else{
            Toast.makeText(this,"slno Null", Toast.LENGTH_SHORT).show()
        }

        // Tied to this activity's lifecycle: Success fills the bundle, Error records the message
        // for later toasts, and Loading only shows a toast.
        viewModel.getUcc_detailsResponse().observe(this, Observer {
            when(it){
                is NetWorkResult.Success->{
                    setData(it.data!!)
                }
                is NetWorkResult.Error->{
                    message_cmm = it.message
                    Toast.makeText(this,it.message, Toast.LENGTH_SHORT).show()
                }
                is NetWorkResult.Loading->{
                    Toast.makeText(this,"Loading", Toast.LENGTH_SHORT).show()
                }
            }
        })

        val selectMonthsCmm = findViewById<TextView>(R.id.select_months)
        selectMonthsCmm.setOnClickListener {
            if(status!=null&& status == 0){
                if(uccDetailsResponse!=null){
                    val ucc_months_frag = UccMonthsFragment()
                    ucc_months_frag.arguments = monthsBundle
                    ucc_months_frag.show(supportFragmentManager,"UccMonthsFragment")
                    // The shared selection state is cleared so that a new selection in the dialog
                    // starts from a total of 0.00.
                    UccMonthsAdapter.total = 0.00
                    UccMonthsAdapter.arrayList_cmm.clear()
                    UccMonthsAdapter.arrayList_cmmId.clear()
                    UccMonthsAdapter.year_cmm.clear()
                    overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out)
                    status = 1
                }else{
                    Toast.makeText(this,message_cmm, Toast.LENGTH_SHORT).show()
                }
            }
        }

        val submitCardCmm = findViewById<TextView>(R.id.btn_submit_commertial)
        submitCardCmm.setOnClickListener {
            // Unlike the months button, this one is not gated by status, so it can open its dialog
            // any number of times.
            if(uccDetailsResponse!=null){
                val commertial_frag = CommertialFragment()
                commertial_frag.arguments = monthsBundle
                commertial_frag.show(supportFragmentManager,"CommertialFragment")
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out)
            }else{
                Toast.makeText(this,message_cmm, Toast.LENGTH_SHORT).show()
            }
        }

    }

    private fun setData(months_list: UCCDetailsResponse) {
        // Serializable storage under "user" is what lets the response travel in the fragments'
        // arguments.
        monthsBundle.putSerializable("user",months_list)
        uccDetailsResponse = months_list
    }

    /**
     * Runs when the user comes back to this stopped screen: it clears the shared total and lists
     * and then closes the screen.
     */
    override fun onRestart() {
        super.onRestart()
        UccMonthsAdapter.total = 0.00
        UccMonthsAdapter.arrayList_cmm.clear()
        UccMonthsAdapter.year_cmm.clear()
        finish()
    }
}
