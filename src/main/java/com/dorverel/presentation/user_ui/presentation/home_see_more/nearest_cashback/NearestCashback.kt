/*
 * Shows a screen of nearby cashback places that loads page by page, with a search field that swaps
 * in a separate paged list of search results. The view model supplies two paging flows, a UI state
 * and a flow of one-time effects. The screen collects both flows, picks one by
 * state.isSearchUiActive, and sends every user action back as a NearestCashbackEvents value
 * through vm.onEvent. Effects such as navigation go to NearestCashbackEffectHandler, which runs
 * inside a LaunchedEffect. Helper composables draw the header, an error panel with a retry button,
 * and a shimmer placeholder shown while the first page loads.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorverel.R
import com.dorverel.app.DeskCacheConstants
import com.dorverel.domain.model.user.home_see_more.nearest_cashback.cashback.NearestCashbackPlace
import com.dorverel.domain.model.user.home_see_more.nearest_cashback.search.SearchCashbackPlacesItem
import com.dorverel.presentation.compose.ui.shared.Empty
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.compose.ui.shared.RefresherScreen
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.yellow
import com.dorverel.util.BoxShimmer
import com.dorverel.util.apiErrorMessage
import kotlinx.coroutines.flow.collectLatest

/**
 * Builds the whole screen from the view model's paged data and state. It chooses exactly one body,
 * checking in this order: shimmer while the chosen list's first load runs, an error panel if that
 * load failed, the shared Empty view for a search that returned nothing, and otherwise the list
 * itself. In normal mode an empty result still reaches the LazyColumn, so nothing is drawn under
 * the header.
 */
@Composable
fun NearestCashback(
    navigate: (String) -> Unit,
    navigateUp: (String) -> Unit,
    vm: NearestCashbackVM = hiltViewModel()
) {

    ////collect data
    val cashbackList: LazyPagingItems<NearestCashbackPlace> = vm.paginatedCashback.collectAsLazyPagingItems()
    // Both lists are collected on every composition, not only the one on screen. Switching search
    // on or off therefore keeps each list's collected pages instead of dropping them from
    // composition.
    val cashbackSearchList: LazyPagingItems<SearchCashbackPlacesItem> =
        vm.paginatedSearch.collectAsLazyPagingItems()


    // isSearchUiActive and favoriteState, read below, decide which list is drawn and which rows
    // show a favorite request in progress.
    val state = vm.state
    val ctx: Context = LocalContext.current

    // The key is Unit, so the collector starts once when the screen enters composition and is
    // cancelled when it leaves. The handler captures navigate, navigateUp and ctx at that moment.
    // collectLatest cancels an effect still being handled when a newer one arrives.
    LaunchedEffect(key1 = Unit) {
        vm.effectFlow.collectLatest(NearestCashbackEffectHandler(navigate, navigateUp, ctx))
    }

    // A swipe sends OnSwipeToRefresh. The error panel's retry button sends the same event, so both
    // paths reload in the same way.
    RefresherScreen(
        onSwiped = { vm.onEvent(NearestCashbackEvents.OnSwipeToRefresh) },
        indicatorColor = yellow
    ) {

        Column(modifier = Modifier.fillMaxSize()) {

            //// header
            NearestCashbackHeader(state,
                onBackClicked = { vm.onEvent(NearestCashbackEvents.OnClickBack) },
                onSearchBarClicked = { vm.onEvent(NearestCashbackEvents.SearchOnCashback(it)) }
            )

            // Example: with search active, the search list's refresh state alone decides between
            // shimmer, error and results. A cashback list that is still loading does not show a
            // shimmer in that case.
            val list = if (state.isSearchUiActive) cashbackSearchList else cashbackList
            if (list.loadState.refresh is LoadState.Loading) {
                SmallItemShimmer()
            } else if (list.loadState.refresh is LoadState.Error) {
                // The message comes from apiErrorMessage, given the string form of the Error load
                // state and the context.
                ErrorUINearestCashback(
                    apiErrorMessage(
                        (list.loadState.refresh as LoadState.Error).toString(), ctx
                    ), Modifier.fillMaxSize(), ctx, onRetryRequest = {
                        vm.onEvent(NearestCashbackEvents.OnSwipeToRefresh)
                    })
            } else if (state.isSearchUiActive && cashbackSearchList.itemCount == 0) {
                Empty(Modifier.fillMaxSize(), state = true, isMerchant = false)
            } else {
                // LARGE_MARGIN of bottom padding leaves space under the last row. Reading an index
                // from LazyPagingItems also lets Paging fetch the next page as the user scrolls.
                // Null entries, which are placeholders not yet loaded, are skipped by let.
                LazyColumn(contentPadding = PaddingValues(
                    bottom = LARGE_MARGIN
                ), modifier = Modifier.fillMaxSize(), content = {
                    if (state.isSearchUiActive) items(count = cashbackSearchList.itemCount) { index ->
                        cashbackSearchList[index]?.let {
                            // The flag is true only while this place's entry in favoriteState is
                            // FormState.Fetching. A place with no entry gives null and so false.
                            SearchNearestCashbackPlaceItem(it, vm::onEvent, state.favoriteState[it.id] is FormState.Fetching)
                        }
                    } else items(count = cashbackList.itemCount) { index ->
                        cashbackList[index]?.let {
                            NearestCashbackPlaceItem(it, vm::onEvent, state.favoriteState[it.id] is FormState.Fetching)
                        }
                    }
                })
            }
        }
    }
}

