/*
 * Draws the tab header row of the place details list as one lazy-list item, with Menu, Comments
 * and Branches labels. The Menu label appears only when isMenuExist is true. The label that
 * matches uiState.activeTab is drawn yellow with a yellow underline, while the others stay 80%
 * opaque black. Each label's clickable gets a handler object built from menuInteractions, so taps
 * go back through that interface and change no state here. The active tab is read from the uiState
 * held since construction, so a new selection shows only when a MenuTabsItem built with the new
 * state is composed.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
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
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.yellow
import com.dorverel.util.ActiveTab

class MenuTabsItem(
    private val isMenuExist: Boolean,
    private val uiState: PlaceDetailsScreenUiState,
    private val menuInteractions: MenuInteractions
) {
    /**
     * Declared as a LazyItemScope extension, so it must be called inside a lazy list item block;
     * the receiver is not otherwise used.
     */
    @Composable
    fun LazyItemScope.invoke() {
        /**  Tabs  */
        Row(
            modifier = Modifier
                .padding(horizontal = MEDIUM_MARGIN)
                .fillMaxWidth()
                .height(50.dp),
            horizontalArrangement = if (isMenuExist) Arrangement.SpaceBetween else Arrangement.SpaceAround
            , verticalAlignment = Alignment.Top
        ) {
            // With the Menu tab present, three labels use the SpaceBetween set above; without it,
            // the two remaining labels use SpaceAround. If activeTab is MENU while no menu exists,
            // no label is highlighted.
            if (isMenuExist) {
                 Column(
                     modifier = Modifier.wrapContentSize(),
                     horizontalAlignment = Alignment.CenterHorizontally,
                     verticalArrangement = Arrangement.Top
                 ) {
                     // Width is fixed at 60 dp so the 60 dp underline below spans exactly the
                     // label, with the text centred inside it.
                     Text(
                         text = stringResource(id = R.string.the_menu),
                         modifier = Modifier
                             .clickable(onClick = SelectMenuTab(menuInteractions))
                             .width(60.dp),
                         color = if (ActiveTab.MENU == uiState.activeTab) yellow else Color.Black.copy(alpha = 0.8f),
                         fontSize = 14.sp,
                         fontFamily = FontFamily(Font(R.font.bahij_bold)),
                         textAlign = TextAlign.Center
                     )
                     // Only the active tab gets the underline; top alignment in the fixed 50 dp
                     // row keeps every label at the same height, with or without one.
                     if (ActiveTab.MENU == uiState.activeTab) {
                         HorizontalDivider(
                             modifier = Modifier
                                 .padding(top = SMALL_MARGIN)
                                 .width(60.dp)
                                 .height(1.dp),
                             color = yellow
                         )
                     }
                 }
            }
            // The Comments tab is always shown, whatever isMenuExist is.
            Column(
                modifier = Modifier.wrapContentSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // Comments uses 65 dp rather than 60, and its underline matches that width.
                Text(
                    text = stringResource(id = R.string.comments),
                    modifier = Modifier
                        .clickable(onClick = SelectCommentsTab(menuInteractions))
                        .width(65.dp),
                    color = if (ActiveTab.COMMENTS == uiState.activeTab) yellow else Color.Black.copy(alpha = 0.8f),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    textAlign = TextAlign.Center
                )
                if (ActiveTab.COMMENTS == uiState.activeTab) {
                    HorizontalDivider(
                        modifier = Modifier
                            .padding(top = SMALL_MARGIN)
                            .width(65.dp)
                            .height(1.dp),
                        color = yellow
                    )
                }
            }
            // The Branches tab is always shown and is the last label in the row.
            Column(
                modifier = Modifier.wrapContentSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = stringResource(id = R.string.branches),
                    modifier = Modifier
                        .clickable(onClick = SelectBranchesTab(menuInteractions))
                        .width(60.dp),
                    color = if (ActiveTab.BRANCHES == uiState.activeTab) yellow else Color.Black.copy(alpha = 0.8f),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    textAlign = TextAlign.Center
                )
                // Same rule as the other tabs: equality with uiState.activeTab decides both the
                // yellow text and the underline.
                if (ActiveTab.BRANCHES == uiState.activeTab) {
                    HorizontalDivider(
                        modifier = Modifier
                            .padding(top = SMALL_MARGIN)
                            .width(60.dp)
                            .height(1.dp),
                        color = yellow
                    )
                }
            }
        }
    }

}
