/*
 * Builds a Compose screen that shows one delivery's details for a merchant and registers it in the
 * navigation graph. DeliveryDetailsScreen gets DeliveryDetailsViewModel from Hilt. It passes the
 * view model's screen state to ScreenContentHandler, together with the real content and a shimmer
 * skeleton, and navigates up whenever the view model's effect flow emits. Taps in the shortcuts
 * row and the top bar reach the view model only as DeliveryDetailsUiEvents through onEvent. The
 * body then shows the payment, transfer history or documents sheets, or the stop dialog, according
 * to boolean flags in DeliveryDetailsUiState.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBackIos
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.CalendarMonth
import androidx.compose.material.icons.rounded.Schedule
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.ScreenContentHandler
import com.dorverel.presentation.compose.ui.shared.Shimmer
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.sdp
import com.dorverel.presentation.compose.ui.shared.ssp
import com.dorverel.presentation.compose.ui.theme.borderGrayMerchant
import com.dorverel.presentation.compose.ui.theme.primaryLight01
import com.dorverel.presentation.compose.ui.theme.secondary
import com.dorverel.presentation.navigation.merchant.DeliveryDetails
import com.dorverel.util.toLogE
import kotlinx.coroutines.flow.collectLatest

/**
 * Extension on NavGraphBuilder so the host graph can add this destination with one call, supplying
 * how to go back.
 */
fun NavGraphBuilder.deliverDetailsMerchantScreenRoute(
    navigateUp: () -> Unit
) {
    // Type-safe destination keyed on the DeliveryDetails route class; any arguments that route
    // carries are not read here, since the screen gets everything from its view model.
    composable<DeliveryDetails> {
        DeliveryDetailsScreen(navigateUp = { navigateUp() })
    }
}

