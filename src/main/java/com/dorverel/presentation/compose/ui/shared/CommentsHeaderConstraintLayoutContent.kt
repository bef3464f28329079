/*
 * Builds the composable body of the comments header's constraint layout: a title, an "arrange by"
 * label, a divider and two filter buttons for new and old order. Each run resets the layout scope,
 * creates five references and ties each child to one of them through constrainAs, with the
 * constraint lambdas remembered per reference they depend on. The body writes contentTracker,
 * which CommentsHeaderMeasurePolicy reads, and ends with a side effect remembered for the scope
 * and channel.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")

package com.dorverel.presentation.compose.ui.shared

import android.content.Context
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.borderStrokeGray
import com.dorverel.presentation.compose.ui.theme.primary
import kotlinx.coroutines.channels.Channel

fun CommentsHeaderConstraintLayoutContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<Any>,
    start: MutableState<Any?>,
    end: MutableState<Any?>,
    context: Context,
    isFilterByNewState: Boolean,
    onClickFilterByNew: () -> Unit,
    dirty: Int,
    onClickFilterByOld: () -> Unit,
): @Composable () -> Unit {
    return {
        contentTracker.value = Unit
        // The source is only moved from Unknown to Content, and any other value is left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Resetting before createRefs clears the references from the previous run, so the five
        // created next start fresh.
        scope.reset()
        val createRefs = scope.createRefs()
        // References are used by position: 1 is the title, 2 the divider, 3 the label, 4 the
        // new-order button and 5 the old-order button.
        val component1 = createRefs.component1()
        val component2 = createRefs.component2()
        val component3 = createRefs.component3()
        val component4 = createRefs.component4()
        val component5 = createRefs.component5()
        Text(
            text = context.getString(R.string.comments_reviews),
            modifier = with(scope) { Modifier.constrainAs(component1, constrainFirst) },
            color = Color.Black,
            fontSize = 18.sp,
            fontFamily = FontFamily(
                Font(R.font.bahij_bold)
            )
        )
        Text(
            text = context.getString(R.string.arrange_by),
            modifier = with(scope) {
                // The label's constraints depend on the new-order button, so this lambda is
                // rebuilt only when component4 changes.
                Modifier.constrainAs(component3, remember(component4) { constrainToRef3(component4) })
            },
            color = Color.Black,
            fontFamily = FontFamily(
                Font(R.font.bahij_bold)
            )
        )
        HorizontalDivider(
            modifier = with(scope) {
                Modifier
                    .constrainAs(
                        component2,
                        remember(component4) { constrainDividerToRef3(component4) }
                    )
            }.alpha(0.3f), thickness = 1.dp, color = borderStrokeGray
        )
        // The two buttons mirror each other. With isFilterByNewState true, this one gets primary
        // at half alpha and white text, while the old-order button is white with gray text. With
        // it false, the styles swap.
        FilterButton(
            containerColor = if (isFilterByNewState) {
                primary.copy(alpha = 0.5f)
            } else {
                Color.White
            },
            text = context.getString(R.string.filter_new),
            modifier = with(scope) {
                Modifier.constrainAs(
                    component4,
                    remember(component1, component3) { constrainFilterNew(component1, component3) }
                )
            },
            textColor = if (isFilterByNewState) Color.White else Color.Gray,
            onClick = remember(onClickFilterByNew) { filterNewClick(onClickFilterByNew) }
        )
        FilterButton(
            containerColor = if (isFilterByNewState) {
                Color.White
            } else {
                primary.copy(alpha = 0.5f)
            },
            text = context.getString(R.string.filter_old),
            modifier = with(scope) {
                Modifier.constrainAs(
                    component5,
                    remember(component4) { constrainFilterOld(component4) }
                )
            },
            textColor = if (isFilterByNewState) Color.Gray else Color.White,
            onClick = remember(onClickFilterByOld) { filterOldClick(onClickFilterByOld) }
        )
        // SideEffect runs after each successful composition. The remembered lambda is rebuilt only
        // for a new scope or channel.
        SideEffect(remember(scope, channel) { commentsHeaderSideEffect(scope, start, end, channel) })
    }
}
