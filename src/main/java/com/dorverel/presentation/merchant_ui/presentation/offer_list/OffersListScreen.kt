/*
 * Shows a merchant's offers as a paged list and sends each user action to a view model. The route
 * registration builds OffersListScreen, which gets the view model from Hilt, passes it the current
 * lifecycle, collects its paged offers and turns its one-off effects into navigation or a toast.
 * OffersListScreenContent wraps the list in pull-to-refresh and a scaffold with a top bar.
 * OffersList picks placeholder cards, an error text or real cards from the paging refresh and
 * append load states. Each OfferCard keeps its own dialog flag and passes the offer id to the
 * delete callback only after the user confirms.
 */
package com.dorverel.presentation.merchant_ui.presentation.offer_list

import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Block
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Verified
import androidx.compose.material.icons.outlined.RemoveRedEye
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorverel.R
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.ObserveLifecycleEvents
import com.dorverel.domain.model.offer.OfferModel
import com.dorverel.presentation.compose.ui.shared.ContentVisibility
import com.dorverel.presentation.compose.ui.shared.RefresherScreen
import com.dorverel.presentation.compose.ui.shared.DorverelActionButtonWithCustomData
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.shared.simpleDateFormat
import com.dorverel.presentation.compose.ui.shared.Empty
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.util.EffectHandler
import com.dorverel.util.navigateSafely
import com.dorverel.util.navigateUpSafely
import java.util.Locale

/**
 * Registers the screen on the merchant offers route; the route takes no arguments, so the screen
 * reads everything from its view model.
 */
fun NavGraphBuilder.offersListScreenRoute() {
    composable(
        route = MerchantNavigationScreen.MerchantOffersScreen.route
    ) {
        OffersListScreen()
    }
}

@Composable
private fun OffersListScreen(
    model: OfferListViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // Passes the lifecycle of the hosting composition to the model's ObserveLifecycleEvents
    // extension, so the model can react to lifecycle events while this screen is shown.
    model.ObserveLifecycleEvents(LocalLifecycleOwner.current.lifecycle)
    // collectAsLazyPagingItems turns the paging flow into LazyPagingItems, whose item count and
    // load states cause recomposition when pages arrive or fail.
    val offers = model.paginatedOffers.collectAsLazyPagingItems()
    // A ShowSnackBar effect is shown as a short Toast, not a snackbar; its text is resolved with
    // the context captured above.
    EffectHandler(effects = model.effectFlow) { effect, navHostController ->
        when (effect) {
            is CommonUiEffect.Navigate -> {
                navHostController.navigateSafely(effect.route)
            }

            is CommonUiEffect.NavigateUp -> {
                navHostController.navigateUpSafely(effect.route)
            }

            is CommonUiEffect.ShowSnackBar -> {
                Toast.makeText(context, effect.uiText.asString(context), Toast.LENGTH_SHORT).show()
            }
        }
    }
    // Every callback only forwards an event to processEvent; the delete callback wraps the offer
    // id it receives in OnClickDeleteOffer.
    OffersListScreenContent(
        state = model.state,
        items = offers,
        onClickBack = { model.processEvent(OfferListUiEvent.OnClickBack) },
        onRefreshScreen = { model.processEvent(OfferListUiEvent.OnRefreshScreen) },
        navToCreateOfferScreen = { model.processEvent(OfferListUiEvent.OnClickCreateOffer) },
        onDeleteOffer = {
            model.processEvent(OfferListUiEvent.OnClickDeleteOffer(it))
        }
    )
}

@Composable
private fun OffersListScreenContent(
    state: OfferListUiState,
    items: LazyPagingItems<OfferModel>,
    onClickBack: () -> Unit,
    onRefreshScreen: () -> Unit,
    navToCreateOfferScreen: () -> Unit,
    onDeleteOffer: (Long) -> Unit
) {
    // A swipe only sends the refresh event; what reloads is left to the view model.
    RefresherScreen(
        onSwiped = onRefreshScreen,
        indicatorColor = primary
    ) {
        Scaffold(topBar = { OffersListScreenTopBar(onClickBack) }) { innerPadding ->
            Box(modifier = Modifier.padding(innerPadding)) {
                OffersList(
                    items = items,
                    navToCreateOfferScreen = navToCreateOfferScreen,
                    onDeleteOffer = onDeleteOffer
                )
            }
        }
    }
}

