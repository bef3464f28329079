/*
 * Holds fixed composable lambdas for the place details screen: white labels for clear and cancel
 * actions, a centered clear-cart title and question, lazy-list spacers and a shimmer placeholder
 * item, a category header line and a white clear icon. Each is a val created once when the object
 * is first used, so every caller gets the same lambda instance rather than building a new one.
 * Only lambda_9 takes an argument; the rest render fixed resources.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorverel.R
import com.dorverel.domain.model.user.menu.CategoryItem
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.getSsp
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components.PlaceDetailsHeaderSliderShimmerLayout

object UserPlaceDetailsScreenSingletons {

    /**
     * The RowScope receiver means this label can only be invoked from a Row-scoped content slot;
     * lambda_2 works the same way with the cancel string.
     */
    internal val lambda_1: @Composable() RowScope.() -> Unit = {
        UiText(
            text = stringResource(id = R.string.clear),
            color = Color.White,
        )
    }

    internal val lambda_2: @Composable() RowScope.() -> Unit = {
        UiText(
            text = stringResource(id = R.string.cancel),
            color = Color.White,
        )
    }

    /**
     * Has no receiver, so it fits any plain composable slot; it fills the width so the centered
     * alignment takes effect.
     */
    internal val lambda_3: @Composable() () -> Unit = {
        UiText(
            text = stringResource(id = R.string.clear_cart),
            modifier = Modifier.fillMaxWidth(),
            fontSize = 22.getSsp(),
            textAlign = TextAlign.Center
        )
    }

    /**
     * The 24 line height against 16 font size keeps wrapped lines of the question spaced apart
     * when it runs past one line.
     */
    internal val lambda_4: @Composable() () -> Unit = {
        UiText(
            text = stringResource(id = R.string.are_you_sure_you_want_to_clear_cart),
            fontSize = 16.getSsp(),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            lineHeight = 24.getSsp(),
            fontFamily = FontFamily(Font(R.font.bahij_semi_bold))
        )
    }

    /**
     * The LazyItemScope receiver lets this, and the spacer lambdas below, be passed directly as
     * the content of a lazy list item.
     */
    internal val lambda_5: @Composable() LazyItemScope.() -> Unit = {
        PlaceDetailsHeaderSliderShimmerLayout()
    }

    internal val lambda_6: @Composable() LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(8.dp))
    }

    internal val lambda_7: @Composable() LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }

    /**
     * The label and its trailing 16dp spacer share one item, so the gap always travels with the
     * label.
     */
    internal val lambda_8: @Composable() LazyItemScope.() -> Unit = {
        UiText(
            text = stringResource(id = R.string.to_prepare_the_order),
            modifier = Modifier.padding(horizontal = 16.dp),
            fontSize = 18.sp
        )
        Spacer(modifier = Modifier.height(16.dp))
    }

    /**
     * The category may be null, and each check uses a safe call, so null skips both flags.
     */
    internal val lambda_9: @Composable() (category: CategoryItem?) -> Unit = { categoryItem ->
        val text = when {
            // The all flag is checked first, so a category with both flags set shows the all
            // string, not offers.
            categoryItem?.isAllCategory == true -> stringResource(id = R.string.all)
            // A null category or one with a null name falls to the else branch and renders an
            // empty single-line text.
            categoryItem?.isOfferCategory == true -> stringResource(id = R.string.offers)
            else -> categoryItem?.name ?: ""
        }
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            text = text,
            color = Color.Black,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            textAlign = TextAlign.Start,
            maxLines = 1
        )
    }

    internal val lambda_10: @Composable() LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(50.dp))
    }

    /**
     * The content description is empty, so this icon carries no label of its own.
     */
    internal val lambda_11: @Composable() () -> Unit = {
        Icon(imageVector = Icons.Default.Clear, contentDescription = "", tint = Color.White)
    }
}
