/*
 * Lazy-list item that shows TopSection with its text, which stringResource looks up from
 * gift_active_in_branches during composition in the current locale.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.gift_branches

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorverel.R

@Composable
internal fun LazyItemScope.GiftBranchesTopSectionItem() {
    TopSection(
        stringResource(R.string.gift_active_in_branches)
    )
}
