/*
 * Builds the Compose UI for the gift-selection screen: a countdown banner, an image header with a
 * back button, white section cards and a loading placeholder. GiftsScreen connects a GiftsVM to
 * the host lifecycle and collects the view model's one-off effects, passing each to
 * handleGiftsEffect with the nav controller. It also wraps a LazyColumn in pull-to-refresh, which
 * reloads gifts for the given cityId. The other composables are building blocks. They read values
 * from GiftsScreenUiState, and the back button reports its click through giftsVM.onEvent rather
 * than navigating itself.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.choose_gift

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavHostController
import com.dorverel.R
import com.dorverel.base.ObserveLifecycleEvents
import com.dorverel.data.dtos.user.gifts.Gifts
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.yellow
import com.dorverel.presentation.user_ui.presentation.gifts.counter.DurationTitle
import com.dorverel.presentation.user_ui.presentation.gifts.counter.Time
import com.dorverel.util.BoxShimmer
import com.dorverel.util.PullToRefreshScreen
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Entry composable. uiState is only read here, and the same cityId is passed both to build the
 * list content and to every refresh.
 */
@Composable
fun GiftsScreen(
    uiState: GiftsScreenUiState,
    giftsVM: GiftsVM,
    navController: NavHostController,
    cityId: Int
) {
    val context = LocalContext.current
    // Passes the lifecycle of whatever owns this composition to the view model's
    // ObserveLifecycleEvents extension.
    giftsVM.ObserveLifecycleEvents(
        lifecycle = LocalLifecycleOwner.current.lifecycle
    )
    // The scope belongs to this composition, so refresh coroutines launched in it are cancelled
    // when GiftsScreen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // Keyed on Unit, so the collector starts once on entering composition and is not restarted by
    // recomposition. collectLatest cancels an unfinished handleGiftsEffect call when a newer
    // effect arrives.
    LaunchedEffect(Unit) {
        giftsVM.effectFlow.collectLatest { handleGiftsEffect(it, navController) }
    }

    // Each pull starts a new coroutine in the screen scope that calls displayGiftsForCity with the
    // same cityId used to build the list.
    PullToRefreshScreen(
        onRefresh = {
            coroutineScope.launch {
                displayGiftsForCity(giftsVM, cityId)
            }
        }
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // GiftsScreenLazyColumnContent returns a function that is called at once with this
            // LazyColumn's LazyListScope as this, so the items it declares go straight into this
            // list.
            GiftsScreenLazyColumnContent(uiState, giftsVM, context, cityId)(this)
        }
    }
}

/**
 * Countdown banner. It shows the four fields of uiState under localized unit titles, over a yellow
 * gradient that fades to transparent.
 */
@Composable
fun GiftCounter(uiState: GiftsScreenUiState) {
    // Eight colors from full yellow to alpha 0. With no explicit stops, linearGradient spaces them
    // evenly, so with a vertical gradient the banner fades out toward its bottom edge.
    val colors = listOf(
        yellow,
        yellow.copy(alpha = 0.9f),
        yellow.copy(alpha = 0.7f),
        yellow.copy(alpha = 0.5f),
        yellow.copy(alpha = 0.3f),
        yellow.copy(alpha = 0.2f),
        yellow.copy(alpha = 0.1f),
        yellow.copy(alpha = 0.0f)
    )
    // Top Section Counter..
    Column(
        modifier = Modifier
            .fillMaxHeight(0.20f)
            .fillMaxWidth()
            .background(gradientBackground(true, colors)),
    ) {
        Text(
            text = stringResource(R.string.get_gift_after),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            color = Color.White,
            fontSize = 18.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            textAlign = TextAlign.Center
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = SMALL_MARGIN),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top
            ) {
                // The title row and the value row each hold four children with the same
                // SpaceAround arrangement, so each value sits roughly under its title.
                DurationTitle(stringResource(R.string.days))
                DurationTitle(stringResource(R.string.hours))
                DurationTitle(stringResource(R.string.minutes))
                DurationTitle(stringResource(R.string.seconds))
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = SMALL_MARGIN),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top
            ) {
                // Values are shown with toString and no padding, so a value of 5 shows as "5", not
                // "05".
                Time(uiState.daysState.toString())
                Time(uiState.hoursState.toString())
                Time(uiState.minutesState.toString())
                Time(uiState.secondsState.toString())
            }
        }
    }
}

/**
 * Top header image, stretched with FillBounds to fill its box, with a round translucent back
 * button overlaid near the top-start corner.
 */
@Composable
fun DorverelHeader(giftsVM: GiftsVM) {
    Box(
        modifier = Modifier
            .fillMaxHeight(0.30f)
            .fillMaxWidth()
    ) {
        Image(
            painter = painterResource(id = R.drawable.place_holder_dorverel_gift),
            contentDescription = null, modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )

        // clip comes before background and clickable, so both the dark fill and the touch ripple
        // stay inside the 40 dp circle.
        Box(
            modifier = Modifier
                .padding(start = MEDIUM_MARGIN, top = 40.dp)
                .size(40.dp)
                .clip(CircleShape)
                .background(
                    color = Color.Black.copy(alpha = 0.5f),
                    shape = CircleShape
                )
                .clickable {
                    // The button does not navigate itself. It only sends OnClickBack to the view
                    // model.
                    giftsVM.onEvent(GiftsScreenEvent.OnClickBack)
                },
            contentAlignment = Alignment.Center
        ) {

            // The ArrowBackIosNew icon from Icons.Filled points left in every layout direction. In
            // right-to-left layouts it is rotated 180 degrees so it points right, which is the
            // back direction there.
            val iconModifier = when (LocalLayoutDirection.current) {
                LayoutDirection.Rtl -> Modifier
                    .rotate(180f)
                    .size(30.dp)

                else -> Modifier.size(30.dp)
            }

            Icon(
                imageVector = Icons.Filled.ArrowBackIosNew,
                contentDescription = null,
                modifier = iconModifier,
                tint = Color.White
            )
        }
    }
}

