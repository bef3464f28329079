/*
 * Renders a full-screen bottom sheet that lists a delivery's documents and the bank account tied
 * to them. Each user action in the header and the two document rows becomes a
 * DeliveryDetailsUiEvents value passed to onEvent, so the sheet keeps no state of its own beyond
 * its sheet state. The bank card is different: its copy icon acts directly through the Android
 * context instead of raising an event. DeliveryDocumentItem is reused for each document row, and
 * DeliveryDocumentBankItem draws the account card last.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.sdp
import com.dorverel.presentation.compose.ui.shared.ssp
import com.dorverel.presentation.compose.ui.theme.borderGrayMerchant
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.util.copyTextToClipboard

/**
 * The opt-in is required because ModalBottomSheet and rememberModalBottomSheetState are
 * experimental Material3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeliveryDetailsDocuments(
    state: DeliveryDetailsUiState,
    paddingValues: PaddingValues,
    onEvent: (DeliveryDetailsUiEvents) -> Unit
){
    // skipPartiallyExpanded opens the sheet straight to full height. Combined with the empty
    // onDismissRequest below, neither a downward swipe nor a tap outside closes it, so the Done
    // card's dismiss event is the only way out.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        // the sheet never changes its value by user gestures
        confirmValueChange = {
            false
        }
    )

    // padding(paddingValues) keeps the sheet inside the insets the caller passes in. The empty
    // dragHandle lambda removes the default handle, which fits with gestures being blocked.
    ModalBottomSheet(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize(),
        onDismissRequest = { },
        sheetState = sheetState,
        containerColor = Color.White,
        dragHandle = {},
    ) {
        // This spacer sits directly in the sheet's content, outside the padded Column, so it
        // shifts the whole block down without taking the 16 sdp side padding.
        Spacer(modifier = Modifier.height(24.sdp))
        Column(
            modifier = Modifier
                .padding(horizontal = 16.sdp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row (
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ){
                // Giving the Card an onClick makes the whole 38 sdp square tappable. The icon's 12
                // sdp padding on each side leaves 38 - 2*12 = 14 sdp for the glyph.
                Card(
                    onClick = {
                        onEvent(DeliveryDetailsUiEvents.DismissDeliveryDocumentsBottomSheet)
                    },
                    modifier = Modifier
                        .size(38.sdp),
                    colors = CardDefaults.cardColors(
                        containerColor = Color.White
                    ),
                    elevation = CardDefaults.cardElevation(
                        defaultElevation = 2.dp
                    ),
                    content = {
                        Icon(
                            modifier = Modifier
                                .padding(12.sdp),
                            imageVector = Icons.Default.Done,
                            contentDescription = null,
                            tint = primary
                        )
                    }
                )

                Spacer(modifier = Modifier.width(16.sdp))
                UiText(
                    text = stringResource(R.string.delivery_documents),
                    color = primary,
                    fontSize = 16.ssp
                )
            }

            Spacer(modifier = Modifier.height(24.sdp))

            // These rows appear in the order written. Each one only forwards its own event and
            // gets an 8 sdp bottom gap from DeliveryDocumentItem's modifier.
            DeliveryDocumentItem(
                imageResource = R.drawable.contract_delivery,
                titleResource = R.string.electronic_contract,
                onClick = {
                    onEvent(DeliveryDetailsUiEvents.SeeElectronicContract)
                }
            )
            DeliveryDocumentItem(
                imageResource = R.drawable.id_card_delivery,
                titleResource = R.string.driving_license,
                onClick = {
                    onEvent(DeliveryDetailsUiEvents.SeeDrivingLicense)
                }
            )

            // The bank card comes last in the list and has no bottom margin of its own.
            DeliveryDocumentBankItem(
                onClick = {}
            )

        }
    }
}




/**
 * Draws one bordered document row with the document's image, its title, and a trailing view icon.
 * Only that icon reacts to taps; the rest of the row does not.
 */
@Composable
fun DeliveryDocumentItem(
    imageResource: Int,
    titleResource: Int,
    onClick: () -> Unit,
){
    // Modifier order matters here. The first padding adds 8 sdp outside the border, which
    // separates the rows. The border is drawn next, and the final 20 sdp padding spaces the
    // content inside the rounded outline.
    Row(
        modifier = Modifier
                .padding(bottom = 8.sdp)
                .fillMaxWidth()
                .border(1.sdp, borderGrayMerchant, shape = RoundedCornerShape(16.sdp))
                .padding(20.sdp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = imageResource),
            contentDescription = null,
            modifier = Modifier
                .size(30.sdp)
        )
        Spacer(modifier = Modifier.width(16.sdp))
        UiText(
            text = stringResource(id = titleResource),
            color = primary,
            fontSize = 16.ssp
        )
        // The weighted spacer takes all leftover width, pushing the view icon to the row's end
        // edge for both long and short titles.
        Spacer(modifier = Modifier
            .weight(1f)
        )
        // The tap target is just the 30 sdp icon because clickable is applied after size.
        Image(
            painter = painterResource(id = R.drawable.show_document_delivery),
            contentDescription = null,
            modifier = Modifier
                .size(30.sdp)
                .clickable {
                    onClick.invoke()
                }
        )
    }
}


