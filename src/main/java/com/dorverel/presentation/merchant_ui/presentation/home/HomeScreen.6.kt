package com.dorverel.presentation.merchant_ui.presentation.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.noRippleClickable
import com.dorverel.presentation.compose.ui.theme.primary

/**
 * Stateless tab bar. Taps only send events, and the highlight follows state.selectedTab, so a tab
 * changes its look only after the caller passes back updated state.
 */
@Composable
fun ScreenTabs(
    state: MerchantHomeUIState,
    onEvent: (MerchantHomeScreenUiEvent) -> Unit
) {
    // SpaceBetween pins the first and last tabs to the 16dp padded edges and centres the middle
    // tab between them.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Places Tab
        Column(
            modifier = Modifier.noRippleClickable { onEvent(MerchantHomeScreenUiEvent.OnPlacesTabTapped) },
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // The label carries the current place count: three places render as the places_data
            // text followed by " (3)", and an empty list shows " (0)". Colour, font file and
            // weight all switch on the same selection check, so a change to one should be mirrored
            // in the other two and in the other tabs.
            UiText(
                text = "${stringResource(R.string.places_data)} (${state.merchant.places.size})",
                color = if (state.selectedTab == MerchantHomeTabs.Places) primary else Color.Gray,
                textAlign = TextAlign.Center,
                fontSize = 12.sp,
                lineHeight = 20.sp,
                fontFamily = if (state.selectedTab == MerchantHomeTabs.Places) FontFamily(Font(R.font.bahij_bold)) else FontFamily(Font(R.font.bahij_plain)),
                fontWeight = if (state.selectedTab == MerchantHomeTabs.Places) 900 else 500
            )

            Spacer(modifier = Modifier.height(8.dp))
            // The dot fades and expands in under the newly selected tab while it fades and shrinks
            // out of the tab losing selection, so both animate at once during a switch.
            AnimatedVisibility(
                visible = state.selectedTab == MerchantHomeTabs.Places,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically()
            ) {
                // A 50 percent corner radius turns the 6dp square into a round dot.
                Box(
                    modifier = Modifier
                        .size(6.dp)
                        .background(primary, RoundedCornerShape(50))
                )
            }
        }

        // Previous Orders Tab
        Column(
            modifier = Modifier.noRippleClickable { onEvent(MerchantHomeScreenUiEvent.OnPreviousOrdersTabTapped) },
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            UiText(
                text = stringResource(R.string.previous_orders),
                color = if (state.selectedTab == MerchantHomeTabs.PreviousOrders) primary else Color.Gray,
                textAlign = TextAlign.Center,
                fontSize = 12.sp,
                lineHeight = 20.sp,
                fontFamily = if (state.selectedTab == MerchantHomeTabs.PreviousOrders) FontFamily(Font(R.font.bahij_bold)) else FontFamily(Font(R.font.bahij_plain)),
                fontWeight = if (state.selectedTab == MerchantHomeTabs.PreviousOrders) 900 else 500
            )

            Spacer(modifier = Modifier.height(8.dp))
            AnimatedVisibility(
                visible = state.selectedTab == MerchantHomeTabs.PreviousOrders,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically()
            ) {
                Box(
                    modifier = Modifier
                        .size(6.dp)
                        .background(primary, RoundedCornerShape(50))
                )
            }
        }

        // Statistics Tab
        Column(
            modifier = Modifier.noRippleClickable { onEvent(MerchantHomeScreenUiEvent.OnStatisticsTabTapped) },
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            UiText(
                text = stringResource(R.string.places_stats),
                color = if (state.selectedTab == MerchantHomeTabs.Statistics) primary else Color.Gray,
                textAlign = TextAlign.Center,
                fontSize = 12.sp,
                lineHeight = 20.sp,
                fontFamily = if (state.selectedTab == MerchantHomeTabs.Statistics) FontFamily(Font(R.font.bahij_bold)) else FontFamily(Font(R.font.bahij_plain)),
                fontWeight = if (state.selectedTab == MerchantHomeTabs.Statistics) 900 else 500
            )

            Spacer(modifier = Modifier.height(8.dp))
            AnimatedVisibility(
                visible = state.selectedTab == MerchantHomeTabs.Statistics,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically()
            ) {
                Box(
                    modifier = Modifier
                        .size(6.dp)
                        .background(primary, RoundedCornerShape(50))
                )
            }
        }
    }
}
