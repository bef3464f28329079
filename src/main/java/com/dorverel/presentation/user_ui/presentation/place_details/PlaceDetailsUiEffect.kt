/*
 * One-shot effects the place details screen can emit, each carrying only the data its action
 * needs; because the class is sealed, a when over it can cover every case without an else branch.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.annotation.StringRes
import com.dorverel.base.UiEffect

sealed class PlaceDetailsUiEffect : UiEffect() {
    data class ShowSnackBar(
        @StringRes
        val message: Int
    ) : PlaceDetailsUiEffect()

    data object NavToMainScreen : PlaceDetailsUiEffect()

    data class OpenWhatsApp(val phoneNumber: String) : PlaceDetailsUiEffect()

    data class CallNumber(val phoneNumber: String) : PlaceDetailsUiEffect()

    /**
     * Coordinates stay as strings, so nothing here parses or range-checks them.
     */
    data class OpenMapDirection(
        val lat: String,
        val lng: String
    ) : PlaceDetailsUiEffect()

    data object ShowLoginDialog : PlaceDetailsUiEffect()


    data class ShareText(val text: String) : PlaceDetailsUiEffect()


    data class NavigateToCartScreen(
        val placeId: Int,
        val merchantId: Int,
        val placeCloseTime: String,
    ) : PlaceDetailsUiEffect()

    data class OpenWebsite(
        val url: String
    ) : PlaceDetailsUiEffect()
}