/**
 * Draws the bank card in two parts split by a divider: a header with the bank icon, account label,
 * bank name and owner name, and then an IBAN row with a copy icon.
 */
@Composable
fun DeliveryDocumentBankItem(
    onClick: () -> Unit,
){
    // The context is read here, during composition, because the click lambda below is not
    // composable and cannot read LocalContext itself.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.sdp, borderGrayMerchant, shape = RoundedCornerShape(16.sdp))
            .padding(8.sdp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 12 sdp spacer adds to the card's 8 sdp padding, so the bank icon sits 20 sdp from
        // the border, matching the inner padding of DeliveryDocumentItem.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(
                modifier = Modifier
                    .width(12.sdp)
            )
             Image(
                 painter = painterResource(id = R.drawable.bank_icon_merchant),
                 contentDescription = null,
                 modifier = Modifier
                     .size(30.sdp)
             )

            Spacer(modifier = Modifier.width(16.sdp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ){
                    // The localized label and its separator are joined at runtime, and the value
                    // beside it uses a different font size and family.
                    UiText(
                        text = stringResource(id = R.string.bank_account)+ " . ",
                        color = primary,
                        fontSize = 16.ssp
                    )
                    UiText(
                        text = "بنك الراجحي",
                        color = primary,
                        fontSize = 14.ssp,
                        fontFamily = FontFamily(Font(R.font.bahij_semi_bold))
                    )
                }

                // Top alignment keeps the label and owner name level at their tops, even though
                // the two texts use different font families.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    UiText(
                        text = stringResource(id = R.string.bank_account_owner_name) + ": ",
                        color = Color.Gray,
                        fontSize = 14.ssp
                    )

                    UiText(
                        text = "فلان الفلاني",
                        color = Color.Gray,
                        fontSize = 14.ssp,
                        fontFamily = FontFamily(Font(R.font.bahij_semi_bold))
                    )
                }
            }

        }

        Spacer(modifier = Modifier.height(8.sdp))
        // The equal 8 sdp spacers on both sides keep the divider centered between the header and
        // the IBAN row.
        HorizontalDivider(
            modifier = Modifier,
            color = borderGrayMerchant,
        )
        Spacer(modifier = Modifier.height(8.sdp))

        // Because the two weighted spacers share a bounded width, this row stretches to the card's
        // width and splits the leftover space equally. The IBAN text is therefore centered between
        // the fixed 30 sdp at the start and the 8 + 30 + 8 sdp block at the end.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ){
            Spacer(
                modifier = Modifier
                    .width(30.sdp)
            )

            Spacer(
                modifier = Modifier
                    .weight(1f)
            )

            // The label uses the semi-bold face and the number uses the bold face, so the value
            // stands out at the same 14 ssp size.
            UiText(
                text = stringResource(id = R.string.iban) + ": ",
                color = Color.Gray,
                fontSize = 14.ssp,
                fontFamily = FontFamily(Font(R.font.bahij_semi_bold))
            )

            UiText(
                text = "SA 0000 0000 0000 0000",
                color = Color.Gray,
                fontSize = 14.ssp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            Spacer(
                modifier = Modifier
                    .weight(1f)
            )

            Spacer(
                modifier = Modifier
                    .width(8.sdp)
            )

            // On tap, the icon passes a text to the copyTextToClipboard helper and then shows a
            // short Toast built from the copy_to_clipboard string.
            Image(
                painter = painterResource(id = R.drawable.copy_merchant),
                contentDescription = null,
                modifier = Modifier
                    .size(30.sdp)
                    .clickable {
                        context.copyTextToClipboard("")
                        Toast.makeText(
                            context,
                            "$1 ${context.getString(R.string.copy_to_clipboard)}",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
            )

            // This trailing 8 sdp spacer mirrors the one before the icon, so the copy icon has
            // equal space on both sides.
            Spacer(
                modifier = Modifier
                    .width(8.sdp)
            )

        }


    }
}
