/*
 * Renders the branch login screen: a scaffold with a back button and a snackbar host around a form
 * with branch-number and password fields. Each field edit sends both current values to
 * delegate.onUpdate, and the button calls delegate.onLogin. Results come back as
 * uiState.formState, which both composables react to. On Error, a snackbar appears and the form
 * shows red error text. On Success, the form saves the token, user type and a merchant model and
 * calls navigateToHome, while the screen shows a success snackbar and calls onBack when it closes;
 * while Fetching, a half-transparent overlay dims the form.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.old_place_login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.HideSource
import androidx.compose.material.icons.sharp.RemoveRedEye
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.dorverel.app.DeskCacheConstants
import com.dorverel.data.dtos.PlaceLoginResponseDto
import com.dorverel.data.dtos.UserDataModel
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.compose.ui.shared.DorverelActionButton
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.shared.DorverelTextField
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.util.SharedPrefManager
import com.dorverel.R

import kotlinx.coroutines.launch

/**
 * The opt-in is needed because TopAppBar is experimental in Material3; the screen itself only
 * turns formState changes into snackbars and hosts the form.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlaceLoginScreen(
    uiState: PlaceLoginUIState,
    delegate: PlaceLoginScreenDelegate
) {
    // Snackbars run in this composition-scoped coroutine, not in the effect's own coroutine. A
    // later formState change restarts the effect but does not cancel a snackbar that is already
    // showing.
    val scope = rememberCoroutineScope()
    // The host is remembered so the same snackbar queue survives recompositions.
    val snackbarHostState = remember { SnackbarHostState() }

    // The strings are resolved here because stringResource is composable and cannot be called
    // inside the launched coroutine.
    val loginErrorString = stringResource(id = R.string.invalid_form)
    val loginFailedString = stringResource(id = R.string.place_login_failed)
    val loginSuccessString = stringResource(id = R.string.place_login_success)
    val okString = stringResource(id = R.string.ok_value)

    // Keyed on formState, this block reruns only when the state changes to a value that is not
    // equal to the previous one. Setting the same state again shows no new snackbar.
    LaunchedEffect(uiState.formState) {
        // Validation or API error
        if (uiState.formState is FormState.Error) {
            // Code 0 selects the invalid-form message; any other code, for example 401, selects
            // the login-failed message.
            val errorCode = (uiState.formState as FormState.Error).code
            scope.launch {
                snackbarHostState.showSnackbar(
                    message = if (errorCode == 0) loginErrorString else loginFailedString,
                    actionLabel = okString
                )
            }
        }

        // Success
        if (uiState.formState is FormState.Success<*>) {
            scope.launch {
                // showSnackbar suspends until the snackbar is dismissed, times out (Short) or has
                // its OK action pressed.
                val result = snackbarHostState.showSnackbar(
                    message = loginSuccessString,
                    actionLabel = okString,
                    duration = SnackbarDuration.Short
                )
                // These two results are the only values SnackbarResult has, so onBack runs
                // whenever the success snackbar ends without the coroutine being cancelled.
                if (result == SnackbarResult.ActionPerformed || result == SnackbarResult.Dismissed) {
                    delegate.onBack()
                }
            }
        }
    }

    // The content lambda's padding (it) is passed on to the form so the fields sit below the top
    // bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = {
                        delegate.onBack()
                    }) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        }
    ) {
        // Box stacks its children, so the overlay declared after the form is drawn on top of it.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            PlaceLoginForm(uiState, it, delegate)

            // Only the Fetching state adds the 50% black overlay; every other state leaves the
            // form undimmed.
            if (uiState.formState == FormState.Fetching) {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = Color.Black.copy(alpha = 0.5f)
                ) {}
            }
        }
    }
}

/**
 * PlaceLoginForm shows the two fields, a status text chosen by formState, and the login button. In
 * the Success branch it also saves the session and triggers navigation.
 */
