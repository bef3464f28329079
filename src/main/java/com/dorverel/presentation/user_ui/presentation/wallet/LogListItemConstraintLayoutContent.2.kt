/*
 * Draws one wallet log row inside a ConstraintLayout: a round avatar, a title chosen from the
 * entry type, a formatted timestamp and a signed amount with a currency label. Each child gets its
 * constraint object from remember, keyed on the references it depends on. The title and date are
 * placed relative to the image box. Whether credit equals "0" decides the amount's sign, the field
 * it is read from and its colour.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.domain.model.user.wallet.Data
import com.dorverel.presentation.compose.ui.theme.CustomRed
import com.dorverel.presentation.compose.ui.theme.Green
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.PurpleGrey40
import com.dorverel.util.formatTimeAndDate6

@Composable
private fun ConstraintLayoutScope.LogListItemConstraintLayoutContent(
    state: UserWalletUiState,
    data: Data
) {
    // createRefs hands out references by position, so the four names bind in this order and each
    // child must use the matching one.
    val (imageBox, timeTxt, priceTxt, infoTxt) = createRefs()

    Box(
        modifier = Modifier
            .constrainAs(imageBox, LogListItemImageConstraints)
            .size(40.dp)
            .clip(CircleShape),
        contentAlignment = Alignment.TopStart
    ) {
        // The app logo shows while loading, when loading fails, and when there is no user or no
        // profileImage.
        AsyncImage(
            modifier = Modifier.fillMaxSize(),
            model = data.user?.profileImage,
            contentDescription = null,
            placeholder = painterResource(id = R.drawable.app_logo),
            error = painterResource(id = R.drawable.app_logo),
            contentScale = ContentScale.Crop
        )
    }
    // A null or unlisted typeEntry falls to the commission text. For redemption and cashback, a
    // missing user or name leaves only the label followed by a trailing space.
    Text(
        modifier = Modifier.constrainAs(infoTxt, remember(imageBox) { LogListItemTitleConstraints(imageBox) }),
        text = when (data.typeEntry) {
            "compensation" -> stringResource(id = R.string.dorverel_compensation)
            "refund" -> stringResource(id = R.string.refund_of_order_amount)
            "gift_restored" -> stringResource(id = R.string.refund_for_dorverel)
            "redemption" -> "${stringResource(id = R.string.buy_from)} ${data.user?.fullName.orEmpty()}"
            "share" -> stringResource(id = R.string.participation_bonus)
            "gift" -> stringResource(id = R.string.gift_from_dorverel)
            "cashback" -> "${stringResource(id = R.string.cashback_from)} ${data.user?.fullName.orEmpty()}"
            else -> stringResource(id = R.string.dorverel_commission)
        },
        color = Color.Black,
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.bahij_bold))
    )

    // Keyed on both references, so the constraint object is built again only when one of them
    // changes. A null createdAt is passed to the formatter as an empty string.
    Text(
        modifier = Modifier.constrainAs(
            timeTxt, remember(infoTxt, imageBox) {
                LogListItemDateConstraints(
                    info = infoTxt,
                    image = imageBox
                )
            }
        ),
        text = formatTimeAndDate6(data.createdAt ?: ""),
        color = PurpleGrey40.copy(alpha = 0.7f),
        fontSize = 11.sp,
        fontFamily = FontFamily(Font(R.font.bahij_bold))
    )

    // Whole amounts are shown without a decimal part
    val amount: Number
    val indication: String
    if (data.credit == "0") {
        amount = data.debit?.toDouble().formatDoubleToTwoDecimal().let {
            if (it % 1 == 0.0) it.toInt() else it
        }
        indication = "+"
    } else {
        amount = data.credit?.toDouble().formatDoubleToTwoDecimal().let {
            if (it % 1 == 0.0) it.toInt() else it
        }
        indication = "-"
    }

    // Any country code other than "eg", including null, shows the sar string. The colour test
    // repeats the credit check above, so green always goes with "+".
    Text(
        modifier = Modifier
            .constrainAs(
                priceTxt, remember(imageBox) {
                    LogListItemAmountConstraints(
                        imageBox = imageBox
                    )
                }
            )
            .padding(end = MEDIUM_MARGIN),
        text = "$indication $amount ${
            if (state.currentCountryCode == "eg") stringResource(id = R.string.pound)
            else stringResource(id = R.string.sar)
        }",
        color = if (data.credit == "0") Green else CustomRed,
        fontFamily = FontFamily(Font(R.font.bahij_bold))
    )
}
