/*
 * Emits the children of a constraint layout: a white half-width card with a centered clickable
 * label, either the email pair when isPhoneButtonActive is true or the mobile number pair
 * otherwise. Each run first writes contentTracker, then clears the scope with reset() and creates
 * fresh references before emitting. After emitting, it compares the scope's helpersHashCode with
 * the value saved before reset. When they differ, it schedules onHelpersChanged to run after
 * composition is applied. Tapping a label passes STRING_EMAIL or STRING_PHONE to onButtonClicked.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

@Composable
fun ConstraintLayoutScope.ConstraintLayoutContent(
    contentTracker: MutableState<Unit>,
    onHelpersChanged: () -> Unit,
    isPhoneButtonActive: Boolean,
    onButtonClicked: (String) -> Unit,
) {
    // ConstraintMeasurePolicy reads this state inside measure, so this write ties each run of the
    // content to the measure pass.
    contentTracker.value = Unit
    // Saved before reset() so the check at the end can tell whether this run produced different
    // helpers than the previous one.
    val previousHelpersHashCode = helpersHashCode
    // Clears the references and helpers of the previous run so createRefs below starts from an
    // empty scope.
    reset()
    // All four references are created on every run, but each branch constrains only two of them:
    // card and emialText, or phoneCard and phoneText.
    val (card, phoneCard, phoneText, emialText) = createRefs()
    if (isPhoneButtonActive) {
        // Anchored to the parent's start, half the parent's width and full height, with no end
        // padding so it meets the middle of the layout.
        Card(
            modifier = Modifier
                .constrainAs(card) { start.linkTo(parent.start) }
                .fillMaxWidth(0.5f)
                .fillMaxHeight()
                .padding(start = VERY_SMALL_MARGIN, top = VERY_SMALL_MARGIN, bottom = VERY_SMALL_MARGIN),
            shape = RoundedCornerShape(SMALL_MARGIN),
            colors = CardDefaults.cardColors(
                containerColor = Color.White
            ),
            content = {})


        // Linking all four edges to the card centers the label in it, and preferredWrapContent
        // lets it wrap its text while staying within the card minus SMALL_MARGIN on each side.
        Text(
            text = stringResource(R.string.email),
            modifier = Modifier
                .constrainAs(emialText) {
                    top.linkTo(card.top)
                    bottom.linkTo(card.bottom)
                    start.linkTo(card.start, margin = SMALL_MARGIN)
                    end.linkTo(card.end, margin = SMALL_MARGIN)
                    width = Dimension.preferredWrapContent
                }
                .fillMaxWidth(0.45f)
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                    // The ripple is turned off with indication = null, and the interaction source
                    // is remembered so it survives recomposition.
                    onButtonClicked.invoke(STRING_EMAIL)
                },
            color = Color.Black,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            textAlign = TextAlign.Center
        )

    }
    else{
        // Mirror of the first branch: anchored to the parent's end, with no start padding.
        Card(
            modifier = Modifier
                .constrainAs(phoneCard) {
                    end.linkTo(parent.end)
                }
                .fillMaxWidth(0.5f)
                .fillMaxHeight()
                .padding(top = VERY_SMALL_MARGIN, end = VERY_SMALL_MARGIN, bottom = VERY_SMALL_MARGIN),
            shape = RoundedCornerShape(SMALL_MARGIN),
            colors = CardDefaults.cardColors(
                containerColor = Color.White
            ),
            content = {}
        )
        Text(

            text = stringResource(R.string.mobile_number),
            modifier = Modifier
                .constrainAs(phoneText) {
                    top.linkTo(phoneCard.top)
                    bottom.linkTo(phoneCard.bottom)
                    start.linkTo(phoneCard.start, margin = SMALL_MARGIN)
                    end.linkTo(phoneCard.end, margin = SMALL_MARGIN)
                    width = Dimension.preferredWrapContent
                }
                .fillMaxWidth(0.45f)
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                    onButtonClicked.invoke(STRING_PHONE)
                },
            color = Color.Black,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            textAlign = TextAlign.Center
        )
    }

    // SideEffect runs only after this composition is applied, so onHelpersChanged is not called
    // while the content is still being built.
    if (helpersHashCode != previousHelpersHashCode) {
        SideEffect(onHelpersChanged)
    }
}
