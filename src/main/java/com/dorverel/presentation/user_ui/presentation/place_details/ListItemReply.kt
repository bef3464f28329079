/*
 * Renders one reply as a flat, borderless white card row with an avatar, the author name, a
 * relative time label, the expandable reply text, a like toggle with its count and a bottom
 * divider, all placed with ConstraintLayout references. Taps on the like button go to
 * PlaceDetailsScreenDelegate, which gets removeLike or addLike depending on the reply's current
 * like flag. The likeActionState map, keyed by reply id, is only read here: while the reply's id
 * is a key in it, a spinner takes the like button's place.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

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
import androidx.compose.ui.Alignment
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
import com.dorverel.data.dtos.user.comments.Reply
import com.dorverel.presentation.compose.ui.shared.ScreenState
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.borderStrokeGray
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.util.getDurationRating

/**
 * The like slot is chosen from likeActionState at composition time, so a change to that map
 * appears only when this item recomposes.
 */
@Composable
fun ListItemReply(
    currentItem: Reply,
    delegate: PlaceDetailsScreenDelegate,
    likeActionState: MutableMap<Int, ScreenState>,
) {

    // The raw creation timestamp is turned into text here and passed to getDurationRating together
    // with the context for the time label.
    val apiDate = currentItem.created_at.toString()
    val context = LocalContext.current

    Card(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = RoundedCornerShape(0.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        )
    ) {

        ConstraintLayout(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
        ) {

            // Seven references, one per child below; each child must constrain itself to its own
            // reference, or the layout places it wrongly.
            val (
                image,
                name,
                time,
                comment,
                like,
                likeCount,
                divider
            ) = createRefs()

            Box(
                Modifier
                    .constrainAs(image)
                    {
                        // The avatar is the anchor for the layout: the name and comment are
                        // positioned from its edges, so moving it moves the whole left column.
                        start.linkTo(parent.start, margin = LARGE_MARGIN)
                        top.linkTo(parent.top, margin = MEDIUM_MARGIN)
                    }
                    .size(30.dp)
                    .clip(CircleShape),
                contentAlignment = Alignment.TopStart) {
                // The app logo is shown while the image loads and again if loading fails.
                AsyncImage(
                    model = currentItem.user?.profile_image,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    placeholder = painterResource(R.drawable.app_logo),
                    error = painterResource(R.drawable.app_logo),
                    contentScale = ContentScale.Crop
                )
            }
            // Linking both top and bottom to the avatar centres the name vertically on it. A
            // missing user gives an empty name.
            Text(
                text = currentItem.user?.full_name ?: "",
                modifier = Modifier.constrainAs(name) {
                    top.linkTo(image.top)
                    bottom.linkTo(image.bottom)
                    start.linkTo(image.end, margin = SMALL_MARGIN)
                },
                color = Color.Black,
                fontFamily = FontFamily(Font(resId = R.font.bahij_bold))
            )

            // The comment sits below the avatar and starts at the avatar's left edge, at 90% of
            // the row width. The divider is tied to its bottom, so the row's height grows as the
            // text expands.
            ExpandableText(
                modifier = Modifier
                    .fillMaxWidth(0.9f)
                    .constrainAs(comment) {
                        top.linkTo(image.bottom, margin = SMALL_MARGIN)
                        start.linkTo(image.start)
                    },
                text = currentItem.comment.toString()
            )

            // Placed directly after the name and centred on it, so a longer name pushes the time
            // to the right.
            Text(
                text = getDurationRating(context, apiDate),
                modifier = Modifier
                    .constrainAs(time) {
                        start.linkTo(name.end)
                        top.linkTo(name.top)
                        bottom.linkTo(name.bottom)
                    }
                    .padding(start = SMALL_MARGIN),
                color = Color.LightGray,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(resId = R.font.bahij_bold))
            )

            // Like button, or a progress indicator while a like action for this reply is pending
            if (likeActionState.containsKey(currentItem.id)) {
                // The spinner and the button share the like reference, so the count below keeps
                // its position in both states.
                CircularProgressIndicator(
                    modifier = Modifier
                        .constrainAs(like) {
                            top.linkTo(parent.top, margin = MEDIUM_MARGIN)
                            end.linkTo(parent.end, margin = LARGE_MARGIN)
                        }
                        .size(24.dp),
                    color = primary
                )
            } else {
                FavoriteButton(
                    modifier = Modifier
                        .constrainAs(like) {
                            top.linkTo(parent.top, margin = MEDIUM_MARGIN)
                            end.linkTo(parent.end, margin = LARGE_MARGIN)
                        }
                        .clickable {
                            // A null like flag counts as not liked. For example, like = null or
                            // false makes a tap call addLike, and only like = true calls
                            // removeLike.
                            if (currentItem.like == true) {
                                // Removing a like needs only the reply id, while adding one below
                                // also passes the reply's place_id.
                                delegate.removeLike(currentItem.id!!)
                            } else {
                                delegate.addLike(currentItem.place_id!!, currentItem.id!!)
                            }
                        },
                    resource = if (currentItem.like == true) R.drawable.baseline_favorite
                    else R.drawable.baseline_unfavorite
                )
            }

            // Linking both start and end to the like slot centres the count under the button or
            // spinner.
            Text(
                text = currentItem.like_count.toString(),
                modifier = Modifier
                    .constrainAs(likeCount) {
                        top.linkTo(like.bottom)
                        end.linkTo(like.end)
                        start.linkTo(like.start)
                    },
                color = Color.Gray,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(resId = R.font.bahij_bold))
            )

            // The divider spans the full width at half opacity, a medium margin below the comment,
            // and is the lowest element in the row.
            HorizontalDivider(
                modifier = Modifier
                    .constrainAs(divider) {
                        top.linkTo(comment.bottom, margin = MEDIUM_MARGIN)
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
