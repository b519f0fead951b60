package components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.main.MainViewModel

/** Written for the gap: the account a list screen (FeaturesScreen) is shown for: the signed-in e-mail, else the placeholder. */
@Composable
fun buildAuthView(viewModel: MainViewModel) {
    val email = viewModel.auth.pelreLinUser.email
    Text(if (email.isBlank()) stringResource(R.string.account_placeholder) else email, Modifier.padding(16.dp, 8.dp))
}
