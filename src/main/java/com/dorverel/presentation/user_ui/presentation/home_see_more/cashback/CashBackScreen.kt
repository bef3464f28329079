/*
 * Renders the cashback list screen: a header with a back button and a search field, an optional
 * section of search results, and the paged list of all cashback places, all driven by CashBackVM.
 * User actions go one way as CashbackMoreEvent values passed to vm.onEvent. Results come back
 * through vm.state, two paging flows, and a one-shot effect flow that handleCashBackEffect turns
 * into navigation. Each list switches on its refresh load state between a shimmer, an error panel
 * with a retry button, and the loaded rows. Retry and pull-to-refresh both send SwipeToRefresh, so
 * they behave the same way.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.cashback

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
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
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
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
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.Empty
import com.dorverel.presentation.compose.ui.shared.RefresherScreen
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.yellow
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback.SmallItemShimmer
import com.dorverel.util.apiErrorMessage
import kotlinx.coroutines.flow.collectLatest

/**
 * Screen entry point that wires the view model to the header and both lists; navigate and
 * navigateUp are only called from effect handling, never directly by the UI.
 */
@Composable
fun CashBackScreen(
    vm: CashBackVM = hiltViewModel(),
    navigate: (String) -> Unit,
    navigateUp: (String) -> Unit
) {

    val state = vm.state
    // Both paging flows are collected on every composition, so the search items and all-cashback
    // items stay live even while only one list is visible.
    val paginatedLazyItemCashBack = vm.paginatedCashback.collectAsLazyPagingItems()
    val searchItems = vm.paginatedSearch.collectAsLazyPagingItems()
    val context = LocalContext.current
    // Keyed on Unit, so the collector starts once when the screen enters composition and is
    // cancelled when it leaves. collectLatest cancels an unfinished handler if a newer effect
    // arrives. The navigate and context values captured here are the ones from that first
    // composition.
    LaunchedEffect(key1 = Unit) {
        vm.effectFlow.collectLatest { effect ->
            handleCashBackEffect(effect, navigate, navigateUp, context)
        }
    }
    // Pulling down sends SwipeToRefresh; what gets reloaded is decided inside the view model.
    RefresherScreen(
        onSwiped = { vm.onEvent(CashbackMoreEvent.SwipeToRefresh) },
        indicatorColor = yellow
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

        ) {
            // Back presses and search typing are routed as events rather than handled here, so the
            // view model controls both navigation and the keyword.
            CashbackHeader(state, onBackClicked = {
                vm.onEvent(CashbackMoreEvent.BackNavigation)
            }, onSearchBarClicked = {
                vm.onEvent(CashbackMoreEvent.Search(it))
            })

            // Search results
            if (state.isSearchUiActive) when (searchItems.loadState.refresh) {
                is LoadState.Loading -> {
                    SmallItemShimmer()
                }

                is LoadState.Error -> {
                    // The message comes from the toString of the LoadState.Error, passed through
                    // apiErrorMessage with the context.
                    ErrorUICashback(
                        apiError = apiErrorMessage(
                            (searchItems.loadState.refresh as LoadState.Error).toString(),
                            context
                        ),
                        modifier = Modifier.fillMaxSize(),
                        context = context,
                        onRetryRequest = {
                            vm.onEvent(CashbackMoreEvent.SwipeToRefresh)
                        }
                    )
                }

                else -> {
                    if (state.isSearchUiActive) {
                        if (searchItems.itemCount == 0) {
                            // Shown only after the search refresh has finished without error and
                            // returned zero rows.
                            Empty(
                                modifier = Modifier.fillMaxSize(),
                                state = true,
                                isMerchant = false
                            )
                        } else {
                            LazyColumn(
                                modifier = Modifier.fillMaxSize(),
                                contentPadding = PaddingValues(bottom = LARGE_MARGIN),
                            ) {
                                // Rows are read by index; reading an index also lets Paging load
                                // the next page as the user nears the end. A null row (a
                                // placeholder not yet loaded) renders nothing.
                                items(searchItems.itemCount) { index ->
                                    searchItems[index]
                                        ?.let {
                                            // A row shows its loading state only while
                                            // favoriteState holds FormState.Fetching for that id;
                                            // an id missing from the map counts as not loading.
                                            CashbackPlaceItem(it, onEvent = vm::onEvent,
                                                isLoading = state.favoriteState[it.id] is FormState.Fetching)
                                        }

                                }
                            }
                        }
                    }
                }
            }

            // All cashback places
            when (paginatedLazyItemCashBack.loadState.refresh) {
                is LoadState.Loading -> {
                    SmallItemShimmer()
                }

                is LoadState.Error -> {
                    ErrorUICashback(
                        apiError = apiErrorMessage(
                            (paginatedLazyItemCashBack.loadState.refresh as LoadState.Error).toString(),
                            context
                        ),
                        modifier = Modifier.fillMaxSize(),
                        context = context,
                        onRetryRequest = {
                            vm.onEvent(CashbackMoreEvent.SwipeToRefresh)
                        }
                    )
                }

                else -> {
                    if (!state.isSearchUiActive) {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(bottom = LARGE_MARGIN),
                        ) {
                            items(paginatedLazyItemCashBack.itemCount) { index ->
                                paginatedLazyItemCashBack[index]
                                    ?.let {
                                        CashbackPlaceItem(it, onEvent = vm::onEvent,
                                            isLoading = state.favoriteState[it.id] is FormState.Fetching)
                                    }

                            }
                        }
                    }
                }
            }

        }
    }
}

