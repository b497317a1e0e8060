package com.cyberia.clapapp.uitil

import android.content.Context
import androidx.lifecycle.MutableLiveData
import retrofit2.Response
import java.io.IOException

/**
 * The state of one request as the screens observe it: its data on Success, a message on Error.
 */
sealed class NetWorkResult<T>(val data: T? = null, val message: String? = null) {
    class Success<T>(data: T) : NetWorkResult<T>(data)
    class Error<T>(message: String?, data: T? = null) : NetWorkResult<T>(data, message)
    class Loading<T> : NetWorkResult<T>()
}

/**
 * Posts Loading and then the call's result, or an Error without calling when offline, or an Error
 * when the call fails on the way. A 400 answer means that no user has the given serial number.
 */
suspend fun <T> MutableLiveData<NetWorkResult<T>>.load(context: Context, call: suspend () -> Response<T>) {
    if (!Constants.isNetworkAvailable(context)) {
        value = NetWorkResult.Error("No Internet Connection")
        return
    }
    value = NetWorkResult.Loading()
    val response = try {
        call()
    } catch (e: IOException) {
        value = NetWorkResult.Error(e.message)
        return
    }
    value = when {
        response.code() == 400 -> NetWorkResult.Error("No User found with the provided details")
        response.isSuccessful -> NetWorkResult.Success(response.body()!!)
        else -> NetWorkResult.Error(response.message())
    }
}
