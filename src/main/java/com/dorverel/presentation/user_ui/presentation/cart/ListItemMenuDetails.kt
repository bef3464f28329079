package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.imageLoader
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.getSdp

@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
fun ListItemMenuDetails(
    index: Int = 0,
    onItemClick: (Any) -> Unit = {},

) {
    // Local remembered state starting at 0. It resets whenever this item leaves composition.
    var quantity by remember {
        mutableIntStateOf(0)
    }
    // These are typed Any and shown through toString(). With 0, each text reads "0", and the price
    // reads "0 SAR".
    val activityLevelCode: Any = 0
    val menuName: Any = 0
    val menuLinePrice: Any = 0
    // A change to quantity recomposes the card's look: a grey outline at 0, and elevation with no
    // outline above 0.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding()
            .run {
                // Border is applied only when quantity is 0; otherwise the modifier chain passes
                // through unchanged.
                if(quantity == 0) border(1.dp, Color.LightGray, SegmentedButtonDefaults.Shape)
                else this
            },
        shape = SegmentedButtonDefaults.Shape,
        colors = CardDefaults.cardColors(Color.White),
        elevation = CardDefaults.cardElevation(getSdp(if(quantity > 0) 8 else 0 ))
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Center
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = getSdp(8)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // An 80 sdp box with 8 sdp padding that centres an 18 sdp image.
                Box(
                    modifier = Modifier
                        .size(getSdp(80))
                        .padding(getSdp(8)),
                    contentAlignment = Alignment.Center
                ) {
                    val imageUri = ""
                    // placeholder and error are both the logo, so the logo shows while loading and
                    // whenever loading fails.
                    AsyncImage(
                        modifier = Modifier
                            .size(getSdp(18))
                            .clip(SegmentedButtonDefaults.Shape),
                        model = imageUri,
                        contentDescription = "",
                        placeholder = painterResource(id = R.drawable.logo),
                        imageLoader = LocalContext.current.imageLoader,
                        error = painterResource(id = R.drawable.logo),
                        contentScale = ContentScale.Crop,
                    )
                }

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                    ) {
                        // Name and price both take weight(1f), so each gets half the row width.
                        // The price is end-aligned.
                        Text(
                            text = if (menuName?.toString() != null) menuName.toString()  else "",
                            color = Color.Black,
                            fontFamily = FontFamily(Font(R.font.bahij_bold)),
                            modifier = Modifier.weight(1f)
                        )

                        // Appends the currency suffix, so for example 25 becomes "25 SAR".
                        Text(
                            text = if (menuLinePrice.toString()  != null) menuLinePrice.toString().plus(" SAR") else "",
                            modifier = Modifier.weight(1f),
                            color = Color.Black,
                            fontFamily = FontFamily(Font(R.font.bahij_bold)),
                            textAlign = TextAlign.End
                        )
                    }

                    Spacer(modifier = Modifier.height(getSdp(5)))

                    // Shown in grey beneath the name and price row.
                    Text(
                        text = if (activityLevelCode.toString() != null) activityLevelCode.toString()  else "",
                        modifier = Modifier,
                        color = Color.Gray,
                        fontFamily = FontFamily(Font(R.font.bahij_bold))
                    )

                    Spacer(modifier = Modifier.height(getSdp(10)))

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .background(Color.White),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // The weighted spacer takes up the free width, which pushes the stepper to
                        // the row's end.
                        Spacer(modifier = Modifier.weight(1f))

                        // minCount 0 and maxCount 10 are handed to the stepper. The callbacks
                        // themselves step quantity by exactly one.
                        IncrementDecrementButton(
                            modifier = Modifier
                                .height(getSdp(30))
                                .wrapContentWidth(),
                            count = quantity.toInt(),
                            minCount = 0,
                            maxCount = 10,
                            onIncrement = { quantity++ },
                            onDecrement = { quantity-- },
                            enabled = true,
                            incrementContent = {
                                Icon(
                                    imageVector = Icons.Filled.Add,
                                    contentDescription = "",
                                    tint = Color.Black
                                )
                            },
                            decrementContent = {
                                Icon(
                                    imageVector = Icons.Filled.Remove,
                                    contentDescription = "",
                                    tint = Color.Black
                                )
                            },
                            countContent = {
                                Text(
                                    text = it.toString(),
                                    modifier = Modifier.width(getSdp(33)),
                                    color = Color.Gray,
                                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                                    textAlign = TextAlign.Center,
                                    maxLines = 1
                                )
                            }
                        )
                    }
                }
            }
        }
    }
}
