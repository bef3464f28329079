package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import com.dorverel.domain.model.user.place_details.comments.CommentData

/**
 * This wrapper works for the contentType argument and will just invoke the
 * lambda passed but with item instead of an index.
 */
class CommentsSectionTypeWrapper2(
  private val contentType: (CommentData) -> Any?,
  private val items: List<CommentData>,
) : (Int) -> Any? {
  /**
   * An index outside items throws IndexOutOfBoundsException; unlike the key wrapper, null results
   * are allowed.
   */
  override fun invoke(index: Int): Any? = contentType(items[index])
}
