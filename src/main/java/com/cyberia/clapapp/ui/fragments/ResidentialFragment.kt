/*
 * Replaces the commercial sources with ResMonthsAdapter's shared picks and total and with the
 * residential payment path. The serial comes from the first UCResponse item, and the QR request
 * carries it in the third slot with 0 in the second, the reverse of CommertialFragment.
 */
package com.cyberia.clapapp.ui.fragments

import com.cyberia.clapapp.BuildConfig
import com.cyberia.clapapp.adapters.ResMonthsAdapter
import com.cyberia.clapapp.model.qr_code.QRCodeRequest
import com.cyberia.clapapp.model.residential_details.UCResponse

/**
 * Pays for the months picked in ResMonthsFragment, as CommertialFragment pays for an
 * establishment's.
 */
class ResidentialFragment : CommertialFragment() {

    override val months: ArrayList<String> get() = ResMonthsAdapter.arrayList_res
    override val monthIds: ArrayList<String> get() = ResMonthsAdapter.arrayList_resId
    override val total: Double get() = ResMonthsAdapter.total_res
    override val onlinePayment = BuildConfig.ONLINE_PAYMENT

    override fun serialNumber(): Int =
        (requireArguments().getSerializable("user") as UCResponse)[0].ucSlno.toInt()

    override fun qrCodeRequest() = QRCodeRequest(months, 0, serialNumber())
}
