/*
 * Draws the header of a place's comments list inside a ConstraintLayout. It shows a title, five
 * rating bars, the overall score with stars and a count, the user's avatar beside their own stars,
 * and two sort buttons. Everything is read from uiState, and taps go out through the onNavigate,
 * onFilterByNew and onFilterByOld callbacks. Each call to invoke writes the tracking states,
 * resets the scope, creates fourteen references and constrains one composable to each. Last, it
 * registers an effect that hands the scope, the start and end states and the channel on after
 * composition.
 */
package com.dorverel.presentation.user_ui.presentation.comments

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.borderStrokeGray
import com.dorverel.presentation.compose.ui.theme.yellow
import com.dorverel.presentation.user_ui.presentation.place_details.PlaceReview
import com.dorverel.presentation.user_ui.presentation.place_details.RateBar
import kotlinx.coroutines.channels.Channel

/**
 * Inside each constrainAs block, start and end name the anchors of the element being constrained,
 * not the start and end fields here, because the lambda's receiver is searched before the class's
 * own members.
 */
class CommentsHeaderConstraintLayout(private val contentTracker: MutableState<Unit>, private val compositionSource: Ref<CompositionSource>, private val scope: ConstraintLayoutScope, private val channel: Channel<*>, private val start: MutableState<*>, private val end: MutableState<*>, val uiState: CommentsState, val onFilterByNew: () -> Unit, val dirty: Int, val context: Context, val onFilterByOld: () -> Unit, val onNavigate: (String, String) -> Unit) {
    @Composable
    operator fun invoke() {
        // Writing the tracker records a state change, so any reader of contentTracker is
        // invalidated whenever this content recomposes.
        contentTracker.value = Unit
        // Marks that this pass was driven by the content rather than by measuring
        if (compositionSource.value == CompositionSource.Unknown) {
            // Set only while the source is still Unknown, so a source recorded earlier is left in
            // place.
            compositionSource.value = CompositionSource.Content
        }
        // Clears references left from the previous pass before createRefs runs, so the fourteen
        // references below start from a fresh set each time.
        scope.reset()
        with(scope) {
            val createRefs = createRefs()
            val title = createRefs.component1()
            val titleDivider = createRefs.component2()
            val rateNumber = createRefs.component3()
            val rateStars = createRefs.component4()
            val totalRate = createRefs.component5()
            val secondDivider = createRefs.component6()
            val shareText = createRefs.component7()
            val userImage = createRefs.component8()
            val myRateStars = createRefs.component9()
            val thirdDivider = createRefs.component10()
            val arrangeBy = createRefs.component11()
            val filterNew = createRefs.component12()
            val filterOld = createRefs.component13()
            val rateBars = createRefs.component14()
            Text(text = stringResource(R.string.comments_reviews), modifier = Modifier.constrainAs(title) { top.linkTo(parent.top); start.linkTo(parent.start) }, color = Color.Black, fontSize = 18.sp, fontFamily = FontFamily(Font(R.font.bahij_bold)))
            HorizontalDivider(modifier = Modifier.constrainAs(titleDivider) { top.linkTo(title.bottom) }
                    .alpha(0.3f), thickness = 1.dp, color = borderStrokeGray)
            // The bars sit in a 250dp column under the first divider, drawn top to bottom from
            // rate5 to rate1, and each is skipped while placeRate is null.
            Column(modifier = Modifier.constrainAs(rateBars) { top.linkTo(titleDivider.bottom); start.linkTo(parent.start) }
                .width(250
                        .dp)) {
                val placeRate = uiState.placeRate.placeRate
                if (placeRate != null) {
                    RateBar(placeRate.rate5)
                }
                if (placeRate != null) {
                    RateBar(placeRate.rate4)
                }
                if (placeRate != null) {
                    RateBar(placeRate.rate3)
                }
                if (placeRate != null) {
                    RateBar(placeRate.rate2)
                }
                if (placeRate != null) {
                    RateBar(placeRate.rate1)
                }
            }
            // toInt() drops any fraction, so a fractional score such as 4.7 shows as 4. Linking
            // both the start and the end to the star row centres the number over it.
            Text(text = uiState.placeRate.placeRate.rateOfPlace.toInt().toString(), modifier = Modifier.constrainAs(rateNumber) { top.linkTo(titleDivider.bottom); start.linkTo(rateStars.start); end.linkTo(rateStars.end) }, color = Color.Gray, fontSize = 20.sp, fontFamily = FontFamily(Font(R.font.bahij_bold)))
            // The star row is pinned to the right edge under the score number, and the number and
            // count are centred on this row.
            Row(modifier = Modifier.constrainAs(rateStars) { top.linkTo(rateNumber.bottom); end.linkTo(parent.end) }) {
                PlaceReview(uiState.placeRate.placeRate.rateOfPlace.toInt().toByte(), 15.dp)
            }
            // The count is wrapped in parentheses, so a total of 12 is shown as "(12)".
            Text(text = "(" + uiState.placeRate.placeRate.totalRate + ")", modifier = Modifier.constrainAs(totalRate) { top.linkTo(rateStars.bottom); start.linkTo(rateStars.start); end.linkTo(rateStars.end) }, color = Color.Gray, fontFamily = FontFamily(Font(R.font.bahij_bold)))
            HorizontalDivider(modifier = Modifier.constrainAs(secondDivider) { top.linkTo(totalRate.bottom) }
                .alpha(0.3f), thickness = 1.dp, color = borderStrokeGray)
            Text(text = stringResource(R.string.share_experience), modifier = Modifier.constrainAs(shareText) { top.linkTo(secondDivider.bottom); start.linkTo(parent.start) }, color = Color.Black, fontFamily = FontFamily(Font(R.font.bahij_bold)))
            // Clipped to a 40dp circle. The app logo fills it while the image loads and also when
            // loading fails.
            Box(modifier = Modifier.constrainAs(userImage) { top.linkTo(shareText.bottom); start.linkTo(parent.start) }.size(40.dp).clip(CircleShape)) {
                AsyncImage(model = uiState.userImage, contentDescription = null, modifier = Modifier.fillMaxSize(), placeholder = painterResource(R.drawable.app_logo), error = painterResource(R.drawable.app_logo), contentScale = ContentScale.Crop)
            }
            // Linking the row's top and bottom to the avatar centres it vertically beside the
            // avatar. A tap passes the place rate id and the target user's _id to onNavigate.
            Row(modifier = Modifier.constrainAs(myRateStars) { top.linkTo(userImage.top); bottom.linkTo(userImage.bottom); start.linkTo(userImage.end) }
                    .clickable(onClick = { onNavigate(uiState.placeRate.placeRate.id, uiState.placeRate.placeRate.targetUser._id) })) {
                // The user's own rating is drawn at 25dp with the outline star drawable, unlike
                // the 15dp stars of the overall score.
                PlaceReview(uiState.placeRate.placeRate.myRate.toInt().toByte(), 25.dp, R.drawable.baseline_star_outline)
            }
            HorizontalDivider(modifier = Modifier.constrainAs(thirdDivider) { top.linkTo(userImage.bottom) }
                    .alpha(0.3f), thickness = 1.dp, color = borderStrokeGray)
            // This label takes its vertical position from the new-filter button, which in turn is
            // placed after the label's end. The button's top comes from the third divider, so the
            // label follows it.
            Text(text = stringResource(R.string.arrange_by), modifier = Modifier.constrainAs(arrangeBy) { top.linkTo(filterNew.top); bottom.linkTo(filterNew.bottom); start.linkTo(parent.start) }, color = Color.Black, fontFamily = FontFamily(Font(R.font.bahij_bold)))
            // A filter is highlighted with half-transparent yellow only while its own flag is set
            // in uiState. The two flags are read separately for the two buttons.
            val buttonColor = if (uiState.filterByNewState) yellow.copy(alpha = 0.5f) else Color.White
            val filterNewText = stringResource(R.string.filter_new)
            val filterNewModifier = Modifier.constrainAs(filterNew) { top.linkTo(thirdDivider.bottom); start.linkTo(arrangeBy.end) }
            FilterButton(buttonColor, filterNewText, filterNewModifier, { onFilterByNew() })
            val buttonColor1 = if (uiState.filterByOldState) yellow.copy(alpha = 0.5f) else Color.White
            // This label is read through the passed Context, while the new-filter label comes from
            // stringResource.
            val filterOldText = context.getString(R.string.filter_old)
            // Shares the new-filter button's top and starts at its end, so the two buttons form
            // one row.
            val filterOldModifier = Modifier.constrainAs(filterOld) { top.linkTo(filterNew.top); start.linkTo(filterNew.end) }
            FilterButton(buttonColor1, filterOldText, filterOldModifier, { onFilterByOld() })
        }
        // Runs after every successful composition of the content above
        val effect = remember(scope, channel) { ConstraintLayoutEffect(scope, start, end, channel) }
        // The effect object is kept across recompositions and rebuilt only when the scope or the
        // channel changes.
        SideEffect(effect)
    }
}
