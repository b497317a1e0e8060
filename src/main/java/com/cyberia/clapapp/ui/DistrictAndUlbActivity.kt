/*
 * Drives a lookup form: the user picks a district, then a ULB, types a ten-digit mobile number and
 * ticks Commercial or Residential, and the view model is asked for matching property records.
 * Districts load at start when the network is up, and picking a district fetches that district's
 * ULB list. Each field stays disabled until the one before it is filled, in the order district,
 * ULB, phone, checkboxes. A search builds a path from the four values and observes the residential
 * or commercial LiveData. On success the form is cleared and the records go either to a
 * single-record screen as intent extras or, when there are two or more, to an address list screen
 * through Constants lists. The static totals and lists on ResMonthsAdapter and UccMonthsAdapter
 * and the Constants address lists are shared with those screens and are reset before each
 * hand-off.
 */
package com.cyberia.clapapp.ui

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.cyberia.clapapp.R
import com.cyberia.clapapp.adapters.ResMonthsAdapter
import com.cyberia.clapapp.adapters.UccMonthsAdapter
import com.cyberia.clapapp.model.commertial_details.CommertialDetails
import com.cyberia.clapapp.model.districts.DistrictsResponse
import com.cyberia.clapapp.model.residential_model.ResidentialDetails
import com.cyberia.clapapp.model.ulbs.ULBsResponse
import com.cyberia.clapapp.uitil.Constants
import com.cyberia.clapapp.uitil.NetWorkResult
import com.cyberia.clapapp.viewmodel.DistrictsAndULBsViewModel

import dagger.hilt.android.AndroidEntryPoint

import java.net.URL
import java.util.concurrent.Executors

import kotlin.math.roundToInt

import kotlinx.android.synthetic.main.activity_district_and_ulb.*

@AndroidEntryPoint
class DistrictAndUlbActivity : Hilt_DistrictAndUlbActivity() {

