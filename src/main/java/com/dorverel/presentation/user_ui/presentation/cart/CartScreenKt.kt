/*
 * Builds the cart screen in Jetpack Compose on top of CartViewModel, which Hilt supplies.
 * CartScreen reads the view model's state and passes it to CartScreenContent and to each sheet and
 * overlay. Every user action goes back to the view model as a CartEvent through processEvent.
 * One-off effects come from effectFlow and become navigation, toasts, list scrolling or a maps
 * intent. Each field, switch and section here only reads CartState and reports changes as events,
 * so the view model owns all values, error flags and visibility flags.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import android.content.Context
import com.dorverel.base.UiEffect
import com.dorverel.base.CommonUiEffect
import android.widget.Toast
import android.net.Uri
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.dorverel.base.ObserveLifecycleEvents
import com.dorverel.presentation.compose.ui.shared.Loading
import com.dorverel.presentation.compose.ui.shared.PaymentWebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TextField
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.util.CreditCardVisualTransformation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.compose.rememberNavController
import com.dorverel.presentation.compose.ui.shared.ErrorText
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.text.style.TextAlign
import com.dorverel.data.dtos.user.cart.Offer
import com.dorverel.domain.model.user.menu.MenuItem
import com.dorverel.presentation.compose.ui.shared.CancelItemOptionsViewBottomSheet
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import com.dorverel.presentation.compose.ui.theme.Yellow
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.util.fastForEach
import com.dorverel.presentation.compose.ui.shared.DashedDivider
import com.dorverel.presentation.compose.ui.shared.UiTextTitleMedium
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.shared.DorverelActionButton
import com.dorverel.presentation.compose.ui.shared.sdp
import com.dorverel.presentation.compose.ui.shared.ssp
import com.dorverel.presentation.compose.ui.theme.ColorProgress
import com.dorverel.presentation.compose.ui.theme.secondary

/**
 * Entry composable for the cart route. It wires the view model's state, events and effects to the
 * content and to the overlays: the loading indicator, the order confirmation sheet and the payment
 * web view.
 */
@Composable
fun CartScreen(
    navController: NavController,
    model: CartViewModel = hiltViewModel()
) {
    // A single snapshot of the state that every child below reads, so the content, the sheets and
    // the web view all agree within one composition.
    val state = model.state

    // Shared by the LazyColumn and the effect handler, so CartEffect.ScrollToTopScreen scrolls the
    // very list the user sees.
    val listState = rememberLazyListState()
    // Tied to this composition. Scroll animations started from effects are cancelled when the
    // screen leaves composition, and they are not cancelled when collectLatest moves on to the
    // next effect.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // Used only by the effect below to hide or show the status bar.
    val systemUiController = rememberSystemUiController()

    val lifecycleOwner = LocalLifecycleOwner.current

    // Connects the view model to this screen's lifecycle through the shared helper, so it receives
    // the owner's lifecycle events.
    model.ObserveLifecycleEvents(lifecycleOwner.lifecycle)

    // The collector below is launched only once, so it would otherwise keep the first state it
    // captured. Reading currentState.value gives the latest state when each effect arrives, which
    // OnLocationClicked needs for the place coordinates.
    val currentState = rememberUpdatedState(state)

    // Keyed on Unit, so collection starts when the screen enters composition and stops when it
    // leaves. With collectLatest, a new effect cancels the previous handler only while that
    // handler is suspended. Scrolling is launched in coroutineScope, so it survives.
    LaunchedEffect(Unit) {
        model.effectFlow.collectLatest { effect ->
            cartScreenEffect(navController, coroutineScope, currentState.value, context, listState)(effect)
        }
    }

    // The trailing lambda forwards every event from the content tree to the view model unchanged.
    CartScreenContent(state = state, listState = listState) {
        model.processEvent(it)
    }

    // The system back press goes to the view model as OnClickBack. Whether to navigate up is
    // decided there and comes back as an effect.
    BackHandler {
        model.processEvent(CartEvent.OnClickBack)
    }

    // Draws the loading indicator over the content while the order is being placed.
    Loading(isLoading = state.isPlaceOrderLoading)

    // Shown only while the view model sets the flag. Cancel and confirm only send events, so the
    // sheet closes only when the view model clears showConfirmCartOrderDialog.
    if (state.showConfirmCartOrderDialog) {
        ConfirmCartOrderBottomSheet(
            cartState = state,
            finalPrice = state.finalOrderPrice,
            onClickCancel = {
                model.processEvent(CartEvent.OnClickCloseCartOrderConfirmationDialog)
            },
            onClickConfirm = {
                model.processEvent(CartEvent.OnClickConfirmCartOrderConfirmationDialog)
            }
        )
    }

    // The status bar is shown only while the payment web view is open
    LaunchedEffect(state.showPaymentWebView) {
        // LaunchedEffect also runs on the first composition, so the status bar is set as soon as
        // the screen opens, before any payment starts.
        systemUiController.isStatusBarVisible = state.showPaymentWebView
    }

    // Always composed; visibility decides whether the payment page is shown.
    PaymentWebView(
        visibility = state.showPaymentWebView,
        isCheckPaymentLoading = state.isCheckPaymentLoading,
        url = state.paymentWebViewUrl,
        onClickBack = {
            model.processEvent(CartEvent.OnCLickBackPayment)
        },
        onPaymentDone = {
            model.processEvent(CartEvent.OnPaymentDone)
        },
        onPaymentFailed = {
            model.processEvent(CartEvent.OnPaymentFailed)
        }
    )
}

