/*
 * Flips the replies visibility state, so successive calls alternate between shown and hidden.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.runtime.MutableState

class ListItemCommentRepliesToggle(
    private val repliesVisibilityState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        repliesVisibilityState.value = !repliesVisibilityState.value
    }

}
