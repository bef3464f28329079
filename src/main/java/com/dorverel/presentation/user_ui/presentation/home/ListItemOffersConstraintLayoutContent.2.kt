/*
 * Composes one offer item on the home screen inside a ConstraintLayout scope: a card with the
 * place's content, the merchant name, a rating badge and a clickable distance badge. The class
 * keeps the scope, place, delegate and context, and Content() uses them on each composition. It
 * writes to contentTracker, resets the scope, creates four references, and leaves each child's
 * placement to ListItemOffersConstraintReferences. The placements chain: the name depends on the
 * rating badge, the rating badge on the card, and the distance badge on the card and the rating
 * badge. At the end, the scope's helpers hash is compared with the value saved before the reset,
 * and onHelpersChanged is scheduled when they differ.
 */
package com.dorverel.presentation.user_ui.presentation.home

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dorverel.R
import com.dorverel.data.dtos.user.top_places.Place
import com.dorverel.presentation.compose.ui.theme.LightGray
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN
import com.dorverel.presentation.user_ui.presentation.place_details.formatDistanceInHome

class ListItemOffersConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val currentItem: Place,
    private val delegate: HomeScreenDelegate,
    private val context: Context
) {
    /**
     * Built over the same scope as Content, so the constraint functions it supplies run against
     * the references created here.
     */
    private val refs: ListItemOffersConstraintReferences = ListItemOffersConstraintReferences(scope)
    @Composable
    fun Content() = with(scope) {
        // Writes to contentTracker at the start of every composition of this content.
        contentTracker.value = Unit
        // Saved before reset() so the final check can tell whether this composition changed the
        // scope's helpers.
        val helpersHashCode = scope.helpersHashCode
        // Clears what the scope held from the previous composition before new references are made.
        scope.reset()

        // Destructuring takes the references in order, so cardRef, nameRef, imageRef and
        // locationRef are the first through fourth created.
        val (cardRef,nameRef,imageRef,locationRef) = createRefs()

        val shapeConstraint = RoundedCornerShape(SMALL_MARGIN)
        // The 150.dp height is set after the padding, so it includes the SMALL_MARGIN padding on
        // each side.
        Card(
            shape = shapeConstraint,
            modifier = Modifier
                .constrainAs(cardRef) {
                    refs.apply {
                        cardCntraint()
                    }
                }
                .padding(SMALL_MARGIN)
                .height(150.dp)
        ) {
         ListItemOffersCardContent(currentItem,delegate)
        }


        // fillMaxWidth(0.7f) limits the name to 70% of the width it is offered, and maxLines = 1
        // keeps it on one line.
        Text(
            text = currentItem.merchantName.toString(),
            modifier = Modifier
                .constrainAs(nameRef) {
                    refs.apply {
                        nameConstraint(imageRef)
                    }
                }
                .padding(start = MEDIUM_MARGIN)
                .fillMaxWidth(0.7f),
            color = Color.Black.copy(alpha = 0.7f),
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            maxLines = 1
        )


        // Rating badge, 25.dp by 40.dp; clip comes before background so the tint follows the
        // rounded corners.
        Box(
            modifier = Modifier
                .constrainAs(imageRef) {
                    refs.apply {
                        // Placed against the card, so the name and distance badge, which depend on
                        // this badge, follow the card too.
                        imageConstraint(cardRef)
                    }
                }
                .clip(RoundedCornerShape(SMALL_MARGIN))
                .background(LightGray.copy(alpha = 0.1f))
                .width(25.dp)
                .height(40.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
              Icon(
                  imageVector = Icons.Default.Star,
                  contentDescription = "Rate Icon",
                  modifier = Modifier
                      .size(20.dp)
                      .padding(top = VERY_SMALL_MARGIN),
                  tint = LightGray.copy(alpha = 0.3f)
              )

                // Shows reviewsAverage as its plain toString() text, with no rounding or
                // formatting.
                Text(
                    text = currentItem.reviewsAverage.toString(),
                    color = Color.Gray,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    maxLines = 1
                )
            }
        }



        Box(
            modifier = Modifier
                .constrainAs(locationRef) {
                    refs.apply {
                        // Needs both the card and the rating badge, so both must be created before
                        // this block runs.
                        clickConstraint(cardRef,imageRef)
                    }
                }
                .clip(RoundedCornerShape(SMALL_MARGIN)) // Clip the shape explicitly
                .background(LightGray.copy(alpha = 0.1f))
                .width(25.dp)
                .height(40.dp)
                .clickable(
                    onClick = ListItemOffersClickAction(
                        delegate = delegate,
                        model = currentItem
                    )
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Icon(
                    imageVector = Icons.Default.LocationOn,
                    contentDescription = "Location Icon",
                    modifier = Modifier
                        .size(20.dp)
                        .padding(top = VERY_SMALL_MARGIN),
                    tint = LightGray.copy(alpha = 0.3f)
                )

                // Distance text comes from formatDistanceInHome, which is given the context along
                // with the place's distance.
                Text(
                    text = formatDistanceInHome(currentItem.distance, context),
                    color = Color.Gray,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    maxLines = 1
                )
            }
        }

        // Notify the layout when the helper constraints changed during this composition
        if (scope.helpersHashCode != helpersHashCode) {
            // SideEffect runs the callback after the composition is applied, never during
            // composition itself.
            SideEffect(onHelpersChanged)
        }
    }
}
