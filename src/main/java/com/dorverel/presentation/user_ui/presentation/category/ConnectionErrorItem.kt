/*
 * Shows the shared connection-error block as a lazy-list item. Its try-again button sends
 * OnRetryPlacesCall through the screen's event callback.
 */
package com.dorverel.presentation.user_ui.presentation.category

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.ConnectionError
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle

@Composable
internal fun LazyItemScope.ConnectionErrorItem(
    onEvent: (UserCategoriesEvent) -> Unit
) {
    // The retry handler here is an inline lambda that sends the same event RetryPlacesCall sends.
    ConnectionError(
        state = true,
        errorMessage = stringResource(R.string.something_went_work),
        buttonStyle = DorverelButtonStyle.Secondary,
        onClickTryAgain = {
            onEvent.invoke(UserCategoriesEvent.OnRetryPlacesCall)
        }
    )
}
