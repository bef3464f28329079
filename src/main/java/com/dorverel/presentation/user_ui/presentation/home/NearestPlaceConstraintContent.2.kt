/*
 * Draws one nearby place inside a ConstraintLayout: a card, the merchant name, a rating badge and
 * a distance badge. The class is itself a composable lambda, so the caller passes an instance as
 * the layout content and Compose runs invoke on each composition. Each pass writes the shared
 * contentTracker and compositionSource states, rebuilds the constraint refs on the shared scope,
 * and places the four children through constraint helpers. It then hands a side effect built from
 * scope, start, end and channel to SideEffect. Taps on either badge pass the place and the
 * delegate on to badgeClick or starClick.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dorverel.data.dtos.user.top_places.Place
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.lightGray
import com.dorverel.presentation.user_ui.presentation.place_details.formatDistanceInHome
import kotlinx.coroutines.channels.Channel

internal class NearestPlaceConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val currentItem: Place,
    private val delegate: HomeScreenDelegate,
    private val context: Context
) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Writes the shared state on every composition, so code that reads contentTracker sees a
        // write each time this content recomposes.
        contentTracker.value = Unit
        val value = compositionSource.value
        // Only the Unknown value is replaced with Content; any other value already set by a caller
        // is left as it is.
        if (value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        val scope = scope
        // Reset must come before createRefs so each pass starts from an empty scope and does not
        // keep refs and constraints from the previous pass.
        scope.reset()
        // Destructuring takes exactly four refs, in order: the card, the name text and the two
        // badges, which the remembered constraint blocks below refer to.
        val (nameBox, priceBox, rateBox, distanceBox) = scope.createRefs()
        val shape = RoundedCornerShape(SMALL_MARGIN)
        // The card is anchored through nameBox; both badges take their constraints relative to
        // this ref.
        Card(
            modifier = with(scope) { Modifier.constrainAs(nameBox, cardConstraints()) }
                .padding(SMALL_MARGIN)
                .height(150.dp),
            shape = shape
        ) { cardContent(currentItem, delegate) }

        Text(
            text = currentItem.merchantName.toString(),
            modifier = with(scope) {
                // The constraint block is remembered per rateBox, so it is rebuilt only when that
                // ref changes between compositions.
                Modifier.constrainAs(priceBox, remember(rateBox) { priceConstraints(rateBox) })
            }
                .padding(start = MEDIUM_MARGIN)
                .fillMaxWidth(0.7f),
            color = Color.Black.copy(alpha = 0.7f),
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(com.dorverel.R.font.bahij_bold)),
            maxLines = 1
        )
        // Rating badge, 25 by 40 dp, constrained against the card's ref; a tap calls badgeClick
        // with the current place and the delegate.
        Box(
            modifier = with(scope) {
                Modifier.constrainAs(rateBox, remember(nameBox) { badgeConstraints(nameBox) })
            }
                .clip(RoundedCornerShape(SMALL_MARGIN))
                .background(lightGray.copy(alpha = 0.1f))
                .width(25.dp)
                .height(40.dp)
                .clickable {
                 // Runs only on a tap, never during composition.
                 badgeClick(currentItem,delegate)
                },
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Icon(
                    imageVector = Icons.Default.Star,
                    contentDescription = "Rate Icon",
                    modifier = Modifier
                        .size(20.dp)
                        .padding(top = VERY_SMALL_MARGIN),
                    tint = lightGray.copy(alpha = 0.3f)
                )
                // The rating shows as the string form of reviewsAverage, on one line.
                Text(
                    text = "${currentItem.reviewsAverage}",
                    color = Color.Gray,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(com.dorverel.R.font.bahij_bold)),
                    maxLines = 1
                )
            }
        }
        // Distance badge, the same size and style as the rating badge; its constraints depend on
        // both the card and the rating badge refs, so it is placed after them.
        Box(
            modifier = with(scope) {
                // Remembered with nameBox and rateBox as keys, so a new ref for either one
                // rebuilds the constraints.
                Modifier.constrainAs(
                    distanceBox,
                    remember(nameBox, rateBox) { starConstraints(nameBox, rateBox) })
            }
                .clip(RoundedCornerShape(SMALL_MARGIN))
                .background(lightGray.copy(alpha = 0.1f))
                .width(25.dp)
                .height(40.dp).clickable {
                  // Runs only on a tap, sending the same place and delegate to starClick.
                  starClick(currentItem,delegate)
                },
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Icon(
                    imageVector = Icons.Default.LocationOn,
                    contentDescription = "Location Icon",
                    modifier = Modifier
                        .size(20.dp)
                        .padding(top = VERY_SMALL_MARGIN),
                    tint = lightGray.copy(alpha = 0.3f)
                )
                // The distance is formatted with formatDistanceInHome, which also receives the
                // context passed to this content.
                Text(
                    text = formatDistanceInHome(currentItem.distance,context),
                    color = Color.Gray,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(com.dorverel.R.font.bahij_bold)),
                    maxLines = 1
                )
            }

        }
        // Keyed on scope and channel only, so start and end are captured when the function is
        // first built and a new state object passed later is not picked up until a key changes.
        val function = remember(scope, channel) { sideEffect(scope, start, end, channel) }
        // SideEffect runs the function after each composition that succeeds, never during it.
        SideEffect(function)
    }
}