/**
 * Lays out a round back button, a search field and a title in a ConstraintLayout. The field shows
 * uiState.searchKeyword and reports each change upward, so the text on screen changes only after
 * the view model updates that keyword.
 */
@Composable
fun NearestCashbackHeader(
    uiState: NearestCashbackUiState, onBackClicked: () -> Unit, onSearchBarClicked: (String) -> Unit
) {

    ConstraintLayout(
        modifier = Modifier.wrapContentHeight()
    ) {
        // Each reference is used once, by the constrainAs call of one child.
        val (back, searchBar, title) = createRefs()


        Box(modifier = Modifier
            .constrainAs(back) {
                start.linkTo(parent.start, MEDIUM_MARGIN)
                // Linking both the top and the bottom to the search bar centres the 40 dp button
                // vertically on it, whatever height the bar ends up with.
                top.linkTo(searchBar.top)
                bottom.linkTo(searchBar.bottom)
            }
            .size(40.dp)
            .clip(CircleShape)
            .background(
                color = Color.Black.copy(alpha = 0.5f), shape = CircleShape
            )
            .clickable {
                onBackClicked()
            }, contentAlignment = Alignment.Center
        ) {
            // In right-to-left layouts the arrow is turned 180 degrees so it points toward the
            // start edge, which is on the right there. Both branches keep the icon at 30 dp.
            Icon(
                imageVector = Icons.Filled.ArrowBackIosNew,
                contentDescription = null,
                modifier = if (LocalLayoutDirection.current == LayoutDirection.Rtl) Modifier
                    .rotate(180f)
                    .size(30.dp) else Modifier.size(30.dp),
                tint = Color.White,
            )
        }

        // Every keystroke sends the full current text, not just the change, through
        // onSearchBarClicked.
        OutlinedTextField(
            value = uiState.searchKeyword,
            onValueChange = { onSearchBarClicked(it) },
            modifier = Modifier
                .constrainAs(searchBar) {
                    start.linkTo(back.end, MEDIUM_MARGIN)
                    centerHorizontallyTo(parent)
                    // Only the search bar is tied to the top of the parent. The back button and
                    // the title position themselves from it, so moving the bar moves the whole
                    // header.
                    top.linkTo(parent.top, SMALL_MARGIN)
                }
                .heightIn(max = 54.dp)
                .fillMaxWidth(0.8f)
                .border(width = 1.dp,
                    color = Color.Gray,
                    shape = RoundedCornerShape(20.dp)),
            textStyle = TextStyle(color = Color.Gray),
            placeholder = {
                Text(
                    text = stringResource(R.string.search), fontFamily = FontFamily(
                        Font(R.font.bahij_regular)
                    ), color = Color.Gray
                )
            },
            leadingIcon = {
                Icon(Icons.Default.Search, contentDescription = null, tint = Color.Gray)
            },
            maxLines = 1,
            shape = RoundedCornerShape(20.dp)
        )


        // The title has horizontal links and hangs below the search bar.
        Text(
            text = stringResource(R.string.nearest_cashback),
            modifier = Modifier
                .constrainAs(title) {
                    start.linkTo(back.end, MEDIUM_MARGIN)
                    end.linkTo(parent.end, MEDIUM_MARGIN)
                    centerHorizontallyTo(parent)
                    top.linkTo(searchBar.bottom, SMALL_MARGIN)
                },
            color = yellow,
            fontSize = 18.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
        )


    }

}


/**
 * Shows one line of bold black text, centred across the full width of the given modifier.
 */
@Composable
fun EmptyResult(modifier: Modifier) {
    Column(
        modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "لا توجد نتائج",
            modifier = Modifier.fillMaxWidth(),
            color = Color.Black,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            textAlign = TextAlign.Center
        )

    }

}

/**
 * Shows the given error text above a yellow retry button, centred in the space set by the
 * modifier. The button label is read through context.getString instead of stringResource.
 */
