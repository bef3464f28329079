/*
 * Holds ready-made Compose content blocks for a form: a back-arrow icon, gray 14sp field labels
 * and red 12sp validation messages, all in the bahij_plain font. Each block is wrapped once by
 * composableLambdaInstance and kept in a read-only val, so callers reuse the same instance. The
 * values share no mutable state and need no call order. Only lambda-3 takes an argument, a Boolean
 * that picks which phone error text is shown; the others draw fixed text from string resources.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_delivery_form

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.customRed
import com.dorverel.presentation.compose.ui.theme.primary

// Shared composable lambdas used by the add delivery form screen.
internal object `ComposableSingletons$AddDeliveryFormScreenKt` {

/**
 * Declared with a ColumnScope receiver, but the body never uses it. It draws the auto-mirrored
 * left arrow, which flips direction in right-to-left layouts, with 8dp padding and the theme's
 * primary tint.
 */
internal val `lambda-1`: @Composable ColumnScope.() -> Unit = composableLambdaInstance(-480762566, false,
        @Composable { _: ColumnScope ->
            Icon(modifier = Modifier.padding(8.dp),
                imageVector = Icons.AutoMirrored.Default.KeyboardArrowLeft,contentDescription = "back", tint = primary
            )
        }) as @Composable ColumnScope.() -> Unit


/**
 * Gray 14sp label for the phone field; its red 12sp error text comes from lambda-3.
 */
internal val `lambda-2`: @Composable () -> Unit = composableLambdaInstance(925399072, false,
        @Composable {
            UiText(text = stringResource(R.string.phone_number),
                color = Color.Gray,
                fontSize = 14.sp,
                fontFamily = FontFamily(androidx.compose.ui.text.font.Font(R.font.bahij_plain))
            )

    }) as @Composable () -> Unit

/**
 * The Boolean only chooses the message text, since both branches use the same red 12sp style.
 * Passing true shows saudi_phone_validation_error_message, and passing false shows
 * egypt_phone_validation_error_message.
 */
internal val `lambda-3`: @Composable (Boolean) -> Unit = composableLambdaInstance(-636726646, false,
        @Composable { it: Boolean ->

            if (it) {
                // Branch taken when the argument is true.
                UiText(
                    text = stringResource(R.string.saudi_phone_validation_error_message),
                    color = customRed,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(
                        androidx.compose.ui.text.font.Font(R.font.bahij_plain)
                    )
                )
            } else {
                // Branch taken when the argument is false.
                UiText(
                    text = stringResource(R.string.egypt_phone_validation_error_message),
                    color = customRed,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(
                        androidx.compose.ui.text.font.Font(R.font.bahij_plain)
                    )
                )
            }

        }) as @Composable (Boolean) -> Unit


/**
 * Gray 14sp label for the first-name field, styled like the other labels.
 */
internal val `lambda-4`: @Composable () -> Unit = composableLambdaInstance(-1587188607, false,
        @Composable {
            UiText(text = stringResource(R.string.first_name),
                color = Color.Gray,
                fontSize = 14.sp,
                fontFamily = FontFamily(androidx.compose.ui.text.font.Font(R.font.bahij_plain))
            )
        }) as @Composable () -> Unit

/**
 * Renders merchant_name_validation in red at 12sp. lambda-7 renders the same resource with the
 * same styling, so a change to one name error should be mirrored in the other.
 */
internal val `lambda-5`: @Composable () -> Unit = composableLambdaInstance(1857774454, false,
        @Composable {
            UiText(text = stringResource(R.string.merchant_name_validation),
                fontSize = 12.sp,
                color = customRed,
                fontFamily = FontFamily(
                    androidx.compose.ui.text.font.Font(R.font.bahij_plain)
                )
            )
        }) as @Composable () -> Unit

/**
 * Gray 14sp label for the last-name field.
 */
internal val `lambda-6`: @Composable () -> Unit = composableLambdaInstance(1888932408, false,
        @Composable {
            UiText(text = stringResource(R.string.last_name),
                fontSize = 14.sp,
                color = Color.Gray,
                fontFamily = FontFamily(androidx.compose.ui.text.font.Font(R.font.bahij_plain))
            )
        }) as @Composable () -> Unit


/**
 * Same text and style as lambda-5; only the argument order differs.
 */
internal val `lambda-7`: @Composable () -> Unit = composableLambdaInstance(1078648813, false,
        @Composable {
            UiText(text = stringResource(R.string.merchant_name_validation),
                color = customRed,
                fontFamily = FontFamily(
                    androidx.compose.ui.text.font.Font(R.font.bahij_plain)
                ),

                fontSize = 12.sp
            )
        }) as @Composable () -> Unit

/**
 * Gray 14sp label for the password field.
 */
internal val `lambda-8`: @Composable () -> Unit = composableLambdaInstance(171879418, false,
        @Composable {

            UiText(text = stringResource(R.string.password),
                color = Color.Gray,
                fontSize = 14.sp,
                fontFamily = FontFamily(
                    androidx.compose.ui.text.font.Font(R.font.bahij_plain)
                )
            )
        }) as @Composable () -> Unit


/**
 * Shows required_field_password in red at 12sp. lambda-11 shows the identical text, so the
 * password and confirm-password errors read the same.
 */
internal val `lambda-9`: @Composable () -> Unit = composableLambdaInstance(-657795153, false,
        @Composable {
            UiText(text = stringResource(R.string.required_field_password),
                color = customRed,
                fontFamily = FontFamily(
                    androidx.compose.ui.text.font.Font(R.font.bahij_plain)
                ),
                fontSize = 12.sp
            )
        }) as @Composable () -> Unit

/**
 * Gray 14sp label for the confirm-password field.
 */
internal val `lambda-10`: @Composable () -> Unit = composableLambdaInstance(-2108950496, false,
        @Composable {

            UiText(text = stringResource(R.string.confirm_password),
                color = Color.Gray,
                fontSize = 14.sp,
                fontFamily = FontFamily(
                    androidx.compose.ui.text.font.Font(R.font.bahij_plain)
                )
            )
        }) as @Composable () -> Unit



/**
 * Same resource and styling as lambda-9. The confirm field therefore has no message of its own for
 * a mismatch; it reuses the required-field text.
 */
internal val `lambda-11`: @Composable () -> Unit = composableLambdaInstance(-1023531317, false,
        @Composable {
            UiText(text = stringResource(R.string.required_field_password),
                color = customRed,
                fontFamily = FontFamily(
                    androidx.compose.ui.text.font.Font(R.font.bahij_plain)
                ),
                fontSize = 12.sp
            )
        }) as @Composable () -> Unit
}
