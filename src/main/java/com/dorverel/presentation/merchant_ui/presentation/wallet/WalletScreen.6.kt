package com.dorverel.presentation.merchant_ui.presentation.wallet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.Primary

@Composable
internal fun ScreenHeader(uiState: WalletUiState) {
    val headerMaxHeight = 310.dp // Full header height
    val headerMinHeight = 180.dp // Height of the balance card
    // Shifts the balance card down so its bottom lands on the box's bottom edge: 310 - 180 =
    // 130dp.
    val cardProfileOffset = headerMaxHeight - headerMinHeight
    // The top card stops halfway down the balance card: 310 - 180/2 = 220dp, so the balance card
    // (130dp to 310dp) straddles its lower edge by 90dp.
    val cardBalanceHeight = headerMaxHeight - (headerMinHeight/2)

    // The height covers offset plus balance card (130 + 180 = 310dp), so whatever follows the
    // header is laid out below the balance card.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(headerMaxHeight)
            .offset(y = -5.dp), // Slight overlap
        contentAlignment = Alignment.TopCenter
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(cardBalanceHeight),
            colors = CardDefaults.cardColors(
                containerColor = Primary,
                contentColor = Primary
            ),
            shape = RoundedCornerShape(
                bottomStart = 35.dp, bottomEnd = 35.dp,
                topStart = 0.dp, topEnd = 0.dp
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 10.dp),
        ) {
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart
            ) {
                // FillBounds stretches the image to the card's full 220dp height, ignoring its
                // aspect ratio.
                Image(
                    painter = painterResource(id = R.drawable.merchantscreenheader),
                    contentDescription = "Merchant Screen Header",
                    modifier = Modifier.fillMaxSize(),
                    alignment = Alignment.TopStart,
                    contentScale = ContentScale.FillBounds
                )

                Row(
                    modifier = Modifier
                        .padding(16.dp)
                ) {
                    UiText(
                        text = uiState.walletAccount.name,
                        color = Color.White,
                        fontSize = 20.sp
                    )
                }
            }
        }

        // Declared after the top card, so it is drawn over it where they overlap (130dp to 220dp).
        // Both cards use the same elevation, so this order decides which is on top.
        Card(
            modifier = Modifier
                .offset(y = cardProfileOffset)
                .fillMaxWidth()
                .height(headerMinHeight)
                .padding(horizontal = 40.dp),
            shape = RoundedCornerShape(20.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = 10.dp),
        )
        {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        brush = Brush.linearGradient(
                            colors = listOf(
                                Color(0xFF0F4E7D),
                                Color(0xFF053468)  // Darker at the end
                            )
                        ),
                        shape = RoundedCornerShape(20.dp)
                    )
            ) {
                ScreenHeaderContent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .padding(vertical = 12.dp, horizontal = 12.dp),
                    uiState = uiState
                )

            }

        }
    }
}