@Composable
fun PlaceLoginForm(
    uiState: PlaceLoginUIState,
    paddingValues: PaddingValues,
    delegate: PlaceLoginScreenDelegate
) {
    // The visibility toggle is local UI state, starts hidden, and resets when the form leaves
    // composition.
    var passwordHidden: Boolean by remember { mutableStateOf(true) }
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 32.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Input is parsed with toIntOrNull, so "12a" or an empty field becomes null and the
            // field then shows "". The red error style appears only once a field is both invalid
            // and dirty.
            DorverelTextField(
                value = uiState.branchNumber.value?.toString() ?: "",
                onValueChange = { input -> delegate.onUpdate(input.toIntOrNull(), uiState.password.value) },
                placeHolder = { Text(text = stringResource(id = R.string.place_branch_number)) },
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
                isError = uiState.branchNumber.isError && uiState.branchNumber.isDirty,
                singleLine = true
            )

            // The current branch number is passed unchanged with each password edit, because
            // onUpdate always takes both values.
            DorverelTextField(
                value = uiState.password.value ?: "",
                onValueChange = { input -> delegate.onUpdate(uiState.branchNumber.value, input) },
                placeHolder = { Text(text = stringResource(id = R.string.password)) },
                keyboardType = KeyboardType.Password,
                isError = uiState.password.isError && uiState.password.isDirty,
                singleLine = true,
                visualTransformation =
                if (passwordHidden)
                    PasswordVisualTransformation('*')
                else
                    VisualTransformation.None,

                trailingIcon = {
                    IconButton(
                        modifier = Modifier.size(18.dp),
                        colors = IconButtonDefaults.iconButtonColors(
                            containerColor = Color.Transparent,
                            contentColor = primary
                        ),
                        onClick = { passwordHidden = !passwordHidden }
                    ) {
                        // The eye icon shows while the password is masked with '*'; HideSource
                        // shows while it is visible.
                        Icon(
                            imageVector = if (passwordHidden)
                                Icons.Sharp.RemoveRedEye
                            else
                                Icons.Filled.HideSource,
                            contentDescription = null,
                            tint = primary
                        )
                    }
                }
            )

            // Idle and any other FormState subtype add no status text.
            when (val formState = uiState.formState) {
                FormState.Idle -> {}

                FormState.Fetching -> {
                    Text(text = stringResource(R.string.place_signing_in))
                }

                is FormState.Success<*> -> {
                    // The Success payload is read as the login response DTO to get its token and
                    // id.
                    val loginResponse = formState.data as PlaceLoginResponseDto
                    Text(text = stringResource(R.string.place_login_success), color = Color.Green)
                    // These writes run in the composition of the Success branch. They store the
                    // token and the place user type in shared preferences.
                    SharedPrefManager(context).addStringToSharedPrederances(DeskCacheConstants.TOKEN_KEY, loginResponse.token)
                    SharedPrefManager(context).addStringToSharedPrederances(
                        DeskCacheConstants.USER_TYPE_KEY,
                        DeskCacheConstants.UserType.place.toString()
                    )
                    // The same user type and token are also set on the static DeskCacheConstants
                    // fields.
                    DeskCacheConstants.USER_TYPE = DeskCacheConstants.UserType.place.toString()
                    //PLACE ID LOGIN DATA
                    DeskCacheConstants.USER_TOKEN = loginResponse.token
                    // Builds a merchant model from the login id.
                    SharedPrefManager(context).saveMerchantModel(
                        UserDataModel(
                            id = loginResponse.id.toInt()
                        )
                    )
                    // Keyed on formState, navigateToHome runs once for each Success value, not on
                    // every recomposition.
                    LaunchedEffect(formState) {
                        delegate.navigateToHome()
                    }
                }

                is FormState.Error -> {
                    // Code 0 means incomplete input and shows only a generic message. Any other
                    // code shows the failure text followed by the message carried in the error.
                    if (formState.code == 0) {
                        Text(
                            text = stringResource(R.string.login_data_not_complete),
                            color = Color.Red
                        )
                    } else {
                        Text(text = stringResource(R.string.place_login_failed), color = Color.Red)
                        Text(text = formState.message, color = Color.Red)
                    }
                }

                else -> {}
            }

            // The button only calls delegate.onLogin; the outcome returns through
            // uiState.formState.
            DorverelActionButton(
                modifier = Modifier.fillMaxWidth(),
                colorStyle = DorverelButtonStyle.Primary,
                title = stringResource(id = R.string.place_login),
                onClick = { delegate.onLogin() }
            )
        }
    }
}
