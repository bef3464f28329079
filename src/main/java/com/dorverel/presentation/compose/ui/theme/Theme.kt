/*
 * The app theme wraps MaterialTheme in one fixed light scheme, with no dark variant. An object of
 * the same name carries an extra red that the scheme has no slot for.
 */
package com.dorverel.presentation.compose.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Colours the screens read as DorverelTheme.colors beside MaterialTheme's scheme. */
class DorverelColors(val red: Color)

object DorverelTheme {
    val colors = DorverelColors(red = customRed)
}

/**
 * Roles left out here keep the defaults of lightColorScheme.
 */
private val colorScheme = lightColorScheme(
    primary = primary,
    onPrimary = white,
    primaryContainer = primaryLight01,
    secondary = secondary,
    error = error,
    background = white,
    surface = white,
)

@Composable
fun DorverelTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = colorScheme, content = content)
}
