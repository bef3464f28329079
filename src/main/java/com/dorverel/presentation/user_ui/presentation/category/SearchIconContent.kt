/*
 * Renders the search icon for the category keyword field as a composable function object, turning
 * a click into a SearchIconClickAction built from its own fields. Unlike the clear button, it puts
 * a plain clickable modifier on the Icon instead of wrapping it in an IconButton.
 */
package com.dorverel.presentation.user_ui.presentation.category

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color

internal class SearchIconContent(
    private val focusManager: FocusManager,
    private val onSearchIconClicked: (subCategoryId: Int, type: String, keyword: String) -> Unit,
    private val uiState: CategoryUiState,
    private val categoryId: Int?,
    private val activeButtonTag: Int,
    private val textFieldState: MutableState<String>,
) : @Composable (Composer?, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer?, changed: Int) {
        // A new action is built on each composition, and it reads the uiState, category id, button
        // tag and text state this instance was constructed with.
        val clickAction = SearchIconClickAction(
            focusManager,
            onSearchIconClicked,
            uiState,
            categoryId,
            activeButtonTag,
            textFieldState,
        )
        val searchIconModifier = Modifier.clickable(onClick = clickAction)

        Icon(
            imageVector = Icons.Filled.Search,
            contentDescription = null,
            modifier = searchIconModifier,
            tint = Color.White.copy(alpha = 0.8f)
        )
    }
}
