/*
 * Renders one lazy-list item whose section title is read from a string resource.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics

import android.content.Context

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.TopSection

private class EmployeeMainUiItem9(
    private val context: Context,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        // The title is looked up through the stored Context each time invoke runs, so it follows
        // that Context's current resources.
        TopSection(topSectionTitle = context.getString(R.string.replacement_record))
    }

}
