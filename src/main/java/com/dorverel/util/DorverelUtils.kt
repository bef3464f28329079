package com.dorverel.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.LocaleListCompat
import com.dorverel.R
import com.dorverel.app.DeskCacheConstants
import com.dorverel.presentation.LoginDialougActivity
import com.dorverel.presentation.SplashActivity
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.merchant_ui.presentation.MerchantHomeActivity
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import java.util.HashMap
import java.util.Locale

/**
    Opens a WhatsApp conversation with the app's WhatsApp number using an intent.
    It creates an intent with the action "android.intent.action.VIEW" and sets the data to the URL that initiates the WhatsApp conversation.
    The function then starts the intent using the context from which it's called.

 */
fun Context.sendToDorverelWhatsApp() {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse("https://api.whatsapp.com/send?phone=+15550100123")
    startActivity(intent)
}

 /*  Checks if the user is a guest based on the USER_TYPE constant.
   Returns a Boolean indicating whether the user is a guest or not.
   */
fun isUserGuest():Boolean{
    // The comparison ignores case, so "Guest" and "GUEST" both count as guest.
    return (DeskCacheConstants.USER_TYPE.equals(DeskCacheConstants.UserType.guest.toString(),true))
}


 /*  Returns an API error message as a string.
   If uiMessage is not provided or is an empty string, returns the value of the error_occurred resource string.
    */
fun apiErrorMessage(
    apiError: String,
    context: Context,
    uiMessage: String = ""
): String {
    // An empty uiMessage falls back to the generic string. A message made only of spaces is not
    // empty, so it is returned as is.
    return uiMessage.ifEmpty {
        context.getString(R.string.error_occurred)
    }
}

 /*  Shows the login dialog by starting the LoginDialougActivity.
    */
fun Context.showLoginDialog(){
    val intent = Intent(this, LoginDialougActivity::class.java)
    startActivity(intent)

}


 /* Changes the app language based on the current default locale language.
   Sends a change language event to the log.
   Sets the application locale using AppCompatDelegate.setApplicationLocales.
    */
fun changeAppLanguage(context: Context) {
    // Only "ar" switches to English. Any other default language, including English, switches to
    // Arabic.
    val currentAppLanguage = Locale.getDefault().language
    val langToChange = if (currentAppLanguage == "ar") "en" else "ar"
    // The analytics event is sent before the new locale is applied.
    createChangeLanguageEvent(context, langToChange)
    val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags(langToChange)
    AppCompatDelegate.setApplicationLocales(appLocale)

}

 /*  Builds the event values with the new language name.
    Calls sendChangeLanguageEvent to send the event.*/
private fun createChangeLanguageEvent(context: Context, langToChange: String) {
    val hm: HashMap<String, Any> = HashMap()
    hm["Language Name"] = langToChange
    sendChangeLanguageEvent(context, "Language Selected", hm)
}

 /* Sends a change language event.
    Logs the event using Flyer and the custom log.
     */
private fun sendChangeLanguageEvent(context: Context, eventName: String, eventValues: HashMap<String, Any>) {
    context.logFlyerEvent(eventName, eventValues)
    eventValues.customLog(eventName)
}

 /*  Toggles the app language between Arabic and English by updating the system resources configuration,
   then restarts the merchant home screen or the splash screen.
    */
fun changeLanguage(activity: Activity) {
    val langToChange: String = if (DeskCacheConstants.APP_LANGUAGE_CODE == DeskCacheConstants.LANGUAGE_CODE_EN) DeskCacheConstants.LANGUAGE_CODE_AR else DeskCacheConstants.LANGUAGE_CODE_EN
    if (DeskCacheConstants.APP_LANGUAGE_CODE == langToChange) {
        return
    }
    // Any stored code other than the Arabic one switches to Arabic.
    DeskCacheConstants.APP_LANGUAGE_CODE = if (DeskCacheConstants.APP_LANGUAGE_CODE == DeskCacheConstants.LANGUAGE_CODE_AR) DeskCacheConstants.LANGUAGE_CODE_EN else DeskCacheConstants.LANGUAGE_CODE_AR
    val myLocale = Locale(DeskCacheConstants.APP_LANGUAGE_CODE)
    // This changes the system Resources configuration, not the activity's own. The activity is
    // restarted below so that screens load strings in the new locale.
    val res = Resources.getSystem()
    val dm = res.displayMetrics
    val conf = res.configuration
    conf.locale = myLocale
    res.updateConfiguration(conf, dm)
    // The merchant home is relaunched directly, with its start destination set to the home route.
    // Every other screen restarts through SplashActivity.
    if (activity is MerchantHomeActivity) {
        val refresh = Intent(activity, MerchantHomeActivity::class.java)
        refresh.putExtra("startDestination", MerchantNavigationScreen.MerchantHomeScreen.route)
        // finish() only requests the close, so the activity can still start its replacement on the
        // next line.
        activity?.finish()
        activity?.startActivity(refresh)
    } else {
        val refresh = Intent(activity, SplashActivity::class.java)
        activity?.finish()
        activity?.startActivity(refresh)
    }
}


 /*   Represents a UI component that displays a label with text and an optional star icon.
    Used to show different types of labels with customized colors.
 */
