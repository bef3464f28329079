/*
 * Renders one banner item into a ConstraintLayout scope: an image, a small white card, name and
 * title lines, a favorite icon with its count, a description and a distance label, each bound to a
 * reference. The layout's scope, a shared tracker state and the callbacks come in through the
 * constructor, and the content is drawn by calling the instance as a composable through invoke.
 * Each call writes the tracker, clears the scope and recreates its references. It then compares
 * the scope's helper hash from before the reset with the hash after all constraints are declared,
 * and tells the owner when they differ.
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
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.domain.model.user.chief.Data
import com.dorverel.presentation.compose.ui.shared.getSdp
import com.dorverel.presentation.compose.ui.shared.getSsp
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN
import com.dorverel.presentation.user_ui.presentation.place_details.FavoriteButton
import com.dorverel.presentation.user_ui.presentation.place_details.formatDistance

class UserBannerConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val currentItem: Data,
    private val context: Context,
    private val onFavoriteClicked: (Data, Boolean, Int) -> Unit,
    private val state: UserBannerUiState
) {

    @Composable
    operator fun invoke() {
        // Writing the tracker on every composition means any reader of this state sees a write
        // each time the banner recomposes.
        contentTracker.value = Unit
        with(scope) {
            // Read before reset so it can be compared with the value left once every constraint
            // below has been declared.
            val cachedHelpersHashCode = helpersHashCode
            // Clears the scope's earlier references so createRefs starts from a fresh set on every
            // composition.
            reset()
            // One call creates eight references, one per destructured name. Constraint blocks
            // wrapped in remember are keyed on the reference they point to, so the name, title and
            // description blocks are rebuilt only when that reference changes.
            val (
                image,
                owner,
                favorite,
                disc,
                distance,
                desc,
                card,
                constraints
            ) = createRefs()

            // Image
            AsyncImage(
                model = currentItem.image,
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(image, imageConstraints)
                    .fillMaxWidth(0.3f)
                    .fillMaxHeight()
                    .padding(getSdp(2))
                    .clip(RoundedCornerShape(getSdp(5))),
                placeholder = painterResource(id = R.drawable.app_logo),
                error = painterResource(id = R.drawable.app_logo),
                contentScale = ContentScale.Crop
            )

            //card
            Card(
                colors = CardDefaults.cardColors(containerColor = Color.White),
                shape = RoundedCornerShape(VERY_SMALL_MARGIN),
                elevation = CardDefaults.cardElevation(defaultElevation = getSdp(5)),
                modifier = Modifier
                    .constrainAs(card, cardConstraints)
                    .width(getSdp(50))
                    .height(getSdp(50))
            ) {
                // The card's inner layout is handed to articleCardContent with the same item,
                // inside a fixed square of getSdp(50) on each side.
                articleCardContent(currentItem)
            }

            // Name
            Text(
                text = currentItem.place.merchantName,
                color = Color.Gray,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                textAlign = TextAlign.Start,
                fontSize = getSsp(15),
                maxLines = 1,
                modifier = Modifier
                    .constrainAs(owner, remember(image) { placeBelow(image) })
                    .padding(start = SMALL_MARGIN)
                    .fillMaxWidth(0.5f)
            )

            // Stacks the favorite icon above its count in a top-aligned, horizontally centred
            // column positioned by buttonConstraints.
            Column(
                modifier = Modifier
                    .constrainAs(favorite, buttonConstraints),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The icon follows currentItem.liked, using the filled drawable when true and the
                // unfilled one otherwise. The click handler is built by favoriteClickAction from
                // the callback, the UI state and the item.
                FavoriteButton(
                    modifier = Modifier
                        .size(getSdp(22))
                        .clickable(
                            onClick = favoriteClickAction(onFavoriteClicked, state, currentItem)
                        ),
                    icon = if (currentItem.liked) R.drawable.baseline_favorite else R.drawable.baseline_unfavorite,
                )
                // The like count is shown as plain digits with no formatting, so 1200 appears as
                // "1200".
                Text(
                    text = currentItem.likedCount.toString(),
                    color = Color.Gray,
                    fontSize = getSsp(15)
                )

            }

            // Disc
            Text(
                text = currentItem.name,
                color = Color.Gray,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                textAlign = TextAlign.Start,
                fontSize = getSsp(15),
                maxLines = 1,
                modifier = Modifier
                    .constrainAs(disc, remember(owner) { placeBelow(owner) })
                    .padding(start = SMALL_MARGIN)
                    .fillMaxWidth(0.5f)
            )

            // Description
            Text(
                text = currentItem.description,
                color = Color.Black,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                fontSize = 15.sp,
                maxLines = 1,
                modifier = Modifier
                    .constrainAs(desc, remember(disc) { placeBelow(disc) })
                    .padding(start = SMALL_MARGIN, top = SMALL_MARGIN)
            )

            // The label text is whatever formatDistance returns for the place's distance and the
            // context.
            Text(
                text = formatDistance(currentItem.place.distance, context),
                color = Color.Gray,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                fontSize = 12.sp,
                modifier = Modifier
                    .constrainAs(distance, distanceConstraints),
            )

            // A different hash means the constraints declared in this pass left the scope's
            // helpers in a different state from the one captured before reset.
            if (helpersHashCode != cachedHelpersHashCode) {
                // SideEffect runs the callback only after this composition has been applied, so
                // the owner is not notified from a composition that is later discarded.
                SideEffect {
                    onHelpersChanged()
                }
            }
        }
    }

}
