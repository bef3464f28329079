/*
 * Immutable, parcelable profile screen snapshot; every field has a default, so ProfileUiState() is
 * a valid empty state.
 */
package com.dorverel.presentation.user_ui.presentation.settings.profile

import android.net.Uri
import android.os.Parcelable
import com.dorverel.base.UiState
import com.dorverel.domain.model.user.settings.profile.Data
import com.dorverel.presentation.compose.ui.shared.StateModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileUiState(
    val accountInfoState: StateModel = StateModel(),
    val userInfo: Data = Data(),
    val profileImage: Uri? = null,
    val showLoadingIndicatorPhotoChange: Boolean = false
) : UiState(), Parcelable
