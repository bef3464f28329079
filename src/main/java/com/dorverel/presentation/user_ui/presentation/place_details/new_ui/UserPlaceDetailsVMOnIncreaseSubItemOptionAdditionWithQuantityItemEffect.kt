/*
 * Invoking this object yields the same ShowSnackBar effect and string resource as the option-level
 * increase effect, here for the sub-item path.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import com.dorverel.base.UiEffect
import com.dorverel.presentation.user_ui.presentation.place_details.PlaceDetailsUiEffect

internal object UserPlaceDetailsVMOnIncreaseSubItemOptionAdditionWithQuantityItemEffect :
    () -> UiEffect by ({

    PlaceDetailsUiEffect.ShowSnackBar(com.dorverel.R.string.you_have_reached_the_maximum_of_9_additions)

})
