package com.dorverel.presentation.merchant_ui.presentation.settings

import com.dorverel.base.UiEffect

/**
 * Defines the settings screen's one-off actions as stateless data objects: delivery settings
 * navigation, logout, and opening contact us.
 */
sealed class MerchantSettingsUiEffect : UiEffect() {
    data object NavToDeliverySettings : MerchantSettingsUiEffect()
    data object Logout : MerchantSettingsUiEffect()
    data object NavToContactUsActivity : MerchantSettingsUiEffect()
}
