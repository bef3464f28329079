/*
 * Builds the banner screen's lazy list when invoked with a LazyListScope. It adds a header and
 * heading text, then items chosen by the YouTube banner's type, then a bottom spacer. Every UI
 * callback is routed to the view model's onEvent.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import android.content.Context

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dorverel.util.BannerType

class BannersScreenLazyContent(
    private val state: UserBannerUiState,
    private val context: Context,
    private val userBannersVM: UserBannersVM
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            BannersHeader(state = state, viewModel = userBannersVM)
        }
        lazyColumn.item {
            BannersHeadingText()
        }
        val type = state.youtubeBanner.type

        // An ad type shows only the ad item, and a withdraw type shows only the withdraw item. Any
        // other type gets details, chiefs, the chief heading and comments.
        if (type == BannerType.AD.value) {
            lazyColumn.item {
                BannersAd(state = state, context = context, viewModel = userBannersVM)
            }
        } else if (type == BannerType.WITHDRAW.value) {
            lazyColumn.item {
                BannersWithdraw(state = state, context = context, viewModel = userBannersVM)
            }
        } else {
            lazyColumn.item {
                BannersDetails(state, { userBannersVM.onEvent(it) }, context)
            }
            chiefs(lazyColumn, state) { userBannersVM.onEvent(it) }
            lazyColumn.item {
                ChiefHeading()
            }
            comments(lazyColumn, context, state) { userBannersVM.onEvent(it) }
        }

        // Added after every branch, so the list always ends with 50dp of empty space.
        lazyColumn.item {
            Spacer(modifier = Modifier.height(50.dp))
        }
    }
}
