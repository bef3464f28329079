/*
 * Draws one selectable side-dish row inside a ConstraintLayout: a checkbox, the dish title, and
 * then either a quantity stepper card or a price label. Placement comes from the small constraint
 * objects in this package, bound to references that are created again on each composition. Every
 * user action is passed to the caller's callbacks with the item's id. The row reads everything
 * from currentItem and keeps no state of its own, so a check, uncheck or quantity change only
 * appears once the caller supplies an updated item. After composing, it hands the scope, channel
 * and start/end states to a remembered effect.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dorverel.R
import com.dorverel.data.dtos.user.menu.sub_items.NestedOptionX
import com.dorverel.presentation.compose.ui.theme.CUSTOM_MARGIN
import com.dorverel.presentation.compose.ui.theme.lightGray_2
import com.dorverel.presentation.compose.ui.theme.yellow
import kotlinx.coroutines.channels.Channel

class SideDishSubItemContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<*>,
    private val start: MutableState<*>,
    private val end: MutableState<*>,
    private val currentItem: NestedOptionX,
    private val onCheckboxChecked: (isChecked: Boolean, itemId: Int) -> Unit,
    private val dirty: Int,
    private val onQtyIncreased: (itemId: Int) -> Unit,
    private val onQtyDecreased: (itemId: Int) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Assigned first on every composition, so the write happens even when none of the children
        // below change.
        contentTracker.value = Unit
        // Only the first composition that finds Unknown records Content; a value already set is
        // left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Resetting before createRefs makes each run hand out a fresh set of four references
        // rather than building on the previous run's.
        scope.reset()
        // Only three references are bound in any one composition: qtyCardRow when qty is positive,
        // otherwise mealPrice.
        val (
            mealCheckBox,
            mealNameText,
            mealPrice,
            qtyCardRow
        ) = scope.createRefs()
        // Both checkmark colors are transparent, so a checked box shows only as a yellow fill
        // inside a faded gray border. Every disabled state draws nothing.
        val colors =
            CheckboxColors(
                checkedCheckmarkColor = Color.Transparent,
                uncheckedBorderColor = Color.Gray.copy(.5f),
                checkedBorderColor = Color.Gray.copy(.5f),
                disabledBorderColor = Color.Transparent,
                uncheckedBoxColor = Color.Transparent,
                checkedBoxColor = yellow,
                disabledCheckedBoxColor = Color.Transparent,
                uncheckedCheckmarkColor = Color.Transparent,
                disabledUncheckedBoxColor = Color.Transparent,
                disabledIndeterminateBorderColor = Color.Transparent,
                disabledUncheckedBorderColor = Color.Transparent,
                disabledIndeterminateBoxColor = Color.Transparent
            )
        Checkbox(
            checked = currentItem.isChecked,
            onCheckedChange = remember(
                onCheckboxChecked,
                currentItem
            ) {
                CheckboxToggle(onCheckboxChecked, currentItem)
            },
            modifier = scope.constrainAs(Modifier, mealCheckBox, CheckboxConstraints),
            colors = colors
        )
        Text(
            text = currentItem.title.toString(),
            color = Color.Black,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            modifier = scope.constrainAs(Modifier, mealNameText, remember(mealCheckBox) {
                TitleConstraints(mealCheckBox)
            })
        )
        // The branch is chosen per composition from currentItem. For example, qty 3 shows the
        // stepper card with 3, while qty 0 shows the price label.
        if (currentItem.qty > 0) {
            // The card has a fixed size of 100 by 34 dp and sits beside the title at the row's
            // end, with corners rounded by CUSTOM_MARGIN.
            Card(
                modifier = scope.constrainAs(Modifier, qtyCardRow, remember(mealNameText) {
                    CardConstraints(mealNameText)
                }).width(100.dp).height(34.dp),
                shape = RoundedCornerShape(CUSTOM_MARGIN),
                colors = CardDefaults.cardColors(containerColor = lightGray_2.copy(.1f)),
                content = {
                    Row(
                        modifier = Modifier.fillMaxSize(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceEvenly
                    ) {
                        // With SpaceEvenly, the plus button, the count and the minus button get
                        // equal gaps across the card's width.
                        IconButton(
                            onClick = remember(onQtyIncreased, currentItem) {
                                IncreaseQtyAction(onQtyIncreased, currentItem)
                            },
                            modifier = Modifier.size(width = 32.dp, height = 32.dp)
                                .border(
                                    width = 1.dp,
                                    color = Color.Gray.copy(.6f),
                                    shape = CircleShape
                                ),
                            content = {
                                Icon(
                                    painter = painterResource(R.drawable.ic_plus),
                                    contentDescription = "",
                                    tint = Color.Gray.copy(.6f),
                                    modifier = Modifier.size(24.dp)
                                )
                            }
                        )
                        Text(
                            text = currentItem.qty.toString(),
                            color = Color.Black.copy(.6f),
                            fontSize = 12.sp,
                            fontFamily = FontFamily(Font(R.font.bahij_regular)),
                            modifier = Modifier.padding(horizontal = 4.dp)
                        )
                        // This lambda is not remembered, so it is rebuilt on each composition. At
                        // qty 2 a press calls onQtyDecreased. At qty 1 it unchecks the item
                        // through onCheckboxChecked(false, id) instead of lowering the count to
                        // zero.
                        IconButton(
                            onClick = {
                                if (currentItem.qty > 1) {
                                    onQtyDecreased(currentItem.id!!)
                                } else {
                                    onCheckboxChecked(false, currentItem.id!!)
                                }
                            },
                            modifier = Modifier.size(width = 32.dp, height = 32.dp)
                                .border(width = 1.dp, color = Color.Gray.copy(.6f), shape = CircleShape),
                            content = {
                                Icon(
                                    painter = painterResource(R.drawable.ic_minus),
                                    contentDescription = "",
                                    tint = Color.Gray.copy(.6f),
                                    modifier = Modifier.size(24.dp)
                                )
                            }
                        )
                    }
                }
            )
        } else {
            // Shown when qty is zero or less. The text is a plus sign, the price and a currency
            // word; for example, price 5 gives + 5 followed by that word.
            Text(
                text = "+ ${currentItem.price} ريال",
                color = Color.Gray.copy(.6f),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                modifier = scope.constrainAs(
                    Modifier,
                    mealPrice,
                    remember(mealNameText) {
                        PriceConstraints(mealNameText)
                    }
                )
            )
        }
        // Remembered on scope and channel only. Passing different start or end state objects later
        // does not create a new effect unless one of those two keys changes too.
        val __sideEffectImpl = remember(scope, channel) {
            SideDishSubItemEffect(
                scope = scope,
                start = start,
                end = end,
                channel = channel
            )
        }
        // SideEffect runs the effect after each composition that commits, once the references and
        // constraints above have been set up.
        SideEffect(__sideEffectImpl)
    }
}
