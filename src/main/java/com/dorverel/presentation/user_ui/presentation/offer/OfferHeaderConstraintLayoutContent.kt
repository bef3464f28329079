/*
 * Builds the offer header inside a ConstraintLayout scope: a 230dp image box that holds a back
 * button and an action button, and a card placed against the image. Each call first writes
 * contentTracker, marks the composition source and resets the scope, then creates fresh references
 * before laying out the children. Clicks go to the delegate through OfferHeaderBackClicked and
 * OfferHeaderButtonClick. After each composition, a remembered OfferHeaderSideEffect built from
 * scope, start, end and channel runs.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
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
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import kotlinx.coroutines.channels.Channel

/**
 * Content of the offer header's `ConstraintLayout`: the full-width offer image `Box`
 * (with a translucent back button and an action button) and the offer card that is
 * constrained relative to the image.
 */
class OfferHeaderConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<*>,
    private val start: MutableState<*>,
    private val end: MutableState<*>,
    private val uiState: OfferDetailsScreenUiState,
    private val delegate: OfferDetailsScreenDelegate,
    private val context: Context,
) {
    @Composable
    operator fun invoke() {
        // The value written is the same on every pass, but the write still invalidates anything
        // that reads contentTracker, such as a measure policy, so layout runs again after the
        // content recomposes.
        contentTracker.value = Unit
        // Only the first composition changes Unknown to Content, and any other value already set
        // is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the references created in the previous pass, so createRefs starts over and gives
        // the image and the card their references again on each composition.
        scope.reset()
        // The first reference goes to the image and the second to the card, and the card's
        // constraint depends on this order.
        val (imageRef, cardRef) = scope.createRefs()
        val imageModifier =
            with(scope) {
                // OfferHeaderConstrainAs links the box to the parent's top, start and end, and the
                // height is fixed at 230dp while the box fills the width.
                Modifier.constrainAs(imageRef, OfferHeaderConstrainAs).height(230.dp).fillMaxWidth()
            }
        Box(modifier = imageModifier) {
            AsyncImage(
                model = uiState.offer.offerImage,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                placeholder = painterResource(R.drawable.app_logo),
                error = painterResource(R.drawable.app_logo),
                contentScale = ContentScale.Crop,
            )
            // Padding comes before size and clip, so the 40dp circle sits MEDIUM_MARGIN from the
            // start and 40dp from the top. Clickable is applied after clip, so only the circle
            // reacts to touches.
            val backButtonModifier =
                Modifier
                    .padding(
                        start = MEDIUM_MARGIN,
                        top = 40.dp,
                    ).size(40.dp)
                    .clip(CircleShape)
                    .background(Color.Black.copy(alpha = 0.5f), CircleShape)
                    .clickable(onClick = OfferHeaderBackClicked(delegate))
            Box(
                modifier = backButtonModifier,
                contentAlignment = Alignment.Center,
            ) {
                // The arrow is turned around for right-to-left layouts
                val current = LocalLayoutDirection.current
                // LayoutDirection is an enum, so === matches the single Ltr constant. Every other
                // direction takes the rotated branch.
                if (current === LayoutDirection.Ltr) {
                    Icon(Icons.Filled.ArrowBackIosNew, null, Modifier.size(30.dp), Color.White)
                } else {
                    Icon(
                        Icons.Filled.ArrowBackIosNew,
                        null,
                        Modifier
                            .rotate(180f)
                            .size(30.dp),
                        Color.White,
                    )
                }
            }
            // TopEnd alignment inside the image box mirrors the back button, 40dp from the top and
            // 16dp from the end. The click handler is built from the current uiState and delegate.
            IconButton(
                onClick = OfferHeaderButtonClick(uiState, delegate),
                modifier =
                    Modifier
                        .padding(
                            top = 40.dp,
                            end = 16.dp,
                        ).align(Alignment.TopEnd)
                        .size(40.dp)
                        .background(Color.Black.copy(alpha = 0.5f), CircleShape),
                content = OfferHeaderActionIcon,
            )
        }
        Card(
            colors =
                CardDefaults.cardColors(
                    containerColor = Color.White,
                ),
            shape = RoundedCornerShape(13.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = 5.dp),
            modifier =
                with(scope) {
                    // Keying remember on imageRef keeps the same constraint object across
                    // recompositions as long as the image reference does not change.
                    Modifier
                        .constrainAs(cardRef, remember(imageRef) { OfferHeaderCardConstraint(imageRef) })
                        .wrapContentHeight()
                        .fillMaxWidth()
                },
        ) {
            OfferHeaderCardContent(uiState, context)
        }
        // The effect object is remembered only by scope and channel, while SideEffect runs it
        // after every successful composition. Because start and end are not keys, replacing either
        // of those state objects is not picked up until scope or channel changes.
        SideEffect(remember(scope, channel) { OfferHeaderSideEffect(scope, start, end, channel) })
    }
}
