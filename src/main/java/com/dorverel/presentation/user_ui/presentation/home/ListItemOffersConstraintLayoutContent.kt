/*
 * Draws one place entry inside a caller-supplied constraint layout scope: a card, the merchant
 * name, a rating box and a clickable distance box. The caller passes in the shared tracker,
 * composition source, scope, channel and start/end state holders, so this class only fills that
 * layout and does not own it. Each invocation first records that the content ran, then clears and
 * recreates the four references and places each child by its constraint object. After composition
 * it registers an effect that gets the same scope, start/end states and channel.
 */
package com.dorverel.presentation.user_ui.presentation.home

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import com.dorverel.R
import com.dorverel.data.dtos.user.top_places.Place
import com.dorverel.presentation.compose.ui.theme.LightGray
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN
import com.dorverel.presentation.user_ui.presentation.place_details.formatDistanceInHome
import kotlinx.coroutines.channels.Channel

/**
 * Constraint layout content of one offer item: the card, the merchant name,
 * the rating box and the clickable distance box.
 */
internal class ListItemOffersConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Unit>,
    private val start: MutableState<Any>,
    private val end: MutableState<Any>,
    private val currentItem: Place,
    private val delegate: HomeScreenDelegate,
    private val context: Context
) {
    /**
     * Composable entry point, so it must be called from composition, and it is called again on
     * every recomposition of the entry.
     */
    @Composable
    operator fun invoke() {
        val contentTracker = contentTracker
        // The value is always Unit, so the write itself is the signal that this content was
        // composed again.
        contentTracker.value = Unit
        val compositionSource = compositionSource
        // The source is only moved from Unknown to Content; any other value already set is left
        // unchanged.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        val content: ConstraintLayoutScope = scope
        // Clearing the scope before creating references keeps the references from earlier
        // compositions from piling up in the same scope.
        content.reset()
        // All four references are created before any constraint object is built, so constraints
        // may refer to siblings declared later, such as the name referring to rating.
        val refs = content.createRefs()
        val card = refs.component1()
        val merchantName = refs.component2()
        val rating = refs.component3()
        val distance = refs.component4()
        val currentItem = currentItem
        val delegate = delegate
        // The card is declared first and is the anchor the rating and distance constraints depend
        // on; its body comes from a separate content object built from the same place and
        // delegate.
        Card(
            modifier = with(content) {
                Modifier.constrainAs(card, ListItemOffersCardConstraints())
            }
                .padding(SMALL_MARGIN)
                .height(150.dp),
            shape = RoundedCornerShape(SMALL_MARGIN),
            content = ListItemOffersCardContent(currentItem, delegate)
        )
        // Keyed on the rating reference, so the name constraints are rebuilt only when that
        // reference changes, not on every recomposition.
        val merchantNameConstraints = remember(rating) { ListItemOffersMerchantNameConstraints(rating) }
        val constrainAs = with(content) { Modifier.constrainAs(merchantName, merchantNameConstraints) }
        // Padding comes before fillMaxWidth, so the 0.7 fraction applies to the width left after
        // the start padding, and the name is cut to one line.
        Text(
            text = currentItem.merchantName.toString(),
            modifier = constrainAs.padding(start = MEDIUM_MARGIN).fillMaxWidth(0.7f),
            color = Color.Black.copy(alpha = 0.7f),
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            maxLines = 1
        )
        // Rating is placed relative to the card only, and distance depends on rating, so this
        // ordering of constraints matters.
        val ratingConstraints = remember(card) { ListItemOffersRatingConstraints(card) }
        val constrainAs2 = with(content) { Modifier.constrainAs(rating, ratingConstraints) }
        val lightGray = LightGray
        // Clip is applied before background, so the 0.1 alpha tint takes the rounded shape; the
        // box is fixed at 25 by 40 dp.
        Box(
            modifier = constrainAs2.clip(RoundedCornerShape(SMALL_MARGIN))
                .background(lightGray.copy(alpha = 0.1f))
                .width(25.dp)
                .height(40.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    imageVector = Icons.Default.Star,
                    contentDescription = "Rate Icon",
                    modifier = Modifier.size(20.dp).padding(top = VERY_SMALL_MARGIN),
                    tint = LightGray.copy(alpha = 0.3f)
                )
                // The average is shown with toString, so whatever value reviewsAverage holds is
                // printed as is, including null.
                Text(
                    text = currentItem.reviewsAverage.toString(),
                    color = Color.Gray,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    maxLines = 1
                )
            }
        }
        val distanceConstraints = remember(card, rating) { ListItemOffersClickConstraints(card, rating) }
        val constrainAs3 = with(content) { Modifier.constrainAs(distance, distanceConstraints) }
        val lightGray2 = LightGray
        // Clickable comes after clip and size, so the touch target is the rounded 25 by 40 dp box
        // and the click goes to an action built from the delegate and this place.
        Box(
            modifier = constrainAs3.clip(RoundedCornerShape(SMALL_MARGIN))
                .background(lightGray2.copy(alpha = 0.1f))
                .width(25.dp).height(40.dp).clickable(
                    onClick = ListItemOffersClickAction(delegate, currentItem)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    imageVector = Icons.Default.LocationOn,
                    contentDescription = "Location Icon",
                    modifier = Modifier.size(20.dp).padding(top = VERY_SMALL_MARGIN),
                    tint = LightGray.copy(alpha = 0.3f)
                )
                // The distance text needs the context passed to this class, which is why that
                // context is a constructor parameter.
                Text(
                    text = formatDistanceInHome(currentItem.distance, context),
                    color = Color.Gray,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    maxLines = 1
                )
            }
        }
        val scope = scope
        val channel = channel
        val start = start
        val end = end
        // The effect object is rebuilt only when scope or channel changes; start and end are
        // passed in but are not keys, so a new start or end holder alone keeps the old effect.
        val function = remember(scope, channel) {
            ListItemOffersConstraintLayoutEffect(
                scope,
                start,
                end,
                channel
            )
        }
        // SideEffect runs the remembered function after every successful composition of this
        // content, not once.
        SideEffect(function)
    }
}
