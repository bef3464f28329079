package com.dorverel.presentation.merchant_ui.presentation.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.dorverel.R

// A rounded button that shows an optional icon followed by a title.
@Composable
fun FilterButton(
    colorButton: Color,
    title: String,
    modifier: Modifier,
    textColor: Color = Color.Gray,
    icon: Int? = null,
    onClicked: () -> Unit
) {
    // Only horizontal content padding is set, leaving no vertical padding to squeeze the icon and
    // text inside the fixed 30 dp height.
    Button(
        onClick = onClicked,
        modifier = modifier.height(30.dp),
        shape = RoundedCornerShape(10.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = colorButton
        ),
        contentPadding = PaddingValues(horizontal = 8.dp),
    ) {
        // With a null icon neither the icon nor its spacer is drawn, so the title sits alone
        // without a leading gap.
        icon?.let {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = "category",
                modifier = Modifier.size(16.dp),
                tint = textColor
            )
            // The 4 dp gap lives inside the let so it appears only when an icon precedes the
            // title.
            Spacer(modifier = Modifier.width(4.dp))
        }
        Text(text = title,
            color = textColor,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )
    }

}
