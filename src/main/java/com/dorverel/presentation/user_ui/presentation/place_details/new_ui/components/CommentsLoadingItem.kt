/*
 * Fills a lazy-list item with a white loading indicator: a progress circle stacked above the
 * localized loading text. The Column's arrangement and alignment center the two on both axes.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText

@Composable
fun LazyItemScope.CommentsLoadingItem() {
    // The background is applied before the padding, so the 16 dp horizontal inset is also painted
    // white.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With no progress value given, the indicator spins indefinitely.
        CircularProgressIndicator()
        // A 16 dp gap separates the spinner from the label below it.
        Spacer(Modifier.height(16.dp))
        UiText(
            text = stringResource(R.string.loading),
            color = Color.Black
        )
    }
}
