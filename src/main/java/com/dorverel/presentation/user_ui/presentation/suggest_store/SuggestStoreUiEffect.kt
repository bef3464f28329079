/*
 * Lists the one-off effects the suggest-store screen can emit; the only one asks it to navigate to
 * the main screen.
 */
package com.dorverel.presentation.user_ui.presentation.suggest_store

import com.dorverel.base.UiEffect

sealed class SuggestStoreUiEffect : UiEffect() {
    data object NavToMainScreen : SuggestStoreUiEffect()
}
