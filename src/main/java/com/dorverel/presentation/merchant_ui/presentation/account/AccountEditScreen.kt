/*
 * Builds the merchant account form that two navigation destinations share, since the edit route
 * and the sign-up route both host the same AccountEditScreen with a Hilt-provided
 * AccountEditScreenVM. AccountEditScreen reads vm.state and passes the lifecycle to the view
 * model. It turns every user action into an AccountEditScreenUiEvent sent to vm.processEvent, and
 * the view model answers through effectFlow with snackbar and navigation effects.
 * AccountEditScreenContent and EditForm only lay out stateless field composables. Each field reads
 * its slice of AccountEditUIState and reports edits upward through callbacks, so form values live
 * in the view model while the password fields keep only their own masking flags.
 */
package com.dorverel.presentation.merchant_ui.presentation.account

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.ObserveLifecycleEvents
import com.dorverel.domain.model.place.CategoryModel
import com.dorverel.presentation.compose.ui.shared.AutoCompleteWidgetExtended
import com.dorverel.presentation.compose.ui.shared.Loading
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.DorverelActionButton
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.shared.DorverelTextField
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.util.EffectHandler
import com.dorverel.util.FileUtils
import com.dorverel.util.navigateSafelyAndClearBack
import com.dorverel.util.navigateUpSafely
import java.io.File
import kotlinx.coroutines.launch

/**
 * Registers the edit destination with the route and arguments defined by MerchantNavigationScreen;
 * inside a navigation composable, hiltViewModel() scopes an AccountEditScreenVM to this back stack
 * entry.
 */
fun NavGraphBuilder.accountEditMerchantScreenRoute() {
    composable(
        route = MerchantNavigationScreen.MerchantAccountEditScreen.route,
        arguments = MerchantNavigationScreen.MerchantAccountEditScreen.arguments,
        content = {
            AccountEditScreen(hiltViewModel())
        }
    )
}

/**
 * Registers the sign-up destination on the very same AccountEditScreen, so any change to the form
 * or its view model affects both flows; only the route and its arguments differ, and this entry
 * gets its own view model instance.
 */
fun NavGraphBuilder.signUpMerchantScreenRoute() {
    composable(
        route = MerchantNavigationScreen.MerchantSignUpScreen.route,
        arguments = MerchantNavigationScreen.MerchantSignUpScreen.arguments,
        content = {
            AccountEditScreen(hiltViewModel())
        }
    )
}

/**
 * Connects the view model to the UI by wiring lifecycle observation and the effect handler, then
 * hands the state and one lambda per event to the stateless content. The default vm argument is
 * used only when a caller passes none; both routes pass their own.
 */
