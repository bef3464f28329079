/*
 * Builds the header of the nearest cashback screen as the content of a ConstraintLayout: a round
 * back button, a search field and a title, each placed by a constraint lambda from this package.
 * On each run it resets the layout scope, creates three references, and attaches each child to its
 * reference through constrainAs. After the children are emitted, it schedules
 * NearestCashbackHeaderConstraintLayout11 as a side effect. The search field shows
 * uiState.searchKeyword and passes each edit to onSearchBarClicked, and the back button calls
 * onBackClicked.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback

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
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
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
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.yellow
import kotlinx.coroutines.channels.Channel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Holds the shared layout state, the scope, the channel and the callbacks the header content
 * needs; invoke runs that content with the composer and change flags it is given.
 */
class NearestCashbackHeaderConstraintLayout1(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any?>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val onBackClicked: () -> Unit,
    private val dirty: Int,
    private val uiState: NearestCashbackUiState,
    private val onSearchBarClicked: (String) -> Unit
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The children are wrapped in a composable lambda and then run in place with the caller's
        // composer, so they are emitted into the caller's composition.
        val content: @Composable () -> Unit = {
            contentTracker.value = Unit
            if (compositionSource.value == CompositionSource.Unknown) {
                // The source is set only while it is still Unknown, so a value set earlier is
                // never overwritten here.
                compositionSource.value = CompositionSource.Content
            }
            scope.reset()
            val (backBox, searchTextField, nearestCashbackText) = scope.createRefs()
            val backBoxModifier = with(scope) {
                // reset runs before createRefs so that references and constraints from an earlier
                // pass do not pile up, and the three refs come back in the same order on every
                // pass.
                Modifier.constrainAs(
                    backBox,
                    remember(searchTextField) {
                        // Keyed on searchTextField, so the same constraint lambda is kept across
                        // recompositions until that reference changes; it centres the button
                        // vertically on the search field.
                        NearestCashbackHeaderLambda111(searchTextField = searchTextField)
                    }
                )
            }
                .size(40.dp)
                .clip(shape = CircleShape)
                .background(
                    color = Color.Black.copy(alpha = 0.5f),
                    shape = CircleShape
                )
                .clickable(
                    onClick = remember(onBackClicked) {
                        // Keyed on onBackClicked, so a new click handler is made only when the
                        // callback itself changes.
                        NearestCashbackHeaderLambda121(onBackClicked = onBackClicked)
                    }
                )
            Box(
                modifier = backBoxModifier,
                contentAlignment = Alignment.Center,
                propagateMinConstraints = false,
            ) {
                Icon(
                    imageVector = Icons.Filled.ArrowBackIosNew,
                    contentDescription = null,
                    modifier = if (LocalLayoutDirection.current == LayoutDirection.Rtl) {
                        // In right-to-left layouts the back arrow is turned 180 degrees so that it
                        // points the other way; in left-to-right layouts it is drawn as is, at
                        // 30dp inside the 40dp circle.
                        Modifier
                            .rotate(180f)
                            .size(30.dp)
                    } else {
                        Modifier.size(30.dp)
                    },
                    tint = Color.White,
                )
            }
            OutlinedTextField(
                value = uiState.searchKeyword,
                onValueChange = remember(onSearchBarClicked) {
                    // The field is controlled: typing does not change the shown text until the
                    // caller updates uiState.searchKeyword with the value passed to
                    // onSearchBarClicked.
                    NearestCashbackHeaderLambda151(onSearchBarClicked = onSearchBarClicked)
                },
                modifier = with(scope) {
                    // Besides its constraints, the field takes 80 percent of the incoming max
                    // width and is at most 54dp tall; for example, a 400dp max width gives a 320dp
                    // field.
                    Modifier.constrainAs(
                        searchTextField,
                        remember(backBox) {
                            NearestCashbackHeaderLambda141(backBox = backBox)
                        }
                    )
                }
                    .heightIn(max = 54.dp)
                    .fillMaxWidth(0.8f)
                    .border(1.dp, Color.Gray, RoundedCornerShape(20.dp)),
                shape = RoundedCornerShape(20.dp),
                textStyle = TextStyle(
                    color = Color.Gray
                ),
                placeholder = searchPlaceholder,
                leadingIcon = searchLeadingIcon,
                maxLines = 1,
            )
            Text(
                text = stringResource(R.string.nearest_cashback),
                modifier = with(scope) {
                    Modifier.constrainAs(
                        nearestCashbackText,
                        remember(backBox) {
                            // Keyed on backBox, so the title's constraint lambda is rebuilt only
                            // when the back button's reference changes.
                            NearestCashbackHeaderLambda161(backBox = backBox)
                        }
                    )
                },
                color = yellow,
                fontSize = 18.sp,
                fontFamily = FontFamily(
                    Font(R.font.bahij_bold)
                )
            )
            val constraintLayout: () -> Unit = remember(scope, channel) {
                // start and end are not keys, so a new instance is made only when scope or channel
                // changes; SideEffect runs it after each composition that is applied.
                NearestCashbackHeaderConstraintLayout11(scope, start, end, channel)
            }
            SideEffect(constraintLayout)
        }
        // A composable lambda is compiled to a (Composer, Int) -> Unit function.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
