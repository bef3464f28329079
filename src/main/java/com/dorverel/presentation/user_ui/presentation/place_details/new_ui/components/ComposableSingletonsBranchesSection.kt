/*
 * Defines reusable composable pieces for a branches section. Three of them are lazy list item
 * contents, for the loading, title and empty states. The other three are 24 dp arrow icons tinted
 * with the theme's secondary colour. The items need a LazyItemScope receiver, so they go into a
 * lazy list's item builders. The icons take no receiver and fit any composable slot. Each piece is
 * a top-level val, so all callers share one lambda instance.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.Empty
import com.dorverel.presentation.compose.ui.shared.Loading
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.secondary

internal val branchesLoadingItem: @Composable LazyItemScope.() -> Unit = {
    Loading(true)
}

internal val branchesTitleItem: @Composable LazyItemScope.() -> Unit = {
    UiText(
        text = stringResource(R.string.branches),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        fontSize = 20.sp,
        textAlign = TextAlign.Start
    )
    Spacer(Modifier.height(16.dp))
}

/**
 * This icon and collapseArrowIcon differ only in arrow direction: down here, up there.
 */
internal val expandArrowIcon: @Composable () -> Unit = {
    Icon(
        Icons.Default.KeyboardArrowDown,
        "arrow",
        Modifier.size(24.dp),
        secondary
    )
}

internal val collapseArrowIcon: @Composable () -> Unit = {
    Icon(
        Icons.Default.KeyboardArrowUp,
        "arrow",
        Modifier.size(24.dp),
        secondary
    )
}

/**
 * Draws the same as expandArrowIcon but is a separate value; editing one leaves the other unchanged.
 */
internal val moreBranchesArrowIcon: @Composable () -> Unit = {
    Icon(
        Icons.Default.KeyboardArrowDown,
        "arrow",
        Modifier.size(24.dp),
        secondary
    )
}

/**
 * Passes state as true to Empty and asks it to fill all the space the item is given.
 */
internal val branchesEmptyItem: @Composable LazyItemScope.() -> Unit = {
    Empty(modifier = Modifier.fillMaxSize(), state = true)
}
