/*
 * Provides Compose forms for sign-in, sign-up and an email-only request, plus a Toast helper and
 * small theme wrappers. Each form copies its initial strings into remembered state, so later
 * changes to the email or password arguments don't reset what the user typed. Each field updates
 * that state and also reports every keystroke through its change callback. Submit buttons pass the
 * current state values to the caller. The caller owns showError and errorMessage, which the forms
 * only read.
 */
package app.auth2

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.res.StringRes

/**
 * This is a plain function, not a composable, so click handlers and other callbacks outside
 * composition can call it.
 */
fun showMessage(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}

@JvmName("backgroundColor")
@Composable
fun backgroundColor(): Color = MaterialTheme.colors.background

@JvmName("ButtonText")
@Composable
fun ButtonText(text: String, padding: Dp) {
    // The padding applies on all four sides; every form here passes 0.dp.
    Text(text, modifier = Modifier.padding(padding))
}

/** The error text, shown while showError is set (the handlers set it on a failed request). */
@Composable
private fun ErrorText(showError: MutableState<Boolean>, errorMessage: MutableState<String>) {
    // An empty message shows nothing, even while showError is true.
    if (showError.value && errorMessage.value.isNotEmpty()) Text(errorMessage.value, color = MaterialTheme.colors.error)
}

@Composable
private fun Field(label: String, value: MutableState<String>, onChange: (String) -> Unit, tag: String, secret: Boolean = false) {
    // The local state is set before onChange runs, so the field shows the new text whatever the
    // callback does.
    OutlinedTextField(
        value = value.value,
        onValueChange = { value.value = it; onChange(it) },
        label = { Text(label) },
        singleLine = true,
        visualTransformation = if (secret) PasswordVisualTransformation() else androidx.compose.ui.text.input.VisualTransformation.None,
        modifier = Modifier.fillMaxWidth().testTag(tag),
    )
}

@Composable
fun SignInForm(
    email: String,
    password: String,
    onSignIn: (String, String) -> Unit,
    onEmailChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    showError: MutableState<Boolean>,
    errorMessage: MutableState<String>,
    serviceTitle: String = "",
) {
    val emailState = remember { mutableStateOf(email) }
    val passwordState = remember { mutableStateOf(password) }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(serviceTitle, style = MaterialTheme.typography.h6)
        Field(stringResource(StringRes.authEmail), emailState, onEmailChange, "email")
        Field(stringResource(StringRes.authPassword), passwordState, onPasswordChange, "password", secret = true)
        ErrorText(showError, errorMessage)
        Button(onClick = { onSignIn(emailState.value, passwordState.value) }, modifier = Modifier.testTag("sign_in")) {
            ButtonText(stringResource(StringRes.primaryAction), 0.dp)
        }
    }
}

@Composable
fun SignUpForm(
    email: String,
    password: String,
    onPhoneChange: (String) -> Unit,
    onSignUp: (String, String, String, Boolean) -> Unit,
    onEmailChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    showError: MutableState<Boolean>,
    errorMessage: MutableState<String>,
    phoneNumberOptional: Boolean = true,
    serviceTitle: String,
) {
    val emailState = remember { mutableStateOf(email) }
    val passwordState = remember { mutableStateOf(password) }
    // The phone state starts empty and is sent even when its field is hidden, so onSignUp gets an
    // empty phone string whenever phoneNumberOptional is true.
    val phoneState = remember { mutableStateOf("") }
    val rulesAccepted = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(serviceTitle, style = MaterialTheme.typography.h6)
        Field(stringResource(StringRes.authEmail), emailState, onEmailChange, "email")
        Field(stringResource(StringRes.authPassword), passwordState, onPasswordChange, "password", secret = true)
        // The phone field appears only when phoneNumberOptional is false.
        if (!phoneNumberOptional) Field(stringResource(StringRes.phone_number), phoneState, onPhoneChange, "phone")
        Checkbox(checked = rulesAccepted.value, onCheckedChange = { rulesAccepted.value = it }, modifier = Modifier.testTag("rules"))
        ErrorText(showError, errorMessage)
        // The button stays disabled until the rules box is ticked, so a click always passes true
        // as onSignUp's last argument.
        Button(
            onClick = { onSignUp(emailState.value, passwordState.value, phoneState.value, rulesAccepted.value) },
            enabled = rulesAccepted.value,
            modifier = Modifier.testTag("sign_up"),
        ) {
            ButtonText(stringResource(StringRes.submitAction), 0.dp)
        }
    }
}

/**
 * onEmailChange defaults to a no-op, so a caller may handle only onSubmit; the submitted value
 * still comes from the field's own state.
 */
@Composable
fun EmailForm(
    email: String,
    onEmailChange: (String) -> Unit = {},
    onSubmit: (String) -> Unit,
    showError: MutableState<Boolean>,
    errorMessage: MutableState<String>,
) {
    val emailState = remember { mutableStateOf(email) }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Field(stringResource(StringRes.authEmail), emailState, onEmailChange, "email")
        ErrorText(showError, errorMessage)
        Button(onClick = { onSubmit(emailState.value) }, modifier = Modifier.testTag("send")) {
            ButtonText(stringResource(StringRes.submitAction), 0.dp)
        }
    }
}
