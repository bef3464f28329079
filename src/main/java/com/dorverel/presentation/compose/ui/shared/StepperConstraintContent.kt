/*
 * Composes one stepper step inside a ConstraintLayout scope, placing a leading bar or spacer, the
 * icon circle, the label and an optional trailing divider, all constrained relative to the circle.
 * It first marks the shared tracker and composition source, then resets the scope and creates
 * fresh refs. After composition, a SideEffect snapshots the scope's constraints. The first
 * snapshot seeds both the start and end states, and every later snapshot is sent through the
 * channel instead.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")

package com.dorverel.presentation.compose.ui.shared

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class StepperConstraintContent (
  private val contentTracker: MutableState<Unit>,
  private val compositionSource: Ref<CompositionSource>,
  private val scope: ConstraintLayoutScope,
  private val channel: Channel<RawConstraintSet>,
  private val start: MutableState<RawConstraintSet?>,
  private val end: MutableState<RawConstraintSet?>,
  private val step: Int,
  private val isComplete: Boolean,
  private val stepDescription: String,
  private val dirty: Int,
  private val totalSteps: Int,
  private val isCurrent: Boolean,
  private val innerCircleColor: State<Color>,
  private val borderStroke: BorderStroke,
  private val icon: Int,
  private val modifier: Modifier,
  private val textSize: MutableState<TextUnit>,
  private val txtColor: State<Color>,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    contentTracker.value = Unit
    // Only an Unknown source is switched to Content; any other value already recorded is kept.
    if (compositionSource.value == CompositionSource.Unknown) {
      compositionSource.value = CompositionSource.Content
    }

    // Clears constraints from the previous pass so that the new refs start from an empty scope.
    scope.reset()
    // The destructuring order decides which ref becomes circle, label, nextLine and previousLine.
    val (
      circle,
      label,
      nextLine,
      previousLine,
    ) = scope.createRefs()

    // Divider & Spacer
    if (step == 0) {
      // Step 0 draws a visible 10 dp leading bar that takes the fixed color once complete and the
      // circle's fill color otherwise.
      val lineColor = when {
        isComplete -> Color(0xFFD9D9D9)
        else -> innerCircleColor.value
      }
      // Remembering keyed on circle reuses the constraint object until the ref changes.
      val lineConstraint = remember(circle) { StepLineEndConstraint(circle) }
      HorizontalDivider(
        modifier =
          with(scope) {
            Modifier.constrainAs(
              previousLine,
              lineConstraint,
            )
          }.width(10.dp),
        color = lineColor,
        thickness = 7.dp,
      )
    } else {
      // Every later step gets an empty Spacer between the parent start and the circle instead of a
      // visible bar.
      val lineConstraint = remember(circle) { StepLineConstraint(circle) }
      Spacer(
        modifier =
          with(scope) {
            Modifier.constrainAs(
              previousLine,
              lineConstraint,
            )
          },
      )
    }

    Row(
      modifier =
      with(scope) { Modifier.constrainAs(circle, StepStartConstraint) }
      ,
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top,
    ) {
      // The fill reads the animated color state, so a color change recomposes the circle.
      Surface(
        modifier = Modifier,
        shape = CircleShape,
        color = innerCircleColor.value,
        border = borderStroke,
      ) {
        StepIconContent(
          icon = icon,
          dirty = dirty,
          stepDescription = stepDescription,
          modifier = modifier
        )
      }
    }

    val labelConstraint = remember(circle) { StepLabelConstraint(circle) }
    // The label wraps to at most two lines with an ellipsis, and its size comes from the mutable
    // textSize state.
    UiText(
      modifier =
      with(scope) { Modifier.constrainAs(label, labelConstraint) },
      text = stepDescription,
      color = txtColor.value,
      fontSize = textSize.value,
      textAlign = TextAlign.Center,
      lineHeight = 15.sp,
      maxLines = 2,
      overflow = TextOverflow.Ellipsis
    )

    // Completed steps and the step equal to totalSteps get no trailing divider; with totalSteps 4,
    // step 3 shows one and step 4 does not.
    if (!isComplete && step != totalSteps) {
      val lineColor = when {
        // The current step's trailing line uses the fixed color, and other incomplete steps reuse
        // the circle's fill.
        isCurrent -> Color(0xFFD9D9D9)
        else -> innerCircleColor.value
      }

      val dividerConstraint = remember(circle) { StepDividerConstraint(circle) }
      HorizontalDivider(
        modifier =
          with(scope) {
            Modifier.constrainAs(
              nextLine,
              dividerConstraint,
            )
          },
        color = lineColor,
        thickness = 7.dp,
      )
    }

    // Runs after composition is applied and clones the container so that later edits to the scope
    // leave the captured set unchanged.
    SideEffect {
      val set = RawConstraintSet(scope.containerObject.clone())
      // trySend does not suspend, which lets it run inside this non-suspending callback.
      if (start.value != null && end.value != null) {
        channel.trySend(set)
      } else {
        // On the first pass, both states receive the same set object, so start and end begin
        // equal.
        start.value = set
        end.value = start.value
      }
    }
  }
}
