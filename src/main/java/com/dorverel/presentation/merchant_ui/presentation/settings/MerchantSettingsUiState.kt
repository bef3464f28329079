/*
 * Merchant settings screen state with loading and error flags plus an optional message, made
 * Parcelable by the Parcelize annotation.
 */
package com.dorverel.presentation.merchant_ui.presentation.settings

import android.os.Parcelable

import com.dorverel.base.UiState
import kotlinx.parcelize.Parcelize

@Parcelize
data class MerchantSettingsUiState(
    val isLoading:Boolean= false,
    val isError:Boolean=false,
    val error:String?=null
): UiState(), Parcelable
