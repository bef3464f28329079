/*
 * Draws one search result row inside a ConstraintLayout: a logo image, the merchant name, a
 * favorite control, a rating label and a distance text. Each composition pass captures the scope's
 * helper hash, resets the scope, makes five fresh references and binds each child to one of them
 * through the constrain helper functions. The favorite area shows a spinner while the place's id
 * is a key in favoriteState, and a clickable button otherwise. When the helper hash changes during
 * the pass, onHelpersChanged runs as a side effect after composition.
 */
package com.dorverel.presentation.user_ui.presentation.search

import android.content.Context

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import coil.compose.AsyncImage

import com.dorverel.R
import com.dorverel.domain.model.user.search_home.Place
import com.dorverel.presentation.compose.ui.theme.Primary
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN
import com.dorverel.presentation.user_ui.presentation.place_details.FavoriteButton
import com.dorverel.presentation.user_ui.presentation.place_details.formatDistance
import com.dorverel.util.Label

/**
 * Composable body for a single Place row, invoked as a zero-argument function; the click callback
 * receives a place id and its current favorite flag.
 */
private class SearchListItemConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val currentItem: Place,
    private val uiState: SearchUiState,
    private val context: Context,
    private val onFavoriteClicked: (Int, Boolean) -> Unit
) : @Composable Function0<Unit> {

    @Composable
    override fun invoke()  {
        // Writes the shared tracker state first in every pass, before any reference is rebuilt.
        contentTracker.value = Unit
        // Read before reset so the check at the end compares against the helpers from the previous
        // pass.
        val helpersHashCode = scope.helpersHashCode
        // Clears the references and helpers left by the previous pass, so createRefs below starts
        // from an empty scope.
        scope.reset()
        // The five references are handed out in a fixed order: image, name, favor, rate, distance.
        val refs = scope.createRefs()
        val image = refs.component1()
        val name = refs.component2()
        val favor = refs.component3()
        val rate = refs.component4()
        val distance = refs.component5()
        with(scope) {
            AsyncImage(
                model = currentItem.logo,
                contentScale = ContentScale.Crop,
                placeholder = painterResource(id = R.drawable.app_logo),
                error = painterResource(id = R.drawable.app_logo),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(image) {
                        constrainFirstImage(this)
                    }
                    .fillMaxWidth(0.3f)
                    .fillMaxHeight(),
            )
            Text(
                text = currentItem.merchantName,
                modifier = Modifier
                    .constrainAs(name) {
                        constrainMerchant(this, image)
                    }
                    .padding(SMALL_MARGIN, 0.dp, 0.dp, 0.dp)
                    .fillMaxWidth(0.5f),
                maxLines = 1,
                fontSize = 12.sp,
                color = Color.Gray,
                textAlign = TextAlign.Start,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
            )
            // Only the presence of the id as a key matters, not the stored value. Both branches
            // bind the same favor reference, so the distance text always has an anchor.
            if (uiState.favoriteState.containsKey(currentItem.id)) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .constrainAs(favor) {
                            constrainFavoriteProgress(this)
                        }
                        .padding(end = VERY_SMALL_MARGIN, top = 0.dp, bottom = 0.dp, start = 0.dp)
                        .size(24.dp)
                )
            } else {
                FavoriteButton(
                    Modifier
                        .constrainAs(favor) {
                            constrainFavoriteButton(this)
                        }
                        .padding(end = VERY_SMALL_MARGIN, top = 0.dp, bottom = 0.dp, start = 0.dp)
                        .clickable {
                            // Explicit qualifiers read the row's own fields from inside the nested
                            // lambdas. The flag sent is the state before any toggle, so favored
                            // place 7 sends (7, true).
                            this@SearchListItemConstraintContent.onFavoriteClicked(
                                this@SearchListItemConstraintContent.currentItem.id,
                                this@SearchListItemConstraintContent.currentItem.isFavor
                            )
                        },
                    if (currentItem.isFavor) R.drawable.baseline_favorite else R.drawable.baseline_unfavorite
                )
            }
            // The average is shown through toString, so 4.5 displays as "4.5".
            Label(
                Modifier.constrainAs(rate) {
                    constrainReview(this, image)
                },
                currentItem.reviewsAverage.toString(),
                Color.White,
                Primary,
                true,
                17.dp,
                SMALL_MARGIN,
            )
            Text(
                text = formatDistance(currentItem.distance, context),
                modifier = Modifier
                    .constrainAs(distance) {
                        // Positioned against the favorite control, not against the image.
                        constrainDistance(this, favor)
                    }, color = Color.Gray, fontFamily = FontFamily(Font(R.font.bahij_bold)), fontSize = 12.sp
            )
        }
        // Notify the layout when the set of constraint helpers changed during this pass.
        if (scope.helpersHashCode != helpersHashCode) {
            // SideEffect defers the callback until composition commits, and it runs only when the
            // hash differs.
            SideEffect(onHelpersChanged)
        }
    }
}