@Composable
private fun AccountEditScreen(
    vm: AccountEditScreenVM = hiltViewModel()
) {

    // Captured during composition because the snackbar effect runs later inside a coroutine, where
    // LocalContext cannot be read.
    val context = LocalContext.current
    // Read afresh on each recomposition and passed straight down; no copy of the form is kept at
    // this level.
    val state = vm.state
    val lifecycleOwner = LocalLifecycleOwner.current
    // Hands the host lifecycle to the view model's ObserveLifecycleEvents extension, so any
    // reaction to lifecycle changes is decided there rather than in this composable.
    vm.ObserveLifecycleEvents(lifecycleOwner.lifecycle)
    // Remembered so the same host survives recompositions; a new host on each pass would lose a
    // snackbar that is currently shown.
    val snackState = remember {
        SnackbarHostState()
    }
    // Bound to this composition, so a pending snackbar coroutine is cancelled when the screen
    // leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Resolved here because stringResource is composable and cannot be called from the coroutine
    // that shows the snackbar.
    val okStr = stringResource(id = R.string.ok_value)

    // Each effect from vm.effectFlow arrives here together with the NavController used by the
    // navigation branches.
    com.dorverel.util.EffectHandler(vm.effectFlow) { effect, navController ->
        when (effect) {
            is CommonUiEffect.ShowSnackBar -> {
                // Launched in the remembered scope because showing a snackbar suspends until it is
                // dismissed, and the effect callback itself must not block.
                coroutineScope.launch {
                    // The snackbar's action label is okStr; once it closes, by the action or the
                    // timeout, ShouldNav tells the view model to leave the form.
                    ShowSnackBarEffect(snackState, effect, context, okStr, vm)()
                }
            }

            is CommonUiEffect.NavigateUp -> {
                // Passes effect.route through to navigateUpSafely, which decides how the up
                // navigation is carried out.
                navController.navigateUpSafely(
                    effect.route
                )
            }


            is CommonUiEffect.NavigateAndClearBackStack -> {
                // Leaves through navigateSafelyAndClearBack with effect.route as the target; how
                // the back stack is cleared is defined by that helper.
                navController.navigateSafelyAndClearBack(
                    to = effect.route,
                )
            }
        }
    }

    // Each lambda wraps its argument in the matching AccountEditScreenUiEvent. OnClickBack,
    // OnCLickRegister and OnIsSaudiChange carry no data, so the view model alone decides, for
    // example, which country follows a tap on the phone prefix.
    AccountEditScreenContent(
        state = state,
        snackBarHostState = snackState,
        onClickBack = {
            vm.processEvent(AccountEditScreenUiEvent.OnClickBack)
        },
        onNameChange = {
            vm.processEvent(AccountEditScreenUiEvent.OnNameChange(it))
        },
        onEmailChange = {
            vm.processEvent(AccountEditScreenUiEvent.OnEmailChange(it))
        },
        onPhoneChange = {
            vm.processEvent(
                AccountEditScreenUiEvent.OnPhoneChange(
                    it
                )
            )
        },
        onPasswordChange = {
            vm.processEvent(AccountEditScreenUiEvent.OnPasswordChange(it))
        },
        onPasswordConfirmationChange = {
            vm.processEvent(AccountEditScreenUiEvent.OnPasswordConfirmationChange(it))
        },
        onLogoUpdate = {
            vm.processEvent(AccountEditScreenUiEvent.OnLogoUpdate(it))
        },
        onCategoryChange = {
            vm.processEvent(AccountEditScreenUiEvent.OnCategoryChange(it))
        },
        onSubCategoryChange = {
            vm.processEvent(AccountEditScreenUiEvent.OnSubCategoryChange(it))
        },
        onLicenseChange = {
            vm.processEvent(AccountEditScreenUiEvent.OnLicenseChange(it))
        },
        onWebsiteChange = {
            vm.processEvent(
                AccountEditScreenUiEvent.OnWebsiteChange(
                    it
                )
            )
        },
        onClickRegister = {
            vm.processEvent(
                AccountEditScreenUiEvent.OnCLickRegister
            )
        },
        onIsSaudiChange = {
            vm.processEvent(
                AccountEditScreenUiEvent.OnIsSaudiChange
            )
        }
    )
}

/**
 * Lays out the scaffold with a top bar whose back arrow calls onClickBack and a snackbar host
 * bound to the shared SnackbarHostState; all fields are delegated to EditForm.
 */
