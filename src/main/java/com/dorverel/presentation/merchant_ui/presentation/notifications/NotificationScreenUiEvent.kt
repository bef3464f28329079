/*
 * A sealed set of notification-screen events, a back click and a refresh request, so a when over
 * it can be exhaustive.
 */
package com.dorverel.presentation.merchant_ui.presentation.notifications

import com.dorverel.base.UiEvent

public sealed class NotificationScreenUiEvent : UiEvent() {
  public data object OnClickBack : NotificationScreenUiEvent()

  public data object OnRefreshScreen : NotificationScreenUiEvent()
}
