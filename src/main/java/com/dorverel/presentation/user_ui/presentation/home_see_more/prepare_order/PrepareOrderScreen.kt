/*
 * Builds a Compose screen that shows a paged list of orders under a header with a back button, a
 * search field and a title. The view model's `state` feeds the header, and its `paginatedOrders`
 * flow feeds the list. One-off effects from `effectFlow` go to a `PrepareOrderEffectHandler`,
 * which holds the navigation callbacks. User actions never change state here; each becomes a
 * `PrepareOrderEvents` value sent through `vm.onEvent`. The paging refresh state picks one of
 * three bodies: an error panel with retry, a shimmer placeholder, or the lazy list.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.prepare_order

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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.CUSTOM_MARGIN
import com.dorverel.presentation.compose.ui.theme.CUSTOM_SMALL
import com.dorverel.presentation.compose.ui.theme.yellow
import com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback.ErrorUINearestCashback
import com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback.SmallItemShimmer
import com.dorverel.presentation.compose.ui.shared.RefresherScreen
import com.dorverel.util.apiErrorMessage
import kotlinx.coroutines.flow.collectLatest

/**
 * `navigate` and `navigateUp` are never called directly here; they only reach the effect handler,
 * so navigation happens only when the view model emits an effect.
 */
@Composable
fun PrepareOrderScreen(
    vm: PrepareOrderVM = hiltViewModel(),
    navigate: (String) -> Unit,
    navigateUp: (String) -> Unit,
) {

    val uiState = vm.state
    // Collecting turns the paging flow into `LazyPagingItems`, whose `loadState` is read below and
    // recomposes the screen as pages load.
    val paginatedProductList = vm.paginatedOrders.collectAsLazyPagingItems()

    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Keyed on `Unit`, this starts once when the screen enters composition and collects for as
    // long as it stays. `collectLatest` cancels an unfinished handler when a newer effect arrives.
    // A fresh handler is built for each effect with the current callbacks and context.
    LaunchedEffect(Unit) {
        vm.effectFlow.collectLatest { PrepareOrderEffectHandler(navigate, navigateUp, context).handle(it) }
    }

    // A pull gesture only sends `OnSwipeToRefresh`; reloading the paged data is left to the view
    // model.
    RefresherScreen(
        onSwiped = {
            vm.onEvent(PrepareOrderEvents.OnSwipeToRefresh)
        },
        indicatorColor = yellow
    ) {innerPadding ->

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = CUSTOM_MARGIN),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // Each header callback maps to exactly one event, and search callbacks pass the typed
            // keyword unchanged.
            PrepareOrderHeader(
                uiState = uiState,
                onBackClicked = {
                    vm.onEvent(PrepareOrderEvents.OnClickBack)
                },
                onSearchBarClicked = { keyword ->
                    vm.onEvent(PrepareOrderEvents.OnSearchClicked(keyword))
                },
                onKeywordSearchChanged = { keyword ->
                    vm.onEvent(PrepareOrderEvents.OnSearchKeywordChanged(keyword))
                },
                onSearchClosed = {
                    vm.onEvent(PrepareOrderEvents.OnSearchClosed)
                },
            )

            paginatedProductList.apply {
                when {
                    // Only the initial or refresh load decides the body; the append state is not
                    // read here. `Error` is checked before `Loading`, so a failed refresh shows
                    // the error panel. A null error message becomes an empty string before
                    // `apiErrorMessage` turns it into display text.
                    loadState.refresh is LoadState.Error -> {
                        ErrorUINearestCashback(
                            apiErrorMessage(
                                (paginatedProductList.loadState.refresh as LoadState.Error).error.message ?: "",
                                context
                            ),
                            Modifier.height(300.dp),
                            context,
                        ) {
                            // Retry from the error panel sends the same event as a pull gesture,
                            // so both paths reload the list the same way.
                            vm.onEvent(PrepareOrderEvents.OnSwipeToRefresh)
                        }
                    }

                    // `LoadState.Loading` is a singleton object, so plain equality is enough to
                    // detect it.
                    loadState.refresh == LoadState.Loading -> {
                        SmallItemShimmer()
                    }

                    else -> {

                        // This branch covers `NotLoading` once the first page has settled,
                        // including a result with no items.
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(top = CUSTOM_SMALL),
                            content = LazyListContent(uiState, paginatedProductList, vm)
                        )

                    }
                }
            }
        }
    }
}

