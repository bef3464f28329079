package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.primary

/**
 * Stateless: the field shows shortName.value and passes each edit to onChange, so typed text
 * appears only once the caller writes it back.
 */
@Composable
fun ShortNameTextField(shortName: ShortName, onChange: (String) -> Unit) = Column(
    modifier = Modifier.fillMaxWidth()
) {
    OutlinedTextField(
        value = shortName.value,
        onValueChange = onChange,
        modifier = Modifier.fillMaxWidth(),
        textStyle = MaterialTheme.typography.bodySmall,
        placeholder = {
            Text(
                text = stringResource(id = R.string.select_merchants),
                fontSize = 12.sp,
                style = MaterialTheme.typography.bodySmall
            )
        },
        singleLine = true,
        shape = RoundedCornerShape(5.dp),
        isError = shortName.isError,
        colors = OutlinedTextFieldDefaults.colors(unfocusedBorderColor = primary),
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Done
        )
    )
    // The message is added to the column only while isError is set, so the layout grows by one
    // line on error.
    if (shortName.isError) {
        Text(
            text = stringResource(id = R.string.merchant_name_validation),
            color = Color.Red,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

@Composable
fun AddressInput(
    address: Address,
    onMapPicker: () -> Unit
) = Column(
    modifier = Modifier.fillMaxWidth()
) {
    // Remembered so the same source survives recomposition; a new one would restart the effect
    // below and detach the field from it.
    val interactionSource = remember{ MutableInteractionSource() }

    // The field is read-only, so a press on it opens the map picker instead.
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect{
            // Only Release opens the picker, so one tap opens it once; a cancelled press, such as
            // dragging off the field, opens nothing.
            when(it){
                is PressInteraction.Release -> onMapPicker()
            }
        }
    }

    // onValueChange ignores input; the text comes only from address.value.address, which the
    // caller sets after a pick.
    OutlinedTextField(
        shape = RoundedCornerShape(5.dp),
        colors = OutlinedTextFieldDefaults.colors(unfocusedBorderColor = primary),
        value = address.value.address,
        isError = address.isError,
        interactionSource = interactionSource,
        onValueChange = { },
        modifier = Modifier.fillMaxWidth(),
        placeholder = {
            Text(
                text = stringResource(id = R.string.select_address),
                fontSize = 12.sp,
                style = MaterialTheme.typography.bodySmall
            )
        },
        trailingIcon = {
            IconButton(onClick = onMapPicker) {
                Icon(imageVector = Icons.Filled.LocationOn, contentDescription = null)
            }
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        readOnly = true,
        textStyle = MaterialTheme.typography.bodySmall,
    )
    if (address.isError) {
        Text(
            text = stringResource(id = R.string.place_address_validation),
            color = Color.Red,
            style = MaterialTheme.typography.labelSmall
        )
    }
}
