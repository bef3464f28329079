/*
 * Holds separate StateModel values for replies, adding a comment and adding a reply; each defaults
 * to a new StateModel.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.banners

import com.dorverel.base.UiState
import com.dorverel.presentation.compose.ui.shared.StateModel

data class AllBannersCommentsUiState(
    val repliesState: StateModel = StateModel(),
    val addCommentState: StateModel = StateModel(),
    val addReplyState: StateModel = StateModel(),
) : UiState()
