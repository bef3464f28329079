package com.dorverel.util

import androidx.compose.ui.graphics.Color

/**
 * Only the first six hex digits are read, as RGB, and alpha is forced opaque. For example,
 * "#80FF0000" reads as 80FF00. The result is Compose's packed Color.value bits, not an ARGB int.
 */
fun getColorFromHex(hexColor: String): Long {
    return try {
        // Strip the '#' if it exists
        val hex = if (hexColor.startsWith("#")) hexColor.substring(1) else hexColor

        // Extract the red, green, and blue components
        val red = hex.substring(0, 2).toInt(16) / 255f
        val green = hex.substring(2, 4).toInt(16) / 255f
        val blue = hex.substring(4, 6).toInt(16) / 255f

        // Create a Color object using the RGB values
        Color(red = red, green = green, blue = blue, alpha = 1f).value.toLong()
    } catch (e: Exception) {
        // Used when the input is shorter than six digits or isn't valid hex.
        Color(0xFFF7BD07).value.toLong()
    }
}