@Composable
private fun OffersList(
    items: LazyPagingItems<OfferModel>,
    navToCreateOfferScreen: () -> Unit,
    onDeleteOffer: (Long) -> Unit
) {
    // The Box stacks the list and the Create Offer button; the list's 64dp bottom padding keeps
    // its last card clear of the button drawn over it.
    Box(modifier = Modifier
        .fillMaxSize()
        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 64.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The refresh state picks the main body: Loading shows 10 placeholder cards, Error
            // shows one message, and any other state shows the header followed by the loaded
            // offers.
            when (items.loadState.refresh) {
                is LoadState.Loading -> {
                    items(10) {
                        OfferCardSimmerLoading()
                    }
                }

                is LoadState.Error -> {
                    item {
                        Text(
                            text = "Something went wrong, offers couldn't load",
                            fontSize = 16.sp
                        )
                    }
                }

                else -> {
                    item {
                        OffersListHeader(items)
                    }
                    // peek reads an item for its key without telling paging that the index was
                    // shown, so computing keys never starts a page load; an index whose item is
                    // still null uses the index itself as its key. Reading items[index] marks the
                    // index as shown, which lets paging load more pages near the end. A null item
                    // renders nothing.
                    items(
                        items.itemCount,
                        key = { index -> items.peek(index)?.id ?: index }
                    ) { index ->
                        items[index]?.let { offer ->
                            OfferCard(offer, onDeleteOffer)
                        }
                    }
                }
            }

            // The append state only adds rows below the list: 10 more placeholders while the next
            // page loads, or the error text, and nothing otherwise. The two checks run
            // independently, so refresh and append both Loading gives 20 placeholders.
            when (items.loadState.append) {
                is LoadState.Loading -> {
                    items(10) {
                        OfferCardSimmerLoading()
                    }
                }

                is LoadState.Error -> {
                    item {
                        Text(
                            text = "Something went wrong, offers couldn't load",
                            fontSize = 16.sp
                        )
                    }
                }

                else -> {}
            }
        }
        // Aligned to the bottom of the same Box and declared after the list, so it is drawn over
        // the list and stays fixed while the list scrolls.
        DorverelActionButtonWithCustomData(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            colorStyle = DorverelButtonStyle.Primary,
            onClick = navToCreateOfferScreen,
        ) {
            Text(text = "Create Offer", style = MaterialTheme.typography.labelMedium)
        }
    }
}

