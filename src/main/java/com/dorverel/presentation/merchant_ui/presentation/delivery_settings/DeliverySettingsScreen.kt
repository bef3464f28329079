/*
 * Compose UI of the merchant's delivery settings, driven by DeliverySettingsViewModel. Composables
 * read its state and report each user action as a DeliverySettingsEvent through onEvent, while
 * one-off effects from its effectFlow become navigation, dialer, WhatsApp and share intents or
 * snackbars. While loading, a shimmer fills the screen; otherwise a lazy list shows a sticky
 * header and one branch chosen in order: error text, a contact button when the admin must enable
 * delivery settings, the prices form of the Delivery tab, or the runners section. A progress
 * indicator, the snackbar host and the QR code bottom sheet are layered on top from state flags.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorverel.R
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.ObserveLifecycleEvents
import com.dorverel.domain.model.place.PlaceIdAndTitleModel
import com.dorverel.presentation.navigation.merchant.AddDeliveryForm
import com.dorverel.presentation.navigation.merchant.DeliveryDetails
import com.dorverel.util.EffectHandler
import com.dorverel.util.openWhatsAppLink
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch

/**
 * Delivery settings of the merchant (route DeliverySettings): the Delivery tab edits prices, free
 * delivery and the maximum distance and shares or prints the runner registration link of a place;
 * the DeliveryRunners tab lists the runners of the place picked in the filter row.
 */
@Composable
fun DeliverySettingsScreen(viewModel: DeliverySettingsViewModel = hiltViewModel()) {
    // The Context captured here is used inside the effect lambdas to start activities and to
    // resolve snackbar text.
    val context = LocalContext.current
    // remember keeps one SnackbarHostState across recompositions, so queued snackbars survive
    // state changes.
    val snackBarHostState = remember { SnackbarHostState() }
    // Snackbar work is launched in its own coroutine from this scope, so the effect handler does
    // not wait for it before handling later effects.
    val scope = rememberCoroutineScope()
    // Forwards the current lifecycle owner's events to the view model.
    viewModel.ObserveLifecycleEvents(LocalLifecycleOwner.current.lifecycle)
    // EffectHandler supplies a NavController with each effect; effects not matched below fall into
    // the empty else branch and are dropped.
    EffectHandler(viewModel.effectFlow) { effect, navController ->
        when (effect) {
            // navigateUp pops this screen off the back stack.
            DeliverySettingsEffect.Back -> navController.navigateUp()
            // The add form is pushed on top of this screen, so going back returns here.
            DeliverySettingsEffect.NavToAddDeliveryRunner -> navController.navigate(AddDeliveryForm)
            is DeliverySettingsEffect.NavToDeliveryRunnerDetails -> navController.navigate(DeliveryDetails)
            is DeliverySettingsEffect.CallNumber ->
                context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${effect.number}")))
            // The CallNumber branch above uses ACTION_DIAL, which only opens the dialer with the
            // tel: number filled in; the user still places the call. This branch hands off to the
            // WhatsApp link helper on Context.
            DeliverySettingsEffect.OpenWhatsAppChatForDorverel -> context.openWhatsAppLink()
            is DeliverySettingsEffect.ShareLink -> context.startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, effect.link), null
                )
            )
            is DeliverySettingsEffect.ShareQrCode -> {
                // insertImage writes the QR bitmap into the shared image store under the title
                // qr_code and returns its content URI as a string, or null if the insert fails;
                // the deprecation warning is silenced for this call only.
                @Suppress("DEPRECATION")
                val path = MediaStore.Images.Media.insertImage(context.contentResolver, effect.qrCode, "qr_code", null)
                // On a null path nothing is shared and no message is shown; otherwise the URI goes
                // to a chooser as a PNG stream.
                if (path != null) context.startActivity(
                    Intent.createChooser(
                        Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.parse(path)), null
                    )
                )
            }
            is CommonUiEffect.ShowSnackBar ->
                scope.launch { showDeliverySettingsSnackBar(snackBarHostState, effect, context) }
            else -> {}
        }
    }
    // Read once here and passed down to every child, so all sections draw from the same state.
    val state = viewModel.state
    // The Box stacks the list, the progress indicator and the snackbar host; later children draw
    // on top of earlier ones.
    Box(modifier = Modifier.fillMaxSize().background(Color.White)) {
        // While the settings load, the whole list, header included, is replaced by the shimmer,
        // which still receives onEvent.
        if (state.deliverySettingsStateModel.isLoading) DeliverySettingsShimmer(onEvent = viewModel::onEvent)
        else LazyColumn(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The sticky header is added before the when, so it stays on screen in every branch
            // below.
            deliverySettingsStickyHeader(onEvent = viewModel::onEvent, state = state)
            // Branches are checked in order and only the first match is shown: an error hides the
            // admin contact button and both tabs, and needing admin enablement hides both tabs.
            when {
                state.deliverySettingsStateModel.isError -> item {
                    Text(state.deliverySettingsStateModel.error.orEmpty(), modifier = Modifier.padding(16.dp))
                }
                state.showShouldEnableDeliverySettingsFromAdmin -> item {
                    // The button only reports the event; it opens nothing by itself.
                    TextButton(onClick = { viewModel.onEvent(DeliverySettingsEvent.OnClickContactServiceWhatsApp) }) {
                        Text(stringResource(R.string.contact_us))
                    }
                }
                // deliverySettingsPricesItem is a LazyListScope extension that adds its own items,
                // while the runners tab is wrapped in a single item here.
                state.selectedView == DeliverySettingsView.Delivery -> deliverySettingsPricesItem(state, viewModel::onEvent)
                else -> item { DeliveryRunnersSection(state = state, onEvent = viewModel::onEvent) }
            }
        }
        // Drawn over the list, not instead of it, whenever showLoadingInScreen is set.
        if (state.showLoadingInScreen) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
        // Last child of the Box, so snackbars draw above the list and the progress indicator.
        SnackbarHost(snackBarHostState, modifier = Modifier.align(Alignment.BottomCenter))
    }
    // The sheet sits outside the Box; ModalBottomSheet draws in its own window, so its place in
    // the tree does not change where it appears.
    if (state.showPrintQrCodeForLinkBottomSheet) {
        QrCodeBottomSheet(state = state, onEvent = viewModel::onEvent)
    }
}

