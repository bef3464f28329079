/*
 * Returns a default color spring regardless of the transition segment, exactly as
 * StepperColorSpring does, so both switch directions share one animation.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object StepperColorSpringSecond {
  @Composable
  operator fun invoke(segment: Transition.Segment<Boolean>): SpringSpec<Color> {
    return spring()
  }
}
