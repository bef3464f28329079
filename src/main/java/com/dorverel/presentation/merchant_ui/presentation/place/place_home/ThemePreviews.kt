package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/** Previews a composable once in the light and once in the dark theme. */
@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, showBackground = true)
annotation class ThemePreviews
