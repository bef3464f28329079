/*
 * A string callback that ignores its input, for handlers that need no action.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

private object EmptyStringConsumer : (String) -> Unit {
    override fun invoke(text: String) {}
}