@Composable
fun PrepareOrderHeader(
    uiState: PrepareOrderUiState,
    onBackClicked: () -> Unit,
    onSearchBarClicked: (String) -> Unit,
    onKeywordSearchChanged: (String) -> Unit,
    onSearchClosed: () -> Unit
) {

    val focusManager = LocalFocusManager.current
    // The three references tie the back button, the search field and the title together, so moving
    // one constraint shifts the others.
    ConstraintLayout(
        modifier = Modifier
            .wrapContentHeight()
    ) {

        val (backBox, searchTextField, title) = createRefs()

        // The back button is centred vertically on the search field and placed horizontally
        // between the parent's start and the field's start.
        Box(
            modifier = Modifier
                .constrainAs(backBox) {
                    top.linkTo(searchTextField.top)
                    bottom.linkTo(searchTextField.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(searchTextField.start)
                }
                .size(40.dp)
                .clip(CircleShape)
                .background(
                    color = Color.Black.copy(alpha = 0.5f),
                    shape = CircleShape
                )
                .clickable { onBackClicked() },
            contentAlignment = Alignment.Center,
        ) {
            // Both branches give the icon the same 30 dp size; they differ only in the 180 degree
            // rotation.
            Icon(
                modifier = (if (LocalLayoutDirection.current == LayoutDirection.Rtl) { // Ensure correct icon in RTL
                    Modifier
                        .rotate(180f)
                        .size(30.dp)
                } else {
                    Modifier
                        .size(30.dp)
                }),
                imageVector = Icons.Filled.ArrowBackIosNew,
                contentDescription = null,
                tint = Color.White
            )
        }

        // The field is linked only horizontally, from the back button's end to the parent's end.
        // Without a vertical link it sits at the top of the layout, takes 80% of the available
        // width and is capped at 54 dp tall.
        OutlinedTextField(
            modifier = Modifier
                .constrainAs(searchTextField) {
                    start.linkTo(backBox.end)
                    end.linkTo(parent.end)
                }
                .heightIn(max = 54.dp)
                .fillMaxWidth(0.8f)
                .border(
                    1.dp,
                    Color.Gray,
                    RoundedCornerShape(20.dp)
                ),
            readOnly = false,
            value = uiState.searchKeyword,
            onValueChange = { value ->
                if (value.length <= 30) {
                    // The shown value always comes from `uiState.searchKeyword`, so an edit longer
                    // than 30 characters is simply dropped. For example, typing a 31st character
                    // sends no keyword change and no search, and the field keeps its 30
                    // characters.
                    onKeywordSearchChanged(value)
                }
                if (value.isEmpty()) {
                    // Clearing the field first sends a keyword change with the empty string,
                    // because the length is 0 and within the limit. Then focus is cleared, which
                    // hides the keyboard, and `OnSearchClosed` is sent, so the view model sees
                    // both events in that order.
                    focusManager.clearFocus()
                    onSearchClosed()
                } else if (value.length <= 30) {
                    // Every non-empty edit of 30 characters or fewer is submitted right away, so
                    // results follow typing without a separate search action.
                    onSearchBarClicked(value)
                }
            },
            textStyle = TextStyle(
                color = Color.Gray
            ),
            placeholder = {
                Text(
                    text = stringResource(R.string.search_here),
                    color = Color.Gray,
                    fontFamily = FontFamily(Font(R.font.bahij_regular))
                )
            },
            leadingIcon = {
                Icon(
                    imageVector = Icons.Default.Search,
                    contentDescription = null,
                    tint = Color.Gray
                )
            },
            maxLines = 1,
            shape = RoundedCornerShape(20.dp)

        )

        // The title is centred vertically on the back button and starts at its end. Because the
        // back button is itself centred on the search field, the title sits in the same row as the
        // field.
        Text(
            modifier = Modifier
                .constrainAs(title) {
                    top.linkTo(backBox.top)
                    bottom.linkTo(backBox.bottom)
                    start.linkTo(backBox.end)
                },
            text = stringResource(R.string.prepare_and_receive),
            color = Color.Black,
            fontSize = 18.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )
    }

}
