/*
 * Click handler that dismisses the delete confirmation by setting the shared flag back to false.
 */
package com.dorverel.presentation.merchant_ui.presentation.offer_list

import androidx.compose.runtime.MutableState

internal class OfferCardCancelAction(
    private val showDeleteConfirmation: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDeleteConfirmation.value = false
    }
}
