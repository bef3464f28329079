package com.dorverel.presentation.user_ui.presentation.home_see_more.partners

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Gray search icon used by the partners screen. */
internal val searchIcon: @Composable () -> Unit = { Icon(imageVector = Icons.Filled.Search, contentDescription = null, tint = Color.Gray) }
