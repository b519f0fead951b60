/*
 * Registers a product editor. It reads the route id, fetches the server's product list once per id
 * to prefill name, description and price, and on Save sends a create or edit request built from
 * the fields before leaving. The fields are plain local state, so a product missing from the list
 * leaves them empty.
 */
package app.productedit

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.R
import app.main.MainViewModel
import app.ui.components.topBar
import net.pelrelin.pelrelin_features.client.ApiHelper
import net.pelrelin.pelrelin_features.client.CreateProductRequest

// The product editor MainNavGraphBuilder registers (Navigator.navigateToProductEdit opens
// "product_edit_screen/{id}"); nothing draws it. A product of the server's list (ApiHelper.getProducts, by
// gId): its name, description and price; Save edits it (or creates it for a blank/-1 id) through ApiHelper, then pops.
fun NavGraphBuilder.buildProductEditScreen(viewModel: MainViewModel, host: NavHostController) {
    composable("product_edit_screen/{id}") { entry ->
        val id = entry.arguments?.getString("id").orEmpty().takeIf { it.isNotBlank() && it != "-1" }
        val token = viewModel.auth.pelreLinUser.accessToken
        var name by remember { mutableStateOf("") }
        var description by remember { mutableStateOf("") }
        var price by remember { mutableStateOf("") }
        // Keyed on id, the fetch runs when the screen enters composition and again if the id
        // changes. The list callback writes the state fields, which redraws them.
        LaunchedEffect(id) {
            if (id != null) ApiHelper.getProducts(true, token) { list ->
                list.firstOrNull { it.gId == id }?.let { name = it.name; description = it.description; price = it.price.toString() }
            }
        }
        Column {
            topBar(name, { host.popBackStack() })
            TextField(name, { name = it }, Modifier.fillMaxWidth().padding(16.dp, 8.dp), label = { Text(stringResource(R.string.name)) })
            TextField(description, { description = it }, Modifier.fillMaxWidth().padding(16.dp, 8.dp),
                label = { Text(stringResource(R.string.description)) })
            TextField(price, { price = it }, Modifier.fillMaxWidth().padding(16.dp, 8.dp),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal))
            Button({
                // A price that does not parse as a double, such as 12,5 or an empty field, is sent
                // as 0.0, while 12.5 is sent as 12.5. A new product goes out with an empty gId.
                val request = CreateProductRequest(gId = id ?: "", name = name, description = description, price = price.toDoubleOrNull() ?: 0.0)
                if (id == null) ApiHelper.createProduct(true, token, request, {}) {} else ApiHelper.editProduct(true, token, request, {}) {}
                // The screen pops right after handing over the request, without waiting for the
                // server's answer.
                host.popBackStack()
            }, Modifier.fillMaxWidth().padding(16.dp, 8.dp)) { Text(stringResource(R.string.save)) }
        }
    }
}
