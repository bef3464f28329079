/*
 * Defines the screen's UiEvent subtypes: two argument-free objects and one click event that
 * carries an Int id.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.gift_branches

import com.dorverel.base.UiEvent

sealed class GiftBranchesScreenEvent: UiEvent() {
    data object OnClickBack: GiftBranchesScreenEvent()

    data object OnButtonClicked: GiftBranchesScreenEvent()

    data class OnItemClicked(val id: Int): GiftBranchesScreenEvent()
}