@Composable
fun Label(
    modifier:Modifier,
    text:String,
    textColor:Color,
    background:Color,
    isRateLabel:Boolean = false,
    starSize:Dp= 20.dp,
    horizontalPadding: Dp = SMALL_MARGIN,

) {
    // Clipping before the background rounds the background's corners. Padding comes after it, so
    // the colour also covers the padded area.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(6.dp))
            .background(background)
            .padding(horizontal = horizontalPadding, vertical = 2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // When isRateLabel is set, the star is drawn before the text, at the start of the row.
        if(isRateLabel){
            Image(
                painter = painterResource(id = R.drawable.ic_star),
                contentDescription = "",
                modifier = Modifier.size(starSize, starSize)
            )
        }
        Text(
            text = text,
            color = textColor,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            textAlign = TextAlign.Start
        )
    }

}


/**
    Launches an intent to the Google Play Store to rate the app.
 */
fun Context.rateDorverelAppOnStore(){
    // If no app can handle the store URL, startActivity throws. The exception is logged instead of
    // crashing.
    try{
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=com.example.app")
            )
        )
    }catch (ex:Exception){
        ex.toString().toLogE()
    }

}


/**
Applies a shimmering effect to a composable.
*/
fun Modifier.shimmerEffect(): Modifier = composed {
    // Size starts at zero, so on the first frame the gradient has no width and does not move. The
    // real size arrives from onGloballyPositioned, and the animation bounds then grow to match.
    var size by remember {
        mutableStateOf(IntSize.Zero)
    }
    val transition = rememberInfiniteTransition(label = "")
    // The band sweeps from -2 widths to +2 widths in 1000 ms and then restarts. For a 300 px box,
    // startOffsetX runs from -600 to 600, so the band spends part of each cycle off-screen on both
    // sides.
    val startOffsetX by transition.animateFloat(
        initialValue = -2 * size.width.toFloat(),
        targetValue = 2 * size.width.toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(1000)
        ), label = ""
    )
    // The gradient is one box-width wide and runs diagonally from top-left to bottom-right of the
    // band.
    background(
        brush = Brush.linearGradient(
            listOf(
                Color.LightGray,
                Color.DarkGray.copy(alpha = 0.5f),
                Color.LightGray
            ),
            start = Offset(startOffsetX, 0f),
            end = Offset(startOffsetX + size.width.toFloat(), size.height.toFloat())
        )
    ).onGloballyPositioned {
        size = it.size
    }
}

@Composable
fun BoxShimmer(modifier: Modifier) {
    // The caller's padding and clip come before the shimmer in the chain, so the shimmer fills
    // only the area inside the padding, with rounded corners. Padding therefore works as an outer
    // margin: a 150.dp box with MEDIUM_MARGIN on both sides shimmers across 150.dp minus twice
    // MEDIUM_MARGIN.
    Box(
        modifier
            .shimmerEffect()
    )
}


/* Shimmer placeholder layout for the offer details screen. */
@Composable
fun OfferDetailsShimmer(){
    Column(modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        BoxShimmer(
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp)
                .padding(start = SMALL_MARGIN, end = SMALL_MARGIN, bottom = SMALL_MARGIN)
                .clip(shape = RoundedCornerShape(10.dp))
        )
        BoxShimmer(Modifier
            .width(150.dp)
            .height(30.dp)
            .padding(start = MEDIUM_MARGIN, end = MEDIUM_MARGIN)
            .clip(shape = RoundedCornerShape(10.dp)))

        Spacer(modifier = Modifier.height(SMALL_MARGIN))

        BoxShimmer(Modifier
            .width(200.dp)
            .height(30.dp)
            .padding(start = MEDIUM_MARGIN, end = MEDIUM_MARGIN)

            .clip(shape = RoundedCornerShape(10.dp)))

        Spacer(modifier = Modifier.height(MEDIUM_MARGIN))

        BoxShimmer(Modifier
            .fillMaxWidth(0.4f)
            .height(30.dp).padding(start = SMALL_MARGIN, bottom = SMALL_MARGIN)
            .clip(shape = RoundedCornerShape(10.dp)))

        // Three equal 60.dp rows, each with the same side and bottom spacing.
        for (i in 1..3){
            BoxShimmer(Modifier
                .fillMaxWidth()
                .height(60.dp)
                .padding(start = SMALL_MARGIN, end = SMALL_MARGIN, bottom = SMALL_MARGIN)
                .clip(shape = RoundedCornerShape(10.dp)))
        }

        Spacer(modifier = Modifier.height(LARGE_MARGIN))

        BoxShimmer(Modifier.fillMaxWidth(0.4f).height(30.dp).padding(start = SMALL_MARGIN, bottom = SMALL_MARGIN).clip(shape = RoundedCornerShape(10.dp)))
        BoxShimmer(Modifier.fillMaxWidth(0.3f).height(25.dp).padding(start = SMALL_MARGIN, bottom = SMALL_MARGIN).clip(shape = RoundedCornerShape(10.dp)))
        BoxShimmer(Modifier.fillMaxWidth(0.25f).height(25.dp).padding(start = SMALL_MARGIN, bottom = SMALL_MARGIN).clip(shape = RoundedCornerShape(10.dp)))
        BoxShimmer(Modifier.fillMaxWidth().height(50.dp).padding(start = SMALL_MARGIN, end = SMALL_MARGIN).clip(shape = RoundedCornerShape(10.dp)))



    }

}
