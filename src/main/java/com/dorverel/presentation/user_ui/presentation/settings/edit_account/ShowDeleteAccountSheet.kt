/*
 * Provides a callback that opens the delete account bottom sheet by setting its shared visibility
 * flag to true; repeated calls leave it true.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.compose.runtime.MutableState

private class ShowDeleteAccountSheet(
    private val showDeleteAccountBottomSheet: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDeleteAccountBottomSheet.value = true
    }
}
