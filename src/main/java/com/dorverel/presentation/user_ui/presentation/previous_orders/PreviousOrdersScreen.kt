/*
 * Shows a user's previous orders as a paged list of order cards, with pull-to-refresh.
 * PreviousOrdersScreen collects the view model's paging flow and its one-shot effect flow. The
 * refresh load state decides what is drawn: shimmer placeholders, an error toast over the list, or
 * the list with a loading overlay. PreviousOrdersScreenContent wraps a Scaffold in a refresher
 * that sends OnRefreshScreen back to the view model, and hands the padding, paging items and event
 * callback to PreviousOrdersListContent. PreviousOrderItem and NewPreviousOrderItem each draw one
 * PreviousOrder card, and the two differ in how they show status and whether they offer reorder.
 */
package com.dorverel.presentation.user_ui.presentation.previous_orders

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.domain.model.cart.previous_order.PreviousOrder
import com.dorverel.presentation.compose.ui.shared.Loading
import com.dorverel.presentation.compose.ui.shared.OrdersShimmerItem
import com.dorverel.presentation.compose.ui.shared.RefresherScreen
import com.dorverel.presentation.compose.ui.shared.Steep
import com.dorverel.presentation.compose.ui.shared.Stepper
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.sdp
import com.dorverel.presentation.compose.ui.shared.ssp
import com.dorverel.presentation.compose.ui.theme.customRed
import com.dorverel.presentation.compose.ui.theme.secondary
import com.dorverel.presentation.compose.ui.theme.yellow
import com.dorverel.presentation.user_ui.presentation.current_orders.convertOrderStateToNumber
import com.dorverel.util.OrderState
import com.dorverel.util.formatDoubleToTwoDecimalPlaces
import kotlinx.coroutines.flow.collectLatest

/**
 * Entry composable for the screen. The view model comes from Hilt by default. The two navigation
 * callbacks never reach the UI tree; they are only handed to the effect handler, so navigation
 * happens only in response to effects the view model emits.
 */
@Composable
fun PreviousOrdersScreen(
    vm: PreviousOrdersVM = hiltViewModel(),
    navigateUp: (String) -> Unit,
    navigate: (String) -> Unit
) {
    // state is read here but only used in the final branch below, for the full-screen loading
    // overlay.
    val state = vm.state
    // Turns the view model's paging flow into LazyPagingItems, whose loadState.refresh drives the
    // branch chosen below and whose items go to the list content.
    val placeItems = vm.previousOrder.collectAsLazyPagingItems()
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // The snackbar host state is kept with remember so it survives recomposition. The effect
    // handler and the Scaffold's snackbar host share this same instance, so snackbars the handler
    // shows appear in that host.
    val snackBarHostState = remember { SnackbarHostState() }

    // Keyed on Unit, so collection starts once and lasts as long as this composable stays in
    // composition. The handler is built once, capturing the first context, scope and callbacks.
    // Because collectLatest is used, a new effect cancels a handler call that is still suspended,
    // for example while a snackbar is showing.
    LaunchedEffect(Unit) {
        vm.effectFlow.collectLatest(
            PreviousOrdersEffectHandler(
                scope = coroutineScope,
                navigate = navigate,
                navigateUp = navigateUp,
                snackbarHostState = snackBarHostState,
                context = context
            )::handle
        )
    }
    // Only the refresh state is checked here. The state of append and prepend loads has no effect
    // on which branch is composed.
    when (placeItems.loadState.refresh) {
        is LoadState.Loading -> {
          // While the first load or a refresh runs, three shimmer rows replace the whole content.
          // The refresher is not composed in this state, so a swipe cannot start a second refresh.
          Column(modifier = Modifier.fillMaxSize()) {
              repeat(3){
                  OrdersShimmerItem()
              }

          }
        }
        is LoadState.Error -> {
            // The when has already matched refresh as Error, so this cast re-reads the same state
            // to reach its throwable.
            val error = placeItems.loadState.refresh as LoadState.Error
            // In this branch the toast is raised once per error and the list stays composed so it
            // can be pulled to refresh; the screen loading indicator is not composed.
            LaunchedEffect(error) {
                // The effect is keyed on the error object, so the toast shows again only when a
                // new Error instance arrives, not on each recomposition.
                Toast.makeText(context, error.error.message, Toast.LENGTH_LONG).show()
            }
            PreviousOrdersScreenContent(
                onEvent = { event ->
                    vm.processEvent(event)
                },
                hostState = snackBarHostState,
                currentOrder = placeItems
            )
        }
        else -> {
            PreviousOrdersScreenContent(
                onEvent = { event ->
                    vm.processEvent(event)
                },
                hostState = snackBarHostState,
                currentOrder = placeItems
            )

            // Composed after the content, so the overlay draws on top of the list whenever
            // showScreenLoading is set.
            Loading(state.showScreenLoading)
        }
    }
}
/**
 * Wraps the list in pull-to-refresh and a Scaffold. A swipe sends OnRefreshScreen to onEvent; this
 * composable does not call refresh on the paging items itself.
 */
