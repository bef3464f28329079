package com.dorverel.presentation.user_ui.presentation.banners

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.dorverel.presentation.compose.ui.shared.getSdp

/**
 * Holds the screen's composable lambdas as properties of one object, so each is built once, on
 * first access to the object, and the same instance is returned on every use; recomposition then
 * sees an unchanged lambda rather than a new one. Callers reach entries by their numbered names,
 * so renaming or renumbering one means updating every reference. lambda2 is a getSdp(16) high gap
 * and lambda3 a getSdp(200) high green block; both take a LazyItemScope receiver, so they only fit
 * as lazy list item content.
 */
@Suppress("ktlint:standard:property-naming")
object ComposableSingletonsUserBannersScreen {
    // Start of scope lambda1
    @Suppress("ktlint:standard:function-naming", "unused-private-member")
    internal val lambda1 = UserBannersScreenLambda1
    
    // Start of scope lambda2
    // Composable: Spacer | Style: Height
    @Suppress("ktlint:standard:function-naming")
    internal val lambda2: @Composable LazyItemScope.() -> Unit =
        {
            Spacer(
                modifier = Modifier.height(getSdp(s = 16)),
            )
        }
    
    // Start of scope lambda3
    // Composable: Spacer | Style: Height > Background
    @Suppress("ktlint:standard:function-naming")
    internal val lambda3: @Composable LazyItemScope.() -> Unit =
        {
            Spacer(
                modifier =
                    Modifier
                        .height(getSdp(s = 200))
                        .background(color = Color.Green),
            )
        }
    
    // Start of scope lambda4
    @Suppress("ktlint:standard:function-naming")
    internal val lambda4 =
        UserBannersScreenLambda4
    
    // Start of scope lambda5
    @Suppress("ktlint:standard:function-naming")
    internal val lambda5 =
        UserBannersScreenLambda5
    
    // Start of scope lambda6
    @Suppress("ktlint:standard:function-naming")
    internal val lambda6 =
        UserBannersScreenLambda6
    
    // Start of scope lambda7
    @Suppress("ktlint:standard:function-naming")
    internal val lambda7 =
        UserBannersScreenLambda7
    
    // Start of scope lambda8
    @Suppress("ktlint:standard:function-naming", "unused-private-member")
    internal val lambda8 =
        UserBannersScreenLambda8
    
    // Start of scope lambda9
    @Suppress("ktlint:standard:function-naming")
    internal val lambda9 =
        UserBannersScreenLambda9
    
    // Start of scope lambda10
    @Suppress("ktlint:standard:function-naming", "unused-private-member")
    internal val lambda10 =
        UserBannersScreenLambda10
    
    // Start of scope lambda11
    @Suppress("ktlint:standard:function-naming", "unused-private-member")
    internal val lambda11 =
        UserBannersScreenLambda11
    
    // Start of scope lambda12
    @Suppress("ktlint:standard:function-naming", "unused-private-member")
    internal val lambda12 =
        UserBannersScreenLambda12
    
    // Start of scope lambda13
    @Suppress("ktlint:standard:function-naming")
    internal val lambda13 =
        UserBannersScreenLambda13
    
    // Start of scope lambda14
    @Suppress("ktlint:standard:function-naming", "unused-private-member")
    internal val lambda14 =
        UserBannersScreenLambda14
    
    // Start of scope lambda15
    @Suppress("ktlint:standard:function-naming")
    internal val lambda15 =
        UserBannersScreenLambda15
}
