package com.dorverel.presentation.compose.ui.shared

import androidx.compose.runtime.MutableState

// Steps the preview status through idle, loading, success and error, then back to idle
@JvmSynthetic
private fun Any?.PreviewNetworkLoadingCycle(status: MutableState<NetworkRequestStatus<TestModel>>): Function0<Unit> {
    // Each call advances one step, so four calls return to the starting status.
    return {
        // No else branch: every status must have a case here.
        status.value = when (status.value) {
            is NetworkRequestStatus.Idle -> NetworkRequestStatus.Loading
            is NetworkRequestStatus.Loading -> NetworkRequestStatus.Success(TestModel("3232"))
            is NetworkRequestStatus.Success -> NetworkRequestStatus.Error(Exception("hello"))
            is NetworkRequestStatus.Error -> NetworkRequestStatus.Idle
        }
    }
}
