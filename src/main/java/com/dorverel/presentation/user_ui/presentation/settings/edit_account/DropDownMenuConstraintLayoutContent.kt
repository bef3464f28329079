/*
 * Draws the gender drop-down: a clickable label, an arrow button and a DropdownMenu, laid out
 * inside a ConstraintLayoutScope. All three pieces share expandedDelegate. The label and the arrow
 * set it to true, the menu's dismiss sets it to false, and the menu items get it so a choice can
 * close the menu. After each non-skipped pass, a SideEffect runs DropDownMenuConstraintSet. It
 * copies the scope's constraints into the start and end states or sends them through the channel,
 * so the surrounding layout receives the constraints built here.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.backgroundGray
import kotlinx.coroutines.channels.Channel

/** DropDownMenuConstraintLayoutContent.kt — DropDownMenu*/
class DropDownMenuConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val expandedDelegate: MutableState<Boolean>,
    private val defaultValue: String,
    private val dirty: Int,
    private val firstOption: String,
    private val delegate: EditAccountScreenDelegate,
    private val secondOption: String,
) {
    @Composable
    operator fun invoke(p1: Composer, p2: Int) {
        // When the masked p2 bits equal 2 and the composer reports skipping, the whole group is
        // skipped and the previous UI stays as it is.
        if ((p2 and 3) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            // Written on every pass that is not skipped, so anything observing contentTracker sees
            // that the content ran again.
            contentTracker.value = Unit
            // The source is marked as Content only while it is still Unknown; a value set earlier
            // is kept.
            if (compositionSource.value == CompositionSource.Unknown) {
                compositionSource.value =
                    CompositionSource.Content
            }
            // Clears the refs from the previous pass so createRefs below starts fresh instead of
            // adding to earlier ones.
            scope.reset()
            val (refSort, dropdownMenu) = scope.createRefs()
            // The label starts at the parent's start with a margin and is centred vertically on
            // the arrow button through refSort; tapping it opens the menu.
            Text(
                text = defaultValue,
                modifier = with(scope) {
                    Modifier.constrainAs(
                        ref = dropdownMenu,
                        constrainBlock = remember(refSort) { DropDownMenuIconConstraints(refSort) }
                    )
                }.clickable(
                    onClick = remember(expandedDelegate) { DropDownMenuOpenAction(expandedDelegate) }
                ),
                color = Color.Gray,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
            // The arrow sits at the parent's top end. Its click sets expandedDelegate to true,
            // just as the label does.
            IconButton(
                onClick = remember(expandedDelegate) { DropDownMenuIconClickAction(expandedDelegate) },
                modifier = with(scope) {
                    Modifier.constrainAs(
                        ref = refSort,
                        constrainBlock = DropDownMenuEndConstraints
                    )
                },
            ) {
                Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null)
            }
            // The menu is shown only while expandedDelegate is true, and its items are built by
            // DropDownMenuItems from the two options and the delegate.
            DropdownMenu(
                expanded = expandedDelegate.value,
                onDismissRequest = remember(expandedDelegate) { DropDownMenuCloseAction(expandedDelegate) },
                modifier = Modifier.background(backgroundGray),
                content = composableLambda(
                    composer = p1,
                    key = 2090799702,
                    tracked = true,
                    block = DropDownMenuItems(
                        firstOption = firstOption,
                        dirty = dirty,
                        delegate = delegate,
                        expandedDelegate = expandedDelegate,
                        secondOption = secondOption
                    )
                )
            )
            // Remembered on scope and channel only, so the start and end states captured at first
            // creation are reused until one of those keys changes.
            SideEffect(
                effect = remember(scope, channel) { DropDownMenuConstraintSet(scope, start, end, channel) }
            )
        }
    }
}
