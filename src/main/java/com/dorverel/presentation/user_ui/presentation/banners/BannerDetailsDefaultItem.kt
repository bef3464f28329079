/*
 * Renders the default banner item as only the article header and a medium spacer.
 * BannerDetailsLazyListContent adds section3 after it for banners that are neither ad nor
 * withdraw.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal class BannerDetailsDefaultItem(
    private val uiState: BannersScreenUiState,
    private val bannersVM: BannersVM,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun LazyItemScope.invoke() {
        ArticleDetailsHeader(uiState, bannersVM)
        Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
    }
}
