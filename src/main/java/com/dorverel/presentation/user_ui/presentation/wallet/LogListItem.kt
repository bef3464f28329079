/*
 * Renders one wallet transaction as a full-width white card row. A circular avatar, the name and
 * the date sit on the left, and a signed amount sits on the right. Whether the row counts as
 * incoming or outgoing is decided by one test, credit equal to "0". That same test picks which
 * field is shown, the sign and the colour. The currency label comes from the country code in
 * uiState.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.data.dtos.user.wallet.account.DataDto
import com.dorverel.presentation.compose.ui.theme.CUSTOM_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.customRed
import com.dorverel.presentation.compose.ui.theme.green
import com.dorverel.presentation.compose.ui.theme.purpleGrey40
import com.dorverel.util.formatTimeAndDate

@Composable
fun LogListItem(uiState: WalletScreenUiState, dto: DataDto?) {

    // The context is read during composition and used for the fallback name string and by
    // formatTimeAndDate.
    val context = LocalContext.current

    // A corner radius of zero keeps rows square-edged, and wrapContentHeight lets the row take the
    // height of its content.
    Card(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        shape = RoundedCornerShape(0.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {

            // The four references are destructured in order, and each constrainAs below uses
            // exactly one of them.
            val (merchantLogoBox, dateText, amountText, merchantNameText) = createRefs()

            Box(
                modifier = Modifier
                    .constrainAs(merchantLogoBox) {
                        // The avatar is the only element anchored to the parent's top-start
                        // corner, and the name, date and amount are all positioned relative to it.
                        start.linkTo(parent.start, margin = CUSTOM_MARGIN)
                        top.linkTo(parent.top, margin = MEDIUM_MARGIN)
                    }
                    .size(40.dp)
                    .clip(CircleShape)
            ) {
                // The Box clips to a 40dp circle, so ContentScale.Crop fills that circle. The app
                // logo shows while the image loads and when loading fails.
                AsyncImage(
                    model = dto?.user?.profileImage,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    placeholder = painterResource(id = R.drawable.app_logo),
                    error = painterResource(id = R.drawable.app_logo),
                    contentScale = ContentScale.Crop
                )
            }

            // A missing dto, user or fullName shows the admin_dorverel label instead.
            Text(
                text = dto?.user?.fullName ?: context.getString(R.string.admin_dorverel),
                modifier = Modifier.constrainAs(merchantNameText) {
                    top.linkTo(merchantLogoBox.top)
                    // The name and the date both link their start to the avatar's end with
                    // SMALL_MARGIN, so they line up in one column.
                    start.linkTo(merchantLogoBox.end, margin = SMALL_MARGIN)
                },
                color = Color.Black, fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            Text(
                text = formatTimeAndDate(context, dto?.createdAt ?: ""),
                modifier = Modifier.constrainAs(dateText) {
                    // The date sits just under the name rather than under the avatar, so it
                    // follows the name's height.
                    top.linkTo(merchantNameText.bottom, margin = VERY_SMALL_MARGIN)
                    start.linkTo(merchantLogoBox.end, margin = SMALL_MARGIN)
                },
                color = purpleGrey40.copy(alpha = 0.7f), fontSize = 11.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            // Whole amounts are shown without a fractional part
            val amount = if (dto?.credit == "0") {
                // When credit is exactly the string "0", the debit value is shown instead. For
                // example, a formatted 25.0 gives 25.0 % 1 == 0.0 and becomes 25, while 25.5 stays
                // 25.5.
                formatDoubleToTwoDecimal(dto?.debit?.toDouble())
                    .let { if (it % 1 == 0.0) it.toInt() else it }
            } else {
                formatDoubleToTwoDecimal(dto?.credit?.toDouble())
                    .let { if (it % 1 == 0.0) it.toInt() else it }
            }

            // The sign repeats the credit == "0" test, so a row showing the debit value gets "+"
            // and green, and any other credit gets "-" and red. The code "eg" selects the pound
            // label, and any other value selects sar.
            Text(
                text = if (dto?.credit == "0") "+ ${amount} ${if (uiState.currentCountryCode == "eg") stringResource(id = R.string.pound) else stringResource(id = R.string.sar)}"
                else "- ${amount} ${if (uiState.currentCountryCode == "eg") stringResource(id = R.string.pound) else stringResource(id = R.string.sar)}",
                modifier = Modifier
                    .constrainAs(amountText) {
                        // Linking both top and bottom to the avatar centres the amount vertically
                        // on it. The end gap comes from padding, since the end link has no margin.
                        end.linkTo(parent.end)
                        top.linkTo(merchantLogoBox.top)
                        bottom.linkTo(merchantLogoBox.bottom)
                    }
                    .padding(end = MEDIUM_MARGIN),
                color = if (dto?.credit == "0") green else customRed,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
        }
    }
}
