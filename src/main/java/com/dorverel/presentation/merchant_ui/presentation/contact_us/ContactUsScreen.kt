/*
 * Renders a contact screen as a Material 3 scaffold with a centered title bar and a back arrow.
 * The stateless content composable takes the back action as a parameter, so navigation stays with
 * the caller; the public entry point and the preview both go through it.
 */
package com.dorverel.presentation.merchant_ui.presentation.contact_us

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun ContactUsScreenPreview() {
    ContactUsScreen()
}

@Composable
fun ContactUsScreen() {
    // Passes an empty lambda as the back handler, so tapping the arrow from this entry point runs
    // no code.
    ContactUsScreenContent {

    }
}

@Composable
fun ContactUsScreenContent(
    onClickBack: () -> Unit
) {
    // The scaffold and the top bar use the same background colour, so the bar and the page read as
    // one surface.
    Scaffold(
        topBar = {
            CenterAlignedTopAppBar(
                title = {
                    MediumText(
                        value = "Contact Us",
                        fontSize = 20,
                        color = Color(0xFF37474F),
                        lineHeight = 28,
                        textAlign = TextAlign.Center
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onClickBack) {
                        Icon(
                            imageVector = Icons.Default.ArrowBack,
                            contentDescription = null
                        )
                    }
                },
                colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                    containerColor = Color(0xFFF9F9F9)
                )
            )
        },
        containerColor = Color(0xFFF9F9F9)
    ) {

    }
}
