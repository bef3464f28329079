package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.dorverel.R

// Gray of the register fields' borders, hints and icons.
val Color.Companion.gray_0d7: Color get() = Color(0xFF9B9B9B)

// Hint colour of a register field that is still empty.
val colorUnFilledField = Color(0xFFB0B0B0)

// Cursor colour of the register text fields.
val OrangeLight = Color(0xFFFFB74D)

// Hint font of the register text fields.
val aileron = FontFamily(Font(R.font.bahij_regular))

// Small gray label used as a field's placeholder or error line.
@Composable
fun LabelText(text: String) {
    Text(text = text, color = Color.gray_0d7, fontSize = 12.sp, fontFamily = aileron)
}

// The two options of the gender menu: picking one closes the menu, then reports it as the gender.
@Composable
fun ColumnScope.DropDownMenuContent(
    firstOption: String,
    delegate: RegisterScreenDelegate,
    secondOption: String,
    onPicked: () -> Unit
) {
    listOf(firstOption, secondOption).forEach { option ->
        DropdownMenuItem(
            text = { Text(option) },
            onClick = {
                onPicked()
                delegate.onGenderChange(option)
            }
        )
    }
}
