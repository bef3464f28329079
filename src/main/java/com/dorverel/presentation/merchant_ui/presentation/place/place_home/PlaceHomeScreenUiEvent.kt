/*
 * Defines every user action the place home screen can report as one sealed event type derived from
 * UiEvent, so a `when` over it can cover each case without an else branch. Actions with no payload
 * are data objects. The others are data classes carrying only what a handler needs, such as a
 * place id, a date range, a phone number or a whole order.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import com.dorverel.base.UiEvent
import com.dorverel.domain.model.orders.PlaceRejectedOrder
import com.dorverel.domain.model.place.PlacePreviousOrderNew

sealed class PlaceHomeScreenUiEvent : UiEvent() {
    /**
     * Being a data class, two events with the same placeId compare equal.
     */
    data class OnVisibilityChanged(val placeId: Long) : PlaceHomeScreenUiEvent()
    data class OnClickCopyPlaceId(val placeId: Long) : PlaceHomeScreenUiEvent()
    /**
     * The two Longs are stored as given; nothing here checks that startDate comes before endDate.
     */
    data class OnClickSaveAfterSelectFilterDateRangeForRejectedOrders(
        val startDate: Long,
        val endDate: Long
    ) : PlaceHomeScreenUiEvent()

    data object OnClickDateFilterButtonForPreviousOrders : PlaceHomeScreenUiEvent()
    data object OnClickDateFilterButtonForRejectedOrders : PlaceHomeScreenUiEvent()
    data object OnDismissDateRangeBottomSheetForRejectedOrders : PlaceHomeScreenUiEvent()
    data object OnClickLogoutDialog : PlaceHomeScreenUiEvent()
    data object OnDismissDateRangeBottomSheetForPreviousOrders : PlaceHomeScreenUiEvent()

    /**
     * This has the same shape as the rejected-orders event, but a separate type lets a handler
     * tell which list the date range applies to.
     */
    data class OnClickSaveAfterSelectFilterDateRangeForPreviousOrders(
        val startDate: Long,
        val endDate: Long
    ) : PlaceHomeScreenUiEvent()

    data object OnDismissLogoutDialog : PlaceHomeScreenUiEvent()
    data object OnClickLogout : PlaceHomeScreenUiEvent()
    data class OnClickRejectedOrderItem(val order: PlaceRejectedOrder) : PlaceHomeScreenUiEvent()
    data class OnPlaceShowPasswordChange(val placeId: Long) : PlaceHomeScreenUiEvent()
    /**
     * The phone number is kept as a raw string, with no format check in this type.
     */
    data class OnClickWhatsAppUser(val phoneNumber: String) : PlaceHomeScreenUiEvent()
    data class OnClickCallUser(val phoneNumber: String) : PlaceHomeScreenUiEvent()
    data object OnRetryAction : PlaceHomeScreenUiEvent()
    data object OnRefreshScreen : PlaceHomeScreenUiEvent()
    data class OnClickPlaceStatisticsIcon(val placeId: Long, val placeName: String) : PlaceHomeScreenUiEvent()
    data object OnClickNotificationsIcon : PlaceHomeScreenUiEvent()
    data class OnClickPreviousOrderItem(val order: PlacePreviousOrderNew) : PlaceHomeScreenUiEvent()
    data class OnClickPreviousOrdersFilterButton(val filterButton: PreviousOrdersFilterButton) :
        PlaceHomeScreenUiEvent()

    data object OnClickExchangeCouponButton : PlaceHomeScreenUiEvent()
    /**
     * Current orders are identified only by an Int id, whereas the previous and rejected order
     * click events carry the whole order object.
     */
    data class OnClickCurrentOrderItem(val orderId: Int) : PlaceHomeScreenUiEvent()
    data class OnClickTab(val tab: PlaceHomeTabs) : PlaceHomeScreenUiEvent()
    data class OnClickOrderAction(val orderActions: OrderActions) : PlaceHomeScreenUiEvent()
    data object OnClickBrowseProducts : PlaceHomeScreenUiEvent()
    data object OnClickForceUpdate : PlaceHomeScreenUiEvent()
}
