/*
 * Renders the discount-places list from SeeMoreOffersVM: a back button and search field on top,
 * then either the full list or the search results, whichever the view model marks active. Both
 * paging streams are collected the whole time, and the active one picks between shimmer, error
 * view, empty view and list. User actions go to the view model as MoreOffersEvent values.
 * Navigation and the login popup come back as one-shot effects.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.see_more_offers

import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorverel.R
import com.dorverel.base.CommonUiEffect
import com.dorverel.presentation.LoginDialougActivity
import com.dorverel.presentation.compose.ui.shared.Empty
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.compose.ui.shared.RefresherScreen
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.yellow
import com.dorverel.presentation.user_ui.presentation.home_see_more.cashback.ErrorUICashback
import com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback.SmallItemShimmer
import com.dorverel.util.apiErrorMessage
import kotlinx.coroutines.flow.collectLatest

/** All discount places (route Places): the list, or the search results while a keyword is typed. */
@Composable
fun SeeMoreOffersScreen(
    vm: SeeMoreOffersVM = hiltViewModel(),
    navigate: (String) -> Unit,
    navigateUp: (String) -> Unit
) {
    val state = vm.state
    val discounts = vm.paginatedDiscounts.collectAsLazyPagingItems()
    val found = vm.paginatedSearch.collectAsLazyPagingItems()
    val context = LocalContext.current
    // Keyed on Unit, so effect collection starts once when the screen enters composition and stops
    // when it leaves; effects of any other type are ignored.
    LaunchedEffect(Unit) {
        vm.effectFlow.collectLatest { effect ->
            when (effect) {
                is CommonUiEffect.Navigate -> navigate(effect.route)
                is CommonUiEffect.NavigateUp -> navigateUp(effect.route)
                // Starts LoginDialougActivity as a separate activity from the composable's
                // context.
                MoreOffersUiEffect.LoginPopup -> context.startActivity(Intent(context, LoginDialougActivity::class.java))
                else -> {}
            }
        }
    }
    // Pull-to-refresh sends SwipeToRefresh, which rebuilds only the pager of the mode in use.
    RefresherScreen(onSwiped = { vm.onEvent(MoreOffersEvent.SwipeToRefresh) }, indicatorColor = yellow) {
        Column(modifier = Modifier.fillMaxSize()) {
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(top = 15.dp)) {
                IconButton(onClick = { vm.onEvent(MoreOffersEvent.BackNavigation) }) {
                    Icon(Icons.Filled.ArrowBackIosNew, contentDescription = null)
                }
                // Each keystroke goes to the view model. It puts the text into searchKeyword at
                // once, switches on search mode, and starts a search after 500 ms without further
                // typing.
                OutlinedTextField(
                    value = state.searchKeyword,
                    onValueChange = { vm.onEvent(MoreOffersEvent.Search(it)) },
                    modifier = Modifier.fillMaxWidth(0.9f),
                    placeholder = { Text(stringResource(R.string.search)) },
                    leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
                    maxLines = 1,
                    shape = RoundedCornerShape(20.dp)
                )
            }
            // Typed as LazyPagingItems<*> so the load and empty checks below serve both lists; the
            // typed list is chosen again inside the LazyColumn.
            val items: LazyPagingItems<*> = if (state.isSearchUiActive) found else discounts
            // Only the first-load state decides this branch. Loading shows the shimmer, Error
            // shows the error view with text built from the state's string form, and NotLoading
            // falls through to the empty view or the list.
            when (val refresh = items.loadState.refresh) {
                is LoadState.Loading -> SmallItemShimmer()
                is LoadState.Error -> ErrorUICashback(
                    apiError = apiErrorMessage(refresh.toString(), context),
                    modifier = Modifier.fillMaxSize(),
                    context = context,
                    onRetryRequest = { vm.onEvent(MoreOffersEvent.SwipeToRefresh) }
                )
                else -> if (items.itemCount == 0) {
                    // Shown when loading ends with zero items, for example a search keyword that
                    // matches nothing.
                    Empty(modifier = Modifier.fillMaxSize(), state = true, isMerchant = false)
                } else LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = LARGE_MARGIN)) {
                    // Indexing with found[index] makes paging fetch further pages near the end. A
                    // null slot, a placeholder not yet loaded, draws nothing.
                    if (state.isSearchUiActive) items(found.itemCount) { index ->
                        found[index]?.let {
                            // The last argument is true while a favourite request for this place
                            // is running, that is, while the view model has it marked Fetching.
                            SearchAllDiscountsPlaceItem(it, vm::onEvent, state.favoriteState[it.id] is FormState.Fetching)
                        }
                    } else items(discounts.itemCount) { index ->
                        discounts[index]?.let {
                            DiscountsPlaceItem(it, vm::onEvent, state.favoriteState[it.id] is FormState.Fetching)
                        }
                    }
                }
            }
        }
    }
}
