/*
 * Turns a tapped menu category into an OnClickCategory event and forwards it to the screen's event
 * handler.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import com.dorverel.domain.model.user.menu.CategoryItem

class CategoryClickAction(
  private val onEvent: (UserPlaceDetailsEvent) -> Unit) : (CategoryItem) -> Unit {
  override fun invoke(category: CategoryItem) {
    onEvent(UserPlaceDetailsEvent.OnClickCategory(category))
  }
}
