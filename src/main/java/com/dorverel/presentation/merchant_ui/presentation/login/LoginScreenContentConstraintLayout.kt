/*
 * Builds the login form inside a ConstraintLayout scope. The form has a WhatsApp badge, a back
 * button, a title, username and password fields, a forgot-password link, a remember-me row, a
 * login button, a create-account row and a state handler. Each run resets the scope, creates
 * eleven references and attaches each child through `constrainAs` with a constraint block. Every
 * block that captures another reference, and every click wrapper around a callback, is cached in
 * the composer's slot table and rebuilt only when its key changes. Field values come from
 * `uiState`, plus a remembered password-hidden flag. A final `SideEffect` built from `scope`,
 * `start`, `end` and `channel` runs after each committed composition.
 */
package com.dorverel.presentation.merchant_ui.presentation.login

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CheckboxKt
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.CommonUIKt
import com.dorverel.presentation.compose.ui.shared.ShakingState
import com.dorverel.presentation.compose.ui.shared.ShakingStateKt
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.theme.ColorKt
import com.dorverel.presentation.compose.ui.theme.DimensionsKt

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.channels.Channel

/**
 * Composable content lambda of arity two (composer, change flags). The constructor values are the
 * state it captures: `contentTracker` and `compositionSource` are written at the start of each
 * run, `start`, `end` and `channel` are used only by the closing side effect, and `dirty` supplies
 * change flags that are forwarded to child calls.
 */
