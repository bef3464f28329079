/*
 * Composes the comments-and-reviews header of the place details screen into a
 * ConstraintLayoutScope that the caller owns and passes in. Each pass writes contentTracker, moves
 * compositionSource from Unknown to Content, resets the scope and creates fresh references. It
 * then lays out the title, the rating bars, the average rating and count, the user's own rating
 * row that opens onClick, and the two sort buttons. A sort button is swapped for a progress
 * spinner while its request is fetching. After the layout it registers a remembered callback from
 * sideEffect, built from the scope, the start and end states and the channel, to run after
 * composition.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.app.Constants
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.compose.ui.theme.BorderStrokeGray
import com.dorverel.presentation.compose.ui.theme.Primary
import kotlinx.coroutines.channels.Channel

@Composable
fun CommentsReviewsHeaderContent(
    contentTracker : MutableState<Unit>,
    compositionSource : Ref<CompositionSource>,
    scope : ConstraintLayoutScope,
    channel : Channel<Unit>,
    startState : MutableState<*>,
    endState : MutableState<*>,
    context : Context,
    uiState : PlaceDetailsScreenUiState,
    delegate : PlaceDetailsScreenDelegate
){

    // Written on every pass, before any layout work, so the caller's tracker state is touched each
    // time this content composes.
    contentTracker.value = Unit

    // Only a pass that still finds Unknown sets Content; later passes leave the value as they
    // found it.
    if (compositionSource.value === CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }

    /* Scope */
    scope.reset()
    // The scope was reset just above, so createRefs below starts from a clean scope on each
    // composition rather than adding to earlier references.
    with(scope) {
        // Fourteen references, each bound by exactly one constrainAs below; filterByNew and
        // filterByOld are bound in whichever branch of their if runs.
        val (
            title,
            dividerLine,
            rateNumberText,
            rateRow,
            rateAverageText,
            dividerLine2,
            shareExperienceTitle,
            shareExperienceImage,
            myRateRow,
            dividerLine3,
            arrangeByTitle,
            filterByNew,
            filterByOld,
            rateBarsColumn
        ) = createRefs()

        /* Title */
        Text(
            modifier = Modifier.constrainAs(title) {
                // Pinned to the parent's top-start corner; the dividers and the rating widgets
                // below all hang from it.
                top.linkTo(parent.top, 8.dp)
                start.linkTo(parent.start, 16.dp)
            },
            fontSize = 18.sp,
            text = context.getString(R.string.comments_reviews),
            color = Color.Black,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )

        /* DividerLine */
        val dividerLineModifier = Modifier.constrainAs(dividerLine) {
            // Linked to both parent edges, so the divider stretches across with 8dp insets, and
            // alpha 0.3 fades the gray line.
            top.linkTo(title.bottom, 4.dp)
            end.linkTo(parent.end, 8.dp)
            start.linkTo(parent.start, 8.dp)
        }.alpha(0.3f)
        HorizontalDivider(
            modifier = dividerLineModifier,
            thickness = 1.dp,
            color = BorderStrokeGray
        )

        /* Rate Bars Column */
        val rateBarsColumnModifier = Modifier.constrainAs(rateBarsColumn) {
            // Both horizontal edges are linked, so the fixed 250dp column sits centred between the
            // 16dp insets.
            top.linkTo(dividerLine.bottom, 8.dp)
            end.linkTo(parent.end, 16.dp)
            start.linkTo(parent.start, 16.dp)
        }.width(250.dp)

        Column(
            modifier = rateBarsColumnModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Bars go top to bottom from rate_5 to rate_1, and a null bucket is skipped, so the
            // column can show fewer than five bars. If placeRate is null the column is empty.
            uiState.placeRate.placeRate?.rate_5?.let { ratePercent ->
                RateBar(ratePercent)
            }

            uiState.placeRate.placeRate?.rate_4?.let { ratePercent ->
                RateBar(ratePercent)
            }

            uiState.placeRate.placeRate?.rate_3?.let { ratePercent ->
                RateBar(ratePercent)
            }
            uiState.placeRate.placeRate?.rate_2?.let { ratePercent ->
                RateBar(ratePercent)
            }
            uiState.placeRate.placeRate?.rate_1?.let { ratePercent ->
                RateBar(ratePercent)
            }
        }

        /* Rate Number */
        Text(
            modifier = Modifier.constrainAs(rateNumberText) {
                // Linked to the divider above and the rating row below, so the number sits between
                // them, centred between the parent edges.
                bottom.linkTo(rateRow.top, 4.dp)
                top.linkTo(dividerLine.bottom, 4.dp)
                start.linkTo(parent.start, 16.dp)
                end.linkTo(parent.end, 8.dp)
            },
            text = uiState.placeRate.placeRate?.rate_of_place?.toInt().toString(),
            fontSize = 20.sp,
            color = Color.Gray,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )

        /* Rate Row */
        Row(
            modifier = Modifier.constrainAs(rateRow) {
                // Hangs 2dp under the rating number, so the number and the stars move together.
                top.linkTo(rateNumberText.bottom, 2.dp)
                start.linkTo(parent.start, 8.dp)
                end.linkTo(parent.end, 16.dp)
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // The overall rating goes to PlaceReview through toInt and then toByte at a 15dp size;
            // for example 4 becomes the Byte 4. A missing placeRate passes null.
            PlaceReview(
                uiState.placeRate.placeRate?.rate_of_place?.toInt()?.toByte(),
                15.dp
            )

        }

        /* Rate Average Text */
        Text(
            modifier = Modifier.constrainAs(rateAverageText) {
                // Anchored to the same rateRow top as the number and centred over the row, showing
                // the count in parentheses; a total_rate of 12 reads "(12)".
                bottom.linkTo(rateRow.top)
                start.linkTo(rateRow.start)
                end.linkTo(rateRow.end)
            },
            text = "(${
                uiState.placeRate.placeRate?.total_rate.toString()
            })",
            color = Color.Gray,

            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )

        /* DividerLine2 */
        val dividerLine2Modifier = Modifier.constrainAs(dividerLine2) {
            // Follows the count text, not the stars, with the same 8dp insets as the first
            // divider.
            top.linkTo(rateAverageText.bottom, 4.dp)
            end.linkTo(parent.end, 8.dp)
            start.linkTo(parent.start, 8.dp)
        }.alpha(0.3f)
        HorizontalDivider(
            modifier = dividerLine2Modifier,
            thickness = 1.dp,
            color = BorderStrokeGray
        )

        /* Share Experience Title */

        val shareExperienceTitleModifier = Modifier.constrainAs(shareExperienceTitle) {
            // Linked to both parent edges with unequal insets, 8dp at the start and 16dp at the
            // end.
            top.linkTo(dividerLine2.bottom, 4.dp)
            end.linkTo(parent.end, 16.dp)
            start.linkTo(parent.start, 8.dp)
        }

        val text = context.getString(R.string.share_experience)
        Text(
            modifier = shareExperienceTitleModifier,
            text = text,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),

            color = Color.Black
        )

        /* Share Experience Image */
        val composableModifier = Modifier.constrainAs(shareExperienceImage) {
            // Clipped to a 40dp circle. The app logo stands in both while Constants.profileImage
            // loads and if loading fails.
            top.linkTo(shareExperienceTitle.bottom, 8.dp)
            end.linkTo(parent.end, 8.dp)
            start.linkTo(parent.start, 8.dp)
        }.size(40.dp).clip(CircleShape)
        Box(modifier = composableModifier) {
            AsyncImage(
                modifier = Modifier.fillMaxSize(),
                model = Constants.profileImage,
                placeholder = painterResource(id = R.drawable.app_logo),
                error = painterResource(id = R.drawable.app_logo),
                contentScale = ContentScale.Crop,
                contentDescription = null
            )
        }

        /* My Rate Row */
        val myRateRowModifier = Modifier.constrainAs(myRateRow) {
            // The modifier is anchored to the image, and clickable makes the whole row a tap
            // target that hands delegate, uiState and context to onClick.
            top.linkTo(shareExperienceImage.bottom, 4.dp)
            start.linkTo(shareExperienceImage.start, 16.dp)
            end.linkTo(shareExperienceImage.end, 8.dp)
        }.clickable {
            onClick(
                delegate = delegate,
                uiState = uiState,
                context = context
            )
        }
        Row(
            modifier = myRateRowModifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // my_rate is turned into a string and parsed back as a Byte, so 3 becomes "3" and then
            // 3. The outline-star drawable is passed as the third argument, next to the larger
            // 25dp size.
            PlaceReview(
                uiState.placeRate.placeRate?.my_rate?.toString()?.toByte(), 25.dp,
                R.drawable.baseline_star_outline
            )


        }

        /* DividerLine3 */
        val dividerLine3Modifier = Modifier.constrainAs(dividerLine3) {
            // Placed 40dp under the image rather than under myRateRow, so it leaves space for that
            // row.
            top.linkTo(shareExperienceImage.bottom, 40.dp)
            start.linkTo(parent.start, 8.dp)
            end.linkTo(parent.end, 8.dp)
        }.alpha(0.3f)
        HorizontalDivider(
            modifier = dividerLine3Modifier,
            thickness = 1.dp,
            color = BorderStrokeGray
        )

        /* Arrange By Title */
        val arrangeByTitleModifier = Modifier.constrainAs(arrangeByTitle) {
            // Shares its top with filterByNew, which hangs from dividerLine3, so the label lines
            // up with the sort buttons.
            top.linkTo(filterByNew.top)
            start.linkTo(parent.start, 16.dp)
        }
        Text(
            modifier = arrangeByTitleModifier,
            text = context.getString(R.string.arrange_by),
            color = Color.Black,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )


        /* Filter By New Button */
        if (uiState.filterByNewState is FormState.Fetching) {
            // While fetching, the 24dp spinner takes the filterByNew reference with the same links
            // as the button. arrangeByTitle and filterByOld keep an anchor in either state.
            val filterByNewCircularProgressModifier =
                Modifier.constrainAs(filterByNew) {
                    start.linkTo(arrangeByTitle.end, 12.dp)
                    end.linkTo(parent.end, 16.dp)
                    top.linkTo(dividerLine3.bottom, 8.dp)
                }.size(24.dp)
            CircularProgressIndicator(
                modifier = filterByNewCircularProgressModifier,
                color = Primary
            )
        } else {
            // Enabled state comes from uiState, and a click hands delegate and uiState to
            // onFilterByNewClick.
            FilterButton(
                isEnabled = uiState.isFilterByNewEnabled,
                title = context.getString(R.string.filter_new),
                modifier = Modifier.constrainAs(filterByNew) {
                    start.linkTo(arrangeByTitle.end, 12.dp)
                    end.linkTo(parent.end, 16.dp)
                    top.linkTo(dividerLine3.bottom, 8.dp)
                },
                onClick = { onFilterByNewClick(delegate, uiState) }
            )
        }

        /* Filter By Old Button */
        if (uiState.filterByOldState is FormState.Fetching) {
            // Sits 12dp after whatever holds filterByNew, spinner or button, and shares its top.
            // It has no end link, so it is not stretched toward the parent edge.
            val filterByOldCircularProgressModifier =
                Modifier.constrainAs(filterByOld) {
                    start.linkTo(filterByNew.end, 12.dp)
                    top.linkTo(filterByNew.top)
                }.size(24.dp)
            CircularProgressIndicator(
                modifier = filterByOldCircularProgressModifier,
                color = Primary
            )
        } else {
            // Same pattern as the new-first button, driven by isFilterByOldEnabled and
            // onFilterByOldClick.
            FilterButton(
                isEnabled = uiState.isFilterByOldEnabled,
                title = context.getString(R.string.filter_old),
                modifier = Modifier.constrainAs(filterByOld) {
                    start.linkTo(filterByNew.end, 12.dp)
                    top.linkTo(filterByNew.top)
                },
                onClick = { onFilterByOldClick(delegate, uiState) }
            )
        }
    }

    // Rebuilt only when the scope or the channel changes
    val onConstraintsChanged = remember(scope, channel) {
        // sideEffect combines the scope, the start and end constraint states and the channel into
        // the callback that the line below runs.
        sideEffect(
            composableScope = scope,
            startConstraint = startState,
            endConstraint = endState,
            relay = channel
        )
    }
    // SideEffect runs the callback after each successful composition, so it always sees the
    // references and constraints declared above in this pass.
    SideEffect(onConstraintsChanged)
}
