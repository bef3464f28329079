/*
 * Draws a fixed arrangement of light-gray rounded boxes, each with `shimmerLoadingAnimation`
 * applied, inside a ConstraintLayout. A column of three boxes sits at the top-left, and a
 * full-height dashed divider follows it. A right-hand stack runs top to bottom: box4, box5, box6,
 * then a row of two boxes. Each pass marks `contentTracker`, records the helpers hash, resets the
 * scope and creates fresh refs before declaring constraints. It then compares the hash again and
 * calls `onHelpersChanged` through a `SideEffect` only if it changed.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

/**
 * A composable function that defines the content of a ConstraintLayout.
 *
 * This function uses the ConstraintLayout DSL to define constraints for various UI components.
 * It creates references to different components within the layout and specifies their
 * positioning and size relative to one another.
 */
@Composable
fun ConstraintLayoutScope.ConstraintLayoutContent(
    contentTracker: MutableState<Unit>,
    onHelpersChanged: () -> Unit
) {
    // Writing this state on every pass tells anything reading `contentTracker` that the constraint
    // content was run again.
    contentTracker.value = Unit
    // The hash is read before `reset()` so the check at the end compares this pass's helpers
    // against the previous pass's.
    val oldHelpersHashCode = helpersHashCode
    // Clears the scope's helper state so the refs and helpers below are declared from scratch on
    // each recomposition.
    reset()
    // Destructuring binds the eight refs by position, so reordering these names changes which
    // composable each ref constrains.
    val (box1, box2, box3, divider, box4, box5, row, box6) = createRefs()

    // The vertical padding comes before the background, so 8dp of the 25dp height stays unpainted
    // and the gray shape is 17dp tall.
    Box(
        modifier = Modifier
            .width(30.dp)
            .height(25.dp)
            .padding(vertical = 4.dp) // Set padding for the first box
            .constrainAs(box1) {
                start.linkTo(parent.start) // Align to the start of the parent
                top.linkTo(parent.top) // Align to the top of the parent
            }
            .background(Color.LightGray, RoundedCornerShape(5.dp))
            .shimmerLoadingAnimation(),
    )

    Box(
        modifier = Modifier
            .width(30.dp)
            .height(25.dp)
            .padding(vertical = 4.dp)
            .constrainAs(box2) {
                // Boxes two and three share box1's start edge and stack below it, forming the left
                // column.
                start.linkTo(box1.start) // Align to the start of the first box
                top.linkTo(box1.bottom) // Place below the first box
            }
            .background(Color.LightGray, RoundedCornerShape(5.dp))
            .shimmerLoadingAnimation(),
    )

    Box(
        modifier = Modifier
            .width(30.dp)
            .height(25.dp)
            .padding(vertical = 4.dp)
            .constrainAs(box3) {
                top.linkTo(box2.bottom)
                start.linkTo(box1.start)
            }
            .background(Color.LightGray, RoundedCornerShape(5.dp))
            .shimmerLoadingAnimation()
    )


    // Vertical dashed divider spanning the height of the layout
    DashedVerticalDivider(
        modifier = Modifier
            .constrainAs(divider) {
                // Linking both top and bottom to the parent, together with `fillMaxHeight`, lets
                // the divider span the layout's full height.
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
            .fillMaxHeight()
            .width(1.dp)
            .padding(start = 70.dp),
    )

    Box(
        modifier = Modifier
            .width(60.dp)
            .height(25.dp)
            .constrainAs(box4) {
                // Starting at `divider.end` places this box just right of the divider.
                start.linkTo(divider.end)
                top.linkTo(parent.top)
            }
            .padding(top = 8.dp)
            .background(Color.LightGray, RoundedCornerShape(5.dp))
            .shimmerLoadingAnimation(),
    )

    Box(
        modifier = Modifier
            .height(25.dp)
            .constrainAs(box5) {
                end.linkTo(parent.end)
                top.linkTo(box4.bottom)
            }
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .background(Color.LightGray, RoundedCornerShape(5.dp))
            .shimmerLoadingAnimation(),
    )

    // `box6` can be referenced here before its own `constrainAs` runs because all refs already
    // exist from `createRefs()` above.
    Row(
        modifier = Modifier
            .constrainAs(row) {
                top.linkTo(box6.bottom)
                end.linkTo(box5.end)
            },
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .width(50.dp)
                .height(25.dp)
                .padding(horizontal = 4.dp)
                .background(Color.LightGray, RoundedCornerShape(5.dp))
                .shimmerLoadingAnimation(),
        )

        Box(
            modifier = Modifier
                .width(40.dp)
                .height(25.dp)
                .padding(horizontal = 4.dp)
                .background(Color.LightGray, RoundedCornerShape(5.dp))
                .shimmerLoadingAnimation(),
        )
    }

    Box(
        modifier = Modifier
            .width(70.dp)
            .height(25.dp)
            .constrainAs(box6) {
                end.linkTo(box4.end)
                top.linkTo(box5.bottom)
            }
            .background(Color.LightGray, RoundedCornerShape(5.dp))
            .shimmerLoadingAnimation(),
    )

    // `SideEffect` defers the callback until the composition is applied, so it fires once per pass
    // that actually changed the helpers.
    if (oldHelpersHashCode != helpersHashCode) {
        SideEffect(onHelpersChanged)
    }
}
