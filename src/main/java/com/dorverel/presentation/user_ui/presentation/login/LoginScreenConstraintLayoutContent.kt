/*
 * Builds the login screen as a single ConstraintLayout and then overlays the result of the current
 * login attempt on top of it. Each child is placed by anchoring it to a sibling's reference, so
 * the views form chains: top circle to WhatsApp, WhatsApp and title to the Facebook circle, then
 * Facebook, the "or" text, dividers, email, password, forget and login button. Because of these
 * chains, moving one view shifts everything anchored below it. Field text and login progress are
 * read from LoginScreenUiState, and most user actions reach LoginScreenDelegate through handler
 * factories such as backClick and emailChanged. The screen only reads state and forwards events,
 * and each new uiState recomposes it.
 */
package com.dorverel.presentation.user_ui.presentation.login

import android.app.Activity
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.DorverelActionButton
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.shared.DorverelProgressIndicator
import com.dorverel.presentation.compose.ui.theme.yellow

/**
 * The gsc client is used only to build the Google sign-in contract, and activity is used only to
 * close the screen on system back.
 */
@Composable
private fun LoginScreenConstraintLayoutContent(
    gsc: GoogleSignInClient,
    uiState: LoginScreenUiState,
    delegate: LoginScreenDelegate,
    activity: Activity
) {

    // The context is captured once and is then used both for string lookups and for the handler
    // factories that need it (WhatsApp, Facebook, login, auth result).
    val context = LocalContext.current

    // Every child below must be constrained with constrainAs against a reference from createRefs;
    // a child with no constraint is placed at the layout's top-left corner.
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {

        // The destructuring of createRefs tops out at 16 components, and this list holds exactly
        // 16 references, so the two remaining ones come from a second call.
        val (
            topCircle,
            whatsApp,
            back,
            loginText,
            googleButton,
            google,
            facebookCircle,
            facebook,
            orText,
            dividerLeft,
            dividerRight,
            email,
            password,
            login,
            dontHaveAccount,
            register
        ) = createRefs()

        // The second createRefs call exists only because the first one already used all 16 slots.
        val (
            question,
            forget
        ) = createRefs()

        // This flag toggles only the password field's masking and icon. It survives recomposition,
        // but because it uses remember rather than rememberSaveable, it resets to false when the
        // activity is recreated.
        var isPasswordShown by remember {
            mutableStateOf(false)
        }

        // This is the on-screen back button, a 40 dp translucent black circle. It calls the
        // delegate through backClick, whereas the system back gesture is handled separately by the
        // BackHandler further down.
        Box(
            modifier = Modifier
                .constrainAs(back, backConstraint)
                .size(40.dp)
                .clip(CircleShape)
                .background(Color.Black.copy(alpha = 0.5f), CircleShape)
                .clickable(onClick = backClick(delegate)),
            contentAlignment = Alignment.Center
        ) {
            // ArrowBackIosNew always points left, so in right-to-left layouts it is rotated 180°
            // to point toward the start edge.
            if (LocalLayoutDirection.current == LayoutDirection.Ltr)
                Icon(
                    imageVector = Icons.Filled.ArrowBackIosNew,
                    contentDescription = null,
                    tint = Color.White
                )
            else
                Icon(
                    imageVector = Icons.Filled.ArrowBackIosNew,
                    contentDescription = null,
                    tint = Color.White,
                    modifier = Modifier.rotate(180f)
                )
        }

        // Every decorative circle (top, Google and Facebook) shares this 50 dp size, so the icons
        // centred on them line up.
        val circleSize = 50.dp

        Circle(
            modifier = Modifier
                .constrainAs(topCircle, topCircleConstraint)
                .size(circleSize)
        )

        // This Circle is referenced as google and only serves as the backdrop the Google image is
        // anchored to. It is positioned relative to the back button and the title.
        Circle(
            modifier = Modifier
                .constrainAs(
                    google,
                    bottomCircleConstraint(back, loginText)
                )
                .size(circleSize)
        )


        //region google

        val authResultLauncher = rememberLauncherForActivityResult(
            contract = AuthResultContract(gsc),
            authResultCallback(context, delegate)
        )

        // The launcher is created once and reused across recompositions. googleClick builds the
        // click handler from it, and the sign-in result returns through authResultCallback to the
        // delegate.
        Image(
            painter = painterResource(id = R.drawable.ic_google),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(googleButton, google.googleConstraint)
                .clickable(onClick = googleClick(authResultLauncher))
        )

        //endregion


        //region what's app

        Image(painter = painterResource(id = R.drawable.ic_whats_app_yellow),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(whatsApp, topCircle.whatsAppConstraint)
                .clickable(onClick = whatsAppClick(context))
        )

        //endregion


        //region login

        Text(
            text = context.getString(R.string.login),
            modifier = Modifier.constrainAs(loginText, loginTextConstraint),
            color = Color.Gray,
            fontSize = 22.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )

        //endregion


        //region facebook

        Circle(
            modifier = Modifier
                .constrainAs(
                    facebookCircle,
                    blueCircleConstraint(whatsApp, loginText)
                )
                .size(circleSize),
            iconRes = R.drawable.ic_circle_blue
        )

        // The Facebook image is anchored to the blue circle rather than to the layout, so it
        // follows wherever that circle is placed.
        Image(painter = painterResource(id = R.drawable.ic_facebook_white),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(
                    facebook,
                    facebookCircle.facebookConstraint
                )
                .clickable(
                    onClick = facebookClick(context)
                )
        )

        // The "or" text is the anchor for both dividers and, through dividerLeft, for the whole
        // input section below.
        Text(
            text = context.getString(R.string.or),
            modifier = Modifier.constrainAs(
                orText,
                facebook.facebookTextConstraint
            ),
            color = Color.Gray,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )

        // The two dividers take 40% of the width each, so together they fill 80% of the row around
        // the "or" text.
        HorizontalDivider(
            modifier = Modifier
                .constrainAs(dividerLeft, orText.dividerConstraint)
                .fillMaxWidth(.4f),
            thickness = 1.dp,
            color = Color.Gray
        )

        HorizontalDivider(
            modifier = Modifier
                .constrainAs(dividerRight, orText.divider2Constraint)
                .fillMaxWidth(.4f),
            thickness = 1.dp,
            color = Color.Gray
        )

        //endregion


        //region inputs

        val inputContainerModifier = Modifier
            .constrainAs(
                email,
                dividerLeft.emailConstraint
            )
            .fillMaxWidth(.8f)
            .border(width = 1.dp, color = Color.Gray, shape = RoundedCornerShape(5.dp))

        // The field shows uiState.usernameState and sends each edit through emailChanged, so
        // typing only appears once the delegate updates that state.
        OutlinedTextField(
            value = uiState.usernameState,
            onValueChange = emailChanged(delegate),
            modifier = inputContainerModifier,
            shape = RoundedCornerShape(5.dp),
            textStyle = TextStyle(color = Color.Gray, fontWeight = FontWeight.Bold),
            placeholder = {
                Text(
                    text = context.getString(R.string.email) + "*",
                    color = Color.Gray,
                    fontFamily = FontFamily(Font(R.font.bahij_bold))
                )
            },
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Email),
            maxLines = 1
        )

        // The password field is anchored under the email field and matches its 80% width and 5 dp
        // rounded border.
        OutlinedTextField(
            value = uiState.passwordState,
            onValueChange = passwordChanged(delegate),
            modifier = Modifier
                .constrainAs(
                    password,
                    email.passwordConstraint
                )
                .fillMaxWidth(.8f)
                .border(width = 1.dp, color = Color.Gray, shape = RoundedCornerShape(5.dp)),
            shape = RoundedCornerShape(5.dp),
            textStyle = TextStyle(color = Color.Gray, fontWeight = FontWeight.Bold),
            visualTransformation = if (isPasswordShown)
                VisualTransformation.None
            else
                PasswordVisualTransformation('*'),
            placeholder = {
                Text(
                    text = context.getString(R.string.password) + "*",
                    color = Color.Gray,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                )
            },
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Password),
            trailingIcon = {
                IconButton(onClick = {
                    isPasswordShown = !isPasswordShown
                }) {
                    // The icon shows the action a tap will perform: VisibilityOff while the
                    // password is visible, and Visibility while it is masked with '*'.
                    Icon(
                        imageVector = if (isPasswordShown)
                            Icons.Default.VisibilityOff
                        else Icons.Default.Visibility,
                        contentDescription = null,
                        tint = Color.Gray
                    )
                }
            },
            maxLines = 1
        )

        //endregion


        //region forget

        Text(
            text = context.getString(R.string.forget),
            modifier = Modifier
                .constrainAs(forget, password.forgetConstraint)
                .clickable(onClick = forgetClick(delegate)),
            color = yellow,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )

        //endregion


        //region login button

        DorverelActionButton(
            modifier = Modifier
                .constrainAs(
                    login,
                    forget.loginButtonConstraint
                )
                .fillMaxWidth(.8f),
            color = Color.White,
            text = context.getString(R.string.login),
            onClick = { loginClick(context, uiState, delegate) },
            isEnabled = uiState.loginState !is FormState.Fetching,
            style = DorverelButtonStyle.Secondary
        )

        //endregion


        //region having trouble

        Text(
            text = "؟",
            modifier = Modifier.constrainAs(question, questionConstraint),
            color = Color.Gray,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
        )


        // Both this text and the register link are anchored to the literal "؟" question text, not
        // to the login button.
        Text(
            text = context.getString(R.string.dont_have_account),
            modifier = Modifier.constrainAs(
                dontHaveAccount,
                question.registerConstraint
            ),
            color = Color.Gray,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )

        // This link takes the brand yellow colour to mark it as tappable, and tapping it forwards
        // to the delegate through registerClick.
        Text(
            text = context.getString(R.string.register_from_here),
            modifier = Modifier
                .constrainAs(
                    register,
                    question.registerLinkConstraint
                )
                .clickable(onClick = registerClick(delegate)),
            color = yellow,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )

        //endregion


        //region back handler

        BackHandler {
            // The system back action closes the whole activity instead of going through the
            // delegate the way the on-screen back button does.
            activity.finish()
        }

        //endregion

        //region handle login result

        when (uiState.loginState) {
            is FormState.Success -> Unit

            is FormState.Error -> {
                // The toast is raised directly during composition whenever the state is Error.
                Toast.makeText(
                    context,
                    (uiState.loginState as FormState.Error).message,
                    Toast.LENGTH_SHORT
                ).show()
                // Resetting right after the toast hands control back to the delegate. If the state
                // stayed Error, every later recomposition would show the toast again.
                delegate.resetErrorState()
            }

            is FormState.Fetching -> {
                // The overlay is declared last, so it draws above every earlier child. With
                // fillMaxSize and no constraint, it covers the whole layout while the login
                // request is running, and the login button is also disabled during this time.
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = Color.Black.copy(alpha = 0.5f)
                ) {
                    // This column centres the progress indicator both horizontally and vertically
                    // inside the dimmed overlay.
                    Column(
                        modifier = Modifier
                            .fillMaxSize(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Center
                    ) {
                        // The spinner stays visible only while loginState is Fetching; any other
                        // state removes the overlay on the next recomposition.
                        DorverelProgressIndicator()
                    }
                }
            }

            else -> Unit

        }

        //endregion

    }

}
