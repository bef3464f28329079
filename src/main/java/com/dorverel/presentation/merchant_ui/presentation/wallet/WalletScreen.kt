/*
 * Builds the merchant wallet screen in Jetpack Compose. A navigation route creates WalletScreen,
 * which reads state and a paged transaction flow from WalletVM and turns each user action into a
 * WalletUiEvent sent through processEvent. WalletScreenContent lays out the error view, a
 * full-screen header shimmer, the refreshable list and the no-wallet message, and each one is
 * gated by its own WalletUiState predicate. The list is assembled by LazyListScope builders.
 * walletScreenContentItems adds one header item, then either transactionsContent (place filter
 * chips and paged rows) or banksContent (bank account rows), then a bottom gap. The remaining
 * composables are the pieces those builders draw: styled text, filter chips, headings, copyable
 * rows and shimmer placeholders for each loading state.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.ObserveLifecycleEvents
import com.dorverel.domain.model.merchant_wallet.TransactionModel
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.util.EffectHandler
import com.dorverel.util.getActivity
import com.dorverel.util.getCountry
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.ConnectionError
import com.dorverel.presentation.compose.ui.shared.Empty
import com.dorverel.presentation.compose.ui.shared.Loading
import com.dorverel.presentation.compose.ui.shared.RefresherScreen
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.util.numberOFMonth
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.sp
import com.dorverel.domain.model.merchant_wallet.Bank
import com.dorverel.presentation.compose.ui.theme.borderStrokeGray
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.foundation.layout.width
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.customRed
import com.dorverel.presentation.compose.ui.theme.green
import com.dorverel.util.roundToTwoDecimalPlaces
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorverel.presentation.compose.ui.theme.Primary
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import com.dorverel.domain.model.place.PlaceIdAndTitleModel
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import com.dorverel.presentation.compose.ui.shared.DorverelAsyncImage
import androidx.compose.foundation.clickable
import androidx.compose.ui.tooling.preview.Preview
import com.dorverel.util.copyTextToClipboard
import androidx.compose.ui.draw.shadow
import com.dorverel.presentation.compose.ui.shared.Shimmer
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.Dimension
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN
import com.dorverel.util.flipAnimation

/**
 * Registers the wallet destination on the merchant graph. Because hiltViewModel() is called inside
 * a composable destination, WalletVM is scoped to that back stack entry and is reused on every
 * recomposition of the screen.
 */
fun NavGraphBuilder.walletScreenRoute() {
    composable(
        route = MerchantNavigationScreen.MerchantWalletScreen.route,
    ) {
        WalletScreen()
    }
}

/**
 * Binds the view model to the stateless content: the state and paged items go down, and the
 * callbacks come back up as events.
 */
@Composable
fun WalletScreen(
    vm: WalletVM = hiltViewModel(),
) {
    // Read once here and reused by the country lookup and by the toast shown for effects.
    val context = LocalContext.current

    val state = vm.state
    // Collecting the paged flow inside composition yields LazyPagingItems, whose load states and
    // item count can be observed. The list below therefore recomposes as pages arrive or fail.
    val items = vm.paginatedTransactions.collectAsLazyPagingItems()
    // Inside a navigation destination this owner is the back stack entry, so the lifecycle passed
    // below belongs to this screen rather than to the activity.
    val lifecycleOwner = LocalLifecycleOwner.current

    // Passes that lifecycle to the view model's ObserveLifecycleEvents extension.
    vm.ObserveLifecycleEvents(lifecycleOwner.lifecycle)

    // Resolve the country code from the host activity when it is not known yet.
    LaunchedEffect(Unit) {
        // The Unit key runs this block once, when WalletScreen enters composition. It reads the
        // state at that moment and does not look at it again. If getActivity or getCountry yields
        // null, no InitCountryCode event is sent.
        if (state.currentCountryCode.isEmpty()) {
            val activity = context.getActivity()
            if (activity != null) {
                val country = activity.getCountry()
                if (country != null) {
                    vm.processEvent(WalletUiEvent.InitCountryCode(country))
                }
            }
        }
    }
    // Collects the view model's one-off effects. A ShowSnackBar effect is displayed as a short
    // Toast, with its text resolved from the effect's UI text using the screen context.
    com.dorverel.util.EffectHandler(vm.effectFlow) { effect, _ ->
        when (effect) {
            is CommonUiEffect.ShowSnackBar -> {
                Toast.makeText(context, effect.uiText.asString(context), Toast.LENGTH_SHORT)
                    .show()
            }

        }
    }

    // Each callback only wraps its argument into the matching WalletUiEvent. WalletScreenContent
    // and its children therefore depend only on state and plain lambdas, never on the view model.
    WalletScreenContent(
        uiState = state, transactionsPaging = items, onRetryApiCall = {
            vm.processEvent(WalletUiEvent.OnRetryApiCall)
        }, onRefreshScreen = {
            vm.processEvent(WalletUiEvent.OnRefresh)
        }, onClickScreenViewType = { value ->
            vm.processEvent(WalletUiEvent.OnClickScreenViewType(value))
        }, onSelectYear = { value: Int ->
            vm.processEvent(WalletUiEvent.OnSelectYear(value))
        }, onItemPlaceFilterClicked = { index: Int, pointId: Long? ->
            vm.processEvent(WalletUiEvent.OnItemPlaceFilterClicked(index, pointId))
        }, onCloseTransactionDetailsDialog = {
            vm.processEvent(WalletUiEvent.OnDismissTransactionDetails)
        }, onClickTransaction = { value: TransactionModel ->
            vm.processEvent(WalletUiEvent.OnClickTransactionItem(value))
        }
    )
}

