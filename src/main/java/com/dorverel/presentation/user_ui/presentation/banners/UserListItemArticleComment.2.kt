/*
 * Renders one comment as a flat, borderless, full-width white card whose body comes from
 * UserListItemCommentArticleContent, plus a text composable that clips long text to three lines
 * and toggles expansion on tap. The card holder remembers two visibility flags and passes them
 * down as MutableState objects, so the content can change them and the values survive
 * recomposition. ExpandableText2 works in two passes: Text reports its layout into state, then an
 * effect keyed on that layout rewrites the displayed string, which causes a new layout.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import com.dorverel.R
import com.dorverel.domain.model.user.banners.comments.DataX

@Composable
fun UserListItemCommentArticle(
    currentItem: DataX,
    onReplyClicked: (String, Int) -> Unit,

) {

    val replyVisibility= remember { mutableStateOf(false) }
    val replySelfVisibility= remember { mutableStateOf(false) }
    // Null when the item has no replies list; passed on unchanged.
    var numberOfUserReplies = currentItem.replies?.size

    val context = LocalContext.current
    val currentDate = currentItem.createdAt.toString()
    Card(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = RoundedCornerShape(0.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        content = {
            UserListItemCommentArticleContent(
                currentItem = currentItem,
                context = context,
                currentDate = currentDate,
                replyVisibility = replyVisibility,
                numberOfUserReplies = numberOfUserReplies,
                replySelfVisibility = replySelfVisibility,
                onReplyClicked = onReplyClicked
            )
        },
    )
}

@Composable
fun ExpandableText2(
    modifier: Modifier,
    text: String,
    textSize: TextUnit,
) {
    var isExpanded by remember { mutableStateOf(false) }
    // Holds the latest layout from onTextLayout; reading it below makes each new layout restart
    // the effect.
    val textLayoutResultState = remember { mutableStateOf<TextLayoutResult?>(null) }
    var isClickable by remember { mutableStateOf(false) }
    // Keyed on text, so a new text resets the shown string to the full text.
    var finalText by remember(text) { mutableStateOf(text) }
    val textLayoutResult = textLayoutResultState.value

    LaunchedEffect(textLayoutResult) {
        // Before the first layout there is nothing to measure, so the effect stops here.
        val layoutResult = textLayoutResult ?: return@LaunchedEffect

        when {
            // ✅ Expanded state
            isExpanded -> {
                finalText =text + "..القليل "
            }

            // ✅ Collapsed & trimmed
            !isExpanded && layoutResult.hasVisualOverflow -> {
                // getLineEnd(2) is the character offset where the third line (index 2) ends; lines
                // ending at 40, 82 and 120 give 120.
                val maxChars = layoutResult.getLineEnd(2)
                val trimmedtext = text.substring(0, maxChars)

                // ✅ Remove last 9 characters safely
                val safeText = trimmedtext.dropLast(9)

                // ✅ Remove trailing spaces and dots
                val cleanText = safeText.trimEnd { it == ' ' || it == '.' }


                // Dropping 9 characters and then trailing spaces and dots frees room for the
                // suffix; 120 characters become 111, or fewer if they end in dots or spaces.
                finalText = cleanText + "...المزيد"

                // This is the only place that enables clicking, so only text that overflowed can
                // be toggled.
                isClickable = true
            }
        }
    }

    // maxLines switches between 3 and unlimited; each toggle produces a new layout that reruns the
    // effect, and animateContentSize animates the height change.
    Text(
        text = finalText,
        modifier = modifier
            .clickable(
                enabled = isClickable,
                onClick = { isExpanded = !isExpanded }
            )
            .animateContentSize(),
        color = Color.Gray,
        fontSize = textSize,
        fontFamily = FontFamily(Font(R.font.bahij_bold)),
        maxLines = if (isExpanded) Int.MAX_VALUE else 3,
        onTextLayout = { textLayoutResultState.value = it }
    )
}
