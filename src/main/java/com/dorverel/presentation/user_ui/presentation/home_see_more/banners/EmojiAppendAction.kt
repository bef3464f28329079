/*
 * Function value that appends the emoji at index x to the shared comment draft and mirrors the
 * result in emojisState.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.banners

import androidx.compose.runtime.MutableState

class EmojiAppendAction(
   private val emojisState:  MutableState<String>,
   private val commentState: MutableState<String>,
   private val emojis: List<String>,
   private val x: Int
) : () -> Unit { override fun invoke() {
   // x must be a valid index into emojis or this throws; for a draft "hi", the result is "hi"
   // followed by emojis[x].
   emojisState.value = commentState.value + emojis[x]
   commentState.value = emojisState.value
   }
}
