/*
 * Renders a merchant screen where each product's availability can be switched on or off and order
 * receiving can be toggled, driven by a ProductAvailabilityVM that hiltViewModel supplies by
 * default. ProductAvailabilityScreen reads the view model's state and passes it down to stateless
 * composables. These report every user action as a ProductAvailabilityEvent, which is routed back
 * into the view model through ProductAvailabilityEventHandler. One-off effects come back through
 * vm.effectFlow and are handled for navigating up or showing a snackbar. The switches and the
 * search field keep no value of their own: they display state fields and emit events, so nothing
 * changes on screen until the view model publishes new state.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.product_availability

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorverel.R
import com.dorverel.base.CommonUiEffect
import com.dorverel.domain.model.merchant.menu.MenuCategory
import com.dorverel.domain.model.place_product_avaliability.ProductItemModel
import com.dorverel.presentation.compose.ui.shared.ImageNetwork
import com.dorverel.presentation.compose.ui.shared.Loading
import com.dorverel.presentation.compose.ui.shared.ScreenContentHandler
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.DorverelActionButton
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.shared.sdp
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.util.EffectHandler
import com.dorverel.util.navigateUpSafely
import kotlinx.coroutines.launch

/**
 * Connects the view model to the UI. The snackbar host state and coroutine scope are remembered,
 * so both survive recomposition, and the scope is cancelled once the screen leaves composition.
 */
@Composable
fun ProductAvailabilityScreen(vm: ProductAvailabilityVM = hiltViewModel()) {
    val context = LocalContext.current
    val state = vm.state
    val snackBarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()

    // The handler receives each effect together with a nav controller. NavigateUp is passed its
    // route for navigateUpSafely, ShowSnackBar runs in a coroutine on the remembered scope so the
    // handler does not wait for it, and every other effect type is ignored.
    EffectHandler(vm.effectFlow) { effect,navController ->
        when (effect) {
            is CommonUiEffect.NavigateUp -> {navController.navigateUpSafely(effect.route)}
            is CommonUiEffect.ShowSnackBar -> coroutineScope.launch {
                showSnackBarEffect(
                    snackBarHostState, effect, context
                )
            }

            else -> {}
        }
    }
    Scaffold(snackbarHost = {
        SnackbarHost(snackBarHostState)
    }, containerColor = Color.White) {
        // For each event, a handler is built from vm and immediately invoked with that event. The
        // Scaffold's inner padding is passed down so the content is inset by whatever space the
        // Scaffold reserves.
        ProductAvailabilityScreenContent(it, state) { event ->
            ProductAvailabilityEventHandler(vm)(event)
        }
        // Emitted after the content in the same Scaffold body, so whatever Loading shows is drawn
        // above the list while a product update is in flight.
        Loading(state.isUpdateProductLoading)
    }

}

/**
 * Stateless layout: it only reads state and forwards events through onEvent, so it can be driven
 * without a view model. The header stays visible whatever the load state is, and only the section
 * below it goes through ScreenContentHandler.
 */
@Composable
fun ProductAvailabilityScreenContent(
    paddingValues: PaddingValues,
    state: ProductAvailabilityState,
    onEvent: (ProductAvailabilityEvent) -> Unit
) {


    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(paddingValues)
    ) {
        ProductAvailabilityHeader(state, onEvent)
        // The menu load state decides what ScreenContentHandler shows, and a retry sends
        // OnRetryAction. The body passed as screenContent holds the categories, the selected
        // category's title, the products and the save button.
        ScreenContentHandler(
            state = state.menuProductsAndCategoriesState,
            {},
            onRetry = { onEvent(ProductAvailabilityEvent.OnRetryAction) },
            screenContent = {
                LazyRow(
                    modifier = Modifier
                        .fillMaxWidth(), contentPadding = PaddingValues(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // CategoryRowContent returns a function that is applied to the LazyRow's list
                    // scope, which is how the category items are added. The Crossfade below is
                    // keyed on the selected category id, so the title fades only when that id
                    // changes; its lambda receives the id under the name index.
                    CategoryRowContent(state, onEvent)(this)
                }
                Crossfade(
                    state.selectedCategory.id,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp), label = ""
                ) { index ->
                    CategoryTitle(index, state)
                }
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f), contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // ProductListBuilder adds the product items through the same scope-applying
                    // pattern. The LazyColumn is weighted 1f, so it takes the remaining height and
                    // keeps the save button pinned below it. The button is enabled only when the
                    // menu load succeeded and no product update is running, which blocks a second
                    // save while one is pending.
                    ProductListBuilder(state, onEvent)(this)
                }

                DorverelActionButton(
                    onClick = {
                        ProductAvailabilitySaveClick(onEvent)()
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    colorStyle = DorverelButtonStyle.Primary,
                    enabled = state.menuProductsAndCategoriesState.isSuccess && !state.isUpdateProductLoading,
                    title = stringResource(R.string.save)
                )
            },
        )
    }

}

