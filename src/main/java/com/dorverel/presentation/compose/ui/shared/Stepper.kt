/*
 * Draws a horizontal progress indicator. Stepper gives each entry of steeps an equal-width slot
 * and works out that slot's flags from currentStep. Step turns those flags into animated colors
 * for a round icon, a caption under it and the bars that join the steps. Steps whose index is
 * below currentStep are highlighted, so currentStep counts the reached steps starting from one.
 * When a step's active flag flips between recompositions, its colors animate with a spring.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.yellow

/**
 * A currentStep of 0 leaves every step grey, and a value at or above steeps.size highlights all of
 * them. A null selectedColor falls back to yellow inside Step.
 */
@Composable
fun Stepper(
    modifier: Modifier = Modifier,
    currentStep: Int,
    steeps: List<Steep> = listOf(),
    unSelectedColor: Color = Color(0xFFD9D9D9),
    selectedColor: Color? = yellow
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each index gets weight 1F, so the steps share the row width evenly. An empty list draws
        // an empty row.
        for (step in steeps.indices) {
            // isCurrent marks the last reached step; for example, currentStep 2 makes index 1
            // current. totalSteps is the last index, which Step uses to leave out the trailing bar
            // on the final step.
            Step(
                modifier = Modifier.weight(1F),
                step = step,
                isActive = step < currentStep,
                isCurrent = step == currentStep - 1,
                isComplete = step == steeps.size,
                stepDescription = steeps[step].name,
                unSelectedColor = unSelectedColor,
                selectedColor = selectedColor,
                icon = steeps[step].icon,
                totalSteps = steeps.size - 1
            )
        }
    }
}

/**
 * With currentStep 2, Ordered and Confirm are highlighted, the bar after Confirm stays grey, and
 * Ready and Delivered stay grey.
 */
@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun StepperPreview() {
    Stepper(
        currentStep = 2,
        steeps = listOf(
            Steep(name = "Ordered", icon = R.drawable.ic_confirm_yellow),
            Steep(name = "Confirm", icon = R.drawable.ic_confirm_yellow),
            Steep(name = "Ready", icon = R.drawable.ic_confirm_yellow),
            Steep(name = "Delivered", icon = R.drawable.ic_confirm_yellow)
        )
    )
}

/**
 * Lays out one step in a ConstraintLayout: an optional leading bar, the icon circle at the top,
 * the caption below the circle, and a trailing bar that reaches the slot's end.
 */
@Composable
private fun Step(
    modifier: Modifier = Modifier,
    step: Int,
    isActive: Boolean,
    isCurrent: Boolean,
    isComplete: Boolean,
    stepDescription: String,
    unSelectedColor: Color,
    selectedColor: Color?,
    @DrawableRes icon: Int,
    totalSteps: Int
) {
    // All three colors share one transition keyed on isActive, so they animate together when the
    // step becomes reached or unreached.
    val transition: Transition<Boolean> = updateTransition(targetState = isActive, label = "")
    val innerCircleColor by transition.animateColor(
        transitionSpec = { spring() },
        label = "innerCircleColor"
    ) {
        if (it) selectedColor ?: yellow else unSelectedColor
    }
    val txtColor by transition.animateColor(
        transitionSpec = { spring() },
        label = "txtColor"
    ) {
        // The caption and border follow the same state as the circle, but the border's inactive
        // color is a fixed grey instead of unSelectedColor.
        if (!it && !isActive) unSelectedColor else selectedColor ?: yellow
    }
    val borderColor by transition.animateColor(
        transitionSpec = { spring() },
        label = "color"
    ) {
        if (!it && !isActive) Color(0xFFD9D9D9) else (selectedColor ?: yellow)
    }
    // The stroke is rebuilt on each recomposition, so it always carries the current animated
    // border color.
    val stroke = BorderStroke(2.dp, borderColor)
    // The caption size is kept in remembered state that starts at 12sp; nothing in this function
    // changes it.
    var textSize: TextUnit by remember {
        mutableStateOf(12.sp)
    }


    ConstraintLayout(
        modifier = modifier,
    ) {
        val (box, text, lineAfter, lineBefore) = createRefs()
        // Only the first step draws a line before its circle; the others keep the space empty
        if (step == 0) {
            HorizontalDivider(
                modifier = Modifier
                    .constrainAs(lineBefore) {
                        start.linkTo(parent.start)
                        end.linkTo(box.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .width(10.dp),
                thickness = 7.dp,
                color = if (isComplete)
                    Color(0xFFD9D9D9)
                else
                    innerCircleColor
            )
        } else {
            Spacer(
                modifier = Modifier
                    .constrainAs(lineBefore) {
                        start.linkTo(parent.start)
                        end.linkTo(box.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
            )
        }
        // The circle is linked to both parent edges, so it sits horizontally centered in the slot,
        // and the bars fill the space on either side.
        Row(
            modifier = Modifier
                .constrainAs(box) {
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Surface(
                modifier = Modifier,
                shape = CircleShape,
                color = innerCircleColor,
                border = stroke
            ) {
                Icon(
                    painter = painterResource(icon),
                    contentDescription = stepDescription,
                    modifier = modifier
                )
            }
        }
        // The caption is pinned to the circle's edges and sits 7dp below it. It is limited to two
        // centered lines, ending in an ellipsis when it overflows.
        UiText(
            text = stepDescription,
            modifier = Modifier
                .constrainAs(text) {
                    start.linkTo(box.start, margin = 0.dp)
                    end.linkTo(box.end, margin = 0.dp)
                    top.linkTo(box.bottom, margin = 7.dp)

                },
            color = txtColor,
            fontSize = textSize,
            textAlign = TextAlign.Center,
            lineHeight = 15.sp,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
        // The step whose index equals totalSteps draws no trailing bar. On the current step the
        // bar is grey, showing the next step is not yet reached. Otherwise it follows the circle
        // color, so it is highlighted only between two reached steps: with currentStep 3, the bars
        // after indexes 0 and 1 are highlighted and the bar after index 2 is grey.
        if (!isComplete && step != totalSteps) {
            HorizontalDivider(
                modifier = Modifier.constrainAs(lineAfter) {
                    end.linkTo(parent.end)
                    start.linkTo(box.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
                thickness = 7.dp,
                color = if (isCurrent)
                    Color(0xFFD9D9D9)
                else
                    innerCircleColor
            )
        }
    }
}
