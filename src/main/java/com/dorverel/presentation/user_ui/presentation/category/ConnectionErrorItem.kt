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
    ConnectionError(
        visible = true,
        text = stringResource(R.string.something_went_work),
        style = DorverelButtonStyle.Secondary,
        onClick = {
            onEvent.invoke(UserCategoriesEvent.OnRetryPlacesCall)
        }
    )
}
