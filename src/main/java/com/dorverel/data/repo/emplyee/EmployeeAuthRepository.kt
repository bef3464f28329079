/*
 * Signs a branch device in and out of the employee service and keeps the resulting session in
 * shared preferences and in DeskCacheConstants. Login sends the Firebase messaging token, then
 * stores the returned token and place id. Logout and the session check both read that stored place
 * id, so they depend on an earlier login. Each operation runs inside executeUseCase and returns a
 * UseCaseResult.
 */
package com.dorverel.data.repo.emplyee

import com.google.firebase.messaging.FirebaseMessaging
import com.dorverel.app.DeskCacheConstants
import com.dorverel.base.BaseUseCase
import com.dorverel.base.UseCaseResult
import com.dorverel.data.dtos.PlaceLoginBodyDto
import com.dorverel.data.dtos.update_device_token.UpdateDeviceTokenBody
import com.dorverel.data.local.shared_preference.SharedPreferenceManager
import com.dorverel.data.local.shared_preference.UserType
import com.dorverel.data.remote.service.EmployeeService
import com.dorverel.domain.repo.employee.IEmployeeAuthRepository
import javax.inject.Inject
import kotlinx.coroutines.tasks.await

class EmployeeAuthRepository @Inject constructor(
    private val employeeService: EmployeeService,
    private val sharedPreferenceManager: SharedPreferenceManager
) : BaseUseCase(), IEmployeeAuthRepository {

    override suspend fun login(
        branchNumber: Int,
        password: String,
        deviceId: String,
        rememberMe: Boolean
    ): UseCaseResult<Unit> = executeUseCase {
        // The Firebase token is awaited first because the login body needs it; if fetching it
        // fails, the block stops before any request is sent.
        val deviceToken = FirebaseMessaging.getInstance().token.await()

        val dto = PlaceLoginBodyDto(
            branchNumber = branchNumber,
            deviceToken = deviceToken,
            password = password,
            uuid = deviceId
        )

        val response = employeeService.login(dto)

        // The branch number is saved as the username, so login credentials are only stored when
        // rememberMe is set.
        if (rememberMe) {
            sharedPreferenceManager.saveUsernameLogin(username = branchNumber.toString())
            sharedPreferenceManager.savePasswordLogin(password = password)
        }
        // Nothing is saved until the login call has returned, so a failed login leaves the stored
        // session as it was.
        sharedPreferenceManager.saveUserToken(token = response.token)
        sharedPreferenceManager.saveUserType(type = "place")
        sharedPreferenceManager.savePlaceId(id = response.id.toInt())

        DeskCacheConstants.USER_TYPE = UserType.place.toString()
        DeskCacheConstants.USER_TOKEN = response.token
        DeskCacheConstants.PARTNER_PLACE_ID = response.id.toInt()
    }

    override suspend fun logout(): UseCaseResult<Unit> = executeUseCase {
        val body = UpdateDeviceTokenBody(
            deviceToken = "",
            isPlace = 1,
            placeId = sharedPreferenceManager.getPlaceId()
        )

        // This is sent before the stored place id is cleared; if the call throws, the local
        // session stays in place.
        employeeService.updateDeviceToken(body)

        // Saved username and password are kept, so getSavedUsernameAndPasswordLogin still returns
        // them after logout.
        sharedPreferenceManager.clearUserToken()
        sharedPreferenceManager.clearUserType()
        sharedPreferenceManager.clearPlaceId()

        DeskCacheConstants.PARTNER_PLACE_ID = 0
        DeskCacheConstants.USER_TYPE = ""
        DeskCacheConstants.USER_TOKEN = ""
    }

    override suspend fun isSessionActive(deviceId: String): UseCaseResult<Boolean> = executeUseCase {
        val response = employeeService.isSessionActive(
            placeId = sharedPreferenceManager.getPlaceId(),
            uuid = deviceId
        )

        // A null flag counts as an inactive session.
        response.isSessionActive == true
    }

    override suspend fun getSavedUsernameAndPasswordLogin(): UseCaseResult<Pair<String, String>> = executeUseCase {
        val username = sharedPreferenceManager.getUsernameLogin()
        val password = sharedPreferenceManager.getPasswordLogin()
        Pair(username, password)
    }
}
