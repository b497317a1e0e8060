/*
 * Loads an establishment's months for the commercial screen and gives observers a read-only view
 * of the holder, which stays private. Each getUCCDetailsData call launches in viewModelScope and
 * posts through load. A serial the server answers with 400 arrives as the no-user Error, and an
 * offline device gets an Error without any call.
 */
package com.cyberia.clapapp.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyberia.clapapp.data.Repository
import com.cyberia.clapapp.model.ucc_details.request.UCCRequest
import com.cyberia.clapapp.model.ucc_details.response.UCCDetailsResponse
import com.cyberia.clapapp.uitil.NetWorkResult
import com.cyberia.clapapp.uitil.load
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CommertialViewModel(
    private val repository: Repository,
    application: Application
) : AndroidViewModel(application) {

    private val uccDetailsResponse: MutableLiveData<NetWorkResult<UCCDetailsResponse>> = MutableLiveData()

    fun getUcc_detailsResponse(): LiveData<NetWorkResult<UCCDetailsResponse>> = uccDetailsResponse

    /**
     * Loads the establishment's months for its serial number.
     */
    fun getUCCDetailsData(uccRequest: UCCRequest): Job = viewModelScope.launch {
        uccDetailsResponse.load(getApplication()) { repository.remote.getUCCDetails(uccRequest) }
    }
}
