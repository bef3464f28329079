/*
 * Renders a fixed-height bordered box that shows either a loading spinner or a scrollable list of
 * autocomplete matches. The class takes the results, a focus manager and a selection callback when
 * it is built. Content passes all three unchanged to PlacesAutoCompleteList inside a LazyColumn.
 */
package com.dorverel.presentation.merchant_ui.presentation.location

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Helper class to display contents relative to the fetched auto-complete list
 */
internal class PlacesAutoCompleteContent(
    private val queryResult: List<AutoCompletePlace>,
    private val focusManager: FocusManager,
    private val onSelect: (AutoCompletePlace) -> Unit
) {
    @Composable
    fun Content(scope: AnimatedVisibilityScope) {
        // The box keeps its 150 dp height whether the spinner or the list is shown.
        Box(
            modifier = Modifier
                .height(150.dp)
                .border(1.dp, Color.DarkGray, RoundedCornerShape(8.dp))
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // An empty result list counts as still loading, so a query with no matches keeps
            // showing the spinner.
            when (queryResult.isEmpty()) {
                true -> CircularProgressIndicator(
                    modifier = Modifier.width(24.dp),
                    color = Color.Gray
                )
                // fillMaxSize makes the list fill the whole box and scroll inside it.
                false -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                    PlacesAutoCompleteList(queryResult, focusManager, onSelect)
                }
            }
        }
    }
}
