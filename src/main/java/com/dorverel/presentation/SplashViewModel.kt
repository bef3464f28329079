/*
 * Runs the splash-screen startup work: on construction, one coroutine fetches the current
 * location, then updates the device token, then checks the version, in that order. Results reach
 * the screen through three LiveData flags, each starting false, which coroutines in viewModelScope
 * set. The screen starts the affiliate-code and notification updates, which only log their
 * outcome, except that the affiliate call also raises its flag.
 */
package com.dorverel.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorverel.base.UseCaseResult
import com.dorverel.domain.usecase.UpdateDeviceTokenUC
import com.dorverel.domain.usecase.check_version.CheckVersionUC
import com.dorverel.domain.usecase.location_uc.GetCurrentLocationUC
import com.dorverel.domain.usecase.user_uc.NotificationStatusUC
import com.dorverel.domain.usecase.user_uc.UpdateActiveAffiliateCodeUC
import com.dorverel.util.toLogD
import com.dorverel.util.toLogE
import javax.inject.Inject
import kotlinx.coroutines.launch

class SplashViewModel @Inject constructor(
    private val updateActiveAffiliateCodeUC: UpdateActiveAffiliateCodeUC,
    private val notificationStatusUC: NotificationStatusUC,
    private val checkVersionUC: CheckVersionUC,
    private val updateDeviceTokenUC: UpdateDeviceTokenUC,
    private val getCurrentLocationUC: GetCurrentLocationUC
) : ViewModel() {

    /**
     * The first value becomes true once the version check succeeds, and the second carries the
     * Boolean that checkVersionUC returns. It stays (false, false) if the check fails.
     */
    lateinit var checkUpdateState: MutableLiveData<kotlin.Pair<Boolean, Boolean>>
        private set
    lateinit var updateActiveAffiliateCodeState: MutableLiveData<Boolean>
        private set
    lateinit var moveToNextScreenCondition: MutableLiveData<Boolean>
        private set

    init {
        updateDeviceTokenAndCheckVersion()
        checkUpdateState = MutableLiveData(Pair(false, false))
        updateActiveAffiliateCodeState = MutableLiveData(false)
        moveToNextScreenCondition = MutableLiveData(false)
    }

    fun updateActiveAffiliateCode() {
        viewModelScope.launch {
            when (val result = updateActiveAffiliateCodeUC()) {
                is UseCaseResult.Success -> {
                    toLogD("updateActiveAffiliateCode Success")
                }

                is UseCaseResult.Error -> {
                    toLogE("updateActiveAffiliateCode Error: ${result.message}")
                }
            }
            // This is set to true after both success and error, so observers go on even when the
            // affiliate update fails.
            updateActiveAffiliateCodeState.value = true

        }
    }

    fun updateMoveToNextScreen() {
        viewModelScope.launch {
            moveToNextScreenCondition.value = true
        }
    }

    /**
     * Only logs the result and changes no LiveData, so the screen gets no signal of success or
     * failure.
     */
    fun updateNotificationStatue(status: Boolean) {
        viewModelScope.launch {
            when (val result = notificationStatusUC(status)) {
                is UseCaseResult.Success -> {
                    toLogD("updateNotificationStatue Success")
                }

                is UseCaseResult.Error -> {
                    toLogE("updateNotificationStatue Error: ${result.message}")
                }
            }

        }
    }

    private suspend fun updateDeviceToken() {
        updateDeviceTokenUC()
    }

    private suspend fun getCurrentLocation() {
        getCurrentLocationUC()
    }

    private fun updateDeviceTokenAndCheckVersion() {
        viewModelScope.launch {
            // Each call returns before the next starts, so the version check runs only after the
            // location and token calls finish. Their results are ignored.
            getCurrentLocation()
            updateDeviceToken()
            when (val result = checkVersionUC()) {
                is UseCaseResult.Success -> {
                    toLogD("checkVersion Success: ${result.data}")
                    checkUpdateState.value = Pair(true, result.data)
                }

                is UseCaseResult.Error -> {
                    // On error, checkUpdateState keeps its last value, so observers see no change.
                    toLogE("checkVersion Error: ${result.message}")
                }
            }

        }
    }
}
