/*
 * Wraps onClickOpenWhatsApp as a function object that calls it on each invocation.
 */
package com.dorverel.presentation.merchant_ui.presentation.login

private class OpenWhatsAppClickHandler(
    private val onClickOpenWhatsApp: () -> Unit,
) : () -> Unit {
    override fun invoke() = onClickOpenWhatsApp()
}
