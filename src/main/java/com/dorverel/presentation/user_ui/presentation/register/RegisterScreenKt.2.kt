package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorverel.R

/**
 * Keeps the phone as a pair of country code digits and national number, and edits only the number
 * in the text field.
 */
@Composable
fun PhoneField(
    uiState: RegisterScreenUiState,
    delegate: RegisterScreenDelegate,
    modifier: Modifier
) {
    // true: Saudi code (966), false: Egyptian code (20)
    var isSaudiPhoneFiled by remember {
        // Held only in this composable and never read back from uiState.phone, so it starts as
        // Saudi each time this field enters composition.
        mutableStateOf<Boolean>(true)
    }


    // Every keystroke sends the selected code with the number, so the stored pair always carries
    // the code shown in the label.
    MyTextField(
        modifier = modifier,
        value = uiState.phone.value.second,
        onValueChange = { newPhoneNumber ->
            delegate.onPhoneNameChange(
                Pair(if (isSaudiPhoneFiled) "966" else "20", newPhoneNumber)
            )
        },
        placeholder = {
            Text(text = stringResource(id = R.string.phone_number))
        },
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Phone
        ),
        maxLines = 1,
        errorShape = uiState.phone.isError,
        startIcon = {
            Row(
                Modifier
                    .width(62.dp)
                    .fillMaxHeight()
                    .clickable {
                        // Flip first: the when below reads the new value, so the pushed code
                        // matches the label after the tap.
                        isSaudiPhoneFiled = !isSaudiPhoneFiled
                        when (isSaudiPhoneFiled) {
                            // Only the code changes; the typed number is kept, e.g. ("966",
                            // "501234567") becomes ("20", "501234567").
                            true -> delegate.onPhoneNameChange(
                                Pair(
                                    "966",
                                    uiState.phone.value.second
                                )
                            )
                            false -> delegate.onPhoneNameChange(
                                Pair(
                                    "20",
                                    uiState.phone.value.second
                                )
                            )
                        }
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The "+" is added here for display only; the stored code has no "+".
                Text(
                    text = if (isSaudiPhoneFiled) "+966" else "+20",
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.bahij_bold)),
                        fontWeight = FontWeight(500),
                        lineHeight = 20.sp,
                    ),
                    color = Color.Gray
                )
                Icon(
                    imageVector = Icons.Filled.ArrowDropDown,
                    contentDescription = "",
                    tint = Color.Gray,
                )
            }
        },
        endIcon = {
            Crossfade(targetState = isSaudiPhoneFiled, label = "") { targetState ->
                when (targetState) {
                    // Color.Unspecified leaves the flag drawable in its own colors instead of
                    // tinting it.
                    true -> Icon(
                        painter = painterResource(id = R.drawable.ic_flag_saudi_black), contentDescription = "",
                        tint = Color.Unspecified
                    )
                    false -> Icon(
                        painter = painterResource(id = R.drawable.ic_egypt_flag), contentDescription = "",
                        tint = Color.Unspecified
                    )
                }
            }

        }
    )
}
