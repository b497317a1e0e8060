/*
 * Fetches UC details for a UcRequest and publishes the outcome through uc_detailsResponse. A
 * launched coroutine checks connectivity, calls the remote repository and maps the Retrofit
 * response to Success or Error, writing every outcome to that one LiveData.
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
import com.cyberia.clapapp.model.residential_details.UCResponse
import com.cyberia.clapapp.model.residential_details.UcRequest
import com.cyberia.clapapp.uitil.NetWorkResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.IOException

class ResidentialViewModel(
    private val repository: Repository,
    application: Application
) : AndroidViewModel(application) {

    var uc_detailsResponse: MutableLiveData<NetWorkResult<UCResponse>> = MutableLiveData()

    /**
     * The returned Job lets callers cancel the fetch; viewModelScope also cancels it when the
     * ViewModel is cleared.
     */
    fun getUCDetailsData(ucRequest: UcRequest): Job = viewModelScope.launch {
        getUcData(ucRequest)
    }

    private suspend fun getUcData(ucRequest: UcRequest) {
        if (!hasInternetConnection()) {
            uc_detailsResponse.value = NetWorkResult.Error("No Internet Connection")
        } else {
            try {
                val response = repository.remote.getUCDetails(ucRequest)
                uc_detailsResponse.value = handleUCResponse(response)
            } catch (e: IOException) {
                uc_detailsResponse.value = NetWorkResult.Error(e.message)
            }
        }
    }

    private fun handleUCResponse(ucData: Response<UCResponse>): NetWorkResult<UCResponse> {
        // Observers are notified of Loading first, then getUcData assigns the returned result to
        // the same LiveData.
        uc_detailsResponse.value = NetWorkResult.Loading()
        // 400 is checked before isSuccessful and reported as no matching user; other non-2xx codes
        // fall through to the HTTP status message.
        if (ucData.code() == 400) {
            return NetWorkResult.Error("No User found with the provided details")
        } else if (ucData.isSuccessful) {
            return NetWorkResult.Success(ucData.body()!!)
        }
        return NetWorkResult.Error(ucData.message())
    }

    private fun hasInternetConnection(): Boolean {
        val connectivityManager =
            getApplication<Application>()
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val capabilities =
            connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        // The network counts as connected only with Wi-Fi, cellular or Ethernet transport; any
        // other transport returns false.
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    }

}
