/*
 * Builds one row of a replies list inside a shared ConstraintLayoutScope: an avatar, the user's
 * name, the expandable comment, a relative time, a likes label with its count and a divider. The
 * caller supplies the scope, a tracker state, the reply model and date values held in
 * Ref.ObjectRef boxes, then calls invoke from composition. Each call resets the scope and
 * recreates its references, so the row's layout is rebuilt on every pass. When the scope's helper
 * hash differs after building, onHelpersChanged is reported once composition has been applied.
 */
package com.dorverel.presentation.compose.ui.shared

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dorverel.R
import com.dorverel.domain.model.place_statisitics.ReplyModel
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.borderStrokeGray
import kotlin.jvm.internal.Ref

/**
 * Content of each row in replies list
 */
class ReplyItemConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val currentItem: ReplyModel,
    private val context: Context,
    private val apiDate: String,
    private val formattedApiDate: Ref.ObjectRef<String>,
    private val currentDate: Ref.ObjectRef<String>,
) {
    @Composable
    operator fun invoke() {
        // Writing the shared state at the start of each pass marks it as changed for anything that
        // reads contentTracker.
        contentTracker.value = Unit
        // The hash is captured before reset so it can be compared with the value left once this
        // row's elements are declared.
        val helpersHashCode = scope.helpersHashCode
        // Clearing the scope first keeps references from an earlier pass from piling up before
        // createRefs hands out seven new ones.
        scope.reset()
        with(scope) {
            val (userImage, userName, duration, text, likeCount, likeCountValue, horizontalDivider) = scope.createRefs()
            Box(
                Modifier
                    .then(Modifier.constrainAs(userImage) {

                    })
                    .size(30.dp)
                    .clip(CircleShape),
                contentAlignment = Alignment.TopStart
            ) {
                // The image fills the 30.dp box and is cropped, so the circular clip shows a full
                // avatar whatever the source proportions.
                ImageNetwork(
                    modifier = Modifier.fillMaxSize(),
                    url = currentItem.userProfileImage,
                    contentScale = ContentScale.Crop
                )
            }

            Text(
                text = currentItem.userFullName, modifier = Modifier.then(Modifier.constrainAs(userName){

                }),
                color = Color.Black,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            val commentText = currentItem.comment
            // The comment takes 90% of the available width, leaving a margin beside the text.
            ExpandableText(
                Modifier
                    .then(Modifier.fillMaxWidth(0.9f))
                    .then(Modifier.constrainAs(text){
                    }),
                commentText
            )
            // The date boxes are read through .element on every pass, so values the caller stores
            // in them later show up on the next recomposition.
            Text(
                text = getDuration(
                    context,
                    this@ReplyItemConstraintContent.apiDate,
                    formattedApiDate.element,
                    currentDate.element
                ),
                modifier = Modifier
                    .then(Modifier.constrainAs(duration) {

                    })
                    .padding(
                        start = SMALL_MARGIN, end = 0.dp, bottom = 0.dp, top = 0.dp
                    ),
                color = Color.LightGray,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
            )

            Text(
                text = stringResource(id = R.string.number_of_likes), modifier = Modifier.then(Modifier.constrainAs(likeCount){

                }),
                color = Color.Gray,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
            // The numeric like count is converted to text and shown next to the localized label.
            Text(
                text = (currentItem.likeCount).toString(), modifier = Modifier.then(Modifier.constrainAs(likeCountValue){

                }),
                color = Color.Gray,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )


            HorizontalDivider(
                modifier = Modifier
                    .then(Modifier.constrainAs(horizontalDivider) {

                    })
                    .alpha(0.5F),
                thickness = 1.dp, color = borderStrokeGray
            )


            // SideEffect runs the callback only after this composition is applied, so
            // onHelpersChanged is never called while the row is still composing.
            if (scope.helpersHashCode != helpersHashCode) {
                SideEffect { onHelpersChanged() }
            }
        }
    }

}