@Composable
fun PreviousOrdersScreenContent(
    onEvent: (PreviousOrdersEvent) -> Unit,
    hostState: SnackbarHostState,
    currentOrder: LazyPagingItems<PreviousOrder>
) {
    RefresherScreen(onSwiped = {
        onEvent(PreviousOrdersEvent.OnRefreshScreen)
    }, indicatorColor = yellow) {
    Scaffold(
        snackbarHost = SnackbarHostContent(hostState).content,
        content = {
            PreviousOrdersListContent(
                it, currentOrder, onEvent
            )
        }
    )}
}

/**
 * Card for one previous order that uses a progress stepper for its status. A tap anywhere on the
 * card that a child does not take passes only the order id to onItemClicked.
 */
@Composable
fun PreviousOrderItem(
    currentItem: PreviousOrder,
    onItemClicked: (Int) -> Unit
) {

    Column(modifier = Modifier
        .fillMaxWidth()
        .clickable { onItemClicked(currentItem.id) }) {
        // A thick, light top divider separates this card from the one above it.
        HorizontalDivider(thickness = 4.dp, color = Color(0xFFF9F9FB))
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(all = 16.dp)){
        Column (modifier = Modifier.weight(1f)){
           Row (verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)){
               Image(painter = painterResource(id = R.drawable.ic_confirm_yellow), contentDescription ="confirm",
                   modifier = Modifier.size(24.dp) )
               UiText(
                   text = stringResource(R.string.prepare_the_order),
                   fontSize = 14.sp
               )

                   UiText(
                       text = "#"+" "+currentItem.id,
                       fontSize = 14.sp

                   )

           }
            Spacer(modifier = Modifier.height(16.dp))
                // When an order has more than three lines, only the first two are listed and the
                // rest are counted. When it has exactly three, all three are listed. An empty list
                // draws no lines.
                if (currentItem.orderItems.size>3){
                    currentItem.orderItems.take(2).forEach {
                        UiText(
                            text = it.quantity.toString()+" "+"X"+" "+it.name,
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.bahij_plain)),
                        )
                    }
                    // The count is size minus the two lines already listed, so an order with 5
                    // lines shows two lines and then "3" followed by the other_products text.
                    UiText(text =
                    (currentItem.orderItems.size-2).toString()+" "+stringResource(
                        R.string.other_products),
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.bahij_plain)),
                    )
                }else{
                    currentItem.orderItems.forEach {
                        UiText(
                            text = it.quantity.toString()+" "+"X"+" "+it.name,
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.bahij_plain)),
                        )
                    }
                }
        }
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.End
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // The merchant logo is loaded with Coil. The app logo is shown while it loads
                    // and again if loading fails.
                    AsyncImage(
                        model = currentItem.place.logo,
                        contentDescription = "confirm",
                        modifier = Modifier
                            .size(40.dp)
                            .clip(CircleShape),
                        placeholder = painterResource(id = R.drawable.app_logo),
                        error = painterResource(id = R.drawable.app_logo),
                        contentScale = ContentScale.Crop
                    )
                    UiText(
                        text = currentItem.place.merchantName,
                    )
                }

            }

        }
        // status is compared against the value of each OrderState. Rejected and timed-out orders
        // get a fixed stepper; every other status maps to a step number.
        when(currentItem.status){
            OrderState.REJECTED.value -> {
                // A rejected order pins the stepper at step 1, with its first step relabelled as a
                // rejection by the place and the selected color set to red.
                Stepper(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    currentStep = 1 ,
                    steeps = listOf(
                        Steep(
                            stringResource(R.string.reject_from_place_step),
                            R.drawable.ic_cancel_order_step
                        ),
                        Steep(stringResource(R.string.preparing_step), R.drawable.ic_preparing_step),
                        Steep(stringResource(R.string.ready_step), R.drawable.ic_ready_step),
                        Steep(stringResource(R.string.delivered_step), R.drawable.ic_delivered_step)
                    ),
                    selectedColor  = Color(0xFFFF3E1F)
                )
            }
            OrderState.TIMEOUT.value -> {
                // Same fixed red stepper as the rejected branch, but its first step carries the
                // not_delivered_step label.
                Stepper(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    currentStep = 1 ,
                    steeps = listOf(
                        Steep(
                            stringResource(R.string.not_delivered_step),
                            R.drawable.ic_cancel_order_step
                        ),
                        Steep(stringResource(R.string.preparing_step), R.drawable.ic_preparing_step),
                        Steep(stringResource(R.string.ready_step), R.drawable.ic_ready_step),
                        Steep(stringResource(R.string.delivered_step), R.drawable.ic_delivered_step)
                    ),
                    selectedColor  = Color(0xFFFF3E1F)
                )
            }
            else -> {
                // The step number comes from convertOrderStateToNumber in the current orders
                // screen, which takes the status converted to a string. The default selected color
                // applies here.
                Stepper(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    currentStep = convertOrderStateToNumber(currentItem.status.toString()),
                    steeps = listOf(
                        Steep(
                            stringResource(R.string.place_confirmation_step),
                            R.drawable.ic_checked_step
                        ),
                        Steep(stringResource(R.string.preparing_step), R.drawable.ic_preparing_step),
                        Steep(stringResource(R.string.ready_step), R.drawable.ic_ready_step),
                        Steep(stringResource(R.string.delivered_step), R.drawable.ic_delivered_step)
                    )
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp),
            thickness = 1.dp
        )


        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically) {
            Row (verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)){
                UiText(
                    text = stringResource(R.string.order_total)
                )
                // The total is formatted with formatDoubleToTwoDecimalPlaces and then followed by
                // a space and the sar currency string.
                UiText(text =formatDoubleToTwoDecimalPlaces(currentItem.totalPrice)+
                        " "+stringResource(R.string.sar),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_plain)))
            }
            Row (verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)){
                // A payment type of exactly 1 picks the cash icon. Any other value, unknown codes
                // included, picks the online payment icon. The when below uses the same test for
                // the label, so the icon and the text always match.
                when(currentItem.typePayment){
                    1 -> {
                        Image(painter = painterResource(id = R.drawable.ic_mony_yellow), contentDescription ="money" )
                    }
                    else -> {
                        Image(painter = painterResource(id = R.drawable.ic_payment_online), contentDescription ="money" )
                    }
                }

                when(currentItem.typePayment){
                    1 -> {
                        UiText(
                            text = stringResource(R.string.cash_),
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.bahij_plain)))
                    }
                    else ->{
                        UiText(
                            text = stringResource(R.string.paid),
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.bahij_plain)))
                    }
                }
            }
        }
    }
}
/**
 * Card that uses the same layout as PreviousOrderItem with smaller fonts, but it has no thick top
 * divider, shows the status as a single colored line instead of a stepper, and adds a reorder
 * button. A tap on the card passes the id to onItemClicked; the button passes the whole order to
 * onReorder.
 */
