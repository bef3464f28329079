/*
 * Each call reads the replies-visibility flag with isRepliesVisible and writes back its negation
 * with setRepliesVisible, so true becomes false and false becomes true.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.runtime.MutableState

class ListItemCommentToggleRepliesVisibility(
    private val repliesVisibilityState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isRepliesVisible(
            repliesVisibilityState
        ).also {
            setRepliesVisible(
                repliesVisibilityState,
                it.not()
            )
        }
    }
}
