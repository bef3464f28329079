package com.dorverel.presentation.compose.ui.shared

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.primary

// ActiveOrNotButton: a button whose label and colors are set by its parameters.

@Composable
fun ActiveOrNotButton(colorButton: Color, title: String, modifier: Modifier, textColor: Color = Color.Gray, onClicked: () -> Unit) {
    // Height and width are appended to the caller's modifier, and the padding sets no top or
    // bottom value, so vertical padding is zero to keep the label inside 25 dp. The border stays
    // primary whatever colorButton is.
    Button(
        onClick = onClicked,
        modifier = modifier.height(25.dp).width(100.dp),
        shape = RoundedCornerShape(7.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = colorButton
        ),
        border = BorderStroke(1.dp, primary),
        contentPadding = PaddingValues(start = SMALL_MARGIN, end = SMALL_MARGIN)
    ) {
        // The label color comes from textColor, which defaults to gray, not from the button's
        // content color.
        Text(
            title,
            color = textColor,
            fontFamily = FontFamily(
                Font(
                    R.font.bahij_bold
                )
            )
        )
    }
}
