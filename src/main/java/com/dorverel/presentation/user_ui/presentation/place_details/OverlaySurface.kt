/*
 * Renders, as a lazy-list item, a screen-filling surface in 50% black with the current state's
 * error text centered on it. apiErrorMessage turns the stored message into display text using the
 * given Context.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import android.content.Context

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.util.apiErrorMessage

// Dimmed full-size overlay showing the error message of a failed screen state
private class OverlaySurface(
    private val uiState: PlaceDetailsScreenUiState,
    private val context: Context
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        Surface(modifier = Modifier.fillMaxSize(), color = Color.Black.copy(0.5f)) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // The unchecked cast means this item may only be emitted while screenState is
                // FormState.Error; any other state throws ClassCastException during composition.
                Text(
                    text = apiErrorMessage((uiState.screenState as FormState.Error).message, context),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = MEDIUM_MARGIN, end = MEDIUM_MARGIN),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
