/*
 * Draws a shimmer skeleton in a ConstraintLayout: a header box, three bars stacked below it in a
 * left column, and two bars pinned to the right edge. The left-column bars are placed by
 * constraint blocks from helper functions. The right-hand bars copy the vertical position of the
 * merchant and cash-back bars, so they share those rows.
 */
package com.dorverel.presentation.user_ui.presentation.settings.favorite

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.util.BoxShimmer

// Placeholder layout shown while the favorite places are loading.
@Composable
internal fun FavoriteShimmerContent(modifier: Modifier = Modifier) {
  ConstraintLayout(modifier) {
    val (headerBox, merchantBox, nameBox, merchantEndBox, cashBackBox, cashBackEndBox) = createRefs()
    BoxShimmer(
        Modifier.constrainAs(headerBox, headerConstraints)
            .fillMaxWidth(0.3f)
            .height(100.dp)
            .clip(RoundedCornerShape(15.dp))
    )
    // Keyed on the reference so the constraint block is built once and reused across
    // recompositions.
    val merchantConstraints = remember(headerBox) { linkBelowHeader(headerBox) }
    BoxShimmer(
        Modifier.constrainAs(merchantBox, merchantConstraints)
            .fillMaxWidth(0.25f)
            .height(15.dp)
            .clip(RoundedCornerShape(15.dp))
    )
    // The helper also receives headerBox, so both references are keys.
    val nameConstraints = remember(merchantBox, headerBox) { linkBelowMerchant(merchantBox, headerBox) }
    BoxShimmer(
        Modifier.constrainAs(nameBox, nameConstraints)
            .fillMaxWidth(0.2f)
            .height(15.dp)
            .clip(RoundedCornerShape(15.dp))
    )
    val cashBackConstraints = remember(nameBox, headerBox) { linkBelowName(nameBox, headerBox) }
    BoxShimmer(
        Modifier.constrainAs(cashBackBox, cashBackConstraints)
            .fillMaxWidth(0.15f)
            .height(20.dp)
            .clip(RoundedCornerShape(15.dp))
    )
    BoxShimmer(
        Modifier.constrainAs(merchantEndBox) {
          // Only the top is linked, so this bar lines up with the merchant bar's top edge on the
          // same row.
          top.linkTo(merchantBox.top)
          end.linkTo(parent.end, SMALL_MARGIN)
        }
            .fillMaxWidth(0.15f)
            .height(15.dp)
            .clip(RoundedCornerShape(15.dp))
    )
    BoxShimmer(
        Modifier.constrainAs(cashBackEndBox) {
          // Linking both top and bottom centres this 15dp bar against the 20dp cash-back bar,
          // leaving 2.5dp above and below.
          top.linkTo(cashBackBox.top)
          bottom.linkTo(cashBackBox.bottom)
          end.linkTo(parent.end, SMALL_MARGIN)
        }
            .fillMaxWidth(0.25f)
            .height(15.dp)
            .clip(RoundedCornerShape(15.dp))
    )
  }
}