@Suppress("UNCHECKED_CAST")
class `LoginScreenKt$LoginScreenContent$$inlined$ConstraintLayout$1`(
    val contentTracker: MutableState<Unit>,
    val compositionSource: Ref<CompositionSource>,
    val scope: ConstraintLayoutScope,
    val channel: Channel<Unit>,
    val start: MutableState<Any?>,
    val end: MutableState<Any?>,
    val onClickOpenWhatsApp: Function0<Unit>,
    val dirty: Int,
    val onClickBack: Function0<Unit>,
    val shakeState: ShakingState,
    val uiState: LoginUIState,
    val onUsernameChange: Function1<String, Unit>,
    val onPasswordChange: Function1<String, Unit>,
    val onClickForgetPassword: Function0<Unit>,
    val onClickLogin: Function0<Unit>,
    val onClickRememberMe: Function0<Unit>,
    val onClickCreateAccount: Function0<Unit>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Runs on each composition or recomposition of the layout content and emits every child in a
     * fixed order. The slot-table lookups pair with emitted calls by position, so reordering,
     * adding or removing a step changes which cached value each `rememberedValue` call returns.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ComposerKt.sourceInformation(composer, "C381@17480L14,383@17562L681,383@17551L692:ConstraintLayout.kt#fysre8")
        // When `changed` shows that the caller has no new inputs and the composer allows skipping,
        // the whole group is skipped and the UI from the previous run stays as it is.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Tracing happens only while a trace is active. This start must stay paired with the
        // `traceEventEnd` at the bottom of the method.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                -74958949, changed, -1,
                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)"
            )
        }
        // Writes to `contentTracker` on every run, so code that reads this state can observe that
        // the content was recomposed.
        this.contentTracker.value = Unit
        // Only the first run moves the source from `Unknown` to `Content`. Any other value is left
        // untouched.
        if (this.compositionSource.value == CompositionSource.Unknown) {
            this.compositionSource.value = CompositionSource.Content
        }
        // `reset` must come before `createRefs`. It resets the scope's reference bookkeeping, so
        // each recomposition gets back the same references. Those stable references are what keep
        // the `composer.changed(ref)` checks below false, so the cached constraint blocks are
        // reused.
        this.scope.reset()
        // The eleven destructured references are used in composable order. `uiStateRef` belongs to
        // the state handler, and it is also the anchor for the create-account row.
        val createRefs = this.scope.createRefs()
        val whatsAppBackgroundRef = createRefs.component1()
        val whatsAppIconRef = createRefs.component2()
        val backRef = createRefs.component3()
        val titleRef = createRefs.component4()
        val usernameRef = createRefs.component5()
        val passwordRef = createRefs.component6()
        val forgotPasswordRef = createRefs.component7()
        val loginButtonRef = createRefs.component8()
        val createAccountRef = createRefs.component9()
        val uiStateRef = createRefs.component10()
        val rememberMeRef = createRefs.component11()

        // Password starts hidden; the trailing icon toggles this state
        ComposerKt.sourceInformationMarkerStart(composer, -492369756, "CC(remember):Composables.kt#9igjgp")
        // `rememberedValue` returns `Composer.Empty` only the first time this slot is reached. So
        // the flag starts as `true` (hidden) once, and the same state object is reused afterwards,
        // which lets the trailing-icon toggle survive recomposition.
        var passwordHidden = composer.rememberedValue()
        if (passwordHidden === Composer.Empty) {
            passwordHidden = mutableStateOf(true)
            composer.updateRememberedValue(passwordHidden)
        }
        ComposerKt.sourceInformationMarkerEnd(composer)
        val passwordHiddenState = passwordHidden as MutableState<Boolean>

        // The white circular 50dp badge is drawn with `ContentScale.None`, so the painter keeps
        // its own size. Its constraint block is a shared `INSTANCE` that captures no reference, so
        // it is not cached.
        val whatsAppBackground = PainterResources_androidKt.painterResource(R.drawable.ellipse_icon_whatsapp, composer, 0)
        ImageKt.Image(
            whatsAppBackground, null,
            this.scope.constrainAs(
                Modifier.clip(CircleShape).background(Color(0xFFFFFFFF)).size(50.dp),
                whatsAppBackgroundRef,
                `LoginScreenKt$LoginScreenContent$1$1`.INSTANCE as (ConstrainScope) -> Unit
            ),
            null, ContentScale.None, 0.0f, null, composer, 24632, 104
        )

        val whatsAppIcon = PainterResources_androidKt.painterResource(R.drawable.ic_whatsapp_login, composer, 0)
        val whatsAppIconModifier = Modifier.clip(CircleShape).size(40.dp).background(Color(0xFFFFFFFF))
        // The icon's constraint block captures `whatsAppBackgroundRef`, so it is cached keyed on
        // that reference. Because `reset` keeps the references stable, the block is normally built
        // once and then reused.
        ComposerKt.sourceInformationMarkerStart(composer, 1157296644, "CC(remember)P(1):Composables.kt#9igjgp")
        val whatsAppIconRefChanged = composer.changed(whatsAppBackgroundRef)
        var whatsAppIconConstraints = composer.rememberedValue()
        if (whatsAppIconRefChanged || whatsAppIconConstraints === Composer.Empty) {
            whatsAppIconConstraints = `LoginScreenKt$LoginScreenContent$1$2$1`(whatsAppBackgroundRef)
            composer.updateRememberedValue(whatsAppIconConstraints)
        }
        ComposerKt.sourceInformationMarkerEnd(composer)
        // The icon modifier clips to a circle, then sizes to 40dp, then paints white. Because the
        // background comes after the clip, the white fill also stays inside the circle.
        val constrainedWhatsAppIcon = this.scope.constrainAs(
            whatsAppIconModifier, whatsAppIconRef, whatsAppIconConstraints as (ConstrainScope) -> Unit
        )
        ComposerKt.sourceInformationMarkerStart(composer, 1157296644, "CC(remember)P(1):Composables.kt#9igjgp")
        // The wrapper around `onClickOpenWhatsApp` is rebuilt only when the caller passes a
        // different callback, which keeps the `clickable` modifier stable across recompositions.
        val openWhatsAppChanged = composer.changed(this.onClickOpenWhatsApp)
        var openWhatsApp = composer.rememberedValue()
        if (openWhatsAppChanged || openWhatsApp === Composer.Empty) {
            openWhatsApp = `LoginScreenKt$LoginScreenContent$1$3$1`(this.onClickOpenWhatsApp)
            composer.updateRememberedValue(openWhatsApp)
        }
        ComposerKt.sourceInformationMarkerEnd(composer)
        // `FillBounds` stretches the icon to the full 40dp box. `clickable` is chained after
        // `constrainAs`, so the tap target is exactly the constrained icon.
        ImageKt.Image(
            whatsAppIcon, null,
            constrainedWhatsAppIcon.clickable(onClick = openWhatsApp as () -> Unit),
            null, ContentScale.FillBounds, 0.0f, null, composer, 24632, 104
        )

        // The back button also uses a shared constraint `INSTANCE` with no captured reference.
        val backModifier = this.scope.constrainAs(
            Modifier, backRef, `LoginScreenKt$LoginScreenContent$1$4`.INSTANCE as (ConstrainScope) -> Unit
        )
        // `onClickBack` is passed directly rather than through a cached wrapper. The icon content
        // comes from the shared `getLambda_2$app_release` lambda.
        IconButtonKt.IconButton(
            this.onClickBack, backModifier, false, null, null,
            `ComposableSingletons$LoginScreenKt`.INSTANCE.`getLambda_2$app_release`(), composer,
            this.dirty shr 6 and 0xe or 0x30000, 28
        )

        // The title reads the same `R.string.login` resource that is later used as the login
        // button label.
        val loginTitle = StringResources_androidKt.stringResource(R.string.login, composer, 0)
        val titleStyle = TextStyle(
            color = Color(0xFF002A58),
            fontSize = 24.sp,
            fontWeight = FontWeight(500),
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            lineHeight = 30.sp
        )
        // The title's constraint block is cached keyed on `whatsAppBackgroundRef`, the badge it is
        // built from.
        ComposerKt.sourceInformationMarkerStart(composer, 1157296644, "CC(remember)P(1):Composables.kt#9igjgp")
        val titleRefChanged = composer.changed(whatsAppBackgroundRef)
        var titleConstraints = composer.rememberedValue()
        if (titleRefChanged || titleConstraints === Composer.Empty) {
            titleConstraints = `LoginScreenKt$LoginScreenContent$1$5$1`(whatsAppBackgroundRef)
            composer.updateRememberedValue(titleConstraints)
        }
        ComposerKt.sourceInformationMarkerEnd(composer)
        TextKt.Text__4IGK_g(
            loginTitle, this.scope.constrainAs(Modifier, titleRef, titleConstraints as (ConstrainScope) -> Unit),
            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65532
        )

        // The username and password fields both wrap their modifiers with the same `shakeState`,
        // so a single shake request moves both fields together.
        val usernameShakable = ShakingStateKt.shakable(Modifier, this.shakeState)
        ComposerKt.sourceInformationMarkerStart(composer, 1157296644, "CC(remember)P(1):Composables.kt#9igjgp")
        // From here each constraint block is built from the reference of the element placed before
        // it: title → username → password → forgot-password → remember-me → login button → state
        // handler → create-account. Changing one reference rebuilds only the block keyed on it.
        val usernameRefChanged = composer.changed(titleRef)
        var usernameConstraints = composer.rememberedValue()
        if (usernameRefChanged || usernameConstraints === Composer.Empty) {
            usernameConstraints = `LoginScreenKt$LoginScreenContent$1$6$1`(titleRef)
            composer.updateRememberedValue(usernameConstraints)
        }
        ComposerKt.sourceInformationMarkerEnd(composer)
        // Padding is chained after `constrainAs`, so the horizontal margin is applied inside the
        // bounds that the constraints give the field.
        val usernameModifier = this.scope.constrainAs(
            usernameShakable, usernameRef, usernameConstraints as (ConstrainScope) -> Unit
        ).padding(horizontal = DimensionsKt.getCUSTOM_MARGIN())
        // The value is cast to `String`. Any other type stored in `username.value` fails here with
        // a `ClassCastException`.
        val username = this.uiState.username.value as String
        val usernameStyle = TextStyle(
            color = Color(0xFF002A58),
            fontSize = 14.sp,
            fontWeight = FontWeight(500),
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            lineHeight = 20.sp
        )
        // Uses an email keyboard with auto-correct turned off, so typed usernames are not altered.
        val usernameKeyboard = KeyboardOptions.Default.copy(autoCorrect = false, keyboardType = KeyboardType.Email)
        // The field's `isError` flag is read on each run, so a change in error state shows on the
        // next recomposition.
        val usernameError = this.uiState.username.isError
        CommonUIKt.DorverelTextField_xoKqUc0(
            usernameModifier, username, this.onUsernameChange, null,
            `ComposableSingletons$LoginScreenKt`.INSTANCE.`getLambda_3$app_release`(), false, false, usernameStyle,
            usernameKeyboard, null, false, 0, 0, null, null, null, null, null, usernameError, 0, 0, false, 0L,
            `ComposableSingletons$LoginScreenKt`.INSTANCE.`getLambda_4$app_release`(), null, null, composer,
            this.dirty shr 15 and 0x380 or 0x6000, 0, 3072, 58457704
        )

        // The password field uses the same shake state and the same padding-after-constraints
        // order as the username field.
        val passwordShakable = ShakingStateKt.shakable(Modifier, this.shakeState)
        ComposerKt.sourceInformationMarkerStart(composer, 1157296644, "CC(remember)P(1):Composables.kt#9igjgp")
        val passwordRefChanged = composer.changed(usernameRef)
        var passwordConstraints = composer.rememberedValue()
        if (passwordRefChanged || passwordConstraints === Composer.Empty) {
            passwordConstraints = `LoginScreenKt$LoginScreenContent$1$7$1`(usernameRef)
            composer.updateRememberedValue(passwordConstraints)
        }
        ComposerKt.sourceInformationMarkerEnd(composer)
        val passwordModifier = this.scope.constrainAs(
            passwordShakable, passwordRef, passwordConstraints as (ConstrainScope) -> Unit
        ).padding(horizontal = DimensionsKt.getCUSTOM_MARGIN())
        // The same cast rule applies to `password.value`: it must hold a `String`.
        val password = this.uiState.password.value as String
        val passwordKeyboard = KeyboardOptions.Default.copy(autoCorrect = false, keyboardType = KeyboardType.Password)
        val passwordStyle = TextStyle(
            color = Color(0xFF002A58),
            fontSize = 14.sp,
            fontWeight = FontWeight(500),
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            lineHeight = 20.sp
        )
        // While hidden, each character is displayed as `*`, so a value of "abc" shows as "***".
        // When shown, the text is displayed unchanged. Only the display changes; the string passed
        // to `onPasswordChange` is the real input.
        val passwordTransformation = if (passwordHiddenState.value) {
            PasswordVisualTransformation('*')
        } else {
            VisualTransformation.None
        }
        val passwordError = this.uiState.password.isError
        // The trailing icon is a composable lambda built from `$1$8` with `passwordHiddenState`,
        // so the remembered flag read above is handed to that lambda. `composableLambda` keeps one
        // instance for this slot across recompositions.
        CommonUIKt.DorverelTextField_xoKqUc0(
            passwordModifier, password, this.onPasswordChange, null,
            `ComposableSingletons$LoginScreenKt`.INSTANCE.`getLambda_5$app_release`(), false, false, passwordStyle,
            passwordKeyboard, null, false, 0, 0, passwordTransformation, null,
            ComposableLambdaKt.composableLambda(
                composer, -1000532956, true, `LoginScreenKt$LoginScreenContent$1$8`(passwordHiddenState)
            ) as Function2<Composer, Int, Unit>,
            null, null, passwordError, 0, 0, false, 0L,
            `ComposableSingletons$LoginScreenKt`.INSTANCE.`getLambda_6$app_release`(), null, null, composer,
            this.dirty shr 18 and 0x380 or 0x6000, 196608, 3072, 58416744
        )

        // The forgot-password link uses a 12sp style with a 30sp line height.
        val forgotPassword = StringResources_androidKt.stringResource(R.string.forgot_password, composer, 0)
        val forgotPasswordStyle = TextStyle(
            color = Color(0xFF002A58),
            fontSize = 12.sp,
            fontWeight = FontWeight(500),
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            lineHeight = 30.sp
        )
        // The link's constraint block is cached keyed on `passwordRef`, which places the link in
        // relation to the password field.
        ComposerKt.sourceInformationMarkerStart(composer, 1157296644, "CC(remember)P(1):Composables.kt#9igjgp")
        val forgotPasswordRefChanged = composer.changed(passwordRef)
        var forgotPasswordConstraints = composer.rememberedValue()
        if (forgotPasswordRefChanged || forgotPasswordConstraints === Composer.Empty) {
            forgotPasswordConstraints = `LoginScreenKt$LoginScreenContent$1$9$1`(passwordRef)
            composer.updateRememberedValue(forgotPasswordConstraints)
        }
        ComposerKt.sourceInformationMarkerEnd(composer)
        val forgotPasswordModifier = this.scope.constrainAs(
            Modifier, forgotPasswordRef, forgotPasswordConstraints as (ConstrainScope) -> Unit
        )
        ComposerKt.sourceInformationMarkerStart(composer, 1157296644, "CC(remember)P(1):Composables.kt#9igjgp")
        // The same cached-wrapper rule applies to `onClickForgetPassword`: a new wrapper is built
        // only when the callback identity changes.
        val forgetPasswordChanged = composer.changed(this.onClickForgetPassword)
        var forgetPassword = composer.rememberedValue()
        if (forgetPasswordChanged || forgetPassword === Composer.Empty) {
            forgetPassword = `LoginScreenKt$LoginScreenContent$1$10$1`(this.onClickForgetPassword)
            composer.updateRememberedValue(forgetPassword)
        }
        ComposerKt.sourceInformationMarkerEnd(composer)
        TextKt.Text__4IGK_g(
            forgotPassword, forgotPasswordModifier.clickable(onClick = forgetPassword as () -> Unit),
            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, forgotPasswordStyle, composer, 0, 0, 65532
        )

        // The remember-me row's constraint block is keyed on `forgotPasswordRef`.
        ComposerKt.sourceInformationMarkerStart(composer, 1157296644, "CC(remember)P(1):Composables.kt#9igjgp")
        val rememberMeRefChanged = composer.changed(forgotPasswordRef)
        var rememberMeConstraints = composer.rememberedValue()
        if (rememberMeRefChanged || rememberMeConstraints === Composer.Empty) {
            rememberMeConstraints = `LoginScreenKt$LoginScreenContent$1$11$1`(forgotPasswordRef)
            composer.updateRememberedValue(rememberMeConstraints)
        }
        ComposerKt.sourceInformationMarkerEnd(composer)
        val rememberMeModifier = this.scope.constrainAs(
            Modifier, rememberMeRef, rememberMeConstraints as (ConstrainScope) -> Unit
        )

        // Remember-me row: checkbox followed by its label
        ComposerKt.sourceInformationMarkerStart(composer, 693286680, "CC(Row)P(2,1,3)99@5018L58,100@5081L130:Row.kt#2w3rfo")
        // The remember-me row uses a horizontal layout that packs its children at the start and
        // centers them vertically.
        val rememberMeRowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
        ComposerKt.sourceInformationMarkerStart(composer, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh")
        // The key hash, composition locals and materialized modifier are read before the node is
        // emitted, because each of them is written into that node below.
        val rememberMeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
        val rememberMeLocals = composer.currentCompositionLocalMap
        val rememberMeMaterialized = ComposedModifierKt.materializeModifier(composer, rememberMeModifier)
        val rememberMeConstructor = ComposeUiNode.Constructor
        ComposerKt.sourceInformationMarkerStart(composer, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp")
        if (composer.applier !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }
        // On the first composition a new layout node is created. On later runs the existing node
        // is reused with `useNode`, so the row's children keep their identity.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(rememberMeConstructor)
        } else {
            composer.useNode()
        }
        // The updater writes the measure policy, the locals and later the modifier into the node.
        // Each write is applied when inserting or when the value differs from the one already
        // stored.
        val rememberMeUpdater = Updater.constructor_impl(composer)
        Updater.set_impl_2(rememberMeUpdater, rememberMeRowPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater.set_impl_2(rememberMeUpdater, rememberMeLocals, ComposeUiNode.SetResolvedCompositionLocals)
        val rememberMeSetKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written only when the node is new or the hash stored in its slot
        // differs. This avoids repeating the write on every recomposition.
        if (rememberMeUpdater.inserting || rememberMeUpdater.rememberedValue() != rememberMeKeyHash) {
            rememberMeUpdater.updateRememberedValue(rememberMeKeyHash)
            rememberMeUpdater.apply(rememberMeKeyHash, rememberMeSetKeyHash)
        }
        Updater.set_impl_2(rememberMeUpdater, rememberMeMaterialized, ComposeUiNode.SetModifier)
        ComposerKt.sourceInformationMarkerStart(composer, -407840262, "C101@5126L9:Row.kt#2w3rfo")
        // The checkbox's checked state comes directly from `uiState.rememberMe`. The checkbox does
        // not store its own state, so it changes only after the caller updates `uiState`.
        val rememberMe = this.uiState.rememberMe
        ComposerKt.sourceInformationMarkerStart(composer, 1157296644, "CC(remember)P(1):Composables.kt#9igjgp")
        // A cached wrapper built from the no-argument `onClickRememberMe` is cast to the
        // checkbox's `(Boolean) -> Unit` callback. It is rebuilt only when the callback changes.
        val rememberMeChanged = composer.changed(this.onClickRememberMe)
        var rememberMeChange = composer.rememberedValue()
        if (rememberMeChanged || rememberMeChange === Composer.Empty) {
            rememberMeChange = `LoginScreenKt$LoginScreenContent$1$12$1$1`(this.onClickRememberMe)
            composer.updateRememberedValue(rememberMeChange)
        }
        ComposerKt.sourceInformationMarkerEnd(composer)
        val onRememberMeChange = rememberMeChange as (Boolean) -> Unit
        // Starts from the default checkbox colors and overrides them: a white checkmark, a
        // primary-colored box when checked, and primary borders in both states.
        val checkboxColors = CheckboxDefaults.colors(composer, CheckboxDefaults.`$stable`)
        val primary = ColorKt.getPrimary()
        CheckboxKt.Checkbox(
            rememberMe, onRememberMeChange, null, false,
            checkboxColors.copy(
                checkedCheckmarkColor = Color.White,
                checkedBoxColor = ColorKt.getPrimary(),
                checkedBorderColor = primary,
                uncheckedBorderColor = ColorKt.getPrimary()
            ),
            null, composer, 0, 44
        )
        // The label is plain text with no click handler, so only the checkbox itself toggles the
        // setting.
        val rememberMeLabel = StringResources_androidKt.stringResource(R.string.remember_me, composer, 0)
        TextKt.Text__4IGK_g(
            rememberMeLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            TextStyle(
                color = Color(0xFF002A58),
                fontSize = 12.sp,
                fontWeight = FontWeight(500),
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                lineHeight = 30.sp
            ),
            composer, 0, 0, 65534
        )
        // The closing calls mirror the openings in reverse: the row-content marker, then `endNode`
        // for the node started with `startReusableNode`, then the markers for the reusable node,
        // the layout and the row. A mismatch would corrupt the composer's group structure.
        ComposerKt.sourceInformationMarkerEnd(composer)
        composer.endNode()
        ComposerKt.sourceInformationMarkerEnd(composer)
        ComposerKt.sourceInformationMarkerEnd(composer)
        ComposerKt.sourceInformationMarkerEnd(composer)

        // The label reads the same string resource as the title.
        val loginLabel = StringResources_androidKt.stringResource(R.string.login, composer, 0)
        // The button is disabled while `isLoading` is true, so a login request already in flight
        // cannot be started again from this button.
        val loginEnabled = !this.uiState.isLoading
        // Here width and padding are set before `constrainAs`. This is the opposite order from the
        // text fields.
        val loginButtonModifier = Modifier.fillMaxWidth().padding(horizontal = DimensionsKt.getCUSTOM_MARGIN())
        ComposerKt.sourceInformationMarkerStart(composer, 1157296644, "CC(remember)P(1):Composables.kt#9igjgp")
        // The login button's constraint block is keyed on `rememberMeRef`, which places the button
        // below the remember-me row.
        val loginButtonRefChanged = composer.changed(rememberMeRef)
        var loginButtonConstraints = composer.rememberedValue()
        if (loginButtonRefChanged || loginButtonConstraints === Composer.Empty) {
            loginButtonConstraints = `LoginScreenKt$LoginScreenContent$1$13$1`(rememberMeRef)
            composer.updateRememberedValue(loginButtonConstraints)
        }
        ComposerKt.sourceInformationMarkerEnd(composer)
        val constrainedLoginButton = this.scope.constrainAs(
            loginButtonModifier, loginButtonRef, loginButtonConstraints as (ConstrainScope) -> Unit
        )
        ComposerKt.sourceInformationMarkerStart(composer, 1157296644, "CC(remember)P(1):Composables.kt#9igjgp")
        // The same cached-wrapper pattern applies to `onClickLogin`.
        val loginChanged = composer.changed(this.onClickLogin)
        var login = composer.rememberedValue()
        if (loginChanged || login === Composer.Empty) {
            login = `LoginScreenKt$LoginScreenContent$1$14$1`(this.onClickLogin)
            composer.updateRememberedValue(login)
        }
        ComposerKt.sourceInformationMarkerEnd(composer)
        // Rendered with the primary button style, using the enabled flag and the label computed
        // above.
        CommonUIKt.DorverelActionButton_wtUpc3I(
            constrainedLoginButton, DorverelButtonStyle.Primary, loginEnabled, loginLabel, false, null, 0L, null, 0.0f,
            login as () -> Unit, composer, 48, 496
        )

        // `LARGE_MARGIN` padding is applied on all sides of the full-width row before it is
        // constrained.
        val createAccountModifier = Modifier.fillMaxWidth().padding(DimensionsKt.getLARGE_MARGIN())
        ComposerKt.sourceInformationMarkerStart(composer, 1157296644, "CC(remember)P(1):Composables.kt#9igjgp")
        // The create-account row is anchored to `uiStateRef`, the state handler's reference. Its
        // placement therefore depends on where `HandleUiState` is laid out.
        val createAccountRefChanged = composer.changed(uiStateRef)
        var createAccountConstraints = composer.rememberedValue()
        if (createAccountRefChanged || createAccountConstraints === Composer.Empty) {
            createAccountConstraints = `LoginScreenKt$LoginScreenContent$1$15$1`(uiStateRef)
            composer.updateRememberedValue(createAccountConstraints)
        }
        ComposerKt.sourceInformationMarkerEnd(composer)
        val constrainedCreateAccount = this.scope.constrainAs(
            createAccountModifier, createAccountRef, createAccountConstraints as (ConstrainScope) -> Unit
        )

        // Create-account row: prompt text followed by the clickable register link
        ComposerKt.sourceInformationMarkerStart(composer, 693286680, "CC(Row)P(2,1,3)99@5018L58,100@5081L130:Row.kt#2w3rfo")
        // This row centers its children horizontally and vertically, so the prompt and the link
        // sit together in the middle.
        val createAccountRowPolicy = RowKt.rowMeasurePolicy(Arrangement.Center, Alignment.CenterVertically, composer, 54)
        ComposerKt.sourceInformationMarkerStart(composer, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh")
        val createAccountKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
        val createAccountLocals = composer.currentCompositionLocalMap
        val createAccountMaterialized = ComposedModifierKt.materializeModifier(composer, constrainedCreateAccount)
        val createAccountConstructor = ComposeUiNode.Constructor
        ComposerKt.sourceInformationMarkerStart(composer, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp")
        if (composer.applier !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(createAccountConstructor)
        } else {
            composer.useNode()
        }
        val createAccountUpdater = Updater.constructor_impl(composer)
        Updater.set_impl_2(createAccountUpdater, createAccountRowPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater.set_impl_2(createAccountUpdater, createAccountLocals, ComposeUiNode.SetResolvedCompositionLocals)
        val createAccountSetKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (createAccountUpdater.inserting || createAccountUpdater.rememberedValue() != createAccountKeyHash) {
            createAccountUpdater.updateRememberedValue(createAccountKeyHash)
            createAccountUpdater.apply(createAccountKeyHash, createAccountSetKeyHash)
        }
        Updater.set_impl_2(createAccountUpdater, createAccountMaterialized, ComposeUiNode.SetModifier)
        ComposerKt.sourceInformationMarkerStart(composer, -407840262, "C101@5126L9:Row.kt#2w3rfo")
        // The prompt is gray. The link that follows uses the primary color, and a very small
        // spacer separates the two.
        val noAccount = StringResources_androidKt.stringResource(R.string.don_t_have_an_account, composer, 0)
        val noAccountStyle = TextStyle(
            color = Color.Gray,
            fontSize = 14.sp,
            fontWeight = FontWeight(500),
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            lineHeight = 30.sp
        )
        TextKt.Text__4IGK_g(
            noAccount, Modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, noAccountStyle, composer, 48, 0, 65532
        )
        SpacerKt.Spacer(Modifier.width(DimensionsKt.getVERY_SMALL_MARGIN()), composer, 6)
        val registerFacility = StringResources_androidKt.stringResource(R.string.register_your_facility_from_here, composer, 0)
        val registerFacilityStyle = TextStyle(
            color = ColorKt.getPrimary(),
            fontSize = 14.sp,
            fontWeight = FontWeight(500),
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            lineHeight = 30.sp
        )
        ComposerKt.sourceInformationMarkerStart(composer, 1157296644, "CC(remember)P(1):Composables.kt#9igjgp")
        // The link's wrapper is cached keyed on `onClickCreateAccount`. Only the link text is
        // clickable, not the whole row.
        val createAccountChanged = composer.changed(this.onClickCreateAccount)
        var createAccount = composer.rememberedValue()
        if (createAccountChanged || createAccount === Composer.Empty) {
            createAccount = `LoginScreenKt$LoginScreenContent$1$16$1$1`(this.onClickCreateAccount)
            composer.updateRememberedValue(createAccount)
        }
        ComposerKt.sourceInformationMarkerEnd(composer)
        TextKt.Text__4IGK_g(
            registerFacility, Modifier.clickable(onClick = createAccount as () -> Unit),
            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, registerFacilityStyle, composer, 0, 0, 65532
        )
        // These calls close the content, the node and the outer markers in the same reverse order
        // as the remember-me row.
        ComposerKt.sourceInformationMarkerEnd(composer)
        composer.endNode()
        ComposerKt.sourceInformationMarkerEnd(composer)
        ComposerKt.sourceInformationMarkerEnd(composer)
        ComposerKt.sourceInformationMarkerEnd(composer)

        ComposerKt.sourceInformationMarkerStart(composer, 1157296644, "CC(remember)P(1):Composables.kt#9igjgp")
        // The state handler's constraint block is keyed on `loginButtonRef`, which places it in
        // relation to the login button.
        val uiStateRefChanged = composer.changed(loginButtonRef)
        var uiStateConstraints = composer.rememberedValue()
        if (uiStateRefChanged || uiStateConstraints === Composer.Empty) {
            uiStateConstraints = `LoginScreenKt$LoginScreenContent$1$17$1`(loginButtonRef)
            composer.updateRememberedValue(uiStateConstraints)
        }
        ComposerKt.sourceInformationMarkerEnd(composer)
        // The handler receives the `uiState` and the modifier it is constrained with. The lowest
        // bits of `dirty` are passed to it as its change flags.
        LoginScreenKt.HandleUiState(
            this.uiState, this.scope.constrainAs(Modifier, uiStateRef, uiStateConstraints as (ConstrainScope) -> Unit),
            composer, this.dirty and 0xe
        )

        // The commit action is cached keyed on the instance identity of `scope` and `channel`.
        // `start` and `end` are captured state objects but are not keys, so changing only those
        // two does not rebuild the action.
        ComposerKt.sourceInformationMarkerStart(composer, -1730039667, "CC(remember):ConstraintLayout.kt#9igjgp")
        val scopeOrChannelChanged = composer.changedInstance(this.scope) or composer.changedInstance(this.channel)
        var onCommit = composer.rememberedValue()
        if (scopeOrChannelChanged || onCommit === Composer.Empty) {
            onCommit = `LoginScreenKt$LoginScreenContent$$inlined$ConstraintLayout$1$1`(
                this.scope, this.start, this.end, this.channel
            )
            composer.updateRememberedValue(onCommit)
        }
        val sideEffect = onCommit as () -> Unit
        ComposerKt.sourceInformationMarkerEnd(composer)
        // `SideEffect` runs the action after each composition that commits successfully. It
        // therefore sees the references created in this run.
        EffectsKt.SideEffect(sideEffect, composer, 0)
        // Ends the trace only if one was started at the top of the method.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
}