@Composable
private fun AccountEditScreenContent(
    state: AccountEditUIState,
    snackBarHostState: SnackbarHostState,
    onClickBack: () -> Unit,
    onNameChange: (String) -> Unit,
    onEmailChange: (String) -> Unit,
    onPhoneChange: (Pair<String, String>) -> Unit,
    onPasswordChange: (String) -> Unit,
    onPasswordConfirmationChange: (String) -> Unit,
    onLogoUpdate: (File) -> Unit,
    onCategoryChange: (CategoryModel) -> Unit,
    onSubCategoryChange: (CategoryModel) -> Unit,
    onLicenseChange: (String) -> Unit,
    onWebsiteChange: (String) -> Unit,
    onClickRegister: () -> Unit,
    onIsSaudiChange: () -> Unit
) {

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(text = stringResource(id = R.string.edit_account))
                },
                navigationIcon = {
                    IconButton(onClick = { onClickBack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, "")
                    }
                }
            )
        },
        snackbarHost = { SnackbarHost(snackBarHostState) },
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize(),
        ) {

            // The scaffold's inner padding is passed on so the form starts below the top bar
            // instead of underneath it.
            EditForm(
                state,
                paddingValues = it,
                onNameChange = onNameChange,
                onEmailChange = onEmailChange,
                onPhoneChange = onPhoneChange,
                onPasswordChange = onPasswordChange,
                onPasswordConfirmationChange = onPasswordConfirmationChange,
                onLogoUpdate = onLogoUpdate,
                onCategoryChange = onCategoryChange,
                onSubCategoryChange = onSubCategoryChange,
                onLicenseChange = onLicenseChange,
                onWebsiteChange = onWebsiteChange,
                onClickRegister = onClickRegister,
                onIsSaudiChange = onIsSaudiChange
            )
        }
    }
    // Emitted after the Scaffold and driven only by state.isLoading, so the loading indicator does
    // not depend on anything inside the form.
    Loading(state.isLoading)
}


/**
 * Stacks every field in a fixed order in one scrollable column, 16 dp apart, and ends with the
 * save button.
 */
@Composable
private fun EditForm(
    state: AccountEditUIState,
    paddingValues: PaddingValues,
    onNameChange: (String) -> Unit,
    onEmailChange: (String) -> Unit,
    onPhoneChange: (Pair<String, String>) -> Unit,
    onPasswordChange: (String) -> Unit,
    onPasswordConfirmationChange: (String) -> Unit,
    onLogoUpdate: (File) -> Unit,
    onCategoryChange: (CategoryModel) -> Unit,
    onSubCategoryChange: (CategoryModel) -> Unit,
    onLicenseChange: (String) -> Unit,
    onWebsiteChange: (String) -> Unit,
    onClickRegister: () -> Unit,
    onIsSaudiChange: () -> Unit
) {

    // The scaffold padding is applied first and the 16 dp side margins after it, so the two insets
    // add up instead of one replacing the other.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(horizontal = 16.dp),
    ) {

        // verticalScroll comes before fillMaxSize, so the column is measured with unbounded height
        // and grows with its children, letting the long form scroll on small screens.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {


            NameField(state = state, onNameChange)

            EmailField(state = state, onEmailChange)

            PhoneField(state = state, onPhoneChange, onIsSaudiChange)

            PasswordField(state, onPasswordChange, onPasswordConfirmationChange)

            // The preview appears only once state.logo holds a value; while it is null, the picker
            // row below is the only logo control.
            if (state.logo.value != null)
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(130.dp),
                    shape = RoundedCornerShape(5.dp),
                    shadowElevation = 4.dp,
                    border = BorderStroke(width = 1.dp, color = primary),
                ) {
                    // Coil loads whatever state.logo.value holds and crops it to fill the 130 dp
                    // frame.
                    AsyncImage(
                        model = state.logo.value,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                }

            // A picked image reaches the view model as a File; the preview above changes only when
            // the view model puts a new value into state.logo.
            LogoField(onLogoUpdate)

            // Category and subcategory pickers, both fed from lists held in the state.
            CategoryFields(state, onCategoryChange, onSubCategoryChange)

            LicenseField(state = state, onLicenseChange)

            WebsiteField(state, onWebsiteChange)

            // Loading text takes precedence over the error, so an earlier error is hidden while a
            // request runs; when isError is true but error is null, the red line is empty.
            if (state.isLoading) {
                UiText(
                    text = stringResource(id = R.string.loading),
                    color = primary
                )
            } else if (state.isError) {
                UiText(
                    text = state.error ?: "",
                    color = Color.Red
                )
            }

            // Disabled while loading so a second tap cannot start another save; nothing is
            // validated here, since the button only sends OnCLickRegister and leaves the checks to
            // the view model.
            DorverelActionButton(modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = MEDIUM_MARGIN),
                colorStyle = DorverelButtonStyle.Primary,
                enabled = !state.isLoading,
                title = stringResource(id = R.string.save),
                onClick = {
                    onClickRegister()
                })

        }

    }
}

