/*
 * Composable that draws the services slider, then a medium-margin gap and a divider beneath it,
 * handing state and the event callback straight to the slider.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

@Composable
fun HomeServicesSection(
    state: UserHomeState,
    onEvent: (UserHomeEvent) -> Unit,
) {
    HomeServicesSlider(state, onEvent)
    Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
    // Thickness and colour are fixed here rather than taken from the theme constants.
    HorizontalDivider(thickness = 4.dp, color = Color(0xFFF9F9FB))
}
