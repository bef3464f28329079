/*
 * Draws one row of a settings list as a 70dp clickable strip. The row has a yellow rounded tile
 * holding the item's icon, the item's title next to it, and a forward arrow at the far end. A thin
 * divider sits below every row except the last. The title and arrow are constrained to the tile's
 * top and bottom, so moving the tile moves the whole row's content.
 */
package com.dorverel.presentation.user_ui.presentation.settings.main

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForwardIos
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.yellow_70

/**
 * currentItem.icon is read as a drawable resource id and currentItem.title as a string resource
 * id. isLastIndex defaults to false, so callers that leave it out get a divider.
 */
@Composable
fun ListItemSettings(
    currentItem: UserSettingItem,
    isLastIndex: Boolean = false,
    onClickItem: (UserSettingItem) -> Unit
) {

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(70.dp)
            .clickable {
                // Tapping anywhere in the row returns the rendered item itself, so the caller acts
                // on the item and not on its position.
                onClickItem(currentItem)
            }
    ) {
        // The divider ref is always created, but it is only attached to a child when a divider is
        // drawn.
        val (itemImage, itemTitle, arrow, divider) = createRefs()

        Box(
            modifier = Modifier
                .constrainAs(itemImage) {
                    // The tile is 40dp inside a 70dp row, so this top margin decides how much
                    // space is left beneath it.
                    top.linkTo(parent.top, margin = MEDIUM_MARGIN)
                    start.linkTo(parent.start, margin = MEDIUM_MARGIN)
                }
                .size(40.dp)
                .background(shape = RoundedCornerShape(6.dp), color = yellow_70),
            contentAlignment = Alignment.Center

        ) {
            Icon(
                painter = painterResource(currentItem.icon),
                contentDescription = "",
                modifier = Modifier.size(24.dp),
                tint = Color.White
            )
        }

        Text(text = stringResource(id = currentItem.title),
            modifier = Modifier.constrainAs(itemTitle) {
                start.linkTo(itemImage.end, margin = SMALL_MARGIN)
                // Linking both top and bottom to the tile centres the title vertically on the
                // icon.
                top.linkTo(itemImage.top)
                bottom.linkTo(itemImage.bottom)
            },
            color = Color.Black,
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )

        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowForwardIos,
            contentDescription = "",
            modifier = Modifier.constrainAs(arrow) {
                // The arrow is centred on the tile the same way and pinned to the row's end.
                top.linkTo(itemImage.top)
                bottom.linkTo(itemImage.bottom)
                end.linkTo(parent.end, margin = MEDIUM_MARGIN)
            },
            tint = Color(0xFF6F7274)
        )

        // The last row draws no divider, so there is no line after the final item.
        if (!isLastIndex) {

            HorizontalDivider(
                modifier = Modifier.constrainAs(divider) {
                    // The divider hangs MEDIUM_MARGIN below the tile, so the margin sets where it
                    // falls within the fixed 70dp height.
                    top.linkTo(itemImage.bottom, margin = MEDIUM_MARGIN)
                },
                thickness = 0.3f.dp,
                color = Color.Gray
            )
        }
    }
}
