/*
 * Exposes one observable slot for a UCC details result wrapped in NetWorkResult; nothing in this
 * class assigns it.
 */
package com.cyberia.clapapp.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.cyberia.clapapp.data.Repository
import com.cyberia.clapapp.model.ucc_details.response.UCCDetailsResponse
import com.cyberia.clapapp.uitil.NetWorkResult

class QRCodeViewModel(
    private val repository: Repository,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Starts with no value, so observers receive nothing until something sets it.
     */
    var qrCodeResponse: MutableLiveData<NetWorkResult<UCCDetailsResponse>> = MutableLiveData()

}