/**
 * Required field for the entity name. Its error text joins the required-item string with the field
 * label, and DorverelTextField decides from state.name.isError whether to show it.
 */
@Composable
private fun NameField(
    state: AccountEditUIState,
    onNameChange: (String) -> Unit
) {
    val name = state.name.value
    val isError = state.name.isError
    DorverelTextField(
        value = name,
        placeHolderAsLabel = true,
        placeHolder = {
            Text(
                stringResource(id = R.string.entity_name),
            )
        },
        onValueChange = onNameChange,
        keyboardOptions = KeyboardOptions.Default.copy(
            autoCorrectEnabled = false,
            keyboardType = KeyboardType.Text
        ),
        isError = isError,
        error = {
            Text(
                text = "${stringResource(id = R.string.required_item)} ${
                    stringResource(
                        id = R.string.entity_name
                    )
                }",
                color = Color.Gray
            )
        },
    )
}

/**
 * Same pattern as the name field, with the email keyboard and autocorrect turned off so the
 * keyboard does not alter typed addresses.
 */
@Composable
private fun EmailField(
    state: AccountEditUIState,
    onEmailChange: (String) -> Unit
) {
    val email = state.email.value
    val isError = state.email.isError
    DorverelTextField(
        value = email,
        onValueChange = onEmailChange,
        placeHolderAsLabel = true,
        placeHolder = {
            Text(
                stringResource(id = R.string.email),
            )
        },
        keyboardOptions = KeyboardOptions.Default.copy(
            autoCorrectEnabled = false,
            keyboardType = KeyboardType.Email
        ),
        isError = isError,
        error = {
            Text(
                text = "${stringResource(id = R.string.required_item)} ${
                    stringResource(
                        id = R.string.email
                    )
                }",
                color = Color.Gray
            )
        },
    )
}

/**
 * Phone input with a tappable country prefix. The state keeps the number as a pair of country code
 * and local digits, and only the second part is edited here.
 */
@Composable
private fun PhoneField(
    state: AccountEditUIState,
    onPhoneChange: (Pair<String, String>) -> Unit,
    onIsSaudiChange: () -> Unit
) {
    val phoneNumber = state.phone.value
    val keyboard = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Phone)
    // Every keystroke sends the whole pair, so the code is stamped again from state.isSaudi each
    // time: typing 5123 with isSaudi true sends ("966", "5123"), and with it false sends ("20",
    // "5123").
    DorverelTextField(
        value = phoneNumber.second,
        onValueChange = {
            // The country code follows the currently selected country
            onPhoneChange(
                (if (state.isSaudi) "966" else "20") to it
            )
        },
        placeHolderAsLabel = true,
        placeHolder = {
            Text(
                stringResource(id = R.string.phone_number)
            )
        },
        keyboardOptions = keyboard,
        isError = state.phone.isError,
        leadingIcon = {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .width(62.dp)
                    .fillMaxHeight()
                    .clickable { onIsSaudiChange() }
            ) {
                // The whole 62 dp row is the click target. The shown prefix and the code sent on
                // input both come from isSaudi, so they stay consistent.
                Text(if (state.isSaudi) "+966" else "+20",)
                Icon(Icons.Filled.ArrowDropDown, contentDescription = "", tint = primary)

            }
        },
        error = {
            Crossfade(targetState = state.isSaudi, label = "") {
                // Crossfade animates between the two hints when the country changes; it is the
                // target value for each frame, not the live state, so each fading frame keeps its
                // own text.
                if (it) {
                    // Hard-coded Arabic hint rather than a string resource, asking the user to
                    // drop a leading 0; it is shown for the 966 prefix whatever the app language.
                    Text(
                        text = "في حال كان رقم الهاتف يبدأ ب0 برجاء حذف ال0 ",
                        color = Color.Red,
                        fontSize = 11.sp
                    )
                } else {
                    // For the other prefix, the usual required-field message is shown in gray at
                    // 12 sp.
                    Text(
                        text = "${stringResource(id = R.string.required_item)} ${
                            stringResource(
                                id = R.string.phone_number
                            )
                        }", color = Color.Gray, fontSize = 12.sp
                    )

                }

            }
        },
    )
}

