/*
 * Draws the centered top app bar for the comments screen, with the place name as the title and a
 * back button that calls onClickBack. Because the class implements the composable function type,
 * an instance can be passed wherever a @Composable () -> Unit slot is expected, such as a Scaffold
 * topBar.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_comments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIos
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorverel.R

internal class EmployeeAllPlaceCommentsTopAppBar(
    private val placeName: String,
    private val onClickBack: () -> Unit
) : @Composable () -> Unit {
    /**
     * The opt-in is needed because CenterAlignedTopAppBar is an experimental Material 3 API.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke() {
        CenterAlignedTopAppBar(
            modifier = Modifier.background(
                color = Color(0xFFf9f9f9)
            ), title = {
                Text(
                    text = placeName, style = TextStyle(
                        fontSize = 18.sp,
                        lineHeight = 30.sp,
                        fontFamily = FontFamily(Font(R.font.bahij_bold)),
                        fontWeight = FontWeight(500),
                        color = Color(0xFF002A58),
                    )
                )
            }, navigationIcon = {
                IconButton(onClick = onClickBack) {
                    // scaleX = -1 mirrors the ArrowBackIos glyph horizontally, so it points the
                    // opposite way from its default drawing.
                    Icon(
                        Icons.Default.ArrowBackIos, null, modifier = Modifier
                            .scale(scaleX = -1f, scaleY = 1f)
                            .padding(start = 16.dp)
                    )
                }

            })
    }
}
