/*
 * Draws the inside of a full-size row button: a white circular badge with the cart item count, the
 * cart total with a currency label, and a pay label next to a back-arrow icon. Every value is read
 * from PlaceDetailsScreenUiState on each composition. A ConstraintLayout places the four children
 * using references from createRefs. Each child's placement goes to a private constraint helper
 * that takes the ConstrainScope and, for amount and pay, the neighbour reference they chain from.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.R
import com.dorverel.util.formatDoubleToTwoDecimalPlaces

@Composable
internal fun RowScope.ButtonContent(uiState: PlaceDetailsScreenUiState) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // Amount links to circle and pay links to arrow, so all four references are created
        // together before any constrainAs block runs.
        val (circle, amount, pay, arrow) = createRefs()
        Box(
            modifier = Modifier
                .constrainAs(circle) { circleConstraint(this) }
                .size(40.dp)
                .clip(CircleShape)
                .background(Color.White),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = buildString {
                    // The count follows an X prefix, so a count of 3 renders as X3.
                    append("X")
                    append(uiState.selectedMenuItemsCartCount)
                },
                color = Color.Black,
                fontSize = 18.sp
            )
        }
        Text(
            text = buildString {
                // The total price string, then a space, then the currency resource text; maxLines
                // keeps the whole amount on one line.
                append(formatDoubleToTwoDecimalPlaces(uiState.cartTotalPrice))
                append(" ")
                append(stringResource(id = R.string.sar))
            },
            modifier = Modifier.constrainAs(amount) {
                amountConstraint(this, circle)
            },
            color = Color.White,
            fontSize = 18.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            maxLines = 1
        )
        // The positional empty string is the contentDescription argument that follows imageVector.
        Icon(
            imageVector = Icons.Filled.ArrowBackIosNew,
            "",
            modifier = Modifier.constrainAs(arrow) { arrowConstraint(this) },
            tint = Color.White
        )
        Text(
            text = stringResource(R.string.pay),
            modifier = Modifier.constrainAs(pay) {
                payConstraint(this, arrow)
            },
            color = Color.White,
            fontSize = 18.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            maxLines = 1
        )
    }
}

// Badge and amount hang from the parent start, arrow and pay label from the parent end; all four
// are centred vertically.
private fun circleConstraint(scope: ConstrainScope) = with(scope) {
    start.linkTo(parent.start)
    centerVerticallyTo(parent)
}

private fun amountConstraint(scope: ConstrainScope, circle: ConstrainedLayoutReference) = with(scope) {
    // Starts 8dp after the badge's end edge, so it moves with the badge rather than with the
    // parent.
    start.linkTo(circle.end, margin = 8.dp)
    centerVerticallyTo(parent)
}

private fun arrowConstraint(scope: ConstrainScope) = with(scope) {
    end.linkTo(parent.end)
    centerVerticallyTo(parent)
}

private fun payConstraint(scope: ConstrainScope, arrow: ConstrainedLayoutReference) = with(scope) {
    // Ends 8dp before the arrow's start edge, mirroring the amount on the opposite side.
    end.linkTo(arrow.start, margin = 8.dp)
    centerVerticallyTo(parent)
}
