/*
 * Fills a LazyListScope with the main place-details rows in a fixed order: header slider, header
 * info, working hours, a shared item, the offer and cashback section, another shared item, the
 * optional menu item and the main tabs. The list shows rows in the order they are added, so moving
 * a call moves that row on screen. The rows built here all get the same state and onEvent.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import androidx.compose.foundation.lazy.LazyListScope

import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components.PlaceDetailsHeaderInfo
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components.PlaceDetailsHeaderSlider
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components.PlaceDetailsMainTabs
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components.PlaceDetailsWorkingHoursSection
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components.offerAndCashbackSection

class UserPlaceDetailsMainItemsBlock(
  private val state: PlaceDetailsState,
  private val onEvent: (UserPlaceDetailsEvent) -> Unit) : (LazyListScope) -> Unit {
  override fun invoke(scope: LazyListScope) {
    run {
      scope.item { PlaceDetailsHeaderSlider(state, onEvent) }
    }

    run {
      scope.item { PlaceDetailsHeaderInfo(state, onEvent) }
    }

    run {
      scope.item { PlaceDetailsWorkingHoursSection(state, onEvent) }
    }

    run {
      scope.item(content=UserPlaceDetailsScreenSingletons.lambda_6)
    }

    run {
      // This is called on the scope itself, so it adds its own rows at this point instead of one
      // wrapped item.
      scope.offerAndCashbackSection(
        state,
        onEvent)
    }

    run {
      scope.item(content=UserPlaceDetailsScreenSingletons.lambda_7)
    }

    // The menu item is only shown for places that have a menu
    if(state.placeDetails.place.user.haveMenu == 1) {
      scope.item(content=UserPlaceDetailsScreenSingletons.lambda_8)
    }

    run {
      scope.item { PlaceDetailsMainTabs(state, onEvent) }
    }
  }
}