// Maps the screen's one-off effects to navigation, toasts and list scrolling
private fun cartScreenEffect(
    navController: NavController,
    coroutineScope: CoroutineScope,
    state: CartState,
    context: Context,
    listState: LazyListState
): suspend (UiEffect) -> Unit = { effect ->
    when (effect) {
        is CommonUiEffect.Navigate -> navController.navigate(effect.route) {
            // popUpTo is applied only when the effect names a destination. For example, popUpTo =
            // "home" with inclusive = true also removes home from the back stack, while inclusive
            // = false keeps it.
            effect.popUpTo?.let { popUpTo(it) { inclusive = effect.inclusive } }
        }
        is CommonUiEffect.NavigateUp -> navController.navigateUp()
        is CommonUiEffect.ShowSnackBar ->
            Toast.makeText(context, effect.uiText.asString(context), Toast.LENGTH_SHORT).show()
        is CartEffect.PlaceOrderFailure -> Toast.makeText(context, effect.message, Toast.LENGTH_SHORT).show()
        is CartEffect.ScrollToTopScreen -> coroutineScope.launch { listState.animateScrollToItem(effect.index) }
        is CartEffect.OnLocationClicked -> runCatching {
            // Uses the state snapshot passed in at effect time. For example, placeLat 24.7 and
            // placeLong 46.6 give "google.navigation:q=24.7,46.6".
            val uri = "google.navigation:q=${state.menuDetailsItems.placeLat},${state.menuDetailsItems.placeLong}"
            // Any exception from building or starting the intent, such as having no app for this
            // URI scheme, is caught by runCatching, so the click then does nothing.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        }
    }
}

/**
 * Caption, card number field and error line. The state holds the typed characters, and the error
 * flag comes from the view model's validation of them.
 */
@Composable
fun CreditCardNumberField(
    state: CartState,
    onEvent: (CartEvent) -> Unit,
) {
    // Caption above the field, always shown, including while an error is displayed.
    UiText(
        text = stringResource(R.string.credit_card_number),
        fontSize = 14.sp
    )
    // Every container and indicator color is the same light grey, so no underline appears, even
    // when focused. CreditCardVisualTransformation changes only how the digits look, and
    // onValueChange still receives the plain typed text.
    TextField(
        value = state.creditCardNumber.value,
        onValueChange = { onEvent(CartEvent.OnCreditCardNumberChange(it)) },
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
        modifier = Modifier
            .fillMaxWidth(),
        colors = TextFieldDefaults.colors(
            focusedContainerColor = Color(0xFFF6F6F6),
            unfocusedContainerColor = Color(0xFFF6F6F6),
            disabledContainerColor = Color(0xFFF6F6F6),
            errorContainerColor = Color(0xFFF6F6F6),
            focusedIndicatorColor = Color(0xFFF6F6F6),
            unfocusedIndicatorColor = Color(0xFFF6F6F6),
            errorIndicatorColor = Color(0xFFF6F6F6)
        ),
        singleLine = true,
        textStyle = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight(700),
            fontFamily = FontFamily(Font(R.font.bahij_plain))
        ),
        placeholder = {},
        visualTransformation = CreditCardVisualTransformation(),
        shape = RoundedCornerShape(10.dp)
    )
    // The error text is the only sign of an invalid number, because the TextField itself is not
    // given isError.
    AnimatedVisibility(visible = state.creditCardNumber.isError) {
        // Fills the width so the red text lines up under the field.
        UiText(
            text = stringResource(R.string.enter_valid_credit_card_number),
            color = Color.Red,
            modifier = Modifier.fillMaxWidth()
        )
    }

}

