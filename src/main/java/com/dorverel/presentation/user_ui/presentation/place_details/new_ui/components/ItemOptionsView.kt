/*
 * Shows the options of the item in state.currentMenuItemOptions and sends every user action back
 * as a UserPlaceDetailsEvent. It holds no state of its own: selection, quantity, note and price
 * all come from state and change only once onEvent has updated it. The scrolling list carries the
 * header, the option groups, the quantity and the note, and the add-to-cart button sits over the
 * list's bottom edge.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorverel.R
import com.dorverel.domain.model.user.menu.OptionType
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.PlaceDetailsState
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.UserPlaceDetailsEvent

/**
 * The options view of the chosen menu item: its title, its options (a tap selects an item through
 * the option's handler), the quantity, the note and the add-to-cart button.
 */
@Composable
fun ItemOptionsView(state: PlaceDetailsState, onEvent: (UserPlaceDetailsEvent) -> Unit) {
    // Every part below reads this one item, so a new currentMenuItemOptions redraws the whole
    // view.
    val item = state.currentMenuItemOptions
    // A Box, so the add-to-cart button can be laid over the list instead of scrolling with it.
    Box(modifier = Modifier.fillMaxSize()) {
        LazyColumn(modifier = Modifier.fillMaxSize().padding(MEDIUM_MARGIN)) {
            item {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = { onEvent(UserPlaceDetailsEvent.OnCloseMenuItemOptionsView) }) {
                        Icon(Icons.Default.Close, contentDescription = "close", tint = Color.Black)
                    }
                    UiText(item.title)
                }
                UiText(item.description, color = Color.Gray)
            }
            // There is one list entry per option group, and the group's type picks the handler its
            // choices call.
            items(item.options) { option ->
                UiText(option.title)
                // Used as a value, this when must cover every OptionType. A new type therefore
                // fails to compile here until it is given a handler.
                val onSelect = when (option.type) {
                    OptionType.Pick -> onSelectOptionPickItem(onEvent, option)
                    OptionType.Addition -> onSelectOptionAdditionWithQuantityItem(onEvent, option)
                    OptionType.AdditionWithoutQuantity -> onSelectOptionAdditionWithoutQuantityItem(onEvent, option)
                }
                // The row and its checkbox call the same handler with the choice's id, so tapping
                // either one has the same effect.
                option.options.forEach { optionItem ->
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable { onSelect(optionItem.id) },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The box is checked only from optionItem.isSelected. onCheckedChange
                        // ignores the new checked value and passes only the id.
                        Checkbox(checked = optionItem.isSelected, onCheckedChange = { onSelect(optionItem.id) })
                        UiText("${optionItem.title} ${optionItem.price}")
                    }
                }
            }
            item {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Button(onClick = { onEvent(UserPlaceDetailsEvent.OnDecreaseCurrentMenuItemOptionsQty) }) { UiText("-", color = Color.White) }
                    // The shown count is item.qty. The buttons around it only send events, so the
                    // number changes only when the state comes back with a new qty.
                    UiText(item.qty.toString(), modifier = Modifier.padding(MEDIUM_MARGIN))
                    Button(onClick = { onEvent(UserPlaceDetailsEvent.OnIncreaseCurrentMenuItemOptionsQty) }) { UiText("+", color = Color.White) }
                }
                // Each keystroke goes out as OnChangeNote, and the field shows item.note. Typed
                // text therefore appears only once the state holds it.
                OutlinedTextField(
                    value = item.note,
                    onValueChange = { onEvent(UserPlaceDetailsEvent.OnChangeNote(it)) },
                    placeholder = { UiText(stringResource(R.string.add_a_note_des), color = Color(0xFF9B9B9B)) },
                    modifier = Modifier.fillMaxWidth()
                )
                // 100 dp of empty space at the end lets the last rows scroll clear of the
                // add-to-cart button laid over the list.
                Spacer(modifier = Modifier.height(100.dp))
            }
        }
        Button(
            onClick = { onEvent(UserPlaceDetailsEvent.OnClickAddCurrentMenuItemOptionsToCart) },
            modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(MEDIUM_MARGIN)
        ) {
            // The label is the add-to-cart string, a space, then
            // state.currentProductPriceMultipleToQty as text.
            UiText(stringResource(R.string.add_to_cart) + " " + state.currentProductPriceMultipleToQty, color = Color.White)
        }
    }
}
