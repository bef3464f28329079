/*
 * Renders the item held in state.currentMenuItemOptions as one lazy list and turns every tap into
 * a CartEvent. The screen keeps no state of its own, so each visible change comes back through a
 * new CartState. The item's own option groups and each sub item's groups share optionGroup, and
 * differ only in the events their callbacks send: sub item events also carry the sub item id. The
 * event chosen for a tap depends on the group's OptionType. The footer holds the note, the whole
 * item's quantity and a save button priced from state.currentProductPriceMultipleToQty.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorverel.R
import com.dorverel.domain.model.user.menu.Option
import com.dorverel.domain.model.user.menu.OptionType
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.util.formatDoubleToTwoDecimalPlaces

// Options view of a cart item being edited: its option groups (and its sub items' groups), the
// note, the quantity and saving back to the cart. Every change goes to the view model as an event.
@Composable
fun ItemOptionsScreenContent(state: CartState, onEvent: (CartEvent) -> Unit) {
    // A snapshot for this composition; every row below reads from it.
    val item = state.currentMenuItemOptions
    LazyColumn(modifier = Modifier.fillMaxSize().background(Color.White).padding(16.dp)) {
        // The close button, title and description share one lazy item, so they scroll together as
        // the header.
        item {
            IconButton(onClick = { onEvent(CartEvent.OnCloseMenuItemOptionsView) }, content = closeIcon)
            UiText(item.title)
            UiText(item.description, color = Color.Gray)
        }
        // optionGroup adds several lazy items to this scope rather than emitting one: a title plus
        // one row per choice.
        item.options.forEach { option ->
            optionGroup(
                option,
                onSelect = { id ->
                    onEvent(
                        when (option.type) {
                            // The when is used as a value with no else branch, so it must cover
                            // every OptionType. A new type needs a mapping here and in the sub
                            // item block below.
                            OptionType.Pick -> CartEvent.OnSelectOptionPickItem(option.id, id)
                            OptionType.AdditionWithoutQuantity -> CartEvent.OnSelectOptionAdditionWithoutQuantityItem(option.id, id)
                            OptionType.Addition -> CartEvent.OnSelectOptionAdditionWithQuantityItem(option.id, id)
                        }
                    )
                },
                onIncrease = { onEvent(CartEvent.OnIncreaseOptionAdditionWithQuantityItem(option.id, it)) },
                onDecrease = { onEvent(CartEvent.OnDecreaseOptionAdditionWithQuantityItem(option.id, it)) }
            )
        }
        // Each sub item adds a name row followed by its own groups. Their events also carry
        // subitem.id; for example, a Pick on choice 9 of group 2 in sub item 5 sends
        // OnSelectSubItemOptionPickItem(5, 2, 9).
        item.subitems.forEach { subitem ->
            item { UiText(subitem.name) }
            subitem.options.forEach { option ->
                optionGroup(
                    option,
                    onSelect = { id ->
                        onEvent(
                            when (option.type) {
                                OptionType.Pick -> CartEvent.OnSelectSubItemOptionPickItem(subitem.id, option.id, id)
                                OptionType.AdditionWithoutQuantity -> CartEvent.OnSelectSubItemOptionAdditionWithoutQuantityItem(subitem.id, option.id, id)
                                OptionType.Addition -> CartEvent.OnSelectSubItemOptionAdditionWithQuantityItem(subitem.id, option.id, id)
                            }
                        )
                    },
                    onIncrease = { onEvent(CartEvent.OnIncreaseSubItemOptionAdditionWithQuantityItem(subitem.id, option.id, it)) },
                    onDecrease = { onEvent(CartEvent.OnDecreaseSubItemOptionAdditionWithQuantityItem(subitem.id, option.id, it)) }
                )
            }
        }
        // The footer is a single item placed after all the option groups.
        item {
            TextField(
                value = item.note,
                onValueChange = { onEvent(CartEvent.OnChangeNote(it)) },
                placeholder = { UiText(stringResource(R.string.add_a_note)) },
                modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)
            )
            // The quantity of the whole item, separate from the per-choice quantities of Addition
            // groups.
            QuantityRow(item.qty, { onEvent(CartEvent.OnIncreaseCurrentMenuItemOptionsQty) }, { onEvent(CartEvent.OnDecreaseCurrentMenuItemOptionsQty) })
            Button(onClick = { onEvent(CartEvent.OnClickSaveCurrentMenuItemOptionsToCart) }, modifier = Modifier.fillMaxWidth()) {
                // Joins the add_to_cart text, the quantity-multiplied price formatted by
                // formatDoubleToTwoDecimalPlaces and the currency string, with single spaces
                // between them.
                UiText(
                    stringResource(R.string.add_to_cart) + " " + formatDoubleToTwoDecimalPlaces(state.currentProductPriceMultipleToQty) + " " + stringResource(R.string.sar),
                    color = Color.White
                )
            }
        }
    }
}

// One option group: its title, then a row per choice (the callbacks take the choice id); an
// Addition choice, once selected, also gets its quantity.
private fun LazyListScope.optionGroup(
    option: Option,
    onSelect: (Int) -> Unit,
    onIncrease: (Int) -> Unit,
    onDecrease: (Int) -> Unit
) {
    // The group title, padded from the group above it.
    item { UiText(option.title, modifier = Modifier.padding(top = 16.dp)) }
    // One lazy item per choice. The whole row is the tap target and passes choice.id to onSelect,
    // and a selected choice gets the yellow background.
    option.options.forEach { choice ->
        item {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(if (choice.isSelected) Color(0xFFFCD766) else Color.Transparent)
                    .clickable { onSelect(choice.id) }
                    .padding(8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                UiText(choice.title)
                // Only Addition groups carry a per-choice quantity, and only once the choice is
                // selected. Pick and AdditionWithoutQuantity rows show just the title and price.
                if (option.type == OptionType.Addition && choice.isSelected) {
                    QuantityRow(choice.qty, { onIncrease(choice.id) }, { onDecrease(choice.id) })
                }
                // The choice price, formatted by formatDoubleToTwoDecimalPlaces and followed by
                // the currency string.
                UiText(formatDoubleToTwoDecimalPlaces(choice.price) + " " + stringResource(R.string.sar))
            }
        }
    }
}

/**
 * A plain minus, count and plus row with no minimum or maximum. Both buttons are always enabled,
 * so any bounds on qty rest with whoever handles the events.
 */
@Composable
private fun QuantityRow(qty: Int, onIncrease: () -> Unit, onDecrease: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = onDecrease) { UiText("-") }
        UiText(qty.toString())
        TextButton(onClick = onIncrease) { UiText("+") }
    }
}
