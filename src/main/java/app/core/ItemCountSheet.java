/*
 * Shows a bottom sheet of text rows and reports which row was tapped to the screen that opened it.
 * Factory.create puts an order id and a row count into the fragment arguments. onCreate reads the
 * id, onCreateView inflates and keeps the binding, and onViewCreated reads the count and attaches
 * a CountAdapter whose labels come from the item_count_labels string array. onAttach picks the
 * listener and onDetach clears it. While the sheet is attached, a tap passes the order id and the
 * zero-based row position to the listener and then dismisses the sheet.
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

import app.databinding.ItemCountListBinding;
import app.databinding.ItemTextBinding;
import app.res.ArrayRes;

public final class ItemCountSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    /**
     * Shared static factory. Its public constructor ignores the marker argument and only delegates
     * to the private one.
     */
    public static final Factory FACTORY = new Factory(null);
    /**
     * Assigned in onCreateView and read in onViewCreated to reach the list view.
     */
    private ItemCountListBinding binding;
    /**
     * Assigned in onAttach and set back to null in onDetach. While it is null, row taps report
     * nothing and leave the sheet open.
     */
    private Listener listener;
    /**
     * Empty until onCreate copies the order_id argument into it; it is passed unchanged with every
     * selection.
     */
    private String orderId = "";

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * count is stored but only read in onViewCreated, where it sets how many rows the list shows.
         */
        public final ItemCountSheet create(String orderId, int count) {
            Intrinsics.checkNotNullParameter(orderId, "orderId");
            ItemCountSheet sheet = new ItemCountSheet();
            // The values go into the arguments Bundle rather than into fields because the
            // framework keeps fragment arguments when it recreates the fragment, and fields set on
            // this instance would be lost.
            Bundle args = new Bundle();
            args.putString("order_id", orderId);
            args.putInt("item_count", count);
            sheet.setArguments(args);
            return sheet;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        String string = args != null ? args.getString("order_id") : null;
        // A missing Bundle and a missing key both leave orderId as the empty string, never null.
        this.orderId = string == null ? "" : string;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to container, because the fragment framework adds the
        // returned root view itself.
        ItemCountListBinding inflated = ItemCountListBinding.inflate(inflater, container, false);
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
        ItemCountListBinding first = this.binding;
        ItemCountListBinding bound = null;
        if (first == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            first = null;
        }
        // LinearLayoutManager stacks the rows vertically in a single column.
        first.itemList.setLayoutManager(new LinearLayoutManager(getContext()));
        ItemCountListBinding second = this.binding;
        if (second == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            bound = second;
        }
        RecyclerView recyclerView = bound.itemList;
        Bundle bundle = getArguments();
        // Throws if the sheet has no arguments, so instances must come from Factory.create. If the
        // item_count key is absent, it reads as 0 and the list is empty.
        Intrinsics.checkNotNull(bundle);
        recyclerView.setAdapter(new CountAdapter(bundle.getInt("item_count")));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The parent fragment receives the selection if there is one, otherwise the host.
        Fragment parent = getParentFragment();
        // The cast throws ClassCastException when the chosen parent fragment or host context does
        // not implement Listener, so whoever shows this sheet must implement it.
        if (parent != null) {
            this.listener = (Listener) parent;
        } else {
            this.listener = (Listener) context;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onDetach() {
        // Clearing the reference makes onItemClick skip taps that arrive after detaching, and the
        // sheet stops holding on to its host.
        this.listener = null;
        super.onDetach();
    }

    public interface Listener {
        /**
         * Receives the order id given to Factory.create and the zero-based position of the tapped
         * row.
         */
        void onCountSelected(String str, int i);
    }

    private final class CountViewHolder extends RecyclerView.ViewHolder {
        private final TextView label;

        public CountViewHolder(ItemTextBinding binding, ViewGroup parent) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding1");
            Intrinsics.checkNotNullParameter(parent, "parent");
            TextView text = binding.text;
            Intrinsics.checkNotNullExpressionValue(text, "text");
            this.label = text;
            // The lambda captures both the sheet and this holder, so the position is read when the
            // click happens and reflects any rebinding.
            text.setOnClickListener(view -> onItemClick(ItemCountSheet.this, this, view));
        }

        public final TextView getLabel() {
            return this.label;
        }

        private static final void onItemClick(ItemCountSheet sheet, CountViewHolder holder, View v) {
            Listener listener;
            Intrinsics.checkNotNullParameter(sheet, "this$0");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            // Reporting and dismissing happen only while a listener is set. For example, tapping
            // the third row calls onCountSelected(orderId, 2) and then closes the sheet.
            if (sheet.listener != null && (listener = sheet.listener) != null) {
                listener.onCountSelected(sheet.orderId, holder.getAdapterPosition());
                sheet.dismiss();
            }
        }
    }

    private final class CountAdapter extends RecyclerView.Adapter<CountViewHolder> {
        /**
         * Row count fixed at construction from the item_count argument; it does not depend on the
         * length of the label array.
         */
        private final int count;

        private final String[] items;

        public CountAdapter(int count) {
            this.count = count;
            // Loads the labels once, when onViewCreated builds the adapter; the fragment is
            // attached then, so its resources are reachable.
            String[] stringArray = ItemCountSheet.this.getResources().getStringArray(ArrayRes.item_count_labels);
            Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
            this.items = stringArray;
        }

        @Override
        public CountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            ItemTextBinding binding = ItemTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new CountViewHolder(binding, parent);
        }

        @Override
        public void onBindViewHolder(CountViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            // The position indexes the label array directly, so each position below count needs a
            // matching label. With count 3, rows 0 to 2 show the first three labels.
            holder.getLabel().setText(this.items[position]);
        }

        @Override
        public int getItemCount() {
            return this.count;
        }
    }
}
