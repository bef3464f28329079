/*
 * Composes a gender selector inside a ConstraintLayout: a gray label showing defaultValue, a
 * dropdown icon pinned top-end, and a menu listing firstOption and secondOption. The shared
 * expandedDelegate state ties them together. Tapping the label or the icon sets it true, and
 * dismissing or picking an option sets it false. A pick is also passed to delegate.onGenderChange.
 * After each composition a side effect snapshots the scope's constraints into start, end or
 * channel.
 */
package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.sourceInformation
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.constraintlayout.compose.CompositionSource
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.backgroundGray

internal class DropDownMenuConstraintLayoutContent(private val contentTracker: MutableState<Unit>, private val compositionSource: Ref<CompositionSource>, private val scope: androidx.constraintlayout.compose.ConstraintLayoutScope, private val channel: kotlinx.coroutines.channels.Channel<androidx.constraintlayout.compose.RawConstraintSet>, private val start: MutableState<androidx.constraintlayout.compose.RawConstraintSet?>, private val end: MutableState<androidx.constraintlayout.compose.RawConstraintSet?>, private val expandedDelegate: MutableState<Boolean>, private val defaultValue: String, private val dirty: Int, private val firstOption: String, private val delegate: RegisterScreenDelegate, private val secondOption: String) {
  @Composable operator fun invoke(it: androidx.compose.runtime.Composer, it2: Int) {
  sourceInformation(it, "C381@17480L14,383@17562L681,383@17551L692:ConstraintLayout.kt#fysre8")
  // Written on every composition of the content; the value carries no data.
  contentTracker.value = Unit
  // Content is recorded as the source only while it is still Unknown; later values are left alone.
  if (compositionSource.value == CompositionSource.Unknown) {
    compositionSource.value = CompositionSource.Content
  }
  // Cleared before createRefs so each composition builds its references from a fresh scope.
  scope.reset()
  val (icon, rootLayout) = scope.createRefs()
  var modifier: Modifier = Modifier
  // The label starts at the parent's start edge and is centred vertically on the icon.
  modifier = with(scope) { modifier.constrainAs(rootLayout, DropDownMenuIconConstraints(icon)) }
  // The label is clickable too, so tapping it opens the menu just as the icon does.
  modifier = modifier.clickable {
    expandedDelegate.value = true
  }
  Text(
    defaultValue,
    modifier = modifier,
    color = Color.Gray,
    fontFamily = FontFamily(Font(R.font.bahij_bold)),
  )
  modifier = with(scope) { Modifier.constrainAs(icon, DropDownMenuEndConstraints) }
  IconButton(onClick = {
    expandedDelegate.value = true
  }, modifier = modifier, content = `ComposableSingletons$RegisterScreenKt`
    .`lambda-14`
  )
  modifier = Modifier.background(backgroundGray)
  // Reading expandedDelegate here makes the menu recompose open or closed whenever that state
  // changes.
  DropdownMenu(
    expanded = expandedDelegate.value,
    onDismissRequest = {
      expandedDelegate.value = false
    },
    modifier = modifier,
    content = {
      DropdownMenuItem(
        text = {
          Text(firstOption)
        }, onClick = {
          expandedDelegate.value = false
          delegate.onGenderChange(firstOption)
        })
      DropdownMenuItem(
        text = {
          Text(secondOption)
        }, onClick = {
          expandedDelegate.value = false
          delegate.onGenderChange(secondOption)
        })
    },
  )
  // SideEffect runs only after the composition is applied, so the snapshot sees this pass's
  // constraints.
  Unit.also {
    SideEffect(DropDownMenuLayoutSideEffect(scope, start, end, channel))
  }
  }
}
