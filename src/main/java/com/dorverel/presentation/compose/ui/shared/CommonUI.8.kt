package com.dorverel.presentation.compose.ui.shared

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.dorverel.presentation.compose.ui.theme.darkGray
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.presentation.compose.ui.theme.secondary

// Shows a loading indicator instead of the button while busy.
@Composable
fun DorverelActionButtonWithCustomData(
    modifier: Modifier = Modifier,
    colorStyle: DorverelButtonStyle = DorverelButtonStyle.White,
    enabled: Boolean = true,
    isBusy: Boolean = false,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    if (isBusy) {
        // While busy the button is swapped out for the loading indicator, so onClick cannot fire
        // until isBusy is false again.
        LoadingScreen(modifier = modifier.fillMaxWidth().height(50.dp))
    } else {
        // Both mappings are `when` expressions, so a new DorverelButtonStyle value will not compile
        // until it is given a colour in each.
        val textColor = when (colorStyle) {
            DorverelButtonStyle.White -> primary
            DorverelButtonStyle.Primary -> Color.White
            DorverelButtonStyle.Secondary -> primary
            DorverelButtonStyle.Disabled -> darkGray
        }
        val bgColor = when (colorStyle) {
            DorverelButtonStyle.White -> Color.White
            DorverelButtonStyle.Primary -> primary
            DorverelButtonStyle.Secondary -> secondary
            DorverelButtonStyle.Disabled -> darkGray
        }

        // The enabled flag is separate from colorStyle, so picking the Disabled style does not
        // disable clicks. With enabled false, Material's default disabled colours replace bgColor
        // and textColor.
        Button(
            onClick = onClick,
            modifier = modifier
                .height(52.dp),
            enabled = enabled,
            shape = RoundedCornerShape(5.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = bgColor,
                contentColor = textColor
            ),
            elevation = ButtonDefaults.buttonElevation(defaultElevation = 4.dp),
        ) {
            // The caller's content runs in the button's RowScope, so its children are laid out
            // side by side.
            content()
        }
    }
}

// Outlined list-item button; a check mark precedes the title when selected.
@Composable
fun DorverelListItemButton(
    modifier: Modifier = Modifier, colorStyle: DorverelButtonStyle = DorverelButtonStyle.White,
    enabled: Boolean = true,
    selected:Boolean=false,
    title: String,
    onClick: () -> Unit
) {
    // Every style other than White, including Secondary and Disabled, draws white text on a
    // primary fill.
    val textColor = if (colorStyle == DorverelButtonStyle.White) primary else Color.White
    val bgColor = if (colorStyle == DorverelButtonStyle.White) Color.White else primary

    Button(
        onClick = onClick,
        modifier = modifier
            .height(32.dp),
        enabled = enabled,
        shape = RoundedCornerShape(5.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = bgColor,
            contentColor = textColor
        ),
        border = BorderStroke(1.dp, primary),
        elevation = ButtonDefaults.buttonElevation(defaultElevation = 2.dp)
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The icon is skipped entirely when not selected, so the title starts at the left
            // edge.
            if (selected)
            Icon(
                imageVector =  Icons.Filled.CheckCircle ,
                contentDescription = null,
                modifier = Modifier
                    .size(18.dp, 18.dp)
            )

            Text(
                text = title,
                style = MaterialTheme.typography.labelSmall,
                fontWeight = FontWeight.Bold
            )

        }
    }
}