/**
 * Lays out the back button, search field and title with ConstraintLayout; it holds no state of its
 * own and reads only searchKeyword from state.
 */
@Composable
fun CashbackHeader(
    state: CashbackUiState,
    onBackClicked: () -> Unit,
    onSearchBarClicked: (String) -> Unit
) {

    ConstraintLayout(
        modifier = Modifier.wrapContentHeight()
    ) {

        // The back icon is positioned relative to the search bar, and the title is positioned
        // relative to the back icon, so moving the search bar moves all three.
        val (backIcon, searchBar, title) = createRefs()
        Box(
            modifier = Modifier
                .constrainAs(backIcon) {
                    // Linking both top and bottom to the search bar centres the 40dp button
                    // vertically on the field.
                    top.linkTo(searchBar.top)
                    bottom.linkTo(searchBar.bottom)
                    start.linkTo(parent.start)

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
            // The arrow is drawn with a null content description, so the button has no spoken
            // label.
            Icon(
                imageVector = Icons.Filled.ArrowBackIosNew,
                contentDescription = null,
                tint = Color.White,
                modifier = if (LocalLayoutDirection.current == LayoutDirection.Rtl) {
                    Modifier
                        .rotate(180f)
                        .size(30.dp)

                } else {
                    Modifier.size(30.dp)
                }
            )
        }

        // The field is controlled: it always displays state.searchKeyword. Each keystroke is only
        // sent as a Search event, so the text changes on screen only after the view model updates
        // the state.
        OutlinedTextField(
            value = state.searchKeyword,
            onValueChange = {
                onSearchBarClicked(it)
            },
            textStyle = TextStyle(color = Color.Gray),
            modifier = Modifier
                .constrainAs(searchBar) {
                    // The field sits 15dp below the top and starts 10dp after the back button; its
                    // width is then capped at 80% of the available width and its height at 54dp.
                    top.linkTo(parent.top, margin = 15.dp)
                    start.linkTo(backIcon.end, margin = 10.dp)
                    end.linkTo(parent.end)
                }
                .heightIn(max = 54.dp)
                .fillMaxWidth(0.8f)
                .border(1.dp, Color.Gray, RoundedCornerShape(20.dp)),
            placeholder = {
                Text(text = stringResource(R.string.search), color = Color.Gray)
            },
            leadingIcon = {
                Icon(
                    imageVector = Icons.Filled.Search,
                    contentDescription = null,
                    tint = Color.Gray
                )
            },
            maxLines = 1,
            shape = RoundedCornerShape(20.dp),

            )
        // The title's top is aligned with the back button's top and it starts 10dp after it, the
        // same start offset as the search field.
        Text(
            text = stringResource(R.string.cash_back),
            modifier = Modifier
                .constrainAs(title) {
                    top.linkTo(backIcon.top)
                    start.linkTo(backIcon.end, margin = 10.dp)

                },
            color = yellow,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            fontSize = 18.sp,
        )

    }
}

/**
 * Full-width error message followed by a retry button. The caller supplies the modifier that sizes
 * the whole column; here both callers fill the screen.
 */
@Composable
fun ErrorUICashback(
    apiError: String, modifier: Modifier, context: Context, onRetryRequest: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = apiError,
            color = Color.Black,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth()
        )
        // Pressing the button only invokes onRetryRequest; in this file that always sends
        // SwipeToRefresh to the view model.
        Button(
            onClick = {
                onRetryRequest()
            }, modifier = Modifier
                .wrapContentWidth()
                .padding(top = SMALL_MARGIN), shape = RoundedCornerShape(10.dp), colors = ButtonDefaults.buttonColors(
                containerColor = yellow
            )
        ) {
            // The label is read through context.getString at composition time rather than
            // stringResource.
            Text(
                text = context.getString(R.string.try_again_button),
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
        }
    }
}
