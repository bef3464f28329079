/*
 * Renders a category's places as one swipe-to-refresh list: a search header, the category name,
 * sub-category chips, a filter row and paged places. UserCategoriesScreen takes state and two
 * paging flows from the view model and passes its navigation effects to the NavController.
 * UserCategoriesScreenContent holds no state of its own and sends every user action back as a
 * UserCategoriesEvent through onEvent. An empty query shows the category's places, and any other
 * query shows the search results.
 */
package com.dorverel.presentation.user_ui.presentation.category

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.LoadState
import com.dorverel.base.CommonUiEffect
import com.dorverel.domain.model.user.subCategories.PlaceOnCategoryDataItem
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.shared.RefresherScreen
import com.dorverel.presentation.compose.ui.shared.screenContentHandler
import com.dorverel.presentation.compose.ui.theme.yellow
import com.dorverel.util.navigateSafely
import com.dorverel.util.navigateUpSafely

import kotlinx.coroutines.flow.collectLatest

@Composable
fun UserCategoriesScreen(
    navController: NavController, vm: UserCategoriesVM = hiltViewModel()
) {
    val state = vm.state
    // Both paging flows are collected whatever the query is; lazyListContent picks the one to
    // display.
    val places = vm.paginatedPlaces.collectAsLazyPagingItems()
    val searchPlaces = vm.paginatedSearchPlaces.collectAsLazyPagingItems()

    // Keyed on Unit, so the collector starts once when the screen enters composition and
    // recompositions do not restart it.
    LaunchedEffect(Unit) {
        vm.effectFlow.collectLatest {
            when (it) {
                is CommonUiEffect.NavigateUp -> {
                    navController.navigateUpSafely(it.route)
                }

                is CommonUiEffect.Navigate -> {
                    navController.navigateSafely(it.route)
                }

                else -> {}
            }
        }
    }

    // The view model's onEvent is the single callback for every event the content raises.
    UserCategoriesScreenContent(state, places, searchPlaces, vm::onEvent)
}


@Composable
fun UserCategoriesScreenContent(
    state: UserCategoriesState,
    places: LazyPagingItems<PlaceOnCategoryDataItem>,
    searchPlaces: LazyPagingItems<PlaceOnCategoryDataItem>,
    onEvent: (UserCategoriesEvent) -> Unit
) {
    RefresherScreen(
        onSwiped = { onEvent(UserCategoriesEvent.OnRefreshScreen) },
        indicatorColor = yellow) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(color = Color.White),
        ) {
            // Search header stays at the top of the list
            item {
                CategorySearchHeader(query = state.query,
                    onQueryChange = { onEvent(UserCategoriesEvent.OnSearchQueryChange(it)) },
                    onClickBack = { onEvent(UserCategoriesEvent.OnClickBack) })
            }
            lazyListContent(state, places, searchPlaces, onEvent)
        }
    }
}

/** The sub-category chips, the filter buttons and the places of the category, or the search results while a query is typed. */
private fun LazyListScope.lazyListContent(
    state: UserCategoriesState,
    places: LazyPagingItems<PlaceOnCategoryDataItem>,
    searchPlaces: LazyPagingItems<PlaceOnCategoryDataItem>,
    onEvent: (UserCategoriesEvent) -> Unit
) {
    // CurrentCategoryNameItem is called at this point, and the value it returns becomes the item's
    // content.
    item(content = CurrentCategoryNameItem(state))
    // Shows a shimmer, the sub-category row or a retry button, depending on subCategoriesState.
    screenContentHandler(
        state = state.subCategoriesState,
        shimmerContent = { item { SubCategoryShimmerItem() } },
        screenContent = SubCategoryRowBlock(state, onEvent, 0),
        onRetry = { onEvent(UserCategoriesEvent.OnRetrySubCategoriesCall) },
        retryActionButtonStyle = DorverelButtonStyle.Secondary
    )
    item { PlacesRowItem(state, onEvent) }
    // An empty query keeps the category's places, while a query such as "a" switches to
    // searchPlaces.
    val list = if (state.query.isEmpty()) places else searchPlaces
    // Only the refresh state is checked: loading adds ten shimmer rows, an error adds one retry
    // item, and otherwise one row is added per item count, so an empty result adds no rows.
    when (list.loadState.refresh) {
        is LoadState.Loading -> items(10) { PlaceShimmerItem() }
        is LoadState.Error -> item { ConnectionErrorItem(onEvent) }
        else -> items(list.itemCount) { index -> PlacesItemsContent(index, list, onEvent, state) }
    }
}