/**
 * Stateless body of the screen. It reads uiState and the paging items and reports every
 * interaction through the callbacks it receives.
 */
@Composable
fun WalletScreenContent(
    uiState: WalletUiState,
    transactionsPaging: LazyPagingItems<TransactionModel>,
    onRetryApiCall: () -> Unit,
    onRefreshScreen: () -> Unit,
    onClickScreenViewType: (WalletScreenType) -> Unit,
    onSelectYear: (Int) -> Unit,
    onItemPlaceFilterClicked: (placeId: Int, reportPlaceId: Long?) -> Unit,
    onCloseTransactionDetailsDialog: () -> Unit,
    onClickTransaction:  (TransactionModel) -> Unit,
) {


    // LazyListScope builders are not composable, so the context is read here and handed down for
    // the month labels.
    val context = LocalContext.current

    // ConnectionError, the header shimmer, the refreshable list and the Empty message are composed
    // one after another. Each is gated by its own flag or predicate, so which of them appear
    // together depends on those predicates. This one shows the account error, and its retry sends
    // OnRetryApiCall.
    ConnectionError(
        state = uiState.walletAccountState.isError,
        errorMessage = uiState.walletAccountState.error,
        onClickTryAgain = onRetryApiCall
    )

    // Full-screen header placeholder while showScreenShimmerLoading() holds; otherwise it draws
    // nothing.
    WalletScreenShimmerLoading(uiState.showScreenShimmerLoading())


    if (uiState.showScreenContent()) {
        // Pulling down sends OnRefresh. The indicator uses the theme's primary colour.
        RefresherScreen(
            onSwiped = onRefreshScreen,
            indicatorColor = primary,
        ) {
            // One LazyColumn holds the header, the type-specific rows and the bottom gap, so they
            // all scroll together. Its background colour is the same literal the shimmer screen
            // uses.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0xFFF9F9F9)),
            ) {
               walletScreenContentItems(
                   uiState = uiState,
                   transactionsPaging = transactionsPaging,
                   context = context,
                   onItemPlaceFilterClicked = onItemPlaceFilterClicked,
                   onClickTransaction = onClickTransaction,
                   onClickScreenViewType = onClickScreenViewType,
                   onSelectYear = onSelectYear,
               )
            }

            // Shown while isGetOrderTransactionDetailsLoading is true, that is, while a tapped
            // transaction's details are being fetched.
            Loading(
                isLoading = uiState.isGetOrderTransactionDetailsLoading
            )

            // The dialog is composed only while showTransactionDetailsDialog is set. Its close
            // callback sends OnDismissTransactionDetails.
            if (uiState.showTransactionDetailsDialog)
            TransactionDetailsDialog(uiState.currentTransactionDetails,onCloseTransactionDetailsDialog)

        }
    }


    // Message for merchants without a wallet, shown when showMerchantDoNotHaveAccount() holds. Its
    // 75dp bottom padding equals the white gap left under the list.
    Empty(
        customMessage = stringResource(R.string.merchant_do_not_have_wallet),
        state = uiState.showMerchantDoNotHaveAccount(),
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 75.dp)
    )
}

/**
 * Adds the transactions view in three parts. First comes the place filter row or its shimmer. Next
 * come the paged rows, chosen by the refresh load state. Last, an extra shimmer block is added
 * while the next page is appended.
 */