/**
 * Entry composable; the default view model is scoped by hiltViewModel to the current navigation
 * back stack entry, so state survives recomposition and configuration changes for as long as this
 * destination is on the stack.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeliveryDetailsScreen(
    viewModel: DeliveryDetailsViewModel = hiltViewModel(),
    navigateUp: () -> Unit
) {
    // State is read once per composition; the nested composables below receive this same object,
    // so flag changes in it decide which sheets and dialogs appear.
    val state = viewModel.state
    // Keyed on Unit, so the collector starts when the screen enters composition and is not
    // restarted on recomposition; it is cancelled when the screen leaves.
    LaunchedEffect(Unit) {
        // Every emission triggers navigateUp, whatever the effect's value, so any effect the view
        // model sends closes this screen.
        viewModel.effectFlow.collectLatest {
            navigateUp()
        }
    }

    //scroll behaviours
    val scrollBehaviour = TopAppBarDefaults.enterAlwaysScrollBehavior(
        state = rememberTopAppBarState()
    )
    // The scroll behaviour is wired to the Scaffold through nestedScroll. Scroll deltas from the
    // LazyColumn inside therefore reach the top bar, which with enterAlways hides on upward scroll
    // and comes back on any downward scroll.
    ScreenContentHandler(
        state = state.screenSate,
        screenContent = {
            Scaffold(modifier = Modifier.nestedScroll(scrollBehaviour.nestedScrollConnection),
                containerColor = Color.White,
                topBar = {
                    DeliveryDetailsTopAppBar(scrollBehavior = scrollBehaviour, onEvent = viewModel::onEvent)
                },
                content = {
                    DeliveryDetailsScreenContent(it, state, viewModel::onEvent)
                }
            )
        },
        onRetry = {
        },
        shimmerContent = {
            DeliveryDetailsShimmer()
        }
    )
}

//region Body
@Composable
fun DeliveryDetailsScreenContent(
    paddingValues: PaddingValues,
    state: DeliveryDetailsUiState,
    onEvent: (DeliveryDetailsUiEvents) -> Unit
) {
    // Padded by the Scaffold's inner padding so the first item starts below the top app bar
    // instead of under it.
    LazyColumn(
        modifier = Modifier
            .padding(paddingValues = paddingValues)
            .fillMaxWidth()
    ) {
        // Each section is its own lazy item, so sections are composed only when scrolled into view
        // and recycled individually.
        item {
            //delivery info
            DeliveryInfo(state, onEvent)
        }
        // Thin divider between the profile block and the shortcuts row.
        item {
            //line
            HorizontalDivider(color = borderGrayMerchant)
        }
        // The shortcuts row is the only source of the events that open the sheets and the stop
        // dialog rendered at the end of this function.
        item {
            //shortcuts
            DeliveryDetailsShortcuts(onEvent)
        }
        // Thicker 6.sdp divider that separates the header area from the order list; the shimmer
        // below reproduces it with the same thickness and colour.
        item {
            //another line
            HorizontalDivider(thickness = 6.sdp, color = primaryLight01)
        }
        // Title and its spacer share one item, so they scroll together and the 16.sdp gap always
        // stays under the title.
        item {
            //title
            UiText(text = stringResource(R.string.order_details))
            Spacer(modifier = Modifier.height(16.sdp))
        }
        //random
        items(5) {
            // Called five times; the composable takes no arguments, so all five cards render
            // identical content.
            DeliveryDetailsOrderDetails()
        }
    }
    // The sheets and the dialog sit outside the LazyColumn and are tested by separate ifs, so each
    // one appears and disappears only with its own flag, and two flags set at once would show
    // both.
    if (state.showPaymentBottomSheet) DeliveryPayment(
        state,
        paddingValues,
        onEvent = { onEvent(it) }
    )
    if (state.showTransferBottomSheet) DeliveryTransferHistory(
        state,
        paddingValues,
        onEvent =
        { onEvent(it) }
    )
    if (state.showDocumentsBottomSheet) DeliveryDetailsDocuments(
        state,
        paddingValues,
        onEvent =
        { onEvent(it) }
    )
    // Unlike the sheets, the dialog gets only the event callback and no state or padding.
    if (state.showStopAgentAlert) StopAgentDialog(onEvent = { onEvent(it) })
}
//endregion Body

@Composable
fun DeliveryInfo(state: DeliveryDetailsUiState, onEvent: (DeliveryDetailsUiEvents) -> Unit) {
    val context = LocalContext.current
    // Header block: profile image, name and role, contact icons, then a row of three statistics.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.sdp)
    ) {
        Image(
            painter = painterResource(R.drawable.delivery_details_profile),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(8.sdp))
        UiText(text = "سالم خالد", fontSize = 16.ssp, color = Color.Black)
        UiText(
            text = "مندوب المثال",
            fontSize = 13.ssp,
            color = Color.Gray,
            fontFamily = FontFamily(Font(R.font.bahij_semi_bold))
        )
        Spacer(modifier = Modifier.height(8.sdp))
        // Contact icons are plain images with no click handlers, so tapping them does nothing.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
        ) {
            Image(
                painter = painterResource(id = R.drawable.call_icon_delivery),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(16.sdp))
            Image(painter = painterResource(R.drawable.whatsapp_icon_delivery), contentDescription = null)
        }
        Spacer(modifier = Modifier.height(16.sdp))
        // Statistics row. Each of the three columns has weight 1f, so they split the width left
        // after the two dividers equally; on a 328.sdp-wide row each column gets roughly a third
        // of what the dividers leave.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.fillMaxWidth()
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .weight(1f)
            ) {
                UiText(
                    text = stringResource(R.string.unpaid_dues),
                    fontSize = 11.ssp,
                    color = Color.Gray,
                    fontFamily = FontFamily(Font(R.font.bahij_semi_bold))
                )
                Spacer(modifier = Modifier.height(8.sdp))
                UiText(
                    text = "35 ${stringResource(R.string.sar)}",
                    fontSize = 14.ssp,
                    color = Color.Black,
                    fontFamily = FontFamily(Font(R.font.bahij_bold))
                )
            }
            // Divider is 50.sdp tall with 5.sdp bottom padding, so it stops short of the bottom of
            // the taller column text.
            VerticalDivider(
                modifier = Modifier
                    .padding(bottom = 5.sdp)
                    .height(50.sdp),
                color = borderGrayMerchant
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .weight(1f)
            ) {
                UiText(
                    text = stringResource(R.string.rating),
                    fontSize = 11.ssp,
                    color = Color.Gray,
                    fontFamily = FontFamily(Font(R.font.bahij_semi_bold))
                )
                Spacer(modifier = Modifier.height(8.sdp))
                UiText(
                    text = " 4 k 5",
                    fontSize = 14.ssp,
                    color = Color.Black,
                    fontFamily = FontFamily(Font(R.font.bahij_bold))
                )
            }
            VerticalDivider(
                modifier = Modifier
                    .padding(bottom = 5.sdp)
                    .height(50.sdp),
                color = borderGrayMerchant
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .weight(1f)
            ) {
                UiText(
                    text = stringResource(R.string.number_of_orders),
                    fontSize = 11.ssp,
                    color = Color.Gray,
                    fontFamily = FontFamily(Font(R.font.bahij_semi_bold))
                )
                Spacer(modifier = Modifier.height(8.sdp))
                UiText(
                    text = "3" + stringResource(R.string.orders),
                    fontSize = 14.ssp,
                    color = Color.Black,
                    fontFamily = FontFamily(Font(R.font.bahij_bold))
                )
            }
        }
    }
}

/**
 * Declared on LazyItemScope, so it can only be called from inside a lazy list item, as in the
 * items(5) block above.
 */
