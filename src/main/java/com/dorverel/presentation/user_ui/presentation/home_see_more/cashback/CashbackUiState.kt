/*
 * Holds parcelable state: favorite form states keyed by Int, a search-active flag and the search
 * keyword, all empty or false by default; @Parcelize requires every field to be parcelable.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.cashback

import android.os.Parcelable

import com.dorverel.base.UiState
import com.dorverel.presentation.compose.ui.shared.FormState

import java.util.LinkedHashMap

import kotlinx.parcelize.Parcelize

@Parcelize
data class CashbackUiState(
    val favoriteState: Map<Int, FormState> = LinkedHashMap(),
    val isSearchUiActive: Boolean = false,
    val searchKeyword: String = ""
) : UiState(), Parcelable