/**
 * The opt-in is needed for animateItemPlacement below, which is also why the card is an extension
 * on LazyItemScope.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun LazyItemScope.OfferCard(
    model: OfferModel,
    onDeleteOffer: (Long) -> Unit
) {
    // Each card remembers its own dialog flag. Because items are keyed by offer id, the flag stays
    // with its offer when rows shift.
    val showDeleteConfirmationDialog = remember { mutableStateOf(false) }
    Box(modifier = Modifier
        .fillMaxSize()
        .animateItemPlacement()) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(5.dp),
            shadowElevation = 4.dp,
            border = BorderStroke(1.dp, primary),
        ) {
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The title and its icon share the weighted width, so a long title is cut
                    // with an ellipsis and the delete button keeps its place at the end.
                    Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                        // fill = false lets a short title take only its own width, so the status
                        // icon sits right after the text instead of at the far end.
                        Text(
                            text = model.title,
                            modifier = Modifier.weight(1f, fill = false),
                            color = Color.Gray,
                            overflow = TextOverflow.Ellipsis,
                            style = MaterialTheme.typography.labelLarge
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        // Verification is a string compared with "1"; any other value shows the
                        // red block icon.
                        if (model.verified == "1") {
                            Icon(
                                imageVector = Icons.Filled.Verified,
                                contentDescription = null,
                                modifier = Modifier.size(12.dp),
                                tint = Color.Green
                            )
                        } else {
                            Icon(
                                imageVector = Icons.Filled.Block,
                                contentDescription = null,
                                modifier = Modifier.size(12.dp),
                                tint = Color.Red
                            )
                        }
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    // The button only opens the confirmation dialog; nothing is deleted until
                    // Confirm is pressed.
                    IconButton(
                        onClick = {
                            showDeleteConfirmationDialog.value = true
                        },
                        modifier = Modifier.size(18.dp)
                    ) {
                        Icon(
                            imageVector = Icons.Default.Delete,
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = Color.Red
                        )
                    }
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The label comes from string resources and the count is placed after it, e.g.
                    // a count of 42 shows the label, a colon, two spaces and 42.
                    Text(
                        text = "${stringResource(R.string.views_count)}:  ${model.viewCount}",
                        color = primary,
                        style = MaterialTheme.typography.labelMedium
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Icon(
                        imageVector = Icons.Outlined.RemoveRedEye,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = primary
                    )
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Dates are formatted with the device's default locale, so the same offer
                    // shows different text on devices set to different locales.
                    Text(
                        text = "${stringResource(R.string.offer_starting_date)}:  ${model.fromDate.simpleDateFormat(
                            Locale.getDefault()
                        )}",
                        color = primary,
                        style = MaterialTheme.typography.labelMedium
                    )
                    // This is the only weighted child in the row, so it takes all the remaining
                    // width, whatever its weight value, and pushes the ending date to the right
                    // edge.
                    Spacer(modifier = Modifier.weight(0.1f))
                    Text(
                        text = "${stringResource(R.string.offer_ending_date)}:  ${model.toDate.simpleDateFormat(Locale.getDefault())}",
                        color = primary,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            }
        }
        // The dialog exists only while the flag is true; hiding it clears it from the composition.
        ContentVisibility(isVisible = showDeleteConfirmationDialog.value) {
            // Confirm calls onDeleteOffer with this card's id and then clears the flag; Cancel
            // only clears the flag. If the delete removes the offer, the card and its state leave
            // the list after paging updates.
            AlertDialog(
                // The dialog is only closed through its buttons
                onDismissRequest = {},
                confirmButton = {
                    TextButton(
                        onClick = {
                            onDeleteOffer(model.id)
                            showDeleteConfirmationDialog.value = false
                        }
                    ) {
                        Text(text = "Confirm")
                    }
                },
                dismissButton = {
                    TextButton(
                        onClick = {
                            showDeleteConfirmationDialog.value = false
                        }
                    ) {
                        Text(text = "Cancel")
                    }
                },
                title = { Text(text = "Alert!") },
                text = {
                    Text(text = "Are you sure you want to delete this offer!")
                }
            )
        }
    }
}

/**
 * A placeholder with the same shape, shadow and border as OfferCard, so the list keeps its look
 * while a page loads. Its three grey bars stand for the title, view count and date rows: two are
 * 150dp wide and one fills the width.
 */
@Composable
private fun OfferCardSimmerLoading() {
    Box(modifier = Modifier.fillMaxSize()) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(5.dp),
            shadowElevation = 4.dp,
            border = BorderStroke(1.dp, primary),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                Box(
                    modifier = Modifier
                        .size(width = 150.dp, height = 18.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(Color.LightGray)
                )
                Box(
                    modifier = Modifier
                        .size(width = 150.dp, height = 18.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(Color.LightGray)
                )
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(18.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(Color.LightGray)
                )
            }
        }
    }
}

/**
 * OffersListTopBarContent(onClickBack) returns a composable lambda, and the trailing () calls it
 * right away to emit the top bar.
 */
@Composable
private fun OffersListScreenTopBar(onClickBack: () -> Unit) = OffersListTopBarContent(onClickBack)()

// The list's header: the empty placeholder, shown only while the paged list holds no offer.
@Composable
private fun OffersListHeader(items: LazyPagingItems<OfferModel>) =
    Empty(modifier = Modifier.fillMaxSize(), state = items.itemCount < 1)