/**
 * Password and confirmation sit side by side, each taking half the row through weight(0.5f).
 */
@Composable
private fun PasswordField(
    state: AccountEditUIState,
    onPasswordChange: (String) -> Unit,
    onPasswordConfirmationChange: (String) -> Unit
) {
    // Plain remember, not rememberSaveable, so both fields return to masked when the screen is
    // recreated; the flags never reach the view model.
    var valueMasked by remember { mutableStateOf(true) }
    var confirmMasked by remember { mutableStateOf(true) }
    Row(
        Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {

        // While masked, each character is drawn as '*'; the toggle changes only what is displayed,
        // and onPasswordChange always receives the plain text.
        DorverelTextField(value = state.password.value,
            modifier = Modifier.weight(0.5f),
            onValueChange = onPasswordChange,
            placeHolderAsLabel = true,
            placeHolder = {
                Text(
                    stringResource(id = R.string.password),
                )
            },
            error = {
                Text(
                    text = "${stringResource(id = R.string.required_item)} ${
                        stringResource(
                            id = R.string.password
                        )
                    }",
                    color = Color.Gray
                )
            },
            visualTransformation = if (valueMasked) PasswordVisualTransformation('*') else VisualTransformation.None,
            isError = state.password.isError,
            trailingIcon = {
                IconButton(
                    onClick = { valueMasked = !valueMasked },
                    modifier = Modifier.size(width = 18.dp, height = 18.dp),
                    colors = IconButtonDefaults.iconButtonColors(
                        containerColor = Color.Transparent,
                        contentColor = primary
                    )
                ) {
                    // The open-eye icon appears while the text is hidden, inviting a tap to reveal
                    // it.
                    Icon(
                        if (valueMasked) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                        contentDescription = ""
                    )
                }
            })

        // Has its own toggle so each field can be revealed separately; whether the two values
        // match is not checked in this composable.
        DorverelTextField(
            modifier = Modifier.weight(0.5f),
            value = state.passwordConfirmation.value,
            onValueChange = onPasswordConfirmationChange,
            placeHolderAsLabel = true,
            placeHolder = {
                Text(
                    stringResource(id = R.string.password_confirmaiton),
                )
            },
            error = {
                Text(
                    text = "${stringResource(id = R.string.required_item)} ${
                        stringResource(
                            id = R.string.password_confirmaiton
                        )
                    }",
                    color = Color.Gray
                )
            },
            visualTransformation = if (confirmMasked) PasswordVisualTransformation('*') else VisualTransformation.None,
            isError = state.passwordConfirmation.isError,
            trailingIcon = {
                IconButton(
                    onClick = { confirmMasked = !confirmMasked },
                    modifier = Modifier.size(width = 18.dp, height = 18.dp),
                    colors = IconButtonDefaults.iconButtonColors(
                        containerColor = Color.Transparent,
                        contentColor = primary
                    )
                ) {
                    Icon(
                        if (confirmMasked) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                        contentDescription = ""
                    )
                }
            },
        )
    }
}

/**
 * Opens the system photo picker limited to images and hands the chosen picture on as a File.
 */
