/*
 * Lays out the cart button's four pieces inside a ConstraintLayout from PlaceDetailsState: the
 * selected item count and formatted total price on the start side, the pay label and arrow on the
 * end side. All four are vertically centred on the parent; the start group chains outward from the
 * parent start and the end group chains inward from the parent end.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dorverel.R
import com.dorverel.util.formatDoubleToTwoDecimalPlaces

// Cart button content: item count badge, total price, "pay" label and arrow icon.
@Composable
internal fun ConstraintLayoutScope.PlaceDetailsConstraintContent(state: PlaceDetailsState) {
    // All references are created up front, which lets the pay text link to the arrow's reference
    // even though the arrow is emitted before it.
    val (cartCount, totalPrice, pay, arrow) = createRefs()
    // Constraints come first, then a fixed 40dp size clipped to a circle, so the white background
    // fills only the circle.
    val modifierCartCount = Modifier
        .constrainAs(cartCount) {
            start.linkTo(parent.start)
            centerVerticallyTo(parent)
        }
        .size(40.dp)
        .clip(CircleShape)
        .background(Color.White)
    Box(modifier = modifierCartCount, contentAlignment = Alignment.Center) {
        // Shows the count prefixed with X; for example, 3 selected items gives X3.
        Text(text = "X${state.selectedMenuItemsCartCount}", color = Color.Black, fontSize = 18.sp)
    }
    Text(
        text = "${formatDoubleToTwoDecimalPlaces(state.cartTotalPrice)} ${stringResource(R.string.sar)}",
        modifier = Modifier
            .constrainAs(totalPrice) {
                start.linkTo(cartCount.end, margin = 8.dp)
                centerVerticallyTo(parent)
            },
        color = Color.White,
        fontSize = 18.sp,
        fontFamily = FontFamily(Font(R.font.bahij_bold)),
        maxLines = 1
    )
    Icon(
        imageVector = Icons.Filled.ArrowBackIosNew,
        contentDescription = "",
        modifier = Modifier
            .constrainAs(arrow) {
                end.linkTo(parent.end)
                centerVerticallyTo(parent)
            },
        tint = Color.White,
    )
    Text(
        text = stringResource(R.string.pay),
        modifier = Modifier
            .constrainAs(pay) {
                // Placed 8dp before the arrow, so the arrow stays pinned to the end edge.
                end.linkTo(arrow.start, margin = 8.dp)
                centerVerticallyTo(parent)
            },
        color = Color.White,
        fontSize = 18.sp,
        fontFamily = FontFamily(Font(R.font.bahij_bold)),
        maxLines = 1
    )
}
