/*
 * Renders the list item for an ad banner: the article header, the first content section, and a
 * full-width secondary "go" button shown only when the banner has both a place id and an offer id.
 * The item is a composable lambda over LazyItemScope built from the screen state and view model.
 * The button's click goes to BannerDetailsPlaceOrOfferAction, which turns it into an event on the
 * view model.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.DorverelActionButton
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.primary

internal class BannerDetailsAdItem(
    private val uiState: BannersScreenUiState,
    private val bannersVM: BannersVM,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun LazyItemScope.invoke() {
        ArticleDetailsHeader(uiState, bannersVM)
        Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
        ArticleDetailsSection1(uiState)
        Spacer(modifier = Modifier.height(SMALL_MARGIN))
        val placeId = uiState.youtubeBannerResponse.youtubeBanner.placeId
        val offerId = uiState.youtubeBannerResponse.youtubeBanner.offerId
        // Both ids must be non-null for the button to appear, so the action always takes its offer
        // branch here. For example, place 4 with offer 9 sends offer id 9.
        if (placeId != null && offerId != null) {
            DorverelActionButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = MEDIUM_MARGIN, top = MEDIUM_MARGIN, end = MEDIUM_MARGIN),
                color = primary,
                style = DorverelButtonStyle.Secondary,
                text = stringResource(id = R.string.go),
                onClick = BannerDetailsPlaceOrOfferAction(placeId, offerId, bannersVM),
            )
        }
    }
}
