/*
 * Renders the offers screen as one scrolling column: a header item, then one Offer row per entry
 * in state.offerList. Events from both go to the view model's onEvent.
 */
package com.dorverel.presentation.user_ui.presentation.all_offers

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dorverel.presentation.compose.ui.shared.sdp

@Composable
internal fun AllOffersScreenContent(
    state: AllOffersUiState,
    viewModel: AllOffersViewModel,
) {
    LazyColumn(
        modifier = Modifier
            .padding(top = 16.sdp)
            .fillMaxSize()
    ) {

        item {
            AllOffersHeader(onEvent = {
                viewModel.onEvent(it)
            })
        }

        // Rows have no key, so Compose tracks each row by its position.
        items(state.offerList.size) { index ->
            Offer(offer = state.offerList[index]) {
                viewModel.onEvent(it)
            }
        }

    }
}