/**
 * White card with only its top corners rounded. GiftsBottomSection rounds only the bottom corners,
 * so the two can be stacked to read as one card.
 */
@Composable
fun GiftsTopSection(list: List<Gifts>?) {
    val cardColors = CardDefaults.cardColors(containerColor = Color.White)

    val shape = RoundedCornerShape(
        topStart = MEDIUM_MARGIN,
        topEnd = MEDIUM_MARGIN
    )

    Card(
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White),
        shape = shape,
        colors = cardColors
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // A null list and an empty list both give empty text. The card, its padding and its
            // spacer are still drawn, so the section keeps its height either way.
            Text(
                text = if (list.isNullOrEmpty()) {
                    ""
                } else {
                    stringResource(R.string.only_one_gift)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = MEDIUM_MARGIN, top = MEDIUM_MARGIN),
                color = Color.Gray,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
        }
    }
}

/**
 * Closing white card with only its bottom corners rounded, matching the top corners of
 * GiftsTopSection.
 */
@Composable
fun GiftsBottomSection() {
    val cardColors = CardDefaults.cardColors(containerColor = Color.White)
    val shape = RoundedCornerShape(
        bottomEnd = MEDIUM_MARGIN,
        bottomStart = MEDIUM_MARGIN
    )
    // wrapContentHeight is followed by height(40.dp), so the card comes out as a fixed 40 dp
    // strip.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .height(40.dp),
        shape = shape,
        colors = cardColors
    ) {
        bottomSectionContent()
    }
}

/**
 * Returns a gradient that starts at the top-left corner. An infinite end coordinate makes
 * linearGradient use the edge of the drawing area. A vertical gradient drawn on a 200 px tall box
 * therefore ends at y = 200, and a horizontal one ends at the right edge.
 */
fun gradientBackground(
    isVerticalGradient: Boolean,
    colors: List<Color>
): Brush {
    val endOffset = if (isVerticalGradient) {
        Offset(0f, Float.POSITIVE_INFINITY)
    } else {
        Offset(Float.POSITIVE_INFINITY, 0f)
    }
    return Brush.linearGradient(
        colors = colors,
        start = Offset.Zero,
        end = endOffset
    )
}

/**
 * Loading placeholder: one short heading bar, then six identical gift rows made of shimmering
 * boxes.
 */
@Composable
fun GiftShimmer() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = MEDIUM_MARGIN)
    ) {
        // Heading bar at 40% of the width. The padding is applied before the clip, so the rounded
        // corners apply to the inset area.
        BoxShimmer(
            modifier = Modifier
                .fillMaxWidth(0.40f)
                .height(20.dp)
                .padding(start = SMALL_MARGIN)
                .clip(RoundedCornerShape(10.dp))
        )
        // A fixed count of six rows, whatever the number of real gifts.
        repeat(6) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // In each row a square-ish image box sits at the start, and three text bars stack
                // down its end side.
                val (imageBox, giftName, giftDescription, giftTimer) = createRefs()

                BoxShimmer(
                    modifier = Modifier
                        .constrainAs(imageBox) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        }
                        .fillMaxWidth(0.25f)
                        .height(70.dp)
                        .clip(
                            RoundedCornerShape(15.dp)
                        )
                )

                BoxShimmer(
                    modifier = Modifier
                        .constrainAs(giftName) {
                            // The name bar is top-aligned with the image and starts at its end
                            // edge. The description bar then hangs below the name.
                            top.linkTo(imageBox.top)
                            start.linkTo(imageBox.end)
                        }
                        .fillMaxWidth(0.35f)
                        .height(20.dp)
                        .clip(
                            RoundedCornerShape(15.dp)
                        )
                )

                BoxShimmer(
                    modifier = Modifier
                        .constrainAs(giftDescription) {
                            top.linkTo(giftName.bottom)
                            start.linkTo(imageBox.end)
                        }
                        .fillMaxWidth(0.20f)
                        .height(20.dp)
                        .clip(
                            RoundedCornerShape(15.dp)
                        )
                )

                BoxShimmer(
                    modifier = Modifier
                        .constrainAs(giftTimer) {
                            // The timer bar aligns to the description's start rather than to the
                            // image, so the three bars share one left edge.
                            top.linkTo(giftDescription.bottom)
                            start.linkTo(giftDescription.start)
                        }
                        .fillMaxWidth(0.15f)
                        .height(20.dp)
                        .clip(
                            RoundedCornerShape(15.dp)
                        )

                )
            }
        }
    }
}

/** The bottom card of the gifts header is a plain white, rounded strip. */
@Composable
private fun bottomSectionContent() {
    Spacer(modifier = Modifier.fillMaxSize())
}
