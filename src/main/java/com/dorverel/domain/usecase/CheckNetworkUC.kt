/*
 * Exposes network connectivity status as a flow, passing the injected connectivity observer's flow
 * straight through with no filtering or mapping.
 */
package com.dorverel.domain.usecase

import com.dorverel.domain.network.IConnectivityObserver
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CheckNetworkUC @Inject constructor(
    private val iConnectivityObserver: IConnectivityObserver
) {
    suspend operator fun invoke(): Flow<IConnectivityObserver.Status> {
        return iConnectivityObserver.observe()
    }
}
