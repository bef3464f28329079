/*
 * Shows the user's favourite places as a pull-to-refresh list, with the data and all decisions
 * coming from FavouriteViewModel. Data goes one way: the view model's state picks, through
 * ScreenContentHandler, between the placeholder rows of FavoriteShimmer and the list of
 * FavouriteRowItem rows under FavouriteHeader. User actions go the other way as FavouriteUiEvents
 * passed to onEvent. The view model answers navigation requests through effectFlow, and the
 * collector at the top of FavouriteScreenContent turns those into calls to navigateToScreen and
 * navigateUp.
 */
package com.dorverel.presentation.user_ui.presentation.settings.favorite

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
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
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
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
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorverel.R
import com.dorverel.base.CommonUiEffect
import com.dorverel.domain.model.user.settings.favourites.PlacesItem
import com.dorverel.presentation.compose.ui.shared.FavoriteButton
import com.dorverel.presentation.compose.ui.shared.ImageNetwork
import com.dorverel.presentation.compose.ui.shared.RefresherScreen
import com.dorverel.presentation.compose.ui.shared.ScreenContentHandler
import com.dorverel.presentation.compose.ui.shared.getSdp
import com.dorverel.presentation.compose.ui.theme.yellow
import com.dorverel.presentation.compose.ui.theme.mediumAlphaBlack
import com.dorverel.util.BoxShimmer
import kotlinx.coroutines.flow.collectLatest

@Composable
fun FavouriteScreenContent(
    favouriteViewModel: FavouriteViewModel = hiltViewModel(),
    navigateToScreen: (String) -> Unit,
    navigateUp: (String) -> Unit
) {
    // Keyed on Unit, so the collector starts once when the screen enters composition and keeps
    // running across recompositions until the screen leaves.
    LaunchedEffect(Unit) {
        // collectLatest cancels an unfinished handler when a newer effect arrives; the handlers
        // here only make one navigation call.
        favouriteViewModel.effectFlow.collectLatest { uiEffect ->
            when (uiEffect) {
                is CommonUiEffect.Navigate -> {
                    // Only Navigate and NavigateUp are acted on; the else branch drops every other
                    // CommonUiEffect without a reaction.
                    navigateToScreen(uiEffect.route)
                }

                is CommonUiEffect.NavigateUp -> navigateUp(uiEffect.route)
                else -> {}
            }
        }
    }
    val state = favouriteViewModel.state
    val context = LocalContext.current
    // The pull gesture and the third lambda given to ScreenContentHandler both send
    // SwipeToRefresh, so both go through the same reload path in the view model.
    RefresherScreen(
        onSwiped = { favouriteViewModel.onEvent(FavouriteUiEvents.SwipeToRefresh) },
        containerColor = yellow,
    ) {
        // Three lambdas follow the screen state: the FavoriteShimmer placeholder, the real list,
        // and a callback that sends SwipeToRefresh.
        ScreenContentHandler(
            state.screenState,
            { FavoriteShimmer() },
            {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                ) {
                    // The header lies outside the LazyColumn, so it stays in place while the
                    // places scroll beneath it.
                    FavouriteHeader {
                        favouriteViewModel.onEvent(it)
                    }
                    Column {
                        LazyColumn(
                            contentPadding = PaddingValues(vertical = 50.dp),
                            verticalArrangement = Arrangement.spacedBy(50.dp)
                        ) {
                            // Rows are built by position, and index + 1 gives each row a 1-based
                            // number, so the first place (index 0) receives 1.
                            items(state.places.size) { index ->
                                FavouriteRowItem(
                                    favouritePlace = state.places[index],
                                    index = index + 1,
                                    favouriteList = state.places,
                                    onEvent = {
                                        favouriteViewModel.onEvent(it)
                                    }
                                )
                            }
                        }
                    }
                }
            },
            { favouriteViewModel.onEvent(FavouriteUiEvents.SwipeToRefresh) }
        )
    }

}