@Composable
private fun LogoField(
    onLogoUpdate: (File) -> Unit
) {
    val context = LocalContext.current
    // Registered during composition, as the Activity Result API requires, and remembered so the
    // result callback survives recomposition.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.PickVisualMedia(),
        onResult = {
            it?.let {
                // Runs only for a picked Uri, since a cancelled picker returns null; FileUtils
                // turns the content Uri into a File using the context.
                val file = FileUtils.convertUriImageToFile(context, it)
                // When conversion gives null, the pick is dropped without any message and
                // onLogoUpdate is not called.
                file?.let(onLogoUpdate)
            }

        }
    )
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp),
        shape = RoundedCornerShape(5.dp),
        contentColor = Color.White,
        shadowElevation = 4.dp,
        border = BorderStroke(width = 1.dp, color = primary),
    ) {
        Row(
            modifier = Modifier
                .padding(8.dp)
                .fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                stringResource(
                    id = R.string.entity_logo
                ), color = primary, style = MaterialTheme.typography.labelMedium
            )
            // The ImageOnly media type keeps videos out of the picker.
            IconButton(
                onClick = {
                    launcher.launch(
                        PickVisualMediaRequest(
                            mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly
                        )
                    )
                }, modifier = Modifier.size(width = 23.dp, height = 24.dp)
            ) {
                Icon(Icons.Filled.Add, "")
            }
        }
    }
}

/**
 * The number keyboard is only a hint: the value stays a String, so leading zeros are kept and
 * nothing here rejects other characters that are pasted in.
 */
@Composable
private fun LicenseField(
    state: AccountEditUIState,
    onLicenseChange: (String) -> Unit
) {
    val license = state.license.value
    val isError = state.license.isError
    DorverelTextField(
        value = license,
        onValueChange = onLicenseChange,
        placeHolderAsLabel = true,
        placeHolder = {
            Text(
                stringResource(id = R.string.entity_license),
            )
        },
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
        isError = isError,
        error = {
            Text(
                text = "${stringResource(id = R.string.required_item)} ${
                    stringResource(
                        id = R.string.entity_license
                    )
                }",
                color = Color.Gray
            )
        },
    )
}

/**
 * Unlike the other text fields, the error slot uses the optional_item string, and no keyboard
 * options are set, so the default keyboard appears.
 */
@Composable
private fun WebsiteField(
    state: AccountEditUIState,
    onWebsiteChange: (String) -> Unit
) {
    val website = state.website.value
    val isError = state.website.isError
    DorverelTextField(
        value = website,
        onValueChange = onWebsiteChange,
        placeHolderAsLabel = true,
        placeHolder = {
            Text(
                stringResource(id = R.string.entity_website),
            )
        },
        isError = isError,
        error = {
            Text(
                text = "${stringResource(id = R.string.optional_item)} ${
                    stringResource(
                        id = R.string.entity_website
                    )
                }",
                color = Color.Gray
            )
        },
    )
}

/**
 * Two pickers, one for category and one for subcategory. Each lists its own items from the state
 * and shows the chosen name, or the label followed by an asterisk when nothing is chosen.
 */
@Composable
private fun CategoryFields(
    state: AccountEditUIState,
    onCategoryChange: (CategoryModel) -> Unit,
    onSubCategoryChange: (CategoryModel) -> Unit
) {
    // A pick goes straight to onCategoryChange; which entries the second picker offers depends on
    // what the view model then puts into state.subCategories.
    AutoCompleteWidgetExtended(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp),
        listHeight = 130.dp,
        text = {
            Text(
                text = state.category.value?.name ?: (stringResource(
                    id = R.string.entity_category
                ) + " *")
            )
        },
        onPicked = onCategoryChange,
        isError = state.category.isError,
        error = {
            Text(
                stringResource(
                    id = R.string.entity_category
                )
            )
        },
        onItem = { item ->
            Text(text = item.name)
        },
        items = state.categories
    )
    // Lists state.subCategories as they stand, so while that list is empty there is nothing to
    // choose.
    AutoCompleteWidgetExtended(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp),
        listHeight = 130.dp,
        text = {
            Text(
                text = state.subCategory.value?.name ?: (stringResource(
                    id = R.string.entity_sub_category
                ) + " *")
            )
        },
        onPicked = onSubCategoryChange,
        isError = state.subCategory.isError,
        error = {
            Text(
                stringResource(
                    id = R.string.entity_sub_category
                )
            )
        },
        onItem = { item ->
            Text(text = item.name)
        },
        items = state.subCategories
    )
}
