/*
 * Draws the banner header text as a centered column: the YouTube banner's title in the theme's
 * yellow above its description in grey, both at 18.ssp. The ColumnScope receiver is brought into
 * scope with with, and the inner Column fills all the space it is given.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.sdp
import com.dorverel.presentation.compose.ui.shared.ssp
import com.dorverel.presentation.compose.ui.theme.yellow

private class BannersHeaderBody(
    private val state: UserBannerUiState,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) = with(scope) {
        // Pads 16.sdp on every side and leaves 2.sdp between the title and the description.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.sdp),
            verticalArrangement = Arrangement.spacedBy(2.sdp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title and description are both centered, so long text wraps symmetrically.
            UiText(
                state.youtubeBanner.title, color = yellow,
                fontSize = 18.ssp,
                textAlign = TextAlign.Center
            )
            // The description uses the same size and alignment as the title, and only its colour
            // differs.
            UiText(
                state.youtubeBanner.description, color = Color(0xFF919191),
                fontSize = 18.ssp,
                textAlign = TextAlign.Center
            )
        }
    }
}
