/*
 * Exposes network connectivity as a flow of available or lost status values.
 */
package com.dorverel.domain.network

import kotlinx.coroutines.flow.Flow

interface IConnectivityObserver {
    fun observe(): Flow<Status>

    enum class Status {
        AVAILABLE, LOST
    }
}
