/*
 * Shows a full-screen modal bottom sheet with a header row (a back card and a title) above a
 * scrolling list of transfer rows, each drawn by DeliveryTransferHistoryItem. The sheet cannot
 * close itself: the back card sends DismissDeliveryTransferHistoryBottomSheet through onEvent, and
 * hiding the sheet then depends on how the caller handles that event. DeliveryTransferHistoryItem
 * takes no parameters, so every row shows the same avatar, two text lines and an amount. All sizes
 * are scaled through getSdp and getSsp.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.getSdp
import com.dorverel.presentation.compose.ui.shared.getSsp
import com.dorverel.presentation.compose.ui.theme.borderGrayMerchant
import com.dorverel.presentation.compose.ui.theme.primary

/**
 * paddingValues is applied to the sheet before fillMaxSize, so the sheet fills only the area left
 * inside the caller's padding.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeliveryTransferHistory(
    state: DeliveryDetailsUiState,
    paddingValues: PaddingValues,
    onEvent: (DeliveryDetailsUiEvents) -> Unit
) {

    // The sheet rejects every state change, so it can only be closed via the back card
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { false }
    )

    // onDismissRequest does nothing, so swipes and outside taps change nothing and the back card
    // is the only way out. The empty dragHandle slot means no handle is drawn.
    ModalBottomSheet(
        onDismissRequest = { },
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize(),
        sheetState = bottomSheetState,
        containerColor = Color.White,
        dragHandle = {
        }
    ) {
        // Adds 24 scaled units of space above the header, since the sheet draws no handle of its
        // own.
        Spacer(modifier = Modifier.height(getSdp(24)))
        Column(
            modifier = Modifier.padding(horizontal = getSdp(16)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The card is the back control. It does not touch bottomSheetState but raises the
                // dismiss event, because the sheet state refuses every change.
                Card(
                    onClick = {
                        onEvent(DeliveryDetailsUiEvents.DismissDeliveryTransferHistoryBottomSheet)
                    },
                    modifier = Modifier
                        .size(getSdp(38)),
                    colors = CardDefaults.cardColors(containerColor = Color.White),
                    elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
                    content = {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = "Back",
                            modifier = Modifier
                                .size(getSdp(12))
                                .padding(5.dp)
                                .align(Alignment.CenterHorizontally),
                            tint = Color.Unspecified
                        )
                    },

                    )

                // Separates the back card from the title by 16 scaled units.
                Spacer(modifier = Modifier.width(getSdp(16)))
                UiText(
                    text = stringResource(R.string.delivery_documents),
                    color = primary,
                    fontSize = getSsp(16),
                )
            }
            Spacer(modifier = Modifier.height(getSdp(24)))
            // fillMaxSize lets the list take the height left below the header and scroll within
            // it, composing rows lazily as they come into view.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
            ) {
                // Emits 25 rows. The index lambda argument is ignored, so each row is identical.
                items(25) {
                    DeliveryTransferHistoryItem()
                }
            }
        }
    }
}

@Composable
fun DeliveryTransferHistoryItem() {
    // Modifier order matters here. The bottom padding of 8 sits outside the border and spaces rows
    // apart. The border is drawn with 16-unit rounded corners. The inner padding of 16 keeps the
    // content off the border. Moving a padding call after border would shift the outline.
    Row(
        modifier = Modifier
            .padding(bottom = getSdp(8))
            .fillMaxWidth()
            .border(getSdp(1), borderGrayMerchant, RoundedCornerShape(getSdp(16)))
            .padding(getSdp(16)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically

    ) {
        // A null contentDescription makes accessibility services skip this image.
        Image(
            painter = painterResource(id = R.drawable.delivery_details_profile),
            contentDescription = null,
            modifier = Modifier
                .size(getSdp(38)),
        )
        Spacer(modifier = Modifier.width(getSdp(16)))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Title and timestamp share one font resource and differ only in colour and size (14
            // against 13 scaled units).
            UiText(
                text = "تسديد مستحقات لـ محمد أحمد",
                color = primary,
                fontSize = getSsp(14),
                fontFamily = FontFamily(Font(R.font.bahij_semi_bold))
            )
            UiText(
                text = "ديسمبر 12 | 05:45 ص",
                color = Color.Gray,
                fontSize = getSsp(13),
                fontFamily = FontFamily(Font(R.font.bahij_semi_bold))
            )
        }

        // The weighted spacer takes all leftover row width, pushing the amount to the row's end
        // edge, which is the left side in a right-to-left layout.
        Spacer(modifier = Modifier.weight(1f))
        // Joins a fixed amount with the currency label from the string resources, so the label
        // follows the device locale.
        UiText(
            text = "100 ${stringResource(R.string.sar)}",
            color = Color(0xFF219653),
            fontSize = getSsp(18),
            fontFamily = FontFamily(Font(R.font.bahij_semi_bold))

        )
    }
}
