/*
 * Renders the localized contact-us heading through the shared UiText composable, styled in the
 * primary color with a bundled bold font resource.
 */
package com.dorverel.presentation.merchant_ui.presentation.contact_us

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.primary

@Composable
internal fun ContactUsTitle() {
    // A 30 sp line height on 20 sp text leaves 10 sp of extra vertical room on each line.
    UiText(
        stringResource(R.string.contact_us),
        color = primary,
        fontSize = 20.sp,
        lineHeight = 30.sp,
        fontWeight = 500,
        fontFamily = FontFamily(Font(R.font.bahij_bold))
    )
}
