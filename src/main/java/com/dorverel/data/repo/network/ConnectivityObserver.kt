/*
 * Each collector of observe() registers its own default-network callback and unregisters it when
 * collection ends, so the flow is cold and shares no state between collectors. onLost and
 * onUnavailable both report LOST.
 */
package com.dorverel.data.repo.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import com.dorverel.domain.network.IConnectivityObserver
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Reports the default network's state when observing starts, then its coming and going through ConnectivityManager
 * callbacks.
 */
class ConnectivityObserver @Inject constructor(
    @ApplicationContext context: Context
) : IConnectivityObserver {

    /**
     * Looked up once per instance from the injected application context.
     */
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override fun observe(): Flow<IConnectivityObserver.Status> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // trySend does not suspend the callback thread; if the buffer is full or the flow
                // is closed, the value is dropped.
                trySend(IConnectivityObserver.Status.AVAILABLE)
            }

            override fun onLost(network: Network) {
                trySend(IConnectivityObserver.Status.LOST)
            }

            override fun onUnavailable() {
                trySend(IConnectivityObserver.Status.LOST)
            }
        }
        // Sent before registering. If the callback then reports the same state,
        // distinctUntilChanged drops the repeat. With no active network the first value is LOST.
        trySend(
            if (connectivityManager.activeNetwork == null) IConnectivityObserver.Status.LOST
            else IConnectivityObserver.Status.AVAILABLE
        )
        connectivityManager.registerDefaultNetworkCallback(callback)
        // awaitClose keeps the flow open until cancellation and then unregisters. Without it,
        // callbackFlow throws when its block ends.
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()
}
