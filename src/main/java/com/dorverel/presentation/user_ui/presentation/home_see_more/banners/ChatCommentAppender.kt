/*
 * Appends each incoming text to the end of a shared Compose comment state instead of replacing it.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.banners

import androidx.compose.runtime.MutableState

internal class ChatCommentAppender(
    private val commentState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(text: String) {
        commentState.value += text
    }
}
