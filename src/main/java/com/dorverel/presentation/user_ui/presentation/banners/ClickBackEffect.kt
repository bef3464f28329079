/*
 * Produces the OnClickBack UI effect each time it is invoked.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.base.UiEffect

internal class ClickBackEffect : () -> UiEffect {
    override fun invoke(): UiEffect {
        return BannersUiEffect.OnClickBack
    }
}
