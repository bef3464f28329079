/*
 * Click action for the emoji button. It hides the software keyboard when a controller exists, then
 * marks the emoji panel as open.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

class EmojiButtonClick(
    private val keyboardController: SoftwareKeyboardController?,
    private val isEmojisOpen: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        keyboardController?.hide()
        isEmojisOpen.value = true
    }
}
