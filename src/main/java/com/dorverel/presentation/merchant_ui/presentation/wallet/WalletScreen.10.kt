package com.dorverel.presentation.merchant_ui.presentation.wallet

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.util.copyTextToClipboard

@Composable
fun RowTransfer(value: String, forCopy: String) {
    // Read here because a composition local can't be read inside the click lambda, which is not
    // composable.
    val context = LocalContext.current
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically) {
        UiText(
            text = value,
            color = Color(0xFFA3A3A3),
            fontSize = 11.sp
        )
        // Copies the value and confirms it with a short toast
        Image(painter = painterResource(id = R.drawable.ic_copy_text),
            contentDescription = null, modifier = Modifier.clickable {
                // Copies forCopy rather than the displayed value. The toast repeats the copied
                // text.
                copyTextToClipboard(context = context, text = forCopy)
                Toast.makeText(
                    context,
                    forCopy + " " + context.getString(R.string.copy_to_clipboard),
                    Toast.LENGTH_SHORT
                ).show()
            }, contentScale = ContentScale.None
        )
    }
}

@Preview
@Composable
private fun WalletScreenShimmerLoadingPreview() {
    WalletScreenShimmerLoading(true)
}

@Composable
fun WalletScreenShimmerLoading(visible: Boolean) {
    // When not visible nothing is emitted, so the placeholder takes no space.
    if (visible)
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF9F9F9)),
            content = {
                item { WalletHeaderShimmer() }
            }
        )
}

@Composable
fun WalletHeaderShimmer() {
    // The overlap offset and the top card's length are both derived from these two heights, so
    // changing either one moves both.
    val height = 310.dp
    val height2 = 180.dp
    // offItem is 310 - 180 = 130 dp, so the overlapping card spans 130 to 310 dp and its bottom
    // meets the Box's bottom. The top card is 310 - 90 = 220 dp, which is the overlapping card's
    // middle.
    val offItem = height - height2

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .offset(y = -(5).dp),
        contentAlignment = Alignment.TopCenter
    ) {
        // Top header card, reaching down to the middle of the overlapping card
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(height - height2 / 2),
            shape = RoundedCornerShape(bottomStart = 35.dp, bottomEnd = 35.dp),
            colors = CardDefaults.cardColors(
                containerColor = primary,
                contentColor = primary
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 10.dp),
            content = {}
        )

        // Overlapping card
        Card(
            modifier = Modifier
                .offset(y = offItem)
                .fillMaxWidth()
                .height(height2)
                .padding(horizontal = 40.dp),
            shape = RoundedCornerShape(20.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = 10.dp),
            content = {}
        )


    }
}
