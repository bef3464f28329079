/*
 * Draws one row of a banner list for an article-style item. The row is a white card with a picture
 * filling the left 30%, a small logo card over the picture's bottom-left corner, and the place
 * name, chef name and description to the right. A favorite button with a like count sits at the
 * top end, and the distance sits at the bottom end. Everything shown comes from currentItem. A tap
 * on the card calls onItemClicked. A tap on the heart goes through FavoriteClickAction, built from
 * currentItem, onFavoriteClicked and state, which is the only use of state here.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.domain.model.user.chief.Data
import com.dorverel.presentation.compose.ui.shared.getSdp
import com.dorverel.presentation.compose.ui.shared.getSsp
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN
import com.dorverel.presentation.user_ui.presentation.place_details.FavoriteButton
import com.dorverel.presentation.user_ui.presentation.place_details.formatDistance

/**
 * Holds no state of its own, so the row changes only when the caller passes a new currentItem.
 * Because the heart has its own clickable inside the card's clickable, a tap on the heart goes to
 * the heart's handler and does not open the item.
 */
@Composable
fun UserBannerListItemArticle(
    state: UserBannerUiState,
    currentItem: Data,
    onItemClicked: () -> Unit,
    onFavoriteClicked: (likeCount: Int, screenId: Int, isFabVisible: Boolean) -> Unit
) {
    // Read once during composition so formatDistance at the bottom end can turn the distance into
    // text.
    val context = LocalContext.current

    // The white background fills the margins around the card's padding, so the gaps between rows
    // stay white.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
    ) {
        // Height is set before padding, so the 140 sdp includes the margins and the card's content
        // is 140 sdp minus twice SMALL_MARGIN tall. Clickable comes after padding, so taps in the
        // margins do not call onItemClicked.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(getSdp(140))
                .padding(
                    start = SMALL_MARGIN,
                    top = SMALL_MARGIN,
                    end = SMALL_MARGIN,
                    bottom = SMALL_MARGIN
                )
                .clickable { onItemClicked() },
            shape = RoundedCornerShape(VERY_SMALL_MARGIN),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = getSdp(2))
        ) {

            // fillMaxSize makes parent.bottom the card's bottom edge: the picture spans the card's
            // height and the place logo and the distance sit on its bottom edge.
            ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                // Seven references, one for each child placed below, and every one of them is
                // used.
                val (image, owner, favorite, disc, distance, desc, card) = createRefs()

                // The app logo is shown both while the picture loads and if loading fails, so the
                // left slot is never empty. Padding comes before clip, so the rounded corners are
                // cut on the area inside the 2 sdp inset.
                AsyncImage(
                    model = currentItem.image,
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(image) {
                            // With both top and bottom linked and fillMaxHeight, the picture runs
                            // from the card's top edge to its bottom edge.
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            bottom.linkTo(parent.bottom)
                        }
                        .fillMaxWidth(0.3f)
                        .fillMaxHeight()
                        .padding(getSdp(2))
                        .clip(RoundedCornerShape(getSdp(5))),
                    placeholder = painterResource(id = R.drawable.app_logo),
                    error = painterResource(id = R.drawable.app_logo),
                    contentScale = ContentScale.Crop
                )

                // Declared after the picture, so it is drawn on top of it. Its 5 sdp elevation is
                // higher than the outer card's 2 sdp.
                Card(
                    colors = CardDefaults.cardColors(containerColor = Color.White),
                    shape = RoundedCornerShape(VERY_SMALL_MARGIN),
                    elevation = CardDefaults.cardElevation(defaultElevation = getSdp(5)),
                    modifier = Modifier
                        .constrainAs(card) {
                            // Shares its bottom and start edges with the picture, so the 50 by 50
                            // sdp square covers the picture's bottom-left corner.
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                        }
                        .width(getSdp(50))
                        .height(getSdp(50)),
                    content = ArticleLogoContent(currentItem)
                )

                // The place's name, level with the picture's top
                Text(
                    text = currentItem.place.merchantName,
                    color = Color.Gray,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    textAlign = TextAlign.Start,
                    fontSize = getSsp(15),
                    maxLines = 1,
                    modifier = Modifier
                        .constrainAs(owner) {
                            // Starts at the picture's end, and the start padding then keeps the
                            // text SMALL_MARGIN away from the picture.
                            top.linkTo(image.top)
                            start.linkTo(image.end)
                        }
                        .padding(start = SMALL_MARGIN)
                        .fillMaxWidth(0.5f)
                )

                // Pinned to the top-end corner, with the count centered under the heart.
                Column(
                    modifier = Modifier.constrainAs(favorite) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The icon follows currentItem.liked; the click passes the banner, this chef
                    // and its liked value as it is now.
                    FavoriteButton(
                        modifier = Modifier
                            .size(getSdp(22))
                            .clickable(onClick = FavoriteClickAction(currentItem, onFavoriteClicked, state)),
                        resource = if (currentItem.liked) R.drawable.baseline_favorite else R.drawable.baseline_unfavorite
                    )
                    // Shows likedCount exactly as the item carries it; nothing here changes it
                    // after a click.
                    Text(
                        text = currentItem.likedCount.toString(),
                        color = Color.Gray,
                        fontSize = getSsp(15)
                    )
                }

                // The chef's name, at the picture's vertical middle
                Text(
                    text = currentItem.name,
                    color = Color.Gray,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    textAlign = TextAlign.Start,
                    fontSize = getSsp(15),
                    maxLines = 1,
                    modifier = Modifier
                        .constrainAs(disc) {
                            // centerVerticallyTo uses the picture's top and bottom, which are the
                            // card's edges, so this line sits at the card's middle height.
                            centerVerticallyTo(image)
                            start.linkTo(image.end)
                        }
                        .padding(start = SMALL_MARGIN)
                        .fillMaxWidth(0.5f)
                )

                // Linked to the start of the chef name's bounds, which already include that line's
                // padding. Adding the same SMALL_MARGIN here makes both texts start at the same x.
                // Unlike the two texts above, it has no width fraction, and its size is a fixed
                // 15.sp instead of getSsp.
                Text(
                    text = currentItem.description,
                    color = Color.Black,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    fontSize = 15.sp,
                    maxLines = 1,
                    modifier = Modifier
                        .constrainAs(desc) {
                            top.linkTo(disc.bottom)
                            start.linkTo(disc.start)
                        }
                        .padding(start = SMALL_MARGIN, top = SMALL_MARGIN)
                )

                // The distance text comes from formatDistance with the context read at the top of
                // the row.
                Text(
                    text = formatDistance(currentItem.place.distance, context),
                    color = Color.Gray,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    fontSize = 12.sp,
                    modifier = Modifier.constrainAs(distance) {
                        // Shares the bottom edge with the logo card but sits at the opposite end,
                        // so the two never meet.
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                    }
                )
            }
        }
    }
}
