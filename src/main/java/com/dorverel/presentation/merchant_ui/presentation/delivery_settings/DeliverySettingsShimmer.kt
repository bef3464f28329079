/*
 * Draws a loading placeholder for the delivery settings screen: a full-size white scrolling column
 * with items spaced 8 dp apart. The real header sits at the top, and a fixed sequence of section
 * header, switch and DB shimmer rows follows it. Only the header receives onEvent, so its actions
 * still work while the content loads.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun DeliverySettingsShimmer(onEvent: (DeliverySettingsEvent) -> Unit) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        item {
            // The actual header is used here rather than a shimmer, and it is the only item that
            // gets the event callback.
            DeliverySettingsHeader(onEvent = onEvent)
        }
        item {
            SectionHeaderShimmer(true)
        }
        item {
            SwitchShimmer()
        }
        item {
            SectionHeaderShimmer(true)
        }
        item {
            DBShimmer()
        }
        item {
            SectionHeaderShimmer(true)
        }
        item {
            SwitchShimmer()
        }
        item {
            DBShimmer()
        }
        item {
            SectionHeaderShimmer(true)
        }
        item {
            SwitchShimmer()
        }
        item {
            SectionHeaderShimmer(true)
        }
        item {
            SwitchShimmer()
        }
        item {
            SwitchShimmer()
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun DeliverySettingsShimmerPreview() {
    // The preview passes a no-op lambda as the event handler.
    DeliverySettingsShimmer {}
}
