/*
 * Lays out one cashback list entry inside a ConstraintLayout scope supplied by the caller: a
 * fixed-height card, the merchant name, and two small tiles showing the review average and the
 * distance. The class holds the scope, item, delegate and context from construction and does all
 * its work when invoked as a composable. Each invocation writes the shared contentTracker state,
 * resets the scope, creates fresh references and places the children. It then checks whether the
 * scope's helpers hash changed and, if so, schedules onHelpersChanged.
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
import com.dorverel.data.dtos.user.wallet.cashback.Cashback
import com.dorverel.presentation.compose.ui.theme.LightGray
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN
import com.dorverel.presentation.user_ui.presentation.place_details.formatDistanceInHome

/**
 * The caller owns scope and contentTracker, so the same scope is reset and refilled on every
 * invocation of this object.
 */
class ListItemCashBackConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val currentItem: Cashback,
    private val delegate: HomeScreenDelegate,
    private val context: Context
) {
    @Composable
    operator fun invoke() {
        // Signal that the constraint content has been (re)composed
        contentTracker.value = Unit
        // The hash is read before reset so the comparison at the end can tell whether building the
        // constraints in this pass changed the scope's helpers.
        val helpers = scope.helpersHashCode
        // Reset drops the references and constraints left from the previous composition, so
        // createRefs below starts from an empty scope.
        scope.reset()
        // Destructuring binds by position: first the card, then the name text, then the rating
        // tile, then the location tile.
        val (cardRef, itemRef, ratingInfo, locationInfo) = scope.createRefs()
        val cardShape = RoundedCornerShape(SMALL_MARGIN)
        // Padding comes after constrainAs, so the 150 dp card is inset within the bounds its
        // constraints give it.
        Card(
            shape = cardShape, modifier = with(scope) { Modifier.constrainAs(cardRef, cardConstraints()) }
                .padding(SMALL_MARGIN)
                .height(150.dp)

        ) {
            // The card body is built by cardContent from the same item and delegate.
            cardContent(currentItem,delegate)
        }


        val color = Color.Black.copy(alpha = 0.7f)
        // The name is constrained against the rating tile, takes 70 percent of the available width
        // and is cut to one line.
        Text(
            text = currentItem.merchantName.toString(),
            modifier = with(scope) { Modifier.constrainAs(itemRef, referenceOneConstraints(ratingInfo)) }
                .padding(start = MEDIUM_MARGIN)
                .fillMaxWidth(0.7f),
            color = color,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            maxLines = 1,
        )
        // The rating tile is placed relative to the card and is a fixed 25 by 40 dp with a faint
        // background.
        Box(
            modifier = with(scope) { Modifier.constrainAs(ratingInfo, referenceTwoConstraints(cardRef)) }
                .clip(RoundedCornerShape(SMALL_MARGIN))
                .background(LightGray.copy(alpha = 0.1f))
                .width(25.dp)
                .height(40.dp)

                .clickable {

                }, contentAlignment = Alignment.TopStart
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
                        .padding(top =VERY_SMALL_MARGIN),
                    tint = LightGray.copy(alpha = 0.3f)


                )

                // The average is shown through a string template, so it appears exactly as its
                // toString form, with no rounding applied here.
                Text(
                    text = "${currentItem.reviewsAverage}",
                    modifier = Modifier,
                    color = Color.Gray,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    maxLines = 1,
                )
            }
        }

        // This tile is constrained against both the card and the rating tile, so it moves whenever
        // the rating tile moves.
        Box(
            modifier = with(scope) { Modifier.constrainAs(locationInfo, referenceThreeConstraints(cardRef,ratingInfo)) }
                .clip(RoundedCornerShape(SMALL_MARGIN))
                .background(LightGray.copy(alpha = 0.1f))
                .width(25.dp)
                .height(40.dp)

                .clickable {
                    // Tapping the location tile passes the whole item to the delegate.
                    delegate.onItemClick(currentItem)

                }, contentAlignment = Alignment.TopStart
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

                // The distance text comes from formatDistanceInHome, which receives the context
                // along with the item's distance.
                Text(
                    text = formatDistanceInHome(currentItem.distance,context),
                    modifier = Modifier,
                    color = Color.Gray,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    maxLines = 1,
                )
            }
        }


        // SideEffect runs only after this composition is applied, so the callback never fires
        // while composition is still in progress, and only in a pass where the hash differs.
        if (scope.helpersHashCode != helpers) {
            SideEffect(onHelpersChanged)
        }

    }
}