fun LazyListScope.transactionsContent(
    uiState: WalletUiState,
    transactionsPaging: LazyPagingItems<TransactionModel>,
    context: Context,
    onItemPlaceFilterClicked: (placeId: Int, reportPlaceId: Long?) -> Unit,
    onClickTransaction : (TransactionModel) -> Unit
) {


    // Adds one card-shaped placeholder item while showPlacesShimmerLoading() holds.
    placesSimmer(visible = uiState.showPlacesShimmerLoading())

    // The chips sit in a horizontal LazyRow inside a single list item, so they scroll sideways
    // without moving the vertical list.
    if (uiState.showPlacesContent()) {
        item {
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = Color.White)
            ) {

                transactionsContentRowItems(
                    uiState = uiState,
                    onItemPlaceFilterClicked = onItemPlaceFilterClicked,
                )

            }
        }
    }




    //:::::::::::Transactions

    // True while no refresh, prepend or append load is running
    val showLoadingText =
        !(transactionsPaging.loadState.refresh is LoadState.Loading
                || transactionsPaging.loadState.prepend is LoadState.Loading
                || transactionsPaging.loadState.append is LoadState.Loading)


    // The refresh state decides the main body. Loading adds twelve shimmer items. Error adds one
    // picture with an error message. NotLoading adds either the empty state or the rows, followed
    // by a 75dp spacer.
    when (transactionsPaging.loadState.refresh) {
        is LoadState.Loading -> {
            transactionsSimmer(visible = true)
        }
        is LoadState.Error -> {
            item {
                WalletScreenCommonState(
                    img = R.drawable.styles_empty_undraw_048,
                    text = R.string.merchant_err_transaction
                )
            }
        }
        is LoadState.NotLoading -> {
            // In this branch refresh is already idle, so showLoadingText only asks whether prepend
            // and append are idle too. The empty state needs zero rows, no load running and
            // isGetTransactions set. With zero rows and isGetTransactions false, the else branch
            // runs with a count of zero, and only the spacer is added.
            if (transactionsPaging.itemCount == 0
                && showLoadingText
                && uiState.isGetTransactions
            ) {
                item {
                    WalletScreenCommonState(
                        img = R.drawable.styles_empty_undraw_true,
                        text = R.string.emptiness_paging
                    )
                }
            } else {
                // Indexing with get, rather than peek, also tells the pager which position is
                // being shown. That access is what triggers loading the next page near the end of
                // the list.
                items(count = transactionsPaging.itemCount){ index ->

                    val item = transactionsPaging[index]
                    // Null means the pager holds a placeholder at this position. Nothing is drawn
                    // for it, so the item takes no height until its data arrives.
                    if (item != null) {

                        // The flags are checked in this order, so a row with isHeader set is drawn
                        // as a heading even if isTotalAndHeader or isTotal is also set. The
                        // heading text is numberOFMonth(section), then a comma, then the currently
                        // selected year. Every heading therefore shows the year picked in the
                        // dropdown, not a year stored on the item.
                        if (item.isHeader) {
                            TopProcess(
                                "${numberOFMonth(item.section, context = context)}, ${uiState.currentYearSelected}"
                            )
                        } else if (item.isTotalAndHeader) {

                            // A combined row draws the summary first and the heading second inside
                            // one list item, so the two scroll as a unit.
                            WalletTransactionMonthSummary(
                                totalOrders = item.totalOrders,
                                totalEntryAmount = item.totalEntryAmount,
                                finalPrice = item.finalTotalPrice,
                                cashierPay = item.cashierPay,
                                dorverelPay = item.dorverelPay,
                                dorverel = item.dorverel
                            )

                            TopProcess(
                                "${numberOFMonth(item.section, context = context)}, ${uiState.currentYearSelected}"
                            )

                        } else if (item.isTotal) {
                            // Summary alone, with the same six totals as in the combined case.
                            WalletTransactionMonthSummary(
                                totalOrders = item.totalOrders,
                                totalEntryAmount = item.totalEntryAmount,
                                finalPrice = item.finalTotalPrice,
                                cashierPay = item.cashierPay,
                                dorverelPay = item.dorverelPay,
                                dorverel = item.dorverel
                            )
                        } else {

                            // Ordinary transaction. The card gets the merchant's profile image
                            // from the wallet account, and its taps go through onClickTransaction,
                            // which WalletScreen turns into OnClickTransactionItem.
                            WalletTransactionCard(
                                transaction = item,
                                merchantLogo = uiState.walletAccount.profileMerchant,
                                onClick = onClickTransaction
                            )
                        }
                    }
                }
            }

            // Gap after the rows or after the empty state. It is added only once refresh is
            // NotLoading.
            item {
                Spacer(modifier = Modifier.height(75.dp))
            }
        }
    }

    // While the next page is appended, twelve more shimmer items are added after everything above,
    // including the 75dp spacer.
    when (transactionsPaging.loadState.append) {
        is LoadState.Loading -> transactionsSimmer(visible = true)
        else -> {}
    }

}

