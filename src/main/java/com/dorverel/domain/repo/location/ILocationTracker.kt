/*
 * Declares location lookups that may yield null, and conversion of a location into a descriptive
 * string that may throw IOException.
 */
package com.dorverel.domain.repo.location

import com.dorverel.domain.model.location.Location
import java.io.IOException

interface ILocationTracker {
    suspend fun getCurrentLocation(): Location?
    suspend fun getLastLocationOrCurrent(): Location?

    @Throws(IOException::class)
    suspend fun getLocationDetails(location: Location): String?
}
