/*
 * Builds the comments screen: a pull-to-refresh wrapper around a lazy list of paged comments, plus
 * a floating button that scrolls back to the top. CommentsScreen takes the paged items and state
 * from CommentsVM and hands them to commentItems to fill the list. Navigation runs one way: the
 * view model emits effects, and the screen passes Navigate routes to the caller's navigate
 * callback. The header card has rounded top corners and SeparateBottomSection has rounded bottom
 * corners, with the same white color and 5dp elevation. FilterButton is the small bordered button
 * that the header's filter actions use.
 */
package com.dorverel.presentation.user_ui.presentation.comments

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorverel.R
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.ObserveLifecycleEvents
import com.dorverel.domain.model.user.place_details.PlaceDetailsData
import com.dorverel.presentation.compose.ui.theme.BackgroundGray
import com.dorverel.presentation.compose.ui.theme.Yellow
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.util.PullToRefreshScreen
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
fun CommentsScreen(
    vm: CommentsVM = hiltViewModel(),
    navigate: (String) -> Unit
) {
    val lazyListState = rememberLazyListState()
    val context = LocalContext.current
    // Turns the view model's paging flow into LazyPagingItems, which loads pages as the list
    // scrolls and is refreshed by the paging source.
    val items = vm.allComments.collectAsLazyPagingItems()
    val state = vm.state
    // Ties the view model to this screen's lifecycle owner, so the view model sees the lifecycle
    // events of the host that shows it.
    vm.ObserveLifecycleEvents(LocalLifecycleOwner.current.lifecycle)

    val scope = rememberCoroutineScope()
    // The scroll-to-top button is shown once the list is scrolled past its first item
    val isFloatingBtnVisible by remember {
        // derivedStateOf makes readers recompose only when the boolean changes. Scrolling from
        // index 0 to 1 flips it to true, but moving from 1 to 5 causes no recomposition.
        derivedStateOf {
            lazyListState.firstVisibleItemIndex > 0
        }
    }


    // Keyed on Unit, so collection starts once when the screen enters composition and stops when
    // it leaves. collectLatest drops the handling of an effect if a newer one arrives, and only
    // Navigate effects are acted on here.
    LaunchedEffect(key1 = Unit) {
        vm.effectFlow.collectLatest { effect ->
            if (effect is CommonUiEffect.Navigate) navigate(effect.route)
        }
    }

    // A pull gesture only sends OnSwipeToRefresh; the view model decides how to reload.
    PullToRefreshScreen(onRefresh = {
        vm.onEvent(CommentsEvent.OnSwipeToRefresh)
    }) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            LazyColumn(
                modifier = Modifier
                    .background(BackgroundGray)
                    .fillMaxSize(),
                state = lazyListState,
                contentPadding = PaddingValues(bottom = LARGE_MARGIN),
                horizontalAlignment = Alignment.CenterHorizontally,

                ) {
                // The list content is built entirely by commentItems, which receives the paging
                // items, screen state, context and view model.
                commentItems(
                    items,
                    state = state,
                    context = context,
                    vm = vm
                )

            }
            // Placed after the LazyColumn in the Box, so it is drawn on top of the list in the
            // bottom-end corner.
            if (isFloatingBtnVisible) FloatingActionButton(
                onClick = {
                    scope.launch {
                        // animateScrollToItem is a suspend function, so it runs in the
                        // composition-bound scope rather than directly in the click lambda.
                        lazyListState.animateScrollToItem(0)
                    }
                },
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(16.dp),
                shape = RoundedCornerShape(50),
                containerColor = Yellow,
            ) {
                Text(text = "↑")
            }
        }
    }
}

@Composable
fun CommentsHeader(
    uiState: CommentsState,
    onFilterByNew: () -> Unit,
    onFilterByOld: () -> Unit,
    onNavigate: (Int, PlaceDetailsData) -> Unit
) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(BackgroundGray),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Card(
            colors = CardDefaults.cardColors(containerColor = Color.White),
            modifier = Modifier.wrapContentHeight().fillMaxWidth(),
            shape = RoundedCornerShape(topStart = 13.dp, topEnd = 13.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = 5.dp)
        ) {
            // The context is read inside the card and passed down to CommentsHeaderContent along
            // with the state and the three callbacks.
            val context = LocalContext.current
            ConstraintLayout(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(bottom = MEDIUM_MARGIN)
            ) {

                CommentsHeaderContent(
                    uiState, context, onFilterByNew, onFilterByOld,
                    onNavigate
                )

            }
        }
    }

}

@Composable
fun SeparateBottomSection() {

    // The empty card adds a 30dp white strip with rounded bottom corners under the content above
    // it.
    Card(
        colors = CardDefaults.cardColors(containerColor = Color.White),
        modifier = Modifier.height(30.dp).fillMaxWidth(),
        shape = RoundedCornerShape(bottomStart = 13.dp, bottomEnd = 13.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 5.dp)
    ) {

    }
}


@Composable
fun FilterButton(
    colorButton: Color,


    title: String,
    modifier: Modifier,
    onClicked: () -> Unit
) {
    // The caller's modifier comes first and the fixed 25dp height is added after it.
    Button(
        onClick = {
            onClicked.invoke()
        }, modifier = modifier.height(25.dp),
        shape = RoundedCornerShape(7.dp),
        colors = ButtonDefaults.buttonColors(containerColor = colorButton),
        border = BorderStroke(1.dp, Yellow), contentPadding = PaddingValues(
            start = LARGE_MARGIN,
            top = 0.dp,
            end = LARGE_MARGIN,
            bottom = 0.dp
        )
    ) {
        Text(
            text = title, color = Color.Gray,
            fontFamily = FontFamily(
                Font(R.font.bahij_bold)
            )
        )
    }

}