@Composable
fun TopSection(uiState: WalletUiState, onSelectYear: (Int) -> Unit) {
    // Card with only its top corners rounded (13dp) and a 5dp elevation, heading the rows of the
    // chosen view.
    Card(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = RoundedCornerShape(13.dp, 13.dp, 0.dp, 0.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 5.dp),
    ) {
        // The Transactions view gets a title row with the year dropdown at the far end. Any other
        // view type shows a single title and no year selection.
        if (uiState.walletScreenType == WalletScreenType.Transactions) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                UiText(
                    text = stringResource(R.string.processes),
                    color = Color.Black,
                    fontSize = 16.sp,
                )
                DropdownMenuYears(uiState, onSelectYear)
            }
        } else {
            UiText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp),
                text = stringResource(id = R.string.transfer_to_dorverel),
                color = Color.Black,
                fontSize = 16.sp,
            )
        }
        // 16dp gaps above and below the half-transparent divider separate the title from the first
        // row.
        Spacer(modifier = Modifier.height(16.dp))
        HorizontalDivider(
            modifier = Modifier
                .alpha(0.5f)
                .background(color = Color.White),
            thickness = 1.dp,
            color = borderStrokeGray
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * While showBanksShimmerLoading() holds, a progress bar item and then five bank placeholders are
 * added, both driven by that same predicate.
 */
fun LazyListScope.banksContent(uiState: WalletUiState) {
    if (uiState.showBanksShimmerLoading()) {
        item {
            LoadingProgressBar()
        }
    }
    banksShimmer(uiState.showBanksShimmerLoading())
    // Rows need showBanksContent() to hold. An empty banks list still renders, but as one centred
    // message instead of cards.
    if (uiState.showBanksContent()) {
        if (uiState.banks.isNotEmpty()) {
            // One BandData item per bank, in list order.
            items(uiState.banks) {
                BandData(it)
            }
        } else {
            item {
                Row(
                    modifier = Modifier
                        .padding(18.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    UiText(
                        text = stringResource(R.string.list_of_records_is_empty),
                        color = Color.Black,
                        fontSize = 16.sp,
                    )
                }
            }
        }
    }
    // Added in every state, so the banks view always ends with this 74dp gap, placed before the
    // outer 75dp white spacer.
    item {
        Spacer(Modifier.height(74.dp))
    }
}

@Composable
fun DropdownMenuYears(uiState: WalletUiState, onSelectYear: (Int) -> Unit) {

    // Hold the state for the expanded and collapsed state of the dropdown
    val (selected, onSelected) = remember {
        // remember keeps the open flag across recompositions, but not after the menu leaves
        // composition, so it starts closed. The flag lives only in this composable, not in the
        // view model.
        mutableStateOf(false)
    }

    Box(
        modifier = Modifier
            .wrapContentSize(Alignment.Center)
            .background(Color.White)
    ) {
        // Show the button to launch the dropdown menu and select the year.
        Button(
            onClick = { onSelected(true) },
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                contentColor = primary
            )
        ) {
            // The label reads currentYearSelected, so a picked year shows here only once the
            // updated state reaches this composable.
            UiText(
                modifier = Modifier.wrapContentSize(),
                text = "${uiState.currentYearSelected}",
                color = Color.Black,
                fontSize = 16.sp,
            )
            Icon(
                imageVector = Icons.Filled.ArrowDropDown,
                contentDescription = "Open Menu",
                tint = Color.Black,
            )
        }

        // Show the dropdown menu with the list of years to select from.
        DropdownMenu(
            expanded = selected,
            onDismissRequest = { onSelected(false) },
            modifier = Modifier.background(Color.White)
        ) {
            // One entry per value in yearsList, in list order. Choosing one reports the year and
            // then closes the menu. An empty list opens an empty menu.
            uiState.yearsList.forEach { item ->
                DropdownMenuItem(
                    text = {

                        UiText(
                            text = "$item",
                            color = Color.Black,
                            fontSize = 12.sp,
                        )
                    },
                    onClick = {
                        onSelectYear(item)
                        onSelected(false)
                    })
            }
        }
    }
}

// This is the top process that is shown on the top of the wallet screen.
@Composable
fun TopProcess(date: String) {
    // Draws the given text as a 12sp semi-bold line with 16dp start and top padding, then an 8dp
    // gap. transactionsContent passes it the month-and-year label.
    Column(
        modifier = Modifier
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        UiText(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth(1f)
                .padding(start = 16.dp, top = 16.dp),
            text = date,
            color = Color.Black,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.bahij_semi_bold))
        )

        Spacer(modifier = Modifier.height(8.dp))

    }
}

// Bottom total row of the wallet screen: a total label and a signed amount.
@Composable
fun BottomProcess(total: String) {
    Column(
        modifier = Modifier
            .background(Color.White)
            .wrapContentHeight()
            .fillMaxWidth()
    ) {
        // The divider is inset 40dp on each side and is half transparent, with space above and
        // below. It separates the total from the content above it.
        Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp)
                .alpha(0.5f),
            thickness = 1.dp, color = borderStrokeGray
        )
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Example: "-12.5" contains a minus, so the amount shown is
            // roundToTwoDecimalPlaces(-12.5) plus the currency string, in red. "30" gets a leading
            // "+" and is shown in green. The test looks for a minus anywhere in the string. A
            // string that does not parse reaches roundToTwoDecimalPlaces as null.
            UiText(
                text = stringResource(R.string.total) + " :",
                color = primary, fontSize = 16.sp
            )
            Spacer(modifier = Modifier.width(4.dp))

            // Negative totals keep their sign and show in red; others get a "+" and show in green.
            UiText(text = if (total.contains("-"))roundToTwoDecimalPlaces(total.toDoubleOrNull()) + " " + stringResource(R.string.sar)else "+"+roundToTwoDecimalPlaces(total.toDoubleOrNull()) +" " + stringResource(R.string.sar),
                color = if (total.contains("-"))customRed else green,fontSize =  16.sp
            )
        }
    }
}

