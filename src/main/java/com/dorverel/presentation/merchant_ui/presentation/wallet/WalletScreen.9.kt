package com.dorverel.presentation.merchant_ui.presentation.wallet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorverel.R
import com.dorverel.domain.model.merchant_wallet.Bank
import com.dorverel.presentation.compose.ui.shared.DorverelAsyncImage
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

// Bank details card: an image, the bank name and the account rows.
@Composable
fun BandData(bank: Bank) {
    // Background comes before padding so the padded band is also painted white. Swapping them
    // would leave the margins unpainted.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White)
            .padding(horizontal = MEDIUM_MARGIN, vertical = 4.dp)
    ) {
        val (imgBank, bankName, rowData) = createRefs()

        DorverelAsyncImage(
            url = "",
            modifier = Modifier
                .constrainAs(imgBank) {
                    start.linkTo(parent.start)
                }
                .size(40.dp)
                .clip(CircleShape)
        )

        UiText(
            modifier = Modifier.constrainAs(bankName) {
                start.linkTo(imgBank.end, margin = SMALL_MARGIN)
                // The image is linked only at its start, so it rests at the parent's top. The name
                // lines up with the image's top edge.
                top.linkTo(imgBank.top)
            },
            uiText = bank.bankName,
            color = Color.Black,
            size = 13.sp
        )

        Column(modifier = Modifier
            .constrainAs(rowData) {
                start.linkTo(imgBank.end, margin = SMALL_MARGIN)
                // The rows share the name's start margin and hang below it, forming one text
                // column beside the image.
                top.linkTo(bankName.bottom)
            }, verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The label and value are joined for display, while the second argument passes the
            // bare value on its own.
            RowTransfer(stringResource(id = R.string.account_name) + " : " + bank.accountName,
                bank.accountName)

            RowTransfer(stringResource(id = R.string.account_number) + " : " + bank.bankNumber,
                bank.bankNumber)

            RowTransfer(stringResource(id = R.string.iban_number) + " : " + bank.ibanNumber,
                bank.ibanNumber)
        }
    }
}
