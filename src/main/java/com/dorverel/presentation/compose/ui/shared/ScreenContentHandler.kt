/*
 * Chooses what a screen shows from a StateModel. It shows content when isSuccess holds, otherwise
 * shimmer when isLoading() holds, otherwise a ConnectionError with the model's error and the retry
 * callback, and nothing if no flag is set. The composable version can wrap that choice in
 * RefresherScreen, and the LazyListScope version lets the content lambdas add list items directly.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.dorverel.presentation.compose.ui.theme.primary

@Composable
fun ScreenContentHandler(
    state: StateModel,
    shimmerContent: @Composable () -> Unit,
    screenContent: @Composable () -> Unit,
    onRetry: () -> Unit,
    isRefreshing: Boolean = false,
    onRefresh: () -> Unit = {},
    refreshIndicatorColor: Color = primary,
    retryActionButtonStyle: DorverelButtonStyle = DorverelButtonStyle.Primary
) {
    // RefresherScreen wraps the branch chain only while isRefreshing is true; when it is false the
    // same chain renders without it, and onRefresh and refreshIndicatorColor go unused.
    if (isRefreshing) RefresherScreen(onSwiped = onRefresh, indicatorColor = refreshIndicatorColor) {
        if (state.isSuccess()) {
            screenContent.invoke()
        } else if (state.isLoading()) {
            shimmerContent.invoke()
        } else if (state.isError()) {
            ConnectionError(
                state = state.isError(),
                errorMessage = state.error,
                buttonStyle = retryActionButtonStyle,
                onClickTryAgain = onRetry,
            )
        }
    } else {
        if (state.isSuccess()) {
            screenContent.invoke()
        } else if (state.isLoading()) {
            shimmerContent.invoke()
        } else if (state.isError()) {
            ConnectionError(
                state = state.isError(),
                errorMessage = state.error,
                buttonStyle = retryActionButtonStyle,
                onClickTryAgain = onRetry,
            )
        }
    }
}

fun LazyListScope.screenContentHandler(
    state: StateModel,
    shimmerContent: LazyListScope.() -> Unit,
    screenContent: LazyListScope.() -> Unit,
    onRetry: () -> Unit,
    retryActionButtonStyle: DorverelButtonStyle = DorverelButtonStyle.Primary
) {
    // Same order as the composable version, so a model with isSuccess and isError both true shows
    // content rather than the error.
    if (state.isSuccess()) {
        screenContent()
    } else if (state.isLoading()) {
        shimmerContent()
    } else if (state.isError()) {
        // ConnectionError is a composable, so it has to sit inside item; the two content lambdas
        // add their own items.
        item {
            ConnectionError(
                state = state.isError(),
                errorMessage = state.error,
                buttonStyle = retryActionButtonStyle,
                onClickTryAgain = onRetry,
            )
        }
    }
}
