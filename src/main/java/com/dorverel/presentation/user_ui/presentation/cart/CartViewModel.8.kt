package com.dorverel.presentation.user_ui.presentation.cart

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorverel.base.BaseViewModel
import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.menu.MenuItem
import com.dorverel.domain.model.user.place_details.PlaceDetailsWorkingHours
import com.dorverel.domain.usecase.user_uc.cart.AddPlaceMenuDetailsCartUC
import com.dorverel.domain.usecase.user_uc.cart.CheckCouponUC
import com.dorverel.domain.usecase.user_uc.menu.GetMenuItemsAndCategoriesUC
import com.dorverel.domain.usecase.user_uc.place_details.GetPlaceDetailsUC
import com.dorverel.presentation.navigation.user.MainUserNavigation
import com.dorverel.util.CloseOrOpen
import com.dorverel.util.callIsPlaceOpenNowForFirstTime
import com.dorverel.util.toLogE
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CartViewModel @Inject constructor(
    private val addPlaceMenuDetailsCartUC: AddPlaceMenuDetailsCartUC,
    private val getMenuItemsAndCategoriesUC: GetMenuItemsAndCategoriesUC,
    private val checkCouponUC: CheckCouponUC,
    private val getPlaceDetailsUC: GetPlaceDetailsUC,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<CartEvent, CartState>() {

    /**
     * A missing argument becomes an empty string, so toInt() throws while the view model is being
     * built, as does any non-numeric id.
     */
    private val placeId =
        savedStateHandle.get<String>(MainUserNavigation.ARG_PLACE_ID).orEmpty().toInt()
    private val merchantId =
        savedStateHandle.get<String>(MainUserNavigation.ARG_PLACE_MERCHANT_ID).orEmpty().toInt()
    private var isOpen: Boolean = false
    /**
     * Returns the position of the first cart product dropped from state, or -1 when none is
     * dropped or the menu request fails. The state list, not cartList, is the one rewritten.
     */
    private suspend fun checkIfStillAvailable(cartList: List<MenuItem>): Int {
        var index = -1
        when (val result = getMenuItemsAndCategoriesUC(merchantId, placeId)) {
            is UseCaseResult.Success -> {
                // Holds only menu items whose id is also in cartList, keyed by id, so a cart
                // product with no match looks up to null.
                val availableProductsIds = result.data.items
                    .filter { menuItem -> cartList.any { it.id == menuItem.id } }
                    .associateBy { it.id }

                setState {
                    // Update quantity based on the current menu item data
                    val updatedProducts = menuCartState.cartProductsList.map { product ->
                        val menuItem = availableProductsIds[product.id]
                        if (menuItem != null) {
                            // Always-on items keep their quantity. Others are capped at remaining
                            // stock: quantity 5, stock 10, ordered 7 gives 3.
                            product.copy(
                                quantity = if (menuItem.isAlwaysOn) product.quantity
                                else minOf(
                                    product.quantity,
                                    menuItem.stockAvailable - menuItem.orderedTotal
                                )
                            )
                        } else {
                            // Remove menu item if not found in the latest data
                            product.copy(quantity = 0)
                        }
                    }

                    copy(
                        // Remove items with quantity 0
                        menuCartState = menuCartState.copy(
                            cartProductsList = updatedProducts.filterIndexed { position, menuItem ->
                                val isAlwaysOn = availableProductsIds[menuItem.id]?.isAlwaysOn == true
                                // A null isAvailable counts as available. A product missing from
                                // the menu also lands here as available, but its stock falls back
                                // to 0 and so it is dropped.
                                val isMenuCurrentlyAvailable = if (availableProductsIds[menuItem.id]?.isAvailable == null) true
                                else availableProductsIds[menuItem.id]?.isAvailable ?: true
                                val stockAvailable = if (isMenuCurrentlyAvailable) {
                                    availableProductsIds[menuItem.id]?.stockAvailable ?: 0
                                } else 0
                                val orderedTotal = if (isMenuCurrentlyAvailable) {
                                    availableProductsIds[menuItem.id]?.orderedTotal ?: 0
                                } else 0
                                // Kept only when available and either always-on or with remaining
                                // stock above zero: stock 4 with 4 ordered is dropped.
                                val isKept =
                                    (isAlwaysOn || (stockAvailable - orderedTotal) > 0) && isMenuCurrentlyAvailable
                                // Remember the position of the first removed product
                                if (!isKept && index == -1) index = position
                                // Position indexes the list before filtering, so it matches the
                                // cart order the caller passed in.
                                isKept
                            }
                        )
                    )
                }

            }

            is UseCaseResult.Error -> {
                result.toString().toLogE()
                if (result.code == 401) result.toLogE("Error checking available products before confirmation")
                result.toLogE("Error checking available products before confirmation")
            }
        }
        return index
    }


    private fun deleteProduct(itemId: Int) {
        viewModelScope.launch {
            setState {
                copy(
                    menuCartState = menuCartState.copy(
                        cartProductsList = menuCartState.cartProductsList.filter { it.id != itemId }
                    )
                )
            }
            // Called after the removal, in the same coroutine, so the total covers the shortened
            // list.
            calcTotalCartPrice()
        }
    }

    private fun updateCouponCode(code: String) {
        // Update the coupon code state
        setState { copy(couponCode = code) }
    }

    private fun checkCouponCode() {
        setState { copy(isLoading = true) }

        // Both outcomes clear isLoading. An error also drops the coupon flags and restores the
        // undiscounted cartTotalPrice as the shown total.
        this@CartViewModel.handleUseCaseResult(
            useCase = {
                checkCouponUC(state.couponCode) // Pass the entered coupon code to the use case
            },
            onSuccess = {
                viewModelScope.launch {
                    setState {
                        copy(
                            isLoading = false,
                            isAppliedCoupon = true,
                            couponData = it
                        )
                    }
                    // Runs after couponData is stored, because the calculation reads the coupon
                    // from state.
                    calculateCartTotalAfterCoupon()
                }
            },
            onError = {
                setState {
                    copy(
                        isLoading = false,
                        isAppliedCoupon = false,
                        isAddDiscount = false,
                        cartProductsTotalPrice = state.cartTotalPrice
                    )
                }
            }
        )
    }


    private fun deleteCouponCode() {}

    private fun showAddCouponBottomSheet() {
        setState { copy(isCouponBottomSheetVisible = true) }
    }

    private fun hideAddCouponBottomSheet() {
        setState { copy(isCouponBottomSheetVisible = false) }
    }

    internal fun calculateCartTotalAfterCoupon() {
        // Percentage: total 200 at 15 gives a discount of 30 and a total of 170. Any other
        // discount type leaves state unchanged.
        if (state.couponData.discountType == "percentage") {
            val discountValue =
                state.cartTotalPrice.times((state.couponData.discountValue / 100.toDouble()))

            setState {
                copy(
                    cartProductsTotalPrice = state.cartTotalPrice - discountValue,
                    discountAmount = discountValue
                )
            }
        } else if (state.couponData.discountType == "fixed") {
            // Fixed: total 50 with 80 off floors at 0.0, while discountAmount still records the
            // full 80.
            val discountValue = state.cartTotalPrice - state.couponData.discountValue.toDouble()

            setState {
                copy(
                    cartProductsTotalPrice = if (discountValue < 0) 0.0 else discountValue,
                    discountAmount = state.couponData.discountValue.toDouble()
                )
            }
        }
    }

    private fun addItemsFromMenuInCaseOfReorder() {
        addPlaceMenuDetailsCartUC(
            placeId = placeId,
            placeAllSelectedProducts = state.menuDetailsItems
        )
        navigate(MainUserNavigation.PlaceDetails.route + "/${placeId}")
    }

    private fun checkIfPlaceIsOpen() {
        viewModelScope.launch {
            when (val result = getPlaceDetailsUC.invoke(placeId)) {
                is UseCaseResult.Success -> {
                    setState {
                        // Throws if the place details carry null working hours.
                        copy(placeCloseOrOpenStatus = handleWorkingHours(result.data.workingHours!!))
                    }
                    // Read back from the status just set. isOpen stays false until a successful
                    // response, and an error leaves it as it was.
                    isOpen = when (state.placeCloseOrOpenStatus) {
                        is CloseOrOpen.Close, CloseOrOpen.CloseAllDay -> false
                        is CloseOrOpen.Open, CloseOrOpen.OpenAllDay -> true
                    }
                }

                is UseCaseResult.Error -> "Error Check working hours getPlaceDetails API".toLogE()
            }
        }
    }

    internal fun handleWorkingHours(workingHours: List<PlaceDetailsWorkingHours>): CloseOrOpen {
        return callIsPlaceOpenNowForFirstTime(
            workingHours = workingHours,
        )
    }


    /**
     * Loads the current menu items and categories into state. An error leaves both untouched.
     */
    private suspend fun checkIfProductNotInMenu() {
        when (val result = getMenuItemsAndCategoriesUC(merchantId, placeId)) {
            is UseCaseResult.Success -> {
                setState {
                    copy(
                        menuDetailsItems = result.data.items,
                        menuCategories = result.data.categories
                    )
                }
            }

            is UseCaseResult.Error -> {
                result.toString().toLogE()
                if (result.code == 401) result.toLogE("Error checking available products at cart start")
                result.toLogE("Error checking available products at cart start")
            }
        }
    }

    override fun onEvent(event: CartEvent) {}

}
