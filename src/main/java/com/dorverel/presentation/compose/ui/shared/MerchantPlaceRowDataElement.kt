/*
 * Draws one labelled row: a tinted rounded square holding a drawable icon, followed by a bold
 * title above a single-line value. When a vector icon for the title is supplied, it sits beside
 * the title and is the only tappable part, calling the supplied callback; otherwise the title
 * appears alone.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.presentation.compose.ui.theme.primaryLight02
import com.dorverel.presentation.compose.ui.theme.primaryLight03

/**
 * The icon parameter is a drawable resource id passed to painterResource. The onIconTitleClick
 * callback defaults to doing nothing and can only fire when titleIcon is not null.
 */
@Composable
fun MerchantPlaceRowDataElement(title: String, data: String, icon: Int, titleIcon: ImageVector? = null, onIconTitleClick: () -> Unit = {}) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The 35dp box centres a 25dp icon, leaving a 5dp margin on each side. Both icons pass a
        // null contentDescription, so accessibility services treat them as decorative.
        Box(
            modifier = Modifier
                .size(35.dp)
                .background(primaryLight02, RoundedCornerShape(5.dp)),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = icon), contentDescription = null,
                modifier = Modifier.size(25.dp),
                tint = primary
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The if/else chooses which composable is emitted. The title Text is repeated in both
            // branches, so any style change must be made in both.
            if (titleIcon != null) Row(verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Text(
                    text = title,
                    color = primary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyMedium
                )
                // Only this 16dp icon is clickable, so the touch target is the small icon, not the
                // title text.
                Icon(imageVector = titleIcon, contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .clickable { onIconTitleClick() }, tint = primary)
            }
            else Text(
                text = title,
                color = primary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium
            )
            // With maxLines 1 and Clip, a long value is cut off at the edge with no ellipsis.
            Text(
                text = data,
                color = primaryLight03,
                overflow = TextOverflow.Clip,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