@Composable
internal fun DeliverySettingsHeader(onEvent: (DeliverySettingsEvent) -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        // The "<" text button only emits OnClickBack; it does not navigate by itself.
        TextButton(onClick = { onEvent(DeliverySettingsEvent.OnClickBack) }) { Text("<") }
        Text(stringResource(R.string.delivery_settings), fontWeight = FontWeight.Bold)
    }
}

/** The tab row under the header: delivery settings or the delivery runners. */
@Composable
internal fun DeliverySettingsSection(state: DeliverySettingsState, onEvent: (DeliverySettingsEvent) -> Unit) {
    // The indicator position comes from the enum ordinal, so the Tab order here has to follow the
    // declaration order of DeliverySettingsView, or the indicator sits under the wrong tab.
    TabRow(selectedTabIndex = state.selectedView.ordinal) {
        Tab(
            selected = state.selectedView == DeliverySettingsView.Delivery,
            onClick = { onEvent(DeliverySettingsEvent.OnSelectTab(DeliverySettingsView.Delivery)) },
            text = { Text(stringResource(R.string.delivery)) }
        )
        Tab(
            selected = state.selectedView == DeliverySettingsView.DeliveryRunners,
            onClick = { onEvent(DeliverySettingsEvent.OnSelectTab(DeliverySettingsView.DeliveryRunners)) },
            text = { Text(stringResource(R.string.delivery_runners)) }
        )
    }
}

/**
 * Form of the Delivery tab. Each amount field is controlled by state (value and isError), so typed
 * text appears only after the view model stores it back into state.
 */
