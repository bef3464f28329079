/*
 * Builds the inside of a constraint layout for the favorite places screen: a round back button at
 * the top start, a title beside it, and one body slot under the title chosen from
 * uiState.screenState. The body is a shimmer while fetching, a list of places on success with
 * entries, an empty-list message on success with none, and an error message for any other state.
 * The steps follow a fixed order: mark contentTracker, reset the scope, create refs, declare the
 * constrained children, then report any helper change through onHelpersChanged.
 */
package com.dorverel.presentation.user_ui.presentation.settings.favorite

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.backgroundGray
import com.dorverel.presentation.compose.ui.theme.mediumAlphaBlack
import com.dorverel.presentation.compose.ui.theme.yellow

@Composable
internal fun FavoriteScreenConstraintContent(
    contentTracker: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    uiState: FavoriteScreenUiState,
    delegate: FavoriteScreenDelegate,
) {
    // Writing to the shared state on every composition lets whatever reads contentTracker learn
    // that this content was recomposed and its constraints must be rebuilt.
    contentTracker.value = Unit
    // The helper hash is read before reset, because reset clears the scope; comparing it with the
    // value after this pass tells whether the helpers changed.
    val helpersHashCode = scope.helpersHashCode
    scope.reset()
    // All six refs are created up front so children can link to titleRef and backRef before those
    // composables are declared, since constraints are resolved together rather than in declaration
    // order.
    val (backRef, titleRef, listRef, shimmerRef, errorRef, emptyRef) = scope.createRefs()

    with(scope) {
        // Content
        when (uiState.screenState) {
            is FormState.Fetching -> {
                FavoriteShimmer(
                    modifier = Modifier.constrainAs(shimmerRef) {
                        // Every body variant uses the same anchor, MEDIUM_MARGIN below the title
                        // and centered between the parent's start and end, so switching state
                        // keeps the body in one place.
                        top.linkTo(titleRef.bottom, MEDIUM_MARGIN)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                )
            }

            is FormState.Success -> {
                // temp is null when topPlace or its places is null; for example, topPlace = null
                // and an empty list both fall through to the empty-list message.
                val temp = uiState.places.topPlace?.places
                if (!temp.isNullOrEmpty()) {
                    // fillMaxSize and a 120 dp bottom inset apply after constrainAs, so the gray
                    // background fills the layout while the items stop 120 dp above its bottom.
                    LazyColumn(
                        modifier = Modifier
                            .constrainAs(listRef) {
                                top.linkTo(titleRef.bottom, MEDIUM_MARGIN)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            }
                            .background(backgroundGray)
                            .fillMaxSize()
                            .padding(bottom = 120.dp),
                        content = {
                            items(temp) { place ->
                                FavoritePlaceItem(place = place, delegate = delegate)
                            }
                        }
                    )
                } else {
                    Text(
                        text = stringResource(R.string.favorite_list_empty),
                        color = Color.Black,
                        fontSize = 18.sp,
                        fontFamily = FontFamily(Font(R.font.bahij_bold)),
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .constrainAs(emptyRef) {
                                top.linkTo(titleRef.bottom, MEDIUM_MARGIN)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            }
                            .fillMaxWidth()
                            .padding(16.dp)
                    )
                }
            }

            else -> {
                // Any state that is neither Fetching nor Success shows this generic error text.
                Text(
                    text = stringResource(R.string.something_went_work),
                    color = Color.Black,
                    fontSize = 18.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .constrainAs(errorRef) {
                            top.linkTo(titleRef.bottom, MEDIUM_MARGIN)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                        .fillMaxWidth()
                        .padding(16.dp)
                )
            }
        }

        // The back button is a 40 dp circle pinned MEDIUM_MARGIN from the parent's top and start;
        // a tap anywhere inside it calls delegate.navigateBack.
        Box(
            modifier = Modifier
                .constrainAs(backRef) {
                    top.linkTo(parent.top, MEDIUM_MARGIN)
                    start.linkTo(parent.start, MEDIUM_MARGIN)
                }
                .size(40.dp)
                .clip(CircleShape)
                .background(mediumAlphaBlack)
                .clickable { delegate.navigateBack() },
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = Icons.Default.ArrowBackIosNew,
                contentDescription = null,
                // Mirror the back arrow for right-to-left layouts
                modifier = Modifier.let {
                    // Layout direction is read during composition, so a direction change
                    // recomposes and re-evaluates this choice.
                    if (LocalLayoutDirection.current == LayoutDirection.Rtl)
                        it.rotate(180F)
                    else it
                },
                tint = Color.White
            )
        }
        Text(
            text = stringResource(R.string.favorite_places),
            color = yellow,
            fontSize = 18.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            modifier = Modifier.constrainAs(titleRef) {
                // Linking both top and bottom to the back button centers the title vertically on
                // it, whatever the font height.
                top.linkTo(backRef.top)
                bottom.linkTo(backRef.bottom)
                start.linkTo(backRef.end, SMALL_MARGIN)
            }
        )
    }
    if (scope.helpersHashCode != helpersHashCode) {
        // SideEffect defers the callback until this composition is applied, so the parent is not
        // changed in the middle of composing.
        SideEffect(onHelpersChanged)
    }
}
