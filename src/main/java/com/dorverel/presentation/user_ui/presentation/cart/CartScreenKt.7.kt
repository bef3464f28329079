/*
 * Draws one product category of the cart: a bold heading with the category name, then one CartItem
 * row per product in that category. The composable keeps no state of its own. Everything it shows
 * comes from the ProductItem passed in, and the single onEvent callback is handed unchanged to
 * every row, so all row events reach the same cart handler.
 */
package com.dorverel.presentation.user_ui.presentation.cart
import android.content.Context
import com.dorverel.base.UiEffect
import com.dorverel.base.CommonUiEffect
import android.widget.Toast
import android.net.Uri
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.dorverel.base.ObserveLifecycleEvents
import com.dorverel.presentation.compose.ui.shared.Loading
import com.dorverel.presentation.compose.ui.shared.PaymentWebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TextField
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.util.CreditCardVisualTransformation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.compose.rememberNavController
import com.dorverel.presentation.compose.ui.shared.ErrorText
import com.dorverel.presentation.compose.ui.shared.UiToolbar
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.text.style.TextAlign
import com.dorverel.data.dtos.user.cart.Offer
import com.dorverel.domain.model.user.menu.MenuItem
import com.dorverel.presentation.compose.ui.shared.CancelItemOptionsViewBottomSheet
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import com.dorverel.presentation.compose.ui.theme.Yellow
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.util.fastForEach
import com.dorverel.presentation.compose.ui.shared.DashedDivider
import com.dorverel.presentation.compose.ui.shared.UiTextTitleMedium
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.shared.DorverelActionButton
import com.dorverel.presentation.compose.ui.shared.sdp
import com.dorverel.presentation.compose.ui.shared.ssp
import com.dorverel.presentation.compose.ui.theme.ColorProgress
import com.dorverel.presentation.compose.ui.theme.secondary

/**
 * Stateless and emits no CartEvent itself, so it redraws only from its arguments. Whatever handler
 * the caller passes as onEvent receives the events of every product row in this category.
 */
@Composable
fun ProductTypeItem(
    type: ProductItem,
    onEvent: (CartEvent) -> Unit
) {
    // Arrangement.Top stacks the heading and the rows from the top in the order they are emitted.
    // fillMaxWidth makes the block span the parent's width. The Column has no verticalScroll, so
    // it does not scroll on its own and takes whatever height its children need.
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top) {

        // TextAlign.Start follows the layout direction, so the heading sits on the left in
        // left-to-right layouts and on the right in right-to-left ones. The 16.sp size and bold
        // weight are set here rather than taken from the composable's defaults.
        UiTextTitleMedium(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            text = type.productCategoryName,
            color = DorverelColors.onBackground,
            textAlign = TextAlign.Start,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        // This spacer adds to the heading's own 8.dp bottom padding, so the first row starts 8 + 8
        // = 16.dp below the heading text. Changing either value alone changes that total gap.
        Spacer(modifier = Modifier.height(8.dp))
        // fastForEach walks the list by index without creating an iterator, and rows appear in
        // list order. For an empty products list, only the heading is drawn. The rows carry no
        // key, so Compose tells them apart by position. Any state kept inside CartItem therefore
        // stays with the slot, not with the product, when products are removed or reordered.
        type.products.fastForEach { data ->
            CartItem(
                item = data,
                onEvent = onEvent
            )
        }
    }
}
