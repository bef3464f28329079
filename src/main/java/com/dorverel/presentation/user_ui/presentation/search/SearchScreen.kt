/*
 * Renders a search page whose query field feeds a view model and whose results come from a paged
 * flow of places, with a shimmer placeholder while the first page loads. SearchScreen reads the
 * query from vm.state and forwards edits, back taps and pull-to-refresh to handler objects built
 * around the view model. It also collects the view model's one-off effects through a navigator
 * wrapped around the NavHostController. Below the header, the refresh load state chooses between
 * shimmer, error text, result list and empty message, while the append load state separately adds
 * a spinner or error line under them. SearchShimmer draws six fixed placeholder rows.
 */
package com.dorverel.presentation.user_ui.presentation.search

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.draw.rotate
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.Empty
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.util.BoxShimmer
import com.dorverel.util.PullToRefreshScreen
import com.dorverel.util.apiErrorMessage
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
fun SearchScreen(
    navController: NavHostController,
    vm: SearchVM = hiltViewModel(),
) {
    // Read on every composition; the text field shows state.query and the same state is handed to
    // the list item builder, so both reflect one snapshot.
    val state = vm.state
    // Turns the paged flow into LazyPagingItems, whose loadState.refresh and loadState.append
    // drive the two when blocks below.
    val items = vm.paginatedPlaces.collectAsLazyPagingItems()

    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // Keyed on Unit, so this collector starts once when the screen enters composition and is not
    // restarted on recomposition. collectLatest cancels a handler that is still running when a
    // newer effect arrives.
    LaunchedEffect(key1 = Unit) {
        vm.effectFlow.collectLatest(SearchEffectNavigator(navController))
    }

    PullToRefreshScreen(onRefresh = {
        coroutineScope.launch {
            // The handler is built fresh on each pull and invoked with the launched coroutine's
            // own scope as its argument.
            SwipeRefreshHandler(vm)(this)
        }
    }) {
        Column(
            modifier = Modifier.fillMaxSize()
        )
        {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MEDIUM_MARGIN)
                    .padding(top = 40.dp, bottom = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                        .background(Color.Black.copy(alpha = 0.5f), CircleShape)
                        .clickable(onClick = BackClickHandler(vm)),
                    contentAlignment = Alignment.Center
                ) {
                    // Both branches draw the same icon at 30dp; in right-to-left layouts it is
                    // turned 180 degrees so it points the other way.
                    if (LocalLayoutDirection.current == LayoutDirection.Ltr) {
                        Icon(
                            imageVector = Icons.Filled.ArrowBackIosNew,
                            contentDescription = null,
                            modifier = Modifier.size(30.dp),
                            tint = Color.White
                        )
                    } else {
                        Icon(
                            imageVector = Icons.Filled.ArrowBackIosNew,
                            contentDescription = null,
                            modifier = Modifier
                                .rotate(180f)
                                .size(30.dp),
                            tint = Color.White
                        )
                    }
                }

                OutlinedTextField(
                    value = state.query,
                    onValueChange = SearchQueryHandler(vm),
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .heightIn(max = 54.dp)
                        .weight(1f)
                        .border(
                            1.dp,
                            Color.Gray,
                            RoundedCornerShape(20.dp)
                        ),
                    textStyle = TextStyle(color = Color.Gray),
                    placeholder = {
                        Text(text = context.getString(R.string.search))
                    },
                    leadingIcon = {
                        Icon(imageVector = Icons.Filled.Search, contentDescription = null)
                    },
                    maxLines = 1, shape = RoundedCornerShape(20.dp)
                )
            }
            // Only the first-page load state is checked here; a reload through pull-to-refresh
            // also passes through Loading and shows the shimmer again.
            when (val refresh = items.loadState.refresh) {
                is LoadState.Loading -> {
                    SearchShimmer()
                }

                is LoadState.Error -> {
                    // The Throwable's message goes through Kotlin's nullable toString, so a null
                    // message reaches apiErrorMessage as the text "null".
                    UiText(
                        text = apiErrorMessage(refresh.error.message.toString(), context),
                        modifier = Modifier
                            .padding(16.dp)
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        color = Color.Red, fontSize = 16.sp
                    )
                }

                else -> {
                    // Reached for NotLoading; with zero items the empty message is shown instead
                    // of an empty list.
                    if ((items.itemCount) >= 1) {
                        // weight with fill = false lets the list take no more than the space left
                        // in the column, so the append indicator placed after it stays on screen.
                        LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f, fill = false), content = SearchItemsBuilder(items, state, vm))
                    } else {
                        Empty(
                            modifier = Modifier.fillMaxWidth(),
                            state = true,
                            customMessage = stringResource(id = R.string.no_search_result)
                        )
                    }
                }

            }
            // Evaluated independently of the refresh branch, so a spinner or error for the next
            // page can appear under the list or under any of the other refresh states.
            when (items.loadState.append) {
                is LoadState.Loading -> {
                    // The 24dp box keeps the spinner on a short strip at the bottom centre rather
                    // than stretching the indicator.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .size(24.dp),
                        contentAlignment = Alignment.BottomCenter
                    ) {
                        CircularProgressIndicator()
                    }
                }

                is LoadState.Error -> {
                    // A failed next-page load shows a fixed message rather than the server's error
                    // text used for the first page.
                    UiText(
                        text = stringResource(R.string.something_went_work),
                        color = Color.Red, fontSize = 16.sp
                    )
                }

                else -> {}
            }

        }
    }
}


