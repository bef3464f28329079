/*
 * Lays out a header inside a ConstraintLayout scope that the caller supplies: a full-width image,
 * a round back button at the top start and a title centred across the top. Each pass marks
 * contentTracker as composed, resets the scope and creates three fresh references, then places the
 * three children. It compares the scope's helper hash from before the reset with its value
 * afterwards. If they differ, onHelpersChanged is scheduled so the parent can refresh its
 * constraints. A click on the back button calls delegate.navigateUp().
 */
package com.dorverel.presentation.user_ui.presentation.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.mediumAlphaBlack

/**
 * Only the top edge is linked; the image gets its width from fillMaxWidth, not from constraints.
 */
private val imageConstraints: ConstrainScope.() -> Unit = {
  top.linkTo(parent.top)
}

private val backButtonConstraints: ConstrainScope.() -> Unit = {
  top.linkTo(parent.top)
  start.linkTo(parent.start)
}

/**
 * Linking both start and end to the parent centres the title horizontally.
 */
private val titleConstraints: ConstrainScope.() -> Unit = {
  top.linkTo(parent.top)
  start.linkTo(parent.start)
  end.linkTo(parent.end)
}

@Composable
fun TermsConditionsConstraintLayoutContent(
    contentTracker: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    delegate: TermsScreenDelegate
) {
  // Read before reset() so the check at the end can tell whether this pass altered the scope's
  // helpers.
  val helpersHashCode : Int
  // Tells the enclosing ConstraintLayout that its content was composed.
  contentTracker.value = Unit
  helpersHashCode = scope.helpersHashCode
  // Clears the previous pass's references, so createRefs yields the same three handles again
  // instead of adding more each recomposition.
  scope.reset()
  val (image, backButton, title) = scope.createRefs()
  Image(
      painter = painterResource(R.drawable.frame_dorverel), contentDescription = "", modifier = scope.run {
        Modifier.constrainAs(image, imageConstraints).fillMaxWidth().wrapContentHeight()
      }, contentScale = ContentScale.FillBounds
  )
  // The 40 dp box is clipped before its background, so the translucent fill and the click area
  // stay within the circle.
  Box(
      modifier = scope.run { Modifier.constrainAs(backButton, backButtonConstraints) }
          .size(40.dp)
          .then(
              Modifier.clip(CircleShape).background(mediumAlphaBlack)
                  .clickable(onClick = { delegate.navigateUp() })
          ), contentAlignment = Alignment.Center
  ) {
    // In right-to-left layouts the arrow is turned 180 degrees so it points toward the start edge;
    // 180.dp.value is simply the float 180.
    Icon(
        imageVector = Icons.Filled.ArrowBackIosNew, contentDescription = null, modifier = Modifier.then(
        if (LocalLayoutDirection.current == LayoutDirection.Rtl) Modifier.rotate(180.dp.value)
        else Modifier
    ), tint = Color.White
    )
  }
  Text(
      text = stringResource(id = R.string.terms_condition),
      modifier = scope.run { Modifier.constrainAs(title, titleConstraints) },
      color = Color.White,
      fontSize = 20.sp,
      fontFamily = FontFamily(Font(R.font.bahij_bold))
  )
  // Helpers changed during this composition, so the layout must be notified.
  if (scope.helpersHashCode != helpersHashCode) {
    // SideEffect runs only after the composition is applied, so the parent is told about the
    // change at most once per successful pass.
    SideEffect(onHelpersChanged)
  }
}
