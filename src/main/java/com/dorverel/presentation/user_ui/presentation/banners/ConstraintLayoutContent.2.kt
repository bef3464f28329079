/*
 * Composes one banner row for a Data item inside a caller-supplied ConstraintLayoutScope: a
 * cropped image, the merchant name, a favorite toggle with its like count, the item's name and
 * description, a formatted distance and a small white card. It first writes contentTracker, which
 * ConstraintLayoutMeasurePolicy reads before measuring, and records the composition source. It
 * then resets the scope and binds each child to a fresh ref through constrainAs. After composition
 * succeeds, a SideEffect hands the scope, the start and end states and the channel to
 * ConstraintLayoutSideEffect.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.domain.model.user.chief.Data
import com.dorverel.presentation.compose.ui.shared.getSdp
import com.dorverel.presentation.compose.ui.shared.getSsp
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN
import com.dorverel.presentation.user_ui.presentation.place_details.FavoriteButton
import com.dorverel.presentation.user_ui.presentation.place_details.formatDistance
import kotlinx.coroutines.channels.Channel

@Composable
fun ConstraintLayoutContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<ConstraintSetForInlineDsl>?,
    start: MutableState<ConstraintSetForInlineDsl?>,
    end: MutableState<ConstraintSetForInlineDsl?>,
    currentItem: Data,
    context: Context,
    onFavoriteClicked: (placeId: Int?, state: UserBannerUiState, currentItem: Data) -> Unit,
    state: UserBannerUiState
) {
    with(scope) {
        contentTracker.value = Unit
        // Only an Unknown source is changed to Content; any other value already set is left as it
        // is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The scope is reset before createRefs so that refs and constraints from the previous
        // composition do not carry into this one.
        scope.reset()
        // Refs are matched to children by the constrainAs calls below, not by their names:
        // description anchors the Card, wishList the description text and count the favorite
        // column.
        val (image, titleLocation, count, titleCategory, distance, wishList, description, titlePlaceName) = scope.createRefs()

        // The image has no links; it takes 30% of the available width and the full height, and
        // shows the app logo while loading or if loading fails.
        AsyncImage(
            model = currentItem.image,
            contentDescription = null,
            modifier = Modifier
                .constrainAs(image) {}
                .fillMaxWidth(0.3f)
                .fillMaxHeight()
                .padding(2.getSdp())
                .clip(RoundedCornerShape(5.getSdp())),
            placeholder = painterResource(R.drawable.app_logo),
            error = painterResource(R.drawable.app_logo),
            contentScale = ContentScale.Crop
        )

        val cardColors = CardDefaults.cardColors(
            containerColor = Color.White
        )
        Card(
            modifier = Modifier
                .constrainAs(description) {
                    // Only the end is linked, which pins the 50 by 50 card to the parent's right
                    // edge in left-to-right layouts.
                    this.end.linkTo(parent.end)
                }
                .width(50.getSdp())
                .height(50.getSdp()),
            shape = RoundedCornerShape(VERY_SMALL_MARGIN),
            colors = cardColors,
            elevation = CardDefaults.cardElevation(
                defaultElevation = 5.getSdp(),
            ),
        ) {
            ConstraintLayoutInvokeContent(currentItem)
        }

        Text(text = currentItem.place.merchantName,
            modifier = Modifier.constrainAs(titleLocation) {
                // Linking the start to the image's end places the merchant name beside the image,
                // limited to one line and half the width.
                this.start.linkTo(image.end)
            }.padding(start = SMALL_MARGIN).fillMaxWidth(0.5f),
            color = Color.Gray,
            fontSize = 15.getSsp(),
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            textAlign = TextAlign.Start,
            maxLines = 1
        )
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally,modifier = Modifier.constrainAs(count) {}) {

            FavoriteButton(
                modifier = Modifier
                    .size(22.getSdp())
                    .clickable {
                        // A null placeId is passed, so any place id the callback needs has to come
                        // from currentItem or state.
                        onFavoriteClicked(
                            null,
                            state,
                            currentItem
                        )
                    },
                favIcon = if (currentItem.liked) {
                    // The icon follows currentItem.liked at composition time, so it switches only
                    // when a recomposition brings a different liked value.
                    R.drawable.baseline_favorite
                } else {
                    R.drawable.baseline_unfavorite
                }

            )
            Text(
                text = currentItem.likedCount.toString(),
                color = Color.Gray,
                fontSize = 15.getSsp()
            )
        }

        Text(
            text = currentItem.name,
            modifier = Modifier.constrainAs(titleCategory) {
                top.linkTo(image.bottom)
            }.padding(start = SMALL_MARGIN).fillMaxWidth(0.5f),
            color = Color.Gray,
            fontSize = 15.getSsp(),
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            textAlign = TextAlign.Start,
            maxLines = 1
        )

        // Unlike the texts above, this text and the distance use plain sp sizes rather than
        // getSsp.
        Text(
            text = currentItem.description,
            modifier = Modifier
                .constrainAs(wishList) {
                    top.linkTo(titleCategory.bottom)
                }
                .padding(
                    start = SMALL_MARGIN,
                    top =  SMALL_MARGIN
                ),
            color = Color.Black,
            fontSize = 15.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            maxLines = 1
        )

        // Like the image and the favorite column, the distance text declares no links, so only its
        // ref ties it into the layout.
        Text(
            text = formatDistance(currentItem.place.distance, context),
            modifier = Modifier
                .constrainAs(distance) {},
            color = Color.Gray,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )

    }
    // remember is keyed on scope and channel only, so the lambda is rebuilt when either of them
    // changes; start and end are captured as they are at that moment.
    val onContentChanged = remember(scope, channel) {
        { ConstraintLayoutSideEffect(scope, start, end, channel)() }
    }
    // SideEffect runs after each successful composition, so the handoff sees the refs and
    // constraints recorded above.
    SideEffect(onContentChanged)
}
