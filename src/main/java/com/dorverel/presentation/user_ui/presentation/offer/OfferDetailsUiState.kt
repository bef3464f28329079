/*
 * Immutable, parcelable snapshot of the offer details screen: load status, the offer and its
 * branches, the offer code and its status, the replace outcome, and which sheets, dialogs or
 * progress indicator are shown.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import android.os.Parcelable
import com.dorverel.base.UiState
import com.dorverel.domain.model.user.place_details.branches_new.PlacesItem
import com.dorverel.domain.model.user.place_details.offer_details.OfferDetailsResponse
import com.dorverel.presentation.compose.ui.shared.StateModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class OfferDetailsUiState(
    val screenState: StateModel = StateModel(),
    val offerDetails: OfferDetailsResponse = OfferDetailsResponse(),
    val branchesList: List<PlacesItem> = listOf(),
    val isBranchListExpanded: Boolean = false,
    val timesClickedOnExpandButton: Int = 0,
    val offerCode: String = "",
    val offerCodeState: StateModel = StateModel(),
    val replaceState: ReplaceStateNew = ReplaceStateNew.Idle,
    val showGenerateAffiliateProgressIndicator: Boolean = false,
    val showVerifyBottomSheet: Boolean = false,
    val showRedeemCodeBottomSheet: Boolean = false,
    val isGuest: Boolean = true,
    val showLoginDialog: Boolean = false,
) : UiState(), Parcelable
