/*
 * Callback run when location is enabled. If location permission is held, it moves the home UI
 * state to the granted-and-GPS stage and starts the location fetch and home calls. Otherwise, it
 * requests fine and coarse location.
 */
package com.dorverel.presentation.user_ui.presentation.home

import android.Manifest
import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.State
import com.dorverel.util.hasLocationPermission
import com.dorverel.util.toLogD
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class OnLocationEnabled(
    private val context: Context,
    private val homeVM: HomeVM,
    private val uiState: State<HomeScreenUiState>,
    private val scope: CoroutineScope,
    private val launcher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
) : () -> Unit{
    override fun invoke() {
        "onEnabled".toLogD()
        if (hasLocationPermission(context)) {
            // The copy keeps every other UI field and changes only the stage, which is set before
            // the fetch starts.
            homeVM.updateState(
                uiState.value.copy(
                    state = HomeScreenState.HasLocationPermissionsAndGPSEnable
                )
            )
            homeVM.getCurrentLocationAndCallAllHomeApis()
        } else {
            // The permission dialog opens from the given coroutine scope, and its result arrives
            // in the launcher's callback, not here.
            scope.launch {
                launcher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                    ),
                )
            }
        }
    }
}
