/*
 * Shows a modal bottom sheet in which a merchant picks menu categories and items for an offer.
 * Every composable here reads from the given OfferFromUiState and reports each tap as an
 * OfferFormScreenEvent through onEvent. None of them change selection themselves, so a highlight
 * or checkbox changes only after the caller updates state. MenuBottomSheet puts a category strip,
 * the "all products" row and the filtered items in one scrolling list, with CounterRow fixed below
 * it. Selection highlights are remembered Animatable colours, driven by a LaunchedEffect keyed on
 * the selection value.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.domain.model.merchant.menu.MenuCategory
import com.dorverel.domain.model.merchant.menu.MenuItem
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.util.OfferType

/**
 * MenuBottomSheet - for selecting merchant menu categories and items
 */



@Composable
fun MenuBottomSheet(
    state: OfferFromUiState,
    onEvent: (OfferFormScreenEvent) -> Unit,
) {
    // With skipPartiallyExpanded set to false, the sheet can rest half open before it fully
    // expands.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    // Swiping the sheet away or tapping outside it sends OnDismissMenuDialog, the same event as
    // the CounterRow button, so every way of closing goes through the caller. The empty dragHandle
    // lambda means no handle is drawn.
    ModalBottomSheet(
        onDismissRequest = { onEvent(OfferFormScreenEvent.OnDismissMenuDialog) },
        modifier = Modifier,
        sheetState = sheetState,
        containerColor = Color.White,
        dragHandle = {},
    ) {
        // The column takes 70% of the sheet's available height, and the inset paddings keep its
        // content clear of the navigation bar and the on-screen keyboard.
        Column(
            modifier = Modifier
                .fillMaxHeight(0.7f)
                .windowInsetsPadding(WindowInsets.navigationBars)
                .windowInsetsPadding(WindowInsets.ime),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the list whatever height CounterRow leaves over, so the list
            // scrolls while the counter stays visible at the bottom.
            LazyColumn(
                modifier = Modifier.weight(1f)
            ) {
                // The category strip is a single item of the outer list, so it scrolls away
                // vertically with the items while scrolling sideways on its own.
                item {
                    LazyRow {
                        // Each chip gets the selected category's id and compares it with its own.
                        // onEvent can be passed directly because a handler of the general event
                        // type also accepts the narrower OnClickMenuCategory.
                        items(state.menuCategory) { category ->
                            MenuCategoryItem(
                                selectedId = state.selectedMenuCategory.id,
                                category = category,
                                onClickCategory = onEvent
                            )
                        }
                    }
                }
                // The selected category's name, under the strip.
                item {
                    MenuBottomSheetSelectedCategory(state)(this)
                }
                item {
                    // The "all products" row sits between the category name and the individual
                    // items.
                    AllMenuItemRow(
                        state = state,
                        onClickAllMenuItems = onEvent
                    )
                }
                // The items come straight from state, so each tap is shown only after onEvent
                // updates state.menuItemsFilter.
                items(state.menuItemsFilter) { menuItem ->
                    MenuItem(
                        menuItem = menuItem,
                        onClickMenuItem = onEvent
                    )
                }
            }
            // CounterRow lies outside the LazyColumn, so it never scrolls with the items.
            CounterRow(
                state = state,
                onClick = { onEvent(OfferFormScreenEvent.OnDismissMenuDialog) }
            )
        }
    }
}

@Composable
fun MenuCategoryItem(
    selectedId: Int,
    category: MenuCategory,
    onClickCategory: (OfferFormScreenEvent.OnClickMenuCategory) -> Unit,
) {
    // remember has no key, so the Animatable starts at black on first composition and keeps its
    // value across recompositions; the colour only moves through animateTo below.
    val color = remember {
        Animatable(Color.Black)
    }
    // A new selectedId restarts this effect and cancels any running tween. Each chip then animates
    // over 200 ms. Example: when selection moves from id 1 to id 3, chip 3 turns primary, chip 1
    // fades back to black, and every other chip is asked for the black it already has.
    LaunchedEffect(selectedId) {
        if (selectedId == category.id) {
            color.animateTo(primary, animationSpec = tween(200))
        } else {
            color.animateTo(Color.Black, animationSpec = tween(200))
        }
    }
    // The whole column is the tap target. The 60 dp minimum width keeps short names tappable, and
    // the height is fixed at 40 dp.
    Column(
        modifier = Modifier
            .clickable(onClick = {
                onClickCategory(OfferFormScreenEvent.OnClickMenuCategory(category))
            })
            .widthIn(min = 60.dp)
            .height(40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        UiText(
            text = if (category.id == 0) {
                stringResource(R.string.all)
            } else {
                category.name
            },
            color = color.value,
            fontSize = 12.sp
        )
        Spacer(modifier = Modifier.height(4.dp))
        AnimatedVisibility(visible = selectedId == category.id) {
        }
    }
}

@Composable
fun AllMenuItemRow(
    state: OfferFromUiState,
    onClickAllMenuItems: (OfferFormScreenEvent.OnClickAllMenuItems) -> Unit,
) {
    // Same animated highlight pattern as the chips, keyed on isAllProductsSelected and fading to a
    // 15% alpha tint of primary.
    val background = remember { Animatable(Color.Transparent) }
    LaunchedEffect(state.isAllProductsSelected) {
        if (state.isAllProductsSelected) {
            background.animateTo(primary.copy(alpha = 0.15f), animationSpec = tween(200))
        } else {
            background.animateTo(Color.Transparent, animationSpec = tween(200))
        }
    }
    // clickable and background come before both paddings, so the tap target and the tint span the
    // whole row, including its 4 dp and 16 dp insets.
    Row(
        modifier = Modifier
            .clickable(onClick = {
                onClickAllMenuItems(OfferFormScreenEvent.OnClickAllMenuItems)
            })
            .background(background.value)
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The merchant's profile photo stands for "all products". The app logo replaces it if
            // loading fails, and FillBounds stretches the image to 80 by 60 dp whatever its aspect
            // ratio.
            AsyncImage(
                model = state.currentMerchantData.profilePhoto,
                contentDescription = "",
                modifier = Modifier
                    .width(80.dp)
                    .height(60.dp)
                    .clip(RoundedCornerShape(10.dp)),
                error = painterResource(R.drawable.app_logo),
                contentScale = ContentScale.FillBounds
            )
            UiText(
                text = stringResource(R.string.all_products_),
                fontSize = 14.sp
            )
        }
        // The checkbox only mirrors isAllProductsSelected; it has no click handler of its own, so
        // taps are handled by the row.
        CheckBox(state.isAllProductsSelected)
    }
}