@Composable
fun NewPreviousOrderItem(
    currentItem: PreviousOrder,
    onItemClicked: (Int) -> Unit,
    onReorder: (PreviousOrder) -> Unit
) {

    Column(modifier = Modifier
        .fillMaxWidth()
        .clickable { onItemClicked(currentItem.id) }) {
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(all = 16.dp)){
            Column (modifier = Modifier.weight(1f)){
                Row (verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)){
                    Image(painter = painterResource(id = R.drawable.ic_confirm_yellow), contentDescription ="confirm",
                        modifier = Modifier.size(24.dp) )
                    UiText(
                        text = stringResource(R.string.prepare_the_order),
                        fontSize = 14.sp
                    )

                    UiText(
                        text = "#"+" "+currentItem.id,
                        fontSize = 12.sp

                    )

                }
                Spacer(modifier = Modifier.height(16.dp))
                // Same rule as the older card: more than three lines shows the first two plus a
                // count, and three or fewer shows them all.
                if (currentItem.orderItems.size>3){
                    currentItem.orderItems.take(2).forEach {
                        UiText(
                            text = it.quantity.toString()+" "+"X"+" "+it.name,
                            fontSize = 12.sp,
                            fontFamily = FontFamily(Font(R.font.bahij_plain)),
                        )
                    }
                    UiText(text =
                    (currentItem.orderItems.size-2).toString()+" "+stringResource(
                        R.string.other_products),
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.bahij_plain)),
                    )
                }else{
                    currentItem.orderItems.forEach {
                        UiText(
                            text = it.quantity.toString()+" "+"X"+" "+it.name,
                            fontSize = 12.sp,
                            fontFamily = FontFamily(Font(R.font.bahij_plain)),
                        )
                    }
                }
            }
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.End
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    AsyncImage(
                        model = currentItem.place.logo,
                        contentDescription = "confirm",
                        modifier = Modifier
                            .size(40.dp)
                            .clip(CircleShape),
                        placeholder = painterResource(id = R.drawable.app_logo),
                        error = painterResource(id = R.drawable.app_logo),
                        contentScale = ContentScale.Crop
                    )
                    UiText(
                        text = currentItem.place.merchantName,
                        fontSize = 14.sp
                    )
                }

            }

        }
        // Only REJECTED and TIMEOUT get the red customRed text. Every other status, whatever its
        // value, is shown with the delivered_step label in the secondary color.
        when(currentItem.status){
            OrderState.REJECTED.value -> {
                UiText(text = stringResource(R.string.reject_from_place_step),
                    modifier = Modifier.padding(horizontal = 16.sdp),
                    color = customRed,
                    fontSize = 14.ssp
                )            }
            OrderState.TIMEOUT.value -> {
                UiText(text = stringResource(R.string.not_delivered_step),
                    modifier = Modifier.padding(horizontal = 16.sdp),
                    color = customRed,
                    fontSize = 14.ssp
                )
            }
            else -> {
                UiText(text = stringResource(R.string.delivered_step),
                    modifier = Modifier.padding(horizontal = 16.sdp),
                    color = secondary,
                    fontSize = 14.ssp
                )
            }
        }


        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically) {
            Row (verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)){
                UiText(
                    text = stringResource(R.string.order_total),
                    fontSize = 14.sp
                )
                // The price text uses 12.sp while the label next to it uses 14.sp. The formatting
                // follows the older card: two decimals, a space, then the currency string.
                UiText(text =formatDoubleToTwoDecimalPlaces(currentItem.totalPrice)+
                        " "+stringResource(R.string.sar),
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_plain)))
            }
            Row (verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)){
                // Payment is tested the same way as in PreviousOrderItem: 1 shows the cash icon
                // and label, and any other value shows the online icon and "paid".
                when(currentItem.typePayment){
                    1 -> {
                        Image(painter = painterResource(id = R.drawable.ic_mony_yellow), contentDescription ="money" )
                    }
                    else -> {
                        Image(painter = painterResource(id = R.drawable.ic_payment_online), contentDescription ="money" )
                    }
                }

                when(currentItem.typePayment){
                    1 -> {
                        UiText(
                            text = stringResource(R.string.cash_),
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.bahij_plain)))
                    }
                    else ->{
                        UiText(
                            text = stringResource(R.string.paid),
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.bahij_plain)))
                    }
                }
            }
        }
        // Reorder is offered only when isNew holds for this order. Tapping it passes the whole
        // order to onReorder, not just the id.
        if (currentItem.isNew){
            // The button handles its own tap, so pressing it calls onReorder with the full order
            // and does not reach the card's onItemClicked.
            Button(
                onClick = { onReorder(currentItem) },
                modifier = Modifier.padding(horizontal = 16.sdp).fillMaxWidth(),
                shape = RoundedCornerShape(10.sdp) ,
                colors = ButtonDefaults.buttonColors(
                    containerColor = secondary)
            ) {
                UiText(text = stringResource(R.string.re_order),
                    maxLines = 1,
                    color = Color.White,
                    fontSize = 14.ssp
                )
            }
        }
        // The spacer and the full-width divider close each card. This card has no top divider, so
        // this line is the only separator between one card and the next.
        Spacer(modifier = Modifier.height(16.dp))

        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth(),
            thickness = 1.dp
        )
    }
}

@Composable
@Preview
private fun PreviousOrdersScreenContentPreview() {
}
