/*
 * Shows a short success snackbar with an OK action and, once it ends, tells the offer form view
 * model to confirm the created offer.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

internal suspend fun handleSnackBarResult(
    snackBarHostState: SnackbarHostState,
    snackBarSuccessMessage: String,
    okMessage: String,
    offerFormVM: OfferFormViewModel
) {
    // showSnackbar suspends until the snackbar is dismissed or its action is tapped, so the event
    // is sent only after it leaves the screen, whichever way it goes.
    when (
        snackBarHostState.showSnackbar(
            message = snackBarSuccessMessage,
            actionLabel = okMessage,
            duration = SnackbarDuration.Short
        )
    ) {
        SnackbarResult.Dismissed -> {
            offerFormVM.processEvent(
                event = OfferFormScreenEvent.OnConfirmCreateOffer
            )
        }
        SnackbarResult.ActionPerformed -> {
            offerFormVM.processEvent(
                event = OfferFormScreenEvent.OnConfirmCreateOffer
            )
        }
    }
}
