package com.dorverel.presentation.compose.ui.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorverel.presentation.compose.ui.theme.DorverelTheme

@Preview
@Composable
fun PreviewDorverelTextField() {
    // remember keeps the typed text across recompositions in interactive preview; a plain var
    // would reset to empty on every keystroke.
    var text by remember { mutableStateOf("") }
    DorverelTheme {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DorverelTextField(
                modifier = Modifier.fillMaxWidth(),
                value = text,
                onValueChange = { text = it },
                keyboardCapitalization = KeyboardCapitalization.Sentences,
                singleLine = false,
                textStyle = MaterialTheme.typography.bodyMedium,
                minLines = 3,
                maxLines = 5,
                leadingIcon = null,
                trailingIcon = null,
                readOnly = false,
                placeholder = { Text("placeholder") },
                isRequired = true
            )
        }
    }
}

@Composable
fun LoadingScreen(modifier: Modifier){
    // The indicator is centred horizontally but pinned to the top, so it stays at the top even
    // when the modifier fills the screen.
    Row(modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top) {
        // No progress value is passed, so the indicator spins indefinitely.
        CircularProgressIndicator()
    }
}
