/*
 * A sealed set of one-off counter screen events, holding only the back click.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.counter

import com.dorverel.base.UiEffect

sealed class CounterUiEffect : UiEffect() {
  data object OnClickBack : CounterUiEffect()
}
