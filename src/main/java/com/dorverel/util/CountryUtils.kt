package com.dorverel.util

import android.app.Activity
import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

/** The ISO code of the country the device is in: the mobile network's, else the SIM's, else the locale's; null when none is known. */
fun Activity.getCountry(): String? {
    val telephony = getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    return listOfNotNull(telephony?.networkCountryIso, telephony?.simCountryIso, Locale.getDefault().country)
        .firstOrNull { it.isNotBlank() }
}
