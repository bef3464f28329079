/*
 * Holds the place details screen's state as one immutable value, and declares the callbacks its
 * views raise for cart, rating and menu actions. Being a data class, the state gets copy(), which
 * derives a changed state by naming only the fields that differ.
 */
package com.dorverel.presentation.user_ui.presentation.place_details
import com.dorverel.domain.model.user.menu.MenuItem
import java.time.LocalDateTime

/**
 * Every parameter has a default, so PlaceDetailsScreenUiState() starts on page 1, with the store
 * treated as within distance and every other flag false.
 */
data class PlaceDetailsScreenUiState(
    val productDetails: ProductDetailsDataModel? = null,
    val placeInfoDetails: PlaceInfoDetailsData? = null,
    val suggestedProductsList: List<ProductsData>? = null,
    val storeWithinDistance: Boolean = true,
    val productDiscountedPrice: Int = 0,
    val storeId: Int = 0,
    val productId: Int? = null,
    val pageNumber: Int = 1,
    val ratingList: MutableList<RatingItem> = arrayListOf(),
    val selectedRating: Int? = null,
    val ratingReview: String? = null,
    val showPlaceNotReceiveOrdersError: Boolean = false,
    val showPlaceNotReceiveOrdersParcelError: Boolean = false,
    val showRatingReview: Boolean = false,
    val isUserGuest: Boolean = false,
    val isShowProfileFragmentLoader: Boolean = false,
    val isShowCart: Boolean = false,
    val isShowMenuScreen: Boolean = false,
    val menuCategoriesList: ArrayList<MenuCategoryItems>? = null,
    val branchMenuData: MenuCategoriesPagedList? = null,
    val itemsCountInCorrespondingId:Map<Int,Int>?=null,
    val itemsAddedToCartList:List<MenuItem> = arrayListOf(),
    val showProfileErrorMessage: Boolean = false,
    val menuErrorMessage: String? = null,
    val isShowBusyPopup : Boolean = false,
    val initTime : LocalDateTime? = null,
    val showHeader : Boolean = false
)


/**
 * Every callback returns Unit, so listeners only report actions and pass nothing back.
 */
interface PlaceDetailsEventsListener {
    fun addToCartCallback(quantity: Int, productsData: ProductsData)
    fun onShowRatingClick()
    fun scrollToNewRatingItem(position: Int)
    fun openCart()
    fun onMenuClick()

}
