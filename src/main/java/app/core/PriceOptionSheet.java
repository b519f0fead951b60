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

import app.databinding.PriceOptionListBinding;
import app.databinding.TextItemBinding;

/**
 * Bottom sheet listing the strings of one array resource for a price; tapping a row reports the
 * price id and row position, then dismisses.
 */
public final class PriceOptionSheet extends com.google.android.material.bottomsheet.b_2 {
    public static final Factory FACTORY = new Factory(null);
    private PriceOptionListBinding binding;
    private Listener listener;
    private String priceId = "";
    private int resourcesId;

    public static final class Factory {
        private Factory() {
        }

        public Factory(k_2 marker) {
            this();
        }

        /**
         * Both values go into the arguments bundle so they survive re-creation of the fragment,
         * unlike constructor parameters.
         */
        public final PriceOptionSheet create(String priceId, int resourcesResId) {
            t_2.h(priceId, "priceId");
            PriceOptionSheet sheet = new PriceOptionSheet();
            Bundle args = new Bundle();
            args.putString("price_id", priceId);
            args.putInt("id_resources", resourcesResId);
            sheet.m2(args);
            return sheet;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void d1(Bundle savedInstanceState) {
        super.d1(savedInstanceState);
        Bundle args = H();
        // Missing arguments leave priceId as an empty string rather than null, so the listener
        // never receives null.
        String string = args != null ? args.getString("price_id") : null;
        this.priceId = string == null ? "" : string;
        Bundle bundle = H();
        // Without arguments resourcesId stays 0, which the adapter would then pass to
        // getStringArray as a resource id.
        this.resourcesId = bundle != null ? bundle.getInt("id_resources") : 0;
    }

    @Override
    public View h1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        t_2.h(inflater, "inflater");
        PriceOptionListBinding inflated = PriceOptionListBinding.inflate(inflater, container, false);
        t_2.g(inflated, "inflate(...)");
        // The binding is kept for C1, which runs after this and attaches the list to the inflated
        // view.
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
        PriceOptionListBinding first = this.binding;
        PriceOptionListBinding bound = null;
        if (first == null) {
            t_2.v("binding");
            first = null;
        }
        first.recyclerView.setLayoutManager(new LinearLayoutManager(J()));
        PriceOptionListBinding second = this.binding;
        if (second == null) {
            t_2.v("binding");
        } else {
            bound = second;
        }
        // The adapter reads its array from resources at construction, so resourcesId must already
        // be set by d1.
        bound.recyclerView.setAdapter(new OptionAdapter(this.resourcesId));
    }

    @Override // androidx.fragment.app.Fragment
    public void a1(Context context) {
        t_2.h(context, "context");
        super.a1(context);
        // The parent fragment receives the selection if there is one, otherwise the host.
        Fragment parent = f0();
        // The cast fails at attach time if neither the parent fragment nor the host implements
        // Listener, so the mistake shows early.
        this.listener = parent != null ? (Listener) parent : (Listener) context;
    }

    @Override // androidx.fragment.app.Fragment
    public void l1() {
        // Dropping the listener on detach stops clicks from reaching a host that is gone.
        this.listener = null;
        super.l1();
    }

    public interface Listener {
        void onPriceSelected(String str, int i);
    }

    private final class OptionViewHolder extends RecyclerView.e0_2 {
        private final TextView label;

        public OptionViewHolder(TextItemBinding binding, ViewGroup parent) {
            super(binding.b());
            t_2.h(binding, "binding1");
            t_2.h(parent, "parent");
            TextView text = binding.rootTextView;
            t_2.g(text, "text");
            this.label = text;
            text.setOnClickListener(view -> onItemClick(PriceOptionSheet.this, this, view));
        }

        public final TextView getLabel() {
            return this.label;
        }

        private static final void onItemClick(PriceOptionSheet sheet, OptionViewHolder holder, View v) {
            Listener listener;
            t_2.h(sheet, "this$0");
            t_2.h(holder, "this$1");
            // A tap after detach finds no listener and neither reports nor dismisses.
            if (sheet.listener != null && (listener = sheet.listener) != null) {
                // The position sent is the adapter position, which indexes into the string array
                // shown.
                listener.onPriceSelected(sheet.priceId, holder.k());
                sheet.G2();
            }
        }
    }

    private final class OptionAdapter extends RecyclerView.h_2<OptionViewHolder> {

        private final String[] items;

        public OptionAdapter(int resourcesResId) {
            String[] stringArray = PriceOptionSheet.this.o0().getStringArray(resourcesResId);
            t_2.g(stringArray, "getStringArray(...)");
            this.items = stringArray;
        }

        @Override
        public OptionViewHolder y(ViewGroup parent, int viewType) {
            t_2.h(parent, "parent");
            TextItemBinding binding = TextItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            t_2.g(binding, "inflate(...)");
            return new OptionViewHolder(binding, parent);
        }

        @Override
        public void w(OptionViewHolder holder, int position) {
            t_2.h(holder, "holder");
            // Indexing assumes position is below items.length, which holds because i() returns
            // that length.
            holder.getLabel().setText(this.items[position]);
        }

        @Override
        public int i() {
            return this.items.length;
        }
    }
}
