/*
 * Lays out a place's working hours in a ConstraintLayout: a clock icon, a column with one
 * ListItemHours row per entry of place.workingHours, and an arrow icon below the column. Tapping
 * the arrow flips the expanded state passed in by the caller.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout

import com.dorverel.R
import com.dorverel.domain.model.user.place_details.PlaceDetailsData
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.darkGray
import com.dorverel.presentation.compose.ui.theme.yellow

@Composable
internal fun AnimatedVisibilityScope.PlaceDetailsHeaderContent(
    expanded: MutableState<Boolean>,
    place: PlaceDetailsData
) {

    ConstraintLayout(
        Modifier.wrapContentHeight()
    ) {
        // Destructures three references, one for each child; every constrainAs call needs its own
        // reference.
        val (clockIcon, hours, arrow) = createRefs()

        Icon(
            modifier = Modifier.constrainAs(
                clockIcon
            ) {
                start.linkTo(parent.start, margin = MEDIUM_MARGIN)
                // Linking top and bottom to the parent centres the clock vertically over the full
                // layout height, arrow row included.
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
            painter = painterResource(id = R.drawable.ic_time),
            contentDescription = "",
            tint = yellow
        )

        Column(
            modifier = Modifier.constrainAs(hours) {
                // The column is anchored by its top only, so it grows downward as entries are
                // added.
                start.linkTo(clockIcon.end, margin = SMALL_MARGIN)
                top.linkTo(parent.top)
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With an empty list the column has no children and zero height, so the arrow sits
            // SMALL_MARGIN below the parent's top.
            if (place.workingHours.isNotEmpty()) {
                for (hoursItem in place.workingHours) {
                    ListItemHours(hoursItem)
                }
            }
        }

        // Arrow below the hours list; tapping it collapses or expands the section
        Icon(
            modifier = Modifier
                .constrainAs(arrow) {
                    // Shares the clock icon's MEDIUM_MARGIN start, so the arrow lines up under the
                    // clock rather than under the hours.
                    start.linkTo(parent.start, margin = MEDIUM_MARGIN)
                    top.linkTo(hours.bottom, margin = SMALL_MARGIN)
                }
                .padding(bottom = SMALL_MARGIN)
                .clickable(onClick = {
                    expanded.value = !expanded.value
                }),
            painter = painterResource(id = R.drawable.icon_up_figma),
            contentDescription = "",
            tint = darkGray
        )
    }
}
