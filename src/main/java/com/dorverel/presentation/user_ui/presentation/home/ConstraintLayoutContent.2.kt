/*
 * Draws one nearest-place item inside a ConstraintLayout: an image card, the merchant name, a
 * rating box and a distance box, placed by constraint lambdas built from the scope's refs.
 * ConstraintLayoutContent is called with a Composer and change flags. It skips when allowed;
 * otherwise it records the scope's helper hash, resets the scope and runs the composable built by
 * layoutContent on the same composer. That content creates fresh refs and ties each child to them
 * through the constraint builders. After composition it reports a changed helper hash through
 * onHelpersChanged. Taps on the image, star box and location box go to the delegate with the
 * current item.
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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dorverel.R
import com.dorverel.data.dtos.user.top_places.Place
import com.dorverel.presentation.compose.ui.theme.LightGray
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN
import com.dorverel.presentation.user_ui.presentation.place_details.formatDistanceInHome

/**
 * Holds everything one pass of the content needs: the shared tracker state, the layout scope whose
 * refs are rebuilt each pass, the callback for changed helpers, the place being shown, the
 * delegate that receives taps, and a context for formatting the distance.
 */
class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val currentItem: Place,
    private val delegate: HomeScreenDelegate,
    private val context: Context
) : Function2<Composer, Int, Unit> {

    /**
     * Content of the nearest place item's ConstraintLayout: the place card, its name,
     * the rating box and the distance box.
     */
    override fun invoke(p1: Composer, p2: Int) {
        // When the low two bits of the change flags equal 2 and the composer allows skipping, the
        // whole group is skipped and none of the steps below run.
        if ((p2 and 3) == 2 && p1.skipping)
            p1.skipToGroupEnd()
        else {
            if (isTraceInProgress())
                traceEventStart(1200550679, p2, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:454)")
            // Writes the tracker on every pass that is not skipped, before the scope is reset and
            // the refs are rebuilt.
            contentTracker.value = Unit
            // The hash is read before reset so the check at the end of the content can compare it
            // with the hash after this pass's refs and constraints are made.
            val helpersHash = scope.helpersHashCode
            scope.reset()

            // Composable lambdas compile to (Composer, Int) -> Unit, so the content runs on this composer.
            @Suppress("UNCHECKED_CAST")
            (layoutContent(helpersHash) as (Composer, Int) -> Unit).invoke(p1, 0)

            if (isTraceInProgress())
                traceEventEnd()
        }
    }

    /**
     * Returns a new lambda on each call, capturing helpersHash; the refs it creates are valid only
     * for this pass because the scope was just reset.
     */
    private fun layoutContent(helpersHash: Int): @Composable () -> Unit {
        return {
            with(scope) {
                // Four refs are created in declaration order, and each one is bound to exactly one
                // child below.
                val (imageRef, textRef, starRef, locationRef) = createRefs()
                val shape = RoundedCornerShape(SMALL_MARGIN)
                // The card is pinned only to the parent's top and is 150.dp tall; the boxes below
                // use its bottom and start as their anchors.
                Card(
                    shape = shape,
                    modifier = Modifier
                        .constrainAs(imageRef) {
                            top.linkTo(parent.top)
                        }
                        .padding(SMALL_MARGIN)
                        .height(150.dp)
                ) {
                    CoilImage(
                        imageUrl = currentItem.imageUrl,
                        imageDescription = "Image",
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // An item whose current date has no ordering hours only shows a
                                // toast; any other item opens the details screen for this place.
                                if (currentItem.currentDate
                                        .orderingHoursSafe().isEmpty()
                                ) {
                                    delegate.showToast("Coming soon")
                                } else {
                                    delegate.gotoPlaceDetailsScreen(currentItem)
                                }
                            }
                    )
                }

                // The name takes 70% of the width on a single unwrapped line; remember keyed on
                // starRef keeps the same constraint lambda until that ref changes.
                Text(
                    text = currentItem.merchantName.toString(),
                    modifier = Modifier
                        .constrainAs(textRef, remember(starRef) { belowCardConstraint(starRef) })
                        .padding(start = MEDIUM_MARGIN)
                        .fillMaxWidth(0.7f),
                    color = Color.Black.copy(alpha = 0.7f),
                    softWrap = false,
                    maxLines = 1,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_bold))
                )


                // Sits under the card, MEDIUM_MARGIN in from the card's start, as a fixed 25.dp by
                // 40.dp tile.
                Box(
                    modifier = Modifier
                        .constrainAs(starRef, remember(imageRef) { boxStartConstraint(imageRef) })
                        .clip(RoundedCornerShape(SMALL_MARGIN))
                        .background(LightGray.copy(alpha = 0.1f))
                        .width(25.dp)
                        .height(40.dp)
                        .clickable {
                            // Hands the item and delegate to starClick; what happens next is
                            // decided there.
                            starClick(currentItem, delegate)
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(
                            Icons.Default.Star, contentDescription = "Rate Icon",
                            tint = LightGray.copy(alpha = 0.3f), modifier = Modifier
                                .size(20.dp)
                                .padding(top = VERY_SMALL_MARGIN)
                        )
                        // Shows the average as its plain string form, on one line with no
                        // wrapping.
                        Text(
                            text = currentItem.reviewsAverage.toString(),
                            color = Color.Gray,
                            fontSize = 12.sp,
                            softWrap = false,
                            maxLines = 1,
                            fontFamily = FontFamily(Font(R.font.bahij_bold))
                        )
                    }
                }

                // Keyed on both refs because its constraint reads the card's bottom and the star
                // box's end.
                Box(
                    modifier = Modifier
                        .constrainAs(locationRef, remember(imageRef, starRef) { locationConstraint(imageRef, starRef) })
                        .clip(RoundedCornerShape(SMALL_MARGIN))
                        .background(LightGray.copy(alpha = 0.1f))
                        .width(25.dp)
                        .height(40.dp)
                        .clickable {
                            locationClick(currentItem, delegate)
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(
                            Icons.Default.LocationOn, contentDescription = "Location Icon",
                            tint = LightGray.copy(alpha = 0.3f), modifier = Modifier
                                .size(20.dp)
                                .padding(top = VERY_SMALL_MARGIN)
                        )
                        // The distance text depends on the context passed to formatDistanceInHome,
                        // so it is formatted from the context held by this class.
                        Text(
                            text = currentItem.distance.formatDistanceInHome(context),
                            color = Color.Gray,
                            fontSize = 12.sp,
                            softWrap = false,
                            maxLines = 1,
                            fontFamily = FontFamily(Font(R.font.bahij_bold))
                        )
                    }
                }



                // If building the children changed the scope's helper hash, onHelpersChanged runs
                // as a SideEffect, after this composition has been applied and not while it is
                // running.
                if (scope.helpersHashCode != helpersHash) {
                    SideEffect(onHelpersChanged)
                }
            }
        }
    }

    /**
     * Horizontal position: star start = card start + MEDIUM_MARGIN; vertically its top meets the
     * card's bottom edge.
     */
    private fun boxStartConstraint(imageRef: ConstrainedLayoutReference): ConstrainScope.() -> Unit {
        return {
            start.linkTo(imageRef.start, margin = MEDIUM_MARGIN)
            top.linkTo(imageRef.bottom)
        }
    }

    /**
     * Traced example: name start = card start + MEDIUM_MARGIN + 25.dp star width +
     * VERY_SMALL_MARGIN, with its top level with the star box's top.
     */
    private fun belowCardConstraint(starRef: ConstrainedLayoutReference): ConstrainScope.() -> Unit {
        return {
            start.linkTo(starRef.end, margin = VERY_SMALL_MARGIN)
            top.linkTo(starRef.top)
        }
    }


    /**
     * The location box's top is aligned with the card's bottom, and it starts MEDIUM_MARGIN after the
     * star box's end.
     */
    private fun locationConstraint(
        imageRef: ConstrainedLayoutReference,
        starRef: ConstrainedLayoutReference
    ) : ConstrainScope.() -> Unit {
        return {
            top.linkTo(imageRef.bottom)
            // The name text also starts at the star box's end, but with VERY_SMALL_MARGIN instead
            // of MEDIUM_MARGIN.
            start.linkTo(starRef.end, margin = MEDIUM_MARGIN)
        }
    }
}
