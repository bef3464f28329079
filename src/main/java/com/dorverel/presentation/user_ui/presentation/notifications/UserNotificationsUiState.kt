/*
 * Parcelable screen state holding a loading flag and a reference timestamp.
 */
package com.dorverel.presentation.user_ui.presentation.notifications

import android.os.Parcelable
import com.dorverel.base.UiState
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserNotificationsUiState (
    val isLoading: Boolean = false,
    val currentDate: LocalDateTime = LocalDateTime.now(),
): UiState(), Parcelable
