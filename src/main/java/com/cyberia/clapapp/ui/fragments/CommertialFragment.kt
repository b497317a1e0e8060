/*
 * Reads everything it shows or sends through open members, so ResidentialFragment swaps the
 * sources without touching the view code. The months, their ids and the total are getters over
 * UccMonthsAdapter's shared state, so each read reflects the current picks. The QR button posts
 * through the activity's CmmFragmentViewModel, and this dialog draws the answer. The online button
 * opens PaymentWebviewActivity on a URL built from the same picks.
 */
package com.cyberia.clapapp.ui.fragments

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.cyberia.clapapp.BuildConfig
import com.cyberia.clapapp.R
import com.cyberia.clapapp.adapters.UccMonthsAdapter
import com.cyberia.clapapp.model.qr_code.QRCodeRequest
import com.cyberia.clapapp.model.ucc_details.response.UCCDetailsResponse
import com.cyberia.clapapp.ui.PaymentWebviewActivity
import com.cyberia.clapapp.uitil.Constants
import com.cyberia.clapapp.uitil.NetWorkResult
import com.cyberia.clapapp.viewmodel.CmmFragmentViewModel

/**
 * Shows the months picked in UccMonthsFragment and their total, and pays for them by QR code or on
 * the online payment page.
 */
open class CommertialFragment : DialogFragment() {

    open val months: ArrayList<String> get() = UccMonthsAdapter.arrayList_cmm
    open val monthIds: ArrayList<String> get() = UccMonthsAdapter.arrayList_cmmId
    open val total: Double get() = UccMonthsAdapter.total
    /**
     * A path segment placed between the base URL and the serial number.
     */
    open val onlinePayment = BuildConfig.ONLINE_PAYMENT_CMM

    /**
     * The establishment's serial number, which its months under "user" carry.
     */
    open fun serialNumber(): Int =
        ((requireArguments().getSerializable("user") as UCCDetailsResponse)[0].uccSlno as Number).toInt()

    /**
     * The establishment's serial goes in the second slot and 0 in the third; ResidentialFragment
     * reverses them.
     */
    open fun qrCodeRequest() = QRCodeRequest(months, serialNumber(), 0)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_payment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Picks Mar-2026 and Apr-2026 show as "Mar-2026, Apr-2026", and a total of 150.0 shows as
        // "150.0".
        view.findViewById<TextView>(R.id.pay_months).text = months.joinToString(", ")
        view.findViewById<TextView>(R.id.pay_total).text = total.toString()
        // The view model is the activity's, which Hilt's factory creates.
        val viewModel = ViewModelProvider(requireActivity())[CmmFragmentViewModel::class.java]
        view.findViewById<TextView>(R.id.btn_qr_code).setOnClickListener {
            if (months.isEmpty()) selectMonths() else viewModel.getQRCode(qrCodeRequest())
        }
        view.findViewById<TextView>(R.id.btn_pay_online).setOnClickListener {
            // Serial 201 with ids UCC201-2026-03 and UCC201-2026-04 gives baseUrl + onlinePayment
            // + "201/UCC201-2026-03,UCC201-2026-04".
            if (months.isEmpty()) selectMonths() else startActivity(
                Intent(context, PaymentWebviewActivity::class.java).putExtra(
                    "url", Constants.baseUrl + onlinePayment + serialNumber() + "/" + monthIds.joinToString(",")
                )
            )
        }
        // Bound to the view's lifecycle. The view model outlives this dialog, so a reopened dialog
        // receives the last answer again and redraws it.
        viewModel.qrCodeResponse.observe(viewLifecycleOwner, Observer {
            when (it) {
                is NetWorkResult.Success -> {
                    // imagedata is Base64 text of an image; load asserts the body non-null before
                    // posting Success.
                    val image = Base64.decode(it.data!!.imagedata, Base64.DEFAULT)
                    view.findViewById<ImageView>(R.id.qr_image)
                        .setImageBitmap(BitmapFactory.decodeByteArray(image, 0, image.size))
                }
                is NetWorkResult.Error -> Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                is NetWorkResult.Loading -> {}
            }
        })
    }

    private fun selectMonths() =
        Toast.makeText(context, "Please select months", Toast.LENGTH_SHORT).show()
}
