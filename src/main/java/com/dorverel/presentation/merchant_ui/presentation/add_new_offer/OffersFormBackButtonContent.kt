/*
 * Supplies the offer form's back control as a composable lambda object.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import androidx.compose.runtime.Composable
import androidx.compose.material3.IconButton

internal class OffersFormBackButtonContent(
    private val onClickBack: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Tapping calls onClickBack; the button's only content is CloseIcon.
        IconButton(
            onClick = onClickBack,
            content = { CloseIcon() }
        )
    }
}
