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

import hm.k_2;
import hm.t_2;

import app.databinding.ItemCountListBinding;
import app.databinding.ItemTextBinding;
import app.res.ArrayRes;

/**
 * Bottom sheet offering count choices for an order; a tap reports the order id and the chosen row
 * index, then dismisses.
 */
public final class ItemCountSheet extends com.google.android.material.bottomsheet.b_2 {
    public static final Factory FACTORY = new Factory(null);
    private ItemCountListBinding binding;
    private Listener listener;
    private String orderId = "";

    public static final class Factory {
        private Factory() {
        }

        public Factory(k_2 marker) {
            this();
        }

        /**
         * count is stored but only read in C1, where it sets how many rows the list shows.
         */
        public final ItemCountSheet create(String orderId, int count) {
            t_2.h(orderId, "orderId");
            ItemCountSheet sheet = new ItemCountSheet();
            Bundle args = new Bundle();
            args.putString("order_id", orderId);
            args.putInt("item_count", count);
            sheet.m2(args);
            return sheet;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void d1(Bundle savedInstanceState) {
        super.d1(savedInstanceState);
        Bundle args = H();
        String string = args != null ? args.getString("order_id") : null;
        // Only the order id is read here; the count is read straight from the arguments when the
        // view is built.
        this.orderId = string == null ? "" : string;
    }

    @Override // androidx.fragment.app.Fragment
    public View h1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        t_2.h(inflater, "inflater");
        ItemCountListBinding inflated = ItemCountListBinding.inflate(inflater, container, false);
        t_2.g(inflated, "inflate(...)");
        this.binding = inflated;
        if (inflated == null) {
            t_2.v("binding");
            inflated = null;
        }
        return inflated.b();
    }

    @Override
    public void C1(View view, Bundle savedInstanceState) {
        t_2.h(view, "view");
        ItemCountListBinding first = this.binding;
        ItemCountListBinding bound = null;
        if (first == null) {
            t_2.v("binding");
            first = null;
        }
        first.itemList.setLayoutManager(new LinearLayoutManager(J()));
        ItemCountListBinding second = this.binding;
        if (second == null) {
            t_2.v("binding");
        } else {
            bound = second;
        }
        RecyclerView recyclerView = bound.itemList;
        Bundle bundle = H();
        // Unlike the other reads, this one requires arguments and fails if the sheet was built
        // without the factory.
        t_2.e(bundle);
        // An absent item_count key reads as 0, giving an empty list.
        recyclerView.setAdapter(new CountAdapter(bundle.getInt("item_count")));
    }

    @Override // androidx.fragment.app.Fragment
    public void a1(Context context) {
        t_2.h(context, "context");
        super.a1(context);
        // The parent fragment receives the selection if there is one, otherwise the host.
        Fragment parent = f0();
        // The parent fragment is preferred; otherwise the host context must implement Listener or
        // the cast throws.
        if (parent != null) {
            this.listener = (Listener) parent;
        } else {
            this.listener = (Listener) context;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void l1() {
        // Released on detach so clicks afterwards are dropped.
        this.listener = null;
        super.l1();
    }

    public interface Listener {
        void onCountSelected(String str, int i);
    }

    private final class CountViewHolder extends RecyclerView.e0_2 {
        private final TextView label;

        public CountViewHolder(ItemTextBinding binding, ViewGroup parent) {
            super(binding.b());
            t_2.h(binding, "binding1");
            t_2.h(parent, "parent");
            TextView text = binding.text;
            t_2.g(text, "text");
            this.label = text;
            text.setOnClickListener(view -> onItemClick(ItemCountSheet.this, this, view));
        }

        public final TextView getLabel() {
            return this.label;
        }

        private static final void onItemClick(ItemCountSheet sheet, CountViewHolder holder, View v) {
            Listener listener;
            t_2.h(sheet, "this$0");
            t_2.h(holder, "this$1");
            if (sheet.listener != null && (listener = sheet.listener) != null) {
                // The index reported is the row position; mapping it to a count is left to the
                // listener.
                listener.onCountSelected(sheet.orderId, holder.k());
                sheet.G2();
            }
        }
    }

    /**
     * The row count comes from the argument while labels come from a fixed array, so the two are
     * independent.
     */
    private final class CountAdapter extends RecyclerView.h_2<CountViewHolder> {
        private final int count;

        private final String[] items;

        public CountAdapter(int count) {
            this.count = count;
            String[] stringArray = ItemCountSheet.this.o0().getStringArray(ArrayRes.item_count_labels);
            t_2.g(stringArray, "getStringArray(...)");
            this.items = stringArray;
        }

        @Override
        public CountViewHolder y(ViewGroup parent, int viewType) {
            t_2.h(parent, "parent");
            ItemTextBinding binding = ItemTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            t_2.g(binding, "inflate(...)");
            return new CountViewHolder(binding, parent);
        }

        @Override
        public void w(CountViewHolder holder, int position) {
            t_2.h(holder, "holder");
            // If count is larger than the labels array, binding a row past its end throws
            // ArrayIndexOutOfBoundsException.
            holder.getLabel().setText(this.items[position]);
        }

        @Override
        public int i() {
            // Returns the requested count, not items.length, so count must not exceed the number
            // of labels.
            return this.count;
        }
    }
}