// Caption plus a small switch that toggles saving the credit card data.
@Composable
fun SaveCreditCardDataSwitch(
    state: CartState,
    onEvent: (CartEvent) -> Unit,
) {
    // Starts at the leading edge, so in a right-to-left layout the caption sits on the right.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        UiText(
            text = stringResource(id = R.string.save_credit_card_data),
            color = Color.Black,
            fontSize = 14.sp
        )
        Spacer(modifier = Modifier.width(8.dp))
        // onCheckedChange ignores the new value and sends a toggle event, so the view model must
        // flip saveCreditCardSwitch. scale(0.5f) shrinks only the drawing, and the switch still
        // takes its full layout size in the row.
        Switch(
            checked = state.saveCreditCardSwitch,
            onCheckedChange = {
                onEvent(CartEvent.OnSaveCreditCardDataSwitchChange)
            },
            modifier = Modifier.scale(0.5f),
            colors = SwitchDefaults.colors(
                checkedTrackColor = Color(0xFF208AFB)
            )
        )
    }
}

// Shows the cart screen's content: the loading shimmer, the menu item options, the cart list,
// the error message, the coupon sheet and the coupon success message.
@Composable
fun CartScreenContent(
    state: CartState,
    listState: LazyListState,
    onEvent: (CartEvent) -> Unit
) {
    // Can be null or empty. Both cases leave out the offers block and the see-more item below.
    val offers: List<Offer>? = state.cartOrderResponse.offers
    // While loading, the shimmer replaces everything, including the error banner, the coupon sheet
    // and the success message.
    if (state.isLoading) {
        CartShimmer()
    } else {
        Box(modifier = Modifier) {
            // The options view replaces the whole list rather than covering it, so the list's
            // scroll position is kept only by listState, which is hoisted.
            if (state.showMenuItemOptionsView) {
                ItemOptionsScreenContent(state, onEvent)
                if (state.showCancelItemOptionsViewBottomSheet) {
                    CancelItemOptionsViewBottomSheet(
                        onDismiss = {
                            onEvent(CartEvent.OnDismissCloseMenuItemOptionsView)
                        },
                        onConfirm = {
                            onEvent(CartEvent.OnConfirmCloseMenuItemOptionsView)
                        },
                    )
                }
                // Composed only while the options view is shown. Back then asks to close the
                // options view instead of sending OnClickBack.
                BackHandler {
                    onEvent(CartEvent.OnCloseMenuItemOptionsView)
                }
            } else {
                // Item order sets the indices that ScrollToTopScreen's index refers to. The
                // indices are 0 for the top bar, 1 for the spacer, 2 for the place details and 3
                // for the payment section. Adding or removing an item before a target shifts its
                // index.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.White),
                    state = listState
                ) {
                    item {
                        CartTopBar(Modifier.fillMaxWidth().padding(16.dp), onEvent)
                    }
                    // item(content = ...) takes a LazyItemScope lambda, so these shared values
                    // stand in for a whole item body.
                    item(content = cartItemSpacer16)
                    item { PlaceDetailsRow(Modifier.fillMaxWidth().padding(horizontal = 16.dp), state, onEvent) }
                    item {
                        Spacer(Modifier.height(32.dp))
                        PaymentTopSection(state, Modifier.fillMaxWidth().padding(horizontal = 16.dp), onEvent)
                        Spacer(Modifier.height(16.dp))
                    }
                    item(content = cartItemSpacer16Second)
                    // The saved cards are added as separate list items only when paying now with
                    // the add form closed. Toggling either flag therefore changes the item count
                    // and every later index.
                    if (!state.paymentOnDelivery && !state.showAddNewCreditCardForm) {
                        userCreditCards(state, onEvent)
                    }
                    item {
                        // This item is always present and only its content animates in and out, so
                        // it never shifts the indices of later items.
                        AnimatedVisibility(!state.paymentOnDelivery && state.showAddNewCreditCardForm) {
                            AddNewCreditCardForm(state, Modifier.fillMaxWidth().padding(horizontal = 16.dp), onEvent)
                        }
                    }
                    item(content = dividerSpacedSection)
                    item(content = discountSection)
                    // All offers are handed to items(), but while collapsed only index 0 and 1
                    // draw a DiscountItem. For example, with 5 offers and isOffersExpanded false,
                    // indices 2 to 4 emit nothing.
                    if (offers != null && offers.isNotEmpty()) {
                        item {
                            CartOffersItem(state, offers) {
                                // A true isOffersExpanded shows every offer, and the index check
                                // does nothing.
                                items(offers.size, key = ItemKeyLambda(OfferIdKey, offers), contentType = ItemTypeLambda(offers)) { index ->
                                    if (state.isOffersExpanded || index <= 1) DiscountItem(offers[index], state, onEvent)
                                }
                            }
                        }
                    }
                    // Matches the cutoff of the first two offers above. With exactly 2 offers both
                    // already show, so no see-more item is added. size > 2 on its own already
                    // implies a non-empty list.
                    if (offers != null && offers.isNotEmpty() && offers.size > 2) {
                        item {
                            CartSeeMoreItem(state, onEvent)
                        }
                    }
                    item(content = itemDivider)
                    // Each selected menu item becomes its own list item, keyed by cartMenuItemKey.
                    val selectedMenuItems = state.menuDetailsItems.selectedMenuItems
                    // Each callback wraps the item it receives in the matching CartEvent. The
                    // add-ons callback passes both the show-more flag and the index.
                    items(
                        selectedMenuItems,
                        key = { cartMenuItemKey(it) }
                    ) { menuItem ->
                        MenuItem(
                            menuItem, state,
                            onQtyIncreased = { onEvent(CartEvent.OnIncreaseMenuItemQuantity(it)) },
                            onQtyDecreased = { onEvent(CartEvent.OnDecreaseMenuItemQuantity(it)) },
                            onDeleteProduct = { onEvent(CartEvent.OnDeleteProduct(it)) },
                            onClickMenuItem = { onEvent(CartEvent.OnClickMenuItem(it)) },
                            onClickEdit = { onEvent(CartEvent.OnClickEditMenuItem(it)) },
                            onClickSeeMoreAddOns = { showMore, index -> onEvent(CartEvent.OnShowMoreAddOns(showMore, index)) }
                        )
                    }
                    item {
                        // Button row that leads to adding more products, with its label taken from
                        // addProductsButtonText.
                        PlaceDetailsButtonItem(onEvent, addProductsButtonText)
                    }
                    item(content = dividerSpacedSection)
                    // Coupon entry and bill summary share one item, so they always scroll
                    // together.
                    item {
                        AddCoupon(onEvent)
                        BillSummary(state, onEvent, Modifier.fillMaxWidth().padding(horizontal = 16.dp))
                    }
                    item {
                        TermsAndConditions(state)
                    }
                    item {
                        // The place order button is always the last item.
                        CartScreenItem12(state, onEvent)
                    }
                }
            }
            // Needs both the flag and a non-null error. The banner sits in the same Box as the
            // list and is aligned to the bottom, so it covers the list rather than pushing it.
            if (state.showErrorMessage) {
                // Modifier order matters here. The first 16dp padding is an outer margin, the red
                // background is drawn inside it, and the 4dp padding insets the text within the
                // red area.
                state.error?.let { message ->
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                            .background(
                                color = Color(0xFFFF3E1F),
                                shape = RoundedCornerShape(
                                    10.dp
                                )
                            )
                            .padding(4.dp)
                            .align(alignment = Alignment.BottomCenter),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        UiText(
                            text = message,
                            color = Color.White,
                            textAlign = TextAlign.Center,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 8.dp)
                        )
                    }
                }
            }
            // The sheet's dismiss and close actions only send HideAddCouponBottomSheet, so it
            // stays until the view model clears showAddCouponSheet.
            if (state.showAddCouponSheet) {
                EnterCouponBottomSheet(state, onEvent)
            }
            // Also aligned to the bottom center, so it takes the same spot as the error banner
            // when both flags are true.
            if (state.showCouponSuccess) {
                CouponSuccessMessage(state, Modifier.align(Alignment.BottomCenter))
            }
        }
    }
}

