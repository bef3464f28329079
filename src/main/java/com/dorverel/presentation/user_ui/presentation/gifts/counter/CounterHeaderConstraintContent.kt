/*
 * Builds the gift counter header inside a constraint layout scope: a full-width image at the top,
 * a round back button over it, and a white card under the image that shows the gift name. It
 * follows the inline constraint layout cycle. Each composition marks the content tracker, resets
 * the scope and creates new refs. After composition it copies the gathered constraints into a raw
 * constraint set. The first copy fills both the start and end states, and every later copy is sent
 * through the channel. The measure policy reads the same tracker.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.counter

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.RawConstraintSet

import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

import kotlinx.coroutines.channels.Channel

@Composable
fun ConstraintLayoutScope.CounterHeaderConstraintContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    channel: Channel<ConstraintSet?>,
    start: MutableState<ConstraintSet?>,
    end: MutableState<ConstraintSet?>,
    onBackClicked: () -> Unit,
    giftName: String
) {
    contentTracker.value = Unit // Recomposition of parts of this content is tracked in measurement policy
    if (compositionSource.value == CompositionSource.Unknown) {
        // Sync latest composed content with ConstraintSet and do next composition immediately
        compositionSource.value = CompositionSource.Content
    }
    // Clearing before createRefs means refs and constraints are rebuilt each pass, so the copy
    // taken in the side effect holds only this composition's constraints.
    reset() // Resets the scope
    val (bgImage, card, backButton) = createRefs()

    Image(
        painter = painterResource(id = R.drawable.place_holder_dorverel_gift),
        contentDescription = null,
        modifier = Modifier
            .constrainAs(bgImage) {
                // The explicit this.start and this.end are needed here because the function's
                // start and end parameters hide the scope's anchors of the same name.
                top.linkTo(parent.top)
                this.start.linkTo(parent.start)
                this.end.linkTo(parent.end)
            }
            .height(230.dp)
            .fillMaxWidth(),
        contentScale = ContentScale.FillBounds
    )

    Box(
        modifier = Modifier
            .constrainAs(backButton) {
                // Linked to the parent rather than the image, so the button sits on top of the
                // image, 40dp down from the top edge.
                top.linkTo(parent.top, 40.dp)
                this.start.linkTo(parent.start, MEDIUM_MARGIN)

            }
            .size(40.dp)
            .clip(CircleShape)
            .background(Color.Black.copy(.5f), shape = CircleShape)
            .clickable(onClick = onBackClicked),
        contentAlignment = Alignment.Center
    ) {
        // The same icon is rotated 180 degrees in right-to-left layouts so the arrow points the
        // other way.
        if (LocalLayoutDirection.current == LayoutDirection.Ltr) {
            Icon(
                Icons.Filled.ArrowBackIosNew, null,
                modifier = Modifier.size(30.dp),
                tint = Color.White
            )

        } else {
            Icon(
                Icons.Filled.ArrowBackIosNew, null,
                modifier = Modifier
                    .rotate(180f)
                    .size(30.dp),
                tint = Color.White
            )

        }
    }
    Card(
        modifier = Modifier
            .constrainAs(card) {
                // Only the top is linked, just below the image; the card's width comes from
                // fillMaxWidth.
                top.linkTo(bgImage.bottom)
            }
            .wrapContentHeight()
            .fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),


        shape = RoundedCornerShape(13.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 5.dp),
    ) {
        CounterHeaderCardContent(giftName)
    }


    this.apply {
        // SideEffect runs after each successful composition, so containerObject already holds this
        // pass's constraints; cloning keeps the sent set apart from the next reset.
        SideEffect {
            val finalSet = RawConstraintSet(containerObject.clone())
            // Sync latest composed content with ConstraintSet and do next composition immediately
            if (start.value == null || end.value == null) {
                start.value = finalSet
                // On the first pass start and end hold the same set, so there is nothing to move
                // between yet. Later sets go to the channel with trySend, because the side effect
                // cannot suspend.
                end.value = start.value
            } else channel.trySend(finalSet)
        }
    }
}
