/*
 * Produces the NavToAllBannerComments UI effect whenever invoked; it takes no input.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.base.UiEffect

internal class NavToAllBannerCommentsEffect : () -> UiEffect {
    override fun invoke(): UiEffect {
        return BannersUiEffect.NavToAllBannerComments
    }
}