@Composable
fun LazyItemScope.DeliveryDetailsOrderDetails() {

    // Modifier order matters: the outer padding keeps a 16.sdp margin around the card, then the
    // border is drawn, then 12.sdp inner padding keeps content off the border. Swapping border and
    // the last padding would draw the border tight around the text.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(start = 16.sdp, top = 0.dp, end = 16.sdp, bottom = 8.sdp)
            .fillMaxWidth()
            .border(
                1.sdp, borderGrayMerchant,
                RoundedCornerShape(16.sdp)
            )
            .padding(12.sdp)
    ) {
        // The weighted spacer takes all free width, pushing the arrow icon to the row's end edge.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            UiText(text = stringResource(R.string.order_number) + ": 84645#", fontSize = 14.ssp)
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBackIos,
                contentDescription = null
            )
        }
        UiText(
            text = stringResource(R.string.total_demand) + ": 120 " + stringResource(R.string.sar),
            fontSize = 14.ssp,
            color = Color.Gray,
            fontFamily = FontFamily(Font(R.font.bahij_semi_bold))
        )
        Spacer(modifier = Modifier.height(4.sdp))
        HorizontalDivider(color = borderGrayMerchant)
        Spacer(modifier = Modifier.height(4.sdp))
        // Leading and trailing spacers both have weight 1f and split the leftover width equally,
        // which centres the four icon and text groups in the row.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.sdp, top = 8.sdp, end = 8.sdp)
        ) {
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                imageVector = Icons.Filled.Star,
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 4.sdp, bottom = 2.sdp)
                    .size(18.sdp),
                tint = secondary
            )
            UiText(
                text = "5 ${stringResource(R.string.store)}",
                fontSize = 11.ssp,
                color = Color.Gray,
                fontFamily = FontFamily(Font(R.font.bahij_semi_bold))
            )
            VerticalDivider(
                modifier = Modifier
                    .padding(horizontal = 8.sdp)
                    .height(20.sdp),
                color = borderGrayMerchant
            )
            Icon(
                imageVector = Icons.Filled.Star,
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 4.sdp, bottom = 2.sdp)
                    .size(18.sdp),
                tint = secondary
            )
            UiText(
                text = "5 ${stringResource(R.string.delivery_rating)}",
                fontSize = 11.ssp,
                color = Color.Gray,
                fontFamily = FontFamily(Font(R.font.bahij_semi_bold))
            )
            VerticalDivider(
                modifier = Modifier
                    .padding(horizontal = 8.sdp)
                    .height(20.sdp),
                color = borderGrayMerchant
            )
            Icon(
                imageVector = Icons.Outlined.CalendarMonth,
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 4.sdp, bottom = 2.sdp)
                    .size(18.sdp),
                tint = Color.Black
            )
            UiText(
                text = "30 june 2024",
                fontSize = 11.ssp,
                color = Color.Gray,
                fontFamily = FontFamily(Font(R.font.bahij_semi_bold))
            )
            VerticalDivider(
                modifier = Modifier
                    .padding(horizontal = 8.sdp)
                    .height(20.sdp),
                color = borderGrayMerchant
            )
            Icon(
                imageVector = Icons.Rounded.Schedule,
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 4.sdp, bottom = 2.sdp)
                    .size(18.sdp),
                tint = Color.Black
            )
            UiText(
                text = "02:02:02",
                fontSize = 11.ssp,
                color = Color.Gray,
                fontFamily = FontFamily(Font(R.font.bahij_semi_bold))
            )
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}


