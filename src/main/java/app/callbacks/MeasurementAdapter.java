/*
 * Shows MeasurementItem rows in a RecyclerView through data-bound row layouts. onCreateViewHolder
 * inflates a row and attaches the click handler once. onBindViewHolder puts the item on the
 * binding and fills the perimeter, area and total texts. submitList replaces the list: the first
 * time it announces a full insert, and after that it computes a DiffUtil diff against the current
 * list and dispatches only the changes. The items field is the state all these paths share.
 */
package app.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MeasurementBinding;

import kotlin.jvm.internal.Intrinsics;

import java.text.NumberFormat;
import java.util.List;

import net.pelrelin.vp.model.MeasurementItem;

import app.res.LayoutIds;
import app.res.StringRes;

public final class MeasurementAdapter extends RecyclerView.Adapter<MeasurementAdapter.MeasurementViewHolder> {

    private final Context context;
    private final MeasurementCallback listener;
    private final NumberFormat currencyFormatter;
    /**
     * Null until the first submitList call, and getItemCount reports 0 meanwhile, so
     * onBindViewHolder is not reached while it is null. It holds the caller's list object itself.
     */
    private List<MeasurementItem> items;

    /**
     * @param context           Contexto.
     * @param listener          Manejador asignado al binding de cada elemento.
     * @param currencyFormatter NumberFormat para mostrar el "total".
     */
    public MeasurementAdapter(
            Context context,
            MeasurementCallback listener,
            NumberFormat currencyFormatter
    ) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(currencyFormatter, "currencyFormatter");
        this.context = context;
        this.listener = listener;
        this.currencyFormatter = currencyFormatter;
    }

    @Override
    public MeasurementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because the RecyclerView adds the row view itself when it places
        // the holder.
        ViewDataBinding binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        LayoutIds.measurement_item,
                        parent,
                        false
                );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        MeasurementBinding itemBinding = (MeasurementBinding) binding;
        // Set once per holder rather than on each bind, because the same handler serves every row
        // across recycling.
        itemBinding.setHandler(listener);
        return new MeasurementViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(MeasurementViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final MeasurementItem item = items.get(position);

        // Asignamos el item al binding para enlazar con XML.
        holder.getBinding().setMeasurement(item);

        // Both values are divided by 100 before formatting, so a stored perimeter of 1250 reaches
        // perimeterFormat as 12.5, and that text goes into nameText.
        double metraje = item.getPerimeter();
        double area = item.getArea();

        // Perímetro y área se guardan en centésimas.
        holder.getBinding().nameText.setText(
                context.getString(
                        StringRes.perimeterFormat,
                        metraje/100.0
                )
        );

        // the row's value text shows the area (perimeterText before; MeasurementBinding holds date, name, unit, value)
        holder.getBinding().valueText.setText(
                context.getString(
                        StringRes.areaFormat,
                        area / 100.0
                )
        );

        // Total con formateador de moneda recibido en el constructor.

        String totalText = currencyFormatter.format(item.getTotal());
        // Unlike perimeter and area, the total is formatted as stored, without the division by
        // 100.
        holder.getBinding().unitText.setText(totalText);
        // Applies the setMeasurement binding now instead of on the next frame, so a recycled row
        // does not briefly show the previous item.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }

    /**
     * Reemplaza la lista completa calculando las diferencias y notifica al RecyclerView.
     */
    public void submitList(final List<MeasurementItem> newList) {
        // With nothing to diff against, the whole new list is announced as inserted from position
        // 0. A null list throws at size().
        if (items == null) {
            // Primera asignación:
            items = newList;
            notifyItemRangeInserted(0, newList.size());
        } else {
            // calculateDiff runs on the calling thread and reads items as the old list, so items
            // must not be replaced until it returns.
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                // Tamaño de la lista anterior
                @Override
                public int getOldListSize() {
                    return items.size();
                }

                // Tamaño de la lista nueva
                @Override
                public int getNewListSize() {
                    return newList.size();
                }

                // Mismo elemento (por id)
                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    // Rows with equal ids are matched as one item, so DiffUtil reports a move or
                    // change instead of a removal plus an insert.
                    return items.get(oldItemPosition).getId() == newList.get(newItemPosition).getId();
                }

                // Mismo contenido
                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    MeasurementItem oldItem = items.get(oldItemPosition);
                    MeasurementItem newItem = newList.get(newItemPosition);

                    // Only these eight fields count. If some other field of an item changes, the
                    // row is not rebound.
                    return (oldItem.getId() == newItem.getId())
                            && (oldItem.getWallType() == newItem.getWallType())
                            && (oldItem.getOrderId() == newItem.getOrderId())
                            && (oldItem.getArea() == newItem.getArea())
                            && (oldItem.getPerimeter() == newItem.getPerimeter())
                            && (oldItem.getTotal() == newItem.getTotal())
                            && Intrinsics.areEqual(oldItem.getName(), newItem.getName())
                            && Intrinsics.areEqual(oldItem.getComment(), newItem.getComment());
                }
            });

            // Swapped before dispatching because the notify calls lead to getItemCount and
            // onBindViewHolder, which must read the new list. Resubmitting the same list object
            // compares it with itself and dispatches nothing.
            items = newList;
            result.dispatchUpdatesTo(this);
        }
    }

    // ======================================================================================
    // ViewHolder
    // ======================================================================================
    public static final class MeasurementViewHolder extends RecyclerView.ViewHolder {

        private final MeasurementBinding binding;

        public MeasurementViewHolder(MeasurementBinding itemBinding) {
            super(itemBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemBinding, "binding");
            this.binding = itemBinding;
        }

        public MeasurementBinding getBinding() {
            return binding;
        }
    }
}
