/*
 * Each call forwards an OnRetryCallPlaceDetails event to the given onEvent handler.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

class UserPlaceDetailsRetryAction(
  private val onEvent: (UserPlaceDetailsEvent) -> Unit) : () -> Unit {
  override fun invoke() {
    onEvent(UserPlaceDetailsEvent.OnRetryCallPlaceDetails)
  }
}
