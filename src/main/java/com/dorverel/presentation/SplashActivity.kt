/*
 * Decides where the app goes at launch: it waits for the view model's update check and shows a
 * blocking update panel when an update is required. Otherwise it loads the stored session into
 * shared globals and routes the user. Routing starts in handleIntent, which reads an app-link path
 * or notification extras, may save an affiliate code, and either opens UserActivity directly or
 * defers to the view model. Two observers close the loop: a finished affiliate-code update calls
 * moveByIntentArguments, and the view model's move signal calls moveToNextScreen, which picks a
 * screen from USER_TYPE. Observers and globals are set up only after the check reports no update
 * needed.
 */
package com.dorverel.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessaging
import com.dorverel.app.Constants
import com.dorverel.app.DeskCacheConstants.AFFILIATE_CODE_KEY
import com.dorverel.app.DeskCacheConstants.APP_LANGUAGE_CODE
import com.dorverel.app.DeskCacheConstants.DEVICE_UUID_KEY
import com.dorverel.app.DeskCacheConstants.FIREBASE_TOKEN
import com.dorverel.app.DeskCacheConstants.LANGUAGE_CODE_AR
import com.dorverel.app.DeskCacheConstants.LANGUAGE_CODE_KEY
import com.dorverel.app.DeskCacheConstants.PARTNER_PLACE_ID
import com.dorverel.app.DeskCacheConstants.PLACE_ID_KEY
import com.dorverel.app.DeskCacheConstants.TOKEN_KEY
import com.dorverel.app.DeskCacheConstants.USER_TOKEN
import com.dorverel.app.DeskCacheConstants.USER_TYPE
import com.dorverel.app.DeskCacheConstants.USER_TYPE_KEY
import com.dorverel.app.DeskCacheConstants.UserType
import com.dorverel.databinding.ActivitySplashBinding
import com.dorverel.presentation.merchant_ui.presentation.MerchantHomeActivity
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.presentation.user_ui.presentation.UserActivity
import com.dorverel.util.SharedPrefManager
import com.dorverel.util.toLogD
import com.dorverel.util.toLogE
import com.dorverel.util.toLogW
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    private lateinit var binding: ActivitySplashBinding

    /**
     * Assigned in onCreate before any other method here runs, so the null-safe calls below find it
     * set.
     */
    private var mSharedManager: SharedPrefManager? = null
    private val splashViewModel: SplashViewModel by viewModels()
    /**
     * Stored user type, read once in onCreate and empty when none is stored; handleIntent and
     * moveByIntentArguments compare it with the UserType names, so an empty value matches neither
     * user nor guest.
     */
    private lateinit var userType: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mSharedManager = SharedPrefManager(this)
        userType = mSharedManager?.getStringFromSharedPrederances(USER_TYPE_KEY, "")?:""
        if (userType == UserType.user.name)
            // Only signed-in users report whether notifications are enabled on this device.
            splashViewModel.updateNotificationStatue(NotificationManagerCompat.from(this).areNotificationsEnabled())
        // The pair carries (check finished, update required); nothing happens until the first is
        // true, and a required update stops here with only the update panel shown.
        splashViewModel.checkUpdateState.observe(this){
            if (it.first){
                if (it.second){
                    changeUpdateAppVisibility(true)
                }else{
                    updateToken()
                    initData()
                    handleIntent()
                    observeUpdateAfCodeState()
                    observeMoveToNextScreen()
                }
            }
        }
        // The update button listener is attached whatever the check result, so it works once the
        // panel appears.
        initAction()
    }

    private fun handleIntent(){
        toLogD( "handleIntent called")
        try {
            intent.data?.let { uri->
                if (uri.pathSegments.isNotEmpty()){
                    // Get the last path segment from the incoming intent data
                    val lastPathSegment = if (uri.pathSegments.size > 2) uri.pathSegments.lastOrNull() else null // Get the last path segment
                    // The last segment is saved as the affiliate code only when the path holds more
                    // than a type and an id: "/place/12/AB" stores "AB", and "/place/12" stores nothing.
                    lastPathSegment?.let { afCode ->
                        // Store the affiliate code in SharedPreferences
                        mSharedManager?.addStringToSharedPrederances(AFFILIATE_CODE_KEY, afCode)
                        toLogW("afCode: $afCode saved")
                        // user is login
                        if (userType == UserType.user.name) {
                            // Signed-in users first have the code applied by the view model;
                            // routing resumes in observeUpdateAfCodeState once it reports true.
                            splashViewModel.updateActiveAffiliateCode()
                        } else if (userType == UserType.guest.name) {
                            moveByIntentArguments()
                        } else {
                            // Other stored types, such as partner, place or none, skip link
                            // routing.
                            splashViewModel.updateMoveToNextScreen()
                        }
                    } ?: moveByIntentArguments()
                }else{
                    splashViewModel.updateMoveToNextScreen()
                }
            }?:run {
                toLogE("handle intent data from notification")
               // With no link data the launch is treated as coming from a notification, which
               // carries the place id as an int extra; -1 marks it missing.
               val placeId = intent.getIntExtra("place_id",-1)
               val offerId = intent.getIntExtra("offer_id",-1)
               if (placeId != -1){
                   val intent = Intent(this@SplashActivity, UserActivity::class.java)
                   intent.putExtra("placeId", placeId)
                   finish()
                   startActivity(intent)
               }else{
                   splashViewModel.updateMoveToNextScreen()
               }
            }
        }catch (e:Exception){
            // Any failure while reading the link falls back to normal routing, so a bad link still
            // leads to the next screen.
            toLogE(e.toString())
            splashViewModel.updateMoveToNextScreen()
        }
    }

    /**
     * Parses a query-style referrer extra into a map: "type=place&id=12&code=AB" yields code "AB",
     * which is saved as the affiliate code; a missing code key passes null to the save call.
     */
    private fun getReferrerData() {
        intent.getStringExtra("referrer")?.let {referrer ->
            val referrerParams = referrer.split("&").associate { param ->
                val (key, value) = param.split("=")
                key to value
            }
            val type = referrerParams["type"]
            val id = referrerParams["id"]
            val code = referrerParams["code"]
            mSharedManager?.addStringToSharedPrederances(AFFILIATE_CODE_KEY,code)
            toLogD("Type: $type, ID: $id, Code: $code")
        }
    }

    /**
     * Routes an app link for users and guests: the first path segment is the type, the second the
     * numeric id, and a third or later segment is the affiliate code. "/place/12/AB" opens
     * UserActivity with placeId 12 and afCode "AB"; a non-numeric id becomes -1. Offers open only
     * for signed-in users; guests, unknown types and other user types go to the next screen.
     */
    private fun moveByIntentArguments(){
        if (userType == UserType.user.name || userType == UserType.guest.name) {
            // AppLinks
            try {
                intent.data?.let {
                    if (it.pathSegments.isNotEmpty()) {
                        val type = it.pathSegments.firstOrNull()
                        // A single-segment path such as "/place" throws here and is caught below,
                        // which moves to the next screen.
                        val realId = it.pathSegments[1]
                        val afCode = if (it.pathSegments.size > 2) it.pathSegments.lastOrNull() else null
                        toLogW(it.pathSegments.toString())
                        toLogW(type.toString())
                        toLogW(realId.toString())
                        if (type != null && realId != null) {
                            if (type == "place") {
                                val intent = Intent(this@SplashActivity, UserActivity::class.java)
                                intent.putExtra("placeId", realId.toIntOrNull()?: -1)
                                intent.putExtra("afCode", afCode)
                                finish()
                                startActivity(intent)
                            } else if (type == "offer") {
                                if (userType == UserType.user.name) {
                                    val intent =
                                        Intent(this@SplashActivity, UserActivity::class.java)
                                    intent.putExtra("offerId", realId.toIntOrNull()?: -1)
                                    intent.putExtra("afCode", afCode)
                                    finish()
                                    startActivity(intent)
                                }else{
                                    splashViewModel.updateMoveToNextScreen()
                                }
                            }else{
                                splashViewModel.updateMoveToNextScreen()
                            }
                        }
                    }
                }?:run {
                    splashViewModel.updateMoveToNextScreen()
                }
            }catch (e:Exception){
                toLogE(e.toString())
                splashViewModel.updateMoveToNextScreen()
            }
        }else{
            splashViewModel.updateMoveToNextScreen()
        }
    }

    /**
     * Fills the global token from preferences only when it is still null or empty.
     */
    private fun updateToken() {
        try {
            if(USER_TOKEN.isNullOrEmpty()){
                USER_TOKEN = mSharedManager?.getStringFromSharedPrederances(TOKEN_KEY,"")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Chooses the home screen from the global USER_TYPE, compared without regard to case.
     */
    private fun moveToNextScreen(){
        if (USER_TYPE.equals(UserType.user.toString(), ignoreCase = true)) {
            finish()
            startActivity(Intent(this, UserActivity::class.java))
        } else if (USER_TYPE.equals(UserType.partner.toString(), ignoreCase = true)) {
            val merchantIntent = Intent(this, MerchantHomeActivity::class.java)
            // Partners with a stored token start on the merchant home route; without one the
            // activity gets no start destination extra.
            if (!USER_TOKEN.isNullOrBlank() && (USER_TOKEN?.length
                    ?: 0) > 0
            )
                merchantIntent.putExtra(
                    "startDestination",
                    MerchantNavigationScreen.MerchantHomeScreen.route
                )
            // The flags start MerchantHomeActivity in a new task and close activities above an
            // existing instance of it.
            merchantIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            finish()
            startActivity(merchantIntent)
        } else if (USER_TYPE.equals(UserType.place.toString(), ignoreCase = true)) {
            val merchantIntent = Intent(this, MerchantHomeActivity::class.java)
            merchantIntent.putExtra(
                "startDestination",
                MerchantNavigationScreen.MerchantPlaceHomeScreen.route
            )
            merchantIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                // The stored place id defaults to "0"; a value that is not an integer throws, is
                // logged, and leaves PARTNER_PLACE_ID unchanged.
                val userPlaceId =
                    mSharedManager?.getStringFromSharedPrederances(PLACE_ID_KEY, "0")?.toInt()
                PARTNER_PLACE_ID = userPlaceId?: 0
            } catch (e: Exception) {
                toLogE(e.toString())
            }
            finish()
            startActivity(merchantIntent)
        } else {
            // Any other type, including empty, opens UserActivity with a true extra keyed by the
            // current USER_TYPE value.
            val intent = Intent(this, UserActivity::class.java)
            intent.putExtra(USER_TYPE,true)
            finish()
            startActivity(intent)
        }
    }


    /**
     * Copies the stored token, user type and language into the shared globals, with the language
     * defaulting to LANGUAGE_CODE_AR.
     */
    private fun initData() {
        USER_TOKEN = mSharedManager?.getStringFromSharedPrederances(TOKEN_KEY,"")
        USER_TYPE = mSharedManager?.getStringFromSharedPrederances(USER_TYPE_KEY,"")
        APP_LANGUAGE_CODE = mSharedManager?.getStringFromSharedPrederances(
            LANGUAGE_CODE_KEY, LANGUAGE_CODE_AR)
        // A device UUID is generated only when none or a blank one is stored, so later launches
        // reuse the same id.
        if(mSharedManager?.getStringFromSharedPrederances(DEVICE_UUID_KEY,"").isNullOrBlank()){
            mSharedManager?.addStringToSharedPrederances(DEVICE_UUID_KEY, UUID.randomUUID().toString())
        }
        // Read back after the possible write so the global matches what is persisted.
        Constants.device_uuid = mSharedManager?.getStringFromSharedPrederances(DEVICE_UUID_KEY,"")!!

        // The messaging token arrives asynchronously and is stored only on success, so it may
        // still be unset when the next screen starts.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful){
                FIREBASE_TOKEN = task.result
                println("AKL/TOKEN:2 received")
            }
        }
    }

    private fun initAction(){
        // Opens the store listing through the market scheme; if that launch throws, for example
        // because no app handles it, the catch opens the web listing instead.
        binding.updateAppViewLayout.updateNowButton.setOnClickListener {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.app")))
            } catch (e: Exception) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")
                    )
                )
            }
        }
    }

    /**
     * Shows or hides the update panel; errors from the view are printed and ignored.
     */
    private fun changeUpdateAppVisibility(show:Boolean){
        try {
            binding.updateAppView.visibility = if (show) View.VISIBLE else View.GONE
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun initializeViewModel() {
    }

    /**
     * Registered only after the update check; true continues link routing after the affiliate code
     * update, false does nothing, and null throws because of the !!.
     */
    private fun observeUpdateAfCodeState() {
        splashViewModel.updateActiveAffiliateCodeState.observe(this) { isFinished ->
            when (isFinished!!) {
                true -> moveByIntentArguments()
                else -> {}
            }
        }
    }

    /**
     * This observer is the only caller of moveToNextScreen; false is ignored and null throws
     * because of the !!.
     */
    private fun observeMoveToNextScreen() {
        splashViewModel.moveToNextScreenCondition.observe(this) { shouldMove ->
            when (shouldMove!!) {
                true -> moveToNextScreen()
                else -> {}
            }
        }
    }


}
