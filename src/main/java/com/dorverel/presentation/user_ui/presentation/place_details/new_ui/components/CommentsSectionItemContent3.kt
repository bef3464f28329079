/*
 * Adapts a comment list to lazy-list item content: each instance holds the list, screen state and
 * event callback, and each call renders one row by index.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dorverel.domain.model.user.place_details.comments.CommentData
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.PlaceDetailsState

/**
 * Renders the comment at the given index with the current comment like action state.
 */
class CommentsSectionItemContent3(
  private val items: List<CommentData>,
  private val state: PlaceDetailsState,
  private val onEvent: (UserActionForPlace) -> Unit,
) {

  /**
   * commentLikeActionState is read from state on each call, and index must lie in 0 until
   * items.size or items[index] throws.
   */
  @Suppress("CreateComposableInNonCompose") @Composable
  operator fun invoke(scope: LazyItemScope, index: Int) =
    SPListItemComment(items[index], state.commentLikeActionState, onEvent)
}
