/*
 * Replaces the logo with a file Uri built from the event's file.
 */
package com.dorverel.presentation.merchant_ui.presentation.account

import android.net.Uri
import com.dorverel.presentation.compose.ui.shared.FormField

internal class OnLogoUpdateValue(
    private val event: AccountEditScreenUiEvent.OnLogoUpdate
) : (AccountEditUIState) -> AccountEditUIState {

    override fun invoke(state: AccountEditUIState): AccountEditUIState = with(state) {
        // A fresh FormField replaces the logo, so earlier error or dirty flags fall back to
        // FormField's defaults; a null file gives a null Uri.
        val updatedLogo = FormField(
            value = event.file?.let { Uri.fromFile(it) }
        )

        copy(logo = updatedLogo)
    }
}
