/*
 * RecyclerView adapter that shows orders as data-bound rows. The order list starts as null, is
 * installed whole on the first updateOrders call, and is later replaced through a DiffUtil
 * comparison. Each holder fills its row with the status name and color, a date chosen by status,
 * the amount formatted by the injected NumberFormat, area and perimeter scaled down by 100, and a
 * formatted address. Row clicks reach OrderActions because every binding gets the listener as its
 * handler.
 */
package app.orders;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OrderDetailBinding;
import app.purchase.AddressFormatter;
import app.res.ArrayRes;
import app.res.LayoutIds;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Objects;

import net.pelrelin.vp.db.OrderStatus;
import net.pelrelin.vp.model.view.OrderView;

public final class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {

    private final Context context;
    private final OrderActions listener;
    private final NumberFormat currencyFormatter;
    /**
     * Null until the first updateOrders call. getItemCount counts null as zero rows, and getOrders
     * can return null.
     */
    private List<OrderView> orders;


    public OrderAdapter(Context context, OrderActions listener, NumberFormat currencyFormatter) {
        this.context = context;
        this.listener = listener;
        this.currencyFormatter = currencyFormatter;
    }

    public List<OrderView> getOrders() {
        return orders;
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        // position is always below orders.size(), because getItemCount reports that size.
        holder.bind(orders.get(position));
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final OrderDetailBinding binding = (OrderDetailBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), LayoutIds.ORDER_ITEM_2, viewGroup, false); // order_item_2: the layout the mapper binds as an OrderDetailBinding (OrderItemBinding); order_item is OrderDetailBinding2's
        // Every new row gets the same listener, so clicks bound in the layout go to OrderActions.
        binding.setHandler(listener);
        return new OrderViewHolder(context, binding, currencyFormatter);
    }

    public void updateOrders(List<OrderView> newOrders) {
        // On the first call no diff is computed and all rows are reported as inserted. For
        // example, a list of 5 inserts positions 0 to 4. A null newOrders would throw at size().
        if (orders == null) {
            orders = newOrders;
            notifyItemRangeInserted(0, newOrders.size());
            return;
        }
        // The diff runs on the calling thread and reads the old list through the field. For that
        // reason orders must not be reassigned before it finishes, or it would compare the new
        // list with itself and report no changes.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return orders.size();
            }

            @Override
            public int getNewListSize() {
                return newOrders.size();
            }

            @Override
            public boolean areContentsTheSame(int oldPos, int newPos) {
                OrderView newClient = newOrders.get(newPos);
                OrderView oldClient = orders.get(oldPos);
                return newClient.getId() == oldClient.getId() && Objects.equals(newClient.getCustomerName(), oldClient.getCustomerName())
                        && Objects.equals(newClient.getCustomerNumber(), oldClient.getCustomerNumber())
                        && newClient.getAmount() == oldClient.getAmount()
                        && Objects.equals(newClient.getApartment(), oldClient.getApartment())
                        && newClient.getArea() == oldClient.getArea()
                        && Objects.equals(newClient.getCity(), oldClient.getCity())
                        && Objects.equals(newClient.getEntrance(), oldClient.getEntrance())
                        && Objects.equals(newClient.getHouse(), oldClient.getHouse())
                        && Objects.equals(newClient.getInstallationDate(), oldClient.getInstallationDate())
                        && Objects.equals(newClient.getMeasurementDate(), oldClient.getMeasurementDate())
                        && newClient.getPerimeter() == oldClient.getPerimeter()
                        && Objects.equals(newClient.getStorey(), oldClient.getStorey())
                        && Objects.equals(newClient.getStreet(), oldClient.getStreet())
                        && newClient.getStatus() == oldClient.getStatus();
            }

            @Override
            public boolean areItemsTheSame(int oldPos, int newPos) {
                return orders.get(oldPos).getId() == newOrders.get(newPos).getId();
            }
        });
        // The field must be swapped after the diff and before dispatch, because dispatching
        // triggers rebinds that read orders.
        orders = newOrders;
        // Notify the adapter of the computed changes
        diffResult.dispatchUpdatesTo(this);
    }

    public static final class OrderViewHolder extends RecyclerView.ViewHolder implements View.OnCreateContextMenuListener {

        private final Context context;
        private final OrderDetailBinding binding;
        private final NumberFormat currencyFormatter;

        public OrderViewHolder(Context context, OrderDetailBinding binding, NumberFormat currencyFormatter) {
            super(binding.getRoot());
            this.context = context;
            this.binding = binding;
            this.currencyFormatter = currencyFormatter;
        }


        public void bind(OrderView order) {
            binding.setOrder(order);

            // The status value indexes both arrays directly, so it must be below each array's
            // length or an ArrayIndexOutOfBoundsException follows.
            String[] statusNames = context.getResources().getStringArray(ArrayRes.statusNames);
            int[] statusColors = context.getResources().getIntArray(ArrayRes.statusColors);

            binding.date.setText(statusNames[order.getStatus()]);
            binding.date.setTextColor(statusColors[order.getStatus()]);
            binding.footer.setBackgroundColor(statusColors[order.getStatus()]);

            SimpleDateFormat sdf = new SimpleDateFormat("dd.MM hh:mm");
            // Holders are recycled, so the date text is cleared first. Otherwise a previous
            // order's date would stay visible when this order shows none.
            binding.number.setText("");
            if (order.getMeasurementDate() != null) {
                long time;
                // The four production-stage statuses show the installation date, and every other
                // status shows the measurement date. The whole block runs only when a measurement
                // date exists, so without one nothing is shown, even if an installation date is
                // set.
                if (order.getStatus() == OrderStatus.INSTALLATION.ordinal() || order.getStatus() == OrderStatus.INSTALLED.ordinal()
                        || order.getStatus() == OrderStatus.MANUFACTURING.ordinal() || order.getStatus() == OrderStatus.CALCULATION.ordinal()) {
                    // A missing installation date becomes 0, which the check below treats as no
                    // date.
                    time = (order.getInstallationDate() != null) ? order.getInstallationDate().getTime() : 0;
                } else {
                    if (order.getStatus() == OrderStatus.MEASUREMENT.ordinal()) {
                        time = order.getMeasurementDate().getTime();
                    } else {
                        time = order.getMeasurementDate().getTime();
                    }
                }
                // Formatted with DateUtils, which follows the device locale.
                var text = DateUtils.formatDateTime(context, time, 524305);
                // For THINKS, or when the shown date is missing (time 0), the text is computed but not set.
                if (order.getStatus() != OrderStatus.THINKS.ordinal() && time != 0) {
                    binding.number.setText(text);
                }
            }

            binding.type.setTextColor(statusColors[order.getStatus()]);

            binding.type.setText(currencyFormatter.format(order.getAmount()));
            // Area and perimeter are divided by 100.0, so a stored 1250 is shown as "12.5".
            binding.notes.setText(String.valueOf(order.getArea() / 100.0));
            binding.duration.setText(String.valueOf(order.getPerimeter() / 100.0));
            binding.status.setText(AddressFormatter.instance.format(
                    context,
                    order.getCity(),
                    order.getStreet(),
                    order.getEntrance(),
                    order.getHouse(),
                    order.getApartment(),
                    order.getStorey(),
                    false)
            );
            // Applies the pending data-binding changes, including setOrder, right away instead of
            // on the next frame, so the row is complete before RecyclerView measures it.
            binding.executePendingBindings();
        }


        @Override
        public void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {

        }
    }

    @Override
    public int getItemCount() {
        // Before the first update the list is null and the adapter shows no rows.
        return orders == null ? 0 : orders.size();
    }
}
