/*
 * Wraps a callback as a function object that forwards each invocation unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.gift_branches

private class ConditionsButtonClickAction(
    private val onButtonClicked: () -> Unit
) : () -> Unit {
    override fun invoke() = onButtonClicked()
}
