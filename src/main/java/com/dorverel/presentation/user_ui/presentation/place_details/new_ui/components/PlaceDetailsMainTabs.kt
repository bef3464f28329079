/*
 * Draws the tab strip on the place details screen, with up to three tappable labels, and reports
 * taps to the caller. It keeps no state of its own. Each label checks
 * state.placeDetailsSelectedTab, and the selected one turns Yellow and gets a Yellow underline. A
 * tap sends OnSelectTab through onEvent, so the highlight moves only after the caller supplies a
 * state with the new tab. The menu tab is shown only when the place's user has haveMenu equal to
 * 1.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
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
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.Yellow
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.PlaceDetailsState
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.UserPlaceDetailsEvent
import com.dorverel.util.ActiveTab

/**
 * Takes the full screen state only to read the menu flag and the selected tab; every tap is
 * forwarded as an event rather than handled here.
 */
@Composable
fun PlaceDetailsMainTabs(state: PlaceDetailsState, onEvent: (UserPlaceDetailsEvent) -> Unit) {
    // SpaceAround splits the spare width evenly around however many columns are emitted, so the
    // layout adjusts by itself when the menu tab is absent. Top alignment keeps the labels level
    // when a divider appears under only one of them.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(50.dp),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top
    )
    {

        // Any value other than 1, such as 0, emits no menu column at all, so only two tabs share
        // the row. If the selected tab is MENU while this check fails, no label is highlighted.
        if (state.placeDetails.place.user.haveMenu == 1) {
            Column(
                modifier = Modifier.wrapContentSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The same width is given to the label and its underline, so the Yellow line spans
                // exactly the label's box; changing one without the other misaligns them.
                val width = 60.dp
                Text(
                    text = (stringResource(R.string.the_menu)),
                    modifier = Modifier
                        .clickable { onEvent(UserPlaceDetailsEvent.OnSelectTab(ActiveTab.MENU)) }
                        .width(width),
                    color =
                    if (ActiveTab.MENU == state.placeDetailsSelectedTab)
                        Yellow
                    else
                        Color.Black.copy(0.8f),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    textAlign = TextAlign.Center
                )
                // The divider exists only for the selected tab, and the row's fixed 50dp height
                // means adding it does not change the row's size.
                if (ActiveTab.MENU == state.placeDetailsSelectedTab) {
                    HorizontalDivider(
                        modifier = Modifier
                            .padding(top = SMALL_MARGIN)
                            .width(width)
                            .height(1.dp),
                        color = Yellow
                    )
                }
            }
        }

        Column(
            modifier = Modifier.wrapContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This width is 5dp wider than the other two tabs and is shared by this label and its
            // underline.
            val commentsWidth = 65.dp
            Text(
                text = (stringResource(R.string.comments)),
                modifier = Modifier
                    .clickable { onEvent(UserPlaceDetailsEvent.OnSelectTab(ActiveTab.COMMENTS)) }
                    .width(commentsWidth),
                color =
                if (ActiveTab.COMMENTS == state.placeDetailsSelectedTab)
                    Yellow
                else
                    Color.Black.copy(0.8f),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                textAlign = TextAlign.Center
            )
            // Same rule as the menu tab: only the selected tab gets an underline.
            if (ActiveTab.COMMENTS == state.placeDetailsSelectedTab) {
                HorizontalDivider(
                    modifier = Modifier
                        .padding(top = SMALL_MARGIN)
                        .width(commentsWidth)
                        .height(1.dp),
                    color = Yellow
                )
            }
        }

        Column(
            modifier = Modifier.wrapContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This width is shared by the branches label and its underline, matching the 60dp used
            // by the menu tab.
            val branchesWidth = 60.dp
            Text(
                text = (stringResource(R.string.branches)),
                modifier = Modifier
                    .clickable { onEvent(UserPlaceDetailsEvent.OnSelectTab(ActiveTab.BRANCHES)) }
                    .width(branchesWidth),
                color =
                if (ActiveTab.BRANCHES == state.placeDetailsSelectedTab)
                    Yellow
                else
                    Color.Black.copy(0.8f),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                textAlign = TextAlign.Center
            )
            if (ActiveTab.BRANCHES == state.placeDetailsSelectedTab) {
                HorizontalDivider(
                    modifier = Modifier
                        .padding(top = SMALL_MARGIN)
                        .width(branchesWidth)
                        .height(1.dp),
                    color = Yellow
                )
            }
        }
    }

}
