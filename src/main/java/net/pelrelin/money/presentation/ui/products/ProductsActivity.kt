package net.pelrelin.money.presentation.ui.products

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** The products screen MoreFragment opens; it hosts ProductsFragment, which nothing else hosts. */
class ProductsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, ProductsFragment.newInstance()).commit()
        }
    }
}
