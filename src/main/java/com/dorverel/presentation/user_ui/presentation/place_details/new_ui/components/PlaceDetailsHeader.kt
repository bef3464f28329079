package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dorverel.R

/**
 * Held as a composable lambda so it can be passed as an icon slot. The white tint replaces the
 * drawable's own colours.
 */
internal val shareIcon: @Composable () -> Unit = {
	Icon(
		modifier = Modifier.size(30.dp),
		painter = painterResource(R.drawable.ic_share),
		contentDescription = "share",
		tint = Color.White
	)
}
