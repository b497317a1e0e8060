/*
 * Fetches districts, ULBs, and residential and commercial user details through the repository's
 * remote source, and publishes each as a NetWorkResult in its own LiveData. Each public method
 * launches a coroutine in viewModelScope and calls a private suspend function. That function
 * checks connectivity, then calls the repository and passes the Response to a handler. Each
 * handler first posts Loading to the same LiveData and then returns the final result, which the
 * caller stores, so observers see Loading immediately followed by Success or Error. Loading is set
 * only after the network call has returned. A missing connection or an IOException goes straight
 * to Error.
 */
package com.cyberia.clapapp.viewmodel

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyberia.clapapp.data.Repository
import com.cyberia.clapapp.model.commertial_details.CommertialDetails
import com.cyberia.clapapp.model.districts.DistrictsResponse
import com.cyberia.clapapp.model.residential_model.ResidentialDetails
import com.cyberia.clapapp.model.ulbs.ULBsResponse
import com.cyberia.clapapp.uitil.NetWorkResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.IOException

class DistrictsAndULBsViewModel(
    private val repository: Repository,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Each field holds only the latest result for its request type, so a new call overwrites it.
     * Because these are public var MutableLiveData, outside code can also replace or set them.
     */
    var districtsResponse: MutableLiveData<NetWorkResult<DistrictsResponse>> = MutableLiveData()
    var ulbsResponse: MutableLiveData<NetWorkResult<ULBsResponse>> = MutableLiveData()
    var residentialDetailsMutableLiveData: MutableLiveData<NetWorkResult<ResidentialDetails>> =
        MutableLiveData()
    var commertialDetailsMutableLiveData: MutableLiveData<NetWorkResult<CommertialDetails>> =
        MutableLiveData()

    /**
     * Returns the launched Job so the caller can cancel it. It is also cancelled automatically
     * with viewModelScope when the ViewModel is cleared.
     */
    fun getDistricts() = viewModelScope.launch {
        getAllDistricts()
    }

    fun getULBs(ulbURL: String) = viewModelScope.launch {
        getAllULBs(ulbURL)
    }

    fun getResidentialUserDetails(details: String) = viewModelScope.launch {
        getResidentialDetails(details)
    }

    fun getCommercialUserDetails(details: String) = viewModelScope.launch {
        getcommercialDetails(details)
    }

    /**
     * Runs on viewModelScope's main dispatcher, so setting .value directly on the LiveData here
     * and in the handlers is allowed.
     */
    private suspend fun getcommercialDetails(commertialURL: String) {

        // When offline, the request is skipped and an Error with a fixed message is posted,
        // without going through Loading.
        if (!hasInternetConnection()) {
            commertialDetailsMutableLiveData.value = NetWorkResult.Error("No Internet Connection")
        } else {

            try {
                val commercialDetails = repository.remote.getCommercialUserDetails(commertialURL)
                commertialDetailsMutableLiveData.value = handleCommercialDetails(commercialDetails)
            } catch (e: IOException) {
                // Only IOException is caught here. e.message is nullable, so the Error may carry a
                // null message.
                commertialDetailsMutableLiveData.value = NetWorkResult.Error(e.message)
            }
        }
    }

    private fun handleCommercialDetails(commercialDetails: Response<CommertialDetails>): NetWorkResult<CommertialDetails> {
        commertialDetailsMutableLiveData.value = NetWorkResult.Loading()
        // The body is checked before isSuccessful. A null or empty body, which includes the null
        // body of a failed Retrofit response, therefore yields "Mobile Number not Found" rather
        // than the server's status message.
        if (commercialDetails.body().isNullOrEmpty()) {
            return NetWorkResult.Error("Mobile Number not Found")
        } else if (commercialDetails.isSuccessful) {
            // The !! cannot fail here, because the branch above has already ruled out a null body.
            return NetWorkResult.Success(commercialDetails.body()!!)
        } else {
            return NetWorkResult.Error(commercialDetails.message())
        }


    }

    private suspend fun getResidentialDetails(detailsURL: String) {

        if (!hasInternetConnection()) {
            residentialDetailsMutableLiveData.value = NetWorkResult.Error("No Internet Connection")
        } else {

            try {
                val response = repository.remote.getUserDetails(detailsURL)
                residentialDetailsMutableLiveData.value = handleUserDetails(response)
            } catch (e: IOException) {
                residentialDetailsMutableLiveData.value = NetWorkResult.Error(e.message)
            }
        }
    }

    private fun handleUserDetails(response: Response<ResidentialDetails>): NetWorkResult<ResidentialDetails> {
        residentialDetailsMutableLiveData.value = NetWorkResult.Loading()
        // Uses the same ordering as the commercial handler: a null or empty body is reported as
        // "Mobile Number not Found" before the success flag is consulted.
        if (response.body().isNullOrEmpty()) {
            return NetWorkResult.Error("Mobile Number not Found")
        } else if (response.isSuccessful) {
            return NetWorkResult.Success(response.body()!!)
        } else {
            return NetWorkResult.Error(response.message())
        }
    }


    private suspend fun getAllDistricts() {

        if (!hasInternetConnection()) {
            districtsResponse.value = NetWorkResult.Error("No Internet Connection")
        } else {

            try {
                val response = repository.remote.getDistricts()
                districtsResponse.value = handleDistrictsResponse(response)
            } catch (e: IOException) {
                districtsResponse.value = NetWorkResult.Error(e.message)
            }
        }

    }

    private suspend fun getAllULBs(ulbURL: String) {

        if (!hasInternetConnection()) {
            ulbsResponse.value = NetWorkResult.Error("No Internet Connection")
        } else {

            try {
                val response = repository.remote.getULBs(ulbURL)
                ulbsResponse.value = handleULBsResponse(response)
            } catch (e: IOException) {
                ulbsResponse.value = NetWorkResult.Error(e.message)
            }
        }
    }

    /**
     * Unlike the user-detail handlers, this one does no empty-body check. A successful response is
     * assumed to have a non-null body, and body()!! throws otherwise.
     */
    private fun handleDistrictsResponse(response: Response<DistrictsResponse>): NetWorkResult<DistrictsResponse> {

        districtsResponse.value = NetWorkResult.Loading()
        return if (response.isSuccessful) {
            NetWorkResult.Success(response.body()!!)
        } else NetWorkResult.Error(response.message())
    }

    private fun handleULBsResponse(response: Response<ULBsResponse>): NetWorkResult<ULBsResponse> {
        ulbsResponse.value = NetWorkResult.Loading()

        // Non-2xx responses become an Error carrying the HTTP status message from
        // response.message().
        return if (response.isSuccessful) {
            NetWorkResult.Success(response.body()!!)
        } else {
            NetWorkResult.Error(response.message())
        }
    }

    /**
     * Returns true only when there is an active network whose capabilities include Wi-Fi, cellular
     * or Ethernet transport. A missing network or missing capabilities returns false. This checks
     * the transport type only, not whether the internet is actually reachable.
     */
    private fun hasInternetConnection(): Boolean {

        val connectivityManager =
            getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val capabilities =
            connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    }

    /**
     * Only delegates to super. Running requests are cancelled by viewModelScope itself, not here.
     */
    override fun onCleared() {
        super.onCleared()
    }
}
