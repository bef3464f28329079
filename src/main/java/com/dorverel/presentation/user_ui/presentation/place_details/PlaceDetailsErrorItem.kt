/*
 * Shows the place-details load error as a list item: a centred box holding the message text, which
 * apiErrorMessage builds from the error state's message and the context.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.util.apiErrorMessage

@Composable
internal fun LazyItemScope.PlaceDetailsErrorItem(
    uiState: PlaceDetailsScreenUiState,
    context: Context
) {
    // Height is fixed at 300dp rather than filling the list, and the text is centred within it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(300.dp),
        contentAlignment = Alignment.Center
    ) {
        // The cast requires placeDetailsState to be FormState.Error whenever this item is shown;
        // any other state throws ClassCastException.
        Text(
            text = apiErrorMessage((uiState.placeDetailsState as FormState.Error).message, context),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = MEDIUM_MARGIN, end = MEDIUM_MARGIN),
            textAlign = TextAlign.Center
        )
    }
}
