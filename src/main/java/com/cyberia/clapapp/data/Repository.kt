/*
 * Exposes the injected RemoteDataSource to callers under the name remote.
 */
package com.cyberia.clapapp.data

import javax.inject.Inject

class Repository @Inject constructor(remoteDataSource: RemoteDataSource) {

    val remote = remoteDataSource

}
