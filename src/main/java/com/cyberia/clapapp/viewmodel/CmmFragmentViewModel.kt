/*
 * Keeps the QR code answer for the payment dialog; the dialog takes this model from its activity,
 * so the answer outlives the dialog. getQRCode launches in viewModelScope and posts through load:
 * Loading then the answer or an Error, or only an Error when offline.
 */
package com.cyberia.clapapp.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyberia.clapapp.data.Repository
import com.cyberia.clapapp.model.qr_code.QRCodeRequest
import com.cyberia.clapapp.model.qr_code.QRCodeResponse
import com.cyberia.clapapp.uitil.NetWorkResult
import com.cyberia.clapapp.uitil.load
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CmmFragmentViewModel(
    private val repository: Repository,
    application: Application
) : AndroidViewModel(application) {

    var qrCodeResponse: MutableLiveData<NetWorkResult<QRCodeResponse>> = MutableLiveData()

    /**
     * Asks for the QR code that pays for the requested months.
     */
    fun getQRCode(qrCodeRequest: QRCodeRequest): Job = viewModelScope.launch {
        qrCodeResponse.load(getApplication()) { repository.remote.getUCC_QRCode(qrCodeRequest) }
    }
}
