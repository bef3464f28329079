/*
 * Builds the partners header inside a ConstraintLayout: a round back button, a search field and a
 * title label, each tied to a remembered constraint object. On each composition it marks the
 * content as changed, resets the scope and creates fresh references, then emits the children.
 * After a successful composition, a side effect snapshots the scope's constraints and either seeds
 * the start and end states or sends the snapshot through the channel. Clicks and text changes
 * leave only through onEvent. The file-level suppression lets it reach ConstraintLayout members
 * such as CompositionSource and the scope reset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorverel.presentation.user_ui.presentation.home_see_more.partners

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.compose.runtime.SideEffect
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.yellow
import kotlinx.coroutines.channels.Channel

class ConstraintLayoutContent(
    val contentTracker: MutableState<Unit>,
    val compositionSource: Ref<androidx.constraintlayout.compose.CompositionSource>,
    val scope: ConstraintLayoutScope,
    val channel: Channel<ConstraintSet>,
    val start: MutableState<ConstraintSet?>,
    val end: MutableState<ConstraintSet?>,
    val onEvent: (PartnersEvents) -> Unit,
    val dirty: Int,
    val state: PartnersUiState,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {

        // Writing this state on each run lets anything that reads contentTracker see that the
        // content recomposed.
        contentTracker.value = Unit
        // Only an Unknown source is switched to Content; any value already set is left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Resetting before createRefs discards constraints gathered in the previous pass and
        // restarts reference creation. The three references below therefore map to the same slots
        // on every composition.
        scope.reset()

        with(scope) {
            val (backButtonRef, searchTextField, backLabel) = createRefs()

            val context = LocalContext.current

            // Keyed on the search field reference, so the constraint object passed to constrainAs
            // keeps its identity across recompositions unless that reference changes.
            val backToFinished = remember(searchTextField) {
                BackButtonConstraints(
                    searchTextField
                )
            }
            // BackButton
            Box(
                modifier = Modifier
                    .constrainAs(
                        ref = backButtonRef,
                        constrainBlock = backToFinished
                    )
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(
                        Color.Black.copy(alpha = .5f),
                        CircleShape
                    )
                    .clickable(
                        onClick = remember(onEvent) {
                            // Remembered per onEvent, so the click handler keeps its identity
                            // while the callback is unchanged; each click sends
                            // PartnersEvents.OnClickBack.
                            OnClickBackAction(
                                onEvent
                            )
                        }
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = Icons.Filled.ArrowBackIosNew,
                    contentDescription = null,
                    modifier = Modifier
                        .run {
                            // In right-to-left layouts the arrow is rotated 180 degrees so it
                            // points toward the start edge; both branches size it to 30dp.
                            if (LocalLayoutDirection.current == LayoutDirection.Rtl)
                                rotate(180f).size(30.dp)
                            else
                                size(30.dp)
                        },
                    tint = Color.White
                )
            }


            // The search field starts after the back button, so its constraints are keyed on the
            // button's reference.
            val startSearchFieldConstraints = remember(backButtonRef) { SearchFieldConstraints(backButtonRef) }

            // SearchField
            OutlinedTextField(
                value = state.searchKeyword,
                onValueChange = remember(onEvent) { SearchChangeAction(onEvent) },
                modifier = Modifier
                    .constrainAs(
                        ref = searchTextField,
                        constrainBlock = startSearchFieldConstraints
                    )
                    .heightIn(max = 54.dp)
                    .fillMaxWidth(.8f)
                    .border(
                        width = 1.dp,
                        color = Color.Gray,
                        shape = RoundedCornerShape(20.dp)
                    ),
                textStyle = TextStyle(
                    color = Color.Gray
                ),
                placeholder = {
                    Text(text = context.getString(R.string.search))
                },
                leadingIcon = {
                    Icon(
                        imageVector = Icons.Filled.Search,
                        contentDescription = null
                    )
                },
                maxLines = 1,
                shape = RoundedCornerShape(20.dp)
            )

            // The label's constraints receive the back button's reference, so its vertical span
            // and start edge follow the button, not the search field.
            val currentBackLabel = remember(backButtonRef) { BackLabelConstraints(backButtonRef) }

            // label
            Text(
                modifier = Modifier.constrainAs(
                    ref = backLabel,
                    constrainBlock = currentBackLabel
                ),
                color = yellow,
                fontSize = 18.sp,
                fontFamily = FontFamily(
                    Font(R.font.bahij_bold)
                ),
                text = stringResource(id = R.string.partners)
            )
        }

        // The effect object is remembered per scope and channel. SideEffect runs it after each
        // successful composition, when all three children have already written their constraints
        // into the scope, so the snapshot it takes includes them.
        remember(scope, channel) { ConstraintSetSideEffect(scope, start, end, channel) }
            .let { SideEffect(effect = it) }
    }

}
