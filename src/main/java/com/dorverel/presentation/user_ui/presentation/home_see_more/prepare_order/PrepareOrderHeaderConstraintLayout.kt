/*
 * Draws the header of the prepare-order screen: a round back button, a one-line search field and a
 * title, all placed inside one ConstraintLayout. The composable keeps no state of its own. The
 * search text is read from uiState.searchKeyword, and every edit is passed up through
 * onKeywordSearchChanged. Other callbacks report whether search is active or closed.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.prepare_order

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

@Composable
fun PrepareOrderHeader(
    onBackClicked : () -> Unit,
    uiState: PrepareOrderUiState,
    onKeywordSearchChanged : (String) -> Unit,
    onSearchBarClicked : (Boolean) -> Unit,
    focusManager: androidx.compose.ui.focus.FocusManager,
    onSearchClosed : () -> Unit
){
    ConstraintLayout {
        // All three references are created before any constrainAs block runs, so backButton and
        // searchBar can point at each other even though they are declared in sequence.
        val (backButton,searchBar,titleText) = createRefs()
        Box(modifier = Modifier
            .constrainAs(backButton) {
                // Linking both top and bottom to the search field centres the 40dp button
                // vertically against it, whatever height the field takes up to its 54dp cap.
                top.linkTo(searchBar.top)
                bottom.linkTo(searchBar.bottom)
                start.linkTo(parent.start, margin = MEDIUM_MARGIN)
            }
            .size(40.dp)
            .clip(CircleShape)
            .background(
                color = Color.Black.copy(alpha = 0.5f),
                shape = CircleShape
            )
            .clickable {
                onBackClicked()
            },
            contentAlignment = Alignment.Center) {
            Icon(
                // Mirror the back arrow for right-to-left layouts
                modifier = if (LocalLayoutDirection.current == LayoutDirection.Rtl) {
                    Modifier
                        .rotate(180f)
                        .size(30.dp)
                } else {
                    Modifier.size(30.dp)
                }, imageVector = Icons.Filled.ArrowBackIosNew, contentDescription = null, tint = Color.White
            )
        }

        // The field is controlled, so its text only changes once the caller writes the new value
        // back into uiState.searchKeyword.
        OutlinedTextField(value = uiState.searchKeyword,
            onValueChange = {
                onKeywordSearchChanged(it)
                if (it.isEmpty()) {
                    // Emptying the field, for example by deleting the last character, is treated
                    // as closing the search. The keyword is already reported, then search is
                    // marked inactive, focus is dropped and onSearchClosed runs, in that order.
                    onSearchBarClicked(false)
                    focusManager.clearFocus()
                    onSearchClosed()
                } else {
                    // This runs on every non-empty keystroke, so the callback may receive true
                    // many times in a row.
                    onSearchBarClicked(true)
                }
            },
            modifier = Modifier
                .constrainAs(searchBar) {
                    top.linkTo(parent.top)
                    // The field is anchored between the back button and the parent end, and
                    // fillMaxWidth(0.8f) sizes it to 80% of the parent width within those anchors.
                    start.linkTo(backButton.end, margin = SMALL_MARGIN)
                    end.linkTo(parent.end, margin = SMALL_MARGIN)
                }
                .heightIn(max = 54.dp)
                .fillMaxWidth(0.8f)
                .border(
                    width = 1.dp,
                    color = Color.Gray,
                    shape = RoundedCornerShape(20.dp)
                ),
            textStyle = TextStyle(color = Color.Gray),
            placeholder = { Text(stringResource(id = R.string.search_for_services)) },
            leadingIcon = {
                Icon(imageVector = Icons.Filled.Search, contentDescription = null)
            },
            maxLines = 1,
            shape = RoundedCornerShape(20.dp)
        )

        Text(
            text = stringResource(id = R.string.prepare_and_receive),
            Modifier
                .constrainAs(titleText) {
                    // The title's position depends on the back button rather than the search
                    // field, so its vertical placement follows the button's centring.
                    top.linkTo(backButton.bottom, margin = MEDIUM_MARGIN)
                    // Sharing the button's start edge gives the title the same MEDIUM_MARGIN inset
                    // from the parent.
                    start.linkTo(backButton.start)
                },
            color = Color.Black,
            fontSize = 18.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )
    }
}