@Composable
internal fun PricesSection(state: DeliverySettingsState, onEvent: (DeliverySettingsEvent) -> Unit) {
    Column(modifier = Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.prices), fontWeight = FontWeight.Bold)
        // Base customer fee for 1 km or less; each change sends the raw text in
        // OnDeliveryCostForCustomerChange.
        OutlinedTextField(
            value = state.deliveryBasicCostForCustomerFor1KMOrLess.value,
            onValueChange = { onEvent(DeliverySettingsEvent.OnDeliveryCostForCustomerChange(it)) },
            label = { Text(stringResource(R.string.customer_delivery_fee)) },
            placeholder = deliverySettingsAmountText,
            isError = state.deliveryBasicCostForCustomerFor1KMOrLess.isError,
            modifier = Modifier.fillMaxWidth()
        )
        // The shared invalid-input text slides in under a field only while that field's isError is
        // set.
        AnimatedVisibility(visible = state.deliveryBasicCostForCustomerFor1KMOrLess.isError, content = deliverySettingsInvalidInputText)
        // Edits to extraKmPriceForDelivery are sent as OnDeliveryCostForOneOrder.
        OutlinedTextField(
            value = state.extraKmPriceForDelivery.value,
            onValueChange = { onEvent(DeliverySettingsEvent.OnDeliveryCostForOneOrder(it)) },
            label = { Text(stringResource(R.string.extra_kilometer_price)) },
            placeholder = deliverySettingsAmountText,
            isError = state.extraKmPriceForDelivery.isError,
            modifier = Modifier.fillMaxWidth()
        )
        AnimatedVisibility(visible = state.extraKmPriceForDelivery.isError, content = deliverySettingsInvalidInputText)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.free_delivery), modifier = Modifier.weight(1f))
            // The new checked value is ignored and a toggle event is sent instead; the switch
            // moves only when enableFreeDelivery changes in state.
            Switch(
                checked = state.enableFreeDelivery,
                onCheckedChange = { onEvent(DeliverySettingsEvent.OnClickFreeDeliverySwitch) }
            )
        }
        // The threshold field exists only while free delivery is on; turning it off removes the
        // field and its error text together.
        if (state.enableFreeDelivery) {
            OutlinedTextField(
                value = state.orderCostForFreeDelivery.value,
                onValueChange = { onEvent(DeliverySettingsEvent.OnOrderCostForFreeDelivery(it)) },
                label = { Text(stringResource(R.string.free_delivery_on_orders_above_a_specific_amount)) },
                placeholder = deliverySettingsAmountText,
                isError = state.orderCostForFreeDelivery.isError,
                modifier = Modifier.fillMaxWidth()
            )
            AnimatedVisibility(visible = state.orderCostForFreeDelivery.isError, content = deliverySettingsInvalidInputText)
        }
        // String.format uses the default locale and one decimal, so 2.46 shows as 2.5 (or 2,5 in
        // comma locales) between the localized distance and km labels.
        Text(stringResource(R.string.delivery_distance) + ": %.1f ".format(state.currentValueForDeliveryOrders) + stringResource(R.string.km))
        // The range runs from 0 to maxDistanceForDeliveryOrders, and steps is clamped to at least
        // 0 because Slider rejects negative steps; with max 10 and steps 9 the thumb snaps to the
        // 11 whole values 0, 1, …, 10.
        Slider(
            value = state.currentValueForDeliveryOrders,
            onValueChange = { onEvent(DeliverySettingsEvent.OnCurrentValueForDeliveryOrders(it)) },
            valueRange = 0f..state.maxDistanceForDeliveryOrders,
            steps = state.maxDistanceForDeliveryOrdersStepsForSlider.coerceAtLeast(0)
        )
        // The place picked here is kept apart from the filter row of the runners tab:
        // selectedPlaceForDropDownMenu versus selectedPlaceForDeliveryRunnersFilterRow.
        PlacesDropDown(state = state, onEvent = onEvent)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = { onEvent(DeliverySettingsEvent.OnClickShare) }) { Text(stringResource(R.string.share)) }
            TextButton(onClick = { onEvent(DeliverySettingsEvent.OnClickPrint) }) { Text(stringResource(R.string.print)) }
        }
        // Save only sends one event; no field value is passed, so saving works from the view
        // model's state.
        TextButton(
            onClick = { onEvent(DeliverySettingsEvent.OnClickSaveDeliverySettings) },
            modifier = Modifier.fillMaxWidth()
        ) { Text(stringResource(R.string.save)) }
    }
}

@Composable
private fun PlacesDropDown(state: DeliverySettingsState, onEvent: (DeliverySettingsEvent) -> Unit) {
    Box {
        // Shows the selected place's title, or empty text when none is selected.
        TextButton(onClick = { onEvent(DeliverySettingsEvent.OnClickDropDownMenu) }) {
            Text(state.selectedPlaceForDropDownMenu?.title.orEmpty())
        }
        // Expansion lives in state, so the menu closes only once the view model clears
        // isDropDownMenuExpanded after the dismiss or select event.
        DropdownMenu(
            expanded = state.isDropDownMenuExpanded,
            onDismissRequest = { onEvent(DeliverySettingsEvent.OnDismissDropDownMenu) }
        ) {
            // One item per place, in list order; choosing one sends the whole place model.
            state.places.forEach { place ->
                DropdownMenuItem(
                    text = { Text(place.title) },
                    onClick = { onEvent(DeliverySettingsEvent.OnSelectPlaceInDropDownMenu(place)) }
                )
            }
        }
    }
}

