/*
 * String callback that ignores its argument and returns Unit.
 */
package com.dorverel.presentation.user_ui.presentation.register

internal object NoOpStringHandler : (String) -> Unit {

    override fun invoke(text: String) = Unit
}
