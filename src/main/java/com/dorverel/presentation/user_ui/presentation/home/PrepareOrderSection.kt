/*
 * Draws the prepare-and-receive block of the home screen: a spaced title with a see-more action, a
 * horizontally scrolling row of order cards, then a thick divider. It reads prepareOrderList from
 * UserHomeState and passes onEvent down, so title taps and card taps reach the same handler.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.user_ui.presentation.home.UserHomeEvent

internal class PrepareOrderSection(
    private val state: UserHomeState,
    private val onEvent: Function1<UserHomeEvent, Unit>,
) {
    @Composable
    operator fun invoke() {
        // With an empty list nothing is drawn, not even the spacers or the divider, so the section
        // takes no height.
        if (this.state.prepareOrderList.isNotEmpty()) {
            Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
            // The see-more handler is remembered per onEvent, so SubTitle gets the same instance
            // across recompositions.
            SubTitle(
                stringResource(R.string.prepare_and_receive),
                remember(this.onEvent) { SeeMorePrepareOrderClick(this.onEvent) },
            )
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(MEDIUM_MARGIN),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                content = PrepareOrderListContent(this.state, this.onEvent),
            )
            Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
            HorizontalDivider(thickness = 4.dp, color = Color(0xFFF9F9FB))
        }
    }
}
