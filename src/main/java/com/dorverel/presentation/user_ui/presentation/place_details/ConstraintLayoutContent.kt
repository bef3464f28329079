/*
 * Builds one branch list row inside a ConstraintLayout scope: a divider, the merchant name, the
 * distance, the review count and average with a star row, a time icon, three empty texts and an
 * arrow icon. Each child is bound to one of eleven references from the scope, and its constraints
 * come from a ListItemBranches2 helper that often gets another reference as its anchor. Every
 * composition marks the tracker and source, resets the scope and rebuilds the references. After
 * the composition is applied, a snapshot of the scope's constraint container fills the shared
 * start and end states the first time and goes out through the channel after that.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.dorverel.R
import com.dorverel.data.dtos.user.branches.Branch
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.borderStrokeGray
import com.dorverel.presentation.compose.ui.theme.yellow
import kotlinx.coroutines.channels.Channel

/**
 * The caller owns the tracker, source, scope, channel and both states, and this class writes into
 * them; currentItem supplies all displayed data.
 */
class ConstraintLayoutContent(
  private val contentTracker: MutableState<Unit>,
  private val compositionSource: Ref<CompositionSource>,
  private val scope: ConstraintLayoutScope,
  private val channel: Channel<RawConstraintSet>,
  private val start: MutableState<RawConstraintSet?>,
  private val end: MutableState<RawConstraintSet?>,
  private val currentItem: Branch
) {

  @Composable
  operator fun invoke() {
    // Writes the shared tracker on every composition, so code observing it can react whenever this
    // content is recomposed.
    contentTracker.value = Unit
    // Only a still-unknown source is switched to Content; any value set elsewhere is kept.
    if (compositionSource.value == CompositionSource.Unknown) {
      compositionSource.value = CompositionSource.Content
    }
    // Clears references and constraints left from the previous pass, so createRefs below starts
    // fresh and constraints do not pile up across recompositions.
    scope.reset()

    // Destructures eleven references; each composable below binds to exactly one of them through
    // constrainAs.
    val (header1ReferenceConstrainLayout, bodyReferenceConstrainLayout, column0ReferenceConstrainLayout, row0ReferenceConstrainLayout, text1ReferenceConstrainLayout, text6ReferenceConstrainLayout, text7ReferenceConstrainLayout, body0ReferenceConstrainLayout, barrier0ReferenceConstrainLayout, text2ReferenceConstrainLayout, text10ReferenceConstrainLayout) =
            scope.createRefs()
    // Read here because LocalContext is a composition local; formatDistance needs it to build the
    // distance text.
    val current = LocalContext.current
    Divider(
            modifier =
                    scope.constrainAs(Modifier, bodyReferenceConstrainLayout) {
                      // `this` is the constrain scope for the divider's reference; this helper
                      // gets no anchor reference.
                      ListItemBranches2_1(this)
                    }.alpha(0.5f),
            thickness = 1.dp,
            color = borderStrokeGray
    )
    Text(
            text = "${currentItem.merchantName}",
            color = Color.Gray,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            modifier =
                    scope.constrainAs(Modifier, header1ReferenceConstrainLayout) {
                      // The merchant name is placed relative to the divider's reference.
                      ListItemBranches2_2_1(this, bodyReferenceConstrainLayout)
                    }
    )
    Text(
            text = formatDistance(currentItem.distance, current),
            color = Color.Gray,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            modifier =
                    scope.constrainAs(Modifier, column0ReferenceConstrainLayout) {
                      ListItemBranches2_3_1(this, header1ReferenceConstrainLayout)
                    }.alpha(0.5f)
    )
    Text(
            text = "${currentItem.countReview}",
            color = Color.Gray,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            modifier =
                    scope.constrainAs(Modifier, text1ReferenceConstrainLayout) {
                      // The review count is anchored to the star row, and the row below is
                      // anchored back to this text, so the two positions depend on each other.
                      ListItemBranches2_4_1(this, row0ReferenceConstrainLayout)
                    }
    )
    Row(
            modifier =
                    scope.constrainAs(Modifier, row0ReferenceConstrainLayout) {
                      ListItemBranches2_5_1(
                              this,
                              header1ReferenceConstrainLayout,
                              text1ReferenceConstrainLayout
                      )
                    },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
    ) { PlaceReview(currentItem.reviewsAverage?.toInt()?.toByte(), 15.dp) }
    Text(
            text = "${currentItem.reviewsAverage}",
            color = Color.Gray,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            modifier =
                    scope.constrainAs(Modifier, text6ReferenceConstrainLayout) {
                      ListItemBranches2_7_1(this, row0ReferenceConstrainLayout)
                    }
    )
    Icon(
            painter = painterResource(R.drawable.ic_time),
            contentDescription = "",
            tint = yellow,
            modifier =
                    scope.constrainAs(Modifier, text7ReferenceConstrainLayout) {
                      ListItemBranches2_8_1(this, header1ReferenceConstrainLayout)
                    }
    )
    // The text is empty, so only its font size and position take effect here.
    Text(
            text = "",
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            modifier =
                    scope.constrainAs(Modifier, body0ReferenceConstrainLayout) {
                      ListItemBranches2_9_1(this, text7ReferenceConstrainLayout)
                    }
    )
    Text(
            text = "",
            modifier =
                    scope.constrainAs(Modifier, text2ReferenceConstrainLayout) {
                      ListItemBranches2_10_1(
                              this,
                              body0ReferenceConstrainLayout
                      )
                    }
                    .padding(start = SMALL_MARGIN),
            color = Color.Gray,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
    )
    Text(
            text = "",
            modifier =
                    scope.constrainAs(Modifier, text10ReferenceConstrainLayout) {
                      ListItemBranches2_11_1(
                              this,
                              text2ReferenceConstrainLayout
                      )
                    }
                    .padding(start = SMALL_MARGIN),
            color = Color.Gray,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
    )
    Icon(
            painter = painterResource(R.drawable.icon_arrow_left),
            contentDescription = "",
            tint = yellow,
            modifier =
                    scope.constrainAs(Modifier, barrier0ReferenceConstrainLayout) {
                      // The arrow icon is bound to the reference named barrier0 but is an ordinary
                      // child anchored to body0.
                      ListItemBranches2_12_1(this, body0ReferenceConstrainLayout)
                    }
    )
    // Hands the freshly built constraint set to the layout once both states are initialised
    SideEffect {
      // Cloning keeps the sent set apart from the container, which the next scope.reset()
      // rebuilds.
      val constraintSet = RawConstraintSet(scope.containerObject.clone())
      // Both states are null only before the first snapshot; after that, each new set is sent on
      // the channel. trySend does not suspend, which matters because SideEffect is not a coroutine
      // scope.
      if (start.value != null && end.value != null) {
        channel.trySend(constraintSet)
      } else {
        start.value = constraintSet
        // At first, start and end point to the same set object.
        end.value = start.value
      }
    }
  }
}
