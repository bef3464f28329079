/*
 * Builds the gift screen's lazy list. A sticky header always comes first. Then `giftsState` picks
 * one block: an error row with retry, a fixed-size loader, an empty-list message, or one row per
 * gift. A bottom spacer always comes last. The class only reads the `uiState` snapshot it was
 * built with, so a new instance is needed for each new state.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.choose_gift

import com.dorverel.util.apiErrorMessage
import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.dorverel.R
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorverel.presentation.compose.ui.shared.FormState

/**
 * Implementing Function1<LazyListScope, Unit> gives the same type as a `LazyListScope.() -> Unit`
 * lambda, so an instance can be passed straight as lazy list content.
 */
internal class GiftsScreenLazyColumnContent(
    private val uiState: GiftsScreenUiState,
    private val giftsVM: GiftsVM,
    private val context: Context,
    private val cityId: Int,
) : Function1<LazyListScope, Unit> {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(lazyListScope: LazyListScope) {
        // Null when the response has no gift part; the else branch treats null the same as an
        // empty list.
        val data = uiState.gifts.gift?.giftsData
        // Added before the state branch so the header shows in every state; the header object is
        // built, then called with this item scope.
        lazyListScope.stickyHeader { GiftsStickyHeader(giftsVM, uiState)(this) }
        // Error and Fetching are checked before the data, so gifts from an earlier load are hidden
        // while reloading or after a failure; Idle and any other state fall through to the list.
        when (uiState.giftsState) {
            is FormState.Error -> {
                lazyListScope.item {
                    // Retry asks again for the same `cityId` this instance was built with.
                    ItemAppError(
                        error = apiErrorMessage(uiState.giftsState.message, context),
                        onRetry = { displayGiftsForCity(giftsVM, cityId) }
                    )
                }
            }

            FormState.Fetching -> {
                lazyListScope.item {
                    // With 80 percent of a 200 x 200 box, the indicator is 160 dp inside a row 200
                    // dp tall.
                    ComposeLoader(
                        percents = 80,
                        modifier = Modifier,
                        height = 200,
                        width = 200,
                        shouldMaxSize = false,
                    )
                }
            }

            else -> {
                if (data.isNullOrEmpty()) {
                    lazyListScope.item {
                        ItemEmptyDataMessageItem()
                    }
                } else {
                    // Items have no key, so rows are tied to their position; each row gets the
                    // whole list plus its index.
                    lazyListScope.items(
                        count = data.size,
                        itemContent = { index ->
                            GiftItemContent(data, uiState, giftsVM, cityId)(this, index)
                        },
                    )
                }
            }
        }

        // Added after every branch, so it is always the last item.
        lazyListScope.item {
            // Bottom spacing below the list
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(
                        height = 80.dp
                    )
            )
        }
    }
}

/** Error row: the message and a retry button. */
@Composable
private fun ItemAppError(error: String, onRetry: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = error, textAlign = TextAlign.Center)
        Button(onClick = onRetry) { Text(text = stringResource(R.string.try_again_button)) }
    }
}

/** Progress indicator filling percents of a width x height box, or of the whole row. */
@Composable
private fun ComposeLoader(percents: Int, modifier: Modifier, height: Int, width: Int, shouldMaxSize: Boolean) {
    // With `shouldMaxSize` the box fills the available size; otherwise its height is fixed while
    // it still spans the full width.
    Box(
        modifier = modifier.fillMaxWidth().then(if (shouldMaxSize) Modifier.fillMaxSize() else Modifier.height(height.dp)),
        contentAlignment = Alignment.Center
    ) {
        // Size comes from the smaller side and rounds down: height 150, width 300 and 33 percent
        // gives 150*33/100 = 49 dp. Width changes only the indicator, never the box.
        CircularProgressIndicator(modifier = Modifier.size((minOf(height, width) * percents / 100).dp))
    }
}

/** Shown when the city has no gifts. */
@Composable
private fun ItemEmptyDataMessageItem() {
    Text(
        text = stringResource(R.string.no_gifts),
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        textAlign = TextAlign.Center
    )
}
