/*
 * Adds exactly one item to the lazy list, and that item's content is
 * UserPlaceDetailsScreenSingletons.lambda_5.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import androidx.compose.foundation.lazy.LazyListScope

object UserPlaceDetailsLambda5Block : (LazyListScope) -> Unit {
  override fun invoke(scope: LazyListScope) {
    scope.item(content=UserPlaceDetailsScreenSingletons.lambda_5)
  }
}
