/*
 * Composable header content for the counter screen: a centred vertical stack of the gift name, a
 * fixed second text line and a gift image that Coil loads asynchronously. It is an extension on
 * ColumnScope, so it must be invoked inside a Column's content lambda. There it nests its own
 * full-width Column with LARGE_MARGIN bottom padding.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.counter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.app.Constants
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

class CounterHeaderGiftContent(private val giftName: String) :
    @Composable ColumnScope.() -> Unit {
    @Composable
    override fun ColumnScope.invoke() {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(bottom = LARGE_MARGIN),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // maxLines = 1 keeps a long gift name on one line so the header height stays
            // predictable, and any overflow is clipped.
            Text(
                text = giftName,
                modifier = Modifier.padding(start = MEDIUM_MARGIN, top = SMALL_MARGIN, end = MEDIUM_MARGIN),
                color = Color.Black,
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                maxLines = 1,
            )
            // Fixed text that no parameter supplies. Its side padding matches the name above, and
            // its bottom padding separates it from the image.
            Text(
                text = "\u0645\u0646",
                modifier = Modifier.padding(start = MEDIUM_MARGIN, end = MEDIUM_MARGIN, bottom = MEDIUM_MARGIN),
                color = Color.Black,
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                maxLines = 1,
            )
            // The image URL comes from the shared Constants.giftImage, not from the constructor,
            // so every instance shows the same image whatever giftName is. app_logo shows while
            // loading and when loading fails. Crop fills the 70dp square and cuts off any edges
            // that do not match its aspect ratio.
            AsyncImage(
                model = Constants.giftImage,
                contentDescription = null,
                modifier = Modifier.size(70.dp),
                placeholder = painterResource(id = R.drawable.app_logo),
                error = painterResource(id = R.drawable.app_logo),
                contentScale = ContentScale.Crop
            )
        }
    }
}
