/*
 * Click handler that closes the delete-account bottom sheet by clearing its flag, then asks the
 * delegate to delete the account.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.compose.runtime.MutableState

private class ConfirmDeleteAccountAction(
    private val delegate: EditAccountScreenDelegate,
    private val showDeleteAccountBottomSheet: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showDeleteAccountBottomSheet.value = false
        delegate.deleteAccount()
    }
}
