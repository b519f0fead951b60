/*
 * Shows a bottom sheet of price options read from a string array that the caller chooses, and
 * reports the tapped option for one price id. Factory.create stores the price id and the array
 * resource id in the fragment arguments. onCreate copies them into fields, onCreateView inflates
 * and keeps the binding, and onViewCreated builds an OptionAdapter from the array. onAttach sets
 * the listener from the parent fragment or the host and onDetach clears it. A tap while attached
 * sends the price id and the zero-based row position to onPriceSelected and dismisses the sheet.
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

import app.databinding.PriceOptionListBinding;
import app.databinding.TextItemBinding;

public final class PriceOptionSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    /**
     * Shared static factory. The marker constructor only delegates to the private one.
     */
    public static final Factory FACTORY = new Factory(null);
    /**
     * Assigned in onCreateView and read in onViewCreated to reach the list.
     */
    private PriceOptionListBinding binding;
    /**
     * Non-null only between onAttach and onDetach. While it is null, taps report nothing and the
     * sheet stays open.
     */
    private Listener listener;
    /**
     * Empty until onCreate copies the price_id argument; it is passed unchanged with every
     * selection.
     */
    private String priceId = "";
    /**
     * Id of the string array whose entries become the rows. It stays 0 until onCreate reads
     * id_resources.
     */
    private int resourcesId;

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final PriceOptionSheet create(String priceId, int resourcesResId) {
            Intrinsics.checkNotNullParameter(priceId, "priceId");
            PriceOptionSheet sheet = new PriceOptionSheet();
            Bundle args = new Bundle();
            // Arguments survive fragment recreation, while fields set on this instance would not.
            args.putString("price_id", priceId);
            args.putInt("id_resources", resourcesResId);
            sheet.setArguments(args);
            return sheet;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        String string = args != null ? args.getString("price_id") : null;
        // A missing Bundle or key leaves the price id as the empty string rather than null.
        this.priceId = string == null ? "" : string;
        Bundle bundle = getArguments();
        // Without arguments this stays 0, which is not a valid resource id, so building the
        // adapter in onViewCreated would fail with a missing-resource exception.
        this.resourcesId = bundle != null ? bundle.getInt("id_resources") : 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to container, because the fragment framework adds the
        // returned root view itself.
        PriceOptionListBinding inflated = PriceOptionListBinding.inflate(inflater, container, false);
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
        PriceOptionListBinding first = this.binding;
        PriceOptionListBinding bound = null;
        if (first == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            first = null;
        }
        // LinearLayoutManager lays the options out vertically.
        first.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        PriceOptionListBinding second = this.binding;
        if (second == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            bound = second;
        }
        // The adapter reads its array from resources at construction, so resourcesId must already
        // be set by onCreate.
        bound.recyclerView.setAdapter(new OptionAdapter(this.resourcesId));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The parent fragment receives the selection if there is one, otherwise the host.
        Fragment parent = getParentFragment();
        // The cast throws ClassCastException when the chosen parent fragment or host context does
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
         * Receives the price id given to Factory.create and the zero-based position of the tapped
         * option.
         */
        void onPriceSelected(String str, int i);
    }

    private final class OptionViewHolder extends RecyclerView.ViewHolder {
        private final TextView label;

        public OptionViewHolder(TextItemBinding binding, ViewGroup parent) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding1");
            Intrinsics.checkNotNullParameter(parent, "parent");
            TextView text = binding.rootTextView;
            Intrinsics.checkNotNullExpressionValue(text, "text");
            this.label = text;
            // The lambda captures the sheet and this holder, so the position is taken when the
            // click happens.
            text.setOnClickListener(view -> onItemClick(PriceOptionSheet.this, this, view));
        }

        public final TextView getLabel() {
            return this.label;
        }

        private static final void onItemClick(PriceOptionSheet sheet, OptionViewHolder holder, View v) {
            Listener listener;
            Intrinsics.checkNotNullParameter(sheet, "this$0");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            // Only acts while a listener is set. For example, tapping the second option calls
            // onPriceSelected(priceId, 1) and then closes the sheet.
            if (sheet.listener != null && (listener = sheet.listener) != null) {
                listener.onPriceSelected(sheet.priceId, holder.getAdapterPosition());
                sheet.dismiss();
            }
        }
    }

    private final class OptionAdapter extends RecyclerView.Adapter<OptionViewHolder> {

        private final String[] items;

        public OptionAdapter(int resourcesResId) {
            // The strings are loaded once, when onViewCreated builds the adapter, while the
            // fragment is attached.
            String[] stringArray = PriceOptionSheet.this.getResources().getStringArray(resourcesResId);
            Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
            this.items = stringArray;
        }

        @Override
        public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            TextItemBinding binding = TextItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new OptionViewHolder(binding, parent);
        }

        @Override
        public void onBindViewHolder(OptionViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            // The position indexes the array directly, so row n shows entry n.
            holder.getLabel().setText(this.items[position]);
        }

        @Override
        public int getItemCount() {
            // The row count equals the array length, so every position has a label.
            return this.items.length;
        }
    }
}
