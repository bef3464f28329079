/*
 * Wraps onIsSaudiChange so that calling the instance runs it with no arguments.
 */
package com.dorverel.presentation.merchant_ui.presentation.account

private class IsSaudiChangeAction(
    private val onIsSaudiChange: () -> Unit,
) {
    operator fun invoke() {
        onIsSaudiChange()
    }
}
