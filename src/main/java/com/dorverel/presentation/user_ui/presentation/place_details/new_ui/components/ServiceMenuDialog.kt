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
 * Held as a composable lambda for slot parameters. The 30dp size and white tint override whatever
 * the drawable declares.
 */
internal val closeIcon: @Composable () -> Unit = {
	Icon(
		modifier = Modifier.size(30.dp),
		painter = painterResource(R.drawable.ic_close_white),
		contentDescription = "share",
		tint = Color.White
	)
}
