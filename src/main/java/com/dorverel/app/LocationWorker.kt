/*
 * Runs one background check of the device's location and, when a nearby place with a message is
 * found, posts a notification for it. doWork first requires GPS, an internet-capable network,
 * location permission and notification permission. It then reads one high-accuracy fix, passes the
 * coordinates to the nearest-place use case, and posts a notification only for a result with a
 * non-zero id and a non-empty message. Every other outcome, including any thrown exception,
 * returns retry, so WorkManager reschedules the run.
 */
package com.dorverel.app

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

import androidx.core.content.ContextCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Priority
import com.dorverel.base.UseCaseResult
import com.dorverel.domain.usecase.notification.PushNotificationWithImageAndPendingIntentUC
import com.dorverel.domain.usecase.user_uc.get_nearest_place.GetNearestPlaceUC
import com.dorverel.util.toLogE
import com.dorverel.util.toLogW

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.tasks.await

/**
 * Hilt assisted injection: WorkManager supplies the context and parameters, and the dependency
 * graph supplies the location client and both use cases.
 */
@HiltWorker
class LocationWorker @AssistedInject constructor(
    @Assisted private val appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val locationClient: FusedLocationProviderClient,
    private val pushNotificationWithImageAndPendingIntentUC: PushNotificationWithImageAndPendingIntentUC,
    private val getNearestPlaceUC: GetNearestPlaceUC
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Success is returned only once a notification has been pushed. Failed checks, errors, empty
     * results and exceptions all return retry.
     */
    override suspend fun doWork(): Result {
        toLogW("worker doWork")
        return try {
            // The checks short-circuit left to right, so no location request is made unless all
            // four pass.
            if (!isGPSEnabled(appContext) || !isNetworkAvailable(appContext) || !isLocationPermissionGranted(
                    appContext
                ) || !isPostNotificationPermissionGranted(appContext)
            ) {
                toLogW("doWork Check GPS and network status Failed")
                return Result.retry()
            }
            // Fetch current location
            val locationCoordinates =
                locationClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null)
                        .await()

            // The nearest place is looked up at the fetched coordinates, or at the fixed ones when
            // the device has no fix
            val locationResponse = getNearestPlaceUC.invoke(
                locationCoordinates?.latitude ?: 24.470983061841046,
                locationCoordinates?.longitude ?: 39.603155483668466
            )
            // A success result is checked further before anything is shown. An error result is
            // logged and retried.
            when (locationResponse) {
                is UseCaseResult.Success -> {
                    // An id of 0 counts as no place found, so the run is retried instead of
                    // succeeding.
                    if (locationResponse.data.id != 0) {
                        // A place with an empty message is also retried. Merchant name, message,
                        // image and id are passed in that order to build the notification.
                        if (locationResponse.data.notificationMessage.isNotEmpty()) {
                            pushNotificationWithImageAndPendingIntentUC.invoke(
                                locationResponse.data.merchantName,
                                locationResponse.data.notificationMessage,
                                locationResponse.data.image,
                                locationResponse.data.id
                            )
                        } else {
                            return Result.retry()
                        }
                    } else {
                        return Result.retry()
                    }
                }

                is UseCaseResult.Error -> {
                    toLogE("getNearestPlaceUC - " + locationResponse.message)
                    return Result.retry()
                }
            }
            toLogW("doWork Done")
            Result.success()
        } catch (e: Exception) {
            toLogE("doWork Exception: $e")
            Result.retry()
        }
    }

    /**
     * Only the GPS provider counts: a device with just network location enabled fails this check.
     */
    private fun isGPSEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, getNetworkCapabilities gets null and returns null, so the safe
        // call below yields false.
        val activeNetwork = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        return networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    private fun isLocationPermissionGranted(context: Context): Boolean {
        val fineLocationPermission = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        val coarseLocationPermission = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        // Fine or coarse location is enough, so a coarse-only grant passes. From API 29
        // the background location permission is also required, because the worker runs with no
        // visible activity.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Check background location permission for Android 10 (API 29) and above
            val backgroundLocationPermission = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            (fineLocationPermission || coarseLocationPermission) && backgroundLocationPermission
        } else {
            // Below API 29 there is no separate background permission, so either foreground grant
            // passes.
            fineLocationPermission || coarseLocationPermission
        }
    }

    /**
     * Below API 33 this is always true, because POST_NOTIFICATIONS is only a runtime permission
     * from that level.
     */
    private fun isPostNotificationPermissionGranted(mContext: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                ContextCompat.checkSelfPermission(
                    mContext,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED

    companion object {
        const val LOCATION_WORKER_NAME = "LocationWorker"
    }
}
