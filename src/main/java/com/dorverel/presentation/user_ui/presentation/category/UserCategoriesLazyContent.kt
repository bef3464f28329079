/*
 * Builds the rows of a lazy list for a category screen from a UI state, two paged place sources
 * and an event callback. The class is itself a function over LazyListScope, so an instance can
 * serve as a LazyColumn content lambda. Each call appends rows in a fixed order: header, search,
 * sub-category section, places title, then the place list. Whether `places` or `searchPlaces`
 * feeds that list depends only on whether `state.query` is empty, and every click in a row is
 * turned into a UserCategoriesEvent and passed to `onEvent`.
 */
package com.dorverel.presentation.user_ui.presentation.category

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.res.stringResource
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.dorverel.R
import com.dorverel.domain.model.user.subCategories.PlaceOnCategoryDataItem
import com.dorverel.presentation.compose.ui.shared.ConnectionError
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.shared.isLoading
import com.dorverel.presentation.compose.ui.shared.isSuccess
import com.dorverel.presentation.compose.ui.shared.screenContentHandler

internal class UserCategoriesLazyContent(
    private val state: UserCategoriesState,
    private val places: LazyPagingItems<PlaceOnCategoryDataItem>,
    private val searchPlaces: LazyPagingItems<PlaceOnCategoryDataItem>,
    private val onEvent: (UserCategoriesEvent) -> Unit
) : (LazyListScope) -> Unit {
    /**
     * Rows are appended in the order these calls run, so moving a call moves its rows on screen.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            UserCategoriesHeaderContent(
                state = state, onEvent = onEvent
            )
        }
        lazyColumn.item {
            UserCategoriesSearchContent(
                state = state
            )
        }
        // Hands the sub-category state to the shared handler along with a loading row, a retry
        // action that reports through `onEvent`, and the secondary button style.
        screenContentHandler(
            lazyColumn,
            state.subCategoriesState,
            mapper = SubCategoriesStateMapper,
            loadingContent = {
                item {
                    SubCategoriesLoadingContent()
                }
            },
            errorComposable = SubCategoriesRetryAction(onEvent),
            style = DorverelButtonStyle.Secondary
        )
        // There is no else branch, so a sub-category state that is neither loading nor success
        // adds no row here.
        when {
            isLoading(state.subCategoriesState) -> lazyColumn.item { SubCategoriesListLoadingContent() }
            isSuccess(state.subCategoriesState) -> lazyColumn.item {
                SubCategoriesSuccessContent(
                    state = state,
                    onEvent = onEvent
                )
            }
        }
        lazyColumn.item { PlacesTitleContent() }

        // Only a fully empty query selects `places`; any other text, even a single space, switches
        // the list to `searchPlaces`.
        if (state.query.isEmpty()) {
            // The refresh state decides the first page: an error gives one error row, loading
            // gives ten placeholder rows, and not-loading gives either the empty message or the
            // items.
            when (places.loadState.refresh) {
                is LoadState.Error -> lazyColumn.item {
                    PlacesErrorContent(onEvent = onEvent)
                }

                LoadState.Loading -> lazyColumn.items(10) {
                    PlaceItemLoadingContent()
                }

                is LoadState.NotLoading -> {
                    // The empty message needs both zero items and the first-time flag. With zero
                    // items and the flag false, items(0) adds nothing, so no rows follow the
                    // title.
                    if (places.itemCount == 0 && state.isGetPlacesFilterFirstTime) {
                        lazyColumn.item {
                            NoPlaceContent()
                        }
                    } else {
                        lazyColumn.items(places.itemCount) { index ->
                            val item = places[index]
                            // Reading `places[index]` can return null. A null entry still takes
                            // its index but draws nothing.
                            item?.let {
                                // The favorite spinner shows only when `favoriteLoadingState`
                                // holds true for this id. A missing key or a false value both give
                                // false.
                                PlaceItem(it,
                                    onClick = {
                                        onEvent(
                                            UserCategoriesEvent.OnCLickPlace(
                                                it
                                            )
                                        )
                                    }, onClickBalance = {
                                        onEvent(
                                            UserCategoriesEvent.OnCLickReplaceBalance
                                        )
                                    }, onClickFavorite = {
                                        onEvent(
                                            UserCategoriesEvent.OnCLickFavorite(
                                                it
                                            )
                                        )
                                    },
                                    isFavoriteLoading = if (state.favoriteLoadingState.containsKey(
                                            item.id
                                        ) && state.favoriteLoadingState[item.id] == true
                                    ) {
                                        true
                                    } else false
                                )
                            }
                        }
                    }
                }
            }
            // This check is separate from the refresh branch. While the next page loads, three
            // placeholder rows follow whatever rows the refresh branch added, even an error row.
            if (places.loadState.append is LoadState.Loading) {
                lazyColumn.items(3) {
                    PlaceItemLoadingContent()
                }
            }
        } else {
            // Mirrors the `places` branch, except a refresh error shows the shared
            // connection-error row. Its retry action is built from `onEvent`, and its message
            // comes from a string resource.
            when (searchPlaces.loadState.refresh) {
                is LoadState.Error -> lazyColumn.item {
                    ConnectionError(
                        true,
                        message = stringResource(id = R.string.something_went_work),
                        style = DorverelButtonStyle.Secondary,
                        onClickRetry = RetryConnectionAction(onEvent)
                    )
                }

                LoadState.Loading -> lazyColumn.items(10) {
                    PlaceItemLoadingContent()
                }

                is LoadState.NotLoading -> {
                    // Uses the search-specific first-time flag, so the empty message for search is
                    // gated separately from the plain list.
                    if (searchPlaces.itemCount == 0 && state.isGetSearchPlacesFirstTime) {
                        lazyColumn.item {
                            NoPlaceContent()
                        }
                    } else {
                        lazyColumn.items(searchPlaces.itemCount) { index ->
                            val item = searchPlaces[index]
                            // A null search entry still takes its index but draws nothing, as in
                            // the plain list.
                            item?.let {
                                PlaceItem(
                                    item = it,
                                    onClick = {
                                        onEvent(
                                            UserCategoriesEvent.OnCLickPlace(
                                                it
                                            )
                                        )
                                    },
                                    onClickBalance = {
                                        onEvent(
                                            UserCategoriesEvent.OnCLickReplaceBalance
                                        )
                                    }, onClickFavorite = {
                                        onEvent(
                                            UserCategoriesEvent.OnCLickFavorite(
                                                it
                                            )
                                        )
                                    },
                                    isFavoriteLoading = if (state.favoriteLoadingState.containsKey(
                                            item.id
                                        ) && state.favoriteLoadingState[item.id] == true
                                    ) {
                                        true
                                    } else false
                                )
                            }
                        }
                    }
                }
            }
            // Adds three trailing placeholders while the next search page loads, independent of
            // the refresh state above.
            if (searchPlaces.loadState.append is LoadState.Loading) {
                lazyColumn.items(3) {
                    PlaceItemLoadingContent()
                }
            }
        }
    }
}
