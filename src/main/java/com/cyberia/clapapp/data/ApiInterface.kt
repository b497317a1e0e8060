/*
 * Declares the Retrofit service for the backend. Fixed paths resolve against the base URL set in
 * NetworkObject, while the @Url methods take their address from the caller. Each suspend method
 * returns a Response, so callers check the status and body themselves, and HTTP errors do not
 * throw.
 */
package com.cyberia.clapapp.data

import com.cyberia.clapapp.model.commertial_details.CommertialDetails
import com.cyberia.clapapp.model.districts.DistrictsResponse
import com.cyberia.clapapp.model.qr_code.QRCodeRequest
import com.cyberia.clapapp.model.qr_code.QRCodeResponse
import com.cyberia.clapapp.model.residential_details.UCResponse
import com.cyberia.clapapp.model.residential_details.UcRequest
import com.cyberia.clapapp.model.residential_model.ResidentialDetails
import com.cyberia.clapapp.model.ucc_details.request.UCCRequest
import com.cyberia.clapapp.model.ucc_details.response.UCCDetailsResponse
import com.cyberia.clapapp.model.ulbs.ULBsResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiInterface {
    @GET("mobile/getDist")
    suspend fun getDistricts(): Response<DistrictsResponse>

    @GET
    @Streaming
    suspend fun getULBs(@Url ulbsURL: String): Response<ULBsResponse>

    @GET
    @Streaming
    suspend fun getUserDetails(@Url detailsURL: String): Response<ResidentialDetails>

    @GET
    @Streaming
    suspend fun getCommercialUserDetails(@Url commercialURL: String): Response<CommertialDetails>


    /**
     * The POST methods send their request object as a JSON body through the Gson converter.
     */
    @POST("mobile/getUCCDetails")
    suspend fun getUCCData(@Body cUserDataRequest: UCCRequest): Response<UCCDetailsResponse>

    @POST("mobile/getUCDetails")
    suspend fun getUCData(@Body ucRequest: UcRequest): Response<UCResponse>

    @POST("mobile/qrcode")
    suspend fun getUCC_QRCode(@Body qrCodeRequest: QRCodeRequest): Response<QRCodeResponse>
}
