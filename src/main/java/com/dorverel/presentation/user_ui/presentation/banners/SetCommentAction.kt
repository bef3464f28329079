/*
 * Overwrites the shared comment text with the whole given string, unlike AppendCommentAction,
 * which adds to it.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.compose.runtime.MutableState

class SetCommentAction(
    private val commentState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(comment: String): Unit {
        commentState.value = comment
    }
}
