/*
 * Emits the gift header inside a ConstraintLayout scope: a cropped gift image pinned to the top, a
 * round back button overlaid on it, and a white card that overlaps the image's lower edge. Before
 * declaring children it touches contentTracker, marks the composition source as Content if still
 * Unknown, and resets the scope. After each composition a SideEffect snapshots the scope's
 * constraints. The first snapshot seeds both startSet and endSet, and every later one is pushed
 * into the channel. The back button only raises an OnClickBack event on the view model, and the
 * card body is delegated to GiftHeaderCardContent.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.gift_branches

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.constraintlayout.compose.RawConstraintSet
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import kotlinx.coroutines.channels.Channel

@Composable
private fun ConstraintLayoutScope.GiftHeaderConstraintContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource?>,
    channel: Channel<RawConstraintSet>,
    startSet: MutableState<RawConstraintSet?>,
    endSet: MutableState<RawConstraintSet?>,
    uiState: GiftBranchesUiState,
    giftsVM: GiftBranchesVM
) {
    // Writes contentTracker on every composition of this content, before any child is declared.
    contentTracker.value = Unit
    // Only an Unknown source is upgraded; any other recorded source is left untouched.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Clears the previous pass's refs and constraints so that createRefs and constrainAs below
    // start from an empty scope on each recomposition.
    reset()
    val (imageRef, cardRef, backButtonRef) = createRefs()
    AsyncImage(
        modifier = Modifier
            .constrainAs(imageRef) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
            }
            .height(230.dp)
            .fillMaxWidth(),
        model = uiState.gifts.data?.gift?.image,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        placeholder = painterResource(R.drawable.app_logo),
        error = painterResource(R.drawable.app_logo)
    )
    Box(
        modifier = Modifier
            .constrainAs(backButtonRef) {
                start.linkTo(parent.start, margin = MEDIUM_MARGIN)
                // Both the image and this button anchor to parent top, so the 40dp button sits
                // over the image, 40dp down from its top edge.
                top.linkTo(parent.top, margin = 40.dp)
            }
            .size(40.dp)
            .clip(CircleShape)
            .background(Color.Black.copy(alpha = 0.5f), CircleShape)
            .clickable { giftsVM.onEvent(GiftBranchesScreenEvent.OnClickBack) },
        contentAlignment = Alignment.Center
    ) {
        val layoutDirection = LocalLayoutDirection.current
        // The when covers both LayoutDirection values. Rtl reuses the same arrow rotated 180
        // degrees, so it points the opposite way.
        when (layoutDirection) {
            LayoutDirection.Ltr -> {
                Icon(
                    modifier = Modifier.size(30.dp), tint = Color.White,
                    imageVector = Icons.Filled.ArrowBackIosNew,
                    contentDescription = null
                )
            }

            LayoutDirection.Rtl -> {
                Icon(
                    modifier = Modifier
                        .rotate(180f)
                        .size(30.dp),
                    tint = Color.White,
                    imageVector = Icons.Filled.ArrowBackIosNew,
                    contentDescription = null
                )
            }
        }
    }
    Card(
        modifier = Modifier
            .constrainAs(cardRef) {
                start.linkTo(parent.start, margin = inDp(24f))
                end.linkTo(parent.end, margin = inDp(24f))
                // The negative margin pulls the card up 20dp into the 230dp image, so the card's
                // top lands 210dp from the parent top.
                top.linkTo(imageRef.bottom, margin = (-20).dp)
            }
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = RoundedCornerShape(13.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) { GiftHeaderCardContent(uiState = uiState) }
    // Runs after each successful composition, so the snapshot reflects the constraints declared
    // above in this pass.
    SideEffect {
        // The first pass seeds both constraint sets; later passes are forwarded through the channel
        val rawConstraintSet = RawConstraintSet(containerObject.clone())
        // If either set is still null, both end up holding the same snapshot instance, so start
        // and end are identical on the first pass.
        if (startSet.value == null || endSet.value == null) {
            startSet.value = rawConstraintSet
            endSet.value = startSet.value
        } else channel.trySend(rawConstraintSet)
    }
}
