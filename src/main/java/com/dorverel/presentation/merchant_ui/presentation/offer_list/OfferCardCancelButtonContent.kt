/*
 * Renders the Cancel button of an offer card's delete confirmation; a click runs
 * OfferCardCancelAction, which clears the shared showDeleteConfirmation flag.
 */
package com.dorverel.presentation.merchant_ui.presentation.offer_list

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class OfferCardCancelButtonContent(
    private val showDeleteConfirmation: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // The handler is remembered with the state object as key, so recompositions reuse one
        // instance until a different MutableState is passed in.
        Button(
            onClick = remember(showDeleteConfirmation) { OfferCardCancelAction(showDeleteConfirmation) },
            modifier = Modifier.padding(horizontal = 4.dp),
            content = { Text(text = "Cancel") }
        )
    }
}
