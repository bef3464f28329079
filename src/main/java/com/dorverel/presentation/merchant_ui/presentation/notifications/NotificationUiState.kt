/*
 * Parcelable UI state for the notification screen: loading and error flags, an error message, and
 * a flag that gates loading on start.
 */
package com.dorverel.presentation.merchant_ui.presentation.notifications

import android.os.Parcelable
import com.dorverel.base.UiState
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val error: String? = null,
    val shouldCallGetMerchantNotifications: Boolean = true
) : UiState(), Parcelable
