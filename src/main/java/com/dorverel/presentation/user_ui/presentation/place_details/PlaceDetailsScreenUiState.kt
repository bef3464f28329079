/*
 * Holds everything the place details screen shows: the place, its branches, comments, rating and
 * favourite flag, the branch open or closed status, the menu and categories, the cart, and the
 * options of the item being configured. Each field has a default, so the state can be built with
 * no arguments. As a data class it can be replaced with a changed copy. Two computed properties
 * derive the running price of the current item from currentMenuItemOptions and its quantity.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import com.dorverel.data.dtos.user.add_reply.AddReplyResponse
import com.dorverel.data.dtos.user.branches.PlaceBranchesResponse
import com.dorverel.data.dtos.user.comments.CommentsResponse
import com.dorverel.data.dtos.user.favourite.FavoriteResponseDto
import com.dorverel.data.dtos.user.place_rate.PlaceRateResponse
import com.dorverel.data.dtos.user.working_hours.BranchStatusResponse
import com.dorverel.domain.model.user.menu.CategoryItem
import com.dorverel.domain.model.user.menu.MenuItem
import com.dorverel.domain.model.user.menu.MenuItemOptions
import com.dorverel.domain.model.user.place_details.PlaceDetailsResponse
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.compose.ui.shared.ScreenState
import com.dorverel.util.ActiveTab
import com.dorverel.util.CloseOrOpen
import com.dorverel.util.PlaceDetailsWorkingHoursNew
import java.time.LocalDateTime

/**
 * Not all defaults start idle: itemOptionsState starts as Success(null), isFilterByNewEnabled
 * starts true while isFilterByOldEnabled starts false, and isGuest and isReceiving start true.
 * currentDateTime is read from the clock only when the default is used at construction; copy keeps
 * the stored value unless a new one is passed. The maps are keyed by Int ids, and
 * menuItemSelectedCount maps each id to a count.
 */
data class PlaceDetailsScreenUiState(
    val placeDetails: PlaceDetailsResponse = PlaceDetailsResponse(),
    val placeBranches: PlaceBranchesResponse = PlaceBranchesResponse(),
    val placeComments: CommentsResponse = CommentsResponse(),
    val placeRate: PlaceRateResponse = PlaceRateResponse(),
    val addReply: AddReplyResponse = AddReplyResponse(),
    val favoriteResponse: FavoriteResponseDto = FavoriteResponseDto(),
    val screenState: FormState = FormState.Idle,
    var filterByNewState: FormState = FormState.Idle,
    var filterByOldState: FormState = FormState.Idle,
    val likeActionState: Map<Int, ScreenState> = mutableMapOf(),
    val addReplyState: FormState = FormState.Idle,

    // BranchStatus
    val branchStatusResponse: BranchStatusResponse = BranchStatusResponse(),
    val branchNextOpenOrCloseTimeState: FormState = FormState.Idle,
    val mainBranchStatus: String = "",
    val nextStatusChangeTime: String = "",
    val subBranchStatus: String = "",
    val isSecondPeriod: String = "",
    var isTwentyFourHour: Boolean? = false,
    var isClosed: String? = "",

    // Affiliate
    val affiliateCode: String = "",
    val affiliateCodeState: ScreenState = ScreenState.Success,
    val placeDetailsState: FormState = FormState.Idle,

    val isFilterByOldEnabled: Boolean = false,
    val isFilterByNewEnabled: Boolean = true,
    val favoriteState: FormState = FormState.Idle,

    val activeTab: ActiveTab = ActiveTab.MENU,
    // Menu Part
    val menuState: FormState = FormState.Idle,
    val allMenuItems: List<MenuItem> = listOf(),
    val menuItemsFilter: List<MenuItem> = listOf(),
    val categories: List<CategoryItem> = listOf(),
    val selectedCategory: CategoryItem = CategoryItem(),
    // CartMenuItems Part
    val itemsAddedToCartList: List<MenuItem> = listOf(),
    val isSubItemsScreenActive: Boolean = false,

    val showCancelItemOptionsViewBottomSheet: Boolean = false,
    val itemOptionsState: FormState = FormState.Success(null),
    // total item price = current ItemOptions price + current SelectedActivatedOptions price

    val currentMenuItemOptions: MenuItemOptions = MenuItemOptions(),
    val allMenuItemOptions: Map<Int, MenuItemOptions> = mapOf(),

    val selectedMenuItemsCartCount: Int = 0,
    val cartTotalPrice: Double = 0.0,
    val showPlaceCloseError: Boolean = false,
    val showPlaceNotReceiveOrdersError: Boolean = false,

    val setShouldReAddCart: Boolean = true,
    val isGuest: Boolean = true,
    val showItemOptionSaveToCartValidationMessage: Boolean = false,
    val saveToCartValidationMessage: String? = null,
    val menuItemSelectedCount: Map<Int, Int> = mapOf(),

    val closeOrOpenStatus: CloseOrOpen? = null,
    val todayWorkingHours: PlaceDetailsWorkingHoursNew? = null,
    val currentDateTime: LocalDateTime = LocalDateTime.now(),
    val isReceiving: Boolean = true,
    val showBusyPopUp: Boolean = false,
    val shouldMenuBeVisible: Boolean = false,
    val isItemsAddedToCartListExpanded: Boolean = false
){
    // Adds the base price times the quantity to the additions total from the property below, so
    // the quantity is applied to both parts. For example, price 10.0, qty 3 and additions 2.0 give
    // 30.0 + 6.0 = 36.0. Because both are getters, they are recalculated on every read and the
    // declaration order does not matter.
    val currentProductPriceMultipleToQty: Double
        get() = (this.currentMenuItemOptions.price * this.currentMenuItemOptions.qty) +
                this.currentProductAdditionPriceMultipleToQty
    // Multiplies the combined price of the selected options and sub-item options by the quantity,
    // for example 2.5 × 2 = 5.0. The result is a Double, so sums may carry floating-point
    // rounding.
    val currentProductAdditionPriceMultipleToQty: Double
        get() = (this.currentMenuItemOptions.optionsAndSubItemsOptionsAdditionsPrice * this.currentMenuItemOptions.qty)
}
