/*
 * Draws the top of a place details screen inside a ConstraintLayout: an image pager or a "no
 * photo" text, a favorite button or a loading spinner, a share button and a back button.
 * ConstraintLayoutContent is itself a composable function object, so the layout calls invoke to
 * emit its children. Each run resets the scope, creates four refs and places every child with a
 * constraint function such as pagerConstraint or favoriteConstraint. Click handlers are built by
 * favoriteClick, shareClick and backClick from uiState and delegate. After all children are
 * declared, the scope's helpers hash is compared with its value from before, and onHelpersChanged
 * is scheduled when they differ.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.compose.ui.theme.primaryLight01

/**
 * Holds everything one composition needs. contentTracker, scope and onHelpersChanged tie it to the
 * enclosing ConstraintLayout; the remaining fields supply the data and callbacks for the header.
 */
class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val placesImages: List<String>?,
    private val pagerState: PagerState,
    private val context: Context,
    private val uiState: PlaceDetailsScreenUiState,
    private val delegate: PlaceDetailsScreenDelegate
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The stored value is always Unit, so only the write on each run matters, not what is
        // kept.
        contentTracker.value = Unit

        // Read before reset so the check at the end can tell whether declaring the children
        // changed the scope's helpers.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        // Destructured by position, so the order of these four names fixes which ref is which; all
        // four are always created, even when some children differ by state.
        val (imageRef, shareRef, backBtnRef, favoriteRef) = scope.createRefs()
        with(scope) {
            // A null list and an empty list both take the text branch, so the pager never sees
            // zero pages.
            if (!placesImages.isNullOrEmpty()) {
                // The page key joins the page index with the list's hash code. For example, page 2
                // of a list hashing to 123 gets "2123", so a new image list gives new keys and
                // fresh pages.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .constrainAs(imageRef, pagerConstraint()),
                    pageSize = PageSize.Fill,
                    key = {
                        "$it${placesImages.hashCode()}"
                    },
                ) { position ->
                    AsyncImage(
                        model = placesImages[position],
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                        placeholder = painterResource(R.drawable.ic_load_image_error_placeholder),
                        error = painterResource(R.drawable.ic_load_image_error_placeholder)
                    )
                }
            } else {
                // Uses the same imageRef as the pager, so whatever stands in for the images sits
                // in the image slot under its own constraint.
                Text(
                    text = context.getString(R.string.no_photo),
                    fontSize = 18.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    modifier = Modifier.constrainAs(imageRef, noPhotoConstraint())
                )
            }

            // While the favorite request is fetching, a spinner takes the favorite button's place.
            // It still uses favoriteRef and is positioned against shareRef, so nothing else in the
            // header moves.
            if (uiState.favoriteState is FormState.Fetching) {
                Box(
                    modifier = Modifier.constrainAs(favoriteRef, loadingConstraint(shareRef)),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        color = primaryLight01
                    )
                }
            } else {
                // The button is sized to 40 dp and the icon inside to 24 dp, leaving room around
                // the icon for touch.
                IconButton(
                    onClick = favoriteClick(uiState, delegate),
                    modifier = Modifier
                        .constrainAs(favoriteRef, favoriteConstraint(shareRef))
                        .size(40.dp),
                    content = {
                        when (uiState.isLocationFavourite) {
                            true -> {
                                Icon(
                                    imageVector = Icons.Default.Favorite,
                                    contentDescription = null,
                                    tint = primaryLight01,
                                    modifier = Modifier.size(24.dp)
                                )
                            }
                            false -> {
                                Icon(
                                    imageVector = Icons.Default.FavoriteBorder,
                                    contentDescription = null,
                                    tint = Color.White,
                                    modifier = Modifier.size(24.dp)
                                )
                            }
                        }
                    }
                )
            }

            // The share button is drawn in every state, because the favorite control is
            // constrained against shareRef.
            IconButton(
                onClick = shareClick(uiState, delegate),
                modifier = Modifier
                    .constrainAs(shareRef, shareConstraint())
                    .size(40.dp)
                    .background(Color.Black.copy(alpha = .5f), CircleShape),
                content = {
                    Icon(
                        imageVector = Icons.Default.Share,
                        contentDescription = null,
                        tint = Color.White
                    )
                }
            )

            // Clipping to a circle before clickable keeps the touch ripple inside the round
            // half-transparent background.
            Box(
                modifier = Modifier
                    .constrainAs(backBtnRef, backConstraint())
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(Color.Black.copy(alpha = .5f), CircleShape)
                    .clickable(
                        onClick = backClick(delegate)
                    ),
                contentAlignment = Alignment.Center
            ) {
                // In right-to-left layouts the arrow is rotated 180 degrees, so it points toward
                // the right-hand, leading edge.
                when (LocalLayoutDirection.current) {
                    LayoutDirection.Rtl -> {
                        Icon(
                            modifier = Modifier
                                .rotate(degrees = 180f)
                                .size(30.dp),
                            imageVector = Icons.Filled.ArrowBackIosNew,
                            tint = Color.White,
                            contentDescription = null
                        )
                    }

                    else -> {
                        Icon(
                            modifier = Modifier.size(30.dp),
                            imageVector = Icons.Filled.ArrowBackIosNew,
                            tint = Color.White,
                            contentDescription = null
                        )
                    }
                }
            }
        }

        // SideEffect runs only after this composition is applied, so onHelpersChanged fires once
        // per run in which the helpers hash changed.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
