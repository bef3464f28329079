/*
 * Logs an AppsFlyer event after writing device_type "android" into the caller's own map.
 */
package com.dorverel.util

import android.content.Context

import com.appsflyer.AppsFlyerLib

fun Context.logFlyerEvent(eventName: String, eventValues: HashMap<String, Any>) {
    eventValues["device_type"] = "android"
    AppsFlyerLib.getInstance().logEvent(this, eventName, eventValues)
}
