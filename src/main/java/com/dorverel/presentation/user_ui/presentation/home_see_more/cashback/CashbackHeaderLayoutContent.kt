/*
 * Builds the cashback header inside a ConstraintLayout scope: a round back button, a search field
 * and a title, each positioned by its own constraint class. The field shows the keyword held in
 * CashbackUiState and hands every edit to the search callback, while the button forwards taps to
 * the back callback. Constraint and action objects are wrapped in remember, keyed on the reference
 * or callback they capture, so recomposition reuses them until that key changes.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.cashback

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.yellow

/**
 * Typed as a composable ConstraintLayoutScope function, so an instance can be passed straight in
 * as a ConstraintLayout's content. It keeps no state between compositions.
 */
class CashbackHeaderLayoutContent(
    private val state: CashbackUiState,
    private val onSearchBarClicked: (String) -> Unit,
    private val onBackClicked: () -> Unit
) : @Composable ConstraintLayoutScope.() -> Unit {
    @Composable
    override fun invoke(p1: ConstraintLayoutScope) {
        with(p1) {
            // The back box and the search field depend on each other on different axes: the field
            // anchors its start to the box, and the box centres vertically on the field.
            val (backBox, searchTextField, title) = createRefs()

            // The circle clip comes before clickable, so the ripple stays inside the 40 dp circle.
            Box(
                modifier = Modifier
                    .constrainAs(backBox, remember(searchTextField) { BackBoxConstraint(searchTextField) })
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(Color.Black.copy(alpha = 0.5f), CircleShape)
                    .clickable(onClick = remember(onBackClicked) { OnBackClickAction(onBackClicked) }),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.Default.ArrowBackIosNew,
                    contentDescription = null,
                    tint = Color.White,
                    // Mirror the back arrow for right-to-left layouts
                    modifier = if (LocalLayoutDirection.current == LayoutDirection.Rtl) {
                        Modifier.rotate(180f).size(30.dp)
                    } else {
                        Modifier.size(30.dp)
                    }
                )
            }

            // The field is controlled and always shows state.searchKeyword, so typed text appears
            // only after the callback's owner updates that state. fillMaxWidth(0.8f) asks for 80%
            // of the width it is measured with, for example 320 dp out of 400 dp.
            OutlinedTextField(
                value = state.searchKeyword,
                onValueChange = remember(onSearchBarClicked) { SearchTextChangedAction(onSearchBarClicked) },
                modifier = Modifier
                    .constrainAs(searchTextField, remember(backBox) { SearchFieldConstraint(backBox) })
                    .heightIn(max = 54.dp)
                    .fillMaxWidth(0.8f)
                    .border(
                        width = 1.dp,
                        color = Color.Gray,
                        shape = RoundedCornerShape(20.dp)
                    ),
                textStyle = TextStyle(color = Color.Gray),
                placeholder = cashBackPlaceholder,
                leadingIcon = cashBackLeadingIcon,
                maxLines = 1,
                shape = RoundedCornerShape(20.dp)
            )

            // The title hangs below the back box, so moving the search field vertically also moves
            // the title.
            Text(
                text = stringResource(R.string.cash_back),
                modifier = Modifier.constrainAs(title, remember(backBox) { TitleConstraint(backBox) }),
                color = yellow,
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
        }
    }
}
