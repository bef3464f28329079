/*
 * Draws one reply in a comment thread as a flat white card, using ConstraintLayout to place an
 * avatar, the author's name, a relative age label, expandable body text, a like toggle with its
 * count, and a divider at the bottom. The caller holds all like state and nothing here changes it.
 * The reply's own like flag chooses the icon and decides which callback a tap fires. The
 * likeActionState map, keyed by reply id, replaces the toggle with a spinner whenever it holds
 * this reply's id. The card only changes when the caller recomposes it with new values.
 */
package com.dorverel.presentation.user_ui.presentation.comments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.domain.model.user.place_details.comments.Reply
import com.dorverel.presentation.compose.ui.shared.ScreenState
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.borderStrokeGray
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.presentation.compose.ui.shared.ExpandableText
import com.dorverel.presentation.compose.ui.shared.FavoriteButton
import com.dorverel.util.getDurationRating

/**
 * Both callbacks receive currentItem.id, and a single tap fires exactly one of them, chosen by
 * currentItem.like.
 */
@Composable
fun SPListItemReply(
    currentItem: Reply,
    likeActionState: Map<Int, ScreenState>,
    onLike: (Int) -> Unit,
    onDisLike: (Int) -> Unit
) {
    val context = LocalContext.current
    // The creation time is turned into text once per composition and is used only by the age label
    // below.
    val apiDate = currentItem.createdAt.toString()
    // A zero corner radius and zero elevation let stacked cards sit flush against each other, so
    // only the divider drawn at the bottom separates them.
    Card(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = RoundedCornerShape(0.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp,
        ),
    ) {
        ConstraintLayout(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
        ) {
            // There are seven references, one for each positioned child. The spinner and the
            // toggle share favoriteButton, so the like count stays anchored whichever of them is
            // shown.
            val (
                userImageBox,
                usernameText,
                durationText,
                commentText,
                favoriteButton,
                likeCountText,
                divider,
            ) = createRefs()


            Box(
                modifier = Modifier
                    .constrainAs(userImageBox) {
                        // The avatar is the anchor for the top-left corner, and the name and the
                        // body text are placed relative to it.
                        start.linkTo(parent.start, LARGE_MARGIN)
                        top.linkTo(parent.top, MEDIUM_MARGIN)
                    }
                    .size(30.dp)
                    .clip(CircleShape)
            ) {
                // Both the placeholder and the error image are the app logo, so the 30dp circle is
                // filled even when the profile image is missing or fails to load. Crop fills the
                // circle without distortion.
                AsyncImage(
                    model = currentItem.user.profileImage,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize(),
                    placeholder = painterResource(id = R.drawable.app_logo),
                    error = painterResource(id = R.drawable.app_logo),
                    contentScale = ContentScale.Crop
                )
            }


            Text(
                text = currentItem.user.fullName.toString(),
                modifier = Modifier
                    .constrainAs(usernameText) {
                        // Linking both the top and the bottom to the avatar centres the name
                        // vertically against the 30dp image.
                        top.linkTo(userImageBox.top)
                        bottom.linkTo(userImageBox.bottom)
                        start.linkTo(userImageBox.end, SMALL_MARGIN)
                    },
                color = Color.Black,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            ExpandableText(
                Modifier
                    .fillMaxWidth(.9f)
                    .constrainAs(commentText) {
                        // The body text starts under the avatar, lined up with its start edge, and
                        // is limited to 90% of the width so it stays clear of the like column on
                        // the right.
                        top.linkTo(userImageBox.bottom, SMALL_MARGIN)
                        start.linkTo(userImageBox.start)
                    },
                currentItem.comment.toString()
            )

            Text(
                text = getDurationRating(context, apiDate),
                modifier = Modifier
                    .constrainAs(durationText) {
                        // The age label follows the name on the same line and is centred on it.
                        // The start padding provides the gap instead of a link margin.
                        start.linkTo(usernameText.end)
                        top.linkTo(usernameText.top)
                        bottom.linkTo(usernameText.bottom)
                    }
                    .padding(start = SMALL_MARGIN),
                color = Color.LightGray,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )


            // Only the presence of the key is checked, not the ScreenState it maps to. Any entry
            // for this id shows the spinner and removes the clickable toggle, so taps cannot fire
            // while that entry exists. For example, with the map {12 → any state}, reply 12 shows
            // a spinner and reply 13 shows its toggle.
            if (likeActionState.containsKey(currentItem.id)) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .constrainAs(favoriteButton) {
                            top.linkTo(parent.top, MEDIUM_MARGIN)
                            end.linkTo(parent.end, LARGE_MARGIN)
                        }
                        .size(24.dp),
                    color = primary
                )
            } else {
                FavoriteButton(
                    Modifier
                        .constrainAs(favoriteButton) {
                            top.linkTo(parent.top, MEDIUM_MARGIN)
                            end.linkTo(parent.end, LARGE_MARGIN)
                        }
                        .clickable {
                            // The current flag decides the direction: like = true calls
                            // onDisLike(id) and like = false calls onLike(id). The flag itself is
                            // not flipped here, so the icon changes only after the caller supplies
                            // an updated Reply.
                            if (currentItem.like) {
                                onDisLike(currentItem.id)
                            } else {
                                onLike(currentItem.id)
                            }
                        },
                    if (currentItem.like) R.drawable.baseline_favorite else R.drawable.baseline_unfavorite
                )
            }

            Text(
                text = currentItem.likeCount.toString(),
                modifier = Modifier
                    .constrainAs(likeCountText) {
                        // The count is constrained to both the start and the end of
                        // favoriteButton, which centres it under whichever of the spinner or the
                        // toggle holds that reference.
                        top.linkTo(favoriteButton.bottom)
                        end.linkTo(favoriteButton.end)
                        start.linkTo(favoriteButton.start)
                    },
                color = Color.Gray,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )


            HorizontalDivider(
                modifier = Modifier
                    .constrainAs(divider) {
                        // The divider hangs below the comment text, not below the avatar or the
                        // like count, so the height of the item grows with the length of the
                        // comment. An alpha of 0.5 softens the gray line.
                        top.linkTo(commentText.bottom, MEDIUM_MARGIN)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .alpha(0.5f),
                thickness = 1.dp,
                color = borderStrokeGray
            )

        }
    }
}
