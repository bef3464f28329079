/*
 * Holds everything the offer details screen shows: the offer and its branch names, the offer code,
 * branch open status, affiliate code, progress states for each request, and bottom-sheet flags.
 * Every field has a default, so calling the constructor with no arguments gives an idle, empty
 * starting state.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import com.dorverel.data.dtos.user.branches.offer_branches.BranchesNamesResponse
import com.dorverel.data.dtos.user.offer.OfferCodeResponseDto
import com.dorverel.data.dtos.user.place_details.ValidOffers
import com.dorverel.data.dtos.user.working_hours.BranchStatusResponse
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.compose.ui.shared.ScreenState

data class OfferDetailsScreenUiState(
    val offerDetails: BranchesNamesResponse = BranchesNamesResponse(),
    val offerCode: OfferCodeResponseDto = OfferCodeResponseDto(),
    val branchStatusResponse: BranchStatusResponse = BranchStatusResponse(),
    val branchesState: FormState = FormState.Idle,
    val offer: ValidOffers = ValidOffers(),
    val offerCodeState: FormState = FormState.Idle,
    val apiFailureMessage: String = "",
    val isSheetOpen: Boolean = false,
    val replaceState: ReplaceState = ReplaceState.Idle,
    val branchStatus: String = "",
    val isSecondPeriod: String = "",
    var isTwentyFourHour: Boolean? = false,
    var isClosed: String? = "",
    val affiliateCode: String = "",
    val affiliateCodeState: ScreenState = ScreenState.Success,
    val showVerifyPhoneBottomSheet: Boolean = false


    )
