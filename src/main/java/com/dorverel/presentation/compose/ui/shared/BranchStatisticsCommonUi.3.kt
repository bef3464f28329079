package com.dorverel.presentation.compose.ui.shared

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorverel.R
import com.dorverel.domain.model.offer.OfferModel
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

@Composable
fun ItemPlaceOffer(
    offer: OfferModel
) {
    // Read during composition because offerDetails needs a Context, which cannot be fetched
    // outside a composable.
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .wrapContentHeight()
            .padding(vertical = SMALL_MARGIN)
    ) {
        OfferLabelContainer(
            offer.isMainOffer()
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                val (
                    offerText, icOffer
                ) = createRefs()

                Text(
                    text = offerDetails(context, offer),
                    Modifier
                        .wrapContentSize()
                        .wrapContentSize()
                        .constrainAs(offerText) {
                            top.linkTo(parent.top, margin = MEDIUM_MARGIN)
                            start.linkTo(parent.start, margin = MEDIUM_MARGIN)
                            end.linkTo(icOffer.start, margin = SMALL_MARGIN)
                            // With both ends constrained, the text would otherwise be centred in
                            // the space left of the icon; a bias of 0 keeps it flush to the start
                            // margin.
                            horizontalBias = 0f

                        },
                )
                IconOffer(modifier = Modifier
                    .constrainAs(icOffer) {
                        // Equal top and bottom margins to the parent centre the icon vertically.
                        top.linkTo(parent.top, margin = SMALL_MARGIN)
                        // The text's end and the icon's start link to each other, forming a
                        // horizontal chain, so the text's width is bounded by the icon.
                        start.linkTo(offerText.end, margin = 0.dp)
                        end.linkTo(parent.end, margin = SMALL_MARGIN)
                        bottom.linkTo(parent.bottom, margin = SMALL_MARGIN)

                    })
            }
        }
    }

}

@Composable
fun CustomText(
    title: String,
    modifier: Modifier
) {
    Text(
        text = title,
        modifier = modifier,
        color = Color.Gray,
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.bahij_bold))
    )
}
