// Stand-in for the listener type of Xiaomi's GetApps install-referrer library (com.miui.referrer), which no registry
// here serves. The AppsFlyer SDK implements this listener, so the JVM verifier needs the type to load the SDK's start-up
// code (NoClassDefFoundError at AppsFlyerLib.init without it). The referrer client itself stays absent: the SDK looks
// for it by name first and, finding none, skips the Xiaomi referrer as on a device without that store.
package com.miui.referrer.api

interface GetAppsReferrerStateListener {
    fun onGetAppsReferrerSetupFinished(responseCode: Int)
    fun onGetAppsServiceDisconnected()
}
