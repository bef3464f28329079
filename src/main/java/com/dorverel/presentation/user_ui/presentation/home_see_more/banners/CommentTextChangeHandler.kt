/*
 * Function value that replaces the shared comment draft with each new text, rather than appending
 * to it.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.banners

import androidx.compose.runtime.MutableState

class CommentTextChangeHandler(
private val commentState: MutableState<String>)
: (String) -> Unit {

   override fun invoke(
     comment: String
   ) {
      commentState.value = comment
   }
}
