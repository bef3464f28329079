/*
 * Builds a category screen header inside a ConstraintLayout scope: a search field pinned to the
 * parent's top-start corner, a round back button placed after it, and a category title. invoke()
 * resets the scope, creates the three references, and then emits each child with its constraints.
 * One remembered query state is shared by the text field, its change handler, the trailing and
 * leading icons and the keyboard action, so they all read and write the same text. After each
 * composition, a side effect built from the scope, the start and end states and the channel runs.
 */
package com.dorverel.presentation.user_ui.presentation.category

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlinx.coroutines.channels.Channel
import com.dorverel.R

/**
 * Instances are called like a function through invoke(), and the constructor arguments are only
 * read from there.
 */
class HeaderConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Unit>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val onBackClicked: () -> Unit,
    private val dirty: Int,
    private val onUpdateKeyword: (String) -> Unit,
    private val categoryName: String,
    private val onSearchIconClicked: (String, Int?, Int) -> Unit,
    private val uiState: CategoryUiState,
    private val categoryId: Int?,
    private val activeButtonTag: Int
) {

    /**
     * Operator invoke lets the instance be called as a composable. It must run inside the
     * ConstraintLayout content, because it calls reset and createRefs on the given scope.
     */
    @Composable
    operator fun invoke() {
        // Track recompositions
        contentTracker.value = Unit
        // Only an Unknown source is replaced, so a source that was already recorded is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        // Clearing the scope before createRefs keeps references from earlier compositions from
        // piling up. Destructuring yields three fresh references in back, search, title order.
        scope.reset()
        val (backRef, searchRef, titleRef) = scope.createRefs()

        // Remembered so that typed text survives recomposition. This one state object is handed to
        // every search helper below.
        val searchQuery = remember { mutableStateOf("") }
        val focusManager = LocalFocusManager.current
        val context: Context = LocalContext.current

        // --- Back Button ---
        val backIconModifier = with(scope) {
            Modifier
                .constrainAs(backRef) {
                    // The button sits 16dp after the search field's end, and if the field is gone
                    // the margin drops to 0dp. Linking both top and bottom to the field centres
                    // the 40dp button vertically on it.
                    start.linkTo(searchRef.end, margin = 16.dp, goneMargin = 0.dp)
                    top.linkTo(searchRef.top)
                    bottom.linkTo(searchRef.bottom)
                }
                .size(40.dp)
                .clip(CircleShape)
                .background(Color.Black.copy(alpha = 0.5f), CircleShape)
                .then(Modifier.clickable(onClick = onBackClicked))
        }

        Box(
            modifier = backIconModifier,
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = Icons.Filled.ArrowBackIosNew,
                contentDescription = null,
                modifier = if (LocalLayoutDirection.current == LayoutDirection.Rtl) {
                    Modifier.rotate(180f)
                } else {
                    Modifier
                },
                tint = Color.White
            )
        }

        // --- Search Field ---
        val searchModifier = with(scope) {
            // The field is 80% of the parent's width, at most 54dp tall, and anchored to the
            // parent's top-start corner.
            Modifier
                .constrainAs(searchRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .heightIn(max = 54.dp)
                .fillMaxWidth(0.8f)
                .border(1.dp, Color.White, RoundedCornerShape(20.dp))
        }

        // The change handler is remembered with the query state and the callback as keys, so it is
        // rebuilt only when either one changes. The leading icon and the keyboard action get the
        // same query, ui state, category id and tag. With ImeAction.Done and onAny, every keyboard
        // action goes through that one handler.
        OutlinedTextField(
            value = searchQuery.value,
            onValueChange = remember(searchQuery, onUpdateKeyword) { KeywordChangeHandler(onUpdateKeyword, searchQuery) },
            modifier = searchModifier,
            textStyle = TextStyle(
                color = Color.White,
                fontWeight = FontWeight.Bold
            ),
            trailingIcon = {
                HeaderTrailingIcon(
                    focusManager = focusManager,
                    onClearText = onUpdateKeyword,
                    searchQuery = searchQuery
                )
            },
            leadingIcon = {
                HeaderLeadingIcon(
                    focusManager = focusManager,
                    onSearchIconClicked = onSearchIconClicked,
                    uiState = uiState,
                    categoryId = categoryId,
                    activeButtonTag = activeButtonTag,
                    searchQuery = searchQuery
                )
            },
            shape = RoundedCornerShape(20.dp),
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onAny = SearchKeyboardAction(
                    focusManager = focusManager,
                    onSearchIconClicked = onSearchIconClicked,
                    uiState = uiState,
                    categoryId = categoryId,
                    activeButtonTag = activeButtonTag,
                    searchQuery = searchQuery
                )
            ),
            maxLines = 1,
            placeholder = { HeaderPlaceholder(context = context) }
        )

        // --- Title Text ---
        val titleModifier = with(scope) {
            Modifier
                .constrainAs(titleRef, HeaderTitleConstraint)
        }
        // The title text uses the bundled bahij_bold font at 22sp, and its position comes from
        // HeaderTitleConstraint.
        Text(
            text = categoryName,
            modifier = titleModifier,
            color = Color.White,
            fontSize = 22.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )

        // Remembered with scope and channel as keys, so the same listener instance is reused
        // across recompositions until either key changes.
        val sideEffectListener = remember(scope, channel) {
            HeaderConstraintSideEffect(scope = scope, start = start, end = end, channel = channel)
        }
        // SideEffect runs the listener after every successful composition, once the changes above
        // have been applied.
        SideEffect(effect = sideEffectListener)
    }
}
