/*
 * Sends named analytics events to AppsFlyer and tags every payload with the device type. Failures
 * are logged and swallowed.
 */
package com.dorverel.data.repo.user

import android.app.Application
import com.appsflyer.AppsFlyerLib
import com.dorverel.domain.repo.user.IUserEventsRepository
import com.dorverel.util.toLogE
import javax.inject.Inject

class UserEventsRepository @Inject constructor(
    private val context: Application
) : IUserEventsRepository {
    override suspend fun sendEvent(eventName: String, value: HashMap<String, Any>) {
        try {
            // This mutates the caller's map and overwrites any existing device_type entry.
            value["device_type"] = "android"

            AppsFlyerLib.getInstance().logEvent(context, eventName, value)
        } catch (e: Exception) {
            "sendEvent - $eventName".toLogE()
        }
    }
}
