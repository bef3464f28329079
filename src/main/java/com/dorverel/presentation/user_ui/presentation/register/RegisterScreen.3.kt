package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.BackgroundGray

@Composable
fun DropDownMenu(
    delegate: RegisterScreenDelegate,
    modifier: Modifier,
    defaultValue: String,
    firstOption: String,
    secondOption: String,
    maxWidth: Float,
    uiState: RegisterScreenUiState
) {
    // Kept only across recompositions, so the menu starts closed again whenever this composable
    // re-enters composition.
    var expanded by remember { mutableStateOf(false) }
    // maxWidth is the fraction of the parent's width for fillMaxWidth, so it should stay within 0
    // to 1.
    ConstraintLayout(modifier = modifier.clickable {
        expanded = true
    }
        .fillMaxWidth(maxWidth).height(55.dp)
        .border(1.dp, Color.Gray, RoundedCornerShape(5.dp))) {
        val (btnDropDown, tvGender) = createRefs()
        this.apply {

            // Its end is tied to the arrow's start, so the label sits just before the icon.
            Text(
                defaultValue,
                modifier = Modifier.constrainAs(tvGender)
                { end.linkTo(btnDropDown.start) }
                    .clickable {
                        expanded = true
                    },
                color = Color.Gray,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
            // The arrow toggles, so tapping it while the menu is open closes it; the box and the
            // label only ever open it.
            IconButton(onClick = {
                expanded = !expanded
            }, modifier = Modifier.constrainAs(btnDropDown) {},
                content = {
                    Icon(
                        painterResource(id = R.drawable.ic_drop_down),
                        contentDescription = "Drop Down Arrow"
                    )
                }
            )

            // Without resetting the flag here, an outside tap or back press would leave the menu
            // showing.
            DropdownMenu(
                modifier = Modifier.background(BackgroundGray),
                expanded = expanded,
                onDismissRequest = {
                    expanded = false
                }
            ) {

                DropDownMenuContent(firstOption, delegate, secondOption, expanded)
            }
        }

    }
}
