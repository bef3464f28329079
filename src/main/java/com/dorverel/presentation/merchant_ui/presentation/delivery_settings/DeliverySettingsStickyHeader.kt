/*
 * Adds a header to a lazy list that stays pinned while the content scrolls. It stacks the settings
 * header, an 8 dp white spacer and the settings section.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * stickyHeader is part of the experimental foundation API, so opt-in is required.
 */
@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.deliverySettingsStickyHeader(
    onEvent: (DeliverySettingsEvent) -> Unit,
    state: DeliverySettingsState,
) = stickyHeader {
  DeliverySettingsHeader(onEvent)

  // The white background keeps scrolled rows from showing through the gap under the pinned header.
  Spacer(
      modifier =
          Modifier.height(8.dp)
              .fillMaxWidth()
              .background(Color.White),
  )
  DeliverySettingsSection(
      state = state,
      onEvent = onEvent,
  )
}
