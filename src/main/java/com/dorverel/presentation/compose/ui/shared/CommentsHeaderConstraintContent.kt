/*
 * Places the comments header's title, "arrange by" label, divider and two filter buttons inside a
 * ConstraintLayout scope, each through a constraint object given the references it links to. Each
 * invocation marks the content tracker, resets the scope, creates five references, binds every
 * child, then reports a change in the scope's helpers hash through onHelpersChanged.
 */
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
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.BorderStrokeGray
import com.dorverel.presentation.compose.ui.theme.primary

/**
 * Content of the comments header's ConstraintLayout: title, "arrange by" label,
 * divider and the new/old filter buttons.
 */
internal class CommentsHeaderConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val context: Context,
    private val isFilterByNewState: Boolean,
    private val onClickFilterByNew: () -> Unit,
    private val dirty: Int,
    private val onClickFilterByOld: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Written on every composition so anything reading contentTracker sees that this content
        // recomposed.
        contentTracker.value = Unit
        // Captured before reset so the hash left by the previous pass can be compared with the one
        // this pass produces.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {
            // The five references are assigned by position; their names only decide which child
            // receives which constraints.
            val (titleRef, dividerRef, arrangeRef, newFilterRef, oldFilterRef) = createRefs()
            Text(
                text = context.getString(R.string.comments_reviews),
                modifier = Modifier.constrainAs(titleRef, CommentsHeaderTitleConstraints),
                color = Color.Black,
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(com.dorverel.R.font.bahij_bold))
            )
            // The label, divider and old-filter button all hang off newFilterRef, while the
            // new-filter button is placed from titleRef and arrangeRef; the remember keys rebuild
            // each constraint object only when those references change.
            Text(
                text = context.getString(R.string.arrange_by),
                modifier = Modifier.constrainAs(arrangeRef,
                    remember(newFilterRef) { CommentsHeaderArrangeConstraints(newFilterRef) }),
                color = Color.Black,
                fontFamily = FontFamily(Font(com.dorverel.R.font.bahij_bold))
            )
            HorizontalDivider(
                modifier = Modifier.constrainAs(dividerRef,
                    remember(newFilterRef) { CommentsHeaderDividerConstraints(newFilterRef) })
                    .alpha(0.3f),
                thickness = 1.dp,
                color = BorderStrokeGray
            )
            // With isFilterByNewState true this button gets a half-transparent primary fill and
            // white border, otherwise a white fill and gray border; the button below uses the
            // reverse, so exactly one looks selected.
            FilterButton(
                backgroundColor = if (isFilterByNewState) primary.copy(alpha = 0.5f) else Color.White,
                buttonText = context.getString(R.string.filter_new),
                modifier = Modifier.constrainAs(newFilterRef,
                    remember(titleRef, arrangeRef) { CommentsHeaderNewFilterConstraints(titleRef, arrangeRef) }),
                borderColor = if (isFilterByNewState) Color.White else Color.Gray,
                onFilterClick = { onClickFilterByNew() },
            )
            FilterButton(
                backgroundColor = if (isFilterByNewState) Color.White else primary.copy(alpha = 0.5f),
                buttonText = context.getString(R.string.filter_old),
                modifier = Modifier.constrainAs(oldFilterRef,
                    remember(newFilterRef) { CommentsHeaderOldFilterConstraints(newFilterRef) }),
                borderColor = if (isFilterByNewState) Color.Gray else Color.White,
                onFilterClick = { onClickFilterByOld() },
            )
        }
        // SideEffect runs onHelpersChanged after the composition is applied, and only when this
        // pass changed the helpers hash.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
