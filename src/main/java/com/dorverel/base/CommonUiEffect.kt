/*
 * Lists the effects any screen can emit: showing a snackbar (optionally marked as success), hiding
 * the keyboard, and navigating with optional popping up to a route.
 */
package com.dorverel.base

sealed class CommonUiEffect : UiEffect() {
    data class ShowSnackBar(val uiText: UiText, val isSuccess: Boolean = false) : CommonUiEffect()
    data object HideKeyboard : CommonUiEffect()
    data class Navigate(
        val route: String, val popUpTo: String? = null, val inclusive: Boolean = false
    ) : CommonUiEffect()

    data class NavigateUp(val route: String) : CommonUiEffect()
    data class NavigateAndClearBackStack(val route: String) : CommonUiEffect()
}
