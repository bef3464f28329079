/*
 * Renders one side-dish row inside a ConstraintLayout scope: a checkbox, the option title, and
 * either a quantity card or a price label, each tied to references rebuilt on every run. Checkbox
 * taps and quantity changes are passed to the given callbacks instead of changing any state here.
 * After each composition, a side effect clones the scope's constraint container. It either stores
 * the copy as both the start and end sets or, once both exist, sends it to the channel.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.dorverel.R
import com.dorverel.data.dtos.user.menu.sub_items.OptionX
import com.dorverel.presentation.compose.ui.theme.CUSTOM_MARGIN
import com.dorverel.presentation.compose.ui.theme.lightGray_2
import com.dorverel.presentation.compose.ui.theme.yellow

import kotlinx.coroutines.channels.Channel

/**
 * Holds everything one composition of the row needs; dirty is passed unchanged to
 * SideDishCardContent.
 */
internal class SideDishConstraintContent constructor(
  private val contentTracker: MutableState<Unit>,
  private val compositionSource: Ref<CompositionSource>,
  private val scope: ConstraintLayoutScope,
  private val channel: Channel<RawConstraintSet?>,
  private val startSet: MutableState<RawConstraintSet?>,
  private val endSet: MutableState<RawConstraintSet?>,
  private val currentItem: OptionX,
  private val onCheckboxChecked: (Boolean, Int) -> Unit,
  private val dirty: Int,
  private val onQtyIncreased: (OptionX) -> Unit,
  private val onQtyDecreased: (OptionX) -> Unit,
) {

  @Composable
  operator fun invoke() {
    this.contentTracker.value = Unit
    // compositionSource moves from Unknown to Content only once; later runs leave any other value
    // alone.
    if (compositionSource.value == CompositionSource.Unknown)  {
      compositionSource.value = CompositionSource.Content
    }
    // Clears the previous run's references and constraints before new ones are created below.
    scope.reset()
    // Four references are made, but priceText and cardQuantity belong to opposite branches, so
    // only one of them is constrained on each run.
    val (checkbox, sideDishNameText, priceText, cardQuantity) = scope.createRefs()

    // Only the checked fill and the borders are visible, so a checked box shows as solid yellow
    // with a faint grey edge and no checkmark.
    val colors = CheckboxColors(
      checkedCheckmarkColor = Color.Transparent,
      uncheckedCheckmarkColor = Color.Transparent,
      checkedBoxColor = yellow,
      uncheckedBoxColor = Color.Transparent,
      disabledCheckedBoxColor = Color.Transparent,
      disabledUncheckedBoxColor = Color.Transparent,
      disabledIndeterminateBoxColor = Color.Transparent,
      checkedBorderColor = Color.Gray.copy(alpha = 0.5f),
      uncheckedBorderColor = Color.Gray.copy(alpha = 0.5f),
      disabledBorderColor = Color.Transparent,
      disabledUncheckedBorderColor = Color.Transparent,
      disabledIndeterminateBorderColor = Color.Transparent
    )

    Checkbox(
      checked = currentItem.isChecked,
      colors = colors,
      onCheckedChange = { onCheckboxChecked(!currentItem.isChecked,currentItem.id!!) },
      modifier = with(scope) {
        // Pins the checkbox to the parent's top-start corner; the title hangs off this anchor and
        // the quantity card off the title.
        Modifier.constrainAs(ref = checkbox, constrainBlock = {
          start.linkTo(parent.start)
          top.linkTo(parent.top)
        })
      })


    val sideDishName = currentItem.title.toString()
    Text(
      text = sideDishName,
      fontSize = 12.sp,
      fontFamily = FontFamily(Font(R.font.bahij_bold)),
      modifier = with(scope) {
        // Starts at the checkbox's end edge and is centred vertically on the checkbox.
        Modifier.constrainAs(
          ref = sideDishNameText, constrainBlock = {
            start.linkTo(checkbox.end)
            top.linkTo(checkbox.top)
            bottom.linkTo(checkbox.bottom)
          })
      },
      color = Color.Black
    )



    // A positive qty shows the quantity card; zero or a negative value shows the price label
    // instead, e.g. qty 2 gives the card, qty 0 gives the "+ price" text.
    if (currentItem.qty>0){
      Card(
        modifier = with(scope) {
          // The card has a fixed size of 100×34 dp, is held CUSTOM_MARGIN from the parent's end
          // and is centred on the title's row.
          Modifier.constrainAs(
            ref = cardQuantity, constrainBlock = {
              end.linkTo(parent.end, margin = CUSTOM_MARGIN)
              top.linkTo(sideDishNameText.top)
              bottom.linkTo(sideDishNameText.bottom)
            })
        }.width(100.dp).height(34.dp),
        shape = RoundedCornerShape(CUSTOM_MARGIN),
        colors = CardDefaults.cardColors(
          containerColor = lightGray_2.copy(alpha = 0.10f)
        )
      ) {
        // Receives the same callbacks and dirty value, so its controls act on this same option.
        SideDishCardContent(
          onQtyIncreased = onQtyIncreased,
          currentItem = currentItem,
          dirty = dirty,
          onCheckboxChecked = onCheckboxChecked,
          onQtyDecreased = onQtyDecreased
        )
      }
    }
    else{
      Text("+ "+currentItem.price+" ريال",fontFamily = FontFamily(Font(R.font.bahij_bold)),modifier = with(scope) {
        // Bias 1 pushes the price fully to the end of the space between the title and the parent's
        // end, with CUSTOM_MARGIN on both sides, and centres it vertically in the parent.
        Modifier.constrainAs(
          ref = priceText, constrainBlock = {
            linkTo(start =sideDishNameText.end, end =parent.end, startMargin = CUSTOM_MARGIN,endMargin = CUSTOM_MARGIN, bias = 1f)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
          })
      }, fontSize = 12.sp, color = Color.Gray.copy(alpha = 0.6f))
    }

    // Seeds both constraint sets on first run; afterwards sends each new set to the channel.
    SideEffect(
      effect = remember(scope, channel) {
      // Remembered per scope and channel, so the same lambda is reused until either changes;
      // SideEffect runs it after every successful composition.
      val effect: () -> Unit = {
        val set = RawConstraintSet(scope.containerObject.clone())
        if(startSet.value != null && endSet.value != null) {
          // trySend does not suspend; if the channel cannot accept the set, the returned failure
          // is ignored and the set is lost.
          channel.trySend(set)
        } else {
              // Reached when either set is still null, which overwrites both.
              startSet.value = set
              // Both sets then hold the same snapshot, so the first layout has identical start and
              // end states.
              endSet.value = startSet.value
            }
        }
      return@remember effect
    })
  }
}
