package com.dorverel.presentation.user_ui.presentation.comments

import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UiEffect

/**
 * A lambda that handles a `UiEffect` and navigates if the effect is a
 * `CommonUiEffect.Navigate`.
 *
 * @property navigate The navigation action to perform.
 */
private class NavigateEffectHandler(
    private val navigate: (String) -> Unit
) : suspend (UiEffect) -> Unit {
    /**
     * Only Navigate effects act; every other UiEffect is ignored.
     */
    override suspend fun invoke(uiEffect: UiEffect) {
        // The effect's route is passed to navigate unchanged.
        if (uiEffect is CommonUiEffect.Navigate) navigate(uiEffect.route)
    }
}
