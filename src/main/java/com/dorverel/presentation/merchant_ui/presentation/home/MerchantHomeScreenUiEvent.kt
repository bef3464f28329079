/*
 * Models every user action the merchant home screen can report as one sealed hierarchy under
 * UiEvent, so a `when` over it can be exhaustive. Actions without inputs are singleton data
 * objects; the rest are data classes carrying only the place id, tab, filter button, order or date
 * bounds needed.
 */
package com.dorverel.presentation.merchant_ui.presentation.home

import com.dorverel.base.UiEvent
import com.dorverel.domain.model.merchant.previous_orders.PreviousOrder

sealed class MerchantHomeScreenUiEvent : UiEvent() {
    data object OnClickDeliverySettings : MerchantHomeScreenUiEvent()

    data object OnClickCreatePlace : MerchantHomeScreenUiEvent()

    data object OnClickNotificationsIcon : MerchantHomeScreenUiEvent()

    /**
     * Identifies the place only by its id.
     */
    data class OnVisibilityChanged(val placeId: Long) : MerchantHomeScreenUiEvent()

    data class OnPlaceShowPasswordChange(val placeId: Long) : MerchantHomeScreenUiEvent()

    /**
     * Carries the place name along with the id.
     */
    data class OnClickPlaceStatistics(val placeId: Long, val placeName: String) : MerchantHomeScreenUiEvent()

    data class OnClickEditPlace(val placeId: Long) : MerchantHomeScreenUiEvent()

    data class OnClickCopyPlaceId(val placeId: Long) : MerchantHomeScreenUiEvent()

    data class OnClickHomeTab(val tab: MerchantHomeTabs) : MerchantHomeScreenUiEvent()

    data object OnClickDateFilterButtonForPreviousOrders : MerchantHomeScreenUiEvent()

    data class OnFilterPlaceInPreviousOrders(val placeId: Long) : MerchantHomeScreenUiEvent()

    data class OnClickPreviousOrdersFilterButton(val filterButton: PreviousOrdersFilterButton) : MerchantHomeScreenUiEvent()

    data object OnDismissDateRangeBottomSheetForPreviousOrders : MerchantHomeScreenUiEvent()

    data class OnClickPreviousOrder(val previousOrder: PreviousOrder) : MerchantHomeScreenUiEvent()

    /**
     * Both bounds arrive in one event, and nothing here checks that startDate is not after
     * endDate.
     */
    data class OnClickSaveAfterSelectFilterDateRangeForPreviousOrders(
        val startDate: Long,
        val endDate: Long
    ) : MerchantHomeScreenUiEvent()

    /**
     * Carries no payload.
     */
    data object OnRetryAction : MerchantHomeScreenUiEvent()

    data object OnRefreshScreen : MerchantHomeScreenUiEvent()
}