/**
 * Four shortcuts with three weight-1f spacers between them. The first and last touch the 16.sdp
 * padded edges and the gaps share the remaining width equally. Each item maps to exactly one
 * DeliveryDetailsUiEvents value.
 */
@Composable
fun DeliveryDetailsShortcuts(onEvent: (DeliveryDetailsUiEvents) -> Unit) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.sdp)
    ) {
        DeliveryDetailsShortcutsItem(R.drawable.payment_card_merchant, R.string.settlement_of_dues) {
            onEvent.invoke(DeliveryDetailsUiEvents.OpenPaymentSheet)
        }
        Spacer(modifier = Modifier.weight(1f))
        DeliveryDetailsShortcutsItem(R.drawable.transaction_merchant, R.string.transfer_history) {
            "adsasdadsadadsdasd".toLogE()
            onEvent(DeliveryDetailsUiEvents.OpenDeliveryTransferHistoryBottomSheet)
        }
        Spacer(modifier = Modifier.weight(1f))
        DeliveryDetailsShortcutsItem(R.drawable.documents_merchant, R.string.delivery_documents) {
            onEvent.invoke(DeliveryDetailsUiEvents.OpenDeliveryDocumentsBottomSheet)
        }
        Spacer(modifier = Modifier.weight(1f))
        // Stop opens a confirmation dialog through OpenDeliveryStopDialog rather than acting at
        // once; the StopAgentDialog shown in the body then gets its own events through onEvent.
        DeliveryDetailsShortcutsItem(R.drawable.pause_merchant, R.string.stop_delivery) {
            onEvent.invoke(DeliveryDetailsUiEvents.OpenDeliveryStopDialog)
        }
    }
}

/**
 * Reusable shortcut tile. The click target is the whole column, so the icon, the gap and the label
 * all respond to taps.
 */
@Composable
fun DeliveryDetailsShortcutsItem(
    @DrawableRes imageResourceId: Int, @StringRes textResourceId: Int, onClick: () -> Unit
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier.clickable {
            onClick.invoke()
        }
    ) {
        Image(painter = painterResource(id = imageResourceId), contentDescription = null)

        Spacer(modifier = Modifier.height(8.sdp))
        UiText(
            text = stringResource(textResourceId),
            fontSize = 11.ssp,
            fontFamily = FontFamily(Font(R.font.bahij_semi_bold))
        )
    }
}

