package app.ui.common

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.R
import app.main.MainViewModel

// The menu sheet's (app.menu Menu.kt) gap and stand-in for a menu the navigation scheme has not sent.

@Composable
fun MenuSpacer(height: Dp) = Spacer(Modifier.height(height))

/** No main screen in the active scheme (not loaded yet, or not signed in): the account line stands where its rows go. */
@Composable
fun MenuPlaceholder(viewModel: MainViewModel) {
    val email = viewModel.auth.pelreLinUser.email
    Text(if (email.isBlank()) stringResource(R.string.account_placeholder) else email, Modifier.padding(18.dp, 10.dp))
}
