package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

/**
 * Displays a success snackbar after a place update and navigates back once it is closed.
 */
@Suppress("unused")
suspend fun placeEditSuccessSnackBar(
    snackBarHostState: SnackbarHostState,
    snackBarSuccessMessage: String,
    okMessage: String,
    placeFormVM: PlaceFormScreenVM
) {
    // showSnackbar suspends until the snackbar closes. With no dismiss icon and a short duration,
    // it closes either by timing out (Dismissed) or by the OK action (ActionPerformed).
    when (
        snackBarHostState.showSnackbar(
            message = snackBarSuccessMessage,
            actionLabel = okMessage,
            withDismissAction = false,
            duration = SnackbarDuration.Short
        )
    ) {
        // Both results send the same back event, so the form closes whether or not OK is tapped.
        // If the coroutine is cancelled first, no event is sent.
        SnackbarResult.Dismissed, SnackbarResult.ActionPerformed ->
            placeFormVM.processEvent(PlaceFormEvent.OnClickBack)
    }
}
