/*
 * Holds everything the place details screen shows as one immutable snapshot. It keeps a separate
 * StateModel loading status for each of details, rating, branches, comments, menu and item
 * options, next to the loaded data, the expand and dialog flags, the cart contents and totals, and
 * per-item maps keyed by Int ids. Because it is a data class, it is updated with copy, and any
 * field not passed keeps its old value. Parcelize serializes the constructor properties so the
 * snapshot can be saved and restored. Two getters derive the price of the item being configured
 * from currentMenuItemOptions.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import android.os.Parcelable
import androidx.annotation.Keep
import com.dorverel.base.UiState
import com.dorverel.domain.model.user.home.UserInfo
import com.dorverel.domain.model.user.menu.CategoryItem
import com.dorverel.domain.model.user.menu.MenuItem
import com.dorverel.domain.model.user.menu.MenuItemOptions
import com.dorverel.domain.model.user.place_details.PlaceDetailsResponse
import com.dorverel.domain.model.user.place_details.comments.CommentsResponse
import com.dorverel.domain.model.user.place_details.place_branches.BranchItem
import com.dorverel.domain.model.user.place_details.rating.PlaceRatingResponse
import com.dorverel.presentation.compose.ui.shared.ScreenState
import com.dorverel.presentation.compose.ui.shared.StateModel
import com.dorverel.util.ActiveTab
import com.dorverel.util.CloseOrOpen
import com.dorverel.util.PlaceDetailsWorkingHoursNew
import kotlinx.parcelize.Parcelize
import java.time.LocalDateTime

/**
 * Keep stops shrinking tools from removing or renaming the class. The defaults make a bare
 * constructor call a valid initial state. currentDateTime takes LocalDateTime.now() when the
 * object is built, but copy carries the stored time forward instead of refreshing it.
 */
@Keep
@Parcelize
data class PlaceDetailsState(
    val placeDetailsState: StateModel = StateModel(),
    val placeDetails: PlaceDetailsResponse = PlaceDetailsResponse(),
    val placeDetailsActionBar: List<PlaceDetailsActionBar> = emptyList(),
    val placeCloseOrOpenStatus: CloseOrOpen = CloseOrOpen.OpenAllDay,
    val showWorkingHours: Boolean = false,
    val todayWorkingHours: PlaceDetailsWorkingHoursNew? = null,

    val expandOffers: Boolean = false,
    val expandBranches: Boolean = false,
    val expandComments: Boolean = false,

    val placeRatingState: StateModel = StateModel(),
    val placeRating: PlaceRatingResponse = PlaceRatingResponse(),

    // Branches
    val placeBranchesState: StateModel = StateModel(),
    val placeBranches: List<BranchItem> = emptyList(),

    // Comments
    val commentsState: StateModel = StateModel(),
    val comments: CommentsResponse = CommentsResponse(),
    val isFilterCommentsByNew: Boolean = true,
    val commentLikeActionState: Map<Int, ScreenState> = mutableMapOf(),

    val placeDetailsSelectedTab: ActiveTab? = null,
    val menuAndCategoriesState: StateModel = StateModel(),
    val allMenuItems: List<MenuItem> = emptyList(),
    val menuItemsFilter: List<MenuItem> = emptyList(),
    val categories: List<CategoryItem> = emptyList(),
    val selectedCategory: CategoryItem? = null,
    val itemsAddedToCartList: List<MenuItem> = emptyList(),
    val currentMenuItemOptions: MenuItemOptions = MenuItemOptions(),
    val allMenuItemOptions: Map<Int, MenuItemOptions> = emptyMap(),
    val selectedMenuItemsCartCount: Int = 0,
    val cartTotalPrice: Double = 0.0,
    val menuItemSelectedCount: Map<Int, Int> = emptyMap(),
    val isReceiving: Boolean = true,
    val showBusyPopUp: Boolean = false,
    val showPlaceCloseError: Boolean = false,
    val showPlaceNotReceiveOrdersError: Boolean = false,
    val itemOptionsState: StateModel = StateModel(),
    val isSubItemsScreenActive: Boolean = false,
    val showItemOptionSaveToCartValidationMessage: Boolean = false,
    val saveToCartValidationMessage: String? = null,
    val showCancelItemOptionsViewBottomSheet: Boolean = false,
    val setShouldReAddCart: Boolean = true,
    val isFavoriteLoading: Boolean = false,
    val isGuest: Boolean = true,
    val userInfo: UserInfo = UserInfo(),
    val showLoginDialog: Boolean = false,
    val showLoadingInScreen: Boolean = false,
    val showMenuServiceDialog: Boolean = false,
    val showConfirmClearCartDialog: Boolean = false,
    val currentDateTime: LocalDateTime = LocalDateTime.now()
) : UiState(), Parcelable {
    /**
     * Gives total price of the MenuItem having options. (Sub Item options prices are also considered)
     */
    val currentProductPriceMultipleToQty: Double
        get() {
            // Base price times quantity, plus the additions total. For example, price 10.0 and qty
            // 3 with 2.5 of option additions per unit gives 30.0 + 7.5 = 37.5.
            return (currentMenuItemOptions.price * currentMenuItemOptions.qty) + currentProductAdditionPriceMultipleToQty
        }

    // Recomputed on every read from currentMenuItemOptions, so it always matches the current
    // options. Because it sits outside the constructor, it is not parcelled.
    val currentProductAdditionPriceMultipleToQty: Double
        get() {
            // The per-unit price of the chosen options and sub-item options, scaled by quantity. A
            // qty of 0 gives 0.0.
            return currentMenuItemOptions.optionsAndSubItemsOptionsAdditionsPrice * currentMenuItemOptions.qty
        }
}
