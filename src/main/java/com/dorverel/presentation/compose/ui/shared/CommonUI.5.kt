package com.dorverel.presentation.compose.ui.shared

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorverel.presentation.compose.ui.theme.primary

/**
 * maxLines defaults from singleLine: 1 when true, Int.MAX_VALUE when false. Text is red on error,
 * otherwise primary.
 */
@Composable
fun DorverelTextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    paddingValue: PaddingValues = PaddingValues(12.dp),
    placeHolder: @Composable () -> Unit = {},
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = MaterialTheme.typography.bodyMedium,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = true,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    prefix: @Composable () -> Unit = { },
    suffix: @Composable () -> Unit = { },
    leadingIcon: @Composable () -> Unit = {},
    trailingIcon: @Composable () -> Unit = {},
    isError: Boolean = false,
    textAlign: TextAlign = TextAlign.Start,
    keyboardType: KeyboardType = KeyboardType.Text,
    placeHolderAsLabel: Boolean = false,
    background: Color = Color.White,
    error: @Composable () -> Unit = {},
    shape: Shape = RoundedCornerShape(5.dp),
    onClick: () -> Unit = {}
) {

    //Construct textStyle
    val fieldTextStyle = textStyle.copy(
        color = if (isError) Color.Red else primary,
        textAlign = textAlign
    )

    // Interaction source to detect click interactions
    val interactionSource = remember { MutableInteractionSource() }

    // Keyed on the remembered interactionSource, so this effect is not restarted on recomposition.
    // The onClick passed when it first launches is the one the collector keeps using.
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect(DorverelTextFieldInteractionCollector(onClick))

    }

    // The same interactionSource goes to the field, so its press and focus events reach the
    // collector above. Without it onClick would never fire.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = fieldTextStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            Column(
                modifier = Modifier.wrapContentHeight(),
                verticalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                // With placeHolderAsLabel, the placeholder is also drawn above the box, outside
                // the border.
                if (placeHolderAsLabel) {
                    placeHolder()
                }

                // Shadow appears only when background is exactly Color.White. Border and content
                // colour switch to red while isError.
                Surface(
                    shape = shape,
                    color = background,
                    contentColor = if (isError) Color.Red else primary,
                    tonalElevation = 0.dp,
                    shadowElevation = if (background == Color.White) 4.dp else 0.dp,
                    border = BorderStroke(1.dp, if (isError) Color.Red else primary)
                ) {
                    // Arguments are positional and must follow the layout's parameter order. It
                    // receives the caller's textStyle, not the recoloured fieldTextStyle.
                    DorverelTextFieldLayout(
                        paddingValue,
                        leadingIcon,
                        prefix,
                        innerTextField,
                        textAlign,
                        suffix,
                        trailingIcon,
                        value,
                        textStyle,
                        placeHolder
                    )
                }

                // The error slot is composed only while isError is true; otherwise it is ignored.
                if (isError) Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top
                ) {
                    // Error content inherits red 11sp text unless it sets its own style.
                    ProvideTextStyle(
                        LocalTextStyle.current.copy(
                            color = Color.Red,
                            fontSize = 11.sp
                        )
                    ) {
                        error()
                    }
                }
            }
        }
    )
}