/**
 * Top section with a back button, screen title, order-receiving switch, divider and search field,
 * all laid out in a single column.
 */
@Composable
fun ProductAvailabilityHeader(
    state: ProductAvailabilityState,
    onEvent: (ProductAvailabilityEvent) -> Unit
) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A clickable Card stands in for an icon button here: tapping it sends OnCLickBack,
            // and the 2.dp elevation gives it a raised look.
            Card(
                onClick = {
                    onEvent(ProductAvailabilityEvent.OnCLickBack)
                },
                modifier = Modifier.size(38.sdp),
                colors = CardDefaults.cardColors(Color.White),
                elevation = CardDefaults.cardElevation(2.dp)
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Default.ArrowBack,
                    tint = primary,
                    contentDescription = "back",
                    modifier = Modifier
                        .padding(8.dp)
                        .fillMaxSize()
                        .align(Alignment.CenterHorizontally)
                )
            }
            Spacer(modifier = Modifier.width(16.dp))
            // Weighted 1f, so the title takes the width left after the back card and spacer and is
            // centred within that space rather than across the whole screen.
            UiText(
                stringResource(R.string.product_availability),
                color = primary,
                fontSize = 20.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .weight(1f)
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            UiText(stringResource(R.string.receiving_requests), color = Color.Black, fontSize = 14.sp)
            Spacer(modifier = Modifier.width(16.dp))
            // The new checked value from the callback is discarded, and only a toggle event is
            // sent. The switch therefore flips visually only after the view model changes
            // isReceiveOrder.
            Switch(
                checked = state.isReceiveOrder,
                onCheckedChange = {
                    onEvent(ProductAvailabilityEvent.OnReceiveOrderCheckChange)
                },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color.White,
                    checkedTrackColor = primary,
                    checkedBorderColor = primary,
                    uncheckedThumbColor = Color.White,
                    uncheckedTrackColor = Color.Gray,
                    uncheckedBorderColor = Color.Gray,
                    uncheckedIconColor = Color.White
                )
            )
        }
        // A thick light divider that separates the order controls from the search area.
        HorizontalDivider(thickness = 4.dp, color = Color(0xFFF9F9FB))
        Spacer(modifier = Modifier.height(16.dp))
        // A controlled field: its value comes from state.searchQuery and every keystroke sends
        // OnSearchQueryChange. If the view model did not write the query back, typing would not
        // appear. The field is single-line with a Done IME action, and the circular shape is
        // repeated in both the border modifier and the shape parameter.
        OutlinedTextField(
            value = state.searchQuery,
            onValueChange = {
                onEvent(ProductAvailabilityEvent.OnSearchQueryChange(it))
            },
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .border(0.5.dp, Color(0xFF9B9B9B), CircleShape),
            textStyle = TextStyle(
                color = Color.Black,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            ),
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
            maxLines = 1,
            shape = CircleShape,
            placeholder = SearchOnProductTextLambda,
            leadingIcon = {
                Icon(
                    imageVector = Icons.Filled.Search,

                    contentDescription = "",
                    modifier = Modifier.size(24.dp)
                )
            }
        )
    }
}

/**
 * A category tab whose label colour animates and whose dot appears when its id matches selectedId.
 * It extends LazyItemScope so it can use animateItemPlacement.
 */
