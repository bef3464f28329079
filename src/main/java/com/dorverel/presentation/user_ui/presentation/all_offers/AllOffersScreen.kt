/*
 * Renders a pull-to-refresh list of offers and routes every user action back to the view model as
 * an AllOfferUiEvents value. AllOffersScreen collects one-off effects from viewModel.effectFlow
 * and hands them to handleUiEffect along with the navigation callbacks, so navigation goes out
 * through effects rather than straight from the click handlers. The screen state picks between a
 * shimmer placeholder, the header plus offer list, and a third callback that sends OnRefresh. The
 * header and each Offer card only emit events, and the card's text is laid out by
 * offerConstraints.
 */
package com.dorverel.presentation.user_ui.presentation.all_offers

import androidx.constraintlayout.compose.ConstraintLayoutScope
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorverel.R
import com.dorverel.domain.model.user.place_details.ValidOffersItem
import com.dorverel.presentation.compose.ui.shared.OfferLabelContainer
import com.dorverel.presentation.compose.ui.shared.RefresherScreen
import com.dorverel.presentation.compose.ui.shared.ScreenContentHandler
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.getSdp
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.backgroundGray
import com.dorverel.presentation.compose.ui.theme.secondary
import com.dorverel.presentation.compose.ui.theme.yellow
import kotlinx.coroutines.flow.collectLatest

/**
 * The view model comes from hiltViewModel by default, and callers can pass their own instance
 * instead.
 */
@Composable
fun AllOffersScreen(
    viewModel: AllOffersViewModel = hiltViewModel(),
    navigateUp: (String?) -> Unit,
    navigateToOfferDetails: (String) -> Unit,
) {
    // The Unit key starts this collector once when the screen enters composition and keeps it
    // across recompositions; collectLatest cancels the handling of an earlier effect if a newer
    // one arrives first.
    LaunchedEffect(Unit) {
        viewModel.effectFlow.collectLatest { effect ->
            handleUiEffect(effect, { navigateUp(it) }, navigateToOfferDetails)
        }
    }

    val state = viewModel.state
    // A swipe gesture and the content handler's third callback both send OnRefresh, so a manual
    // refresh and that callback go through the same view model event.
    RefresherScreen(
        indicatorColor = secondary,
        onSwiped = { viewModel.onEvent(AllOfferUiEvents.OnRefresh) }) { _ ->
        ScreenContentHandler(
            state.screenState,
            { AllOffersShimmer() },
            {
                Column(modifier = Modifier.fillMaxSize()) {
                    AllOffersHeader(onEvent = viewModel::onEvent)
                    LazyColumn(
                        contentPadding = PaddingValues(MEDIUM_MARGIN)
                    ) {
                        // No key is given, so each row is tracked by its position in offerList.
                        items(state.offerList) { offer ->
                            Offer(offer = offer, onEvent = viewModel::onEvent)
                        }
                    }
                }
            },
            { viewModel.onEvent(AllOfferUiEvents.OnRefresh) }
        )
    }
}

@Composable
fun AllOffersHeader(onEvent: (AllOfferUiEvents) -> Unit) {
    // This is read so the back arrow can be flipped for right-to-left layouts.
    val layoutDirection = LocalLayoutDirection.current

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(getSdp(16)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The clip comes before clickable, which keeps the press ripple inside the circle instead
        // of a square.
        Box(
            modifier = Modifier
                .size(getSdp(40))
                .clip(CircleShape)
                .background(Color.Black.copy(alpha = 0.5f), CircleShape)
                .clickable {
                    onEvent(AllOfferUiEvents.OnBackClick)
                }, contentAlignment = Alignment.Center
        ) {
            // ArrowBackIosNew is drawn unrotated by default, so in an Rtl layout it is rotated 180
            // degrees to point toward the start edge, which is on the right.
            Icon(
                imageVector = Icons.Filled.ArrowBackIosNew,
                contentDescription = null,
                modifier = if (layoutDirection == LayoutDirection.Rtl)
                    Modifier
                        .rotate(180f)
                        .size(getSdp(30))
                else
                    Modifier.size(getSdp(30)),
                tint = Color.White
            )
        }
        Spacer(modifier = Modifier.width(getSdp(24)))
        UiText(
            text = stringResource(R.string.offers),
            color = Color.Black,
            fontSize = 20.sp
        )
    }
}

@Composable
fun AllOffersShimmer() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // ShimmerListContent receives this LazyColumn's LazyListScope as `this`, so it adds its
        // placeholder items directly to this list.
        LazyColumn(
            modifier = Modifier
                .background(backgroundGray)
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(MEDIUM_MARGIN),
            horizontalAlignment = Alignment.CenterHorizontally,
            contentPadding = PaddingValues(MEDIUM_MARGIN)
        ) {
            ShimmerListContent(this)
        }
    }
}

@Composable
fun Offer(offer: ValidOffersItem, onEvent: (AllOfferUiEvents) -> Unit) {
    val context = LocalContext.current
    // Padding is applied before clickable, so the 4.dp gap above and below each card does not
    // respond to taps.
    val modifier =
        Modifier
            .padding(vertical = 4.dp)
            .clickable {
                // Only the offer id travels with the event, and resolving it is left to the view
                // model.
                onEvent(AllOfferUiEvents.OnClickOffer(offer.id))
            }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The flag is true only when offerType equals 3.
        OfferLabelContainer(offer.offerType == 3) {
            ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                offerConstraints(offer, context)
            }
        }
    }
}

// Text of one offer card: what the offer gives, then until when it runs.
@Composable
private fun ConstraintLayoutScope.offerConstraints(offer: ValidOffersItem, context: Context) {
    val (details, endDate) = createRefs()
    // When offerDetails is an empty string, productName is shown instead, so a card never has a
    // blank first line.
    UiText(
        text = offer.offerDetails.ifEmpty { offer.productName },
        modifier = Modifier.constrainAs(details) { top.linkTo(parent.top, 8.dp); start.linkTo(parent.start, 8.dp) }
    )
    // substringBefore(" ") keeps only the text before the first space, so a date followed by a
    // time shows just the date part. If there is no space, the whole string is kept.
    UiText(
        text = "${context.getString(R.string.coupon_valid_until)} ${offer.endDate.substringBefore(" ")}",
        fontSize = 12.sp,
        modifier = Modifier.constrainAs(endDate) { top.linkTo(details.bottom, 4.dp); start.linkTo(details.start) }
    )
}
