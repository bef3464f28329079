package com.dorverel.presentation.compose.ui.shared

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle.Primary
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle.Secondary
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle.White
import com.dorverel.presentation.compose.ui.theme.darkGray
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.presentation.compose.ui.theme.secondary

@Composable
fun DorverelActionButton(
	modifier: Modifier = Modifier,
	contentColor: Color,
	containerColor: DorverelButtonStyle,
	enabled: Boolean = true,
	title: String,
	isBusy: Boolean = false,
	shape: Shape = RoundedCornerShape(5.dp),
	onClick: () -> Unit
) {
	// While busy, the button is replaced by a loading view that always fills the width at 50dp,
	// whereas the button itself is 52dp tall and sized only by the caller's modifier.
	if (isBusy)
		LoadingScreen(modifier.fillMaxWidth().height(50.dp))
	else {
		// The style only picks a colour; when enabled is false, Material3 draws its default
		// disabled colours instead of these.
		Button(
			onClick = onClick,
			modifier = modifier.height(52.dp),
			enabled = enabled,
			shape = shape,
			colors = ButtonDefaults.buttonColors(
				containerColor = when (containerColor) {
					White -> Color.White
					Primary -> primary
					Secondary -> secondary
					// Disabled only chooses darkGray and does not turn off clicks; pass enabled =
					// false for that.
					DorverelButtonStyle.Disabled -> darkGray
				}, contentColor = contentColor
			),
			elevation = ButtonDefaults.buttonElevation(
				defaultElevation = 4.dp
			)
		) {
			// The explicit fontSize and fontFamily take precedence over the same fields in
			// titleMedium.
			Text(
				text = title, fontSize = 18.sp,
				fontFamily = FontFamily(Font(R.font.bahij_bold)),
				style = MaterialTheme.typography.titleMedium,

				)
		}
	}

}

/**
 * Unlike the overload above, both text and container colours come from colorStyle.
 */
@Composable
fun DorverelActionButton(
	modifier: Modifier = Modifier,
	colorStyle: DorverelButtonStyle = White,
	enabled: Boolean = true,
	title: String,
	isBusy: Boolean = false,
	border: BorderStroke? = null,
	buttonTitleFontSize: TextUnit = 18.sp,
	shape: Shape = RoundedCornerShape(5.dp),
	elevation: Dp = 4.dp,
	onClick: () -> Unit
) {
	if (isBusy)
		LoadingScreen(modifier.fillMaxWidth().height(50.dp))
	else {
		Button(
			onClick = onClick,
			modifier = modifier.height(52.dp),
			enabled = enabled,
			shape = shape,
			colors = ButtonDefaults.buttonColors(
				contentColor = when (colorStyle) {
					DorverelButtonStyle.Disabled -> darkGray
					DorverelButtonStyle.White -> primary
					DorverelButtonStyle.Secondary -> Color.White
					DorverelButtonStyle.Primary -> Color.White
				},
				containerColor = when (colorStyle) {
					// Neither when has an else branch, so a new DorverelButtonStyle must be mapped in
					// both.
					DorverelButtonStyle.Disabled -> darkGray
					White -> Color.White
					Secondary -> secondary
					Primary -> primary
				}
			),
			elevation = ButtonDefaults.buttonElevation(
				defaultElevation = elevation
			),
			border = border


		) {
			Text(
				text = title, fontSize = buttonTitleFontSize,
				fontFamily = FontFamily(Font(R.font.bahij_bold)),
				style = MaterialTheme.typography.titleMedium,

				)
		}
	}

}
