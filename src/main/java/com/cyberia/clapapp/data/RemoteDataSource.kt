/*
 * Passes each call straight through to ApiInterface, one method per endpoint, and returns the
 * Retrofit Response unchanged. Hilt injects the single ApiInterface built in NetworkObject.
 */
package com.cyberia.clapapp.data

import com.cyberia.clapapp.model.qr_code.QRCodeRequest
import com.cyberia.clapapp.model.residential_details.UcRequest
import com.cyberia.clapapp.model.ucc_details.request.UCCRequest

import javax.inject.Inject

class RemoteDataSource @Inject constructor(private val apiInterface: ApiInterface) {
    /**
     * Nothing is caught here, so network and timeout exceptions reach the calling coroutine.
     */
    suspend fun getDistricts() = apiInterface.getDistricts()
    suspend fun getULBs(ulbURL: String) = apiInterface.getULBs(ulbURL)
    suspend fun getUserDetails(detailsURL: String) = apiInterface.getUserDetails(detailsURL)
    suspend fun getCommercialUserDetails(commertialDetailsURL: String) = apiInterface.getCommercialUserDetails(commertialDetailsURL)
    suspend fun getUCCDetails(uccRequest: UCCRequest) = apiInterface.getUCCData(uccRequest)
    suspend fun getUCDetails(ucRequest: UcRequest) = apiInterface.getUCData(ucRequest)
    suspend fun getUCC_QRCode(qrCodeRequest: QRCodeRequest) = apiInterface.getUCC_QRCode(qrCodeRequest)


}
