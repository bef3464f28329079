/*
 * Fills a lazy list with one PlaceItem per place, using index adapters so the caller's key and
 * content type lambdas receive the item itself. A row is marked selected when its id matches the
 * filter place in state, and clicking it sends that place as a select event.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import com.dorverel.domain.model.place.PlaceIdAndTitleModel
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

fun LazyListScope.deliveryRunnersSectionItem(
    key: (Any?) -> Any,
    contentType: (Any?) -> Any?,
    onEvent: (DeliverySettingsEvent) -> Unit,
    state: DeliverySettingsState,
    items: List<PlaceIdAndTitleModel>,
) = items(
    count = items.size,
    key = DeliveryRunnersSectionKey(key = key, items = items),
    contentType = DeliveryRunnersSectionContentType(contentType = contentType, items = items),
) { index: Int ->
  val place = items[index]
  // With no filter place chosen, the left side is null, so rows with non-null ids stay unselected.
  val isSelected = state.selectedPlaceForDeliveryRunnersFilterRow?.id == place.id
  // remember, keyed on onEvent and place, reuses one action object across recompositions until
  // either of them changes.
  PlaceItem(
      isSelected = isSelected,
      place = place,
      onClickItem = remember(onEvent, place) { DeliveryRunnersSectionSelectAction(
                  onEvent = onEvent,
                  place = place,
              ) },
  )
}

private class DeliveryRunnersSectionItem(
    private val state: DeliverySettingsState,
    private val onEvent: (DeliverySettingsEvent) -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        DeliveryRunnersSection(state = state, onEvent = onEvent)
    }
}
