package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

/**
 * This function returns null value for any argument.
 */
object CommentsSectionNullLambda4 : Function1<Any?, Nothing?> {
  /**
   * Ignores its argument, so every input, including null, yields null.
   */
  override fun invoke(item: Any?): Nothing? = null
}
