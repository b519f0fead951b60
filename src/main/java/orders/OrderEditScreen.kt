/*
 * Provides the navigation destination and Compose form for creating or editing one order. The
 * route callback resolves an OrderApi from the "id" argument and passes it to OrderEditScreen,
 * which picks a title from gId and delegates to BuildBody. BuildBody copies the order into local
 * state; Save writes the edits back into that same instance and passes it to onClickSave. The
 * callback then creates or edits through MainViewModel, depending on gId, and pops the back stack.
 */
package orders

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.R
import app.main.MainViewModel
import app.ui.components.Gap
import app.ui.components.topBar as TopBar
import net.pelrelin.pelrelin_features.client.OrderApi
import java.util.Date

/**
 * Registers the edit destination; in this code navController is used only to return after a save.
 */
fun NavGraphBuilder.buildOrderEditScreen(
    viewModel: MainViewModel,
    navController: NavController,
    context: Context,
    scaffoldState: ScaffoldState
) {
    // A missing, blank or "-1" id, or a lookup that yields null, falls back to a fresh OrderApi,
    // so the screen opens in create mode; for example, "order_edit_screen/-1" never calls
    // findOrderById.
    composable(
        route = "order_edit_screen/{id}" +
                "?customerEmail={customerEmail}" +
                "&dateTimeExpiresMs={dateTimeExpiresMs}" +
                "&resourceId={resourceId}"
    ) { backStackEntry ->
        val order = backStackEntry.arguments?.getString("id")
            ?.takeIf { it.isNotBlank() && it != "-1" }
            ?.let { viewModel.findOrderById(it) }
            ?: OrderApi()
        OrderEditScreen(
            order,
            onClickSave = {
                if (it.gId.isNullOrEmpty()) {
                    // A null or empty gId marks a new order to create; any other gId edits the
                    // existing record, and both branches pop back afterwards.
                    viewModel.createOrder(it)
                    navController.popBackStack()
                } else {
                    viewModel.editOrder(it)
                    navController.popBackStack()
                }
            }
        )
    }
}

/**
 * onBack reaches the top bar's back arrow and defaults to a no-op.
 */
@Composable
fun OrderEditScreen(
    order: OrderApi,
    onBack: () -> Unit = { },
    onCancel: () -> Unit = { },
    onClickSave: (OrderApi) -> Unit,
) {
    // A null, empty or whitespace-only gId shows the create title; any other value shows the edit
    // title.
    Scaffold(
        topBar = {
            TopBar(
                stringResource(
                    if (order.gId.isNullOrBlank()) R.string.str_create_order else R.string.str_edit_order
                ),
                onBack, // components' topBar: back arrow, no actions (onCancel was the hidden action's click)
                elevation = 0.dp
            )
        }
    ) {
        BuildBody(order, onClickSave)
    }
}

@Composable
fun BuildBody(
    order: OrderApi,
    onClickSave: (OrderApi) -> Unit,
) {
    // These remember calls have no key, so the fields are seeded from order only on first
    // composition and ignore a different order passed later. Null strings start as "", a null paid
    // as false and a null status as -1.
    var customerEmail by remember { mutableStateOf(order.customerEmail.orEmpty()) }
    var resourceId by remember { mutableStateOf(order.resourceId.orEmpty()) }
    var sku by remember { mutableStateOf(order.sku.orEmpty()) }
    var paid by remember { mutableStateOf(order.paid == true) }
    var created by remember { mutableStateOf(order.created ?: Date()) }
    var lastUpdated by remember { mutableStateOf(order.lastUpdated ?: Date()) }
    // A null expires becomes the time of first composition, and Save writes expires back, so a new
    // order is saved with that time.
    var expires by remember { mutableStateOf(order.expires ?: Date()) }
    var status by remember { mutableStateOf(order.status ?: -1) }
    var provider by remember { mutableStateOf(order.provider.orEmpty()) }
    var providerPaymentId by remember { mutableStateOf(order.providerPaymentId.orEmpty()) }
    var commentPrivate by remember { mutableStateOf(order.commentPrivate.orEmpty()) }
    var commentPublic by remember { mutableStateOf(order.commentPublic.orEmpty()) }
    val scrollState = rememberScrollState()
    val focusRequester = remember { FocusRequester() }
    // Recomputed on every recomposition from the current text; whitespace-only input counts as
    // empty.
    val emailEmpty = customerEmail.trim().isEmpty()

    // The column adds 16dp on each side, and most fields add another 16dp. Single-line fields
    // therefore sit 32dp from the screen edge, while the two comment boxes sit at 16dp.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp, vertical = 0.dp)
            .verticalScroll(scrollState)
    ) {
        Gap(height = 8.dp)

        // Only this field is attached to focusRequester, which the effect at the end uses to focus
        // it.
        TextField(
            value = customerEmail,
            onValueChange = { customerEmail = it },
            modifier = Modifier
                .focusRequester(focusRequester)
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            label = { Text("Email") },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            )
        )

        Gap(height = 8.dp)

        TextField(
            value = resourceId,
            onValueChange = { resourceId = it },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            label = { Text("Resource id") },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            )
        )

        Gap(height = 8.dp)

        TextField(
            value = sku,
            onValueChange = { sku = it },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            label = { Text("SKU") },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            )
        )

        Gap(height = 8.dp)

        TextField(
            value = providerPaymentId,
            onValueChange = { providerPaymentId = it },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            label = { Text("Provider payment id") },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            )
        )

        Gap(height = 8.dp)

        // The fixed 160dp height makes a multi-line box, and with no imeAction set the keyboard
        // keeps its default action here instead of Next.
        TextField(
            value = commentPrivate,
            onValueChange = { commentPrivate = it },
            modifier = Modifier
                .fillMaxWidth()
                .height(160.dp),
            label = { Text("Private comment") },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Text
            )
        )

        Gap(height = 8.dp)

        TextField(
            value = commentPublic,
            onValueChange = { commentPublic = it },
            modifier = Modifier
                .fillMaxWidth()
                .height(160.dp),
            label = { Text("Public comment") },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Text
            )
        )

        Gap(16.dp)

        // Writes six fields into the passed-in order in place rather than into a copy, so
        // onClickSave receives the same object the screen was given.
        Button(
            onClick = {
                order.customerEmail = customerEmail
                order.resourceId = resourceId
                order.sku = sku
                order.expires = expires
                order.commentPrivate = commentPrivate
                order.commentPublic = commentPublic
                onClickSave(order)
            },
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .height(45.dp)
                .fillMaxWidth()
        ) {
            Text("Save")
        }

        Gap(71.dp)
    }

    // Focus the e-mail field when it starts out empty
    if (emailEmpty) {
        // Because the effect sits inside the if, it leaves composition once the email becomes
        // non-empty and starts again, requesting focus, if the field is emptied. Keyed on Unit, it
        // does not rerun while the field stays empty. Effects run after composition is applied, so
        // the focusRequester modifier is already attached.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
}
