/*
 * Supplies the branches header as a lazy-list item, showing TopSection with the localized branches
 * title read from the given Context.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import android.content.Context

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.dorverel.R

private class BranchesTopSection(private val context: Context) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        TopSection(title = context.getString(R.string.branches))
    }
}
