package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText

// A bill line with a title, an optional subtitle, a dashed divider and a price.
@Composable
fun BillDetailsRow(
    isItemDiscount: Boolean = false,
    title: String,
    subTitle: String? = null,
    price: String,
    isTitleBold: Boolean = false,
    isPriceBold: Boolean = false
) {
    val dashLength = 10f
    val gapLength = 10f
    // Canvas lengths are in pixels, so the 10-on, 10-off pattern looks denser on high-density
    // screens. Phase 0 starts the pattern with a dash at the left edge.
    val pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashLength, gapLength), 0f)
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            UiText(
                title,
                fontSize = if (isTitleBold) 15.sp else 14.sp,
                fontWeight = if (isTitleBold) 900 else 500,
                fontFamily = FontFamily(Font(R.font.bahij_plain))
            )
            // Only a null subtitle is hidden; an empty string still renders as "()".
            subTitle?.let {
                UiText(
                    "($subTitle)",
                    fontSize = 12.sp,
                    color = Color.Gray,
                    fontFamily = FontFamily(Font(R.font.bahij_plain))
                )
            }
        }
        // Weight 1 gives the dashed divider all width left over after the title and price groups,
        // which pushes the price to the end. Its horizontal padding shrinks the drawing area so
        // dashes stop 8dp short of the text on each side.
        Canvas(
            modifier = Modifier
                .weight(1f)
                .height(1.dp)
                .padding(horizontal = 8.dp)
        ) {
            drawLine(
                color = Color.Gray,
                start = Offset(0f, 0f),
                end = Offset(size.width, 0f),
                pathEffect = pathEffect
            )
        }
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            UiText(
                price,
                color = if (isItemDiscount) Color(0xFFCE3E1B) else Color.Black,
                fontSize = if (isPriceBold) 15.sp else 14.sp,
                fontWeight = if (isPriceBold) 900 else 500,
                fontFamily = FontFamily(Font(R.font.bahij_plain))
            )
            // The currency label is always appended separately, so price should hold only the
            // amount.
            UiText(
                stringResource(R.string.sar),
                fontSize = 14.sp,
                color = Color.Gray,
                fontFamily = FontFamily(Font(R.font.bahij_plain))
            )
        }
    }
}
