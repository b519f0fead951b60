package net.pelrelin.vp.presentations.ui.order

import android.widget.TextView
import app.databinding.ContentListBinding
import app.databinding.OrderFormBinding
import callbacks.OrderHandler
import res.R

// The order header views OrderFragment fills (dates, address, totals, description), which the
// header binding (OrderFormBinding) does not hold, looked up by their ids; and its clicks, which go to the fragment's
// callbacks.OrderHandler (the binding's own listener variable is an app.orders.OrderHandler); the header's third FAB is
// the click OrderEditBinding hands the order with (onOrderClick there), the fragment's onManufacturerClick.
val OrderFormBinding.installationDateView: TextView get() = root.requireViewById<TextView>(R.id.installation_date_view)
val OrderFormBinding.measurementDateView: TextView get() = root.requireViewById<TextView>(R.id.measurement_date_view)
val OrderFormBinding.addressView: TextView get() = root.requireViewById<TextView>(R.id.address_view)
val OrderFormBinding.perimeterView: TextView get() = root.requireViewById<TextView>(R.id.perimeter_view)
val OrderFormBinding.areaView: TextView get() = root.requireViewById<TextView>(R.id.area_view)
val OrderFormBinding.amountView: TextView get() = root.requireViewById<TextView>(R.id.amount_view)
val OrderFormBinding.profitView: TextView get() = root.requireViewById<TextView>(R.id.profit_view)
val OrderFormBinding.descriptionView: TextView get() = root.requireViewById<TextView>(R.id.description_view)

fun ContentListBinding.setListener(handler: OrderHandler) {
    executePendingBindings() // the header binding's first pass sets its own (handler-less) click on the third FAB
    header.installationDateView.setOnClickListener { handler.onInstallationDateEdit() }
    header.measurementDateView.setOnClickListener { handler.onMeasurementDateEdit() }
    header.statusView.setOnClickListener { handler.onOrderOpen() }
    header.addressView.setOnClickListener { handler.onAddressClick("") }
    header.descriptionView.setOnClickListener { handler.onDescriptionEdit() }
    header.thirdFab.setOnClickListener { handler.onManufacturerClick(viewState.order.get()!!) }
}