/**
 * Only name, uniqueId and qty go into the key, so a change in quantity gives a new key and the
 * row is treated as a new item. Items with equal values get equal keys.
 */
private fun cartMenuItemKey(menuItem: MenuItem): String {
    // For example, name "Tea", uniqueId 7 and qty 2 give "Tea_7_2", whose Int hash becomes the key
    // string. Two different strings can still produce the same hash.
    return "${menuItem.name}_${menuItem.uniqueId}_${menuItem.qty}"
        .hashCode()
        .toString()
}

// Shows the payment method choices as a row: the "pay now" and "payment on delivery"
// options, each clickable, shown depending on the payment value of the cart order.
@Composable
fun PaymentWaySelectionRow(state: CartState, onEvent: (CartEvent) -> Unit){

    // Fixed 50dp height. Both options fill it through fillMaxHeight.
    val modifier = Modifier
        .fillMaxWidth()
        .height(50.dp)

    // The yellow theme color at 10% alpha tints the whole row. The selected option is painted
    // white over it, and the other stays transparent.
    val backColor = Yellow.copy(.1f)
    val shape = RoundedCornerShape(10.dp)

    Row(
        modifier = modifier
            .background(backColor, shape)
            .padding(4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Shown when payment is 0 or 2. With 2 both options appear and split the width equally by
        // weight, and with 1 only the delivery option shows and takes the full width.
        if (state.cartOrderResponse.payment == 0 || state.cartOrderResponse.payment == 2){
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .background(if (!state.paymentOnDelivery)Color.White else Color.Transparent, shape)
                    .clickable {
                        // Sends only an event. The highlight moves when the view model changes
                        // paymentOnDelivery.
                        onEvent(CartEvent.OnClickPaymentNow)
                    },
                contentAlignment = Alignment.Center
            ){
                UiText(
                    text = stringResource(id = R.string.pay_now),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
            }
        }

        // Shown when payment is 1 or 2. For any payment value other than 0, 1 or 2, neither option
        // is composed and the row stays empty.
        if (state.cartOrderResponse.payment == 1 || state.cartOrderResponse.payment == 2){
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .background(if (state.paymentOnDelivery)Color.White else Color.Transparent, shape)
                    .clickable {
                        // Selects payment on delivery through the view model, which hides the
                        // saved cards and the add card form in the list.
                        onEvent(CartEvent.OnClickPaymentOnDelivery)
                    },
                contentAlignment = Alignment.Center
            ){
                UiText(
                    text = stringResource(id = R.string.payment_on_delivery),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

// Form for adding a new credit card: holder name, card number, expiry/CVV,
// save switch and the confirm/cancel actions.
@Composable
fun AddNewCreditCardForm(
    state: CartState,
    modifier: Modifier = Modifier,
    onEvent: (CartEvent) -> Unit
) {
    // 8dp spacing between every child, including each caption and its field, because the fields
    // emit their caption and text field as separate children.
    Column(
      verticalArrangement = Arrangement.spacedBy(8.dp),
      horizontalAlignment = Alignment.Start,
      modifier = modifier
    ) {
        // Name Field
        NameField(
            state = state,
            onEvent = onEvent
        )

        // Card numbers are always laid out left-to-right
        CompositionLocalProvider(
            value = LocalLayoutDirection provides LayoutDirection.Ltr
        ) {
            // Credit Card Number Field
            CreditCardNumberField(
                state = state,
                onEvent = onEvent
            )
        }

        // Expiry date and CVV inputs, driven by the same state and event pair as the other fields.
        ExpiryDateAndCVVFields(
            state = state,
            onEvent = onEvent
        )

        // Save Credit Card Data Switch Widget
        SaveCreditCardDataSwitch(
            state = state,
            onEvent = onEvent
        )

        // The event carries no card data, so its handler must read the name, number, expiry, CVV
        // and switch values from CartState.
        Button(
            onClick = { onEvent(CartEvent.OnClickConfirmAddCreditCardButton) },
            colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
            border = BorderStroke(1.dp, Color.Gray),
            shape = RoundedCornerShape(10.dp),
            modifier = modifier
        ) {
            UiText(
                text = stringResource(R.string.confirm),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold.weight,
                fontFamily = FontFamily(Font(R.font.bahij_plain)),
                modifier = Modifier
                    .padding(all = 8.dp)
            )
        }

        // A clickable text rather than a button, aligned to the trailing edge.
        UiText(
            text = stringResource(R.string.cancel),
            color = Color.Red,
            fontSize = 14.sp,
            textAlign = TextAlign.End,
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onEvent(CartEvent.OnClickCancelAddCreditCard) }
        )
    }
}

/**
 * Caption, holder name field and error line, shaped like CreditCardNumberField but with a text
 * keyboard and a placeholder.
 */
@Composable
fun NameField(
    state: CartState,
    onEvent: (CartEvent) -> Unit
) {
    UiText(
        text = stringResource(R.string.name),
        fontSize = 14.sp
    )
    // Controlled field: it shows creditCardHolderName.value, so typed characters appear only once
    // the view model stores them.
    TextField(
        value = state.creditCardHolderName.value,
        onValueChange = { newName ->
            onEvent(CartEvent.OnCreditCardHolderNameChange(newName))
        },
        colors = TextFieldDefaults.colors(
            focusedContainerColor = Color(0xFFF6F6F6),
            unfocusedContainerColor = Color(0xFFF6F6F6),
            disabledContainerColor = Color(0xFFF6F6F6),
            errorContainerColor = Color(0xFFF6F6F6),
            focusedIndicatorColor = Color(0xFFF6F6F6),
            unfocusedIndicatorColor = Color(0xFFF6F6F6),
            errorIndicatorColor = Color(0xFFF6F6F6)
        ),
        textStyle = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.bahij_plain))
        ),
        placeholder = {
            UiText(
                text = stringResource(R.string.name),
                color = Color.Gray,
                fontSize = 14.sp
            )
        },
        shape = RoundedCornerShape(10.dp),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
        singleLine = true,
        modifier = Modifier.fillMaxWidth()
    )
    // Visible only while creditCardHolderName reports an error, and animates out once isError
    // turns false.
    AnimatedVisibility(
        visible = state.creditCardHolderName.isError
    ) {
        // Drawn in red, smaller and extra light, under the field.
        UiText(
            text = stringResource(R.string.name),
            color = Color.Red,
            fontSize = 12.sp,
            fontWeight = FontWeight.ExtraLight.weight,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Coupon card. Tapping anywhere on it sends ShowAddCouponBottomSheet, which the view model turns
 * into showAddCouponSheet for the sheet drawn in CartScreenContent.
 */
@Composable
fun AddCoupon(
    onEvent: (CartEvent) -> Unit,
) {
    // The 8dp padding comes before the background, so the grey card is inset 8dp from the row's
    // 80dp outer height.
    Row(
        Modifier
            .height(80.dp)
            .fillMaxWidth()
            .padding(8.dp)
            .background(Color(0XFFF6F6F6), shape = RoundedCornerShape(10.dp))
            .clickable {
                onEvent(CartEvent.ShowAddCouponBottomSheet)
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {

        // Fills the card's height, with only the left corners rounded, so it sits flush against
        // the card's left edge.
        Image(
            painter = painterResource(id = R.drawable.add_coupons),
            contentDescription = null,
            modifier = Modifier
                .fillMaxHeight()
                .background(
                    Color(0XFFF6F6F6),
                    RoundedCornerShape(topStart = 10.dp, bottomStart = 10.dp)
                )
                .padding(8.dp)
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(contentAlignment = Alignment.TopStart) {
                // A dashed vertical line that fills the height, separating the image from the
                // caption.
                DashedDivider(
                    2.dp,
                    Color.Gray,
                    100f,
                    floatArrayOf(28f, 28f),
                    modifier = Modifier
                        .fillMaxHeight()
                        .background(Color(0XFFF6F6F6))
                        .padding(start = 5.dp)
                )
                // Notch cut-outs at the top and bottom of the dashed divider
                Box(
                    modifier = Modifier
                        .size(10.dp)
                        .offset(0.dp, (-5).dp)
                        .align(Alignment.TopCenter)
                        .background(Color.White, shape = RoundedCornerShape(10.dp))
                )
                // Each notch is 10dp and offset by 5dp, half its size, so half of it sticks out
                // past the divider's top or bottom and reads as a white semicircle.
                Box(
                    modifier = Modifier
                        .size(10.dp)
                        .offset(0.dp, 5.dp)
                        .align(Alignment.BottomCenter)
                        .background(Color.White, shape = RoundedCornerShape(10.dp))
                )
            }
        }
        // Takes the remaining width, with extra start padding so it clears the divider.
        UiText(
            stringResource(R.string.add_coupon),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, end = 8.dp)
                .padding(vertical = 8.dp),
            fontSize = 10.sp
        )
    }

}

// This section holds the coupon entry bottom sheet and the message
// shown once a coupon has been applied.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EnterCouponBottomSheet(
    state : CartState,
    onEvent : (CartEvent) -> Unit
){
    // Swiping down or tapping outside sends the same hide event as the close button. Visibility
    // stays with the view model's flag.
    ModalBottomSheet(
        onDismissRequest = {
            onEvent(CartEvent.HideAddCouponBottomSheet)
        },
        containerColor = Color.White
    ) {
        // Aligned to the end of the sheet's column, so it sits top right in left-to-right layouts.
        IconButton(
            onClick = {
                onEvent(CartEvent.HideAddCouponBottomSheet)
            },
            modifier = Modifier
                .padding(top = 16.sdp, end = 16.sdp)
                .align(Alignment.End),
            content = {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null
                )
            }
        )
        // Sizes use sdp and ssp from the shared helpers rather than plain dp and sp, unlike most
        // of the screen.
        UiText(
            text = stringResource(R.string.use_coupon),
            modifier = Modifier.padding(horizontal = 24.sdp),
            fontSize = 17.ssp,
        )
        // Vertical gaps between the title, the description, the field and the button.
        Spacer(modifier = Modifier.height(32.sdp))
        UiText(
            text = stringResource(R.string.coupon_desc),
            modifier = Modifier.padding(horizontal = 16.sdp),
            fontSize = 12.ssp,
            fontFamily = FontFamily(
                Font(
                    resId = R.font.bahij_semi_bold
                )
            )
        )
        Spacer(modifier = Modifier.height(24.sdp))
        // The field is controlled. It shows only state.couponCode, and each keystroke goes through
        // UpdateCouponCode, so typed text appears only once the state is updated.
        OutlinedTextField(
            value = state.couponCode,
            onValueChange = {
                onEvent(CartEvent.UpdateCouponCode(it))
            },
            modifier = Modifier
                .padding(horizontal = 16.sdp)
                .fillMaxWidth(),
            placeholder = {
                Text(stringResource(R.string.have_coupon_code))
            },
            supportingText = {
                if (!state.couponState.isError && state.couponDiscountValue > 0){
                    // Shown only when there is no error and a positive discount. For example, a
                    // discount of 15 shows "15" followed by the currency string.
                    Text(
                        text = "${state.couponDiscountValue} ${stringResource(R.string.sar)}",
                        color = ColorProgress,
                        modifier = Modifier.padding(end = 10.dp)
                    )
                }
                if (state.couponState.isError){
                    // Only a close icon marks the error. No message text is shown.
                    Icon(
                        imageVector = Icons.Rounded.Close,
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.error
                    )
                }
            },
            isError = state.couponState.isError,
            maxLines = 1,
            shape = RoundedCornerShape(10.dp)
        )
        // Spacing before the apply button.
        Spacer(modifier = Modifier.height(24.sdp))
        // CheckCouponCode carries no code, so the handler must read it from the state. The spinner
        // follows couponState.isLoading.
        DorverelActionButton(
            modifier = Modifier.padding(horizontal = 16.sdp).fillMaxWidth(),
            colorStyle = DorverelButtonStyle.Secondary,
            title = stringResource(R.string.apply_code),
            isBusy = state.couponState.isLoading,
            onClick = {
                onEvent(CartEvent.CheckCouponCode)
            }
        )
    }
}

/**
 * Green confirmation banner. Its position comes from the modifier passed in, which
 * CartScreenContent aligns to the bottom of the Box.
 */
@Composable
fun CouponSuccessMessage(
    state: CartState,
    modifier: Modifier
){

    Column (
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
            .background(secondary, shape = RoundedCornerShape(10.dp))
            .padding(4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        // The sentence is built by joining string resources with spaces in a fixed order. For
        // example, a discount of 15 gives "<coupon applied> <has been deducted> 15 <sar> <from
        // order total>".
        UiText(
            text = stringResource(R.string.coupon_applied) + " " + stringResource(R.string.has_been_deducted) + " " + state.couponDiscountValue +" "+ stringResource(R.string.sar) + " " + stringResource(R.string.from_order_total),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            color = Color.White,
            textAlign = TextAlign.Center
        )
    }
}

// Place-order button at the end of the cart list; the view model validates before confirming.
@Composable
private fun CartScreenItem12(state: CartState, onEvent: (CartEvent) -> Unit) {
    // Sends only the click. Any confirmation sheet or loading indicator comes from state flags the
    // view model sets afterwards.
    Button(
        onClick = { onEvent(CartEvent.OnClickPlaceOrderButton) },
        modifier = Modifier.fillMaxWidth().padding(16.dp)
    ) {
        UiText(text = stringResource(R.string.place_order), color = Color.White)
    }
}
