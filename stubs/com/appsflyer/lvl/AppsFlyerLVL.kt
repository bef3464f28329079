// Stand-in for AppsFlyer's optional licence-verification add-on (com.appsflyer.lvl), which no registry here serves.
// The AppsFlyer SDK refers to it from its event code, so without it the JVM refuses the SDK's classes at the first
// logged event. Like any licence-server stand-in, it always refuses: every check ends in onLvlFailure.
package com.appsflyer.lvl

import android.content.Context

object AppsFlyerLVL {
    interface resultListener {
        fun onLvlResult(signedData: String?, signature: String?)
        fun onLvlFailure(error: Exception?)
    }

    @JvmStatic
    fun checkLicense(nonce: Long, context: Context, listener: resultListener) =
        listener.onLvlFailure(Exception("no licence server"))
}
