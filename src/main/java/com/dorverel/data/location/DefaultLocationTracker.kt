/*
 * Resolves the device's location for ILocationTracker by combining the fused location client with
 * coordinates cached in LastLocation. getCurrentLocation first returns the cached point when both
 * GPS and network providers are off. Otherwise it reuses a cache under ten minutes old if a fresh
 * fix lies within 1 km of it. Failing that, it checks permissions, bridges a new fused request
 * into the coroutine, and stores a non-null result in LastLocation. getLastLocationOrCurrent
 * prefers the cache of any age, and getLocationDetails reverse-geocodes a point to a country name.
 */
package com.dorverel.data.location

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Priority.PRIORITY_HIGH_ACCURACY
import com.dorverel.domain.model.location.Location
import com.dorverel.domain.repo.location.ILocationTracker
import com.dorverel.util.toLogD
import com.dorverel.util.toLogE
import com.dorverel.util.toLogW
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await

/**
 * Keeps no mutable state of its own; every cached coordinate lives in the shared LastLocation
 * object, so all instances read and write one cache.
 */
class DefaultLocationTracker @Inject constructor(
    private val locationClient: FusedLocationProviderClient,
    private val geocoder: Geocoder,
    private val application: Application
) : ILocationTracker {
    @SuppressLint("MissingPermission")
    override suspend fun getCurrentLocation(): Location? {
        val locationManager =
            application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either provider being enabled counts as enabled here, so the cache fallback below runs
        // only when both are off.
        val isGpsEnabled =
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                    locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

        if (!isGpsEnabled) {
            toLogW("GPS is disabled, checking last known location")
            // Returns early only when both cached coordinates are set; if either is null,
            // execution falls through to the freshness check and the new request.
            LastLocation.latitude?.let { latitude ->
                LastLocation.longitude?.let { longitude ->
                    toLogD("Returning last known location: lat: $latitude, long: $longitude")
                    return Location(latitude, longitude)
                }
            }
        }
        val currentTime = System.currentTimeMillis()
        // Worked example: at 10:00:00 a cache stamped 09:52:00 is 480,000 ms old, under the
        // 600,000 ms limit, so it is considered; one stamped 09:49:59 is skipped.
        val lastUpdatedTime = LastLocation.lastUpdatedTime
        // Step 1: If last updated within 10 minutes, check if it's still valid
        if (lastUpdatedTime != null && currentTime - lastUpdatedTime < 10 * 60 * 1000) {
            val latitude = LastLocation.latitude
            val longitude = LastLocation.longitude
            if (latitude != null && longitude != null) {
                val lastKnownLocation = Location(latitude, longitude)

                // Step 2: If it's recent but far from current location, fetch new location
                val maxDistanceMeters = 1000f // Define what "far" means (e.g., 1 km)

                val currentLocationTask = locationClient.getCurrentLocation(
                    PRIORITY_HIGH_ACCURACY,
                    null
                )
                // A failed task makes await throw here, whereas the final request below turns
                // failure into null.
                val currentLocation = currentLocationTask.await()

                if (currentLocation != null) {
                    // Builds a platform Location holding the cached coordinates so distanceTo can
                    // return the separation in meters.
                    val distance = currentLocation.distanceTo(android.location.Location("").apply {
                        this.latitude = latitude
                        this.longitude = longitude
                    })

                    // For example, 850 m returns the cached point and 1,200 m falls through; the
                    // fresh fix is not written to LastLocation on this path.
                    if (distance <= maxDistanceMeters) {
                        toLogD("Returning last known location as it's within $maxDistanceMeters meters")
                        return lastKnownLocation
                    }
                }
                // Also reached when the fused client returned a null fix.
                toLogD("Last location is not close enough, fetching new location")
            }
        }

        val fineLocationPermission =
            ContextCompat.checkSelfPermission(
                application,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

        val coarseLocationPermission =
            ContextCompat.checkSelfPermission(
                application,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

        // Either fine or coarse permission is enough. Both missing yields null.
        val isLocationServiceEnabled =
            fineLocationPermission
                    || coarseLocationPermission

        // Return null if location permissions are missing
        if (!isLocationServiceEnabled) {
            toLogW("Location permissions are not granted, returning null")
            return null
        }

        // Exactly one of the three listeners below resolves the continuation when the task
        // completes.
        return suspendCancellableCoroutine { continuation ->
            val locationTask = locationClient.getCurrentLocation(PRIORITY_HIGH_ACCURACY, null)

            locationTask.addOnSuccessListener { location ->
                if (location != null) {
                    toLogD("New location received: $location")
                    // Save the new location and updated timestamp
                    LastLocation.setLocation(latitude = location.latitude, longitude = location.longitude)
                    continuation.resume(
                        Location(
                            latitude = location.latitude,
                            longitude = location.longitude
                        )
                    )
                } else {
                    continuation.resume(null)
                }
            }

            locationTask.addOnFailureListener { exception ->
                toLogE("Failed to get location: $exception")
                // Failures are logged and surface to the caller as null rather than as an
                // exception.
                continuation.resume(null)
            }

            locationTask.addOnCanceledListener {
                toLogW("Location request canceled")
                // Cancelling makes the suspended caller receive a CancellationException instead of
                // a value.
                continuation.cancel()
            }
        }
    }

    /**
     * Returns the cached point regardless of its age and calls getCurrentLocation only when the
     * cache is empty.
     */
    override suspend fun getLastLocationOrCurrent(): Location? {
        val lastLatitude = LastLocation.latitude
        val lastLongitude = LastLocation.longitude

        // If last location exists, return it
        if (lastLatitude != null && lastLongitude != null) {
            return Location(lastLatitude, lastLongitude)
        }

        // If no last location, get and return current location
        val currentLocation = getCurrentLocation()
        return currentLocation?.let {
            Location(currentLocation.latitude, currentLocation.longitude)
        }
    }

    @Throws(IOException::class)
    override suspend fun getLocationDetails(
        location: Location
    ): String? {
        // Synchronous lookup asking for at most one address; an IOException from the geocoder
        // propagates to the caller, as declared.
        val address = geocoder.getFromLocation(location.latitude, location.longitude, 1)
        return if (!address.isNullOrEmpty()) {
            // The first address's country name may itself be null.
            address[0].countryName
        } else {
            null
        }
    }
}
