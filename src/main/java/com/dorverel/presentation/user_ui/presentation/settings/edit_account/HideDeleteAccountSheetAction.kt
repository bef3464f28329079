/*
 * Dismiss handler that only clears the shared flag, which hides the delete-account sheet without
 * asking for deletion.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.compose.runtime.MutableState

private class HideDeleteAccountSheetAction(
    private val showDeleteAccountBottomSheet: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showDeleteAccountBottomSheet.value = false
    }
}
