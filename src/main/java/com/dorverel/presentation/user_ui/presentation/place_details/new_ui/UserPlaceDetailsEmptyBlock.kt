/*
 * A list block that adds no items, so invoking it leaves the scope unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import androidx.compose.foundation.lazy.LazyListScope

object UserPlaceDetailsEmptyBlock : (LazyListScope) -> Unit {
  override fun invoke(scope: LazyListScope) {
    return
  }
}
