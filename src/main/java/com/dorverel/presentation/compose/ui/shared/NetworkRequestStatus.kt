/*
 * Models a network request as idle, loading, a success holding a non-null model, or an error
 * carrying the exception and an optional retry callback.
 */
package com.dorverel.presentation.compose.ui.shared

import java.io.Serializable

sealed class NetworkRequestStatus<out T> : Serializable {
    data object Loading : NetworkRequestStatus<Nothing>()
    class Success<T : Any>(val model: T) : NetworkRequestStatus<T>()
    class Error(val error: Exception, val retry: (() -> Unit)? = null) :
        NetworkRequestStatus<Nothing>()

    data object Idle : NetworkRequestStatus<Nothing>()
}
