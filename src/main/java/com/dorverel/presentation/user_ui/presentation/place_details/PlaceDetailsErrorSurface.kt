/*
 * Covers the available space with a half-transparent black layer and centres an error message on
 * it, built by apiErrorMessage from the error's message and the context. Unlike the place-details
 * error item, it reads screenState rather than placeDetailsState.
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

@Composable
internal fun LazyItemScope.PlaceDetailsErrorSurface(
    uiState: PlaceDetailsScreenUiState,
    context: Context
) {
    // Alpha 0.5 dims whatever lies beneath instead of hiding it.
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = Color.Black.copy(alpha = 0.5f)
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Only valid while screenState is FormState.Error; any other state makes this cast
            // throw ClassCastException.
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
