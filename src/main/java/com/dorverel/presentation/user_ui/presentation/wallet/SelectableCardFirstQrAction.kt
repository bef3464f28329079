/*
 * Each call sends NavigateToReplaceQRCode(false) to the onEvent callback given at construction.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import kotlin.Unit

internal class SelectableCardFirstQrAction(
    private val onEvent: (UserWalletUIEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(UserWalletUIEvent.NavigateToReplaceQRCode(false))
    }
}
