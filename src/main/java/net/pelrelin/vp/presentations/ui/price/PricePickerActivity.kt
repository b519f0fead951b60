package net.pelrelin.vp.presentations.ui.price

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.core.EstimateRepository
import app.core.OrderDataSource
import app.res.ResourceIds
import net.pelrelin.vp.db.entity.EstimateEntity
import org.koin.java.KoinJavaComponent

/**
 * The measurement editor (app.measurement.edit.EstimateEditScreenKt) and estimate.EstimateListFragment
 * start it for a result with "order_id" and "measurement_id", and nobody holds it. Like PriceListActivity it shows
 * PriceListFragment; the tapped price becomes an estimate line of the measurement (made as the store's auto-fill makes
 * them, count 0), and its id goes back as "price_id".
 */
class PricePickerActivity : AppCompatActivity(), PriceListFragment.PriceListCallbacks {
    private val source: OrderDataSource = KoinJavaComponent.get(OrderDataSource::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = ResourceIds.container })
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(ResourceIds.container, PriceListFragment(), PriceListFragment.tagName).commit()
        }
    }

    override fun onPositionSelected(count: Int) {}

    override fun onPriceClicked(id: String) {
        val measurementId = intent.getStringExtra("measurement_id")?.toIntOrNull() ?: return
        source.getPrice(id).observe(this) { price ->
            if (price == null || isFinishing) return@observe
            val estimate = EstimateEntity().apply {
                calculation = price.calculation; count = 0.0; this.measurementId = measurementId; name = price.name
                unit = price.unit; value = price.value; firstCost = price.firstCost
            }
            (source as EstimateRepository).addEstimate(estimate) {}
            setResult(RESULT_OK, Intent().putExtra("price_id", id.toIntOrNull() ?: -1))
            finish()
        }
    }
}
