/*
 * Shows a bottom sheet of options taken from a string array that the caller chooses, and reports
 * the tapped option together with three record ids. Factory.create stores an order id, a
 * measurement id, an estimate id and an array resource id in the fragment arguments. onCreate
 * copies them into fields, onCreateView inflates and keeps the binding, and onViewCreated builds
 * an OptionAdapter from the resource id. onAttach chooses the parent fragment or the host as
 * Listener and onDetach clears it. While attached, a tap passes the three ids and the zero-based
 * row position to onSelected and then dismisses the sheet.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.OrderOptionListBinding;
import app.databinding.TextOnlyBinding;

public final class OrderOptionSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    /**
     * Shared static factory. The marker constructor does nothing but delegate to the private one.
     */
    public static final Factory FACTORY = new Factory(null);
    /**
     * Assigned in onCreateView and read in onViewCreated to reach the list.
     */
    private OrderOptionListBinding binding;

    /**
     * Non-null only between onAttach and onDetach. Outside that window, taps neither report nor
     * dismiss.
     */
    private Listener listener;
    /**
     * This id and the next two start empty and receive their argument values in onCreate; all
     * three are forwarded unchanged with every selection.
     */
    private String orderId = "";
    private String measurementId = "";
    private String estimateId = "";
    /**
     * Id of the string array resource whose entries become the rows. It stays 0 until onCreate
     * reads the id_resources argument.
     */
    private int resourcesId;

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final OrderOptionSheet create(String orderId, String measurementId, String estimateId, int resourcesResId) {
            Intrinsics.checkNotNullParameter(orderId, "orderId");
            Intrinsics.checkNotNullParameter(measurementId, "measurementId");
            Intrinsics.checkNotNullParameter(estimateId, "estimateId");
            OrderOptionSheet sheet = new OrderOptionSheet();
            // Storing the values as arguments rather than fields keeps them when the framework
            // recreates the fragment.
            Bundle args = new Bundle();
            args.putString("order_id", orderId);
            args.putString("measurement_id", measurementId);
            args.putString("estimate_id", estimateId);
            args.putInt("id_resources", resourcesResId);
            sheet.setArguments(args);
            return sheet;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        String orderIdArg = args != null ? args.getString("order_id") : null;
        // A missing Bundle or key leaves the id as the empty string. The next two ids follow the
        // same rule, so the listener never receives null.
        this.orderId = orderIdArg == null ? "" : orderIdArg;
        Bundle bundle = getArguments();
        String measurementIdArg = bundle != null ? bundle.getString("measurement_id") : null;
        this.measurementId = measurementIdArg == null ? "" : measurementIdArg;
        Bundle bundle2 = getArguments();
        String estimateIdArg = bundle2 != null ? bundle2.getString("estimate_id") : null;
        this.estimateId = estimateIdArg == null ? "" : estimateIdArg;
        Bundle bundle3 = getArguments();
        // Without arguments this stays 0, which is not a valid resource id, so the array lookup
        // when onViewCreated builds the adapter would fail with a missing-resource exception.
        this.resourcesId = bundle3 != null ? bundle3.getInt("id_resources") : 0;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to container, because the fragment framework adds the
        // returned root view itself.
        OrderOptionListBinding inflated = OrderOptionListBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflated = null;
        }
        return inflated.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        OrderOptionListBinding first = this.binding;
        OrderOptionListBinding bound = null;
        if (first == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            first = null;
        }
        // LinearLayoutManager stacks the options vertically in one column.
        first.mList.setLayoutManager(new LinearLayoutManager(getContext()));
        OrderOptionListBinding second = this.binding;
        if (second == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            bound = second;
        }
        // The adapter loads its strings immediately, so the resource id read in onCreate must be valid
        // here.
        bound.mList.setAdapter(new OptionAdapter(this.resourcesId));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The parent fragment receives the selection if there is one, otherwise the host.
        Fragment parent = getParentFragment();
        // The cast throws ClassCastException if the chosen parent fragment or host context does
        // not implement Listener, so whoever shows this sheet must implement it.
        this.listener = parent != null ? (Listener) parent : (Listener) context;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDetach() {
        // Clearing the reference makes onItemClick ignore taps after detaching, and the sheet
        // stops holding its host.
        this.listener = null;
        super.onDetach();
    }

    public interface Listener {
        /**
         * Receives the three ids given to Factory.create, each empty if its argument was missing,
         * plus the zero-based position of the tapped option.
         */
        void onSelected(String orderId, String measurementId, String estimateId, int position);
    }

    private final class OptionViewHolder extends RecyclerView.ViewHolder {
        private final TextView label;

        public OptionViewHolder(TextOnlyBinding binding, ViewGroup parent) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(parent, "parent");

            TextView text = binding.textView;
            Intrinsics.checkNotNullExpressionValue(text, "text");
            this.label = text;

            // The lambda captures the sheet and this holder, so the ids and the position are read
            // when the click happens, not when the holder was created.
            text.setOnClickListener(view -> onItemClick(OrderOptionSheet.this, this, view));
        }

        public final TextView getLabel() {
            return this.label;
        }

        private static final void onItemClick(OrderOptionSheet sheet, OptionViewHolder holder, View v) {
            Listener listener;
            Intrinsics.checkNotNullParameter(sheet, "this$0");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            // Nothing happens without a listener. For example, tapping the first option calls
            // onSelected(orderId, measurementId, estimateId, 0) and then closes the sheet.
            if (sheet.listener != null && (listener = sheet.listener) != null) {
                listener.onSelected(sheet.orderId, sheet.measurementId, sheet.estimateId, holder.getAdapterPosition());
                sheet.dismiss();
            }
        }
    }

    private final class OptionAdapter extends RecyclerView.Adapter<OptionViewHolder> {

        private final String[] items;

        public OptionAdapter(int resourcesResId) {
            // The array is read once, when onViewCreated builds the adapter; the fragment is
            // attached then, so getResources has a context to use.
            String[] stringArray = OrderOptionSheet.this.getResources().getStringArray(resourcesResId);
            Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
            this.items = stringArray;
        }

        @Override
        public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            TextOnlyBinding binding = TextOnlyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new OptionViewHolder(binding, parent);
        }

        @Override
        public void onBindViewHolder(OptionViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            // The position indexes the array directly, so row 0 shows the array's first entry.
            holder.getLabel().setText(this.items[position]);
        }

        @Override
        public int getItemCount() {
            // The row count is the length of the array, so every position has a label. Unlike the
            // count in ItemCountSheet, it cannot be set separately.
            return this.items.length;
        }
    }
}
