package net.pelrelin.vp.orders

import android.app.Application
import android.content.Intent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.core.OrderDataSource
import app.databinding.CustomerEditBinding
import app.viewmodel2.CustomerListViewModel
import net.pelrelin.vp.presentations.ui.customer.CustomerActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** V6: a customer typed into the customer form (CustomerActivity, opened with "-1" as the list's add button does) is saved. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["net.pelrelin.vp.orders"])
class CustomerFormTest {

    @After
    fun tearDown() { stopKoin() }

    @Test
    fun newCustomerIsSavedFromTheForm() {
        val app = RuntimeEnvironment.getApplication()
        val repository = OrderData.repository()
        startKoin { modules(module { single<OrderDataSource> { repository } }) }
        val customers = OrderData.observe(CustomerListViewModel(app, repository).customers)

        val intent = Intent(app, CustomerActivity::class.java).putExtra(CustomerActivity.getCustomerItemIdKey(), "-1")
        val activity = Robolectric.buildActivity(CustomerActivity::class.java, intent).setup().get()
        val form = DataBindingUtil.getBinding<CustomerEditBinding>(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        form.nameInput.setText("Boris Ivanov")
        form.customerForm.lastName.setText("Kazan") // the city field, as CustomerActivity reads it
        form.saveButton.performClick()

        OrderData.await("the saved customer in the list") {
            customers.get()?.any { it.fullName == "Boris Ivanov" && it.city == "Kazan" } == true
        }
        assertTrue(activity.isFinishing)
    }
}
