/*
 * Shows a bottom sheet with a six-column grid of icon drawables that come from
 * IconPickerViewModel. Each tapped cell is passed on to a caller-supplied onIconSelected function.
 * The lifecycle order matters: onCreate obtains the view model, onCreateView inflates the binding,
 * and onViewCreated sets the layout and observes the icon list. onDestroyView then drops the
 * binding. Each observed list builds a fresh IconAdapter whose cells report clicks through
 * IconSelectCallback.
 */
package app.icon2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CallItemBinding;
import app.databinding.RecyclerListBinding5;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class IconPickerSheet extends BottomSheetDialogFragment {

    public static final Factory factory = new Factory(null);

    public static final int STABILITY = 8;
    private RecyclerListBinding5 binding;
    private IconPickerViewModel viewModel;

    private Function1<? super String, Boolean> onIconSelected;

    /**
     * Valid only between onCreateView and onDestroyView. Outside that window binding is null, and
     * checkNotNull throws.
     */
    private final RecyclerListBinding5 getBinding() {
        RecyclerListBinding5 current = this.binding;
        Intrinsics.checkNotNull(current);
        return current;
    }

    /**
     * Runs on every emission of the icons LiveData. It replaces the adapter with a new one built
     * from the latest list, and a null list fails checkNotNull.
     */
    private static void onIconsLoaded(IconPickerSheet sheet, List<Integer> icons) {
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        RecyclerView recyclerView = sheet.getBinding().recyclerView;
        Intrinsics.checkNotNull(icons);
        IconSelectCallback callback = new IconSelectCallback(sheet);
        recyclerView.setAdapter(sheet.new IconAdapter(icons, callback));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The grid has six columns, so the view model's 28 icons fill four full rows and a fifth
        // row of four.
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 6));
        IconPickerViewModel iconPickerViewModel = this.viewModel;
        // The view model is assigned in onCreate, which runs before this method. A null here means
        // that step never happened, and the method throws.
        if (iconPickerViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iconsViewModel");
            iconPickerViewModel = null;
        }

        // Observing with the view's lifecycle owner removes the observer when the view is
        // destroyed, so onIconsLoaded never touches a nulled binding.
        iconPickerViewModel.getIcons().observe(this.getViewLifecycleOwner(), icons -> onIconsLoaded(this, icons));
    }

    public final Function1<String, Boolean> getOnIconSelected() {
        return (Function1<String, Boolean>) this.onIconSelected;
    }

    public final void setOnIconSelected(Function1<? super String, Boolean> onIconSelected) {
        this.onIconSelected = onIconSelected;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider is scoped to this fragment, so the same IconPickerViewModel, with its icon
        // list, is returned while the fragment lives.
        this.viewModel = new ViewModelProvider(this).get(IconPickerViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = RecyclerListBinding5.inflate(inflater, container, false);
        return this.getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        /**
         * The selection callback is set on the instance, not stored in the arguments Bundle, which
         * starts empty.
         */
        public final IconPickerSheet newInstance(Function1<? super String, Boolean> onIconSelected) {
            IconPickerSheet sheet = new IconPickerSheet();
            sheet.setArguments(new Bundle());
            sheet.setOnIconSelected(onIconSelected);
            return sheet;
        }

    }

    /**
     * Binds icon resource ids to grid cells. Every cell's binding gets the same listener, which
     * receives click events.
     */
    private final class IconAdapter extends RecyclerView.Adapter<IconViewHolder> {
        private final List<Integer> icons;
        private final IconSelectListener callback;

        @Override
        public int getItemCount() {
            return this.icons.size();
        }

        public IconAdapter(List<Integer> mItems, IconSelectListener callback) {
            super();
            Intrinsics.checkNotNullParameter(mItems, "mItems");
            Intrinsics.checkNotNullParameter(callback, "callback");
            this.icons = mItems;
            this.callback = callback;
        }

        @Override
        public IconViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            CallItemBinding binding = CallItemBinding.inflate(layoutInflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            // Each inflated cell is given the listener once at creation, so rebinding a recycled
            // holder does not need to set it again.
            binding.setInfo(this.callback);
            return IconPickerSheet.this.new IconViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(IconViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            holder.getBinding().setCount(this.icons.get(position));
            holder.getText().setText(String.valueOf(position));
            holder.getImage().setImageResource(this.icons.get(position));
        }
    }

    /**
     * Caches the cell binding and the label and image views found in it, so binding a cell does
     * not look them up again.
     */
    private final class IconViewHolder extends RecyclerView.ViewHolder {
        private final CallItemBinding binding;
        private final TextView text;
        private final ImageView image;
        private final FrameLayout layoutRoot;

        public IconViewHolder(CallItemBinding binding) {
            super(binding.getRoot());
            // The views are read from the binding and checked for null; a layout missing label,
            // icon or container fails here.
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            TextView textView = binding.label;
            Intrinsics.checkNotNullExpressionValue(textView, "text");
            this.text = textView;
            ImageView imageView = binding.icon;
            Intrinsics.checkNotNullExpressionValue(imageView, "image");
            this.image = imageView;
            FrameLayout rootLayout = binding.container;
            Intrinsics.checkNotNullExpressionValue(rootLayout, "layoutRoot");
            this.layoutRoot = rootLayout;
        }

        public final CallItemBinding getBinding() {
            return this.binding;
        }

        public final ImageView getImage() {
            return this.image;
        }

        public final TextView getText() {
            return this.text;
        }
    }
}
