/*
 * Draws the two chat action icons as a composable function value: one opens the emojis and the
 * other sends the typed comment. Both share mutable state with the caller, where isEmojisOpen is
 * the emojis flag and commentState holds the draft text. Sending reads the draft, reports it as an
 * OnAddComment event and then clears it.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.banners

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.Yellow

class ChatSectionActions(
   private val keyboardController: SoftwareKeyboardController?,
   private val isEmojisOpen: MutableState<Boolean>,
   private val onEvent: (AllBannersCommentsEvents) -> Unit,
   private val commentState: MutableState<String>
) : @Composable () -> Unit {

   @Composable
   override fun invoke(

   ) {
      Row(
         modifier = Modifier.wrapContentSize(),
         horizontalArrangement = Arrangement.Start,
         verticalAlignment = Alignment.Top
      ) {
         // The click lambda is remembered, keyed on the controller and the flag object, so
         // recomposition reuses it unless either instance changes.
         val onFaceClick = remember(
            key1 = keyboardController,
            key2 = isEmojisOpen
         ) {
            {
               // The call is null-safe, so with no keyboard controller only the flag is set.
               keyboardController?.hide()
               isEmojisOpen.value = true
            }
         }
         // Show emojis
         Icon(
            imageVector = Icons.Filled.Face,
            contentDescription = null,
            modifier = Modifier
               .padding(end = SMALL_MARGIN)
               .clickable(onClick = onFaceClick),
            tint = Color.Gray
         )
         // Keyed on all four captured values, so a new onEvent or state object yields a fresh
         // lambda instead of one holding stale references.
         val onSendClick =remember(
            keyboardController,
            isEmojisOpen,
            onEvent,
            commentState
         ) {
            {
               keyboardController?.hide()
               isEmojisOpen.value = false
               // The event carries the draft as it is now, so an empty draft is still sent as an
               // empty comment.
               onEvent(
                  AllBannersCommentsEvents.OnAddComment(
                     commentState.value
                  )
               )
               // Clearing must come after the event is built; clearing first would send an empty
               // string.
               commentState.value = ""
            }
         }
         // Send comment
         Icon(
            imageVector = Icons.Filled.Send,
            contentDescription = null,
            modifier = Modifier
               .rotate(180f)
               .padding(start = SMALL_MARGIN)
               .clickable(onClick = onSendClick),
            tint = Yellow
         )
      }
   }
}