@Composable
internal fun ScreenHeader(uiState: WalletUiState) {
    // With 310dp and 180dp, cardProfileOffset is 130dp and cardBalanceHeight is 310 - 90 = 220dp.
    // The balance card therefore spans 130 to 310dp, and the top card's bottom edge at 220dp falls
    // on the balance card's vertical middle.
    val headerMaxHeight = 310.dp // Full header height
    val headerMinHeight = 180.dp // Height of the balance card
    val cardProfileOffset = headerMaxHeight - headerMinHeight
    val cardBalanceHeight = headerMaxHeight - (headerMinHeight/2)

    // offset moves the drawing 5dp up without changing the measured 310dp height, so the list
    // still reserves the full 310dp.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(headerMaxHeight)
            .offset(y = -5.dp), // Slight overlap
        contentAlignment = Alignment.TopCenter
    ) {
        // Top card: a background image stretched to the card's bounds with FillBounds, and the
        // wallet account name in white in the top-start corner.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(cardBalanceHeight),
            colors = CardDefaults.cardColors(
                containerColor = Primary,
                contentColor = Primary
            ),
            shape = RoundedCornerShape(
                bottomStart = 35.dp, bottomEnd = 35.dp,
                topStart = 0.dp, topEnd = 0.dp
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 10.dp),
        ) {
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(id = R.drawable.merchantscreenheader),
                    contentDescription = "Merchant Screen Header",
                    modifier = Modifier.fillMaxSize(),
                    alignment = Alignment.TopStart,
                    contentScale = ContentScale.FillBounds
                )

                Row(
                    modifier = Modifier
                        .padding(16.dp)
                ) {
                    UiText(
                        text = uiState.walletAccount.name,
                        color = Color.White,
                        fontSize = 20.sp
                    )
                }
            }
        }

        // Balance card. It is placed by offset, not by layout, so it overlaps the top card while
        // the Box keeps its fixed height. The gradient and its 20dp rounding are drawn by the
        // ConstraintLayout inside.
        Card(
            modifier = Modifier
                .offset(y = cardProfileOffset)
                .fillMaxWidth()
                .height(headerMinHeight)
                .padding(horizontal = 40.dp),
            shape = RoundedCornerShape(20.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = 10.dp),
        )
        {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        brush = Brush.linearGradient(
                            colors = listOf(
                                Color(0xFF0F4E7D),
                                Color(0xFF053468)  // Darker at the end
                            )
                        ),
                        shape = RoundedCornerShape(20.dp)
                    )
            ) {
                // The 12dp padding keeps the logo, label and balance away from the rounded edges.
                ScreenHeaderContent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .padding(vertical = 12.dp, horizontal = 12.dp),
                    uiState = uiState
                )

            }

        }
    }
}

// Filter chip for a place; index 0 stands for "all places" and reports no place id.
@Composable
fun PlaceFilterButton(
    uiState: WalletUiState,
    index: Int,
    place: PlaceIdAndTitleModel,
    onItemPlaceFilterClicked: (Int, Long?) -> Unit
) {
    // Selection is by position. The chip whose index equals indexPlaceFilter gets the dark fill
    // and white text; every other chip gets the light fill and dark text.
    val backgroundColor = if (uiState.indexPlaceFilter==index) Color(0xff104372) else Color(0xffF1F3F6)
    // The click lambda is remembered with the callback, index and place as keys, so FilterButton
    // gets the same lambda instance until one of them changes. Example: index 2 reports (2,
    // place.id). Index 0 reports (0, null) and shows the "all" string instead of place.title.
    FilterButton(
        backgroundColor,
        if (index == 0) stringResource(id = R.string.all) else place.title,
        Modifier.padding(SMALL_MARGIN),
        textColor = if (uiState.indexPlaceFilter==index) Color.White else Color(0xff104372),
        onClicked = remember(onItemPlaceFilterClicked, index, place) {
            { onItemPlaceFilterClicked(index, if(index==0) null else place.id) }
        }
    )
}

@Composable
fun FilterButton(
    colorButton: Color,
    title: String,
    modifier: Modifier,
    textColor: Color = Color.Gray,
    onClicked: () -> Unit,
) {
    // Fixed 30dp height with LARGE_MARGIN padding at start and end. The caller's modifier is
    // applied first, so padding it carries sits outside the 30dp.
    Button(
        onClick
        = onClicked,
        modifier = modifier.height(30.dp),
        shape = RoundedCornerShape(7.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = colorButton
        ),
        contentPadding = PaddingValues(start = LARGE_MARGIN, end = LARGE_MARGIN)
    ) {
        Text(
            text = title,
            fontFamily = FontFamily(Font(R.font.bahij_bold,)),
            color = textColor,
        )
    }
}

// Text styled with the given colour, size, weight, font family and alignment,
// using a fixed 30sp line height.
@Composable
fun UiText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    fontSize: TextUnit,
    fontWeight: Int = 500,
    fontFamily: FontFamily = FontFamily(Font(R.font.bahij_bold)),
    textAlign: TextAlign = TextAlign.Start,
) {
    // FontWeight accepts only values from 1 to 1000 and throws for anything else, so fontWeight
    // must stay in that range. The default of 500 is medium weight.
    Text(
        modifier = modifier,
        textAlign = textAlign,
        text = text,
        style = TextStyle(
            color = color,
            fontSize = fontSize,
            fontFamily = fontFamily,
            fontWeight = FontWeight(fontWeight),
            lineHeight = 30.sp
        )
    )
}

// Bank details card: an image, the bank name and the account rows.
@Composable
fun BandData(bank: Bank) {
    // Constraints place the name and the account rows so both start SMALL_MARGIN after the image.
    // The name aligns with the image's top and the rows sit directly below the name.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White)
            .padding(horizontal = MEDIUM_MARGIN, vertical = 4.dp)
    ) {
        val (imgBank, bankName, rowData) = createRefs()

        DorverelAsyncImage(
            imageUrl = "",
            modifier = Modifier
                .constrainAs(imgBank) {
                    start.linkTo(parent.start)
                }
                .size(40.dp)
                .clip(CircleShape)
        )

        UiText(
            modifier = Modifier.constrainAs(bankName) {
                start.linkTo(imgBank.end, margin = SMALL_MARGIN)
                top.linkTo(imgBank.top)
            },
            text = bank.bankName,
            color = Color.Black,
            fontSize = 13.sp
        )

        // Each RowTransfer displays a label, a colon and the value, but passes only the raw value
        // to the copy action. The clipboard therefore gets just the number, without its label.
        Column(modifier = Modifier
            .constrainAs(rowData) {
                start.linkTo(imgBank.end, margin = SMALL_MARGIN)
                top.linkTo(bankName.bottom)
            }, verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            RowTransfer(stringResource(id = R.string.account_name) + " : " + bank.accountName,
                bank.accountName)

            RowTransfer(stringResource(id = R.string.account_number) + " : " + bank.bankNumber,
                bank.bankNumber)

            RowTransfer(stringResource(id = R.string.iban_number) + " : " + bank.ibanNumber,
                bank.ibanNumber)
        }
    }
}