/**
 * Back goes only through onEvent as OnClickBack. This bar never calls navigateUp itself; the
 * screen leaves only when the view model emits on effectFlow.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeliveryDetailsTopAppBar(
    scrollBehavior: TopAppBarScrollBehavior,
    onEvent: (DeliveryDetailsUiEvents) -> Unit
) {
    // The navigation icon is a 38.sdp white Card with 2.dp elevation whose own onClick handles
    // taps, so no separate clickable modifier is needed.
    CenterAlignedTopAppBar(title = {
        UiText(text = "Example")
    }, navigationIcon = {
        Card(
            onClick = {
                onEvent(DeliveryDetailsUiEvents.OnClickBack)
            },
            modifier = Modifier
                .padding(start = 16.sdp)
                .size(38.sdp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(2.dp),
        ) {
            Icon(
                Icons.AutoMirrored.Filled.ArrowBackIos, "", Modifier.align(Alignment.CenterHorizontally)
            )
        }
    }, colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
        containerColor = Color.White
    ), scrollBehavior = scrollBehavior
    )
}

/**
 * Loading skeleton drawn in the same vertical order as the real content, so the layout does not
 * jump when it is replaced. It fills the whole screen with a white background and has no top bar.
 */
@Composable
fun DeliveryDetailsShimmer() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        // The 125.sdp circle stands in for the profile image; the background is drawn with
        // CircleShape before the clip, so the grey fill is already round.
        Spacer(modifier = Modifier.height(64.sdp))
        Shimmer(
            modifier = Modifier
                .size(125.sdp)
                .background(Color.LightGray, shape = CircleShape)
                .clip(CircleShape)
        )
        Spacer(modifier = Modifier.height(64.sdp))
        // This block covers the name and the statistics row of the header.
        Shimmer(
            modifier = Modifier
                .padding(horizontal = 16.sdp)
                .fillMaxWidth()
                .height(60.sdp)
                .background(Color.LightGray, shape = RoundedCornerShape(10.sdp))
        )
        Spacer(modifier = Modifier.height(8.sdp))
        // Same thin divider as the real list's first separator.
        HorizontalDivider(color = borderGrayMerchant)
        Spacer(modifier = Modifier.height(12.sdp))
        // This block covers the shortcuts row.
        Shimmer(
            modifier = Modifier
                .padding(horizontal = 16.sdp)
                .fillMaxWidth()
                .height(60.sdp)
                .background(Color.LightGray, shape = RoundedCornerShape(10.sdp))
        )
        Spacer(modifier = Modifier.height(8.sdp))
        // Matches the real screen's 6.sdp primaryLight01 divider above the order list.
        HorizontalDivider(thickness = 6.sdp, color = primaryLight01)
        Spacer(modifier = Modifier.height(16.sdp))

        // Start-aligned 90.sdp block standing in for the order details title; align overrides the
        // column's centre alignment for this child only.
        Shimmer(
            modifier = Modifier
                .padding(horizontal = 16.sdp)
                .align(Alignment.Start)
                .width(90.sdp)
                .height(30.sdp)
                .background(Color.LightGray, shape = RoundedCornerShape(10.sdp))
        )
        Spacer(modifier = Modifier.height(16.sdp))

        ////////////////// 1
        Shimmer(
            modifier = Modifier
                .padding(horizontal = 16.sdp)
                .fillMaxWidth()
                .height(110.sdp)
                .background(Color.LightGray, shape = RoundedCornerShape(10.sdp))
        )
        // Three 110.sdp card placeholders follow with 8.sdp gaps, fewer than the five cards the
        // real list shows.
        Spacer(modifier = Modifier.height(8.sdp))

        ////////// 2

        Shimmer(
            modifier = Modifier
                .padding(horizontal = 16.sdp)
                .fillMaxWidth()
                .height(110.sdp)
                .background(Color.LightGray, shape = RoundedCornerShape(10.sdp))
        )
        Spacer(modifier = Modifier.height(8.sdp))

        ////////// 3

        Shimmer(
            modifier = Modifier
                .padding(horizontal = 16.sdp)
                .fillMaxWidth()
                .height(110.sdp)
                .background(Color.LightGray, shape = RoundedCornerShape(10.sdp))
        )
    }
}
