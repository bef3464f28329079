package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FileUpload
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorverel.presentation.compose.ui.theme.primary

// Image picker input: a bordered, clickable card with a title, the image count with an
// upload icon, and an optional error message below it.
@Composable
fun ImagePickerInput(
    modifier: Modifier = Modifier,
    title: String,
    isError: Boolean,
    errorMessage: String,
    count: Int,
    clickable: () -> Unit
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(4.dp)
    ) {

        // The caller's modifier applies to this card, not to the outer Column, and comes before
        // clickable, so caller padding lies outside the tap area.
        Surface(
            modifier = modifier.clickable { clickable() },
            shape = RoundedCornerShape(5.dp),
            color = Color.White,
            contentColor = primary,
            shadowElevation = 2.dp,
            border = BorderStroke(width = 1.dp, color = primary)
        ) {

            // SpaceBetween pins the title to the start and the count group to the end.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = title,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelSmall
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top
                ) {
                    // The count is shown as is, with no plural form, so 3 renders as "(3) " plus
                    // the image string.
                    Text(
                        text = "($count) ${stringResource(com.dorverel.R.string.image)}",
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.labelSmall
                    )
                    // A null description marks the icon as decorative for accessibility. The count
                    // text beside it carries the meaning.
                    Icon(
                        imageVector = Icons.Filled.FileUpload,
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = primary
                    )
                }
            }
        }
        // The error text sits below the card, outside its click area. When isError is false,
        // errorMessage is ignored.
        if (isError) {
            Text(
                text = errorMessage,
                color = Color.Red,
                style = MaterialTheme.typography.labelSmall
            )
        }

    }

}