/**
 * Runners tab: a horizontal filter row of places, then an error retry or an empty notice, the
 * runners of the selected place and an add button.
 */
@Composable
internal fun DeliveryRunnersSection(state: DeliverySettingsState, onEvent: (DeliverySettingsEvent) -> Unit) {
    Column(modifier = Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Highlighting compares ids, so with no selected place nothing is highlighted.
            items(state.places) { place ->
                PlaceItem(
                    isSelected = state.selectedPlaceForDeliveryRunnersFilterRow?.id == place.id,
                    place = place,
                    onClickItem = { onEvent(DeliverySettingsEvent.OnSelectPlaceFromDeliveryRunnersRow(it)) }
                )
            }
        }
        when {
            // Error and empty are checked in order, so on error the empty notice is hidden; the
            // runner rows below are drawn in either case.
            state.deliveryRunnersStateModel.isError -> TextButton(
                onClick = { onEvent(DeliverySettingsEvent.OnRetryCallDeliveryRecord) }
            ) { Text(state.deliveryRunnersStateModel.error.orEmpty()) }
            state.filteredDeliveryRunnersByPlaceId.isEmpty() -> Text(stringResource(R.string.no_data_found))
        }
        // Filtering by place happens in state; each row sends a details event when tapped, and its
        // call button sends a separate event.
        state.filteredDeliveryRunnersByPlaceId.forEach { runner ->
            Row(
                modifier = Modifier.fillMaxWidth()
                    .clickable { onEvent(DeliverySettingsEvent.OnClickDeliveryRunner(runner)) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("${runner.firstName} ${runner.lastName}", modifier = Modifier.weight(1f))
                TextButton(onClick = { onEvent(DeliverySettingsEvent.OnClickCallDeliveryRunner(runner)) }) {
                    Text(stringResource(R.string.call))
                }
            }
        }
        TextButton(onClick = { onEvent(DeliverySettingsEvent.OnClickAddDeliveryRunner) }) {
            Text(stringResource(R.string.add_delivery))
        }
    }
}

/**
 * Selection switches the text to white and the fill between two fixed colors; background and
 * clickable come before padding, so the fill and the touch area both cover the padded chip.
 */
@Composable
internal fun PlaceItem(isSelected: Boolean, place: PlaceIdAndTitleModel, onClickItem: (PlaceIdAndTitleModel) -> Unit) {
    Text(
        text = place.title,
        color = if (isSelected) Color.White else Color.Black,
        modifier = Modifier
            .background(if (isSelected) Color(0xFF1565C0) else Color(0xFFE0E0E0))
            .clickable { onClickItem(place) }
            .padding(horizontal = 12.dp, vertical = 6.dp)
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun QrCodeBottomSheet(state: DeliverySettingsState, onEvent: (DeliverySettingsEvent) -> Unit) {
    // With no currentQrCode the sheet still opens but shows neither an image nor a share button.
    val bitmap = state.currentQrCode?.toBitmap()
    // Swiping down or tapping outside sends the dismiss event; the sheet stays until
    // showPrintQrCodeForLinkBottomSheet turns false.
    ModalBottomSheet(onDismissRequest = { onEvent(DeliverySettingsEvent.OnDismissDeliveryQrCodeForRegistrationBottomSheet) }) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            if (bitmap != null) {
                // asImageBitmap wraps the Android bitmap so Compose can draw it.
                val image = bitmap.asImageBitmap()
                Image(bitmap = image, contentDescription = null, modifier = Modifier.size(240.dp))
                // The image goes out already completed in a CompletableDeferred, so anything
                // awaiting it gets the value at once.
                TextButton(onClick = {
                    onEvent(DeliverySettingsEvent.OnClickShareQrCodeBottomSheet(CompletableDeferred(image)))
                }) { Text(stringResource(R.string.share)) }
            }
        }
    }
}
