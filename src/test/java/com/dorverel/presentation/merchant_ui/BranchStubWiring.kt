package com.dorverel.presentation.merchant_ui

import com.dorverel.data.remote.firebase.RealtimeDatabase
import com.dorverel.data.repo.emplyee.EmployeeAuthRepository
import com.dorverel.data.repo.emplyee.EmployeeHomeRepository
import com.dorverel.domain.usecase.check_version.CheckVersionUC
import com.dorverel.domain.usecase.employee_uc.auth.IsSessionActiveUC
import com.dorverel.domain.usecase.employee_uc.auth.PlaceLogoutUC
import com.dorverel.domain.usecase.employee_uc.home.GetCurrentOrdersUC
import com.dorverel.domain.usecase.employee_uc.home.GetPlaceCurrentOrderFirebaseUC
import com.dorverel.domain.usecase.employee_uc.home.GetPlaceCurrentOrdersCountUC
import com.dorverel.domain.usecase.employee_uc.home.GetPlaceDateUC
import com.dorverel.domain.usecase.employee_uc.home.GetPlaceReceivingOrdersStatusUC
import com.dorverel.domain.usecase.employee_uc.home.GetPreviousOrdersUC
import com.dorverel.domain.usecase.employee_uc.home.GetRejectedOrdersUC
import com.dorverel.domain.usecase.employee_uc.home.UpdateOrderStatusUC
import com.dorverel.presentation.merchant_ui.presentation.place.place_home.PlaceHomeScreenVM
import com.dorverel.presentation.user_ui.UserStubWiring
import com.google.firebase.database.FirebaseDatabase

/** Test wiring for the branch (place) view models: a branch 1001 signed in on UserStubWiring's server (the version check
 *  goes through its user repository), and the branch repositories made as di makes them. */
class BranchStubWiring(val user: UserStubWiring = UserStubWiring()) {
    val w = user.base.signInBranch()
    val homeRepo = EmployeeHomeRepository(w.employeeService, w.prefs, RealtimeDatabase(FirebaseDatabase.getInstance().reference))
    val authRepo = EmployeeAuthRepository(w.employeeService, w.prefs)

    fun placeHomeVM() = PlaceHomeScreenVM(
        GetPlaceDateUC(homeRepo), PlaceLogoutUC(authRepo), GetPreviousOrdersUC(homeRepo), GetCurrentOrdersUC(homeRepo),
        UpdateOrderStatusUC(homeRepo), GetPlaceCurrentOrdersCountUC(homeRepo), GetPlaceCurrentOrderFirebaseUC(homeRepo),
        IsSessionActiveUC(authRepo), GetRejectedOrdersUC(homeRepo), CheckVersionUC(user.userRepository),
        GetPlaceReceivingOrdersStatusUC(homeRepo), user.app, w.args()
    )
}