@Composable
fun RowTransfer(value: String, forCopy: String) {
    val context = LocalContext.current
    // Only the copy icon is clickable, not the text. The click lambda uses the context read from
    // composition.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically) {
        UiText(
            text = value,
            color = Color(0xFFA3A3A3),
            fontSize = 11.sp
        )
        // Copies the value and confirms it with a short toast
        Image(painter = painterResource(id = R.drawable.ic_copy_text),
            contentDescription = null, modifier = Modifier.clickable {
                // The toast text is the copied value, a space, and the localised copy message.
                context.copyTextToClipboard(text = forCopy)
                Toast.makeText(
                    context,
                    forCopy + " " + context.getString(R.string.copy_to_clipboard),
                    Toast.LENGTH_SHORT
                ).show()
            }, contentScale = ContentScale.None
        )
    }
}

@Preview
@Composable
private fun WalletScreenShimmerLoadingPreview() {
    // Renders the visible variant so the header placeholder can be checked in the preview pane.
    WalletScreenShimmerLoading(true)
}

@Composable
fun WalletScreenShimmerLoading(visible: Boolean) {
    // With visible false nothing is emitted. Otherwise it emits a full-size list holding only the
    // header placeholder, on the same background colour as the real list.
    if (visible)
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF9F9F9)),
            content = {
                item { WalletHeaderShimmer() }
            }
        )
}

@Composable
fun WalletHeaderShimmer() {
    // Same geometry as ScreenHeader: offItem is 310 - 180 = 130dp and the top card is 310 - 90 =
    // 220dp tall. The placeholder therefore occupies the same shape as the real header.
    val height = 310.dp
    val overlapCardHeight = 180.dp
    val offItem = height - overlapCardHeight

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .offset(y = -(5).dp),
        contentAlignment = Alignment.TopCenter
    ) {
        // Top header card, reaching down to the middle of the overlapping card
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(height - overlapCardHeight / 2),
            shape = RoundedCornerShape(bottomStart = 35.dp, bottomEnd = 35.dp),
            colors = CardDefaults.cardColors(
                containerColor = primary,
                contentColor = primary
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 10.dp),
            content = {}
        )

        // Overlapping card
        Card(
            modifier = Modifier
                .offset(y = offItem)
                .fillMaxWidth()
                .height(overlapCardHeight)
                .padding(horizontal = 40.dp),
            shape = RoundedCornerShape(20.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = 10.dp),
            content = {}
        )


    }
}

// Shimmer placeholder composables for the wallet screen: the top section,
// the transaction rows and the list section builders that use them.

@Composable
fun ScreenViewTypeRowShimmer() {
    // A 100dp rounded card with a 20dp side inset and one shimmer block. placesSimmer uses it as
    // the single placeholder for the place filter row.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(100.dp)
            .padding(horizontal = 20.dp)
            .shadow(
                elevation = 10.dp,
                shape = RoundedCornerShape(20.dp)
            )
            .background(color = Color.White, shape = RoundedCornerShape(20.dp)),
        shape = RoundedCornerShape(20.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 10.dp)
    ) {
        Shimmer(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(20.dp))
                .padding(
                    vertical = 10.dp,
                    horizontal = 20.dp
                )
        )
    }
}

@Composable
fun TopSectionShimmer() {
    // Card with its top corners rounded like TopSection, holding three grey shimmer shapes.
    Card(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = RoundedCornerShape(topStart = 13.dp, topEnd = 13.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFFF9F9F9))
    ) {
        // All three shapes align to the Box centre, so they overlap. Only the first one's end
        // padding and the last one's start padding shift them slightly apart.
        Box(modifier = Modifier.padding(vertical = 16.dp, horizontal = 7.dp)) {
            Shimmer(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(end = 7.dp)
                    .height(25.dp)
                    .width(50.dp)
                    .background(color = Color.LightGray, shape = RoundedCornerShape(10.dp))
            )
            Shimmer(
                modifier = Modifier
                    .align(Alignment.Center)
                    .height(15.dp)
                    .width(100.dp)
                    .background(color = Color.LightGray, shape = RoundedCornerShape(10.dp))
            )
            Shimmer(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(start = 7.dp)
                    .size(25.dp)
                    .background(color = Color.LightGray, shape = CircleShape)
            )
        }
    }
}


/**
 * Emits one item or none, so callers can call it with the visibility predicate directly.
 */
fun LazyListScope.placesSimmer(visible: Boolean){
    if (visible){
        item { ScreenViewTypeRowShimmer() }
    }
}

/**
 * Two groups, each a 65dp heading placeholder followed by five 70dp row placeholders. That makes
 * 12 items and 2 × (65 + 5 × 70) = 830dp in total. Nothing is added when visible is false.
 */