@Composable
fun CheckBox(
    isCheck: Boolean
) {
    // A 14 dp square with a 1 dp border. When checked, an inner filled box is inset by 2 dp,
    // leaving a gap inside the border.
    Box(
        modifier = Modifier
            .border(1.dp, color = Color(0xFF868C8F), shape = RoundedCornerShape(2.dp))
            .width(14.dp)
            .height(14.dp),
        contentAlignment = Alignment.Center
    ) {
        if (isCheck) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(2.dp)
                    .background(color = Color(0xFF0E4167), shape = RoundedCornerShape(2.dp))
            )
        }
    }
}

/**
 * The LazyItemScope receiver is what makes animateItemPlacement available, so this composable can
 * only be called from inside a lazy list item.
 */
@Composable
fun LazyItemScope.MenuItem(
    menuItem: MenuItem,
    onClickMenuItem: (OfferFormScreenEvent.OnClickMenuItem) -> Unit,
) {
    // Same highlight pattern as the "all products" row, keyed on this item's isSelected flag.
    val background = remember { Animatable(Color.Transparent) }
    LaunchedEffect(menuItem.isSelected) {
        if (menuItem.isSelected) {
            background.animateTo(primary.copy(alpha = 0.15f), animationSpec = tween(200))
        } else {
            background.animateTo(Color.Transparent, animationSpec = tween(200))
        }
    }
    // The click target is the outer column, so a tap on the divider line also selects the item.
    Column(
        modifier = Modifier
            .clickable(onClick = {
                onClickMenuItem(OfferFormScreenEvent.OnClickMenuItem(menuItem))
            })
            .fillMaxWidth()
            .animateItemPlacement(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // height(65.dp) comes after the paddings, so it sets the inner content height. The tinted
        // row is therefore 65 + 4 + 4 = 73 dp tall.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(background.value)
                .padding(horizontal = 16.dp)
                .padding(vertical = 4.dp)
                .height(65.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only the item's first image is shown, and the app logo replaces it if loading
                // fails.
                AsyncImage(
                    model = menuItem.images.firstOrNull() ?: "",
                    contentDescription = "",
                    modifier = Modifier
                        .width(60.dp)
                        .height(65.dp)
                        .clip(RoundedCornerShape(10.dp)),
                    error = painterResource(R.drawable.app_logo),
                    contentScale = ContentScale.FillBounds
                )
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    UiText(
                        text = menuItem.name,
                        fontSize = 14.sp
                    )
                    // The price is printed as it is, followed by the localized currency label.
                    UiText(
                        text = "${menuItem.price} ${stringResource(R.string.sar)}",
                        color = primary,
                        fontSize = 14.sp
                    )
                }
            }
            // The checkbox reflects menuItem.isSelected, so it changes only when the caller
            // supplies an updated item list.
            CheckBox(menuItem.isSelected)
        }
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 0.5.dp,
            color = Color(0xFFD8DADC)
        )
    }
}

@Composable
fun CounterRow(
    state: OfferFromUiState,
    onClick: () -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Image(painter = painterResource(id = R.drawable.ic_arrow_bottom), contentDescription = "arrow",)
            Image(painter = painterResource(id = R.drawable.ic_arrow_bottom), contentDescription = "arrow",)
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The 32 dp margin comes before the pill background, and the 4 dp inner padding comes
        // after the 48 dp height. That leaves 48 − 4 − 4 = 40 dp inside, which fits the 40 dp
        // counter circle exactly. clickable is last, so it covers only that inner area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp)
                .background(primary, CircleShape)
                .height(48.dp)
                .padding(4.dp)
                .clickable(onClick = onClick),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .background(Color.White, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // The count is prefixed with x, so a selectedItemCounter of 3 shows as "x3".
                UiText(text = "x${state.selectedItemCounter}")
            }
            // A Specified offer type shows the "more than one product" hint, and any other type
            // shows the "only one product" hint. weight(1f) centres the text in the width the
            // counter leaves.
            UiText(
                text = if (state.offerType.value == OfferType.Specified)
                    stringResource(R.string.you_can_choose_more_than_one_product)
                else stringResource(R.string.you_can_only_choose_one_product),
                modifier = Modifier.weight(1f),
                color = Color.White,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Preview(device = "spec:width=411dp,height=891dp")
@Composable
private fun MenuBottomSheetPreview() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.Center
    ) {
        // The preview renders only CounterRow, with a default state and a click handler that does
        // nothing.
        CounterRow(state = OfferFromUiState()) {

        }
    }
}
