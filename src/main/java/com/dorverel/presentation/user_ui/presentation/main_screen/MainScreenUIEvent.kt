/*
 * Events the main screen sends to MainScreenVM; three carry the caller's Context for language or
 * activity changes, and skip also passes an optional preference store.
 */
package com.dorverel.presentation.user_ui.presentation.main_screen

import android.content.Context
import com.dorverel.base.UiEvent
import com.dorverel.util.SharedPrefManager

sealed class MainScreenUIEvent : UiEvent() {
    data class ChangeLanguage(val context: Context) : MainScreenUIEvent()
    data class NavigateToMerchantActivity(val context: Context) : MainScreenUIEvent()
    data class OnSkipClicked(val context: Context, val sharedPrefManager: SharedPrefManager?) : MainScreenUIEvent()
    data object LoginAsUser : MainScreenUIEvent()
}