@Composable
fun ErrorUINearestCashback(
    apiError: String, modifier: Modifier, context: Context, onRetryRequest: () -> Unit
) {
    Column(
        modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = apiError,
            modifier = Modifier.fillMaxWidth(),
            color = Color.Black,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            textAlign = TextAlign.Center
        )

        // onRetryRequest is passed straight through as the click handler, so the caller decides
        // what retrying does.
        Button(
            onClick = onRetryRequest,
            modifier = Modifier
                .wrapContentWidth()
                .padding(top = SMALL_MARGIN),
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(containerColor = yellow),
        ) {
            Text(
                text = context.getString(R.string.try_again_button),
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
        }
    }

}


/////SmallItemShimmer

@Composable
fun SmallItemShimmer() {

    // Draws a fixed stack of placeholder rows that roughly follow a list item: a large block on
    // the start side with short bars beside it and at the end edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = MEDIUM_MARGIN)

    ) {
        // The count is fixed at six rows, whatever the screen height or page size.
        repeat(6) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // Six references for six blocks. shape5 is constrained before shape4, which works
                // because constraints refer to references, not to the order of declaration.
                val (shape1, shape2, shape3, shape4, shape5, shape6) = createRefs()

                // Row height comes from the taller of two stacks. Linked top and bottom, this
                // block needs 100 dp plus two SMALL_MARGIN. The bars beside it need 15 + 15 + 20 =
                // 50 dp plus four MEDIUM_MARGIN.
                BoxShimmer(
                    modifier = Modifier
                        .constrainAs(shape1) {
                            start.linkTo(parent.start, MEDIUM_MARGIN)
                            top.linkTo(parent.top, SMALL_MARGIN)
                            bottom.linkTo(parent.bottom, SMALL_MARGIN)
                        }
                        .fillMaxWidth(0.3f)
                        .height(100.dp)
                        .clip(RoundedCornerShape(15.dp))
                )

                // Each fillMaxWidth fraction is taken of the full row width, not of the space left
                // after shape1.
                BoxShimmer(
                    modifier = Modifier
                        .constrainAs(shape2) {
                            start.linkTo(shape1.end, MEDIUM_MARGIN)
                            top.linkTo(parent.top, MEDIUM_MARGIN)
                        }
                        .fillMaxWidth(0.25f)
                        .height(15.dp)
                        .clip(RoundedCornerShape(15.dp))
                )

                BoxShimmer(
                    modifier = Modifier
                        .constrainAs(shape3) {
                            start.linkTo(shape1.end, MEDIUM_MARGIN)
                            top.linkTo(shape2.bottom, MEDIUM_MARGIN)
                        }
                        .fillMaxWidth(0.2f)
                        .height(15.dp)
                        .clip(RoundedCornerShape(15.dp))
                )

                // Its link to the parent bottom closes the right-hand stack, so that stack also
                // counts toward the row's wrapped height.
                BoxShimmer(
                    modifier = Modifier
                        .constrainAs(shape5) {
                            start.linkTo(shape1.end, MEDIUM_MARGIN)
                            top.linkTo(shape3.bottom, MEDIUM_MARGIN)
                            bottom.linkTo(parent.bottom, MEDIUM_MARGIN)
                        }
                        .fillMaxWidth(0.15f)
                        .height(20.dp)
                        .clip(RoundedCornerShape(15.dp))
                )

                // Sits at the end edge, level with shape3, because both tops link to the bottom of
                // shape2.
                BoxShimmer(
                    modifier = Modifier
                        .constrainAs(shape4) {
                            end.linkTo(parent.end, MEDIUM_MARGIN)
                            top.linkTo(shape2.bottom, MEDIUM_MARGIN)
                        }
                        .fillMaxWidth(0.15f)
                        .height(15.dp)
                        .clip(RoundedCornerShape(15.dp))
                )

                // Aligned with the top of shape5 at the end edge, so the last line of the row has
                // a bar at each side.
                BoxShimmer(
                    modifier = Modifier
                        .constrainAs(shape6) {
                            end.linkTo(parent.end, MEDIUM_MARGIN)
                            top.linkTo(shape5.top)
                        }
                        .fillMaxWidth(0.25f)
                        .height(15.dp)
                        .clip(RoundedCornerShape(15.dp))
                )


            }

        }
    }
}


private fun handleFavorite(
    isFavor: Boolean?,
    loginPopUp: () -> Unit,
    addFavorite: () -> Unit,
    removeFavorite: () -> Unit
) {
    if (DeskCacheConstants.USER_TYPE.equals(
            DeskCacheConstants.UserType.guest.toString(), true
        )
    ) {
        loginPopUp.invoke()
    } else {
        if (isFavor == true) {
            removeFavorite.invoke()
        } else {
            addFavorite.invoke()
        }
    }
}
