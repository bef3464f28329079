/*
 * Thin Compose wrappers: a text that forwards to Material3 Text, an open/closed badge made of a
 * coloured dot and a label, an overlapping row of round network images, and an outlined button
 * whose border and padding the caller sets. The badge draws its label with DorverelText. None of
 * them holds state; each one recomposes from its arguments alone.
 */
package com.dorverel.presentation.compose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.ImageNetwork
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.customRed
import com.dorverel.presentation.compose.ui.theme.green

// The small building blocks ListItemGiftBranch lays out, with the parameters it passes.

@Composable
fun DorverelText(
    value: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    // Passes every argument through unchanged. maxLines defaults to Int.MAX_VALUE and overflow to
    // Clip, so text wraps freely unless the caller limits it.
    Text(text = value, modifier = modifier, style = style, color = color, textAlign = textAlign, maxLines = maxLines, overflow = overflow)
}

// Open or closed badge: a green dot with "Open", or a red dot with "Closed".
@Composable
fun Check(modifier: Modifier = Modifier, value: Boolean) {
    // One colour tints both the dot and the label so they always match: true gives green, false
    // gives customRed.
    val color = if (value) green else customRed
    // Centred vertically so the 8dp dot lines up with the label, with SMALL_MARGIN between them.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(SMALL_MARGIN)) {
        Box(modifier = Modifier.size(8.dp).clip(CircleShape).background(color))
        DorverelText(value = stringResource(if (value) R.string.open else R.string.closed), style = MaterialTheme.typography.labelSmall, color = color)
    }
}

// The people of a branch as a row of round photos, in list order; a missing photo leaves an empty circle.
@Composable
fun PersonDisplay(modifier: Modifier = Modifier, imageList: List<String?>) {
    // The -8dp spacing makes each 28dp photo overlap the one before it by 8dp, so n photos take 28
    // + 20·(n−1) dp; three take 68dp. Later photos are drawn over earlier ones.
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy((-8).dp)) {
        imageList.forEach {
            // clip comes before background, so the light grey fill is cut to the circle; with the
            // order reversed, a square would be painted.
            ImageNetwork(modifier = Modifier.size(28.dp).clip(CircleShape).background(Color.LightGray), url = it)
        }
    }
}

@Composable
fun DorverelOutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    borderStroke: BorderStroke? = null,
    content: @Composable RowScope.() -> Unit,
) {
    // Unlike OutlinedButton's own default, border is null unless the caller passes a BorderStroke,
    // so no outline is drawn. content runs in RowScope, so callers can use weights and alignment.
    OutlinedButton(onClick = onClick, modifier = modifier, border = borderStroke, contentPadding = contentPadding, content = content)
}
