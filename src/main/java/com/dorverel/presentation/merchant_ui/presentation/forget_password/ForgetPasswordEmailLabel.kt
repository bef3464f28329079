package com.dorverel.presentation.merchant_ui.presentation.forget_password

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.dorverel.R

// Label content for the e-mail field, marked as required.
fun ForgetPasswordEmailLabel(context: Context): @Composable () -> Unit = {
    Text(
        text = context.getString(R.string.email) + " *",
        color = Color.Gray,
        fontFamily = FontFamily(Font(R.font.bahij_bold))
    )
}
