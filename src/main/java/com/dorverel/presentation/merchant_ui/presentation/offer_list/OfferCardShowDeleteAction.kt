/*
 * Click handler that opens the delete confirmation by setting the shared flag to true.
 */
package com.dorverel.presentation.merchant_ui.presentation.offer_list

import androidx.compose.runtime.MutableState

internal class OfferCardShowDeleteAction(
    private val showDeleteConfirmation: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDeleteConfirmation.value = true
    }
}
