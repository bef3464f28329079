package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import androidx.compose.foundation.lazy.LazyListScope

import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components.PlaceDetailsHeaderInfo
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components.PlaceDetailsHeaderSlider
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components.PlaceDetailsMainTabs
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components.PlaceDetailsWorkingHoursSection
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components.offerAndCashbackSection

/**
 * Items are added in call order, and that order is their on-screen order and their list index.
 */
class UserPlaceDetailsMainItemsBlock(
  private val state: PlaceDetailsState,
  private val onEvent: (UserPlaceDetailsEvent) -> Unit) : (LazyListScope) -> Unit {
  override fun invoke(screenContentHandler: LazyListScope) {
    run {
      screenContentHandler.item { PlaceDetailsHeaderSlider(state, onEvent) }
    }

    run {
      screenContentHandler.item { PlaceDetailsHeaderInfo(state, onEvent) }
    }

    run {
      screenContentHandler.item { PlaceDetailsWorkingHoursSection(state, onEvent) }
    }

    run {
      screenContentHandler.item(content=UserPlaceDetailsScreenSingletons.lambda_6)
    }

    // Being an extension on the scope, this section decides itself how many items it adds.
    run {
      screenContentHandler.offerAndCashbackSection(
        state,
        onEvent)
    }

    run {
      screenContentHandler.item(content=UserPlaceDetailsScreenSingletons.lambda_7)
    }

    // The menu item is only shown for places that have a menu
    if(state.placeDetails.place.user.haveMenu == 1) {
      // Only the value 1 shows this item; 0 or any other value leaves it out.
      screenContentHandler.item(content=UserPlaceDetailsScreenSingletons.lambda_8)
    }

    run {
      screenContentHandler.item { PlaceDetailsMainTabs(state, onEvent) }
    }
  }
}
