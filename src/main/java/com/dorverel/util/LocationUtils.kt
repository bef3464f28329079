/*
 * Checks and prompts for device location through the Google Play services SettingsClient, the
 * platform LocationManager and runtime permission checks. enableLocationRequest and
 * checkLocationSetting both ask whether the current settings satisfy a high-accuracy
 * LocationRequest. When they do not but the failure is resolvable, they wrap its resolution in an
 * IntentSenderRequest and hand it to a caller lambda, which is expected to launch the system
 * dialog. On success, checkLocationSetting also consults hasLocationPermission, so settings are
 * checked before permissions. Results arrive through Task listeners, so the callbacks run later,
 * after the functions have returned.
 */
package com.dorverel.util

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.activity.result.IntentSenderRequest
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task

fun enableLocationRequest(
    context: Context, makeRequest: (IntentSenderRequest) -> Unit,
) {

    // Interval of 10000 ms (10 s) at high accuracy; only the settings check uses this request, and
    // no location updates are requested here.
    val locationRequest = LocationRequest.Builder(
        LocationRequest.PRIORITY_HIGH_ACCURACY, 10000
    ).build()
    val builder: LocationSettingsRequest.Builder = LocationSettingsRequest.Builder()
        .addLocationRequest(locationRequest)

    val client: SettingsClient = LocationServices.getSettingsClient(context)
    val task: Task<LocationSettingsResponse> =
        client.checkLocationSettings(builder.build())

    // Settings are already satisfied, so there is nothing to resolve and it only logs.
    task.addOnSuccessListener {
        "enableLocationRequest: LocationService Already Enabled".toLogD()
    }
    // Only a ResolvableApiException leads to a prompt; any other failure type ends here without
    // calling makeRequest.
    task.addOnFailureListener { e ->

        if (e is ResolvableApiException) {
            run {

                try {
                    // Let the caller launch the system dialog that resolves the location settings
                    val arg = e.resolution
                    val intentSenderRequest = IntentSenderRequest.Builder(arg).build()
                    makeRequest(intentSenderRequest)


                } catch (ex: IntentSender.SendIntentException) {

                }
            }

        }

    }
}

/**
 * Reports only the GPS provider, so network-only location reads as false; any exception thrown
 * while getting the service or querying it is logged and also yields false.
 */
fun isGPSConnected(context: Context): Boolean {
    return try {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    } catch (ex: Exception) {
        "$ex".toLogE()
        false
    }
}

/**
 * True when fine or coarse is granted. Coarse alone is enough.
 */
fun hasLocationPermission(context: Context): Boolean {
    return (ContextCompat.checkSelfPermission(
        context, ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(
        context, ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED)
}

fun checkLocationSetting(
    context: Context, onDisabled: (IntentSenderRequest) -> Unit,
    onEnabled: () -> Unit, shouldRequestPermissions: () -> Unit
) {
    // Interval and fastest interval of 1000 ms at high accuracy, used only to describe what the
    // settings must support.
    val locationRequest = LocationRequest.create().apply {
        interval = 1000
        fastestInterval = 1000
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }
    val client: SettingsClient = LocationServices.getSettingsClient(context)

    val builder: LocationSettingsRequest.Builder = LocationSettingsRequest.Builder()
        .addLocationRequest(locationRequest)
    val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())

    // Settings are satisfied, so the permission check then picks exactly one of onEnabled or
    // shouldRequestPermissions.
    task.addOnSuccessListener {
        if (hasLocationPermission(context)) {
            onEnabled()
        } else {
            shouldRequestPermissions()
        }


    }

    // Resolvable failures go to onDisabled; other failures call none of the three callbacks, and a
    // SendIntentException raised here is logged.
    task.addOnFailureListener { e ->
        if (e is ResolvableApiException) {
            try {
                // Let the caller launch the system dialog that resolves the location settings
                val arg = e.resolution
                val intentSenderRequest = IntentSenderRequest.Builder(arg).build()
                onDisabled(intentSenderRequest)

            } catch (ex: IntentSender.SendIntentException) {
                "$ex".toLogE()
            }
        }
    }
}
