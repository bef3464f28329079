package com.dorverel.presentation.compose.ui.shared

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.dorverel.R
import com.dorverel.domain.model.offer.OfferModel
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.primary

/**
 * Emits stars and spacers with no container of its own, so the calling layout decides how they
 * line up.
 */
@Composable
fun PlaceReview(
    countReview: Int,
    starSize: Dp = 20.dp,
    @DrawableRes emptyStarColor: Int = R.drawable.ic_no_star,
    spaceBetween: Dp = 0.dp
) {
    // Ratings outside 1..5 show only empty stars
    val validReview = if (countReview in 1..5) {
        countReview
    } else {
        0
    }
    // Always draws five stars: the first validReview are filled and the rest use emptyStarColor,
    // so a rating of 3 gives three filled and two empty.
    for (countStar in 1..5) {
        if (countStar <= validReview) {
            Star(star = R.drawable.ic_star, starSize = starSize)
        } else {
            Star(starSize = starSize, star = emptyStarColor)
        }
        // A rating of four has no spacer after its last star
        if (!(validReview == 4 && countStar == 5)) {
            // Each star is followed by a spacer, including the last one.
            Spacer(modifier = Modifier.size(spaceBetween))
        }
    }
}

@Composable
fun Star(@DrawableRes star: Int = R.drawable.ic_no_star, starSize: Dp) {
    Image(
        painter = painterResource(id = star),
        contentDescription = "",
        modifier = Modifier.size(starSize, starSize)
    )
}

@Composable
fun FilterButton(
    colorButton: Color,
    title: String,
    modifier: Modifier,
    textColor: Color = Color.Gray,
    onClicked: () -> Unit,
) {
    val bahijBoldFamily = FontFamily(Font(R.font.bahij_bold))
    // Vertical content padding is zero, so the text gets the whole fixed 25dp height.
    Button(
        onClick = onClicked,
        modifier = modifier.height(25.dp),
        shape = RoundedCornerShape(7.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = colorButton
        ),
        border = BorderStroke(1.dp, primary),
        contentPadding = PaddingValues(
            start = LARGE_MARGIN,
            top = 0.dp,
            bottom = 0.dp,
            end = LARGE_MARGIN
        )
    ) {
        Text(title, color = textColor, fontFamily = bahijBoldFamily)
    }
}

@Composable
fun OfferReplacementsFilterButtons(
    offer: OfferModel,
    index: Int,
    indexOfOfferReplacements: Int,
    onClickOffer: (Long, Int) -> Unit
) {
    val colorButtonSelected: Color
    val titleButton: String
    // Only the button whose index matches indexOfOfferReplacements is shown as selected, with
    // half-alpha primary fill and white text.
    if (indexOfOfferReplacements == index) {
        colorButtonSelected = primary.copy(alpha = .5f)
    } else {
        colorButtonSelected = Color.White
    }

    // Left-to-right layouts show title, and right-to-left layouts show titleAr.
    titleButton = if (LocalLayoutDirection.current == LayoutDirection.Ltr) {
        offer.title
    } else {
        offer.titleAr
    }

    val textColor = if (indexOfOfferReplacements == index) {
        Color.White
    } else Color.Gray

    // A click reports the offer id together with this button's index.
    FilterButton(
        colorButton = colorButtonSelected, title = titleButton,
        modifier = Modifier
            .padding(SMALL_MARGIN)
            .background(Color.White),
        textColor = textColor,
        onClicked = { onClickOffer(offer.id, index) })
}
