/*
 * Private no-op function object for any required () -> Unit callback.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

private object TransactionDetailsDialogPreviewAction : () -> Unit {
    override fun invoke() = Unit
}
