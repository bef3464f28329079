/*
 * Renders one reply in a comment thread as a ConstraintLayout row. It places a circular avatar at
 * the top start, then the author's name and a relative time beside it, and the expandable reply
 * text below. A like control sits at the top end with the like count under it, and a faded divider
 * sits beneath the text. The like control reads but never writes likeActionState, so the caller
 * owns that map: it adds a reply's id while a like request runs and removes it when the request
 * ends.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.domain.model.user.place_details.comments.Reply
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.borderStrokeGray
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.presentation.user_ui.presentation.place_details.ExpandableText
import com.dorverel.presentation.user_ui.presentation.place_details.FavoriteButton
import com.dorverel.util.getDuration

/**
 * apiDate is passed separately from currentItem, so the caller chooses which timestamp the
 * relative time shows.
 */
@Composable
fun SPListItemReply(
    currentItem: Reply,
    context: Context,
    apiDate: String,
    likeActionState: MutableMap<String, Boolean>,
    onDisLike: (Reply) -> Unit,
    onLike: (id: String, userId: String?) -> Unit,
) {
    ConstraintLayout {
        // There are seven references, one for each child, and linkTo calls use them to position
        // the children relative to each other.
        val (image, name, duration, comment, favorite, likeCount, divider) = createRefs()
        Box(
            modifier = Modifier
                .constrainAs(image) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .size(30.dp)
                .clip(CircleShape),
            contentAlignment = Alignment.TopStart
        ) {
            // The app logo appears both while the image loads and when it fails, including a null
            // or bad profileImage URL. Crop fills the 30 dp circle without distorting the image.
            AsyncImage(
                model = currentItem.user.profileImage,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                placeholder = painterResource(R.drawable.app_logo),
                error = painterResource(R.drawable.app_logo),
                contentScale = ContentScale.Crop
            )
        }
        Text(
            text = currentItem.user.fullName.toString(),
            modifier = Modifier.constrainAs(name) {
                top.linkTo(image.top)
                start.linkTo(image.end)
            },
            color = Color.Black,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )
        // The reply text starts under the avatar, indented to the avatar's end, and uses 90% of
        // the available width.
        ExpandableText(
            Modifier.fillMaxWidth(0.9f).constrainAs(comment) {
                top.linkTo(image.bottom)
                start.linkTo(image.end)
            },
            currentItem.comment
        )
        // The time label chains after the name, so it moves right as the name gets longer.
        Text(
            text = getDuration(context, apiDate),
            modifier = Modifier
                .constrainAs(duration) {
                    top.linkTo(name.top)
                    start.linkTo(name.end)
                }
                .padding(start = SMALL_MARGIN),
            color = Color.LightGray,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )
        // Only the presence of the key matters, not its Boolean value. While the key is present a
        // spinner takes the favorite reference, so the like count stays anchored in the same
        // place.
        if (likeActionState.containsKey(currentItem.id))
            CircularProgressIndicator(
                modifier = Modifier
                    .constrainAs(favorite) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .size(24.dp),
                color = primary
            )
        else
            FavoriteButton(
                modifier = Modifier
                    .constrainAs(favorite) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .clickable {
                        // The click toggles the like: if the reply is already liked it calls
                        // onDisLike with the whole reply, otherwise it calls onLike with the reply
                        // id and the author's userId, which may be null.
                        if (currentItem.like)
                            onDisLike(currentItem)
                        else
                            onLike(currentItem.id, currentItem.user.userId)
                    },
                if (currentItem.like)
                    R.drawable.baseline_favorite
                else R.drawable.baseline_unfavorite
            )
        // Linking both start and end to the favorite control centres the count beneath the heart
        // or the spinner.
        Text(
            text = currentItem.likeCount.toString(),
            modifier = Modifier.constrainAs(likeCount) {
                top.linkTo(favorite.bottom)
                start.linkTo(favorite.start)
                end.linkTo(favorite.end)
            },
            color = Color.Gray,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )
        // Only the divider's top is constrained, to the bottom of the text, so it moves down as
        // the expandable text opens.
        HorizontalDivider(
            modifier = Modifier
                .constrainAs(divider) {
                    top.linkTo(comment.bottom)
                }
                .alpha(0.5f),
            thickness = 1.dp,
            color = borderStrokeGray
        )
    }
}