@Composable
fun FavoriteShimmer() {
    // Seven placeholder rows roughly follow the layout of a real row: an image block on the left
    // and bars of text to its right.
    Column(
        modifier = Modifier
            .padding(top = getSdp(50))
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        repeat(7) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // Each ref names one placeholder block; the constraints below place each block
                // relative to the image or to another block.
                val (image, title, address, time, distance, visit) = createRefs()
                BoxShimmer(
                    Modifier
                        .constrainAs(image) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                            // Linking the image to both the top and the bottom of the parent
                            // centres it vertically in the row.
                            bottom.linkTo(parent.bottom)
                        }
                        .fillMaxWidth(0.3f)
                        .height(100.dp)
                        .clip(RoundedCornerShape(15.dp))
                )

                //title
                BoxShimmer(
                    Modifier
                        .constrainAs(title) {
                            // The title, address and distance bars all start 30.dp after the
                            // image's end, so they form a single column beside it.
                            start.linkTo(image.end, margin = 30.dp)
                            top.linkTo(parent.top)
                        }
                        .fillMaxWidth(0.25f)
                        .height(15.dp)
                        .clip(RoundedCornerShape(15.dp))
                )

                //address
                BoxShimmer(
                    Modifier
                        .constrainAs(address) {
                            start.linkTo(image.end, margin = 30.dp)
                            top.linkTo(title.bottom, margin = 10.dp)
                        }
                        .fillMaxWidth(0.2f)
                        .height(15.dp)
                        .clip(RoundedCornerShape(15.dp))
                )

                //distance
                BoxShimmer(
                    Modifier
                        .constrainAs(distance) {
                            start.linkTo(image.end, margin = 30.dp)
                            top.linkTo(address.bottom)
                            // Linking the distance bar to both the address above it and the
                            // parent's bottom centres it in the space left below the address.
                            bottom.linkTo(parent.bottom)
                        }
                        .fillMaxWidth(0.15f)
                        .height(20.dp)
                        .clip(RoundedCornerShape(15.dp))
                )

                BoxShimmer(
                    Modifier
                        .constrainAs(time) {
                            // The time bar sits right of the title and on the address's line,
                            // because both bars sit 10.dp below the title.
                            start.linkTo(title.end, margin = 20.dp)
                            top.linkTo(title.bottom, margin = 10.dp)
                        }
                        .fillMaxWidth(0.15f)
                        .height(15.dp)
                        .clip(RoundedCornerShape(15.dp))
                )

                BoxShimmer(
                    Modifier
                        .constrainAs(visit) {
                            // The visit bar follows the distance bar on the same line, with the
                            // two top edges aligned.
                            start.linkTo(distance.end, margin = 20.dp)
                            top.linkTo(distance.top)
                        }
                        .fillMaxWidth(0.25f)
                        .height(15.dp)
                        .clip(RoundedCornerShape(15.dp))
                )
            }
        }


    }
}


@Composable
fun FavouriteHeader(onEvent: (FavouriteUiEvents) -> Unit) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The button and the title use the same start and top padding, so the vertically centred
        // Row keeps them level beside each other.
        Box(
            modifier = Modifier
                .padding(start = getSdp(16), top = getSdp(40))
                .size(40.dp)
                .clip(CircleShape)
                .background(mediumAlphaBlack)
                .clickable {
                    // The header only sends NavigateUp. Whether the screen actually closes depends
                    // on the view model returning a NavigateUp effect to the collector in
                    // FavouriteScreenContent.
                    onEvent(FavouriteUiEvents.NavigateUp)
                },
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = Icons.Filled.ArrowBackIosNew, contentDescription = null,
                modifier = if (LocalLayoutDirection.current == LayoutDirection.Rtl) {
                    Modifier.rotate(180f)
                } else {
                    Modifier
                },
                tint = Color.White
            )
        }
        Text(
            text = stringResource(R.string.favorite_places),
            modifier = Modifier.padding(start = getSdp(16), top = getSdp(40)),
            color = yellow,
            fontSize = 18.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )
    }
}

// One favourite place: a tap opens its details, the heart removes it from the favourites.
@Composable
fun FavouriteRowItem(
    favouritePlace: PlacesItem,
    index: Int,
    favouriteList: List<PlacesItem>,
    onEvent: (FavouriteUiEvents) -> Unit
) {
    // The whole row is clickable and opens the details for favouritePlace.id.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = getSdp(16))
            .clickable { onEvent(FavouriteUiEvents.NavigateToPlaceDetails(favouritePlace.id)) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        ImageNetwork(
            modifier = Modifier.size(100.dp).clip(RoundedCornerShape(15.dp)),
            url = favouritePlace.logo
        )
        // weight(1f) gives the text column all the width left over after the 100.dp image and the
        // heart, which pushes the heart to the row's end edge.
        Column(modifier = Modifier.weight(1f).padding(start = getSdp(16))) {
            // When merchantName is empty, ifEmpty falls back to the place's title, so the first
            // line always shows one of the two.
            Text(text = favouritePlace.merchantName.ifEmpty { favouritePlace.title }, fontSize = 16.sp)
            Text(text = favouritePlace.address, fontSize = 12.sp, color = mediumAlphaBlack)
        }
        // The heart has its own clickable, which takes taps on it before the row's clickable does.
        // A tap on the heart therefore removes the place without also opening its details.
        FavoriteButton(
            modifier = Modifier.clickable { onEvent(FavouriteUiEvents.RemoveFromFavourites(favouritePlace.id)) },
            resource = R.drawable.baseline_favorite
        )
    }
}
