/*
 * Defines the closed set of user actions the merchant settings screen can send as subtypes of
 * UiEvent, so a handler can match them exhaustively in a when expression.
 */
package com.dorverel.presentation.merchant_ui.presentation.settings

import android.content.Context

import com.dorverel.base.UiEvent

sealed class MerchantSettingsUiEvent: UiEvent() {
    data object OnClickBack: MerchantSettingsUiEvent()
    data object OnClickDeleteCompany:MerchantSettingsUiEvent()
    data object OnClickGifts: MerchantSettingsUiEvent()
    data object OnClickOffers: MerchantSettingsUiEvent()
    data object OnChangeAppLanguage: MerchantSettingsUiEvent()
    data object OnClickEntityAccount: MerchantSettingsUiEvent()
    data object OnClickDeliverySettings: MerchantSettingsUiEvent()
    /**
     * Only event that carries data: the caller supplies a Context with it.
     */
    data class OnClickRateDorverel(val context: Context): MerchantSettingsUiEvent()
    data object OnClickContactUs: MerchantSettingsUiEvent()
    data object OnClickLogout:  MerchantSettingsUiEvent()

}
