package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import com.dorverel.domain.model.user.place_details.comments.CommentData

/**
 * This wrapper works for the key argument and will just invoke the
 * lambda passed but with item instead of an index.
 */
class CommentsSectionKeyWrapper3(
  private val key: (CommentData) -> Any,
  private val items: List<CommentData>,
) : (Int) -> Any? {
  /**
   * An index outside items throws IndexOutOfBoundsException; the key type forbids a null result.
   */
  override fun invoke(index: Int): Any = key(items[index])
}
