/*
 * Renders one fixed-height, full-width row of a profile settings list, showing the item's title at
 * the top left, its value as text at the right, and a thin gray divider beneath unless the row is
 * flagged as the last one.
 */
package com.dorverel.presentation.user_ui.presentation.settings.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.dorverel.R
import com.dorverel.data.dtos.user.UserInfo
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

/**
 * Because isLastIndex defaults to false, callers that omit it always get a divider, so the final
 * row must pass true to hide it.
 */
@Composable
fun ListItemUser(currentItem: UserInfo, isLastIndex: Boolean = false) {

    val modifier = Modifier
        .fillMaxWidth()
        .height(70.dp)
        .clickable {}

    ConstraintLayout(
        modifier = modifier
    ) {
        // All three refs are created up front, and the divider ref stays unused when the divider
        // is skipped.
        val (title, divider, value) = createRefs()


        Text(
            text = currentItem.title,
            modifier = Modifier.constrainAs(title) {
                start.linkTo(parent.start, margin = MEDIUM_MARGIN)
                top.linkTo(parent.top, margin = SMALL_MARGIN)
            },
            color = Color.Black,
            fontSize = 16.sp,
            fontFamily = (FontFamily(Font(R.font.bahij_bold))),
        )
        Text(
            text = currentItem.value.toString(),
            modifier = Modifier.constrainAs(value) {
                end.linkTo(parent.end, margin = SMALL_MARGIN)
                // The value uses a larger top margin than the title, so it sits lower than the
                // title.
                top.linkTo(parent.top, margin = LARGE_MARGIN)
            },
            color = Color.Gray,
            fontSize = 16.sp,
            fontFamily = (FontFamily(Font(R.font.bahij_bold))),
        )


        if (!isLastIndex)
            HorizontalDivider(
                modifier = Modifier.constrainAs(divider) {
                    // The divider hangs off the value's bottom, not the row's, so its height
                    // follows the value text.
                    top.linkTo(value.bottom, margin = SMALL_MARGIN)
                },
                thickness = 0.3.dp, color = Color.Gray
            )
    }
}
