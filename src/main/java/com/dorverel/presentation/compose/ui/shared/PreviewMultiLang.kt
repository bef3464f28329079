package com.dorverel.presentation.compose.ui.shared

import androidx.compose.ui.tooling.preview.Preview

/** Previews a composable once in English and once in Arabic (right to left). */
@Preview(name = "English", locale = "en", showBackground = true)
@Preview(name = "Arabic", locale = "ar", showBackground = true)
annotation class PreviewMultiLang
