package com.dorverel.presentation.merchant_ui.presentation.offers_replacements

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Composable function for the back icon button.
 * @param onClickBack Lambda function to handle the back button click.
 */
class BackIconButton(private val onClickBack: () -> Unit)  {
    @Composable
    operator fun invoke(){
        // The auto-mirrored arrow flips in right-to-left layouts. Screen readers announce the
        // literal "Back".
        IconButton(onClick = onClickBack) {
            Icon(
                tint = Color.Black,
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = "Back"
            )
        }
    }
}
