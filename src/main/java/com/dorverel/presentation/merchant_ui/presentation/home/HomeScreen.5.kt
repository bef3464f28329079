package com.dorverel.presentation.merchant_ui.presentation.home

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorverel.R
import com.dorverel.domain.model.merchant.MerchantWithPlacesModel
import com.dorverel.presentation.compose.ui.shared.ImageNetwork
import com.dorverel.presentation.compose.ui.theme.primary

// Draws the merchant banner with the greeting, the notification badge and the overlapping avatar.
@Composable
private fun ScreenHeader(merchant: MerchantWithPlacesModel, onNotificationsClick:()->Unit) {

    // The header's sizes are fixed here, and the overlap values below are computed once from these
    // starting values. Because the remembered values take no keys, changing these later would not
    // update the overlap.
    val headerHeight = remember { mutableStateOf(310.dp) }
    val avatarSize = remember { mutableStateOf(155.dp) }
    // 310 - 155 = 155dp. This puts the avatar's bottom edge on the outer Box's bottom edge, at 155
    // + 155 = 310dp.
    val profileOverlapOffset = remember { mutableStateOf((headerHeight.value - avatarSize.value)) }
    // 310 - 155 / 2 = 232.5dp. The card ends at the avatar's vertical centre, so half the avatar
    // hangs below the banner.
    val headerCycleHeight = remember { mutableStateOf(headerHeight.value - (avatarSize.value / 2)) }

    // The full 310dp is reserved so the lower half of the avatar stays inside this Box and content
    // placed after the header starts below it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(headerHeight.value),
        contentAlignment = Alignment.TopCenter,
    ) {
        // Header
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(headerCycleHeight.value)
                .offset(y = -(5.dp)),
            shape = RoundedCornerShape(bottomEnd = 35.dp, bottomStart = 35.dp),
            colors = CardDefaults.cardColors(containerColor = primary, contentColor = primary),

            elevation = CardDefaults.cardElevation(defaultElevation = 10.dp),
            border = BorderStroke(0.dp, Color.Transparent)
        ) {
            // The Row is declared after the Image, so the greeting and bell are drawn over the
            // background picture.
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(id = R.drawable.merchantscreenheader),
                    contentDescription = "Merchant Screen Header",
                    modifier = Modifier.fillMaxSize(),
                    alignment = Alignment.TopStart,
                    contentScale = ContentScale.FillWidth
                )
                Row(
                    modifier = Modifier.padding(16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(R.string.welcome),
                            color = Color(0xFFA1B6C9),
                            style = MaterialTheme.typography.titleLarge
                        )
                        Text(
                            text = merchant.fullName,
                            color = Color.White,
                            style = MaterialTheme.typography.titleLarge
                        )
                    }
                    // The weighted spacer takes the leftover width, pushing the bell to the far
                    // end whatever the name's length.
                    Spacer(modifier = Modifier.weight(1f))
                    // The fixed 40dp box gives the badge a corner to align to, so the badge sits
                    // on the bell's top-right corner.
                    Box(
                        modifier = Modifier
                            .size(40.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        IconButton(
                            onClick = { onNotificationsClick() },
                            modifier = Modifier
                        ) {
                            Icon(
                                imageVector = Icons.Default.Notifications,
                                contentDescription = "Notifications Icon",
                                tint = Color.White,
                                modifier = Modifier.size(30.dp)
                            )
                        }

                        // Notification Badge
                        if (merchant.notifications > 0) {
                            // This is drawn only for a count above zero. It is declared after the
                            // IconButton, so it is drawn on top of the bell.
                            Box(
                                modifier = Modifier
                                    .size(20.dp)
                                    .clip(CircleShape)
                                    .background(Color(0xFFEB5757), CircleShape)
                                    .align(Alignment.TopEnd),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = merchant.notifications.toString(),
                                    modifier = Modifier.fillMaxSize().align(Alignment.Center),
                                    color = Color.White,
                                    fontSize = 10.sp,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                    }
                }
            }

        }

        // The avatar is declared after the Card, so it is drawn over the banner's rounded bottom
        // edge.
        ImageNetwork(
            modifier = Modifier
                .offset(y = profileOverlapOffset.value)
                .width(avatarSize.value)
                .height(avatarSize.value)
                .shadow(
                    elevation = 4.dp,
                    shape = CircleShape,
                    ambientColor = Color(0x40000000),
                    spotColor = Color(0x40000000)
                )
                .border(1.dp, Color(0x40000000), CircleShape)
                .background(Color.White, CircleShape),
            url = merchant.profileImage
        )

    }


}
