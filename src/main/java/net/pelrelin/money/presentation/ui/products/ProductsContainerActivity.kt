package net.pelrelin.money.presentation.ui.products

import androidx.appcompat.app.AppCompatActivity

/** The product screen ProductsFragment opens with the product id under ID_KEY (empty: none in particular); nothing more of it is known. */
class ProductsContainerActivity : AppCompatActivity() {
    companion object {
        const val ID_KEY = "id"
    }
}
