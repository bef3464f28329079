package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.fastForEach
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.DashedDivider
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.UiTextTitleMedium

@Composable
fun AddCoupon(
    onEvent: (CartEvent) -> Unit,
) {
    // Padding comes before background and clickable, so both the grey fill and the tap target sit
    // 8dp inside the 80dp row.
    Row(
        Modifier
            .height(80.dp)
            .fillMaxWidth()
            .padding(8.dp)
            .background(Color(0XFFF6F6F6), shape = RoundedCornerShape(10.dp))
            .clickable {
                onEvent(CartEvent.ShowAddCouponBottomSheet)
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {

        // Only the start corners are rounded, so the image fill follows the row's 10dp rounded
        // left edge while its right side runs square into the divider.
        Image(
            painter = painterResource(id = R.drawable.add_coupons),
            contentDescription = null,
            modifier = Modifier
                .fillMaxHeight()
                .background(
                    Color(0XFFF6F6F6),
                    RoundedCornerShape(topStart = 10.dp, bottomStart = 10.dp)
                )
                .padding(8.dp)
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Box does not clip its children, so the notches can hang half outside the divider.
            Box(contentAlignment = Alignment.TopStart) {
                DashedDivider(
                    2.dp,
                    Color.Gray,
                    100f,
                    floatArrayOf(28f, 28f),
                    modifier = Modifier
                        .fillMaxHeight()
                        .background(Color(0XFFF6F6F6))
                        .padding(start = 5.dp)
                )
                // Notch cut-outs at the top and bottom of the dashed divider
                Box(
                    modifier = Modifier
                        .size(10.dp)
                        .offset(0.dp, (-5).dp)
                        .align(Alignment.TopCenter)
                        .background(Color.White, shape = RoundedCornerShape(10.dp))
                )
                // Offset by half of its 10dp size, so the circle straddles the bottom edge and
                // shows as a semicircle notch. The top notch mirrors this with -5dp.
                Box(
                    modifier = Modifier
                        .size(10.dp)
                        .offset(0.dp, 5.dp)
                        .align(Alignment.BottomCenter)
                        .background(Color.White, shape = RoundedCornerShape(10.dp))
                )
            }
        }
        UiText(
            stringResource(R.string.add_coupon),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, end = 8.dp)
                .padding(vertical = 8.dp),
            fontSize = 10.sp
        )
    }

}

@Composable
fun ProductTypeItem(
    type: ProductItem,
    onEvent: (CartEvent) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top) {

        UiTextTitleMedium(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            text = type.productCategoryName,
            color = DorverelColors.onBackground,
            textAlign = TextAlign.Start,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        // Together with the title's 8dp bottom padding, this leaves 16dp before the first cart
        // item.
        Spacer(modifier = Modifier.height(8.dp))
        // fastForEach walks the list by index with no iterator. An empty product list leaves just
        // the category title and spacer.
        type.products.fastForEach { data ->
            CartItem(
                item = data,
                onEvent = onEvent
            )
        }
    }
}
