/*
 * Lays out the inside of an exchange-code card within a ConstraintLayout: a background picture
 * stretched to fill the card, a column with a large title over a small description, and a
 * fixed-size icon. The column's constraints are built from the icon's reference, so the two
 * references created first tie the text to the icon.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.select_coupon_type

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dorverel.presentation.compose.ui.shared.UiText

/**
 * Card body of ExchangeCodeItem: the background picture (mirrored in left-to-right layouts), the
 * title and description column and the 70dp icon at the bottom end.
 */
@Composable
internal fun ConstraintLayoutScope.ExchangeCodeItemConstraints(
    title: String,
    des: String,
    image: Painter,
    textColor: Color,
    cardImageBackground: Painter
) {
    val (text, icon) = createRefs()
    // In left-to-right layouts, scaleX -1 flips the background horizontally; in right-to-left
    // layouts it draws as it is. FillBounds stretches the picture to the card without keeping its
    // aspect ratio.
    Image(
        painter = cardImageBackground,
        contentDescription = "background",
        modifier = Modifier
            .fillMaxSize()
            .scale(scaleX = if (LocalLayoutDirection.current == LayoutDirection.Ltr) -1f else 1f, scaleY = 1f),
        contentScale = ContentScale.FillBounds,
    )
    // Keyed on icon, so the constraint block is built again only when that reference changes, not
    // on each recomposition.
    val textConstraints = remember(icon) { ExchangeCodeTextConstraints(icon) }
    Column(
        modifier = Modifier.constrainAs(text, textConstraints),
        verticalArrangement = Arrangement.SpaceAround,
        horizontalAlignment = Alignment.Start
    ) {
        // Sizes are in sp, so both lines grow with the user's font scale while the icon stays at
        // 70dp.
        UiText(text = title, color = textColor, fontSize = 32.sp)
        UiText(text = des, color = textColor, fontSize = 12.sp, lineHeight = 20.sp)
    }
    Image(
        painter = image,
        contentDescription = "Exchange Icon",
        modifier = Modifier.constrainAs(icon, ExchangeCodeIconEndConstraints).size(70.dp),
    )
}
