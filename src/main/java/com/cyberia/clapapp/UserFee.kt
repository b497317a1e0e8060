/*
 * Application class marked so that Hilt sets up dependency injection when the app starts.
 */
package com.cyberia.clapapp

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class UserFee : Hilt_UserFee()
