/*
 * Draws one of four auth steps inside a Scaffold and moves between them through a remembered step
 * state that the step handlers are given. All steps share the error display through two remembered
 * states, a flag and a message, which the handlers receive and the forms show. A cancel button
 * below each step's content calls onCancel.
 */
package authscreen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.auth2.AuthStep
import app.auth2.EmailForm
import app.auth2.ForgotPasswordAction
import app.auth2.LoginRequestHandler
import app.auth2.OnBackToLoginClick
import app.auth2.OnForgotPasswordClick
import app.auth2.OnLoginClick
import app.auth2.OnRegisterClick
import app.auth2.RegisterAction
import app.auth2.SignInForm
import app.auth2.SignUpForm
import app.auth2.SwitchToLoginAction
import app.auth2.backgroundColor
import app.res.BoolResources
import app.res.StringRes
import kotlin.jvm.internal.Ref.ObjectRef
import net.pelrelin.pelrelin_features.auth.Auth

/**
 * The server sign-in: log in, register (then logged in) or ask for a password reset; onResult runs once the
 * user is logged in, with the token kept in PelreLinUser.
 */
@Composable
fun AuthScreen(auth: Auth, onResult: () -> Unit, onCancel: () -> Unit, serviceTitle: String = "") {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val scaffoldState = rememberScaffoldState()
    // Starts at LOGIN on first composition. Remember keeps the current step across recompositions,
    // so a handler that sets step.value redraws the screen at the new step.
    val step = remember { mutableStateOf(AuthStep.LOGIN) }
    val showError = remember { mutableStateOf(false) }
    // The message state is wrapped in an ObjectRef, the holder type the handlers take. The forms
    // are given only the state in its element.
    val errorMessage: ObjectRef<MutableState<String>> = remember { ObjectRef<MutableState<String>>().apply { element = mutableStateOf("") } }
    // Read on each composition, so each form starts with the email the user object holds at that
    // moment.
    val email = auth.pelreLinUser.email
    Scaffold(scaffoldState = scaffoldState, backgroundColor = backgroundColor()) { padding ->
        Column(Modifier.padding(padding)) {
            when (step.value) {
                AuthStep.LOGIN -> {
                    // The handler objects here are made anew on each composition, each with the
                    // shared error states.
                    SignInForm(email, "", LoginRequestHandler(auth, showError, errorMessage, context, onResult.jvm())::authenticate,
                        {}, {}, showError, errorMessage.element, serviceTitle)
                    TextButton(onClick = { OnRegisterClick(auth, showError, errorMessage, step).onRegisterRequested(auth.pelreLinUser.email) },
                        modifier = Modifier.testTag("to_register")) { Text(stringResource(StringRes.secondaryAction)) }
                    TextButton(onClick = { OnForgotPasswordClick(auth, showError, errorMessage, step).onForgotPasswordRequested(auth.pelreLinUser.email) },
                        modifier = Modifier.testTag("to_forgot")) { Text(stringResource(StringRes.extraAction)) }
                }
                AuthStep.REGISTER -> {
                    // Registration gets two callbacks: one that sets the step back to LOGIN, and
                    // onResult.
                    val register = RegisterAction(auth, context, showError, errorMessage, { SwitchToLoginAction(step).showLogin() }.jvm(), onResult.jvm())
                    // A boolean resource decides whether the phone number may be left blank.
                    SignUpForm(email, "", {}, register::register, {}, {}, showError, errorMessage.element,
                        context.resources.getBoolean(BoolResources.phoneNumberOptional), serviceTitle)
                    TextButton(onClick = { OnLoginClick(auth, showError, errorMessage, step).onLoginRequested(auth.pelreLinUser.email) }) {
                        Text(stringResource(StringRes.primaryAction))
                    }
                }
                AuthStep.FORGOT_PASSWORD -> EmailForm(email, {},
                    ForgotPasswordAction(auth, showError, errorMessage, context, scope, step, scaffoldState)::forgotPassword,
                    showError, errorMessage.element)
                // The last step of the password reset shows only a button back to the login step.
                AuthStep.FORGOT_FINISH -> TextButton(onClick = {
                    OnBackToLoginClick(auth, showError, errorMessage, step).onBackToLogin(auth.pelreLinUser.email)
                }) { Text(stringResource(StringRes.primaryAction)) }
            }
            TextButton(onClick = onCancel) { Text(stringResource(android.R.string.cancel)) }
        }
    }
}

/** The auth handlers take Java's Function0; a Kotlin lambda is one at run time. */
@Suppress("UNCHECKED_CAST")
private fun (() -> Unit).jvm(): kotlin.jvm.functions.Function0<Unit> = this as kotlin.jvm.functions.Function0<Unit>