fun LazyListScope.transactionsSimmer(visible: Boolean){
    if (visible){
        item {
            ViewTypeRowView(height = 65.dp) {
                TopTransactionShimmer()
            }
        }
        items(5) {
            ViewTypeRowView ( height = 70.dp ) {
                Box(
                    modifier = Modifier
                        .background(Color.White, RoundedCornerShape(10.dp))
                        .fillMaxWidth()
                )
                {
                    TransactionItemShimmer()
                }
            }
        }
        item {
            ViewTypeRowView(height = 65.dp) {
                TopTransactionShimmer()
            }
        }
        items(5) {
            ViewTypeRowView ( height = 70.dp ) {
                Box(
                    modifier = Modifier
                        .background(Color.White, RoundedCornerShape(10.dp))
                        .fillMaxWidth()
                )
                {
                    TransactionItemShimmer()
                }
            }
        }
    }
}

@Composable
fun TopTransactionShimmer() {
    // A 70 by 15dp grey bar with the same 16dp start and top inset as TopProcess, in the place of
    // a heading.
    Box(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
    ) {
        Shimmer(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp)
                .width(70.dp)
                .height(15.dp)
                .background(Color.LightGray, RoundedCornerShape(10.dp))
        )
    }
}

// Placeholder row shown while a wallet transaction loads.
@Composable
fun TransactionItemShimmer() {
    Box(
        modifier = Modifier.background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        // In a 40dp row, a 40dp-wide circle fills the height and two lines, 80dp and 120dp wide,
        // stack beside it. SpaceBetween pushes a trailing 80dp line to the far end.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 4.dp)
                .fillMaxWidth()
                .height(40.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Shimmer(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(40.dp)
                        .clip(CircleShape)
                        .background(Color.LightGray, shape = CircleShape),
                )
                Spacer(modifier = Modifier.width(8.dp))
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(vertical = 4.dp),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.SpaceBetween
                ) {

                    Shimmer(
                        modifier = Modifier
                            .width(80.dp)
                            .height(12.dp)
                            .clip(CircleShape)
                            .background(Color.LightGray, shape = CircleShape),
                    )

                    Shimmer(
                        modifier = Modifier
                            .width(120.dp)
                            .height(12.dp)
                            .clip(CircleShape)
                            .background(Color.LightGray, shape = CircleShape),
                    )

                }
            }

            Shimmer(
                modifier = Modifier
                    .width(80.dp)
                    .height(12.dp)
                    .clip(CircleShape)
                    .background(Color.LightGray, shape = CircleShape),
            )
        }
    }
}

// Adds five placeholder items to the list while visible.
fun LazyListScope.banksShimmer(visible: Boolean) {
    // With visible false no branch matches and nothing is emitted.
    when {
        visible -> {
            items(5) {
                BankCardShimmer()
            }
        }
    }
}

@Composable
fun BankCardShimmer() {
    // A 28dp circle beside two lines, 100dp and 50dp wide, centred in a 40dp row. The background
    // is drawn in CircleShape before clip, so the clip bounds only what Shimmer itself draws.
    Box(
        modifier = Modifier.background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 4.dp)
                .fillMaxWidth()
                .height(40.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Shimmer(
                modifier = Modifier
                    .size(28.dp)
                    .clip(CircleShape)
                    .background(Color.LightGray, shape = CircleShape),
            )

            Spacer(modifier = Modifier.width(8.dp))

            Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Center) {
                Shimmer(
                    modifier = Modifier
                        .width(100.dp)
                        .height(10.dp)
                        .background(Color.LightGray, shape = CircleShape)
                        .clip(CircleShape),
                )

                Spacer(modifier = Modifier.height(4.dp))

                Shimmer(
                    modifier = Modifier
                        .width(50.dp)
                        .height(10.dp)
                        .background(Color.LightGray, shape = CircleShape)
                        .clip(CircleShape),
                )
            }

        }

    }
}

// Placeholder shown while a bank item loads: a round avatar beside four text lines.
@Composable
fun BankItemShimmer() {
    // Four lines widening from 80dp to 140dp in 20dp steps, spaced 16dp apart, next to a 40dp
    // circle.
    Box(modifier = Modifier.background(Color.White)) {
        Row(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Shimmer(
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(Color.LightGray, CircleShape)
            )

            Spacer(modifier = Modifier.width(16.dp))

            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Shimmer(
                    modifier = Modifier
                        .width(80.dp)
                        .height(15.dp)
                        .clip(CircleShape)
                        .background(Color.LightGray, CircleShape)
                )

                Shimmer(
                    modifier = Modifier
                        .width(100.dp)
                        .height(15.dp)
                        .clip(CircleShape)
                        .background(Color.LightGray, CircleShape)
                )

                Shimmer(
                    modifier = Modifier
                        .width(120.dp)
                        .height(15.dp)
                        .clip(CircleShape)
                        .background(Color.LightGray, CircleShape)
                )

                Shimmer(
                    modifier = Modifier
                        .width(140.dp)
                        .height(15.dp)
                        .clip(CircleShape)
                        .background(Color.LightGray, CircleShape)
                )
            }
        }
    }
}

/**
 * The wallet list: the header (balance, view type switch, top section) first, then the rows of the
 * selected view type, then a white 75dp bottom gap.
 */
