/*
 * Process-wide cache of the last fix, changed only through setLocation and clearLocation so both
 * coordinates and their timestamp always update together.
 */
package com.dorverel.data.location

object LastLocation {
    var latitude: Double? = null
        private set

    var longitude: Double? = null
        private set

    var lastUpdatedTime: Long? = null
        private set

    fun setLocation(latitude: Double, longitude: Double) {
        this.latitude = latitude
        this.longitude = longitude
        this.lastUpdatedTime = System.currentTimeMillis()
    }

    fun clearLocation() {
        this.latitude = null
        this.longitude = null
        this.lastUpdatedTime = null
    }
}
