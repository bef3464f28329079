package com.dorverel.presentation.user_ui.presentation.gifts.choose_gift

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorverel.presentation.compose.ui.shared.FormState

/**
 * Implements Function1 so an instance can be passed directly as a LazyColumn content lambda.
 */
internal class GiftsScreenLazyColumnContent(
    private val uiState: GiftsScreenUiState,
    private val giftsVM: GiftsVM,
    private val context: Context,
    private val cityId: Int,
) : Function1<LazyListScope, Unit> {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(lazyListScope: LazyListScope) {
        val data = uiState.gifts.gift?.giftsData
        // The header is emitted in every state, so it stays visible during errors and loading.
        lazyListScope.stickyHeader { UiOnlyAdminPanelItem(uiState = uiState, giftsVM = giftsVM) }
        when (uiState.giftsState) {
            is FormState.Error -> {
                lazyListScope.item {
                    ItemAppError(
                        error = uiState.giftsState.message.asString(context = context),
                        onRetry = { uiState.giftsState.onRetry?.invoke() }
                    )
                }
            }

            FormState.Fetching -> {
                lazyListScope.item {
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
                // Covers Idle and every other non-error, non-fetching state; a null or empty list
                // shows the empty message.
                if (data.isNullOrEmpty()) {
                    lazyListScope.item {
                        ItemEmptyDataMessageItem()
                    }
                } else {
                    lazyListScope.items(
                        count = data.size,
                        itemContent = { index ->
                            GiftsScreenItemContent(index, data, uiState, giftsVM, cityId)
                        },
                    )
                }
            }
        }

        // Appended after every state so the last row is not flush with the bottom edge.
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