fun LazyListScope.walletScreenContentItems(
    uiState: WalletUiState,
    transactionsPaging: LazyPagingItems<TransactionModel>,
    context: Context,
    onItemPlaceFilterClicked: (placeId: Int, reportPlaceId: Long?) -> Unit,
    onClickTransaction: (TransactionModel) -> Unit,
    onClickScreenViewType: (WalletScreenType) -> Unit,
    onSelectYear: (Int) -> Unit,
) {
    // The header, the view type row and the top section form one list item, so they scroll off as
    // a single block.
    item {
        ScreenHeader(uiState = uiState)
        Spacer(modifier = Modifier.height(30.dp))
        ScreenViewTypeRow(uiState = uiState, onClickScreenViewType = onClickScreenViewType)
        Spacer(modifier = Modifier.height(30.dp))
        TopSection(uiState = uiState, onSelectYear = onSelectYear)
    }
    // Only the rows for the selected view type are added. Changing walletScreenType replaces
    // everything between the header item and the final gap.
    when (uiState.walletScreenType) {
        WalletScreenType.Transactions -> transactionsContent(
            uiState, transactionsPaging, context, onItemPlaceFilterClicked, onClickTransaction
        )
        WalletScreenType.Banks -> banksContent(uiState)
    }
    // This white 75dp gap comes after whatever the selected view added, including the banks view's
    // own 74dp spacer and the transactions view's 75dp spacer.
    item {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(75.dp)
                .background(color = Color.White)
        )
    }
}

/** One filter chip per merchant place, keyed by position; the first chip stands for all places. */
fun LazyListScope.transactionsContentRowItems(
    uiState: WalletUiState,
    onItemPlaceFilterClicked: (placeId: Int, reportPlaceId: Long?) -> Unit,
) {
    // itemsIndexed supplies list positions, and PlaceFilterButton compares each one with
    // indexPlaceFilter. Selection therefore follows position in merchantPlaces, and the place at
    // position 0 is shown as "all" whatever its title.
    itemsIndexed(uiState.merchantPlaces) { index, place ->
        PlaceFilterButton(uiState, index, place, onItemPlaceFilterClicked)
    }
}

/** A picture over a centred message, for the transaction error and empty states. */
@Composable
fun WalletScreenCommonState(@DrawableRes img: Int, @StringRes text: Int) {
    // Full-width white column: a 150dp picture, a MEDIUM_MARGIN gap and centred 16sp text, with
    // MEDIUM_MARGIN padding above and below.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(vertical = MEDIUM_MARGIN),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = img),
            contentDescription = null,
            modifier = Modifier.size(150.dp)
        )
        Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
        UiText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = text),
            color = Color.Black,
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
    }
}

/** Thin bar across the list while the banks load. */
@Composable
fun LoadingProgressBar() {
    // No progress value is passed, so the indicator is indeterminate and keeps animating in the
    // primary colour.
    LinearProgressIndicator(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        color = primary
    )
}

/** A white full-width row of the given height holding a placeholder. */
@Composable
fun ViewTypeRowView(height: Dp, content: @Composable () -> Unit) {
    // The caller fixes the height (65dp for headings, 70dp for rows in transactionsSimmer),
    // whatever size the content measures.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .background(Color.White)
    ) {
        content()
    }
}

/** Balance card body: the logo at the top end, the label beside it and the balance below. */
@Composable
fun ScreenHeaderContent(modifier: Modifier, uiState: WalletUiState) {
    // The logo is pinned top-end with VERY_SMALL_MARGIN. The label's bottom aligns with the logo's
    // bottom, and the label fills the width from LARGE_MARGIN at the start to SMALL_MARGIN before
    // the logo. The balance fills the space between the label and the bottom edge.
    ConstraintLayout(modifier = modifier) {
        val (dorverelLogo, yourBalanceLabel, balanceText) = createRefs()
        Image(
            painter = painterResource(id = R.drawable.ic_dorverel_yellow),
            contentDescription = "Dorverel Logo",
            contentScale = ContentScale.Inside,
            modifier = Modifier
                .constrainAs(dorverelLogo) {
                    top.linkTo(parent.top, VERY_SMALL_MARGIN)
                    end.linkTo(parent.end, VERY_SMALL_MARGIN)
                }
                .size(60.dp)
                .clip(CircleShape)
        )
        UiText(
            text = stringResource(id = R.string.your_balance),
            color = Color.White,
            fontSize = 16.sp,
            modifier = Modifier.constrainAs(yourBalanceLabel) {
                bottom.linkTo(dorverelLogo.bottom)
                start.linkTo(parent.start, LARGE_MARGIN)
                end.linkTo(dorverelLogo.start, SMALL_MARGIN)
                width = Dimension.fillToConstraints
            }
        )
        AnimatedContent(
            targetState = uiState.walletAccount.balance,
            label = "",
            transitionSpec = { flipAnimation() using SizeTransform(true) },
            modifier = Modifier.constrainAs(balanceText) {
                top.linkTo(yourBalanceLabel.bottom, SMALL_MARGIN)
                start.linkTo(parent.start, LARGE_MARGIN)
                end.linkTo(parent.end, LARGE_MARGIN)
                bottom.linkTo(parent.bottom, SMALL_MARGIN)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }
        ) { balance ->
            UiText(
                text = "${roundToTwoDecimalPlaces(balance.toDoubleOrNull())} ${stringResource(id = R.string.sar)}",
                color = Color.White,
                fontSize = 36.sp
            )
        }
    }
}
