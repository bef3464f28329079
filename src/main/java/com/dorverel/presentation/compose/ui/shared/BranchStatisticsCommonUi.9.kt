package com.dorverel.presentation.compose.ui.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.dorverel.domain.model.place_statisitics.OfferReplacementModel
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.borderStrokeGray
import com.dorverel.util.Language
import com.dorverel.util.formatDateTime

// Draws one replaced offer: a divider on top, then its position, its title and the date and time it was used.
@Composable
fun ItemReplacement(index: Int, item: OfferReplacementModel) {

    val modifier = Modifier.background(Color.White)
    ConstraintLayout(modifier = modifier) {
        val (reference, reference1, reference2, reference3, reference4) = createRefs()

        HorizontalDivider(
            color = borderStrokeGray,
            thickness = 1.dp,
            modifier = Modifier
                .constrainAs(reference4) {
                    // The divider is linked to both parent edges so it spans the row, and every
                    // other element is placed below it.
                    top.linkTo(parent.top, margin = 0.dp)
                    end.linkTo(parent.end, margin = 0.dp)
                    start.linkTo(parent.start, margin = 0.dp)
                }
                .alpha(0.5f)
        )

        // The index is zero-based, so the first item shows as 1.
        CustomText(
            (index + 1).toString(),
            modifier = Modifier.constrainAs(reference) {
                top.linkTo(reference4.bottom, margin = MEDIUM_MARGIN)
                start.linkTo(reference4.start, margin = 4.dp)
                // This end links to the title's start and the title's start links back here,
                // forming a chain that keeps the number beside the title.
                end.linkTo(reference1.start, margin = 4.dp)
            }
        )


        CustomText(
            item.offerTitle,
            modifier = Modifier
                .constrainAs(reference1) {
                    // The title shares the number's top and fills the space from the number's end
                    // to the parent's end, so long titles wrap in that width.
                    top.linkTo(reference.top, margin = 0.dp)
                    start.linkTo(reference.end, margin = 0.dp)
                    end.linkTo(parent.end, margin = 0.dp)
                    width = Dimension.fillToConstraints
                }
                .padding(horizontal = MEDIUM_MARGIN, vertical = 0.dp)
        )


        // The date is formatted in the language that matches the layout direction
        val date = if (LocalLayoutDirection.current == LayoutDirection.Ltr) {
            item.usedAt.formatDateTime(Language.US)
        } else {
            item.usedAt.formatDateTime(Language.AR)
        }

        // The pair's second value sits on top at the end edge, with the first value stacked
        // directly under it.
        CustomText(
            date.second,
            modifier = Modifier
                .constrainAs(reference2) {
                    top.linkTo(reference4.bottom, margin = MEDIUM_MARGIN)
                    end.linkTo(reference4.end, margin = MEDIUM_MARGIN)
                    width = Dimension.fillToConstraints
                }
                .padding(horizontal = MEDIUM_MARGIN, vertical = 0.dp)
        )

        CustomText(
            date.first,
            modifier = Modifier
                .constrainAs(reference3) {
                    // Zero top margin and a shared end line keep the two date values together as
                    // one end-aligned block.
                    top.linkTo(reference2.bottom, margin = 0.dp)
                    end.linkTo(reference2.end, margin = 0.dp)
                    width = Dimension.fillToConstraints
                }
                .padding(horizontal = MEDIUM_MARGIN, vertical = 0.dp)
        )
    }

}