    // Set from the checkboxes at search time and cleared only on a successful result. If both
    // boxes are checked, Commercial wins because its branch runs first and unchecks Residential.
    private var propertyType: String? = null
    // Assigned in onCreate before any listener or request can reach it.
    lateinit var viewModel: DistrictsAndULBsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_district_and_ulb)

        supportActionBar?.hide()

        // Background image is downloaded off the main thread and applied on it
        val image = findViewById<ImageView>(R.id.bg_image)
        // The single thread runs one download task, and shutdown() below lets that task finish
        // while refusing new ones.
        val exec = Executors.newSingleThreadExecutor()
        val handler = Handler(Looper.getMainLooper())
        var bmp: Bitmap? = null
        exec.execute {
            val imageURL = "https://assets.example/CLAP_Mobile/bb.png"
            try {
                val url = URL(imageURL)
                // use() closes the stream, and decodeStream returns null for bytes it cannot
                // decode, which then clears the image.
                bmp = url.openStream().use { BitmapFactory.decodeStream(it) }
                // Views may only be touched on the main thread, so the result is posted to the
                // main looper.
                handler.post { image.setImageBitmap(bmp) }

            } catch (e: Exception) {
                // A failed download is only printed, and the image view keeps whatever the layout
                // gave it.
                e.printStackTrace()
            }
        }
        exec.shutdown()

        viewModel = ViewModelProvider(this).get(DistrictsAndULBsViewModel::class.java)
        // Clearing the district disables the ULB field, both checkboxes and the phone field, and
        // any text re-enables only the ULB field. The other fields are turned on by their own
        // listeners.
        auto_district.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val districtText = auto_district.text.toString()
                when {
                    districtText.isEmpty() -> {
                        ed_ulb.isEnabled = false
                        check_box_commercial.isEnabled = false
                        check_box_recidential.isEnabled = false
                        ed_mobile_number.isEnabled = false
                    }
                    else -> {
                        ed_ulb.isEnabled = true
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Connectivity is checked once here. When offline, the dialog's Retry runs these same
        // three setup calls.
        if (Constants.isNetworkAvailable(this)) {
            requestDistrictsApi()
            onClickListuner()
            checkBox()
        } else {
            alertDialog()
        }
    }

    // Reads and trims the three fields, works out propertyType, validates, then starts either the
    // residential or commercial request. It registers both result observers whether or not a
    // request was started.
    private fun requestMobileNumberApi() {
        progressBar.visibility = View.VISIBLE
        val distname = auto_district.text.toString().trim()
        val ulbName = auto_ulb_name.text.toString().trim()
        val trimmedPhoneNumber = ed_mobile_number.text.toString().trim()

        when (check_box_commercial.isChecked) {
            true -> {
                propertyType = "Commercial"
                check_box_recidential.isChecked = false
            }
        }
        when (check_box_recidential.isChecked) {
            true -> {
                propertyType = "Residential"
                check_box_commercial.isChecked = false
            }
        }
        when {
            // For example, with district "D" and an empty ULB, only the toast shows and no request
            // is made, although propertyType may already have been set above.
            distname.isEmpty() || ulbName.isEmpty() || trimmedPhoneNumber.isEmpty() -> {
                Toast.makeText(
                    applicationContext, "Please Enter All Fields", Toast.LENGTH_SHORT
                ).show()
                progressBar.visibility = View.GONE
            }
            // Because propertyType survives failed searches, it can still hold an earlier value
            // when no box is checked now. The inner else below catches that case.
            propertyType.isNullOrEmpty() -> {
                Toast.makeText(
                    applicationContext, "Please Select Property Type", Toast.LENGTH_SHORT
                ).show()
                progressBar.visibility = View.GONE

            }
            else -> {
                // For example, "D", "U", Residential and 0123456789 give
                // "mobile/details/D/U/Residential/0123456789". The parts are joined as typed, with
                // no escaping.
                val url: String =
                    "mobile/details/" + distname + "/" + ulbName + "/" + propertyType + "/" + trimmedPhoneNumber

                when {
                    check_box_recidential.isChecked ->
                        viewModel.getResidentialUserDetails(url)
                    check_box_commercial.isChecked ->
                        viewModel.getCommercialUserDetails(url)

                    else -> {
                        Toast.makeText(
                            this@DistrictAndUlbActivity, "Please Select Property Type",
                            Toast.LENGTH_SHORT
                        ).show()
                        progressBar.visibility = View.GONE
                    }
                }
            }
        }

        // Each tap comes here, so the previous tap's observers go first.
        viewModel.residentialDetailsMutableLiveData.removeObservers(this)
        // Both are removed because either LiveData may carry the result of this tap.
        viewModel.commertialDetailsMutableLiveData.removeObservers(this)
        // A LiveData that already holds a value delivers it to the new observer once the activity
        // is started. A null value matches no branch of the when, so nothing happens.
        viewModel.residentialDetailsMutableLiveData.observe(this, Observer {

            when (it) {

                is NetWorkResult.Success -> {
                    progressBar.visibility = View.GONE
                    // Clearing the district fires the text watcher in onCreate, which disables the
                    // ULB, phone and checkbox fields again.
                    auto_district.setText(null)
                    auto_ulb_name.setText(null)
                    ed_mobile_number.setText(null)
                    propertyType = null
                    check_box_commercial.isChecked = false
                    check_box_recidential.isChecked = false
                    // A Success with null data clears the form but does not navigate.
                    it.data?.let { residentialUserDetails ->
                        setUserDetails(residentialUserDetails)
                    }
                }
                is NetWorkResult.Error -> {
                    progressBar.visibility = View.GONE
                    // Any error is reported as a missing number, and the error's own message is
                    // not shown.
                    Toast.makeText(this, "Mobile Number Does not Exist", Toast.LENGTH_SHORT)
                        .show()
                }
                is NetWorkResult.Loading -> {
                    progressBar.visibility = View.VISIBLE
                }
            }
        })

        // Mirrors the residential observer, except that the commercial records are handed to
        // setCommercialUserDetails.
        viewModel.commertialDetailsMutableLiveData.observe(this, Observer {
            when (it) {
                is NetWorkResult.Success -> {
                    progressBar.visibility = View.GONE
                    auto_district.setText(null)
                    auto_ulb_name.setText(null)
                    ed_mobile_number.setText(null)
                    check_box_commercial.isChecked = false
                    check_box_recidential.isChecked = false
                    propertyType = null
                    it.data?.let { commertialUserDetails ->
                        setCommercialUserDetails(commertialUserDetails)
                    }
                }

                is NetWorkResult.Error -> {
                    progressBar.visibility = View.GONE
                    Toast.makeText(this, "Mobile Number not Exists", Toast.LENGTH_SHORT).show()
                }
                is NetWorkResult.Loading -> {
                    progressBar.visibility = View.VISIBLE
                }

            }
        })

    }

    // Zero or one record goes to the single-record screen. Two or more, for example three, are
    // copied into Constants.commercialAddressList, and the address list screen is opened.
    private fun setCommercialUserDetails(commertialUserDetails: CommertialDetails?) {
        if (commertialUserDetails != null) {
            Log.e("DetailsLog", "commertialUserDetails.size: " +commertialUserDetails.size)
            if (commertialUserDetails.size <= 1) {
                startCommertialActivity(commertialUserDetails)
            } else {

                // Resets the static month state that the next screen builds from.
                UccMonthsAdapter.total = 0.0
                UccMonthsAdapter.arrayList_cmm.clear()
                UccMonthsAdapter.year_cmm.clear()
                Constants.commercialAddressList.clear()
                Constants.commercialAddressList.addAll(commertialUserDetails)
                // Nulling both results means that re-observing on return delivers null, which the
                // observers ignore, instead of navigating again.
                viewModel.residentialDetailsMutableLiveData.value = null
                viewModel.commertialDetailsMutableLiveData.value = null
                startActivity(Intent(this, CommercialAddressesActivity::class.java))
            }
        } else {

            Toast.makeText(this, "Enter Valid Data", Toast.LENGTH_SHORT)
                .show()
            progressBar.visibility = View.GONE

        }
    }

    private fun setUserDetails(residentialUserDetails: ResidentialDetails?) {
        if (residentialUserDetails != null) {
            Log.e("DetailsLog", "residentialDetails.size: " +residentialUserDetails.size)
            if (residentialUserDetails.size <= 1) {
                startRecidentialActivity(residentialUserDetails)
            } else {
                ResMonthsAdapter.total_res = 0.0
                ResMonthsAdapter.arrayList_res.clear()
                ResMonthsAdapter.year_res.clear()
                Constants.residentialAddressList.clear()
                Constants.residentialAddressList.addAll(residentialUserDetails)
                viewModel.residentialDetailsMutableLiveData.value = null
                viewModel.commertialDetailsMutableLiveData.value = null
                startActivity(Intent(this, ResidentialAddressesActivity::class.java))
            }
        } else {
            Toast.makeText(this, "Enter Valid Data", Toast.LENGTH_SHORT)
                .show()
            progressBar.visibility = View.GONE
        }
    }

    // Fills the Constants list with every record, but passes only the first record's fields as
    // string extras.
    private fun startCommertialActivity(commertialUserDetails: CommertialDetails) {
        UccMonthsAdapter.total = 0.0
        UccMonthsAdapter.arrayList_cmm.clear()
        UccMonthsAdapter.year_cmm.clear()
        Constants.commercialAddressList.clear()
        Constants.commercialAddressList.addAll(commertialUserDetails)
        val intent = Intent(this, CommercialActivity::class.java)
        intent.putExtra("slno", commertialUserDetails[0].slno)

        intent.putExtra("traderNameCmm", commertialUserDetails[0].traderNameComm)
        intent.putExtra(
            "propertyIDCmm", commertialUserDetails[0].clusterIdComm.toULong().toString()
        )
        intent.putExtra("mobileNoCmm", commertialUserDetails[0].mobileNumberComm)
        intent.putExtra("doorNoCmm", commertialUserDetails[0].doorNoComm)
        // roundToInt rounds half up, so 12.5 becomes "13". It throws on NaN.
        intent.putExtra("rateCmm", commertialUserDetails[0].rateComm.roundToInt().toString())

        intent.putExtra("distNameComm", commertialUserDetails[0].distNameComm)
        intent.putExtra("mandalNameComm", commertialUserDetails[0].mandalNameComm)

        // These keys carry the same values as mobileNoCmm and doorNoCmm above.
        intent.putExtra("mobileNumberComm", commertialUserDetails[0].mobileNumberComm)
        intent.putExtra("doorNoComm", commertialUserDetails[0].doorNoComm)
        intent.putExtra("demandStatus", commertialUserDetails[0].demandStatus.toUInt().toString())

        intent.putExtra("hhidComm", commertialUserDetails[0].hhidComm)
        intent.putExtra("secretariatNameComm", commertialUserDetails[0].secretariatNameComm)

        startActivity(intent)
        // Must follow startActivity for the slide animation to apply to this transition.
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        viewModel.residentialDetailsMutableLiveData.value = null
        viewModel.commertialDetailsMutableLiveData.value = null

    }

    // Residential counterpart of startCommertialActivity. It nulls both LiveData values before and
    // after launching, and it is the only one that adds FLAG_ACTIVITY_NEW_TASK.
    private fun startRecidentialActivity(residentialUserDetails: ResidentialDetails) {
        ResMonthsAdapter.total_res = 0.0
        ResMonthsAdapter.arrayList_res.clear()
        ResMonthsAdapter.year_res.clear()
        Constants.residentialAddressList.clear()
        Constants.residentialAddressList.addAll(residentialUserDetails)
        viewModel.residentialDetailsMutableLiveData.value = null
        viewModel.commertialDetailsMutableLiveData.value = null
        val intent = Intent(this, RecidentialActivity::class.java)
        // Extras are read from the first record only.
        intent.putExtra("district", residentialUserDetails[0].distName)
        intent.putExtra("ulbName", residentialUserDetails[0].mandalName)
        intent.putExtra("secreatename", residentialUserDetails[0].secretariatName)
        intent.putExtra("clusterId", residentialUserDetails[0].clusterId.toString())
        intent.putExtra("phoneNo", residentialUserDetails[0].mobileNumber)
        intent.putExtra("doorNumber", residentialUserDetails[0].doorNo)
        intent.putExtra("amount", residentialUserDetails[0].rate.roundToInt().toString())
        intent.putExtra("citizenName", residentialUserDetails[0].citizenName)
        intent.putExtra("hhType", residentialUserDetails[0].hhType)
        intent.putExtra("demandStatus", residentialUserDetails[0].demandStatus.toUInt().toString())
        intent.putExtra("houseHoldId", residentialUserDetails[0].houseHoldId)
        intent.putExtra("slno", residentialUserDetails[0].slno)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        viewModel.residentialDetailsMutableLiveData.value = null
        viewModel.commertialDetailsMutableLiveData.value = null
    }


    // Holds at most one entry, the whole response's toString. Its only use is the size check in
    // the district click listener.
    val districtsArray = ArrayList<String>()

    private fun onClickListuner() {
        // Picking a district clears any old ULB choice and fetches that district's ULB list under
        // "mobile/getUlblist/<trimmed name>".
        auto_district.setOnItemClickListener { parent, view, position, id ->
            ed_ulb.isEnabled = true
            auto_ulb_name.setText(null)
            val distNameTrimmed = auto_district.text.toString().trim()
            val url = "mobile/getUlblist/$distNameTrimmed"
            requestULBsApi(url)
        }
        auto_district.setOnClickListener {
            // Districts are fetched again on tap only while no response has been stored yet.
            if (districtsArray.size <= 0) {
                requestDistrictsApi()
            }
        }


        // Picking a ULB enables mobile_number.
        auto_ulb_name.setOnItemClickListener { parent, view, position, id ->
            mobile_number.isEnabled = true
        }
        ed_mobile_number.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val phoneNumber = ed_mobile_number.text.toString()
                val phoneNumberLength = phoneNumber.length
                // Only a length of exactly 10 enables the checkboxes. Lengths of 9 or 11 disable
                // them.
                if (phoneNumberLength == 10) {
                    check_box_commercial.isEnabled = true
                    check_box_recidential.isEnabled = true
                } else {
                    check_box_commercial.isEnabled = false
                    check_box_recidential.isEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        button_search.setOnClickListener {
            // A search runs only while ed_district has at least one child view.
            if (ed_district.childCount != 0) {
                requestMobileNumberApi()
                // Unlike the other resets, this one also clears the Id lists on both adapters.
                ResMonthsAdapter.total_res = 0.0
                ResMonthsAdapter.arrayList_res.clear()
                ResMonthsAdapter.arrayList_resId.clear()
                ResMonthsAdapter.year_res.clear()
                UccMonthsAdapter.total = 0.0
                UccMonthsAdapter.arrayList_cmm.clear()
                UccMonthsAdapter.arrayList_cmmId.clear()
                UccMonthsAdapter.year_cmm.clear()
            }

        }
    }


    // The response itself is the adapter's list, so each item's toString is what the dropdown
    // shows.
    private fun setDistricts(districtsResponse: DistrictsResponse) {
        districtsArray.clear()
        districtsArray.add(districtsResponse.toString())

        val adapter = ArrayAdapter(
            this,
            android.R.layout.select_dialog_item, districtsResponse
        )
        auto_district.threshold = 2 // min. charaters to type
        auto_district.setAdapter(adapter)
    }

    // Starts the fetch and observes the result: Loading shows the progress bar, Success fills the
    // dropdown, and Error hides the bar and shows the message. Each call adds another observer.
    private fun requestDistrictsApi() {
        viewModel.getDistricts()
        viewModel.districtsResponse.observe(this, {

            when (it) {
                is NetWorkResult.Success -> {
                    progressBar.visibility = View.GONE
                    it.data?.let { districtsResponse -> setDistricts(districtsResponse) }


                }

                is NetWorkResult.Error -> {
                    progressBar.visibility = View.GONE
                    Toast.makeText(this, it.message.toString(), Toast.LENGTH_SHORT).show()
                }

                is NetWorkResult.Loading -> {
                    progressBar.visibility = View.VISIBLE
                }
            }
        })
    }

    // Same flow as requestDistrictsApi, but for the ULB list at the given path. Each district pick
    // adds another observer.
    private fun requestULBsApi(url: String) {
        viewModel.getULBs(url)
        viewModel.ulbsResponse.observe(this, {
            when (it) {
                is NetWorkResult.Success -> {
                    progressBar.visibility = View.GONE
                    it.data?.let { ulbsResponse -> setULBs(ulbsResponse) }
                }

                is NetWorkResult.Error -> {
                    progressBar.visibility = View.GONE
                    Toast.makeText(this, it.message.toString(), Toast.LENGTH_SHORT).show()
                }

                is NetWorkResult.Loading -> {
                    progressBar.visibility = View.VISIBLE
                }
            }
        })
    }


    // The response itself is the adapter's list. Suggestions appear after two typed characters, as
    // for districts.
    private fun setULBs(ulbsResponse: ULBsResponse) {

        val adapter = ArrayAdapter(
            this,
            android.R.layout.select_dialog_item, ulbsResponse
        )
        auto_ulb_name.threshold = 2
        auto_ulb_name.setAdapter(adapter)
    }

    // Sets the initial label colours from the checked state. Each box's click handler then
    // unchecks the other box, recolours both labels and enables the search button with its active
    // background.
    private fun checkBox() {

        when {
            check_box_recidential.isChecked -> {
                check_box_recidential.setTextColor(resources.getColor(R.color.checked_item_color))
            }
            else -> {
                check_box_recidential.setTextColor(resources.getColor(R.color.light_black))
            }
        }
        when {
            check_box_commercial.isChecked -> {
                check_box_commercial.setTextColor(resources.getColor(R.color.checked_item_color))
            }
            else -> {
                check_box_commercial.setTextColor(resources.getColor(R.color.light_black))
            }
        }

        // These colours are applied on every click, even one that unticks this box.
        check_box_commercial.setOnClickListener {
            check_box_recidential.isChecked = false
            button_search.setBackgroundResource(R.drawable.button_active)
            check_box_commercial.setTextColor(resources.getColor(R.color.checked_item_color))
            check_box_recidential.setTextColor(resources.getColor(R.color.light_black))
            button_search.isEnabled = true
        }
        check_box_recidential.setOnClickListener {
            button_search.isEnabled = true
            button_search.setBackgroundResource(R.drawable.button_active)
            check_box_commercial.setTextColor(resources.getColor(R.color.light_black))
            check_box_recidential.setTextColor(resources.getColor(R.color.checked_item_color))
            check_box_commercial.isChecked = false

        }

    }

    // The dialog cannot be dismissed by tapping outside or pressing back. Retry checks the network
    // again and either runs setup or shows a new dialog, and No finishes the activity.
    fun alertDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setTitle(R.string.you_are_offline)
        builder.setMessage(R.string.check_internet)
        // The same three setup calls as onCreate, run again once the network is back.
        builder.setPositiveButton("Retry") { dialogInterface, which ->
            if (Constants.isNetworkAvailable(this)) {
                requestDistrictsApi()
                onClickListuner()
                checkBox()

            } else {
                alertDialog()
            }
        }
        builder.setNegativeButton("No") { dialogInterface, which ->
            this.finish()
        }
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }

}
