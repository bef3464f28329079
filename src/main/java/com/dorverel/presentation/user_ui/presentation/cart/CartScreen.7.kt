package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorverel.presentation.compose.ui.theme.yellow

@Composable
fun AddNewCreditCardButton(modifier: Modifier = Modifier, onEvent: (CartEvent) -> Unit) {
    Button(
        onClick = { onEvent(CartEvent.OnClickAddNewCreditCardButton) },
        modifier = modifier,
        shape = RoundedCornerShape(10.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Transparent
        ),
        border = BorderStroke(1.dp, Color.Gray)
    ) {
        Text(text = "ADD A NEW CREDIT CARD")
    }
}

fun LazyListScope.userCreditCards(state: CartState, onEvent: (CartEvent) -> Unit) {
    items(
        items = state.creditCards,
        key = { creditCard -> creditCard.id },
        itemContent = { creditCard ->
            CreditCardItem(
                state = state,
                creditCard = creditCard,
                onEvent = onEvent
            )
        }
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LazyItemScope.CreditCardItem(
    state: CartState,
    creditCard: CreditCard,
    onEvent: (CartEvent) -> Unit
) {
    // Starts at the unselected gray even for the selected card, so on first show the selected card
    // fades to yellow over 200 ms.
    val backgroundColor = remember {
        Animatable(Color(0xFFF6F6F6))
    }

    val borderColor = remember {
        Animatable(Color(0xFFF6F6F6))
    }

    // Restarts on every selection change, cancelling any running fade and continuing from the
    // current color. Cards that are unselected both before and after animate to the value they
    // already hold, so nothing visibly changes.
    LaunchedEffect(key1 = state.selectedCreditCardId, block = {
        if (state.selectedCreditCardId == creditCard.id) {
            backgroundColor.animateTo(
                targetValue = yellow.copy(alpha = 0.1f),
                animationSpec = tween(200)
            )
        } else backgroundColor.animateTo(Color(0xFFF6F6F6), animationSpec = tween(200))
    })

    // The unselected border equals the unselected background, so only the selected card shows an
    // outline.
    LaunchedEffect(key1 = state.selectedCreditCardId, block = {
        if (state.selectedCreditCardId == creditCard.id) {
            borderColor.animateTo(
                targetValue = yellow,
                animationSpec = tween(200)
            )
        } else borderColor.animateTo(Color(0xFFF6F6F6), animationSpec = tween(200))
    })

    Button(
        onClick = {
            onEvent.invoke(
                CartEvent.OnSelectCreditCardItem(creditCard.id)
            )
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp, vertical = 8.dp)
            .height(50.dp)
            .animateItemPlacement()
        ,
        border = BorderStroke(1.dp, borderColor.value),
        shape = RoundedCornerShape(10.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = backgroundColor.value
        )
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            creditCard.cardLogo()
            creditCard.previewWithSelectedDigits()
            // Takes the leftover width so the expiry date sits at the right edge.
            Spacer(modifier = Modifier.weight(1f))
            Text(text = creditCard.expiryDateStr)
        }
    }
}