@Composable
fun LazyItemScope.MenuCategoryItem(
    selectedId: Int,
    category: MenuCategory,
    onClickCategory: (ProductAvailabilityEvent.OnCategorySelected) -> Unit
) {
    // Starts black on first composition. If this category is already selected at that point, the
    // effect below then animates it to primary over 200 ms.
    val color = remember { Animatable(Color.Black) }
    // Keyed on selectedId, so a new animation starts each time the selection changes, and any
    // previous one is cancelled. Every tab retargets itself: the matching tab moves to primary and
    // all others return to black.
    LaunchedEffect(key1 = selectedId) {
        if (selectedId == category.id) {
            color.animateTo(
                primary,
                animationSpec = tween(200)
            )
        } else {
            color.animateTo(
                Color.Black,
                animationSpec = tween(200)
            )
        }
    }
    // The click lambda is remembered against the callback and the category, so a new lambda is
    // created only when one of them changes. widthIn(60.dp) sets a minimum width, so short names
    // still give a usable tap target.
    Column(
        modifier = Modifier
            .clickable(onClick = remember(onClickCategory, category) {
                {
                    onClickCategory(ProductAvailabilityEvent.OnCategorySelected(category))
                }
            })
            .widthIn(60.dp)
            .height(40.dp)
            .animateItemPlacement(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // An id of 0 is treated as the all-products tab and shows the localized all string instead
        // of the category name.
        UiText(
            if (category.id == 0) stringResource(R.string.all) else category.name,
            color = color.value,
            fontSize = 12.sp
        )
        Spacer(modifier = Modifier.height(4.dp))
        // A small primary-coloured dot under the selected tab, faded and expanded in or out by
        // AnimatedVisibility when the selection changes.
        AnimatedVisibility(visible = selectedId == category.id) {
            Card(
                modifier = Modifier
                    .height(10.sdp)
                    .width(10.sdp),
                shape = CircleShape,
                colors = CardDefaults.cardColors(primary)
            ) {

            }
        }
    }
}

/**
 * A fixed 100.dp-high row showing the image, name and prices, with an availability switch at the
 * end; animateItemPlacement animates its moves when the list reorders.
 */
@Composable
fun LazyItemScope.ProductItem(
    productItemModel: ProductItemModel,
    onEvent: (ProductAvailabilityEvent.OnProductAvailabilityChange) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(100.dp)
            .animateItemPlacement(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The image is 80.dp wide, fills the row height and is cropped to that box.
            ImageNetwork(
                Modifier
                    .width(80.dp)
                    .fillMaxHeight(),
                productItemModel.image,
                "menu item",
                ContentScale.Crop

            )
            // SpaceBetween pushes the name to the top of the 100.dp row and the price line to the
            // bottom.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .padding(horizontal = 16.dp, vertical = 2.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                UiText(productItemModel.name)
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The old price is shown struck through in grey only when it is non-null, so
                    // products without a previous price show just the current one.
                    productItemModel.oldPrice?.let { price ->
                        UiText(
                            price.toString() + " ${stringResource(R.string.sar)}",
                            color = Color(0xFF9B9B9B),
                            fontSize = 12.sp,
                            textDecoration = TextDecoration.LineThrough
                        )
                    }
                    // Built as the price's toString() followed by a space and the localized sar
                    // string.
                    UiText(
                        productItemModel.price.toString() + " ${stringResource(R.string.sar)}",
                        color = primary
                    )
                }
            }
        }
        // As with the header switch, only the product id is sent; the view model decides the new
        // availability, and the switch reflects isAvailable once state updates.
        Switch(
            checked = productItemModel.isAvailable,
            onCheckedChange = {
                onEvent(
                    ProductAvailabilityEvent.OnProductAvailabilityChange(
                        productItemModel.id
                    )
                )
            },
            colors = SwitchDefaults.colors(
                checkedThumbColor = Color.White,
                checkedTrackColor = primary,
                checkedBorderColor = primary,
                uncheckedThumbColor = Color.White,
                uncheckedTrackColor = Color.Gray,
                uncheckedBorderColor = Color.Gray,
                uncheckedIconColor = Color.White
            )
        )
    }
}


@Composable
@Preview(showSystemUi = true, device = Devices.NEXUS_5)
private fun ProductAvailabilityScreenContentPreview() {
}