@Composable
fun SearchShimmer() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // The six rows sit directly under one another with no spacing between them.
        repeat(6) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {

                // r4 and r5 are named out of visual order: r5 is the third line of the right-hand
                // stack and r4 sits beside the first.
                val (r1, r2, r3, r4, r5) = createRefs()

                BoxShimmer(
                    modifier = Modifier
                        .constrainAs(r1) {
                            // Linking both top and bottom to the parent centres this 100dp block
                            // vertically; it is the tallest child, so it sets the row height under
                            // wrapContentHeight.
                            start.linkTo(parent.start, 16.dp)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        }
                        .fillMaxWidth(0.3f)
                        .height(100.dp)
                        .clip(RoundedCornerShape(15.dp))
                )
                BoxShimmer(
                    modifier = Modifier
                        .constrainAs(r2) {
                            top.linkTo(parent.top)
                            // Each right-hand line starts 16dp after the left block. At a 360dp
                            // width the widest row is 16 + 108 + 16 + 108 + 16 + 54 = 318dp, so it
                            // fits.
                            start.linkTo(r1.end, 16.dp)
                        }
                        .fillMaxWidth(0.3f)
                        .height(20.dp)
                        .clip(RoundedCornerShape(15.dp))
                )
                BoxShimmer(
                    modifier = Modifier
                        .constrainAs(r3) {
                            // The stack r2, r3, r5 is 20 + 16 + 20 + 16 + 20 = 92dp tall, just
                            // under r1's 100dp, so it never changes the row height.
                            top.linkTo(r2.bottom, 16.dp)
                            start.linkTo(r1.end, 16.dp)
                        }
                        .fillMaxWidth(0.2f)
                        .height(20.dp)
                        .clip(RoundedCornerShape(15.dp))
                )
                BoxShimmer(
                    modifier = Modifier
                        .constrainAs(r5) {
                            top.linkTo(r3.bottom, 16.dp)
                            start.linkTo(r1.end, 16.dp)
                        }
                        .fillMaxWidth(0.1f)
                        .height(20.dp)
                        .clip(RoundedCornerShape(15.dp))
                )
                BoxShimmer(
                    modifier = Modifier
                        .constrainAs(r4) {
                            // Tying top and bottom to r2 centres this block on r2's line, to the
                            // right of it.
                            top.linkTo(r2.top)
                            start.linkTo(r2.end, 16.dp)
                            bottom.linkTo(r2.bottom)
                        }
                        .fillMaxWidth(0.15f)
                        .height(20.dp)
                        .clip(RoundedCornerShape(15.dp))
                )


            }
        }
    }
}
