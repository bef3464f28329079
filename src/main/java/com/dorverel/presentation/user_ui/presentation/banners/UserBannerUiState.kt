/*
 * Holds the state of a user banner screen as one immutable value that @Parcelize lets be written
 * into a Parcel. Each StateModel tracks a separate request, and the loaded banner, chiefs and
 * comments are kept alongside them.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import android.os.Parcelable
import com.dorverel.base.UiState
import com.dorverel.domain.model.user.banners.YoutubeBanner
import com.dorverel.domain.model.user.banners.comments.DataX
import com.dorverel.domain.model.user.chief.Data
import com.dorverel.presentation.compose.ui.shared.StateModel
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so UserBannerUiState() is a valid start state: guest user, empty
 * lists and text, comment paging not finished. Because all fields are val, changes are made
 * through copy().
 */
@Parcelize
data class UserBannerUiState(
    val bannerHeaderState: StateModel = StateModel(),
    val detailsState: StateModel = StateModel(),
    val chiefsState: StateModel = StateModel(),
    val requestMoneyState: StateModel = StateModel(),
    val commentsState: StateModel = StateModel(),
    val addCommentState: StateModel = StateModel(),
    val addReplyState: StateModel = StateModel(),
    val chiefFavouriteState: Boolean = false,
    val commentText: String = "",
    val showVerifyPhoneBottomSheet: Boolean = false,
    val youtubeBanner: YoutubeBanner = YoutubeBanner(),
    val chiefs: List<Data> = emptyList(),
    val comments: List<DataX> = emptyList(),
    val amountRequested: String = "",
    val isLoadingPaginatedCommentsFinished: Boolean = false,
    val isGuest: Boolean = true,
    val userImage: String = ""
) : UiState(), Parcelable
