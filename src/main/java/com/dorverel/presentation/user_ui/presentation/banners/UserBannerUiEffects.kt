/*
 * Payload-free one-shot effects the banners screen emits to show a success or failure toast.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.base.UiEffect

sealed class UserBannerUiEffects : UiEffect() {
    data object ShowToastSuccess : UserBannerUiEffects()
    data object ShowToastFailure : UserBannerUiEffects()

}
