/*
 * Draws the home screen's partner places block only when the state holds at least one partner
 * place. The block has a subtitle whose click goes through SeeMorePartnerPlaces, a gray caption,
 * and a horizontal list that puts PayHereStickyHeader ahead of the partner items, followed by
 * spacing and a thick divider. Every click reaches the caller through the single onEvent callback,
 * and the click handlers are remembered against onEvent.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal class PartnerPlacesSection(
    private val state: UserHomeState,
    private val onEvent: (UserHomeEvent) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // With an empty list nothing at all is emitted, not even the spacers or the divider.
        if (state.partnerPlacesList.isNotEmpty()) {
            Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
            val title = stringResource(R.string.partners)
            // Remembered against onEvent so SubTitle receives the same handler object across
            // recompositions.
            val onClickTitle = remember(onEvent) { SeeMorePartnerPlaces(onEvent) }
            SubTitle(title, onClickTitle)
            Text(
                text = stringResource(R.string.replace_credit_from_store),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MEDIUM_MARGIN),
                color = Color.Gray,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                textAlign = TextAlign.Start
            )
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth(),
                contentPadding = PaddingValues(MEDIUM_MARGIN),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The sticky header stays pinned at the start of the row while the partner items
                // after it scroll.
                stickyHeader {
                    PayHereStickyHeader(onEvent)
                }
                // Each item remembers its own PartnerPlaceItemClick, rebuilt only if onEvent
                // changes, and passes it to ListItemPartner with the item.
                items(state.partnerPlacesList) { item ->
                    val onClickPartner = remember(onEvent) { PartnerPlaceItemClick(onEvent) }
                    ListItemPartner(item, onClickPartner)
                }
            }
            Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
            HorizontalDivider(
                thickness = 4.dp,
                color = Color(0xFFF9F9FB),
            )

        }
    }
}
