/*
 * Chooses what the banner details list contains by comparing screenType against the BannerType
 * values. An ad banner gets one ad item, and a withdraw banner gets one withdraw item with
 * request-money controls. Any other value gets the default item followed by the section3 content.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavHostController
import com.dorverel.util.BannerType

private class BannerDetailsLazyListContent(
    private val screenType: String,
    private val context: Context,
    private val uiState: BannersScreenUiState,
    private val bannersVM: BannersVM,
    private val navController: NavHostController,
) : LazyListScope.() -> Unit {
    override fun LazyListScope.invoke() {
        // Matching is exact string equality, so a value that differs even in letter case falls to
        // the else branch.
        when {
            screenType == BannerType.AD.value ->
                item(content = BannerDetailsAdItem(uiState, bannersVM))
            screenType == BannerType.WITHDRAW.value ->
                item(content = BannerDetailsWithdrawItem(uiState, bannersVM, context, navController))
            else -> {
                item(content = BannerDetailsDefaultItem(uiState, bannersVM))
                section3(context, uiState, bannersVM)
            }
        }
    }
}
