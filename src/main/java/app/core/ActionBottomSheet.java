/*
 * Shows a bottom sheet that lists screen actions as icon-and-label cards and reports the tapped
 * row to a host listener. onAttach takes the listener from the parent fragment, or else from the
 * context. onCreateView inflates the data-bound layout and binds the action handler, and
 * onViewCreated attaches a vertical list whose adapter reads its titles from a string array
 * resource. Tapping a row calls the listener with the row position and dismisses the sheet, while
 * the layout's bound action opens the extensions screen instead. onDetach clears the listener, so
 * row clicks after detaching do nothing.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageCardItemBinding;
import app.databinding.ListSelectorBinding;
import app.res.ArrayRes;
import app.res.DrawableRes;
import app.res.LayoutIds;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

import net.pelrelin.pelrelin_features.workspace.extensions.ExtensionsActivity; // the action preferences screen (vp.workspace.action.ActionPrefActivity before)

import actions.ActionHandler; // qv.ActionHandler before: ListSelectorBinding.setAction takes actions.ActionHandler

/**
 * Bottom sheet with selection of screen actions
 */

public final class ActionBottomSheet extends BottomSheetDialogFragment {

    public static final Companion Companion = new Companion(null);
    public static final int STABLE_MARKER = 8;

    /**
     * Set in onAttach and cleared in onDetach; while it is null, row clicks are ignored and the
     * sheet stays open.
     */
    private OnActionSelectedListener listener;

    private ListSelectorBinding mBinding;

    /**
     * The host must implement OnActionSelectedListener. A parent fragment takes priority over the
     * context, and if the chosen host does not implement the interface, the cast throws
     * ClassCastException during attach.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Fragment fragment = getParentFragment();
        if(fragment != null) {
            listener = (OnActionSelectedListener) fragment;
        }else{
            listener = (OnActionSelectedListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field because onViewCreated later reads its recyclerView; it relies on
        // onCreateView having run first.
        mBinding = (ListSelectorBinding) DataBindingUtil.inflate(inflater, LayoutIds.q0, container, false);
        // actionHandler is a field initialised when the instance is constructed, so it is already
        // non-null here even though it is declared further down the class.
        mBinding.setAction(actionHandler);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs after onCreateView, so mBinding is set. The adapter reads resources in its
        // constructor, which throws IllegalStateException if the fragment is not attached at that
        // point.
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(new ItemsAdapter());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetach() {
        // Dropping the reference stops the detached host from being called; onItemClicked then
        // skips both the callback and the dismiss.
        listener = null;
        super.onDetach();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The arguments bundle is empty but still set, so getArguments() on the new instance is non-null.
         */
        public final ActionBottomSheet newInstance() {
            ActionBottomSheet fragment = new ActionBottomSheet();
            Bundle args = new Bundle();
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Runs from the data-bound layout: it starts ExtensionsActivity and then dismisses the sheet.
     * requireContext throws IllegalStateException if the fragment has been detached by the time
     * the handler runs.
     */
    private final ActionHandler actionHandler = new ActionHandler() {
        @Override
        public void handle() {
            Intent intent = new Intent(ActionBottomSheet.this.getContext(), ExtensionsActivity.class);
            ActionBottomSheet.this.requireContext().startActivity(intent);
            ActionBottomSheet.this.dismiss();
        }
    };

    private final class ItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView label;
        private final AppCompatImageView icon;

        ItemViewHolder(@NonNull ImageCardItemBinding binding, ViewGroup parent) {
            super(binding.getRoot());
            label = binding.header; // the card's text and icon (text/iconItem before)
            icon = binding.icon;
            // The whole card is clickable. The position is read at click time through
            // getAdapterPosition rather than captured at bind time, so it reflects where the
            // holder currently sits.
            itemView.setOnClickListener(v -> onItemClicked(ActionBottomSheet.this, ItemViewHolder.this, v));
        }

        /**
         * Reports the fixed string "-1" together with the row position, so tapping the second card
         * gives ("-1", 1), and then dismisses. With no listener, neither happens.
         */
        private static void onItemClicked(ActionBottomSheet this$0, ItemViewHolder this$1, View v) {
            if(this$0.listener != null) {
                this$0.listener.onActionSelected("-1", this$1.getAdapterPosition());
                this$0.dismiss();
            }
        }

        public final AppCompatImageView getIcon() {
            return icon;
        }

        public final TextView getLabel() {
            return label;
        }
    }

    private final class ItemsAdapter extends RecyclerView.Adapter<ItemViewHolder> {
        private final String[] titles;
        private final Integer[] icons;
        private final int itemCount;

        /**
         * The titles and the item count come from the same string array resource; the icons are
         * three fixed drawables paired with rows by index.
         */
        ItemsAdapter() {
            titles = ActionBottomSheet.this.getResources().getStringArray(ArrayRes.d);
            icons =  new Integer[]{
                    DrawableRes.z0,
                    DrawableRes.J,
                    DrawableRes.d0
            };
            itemCount = ActionBottomSheet.this.getResources().getStringArray(ArrayRes.d).length;
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int i) {
            // Row i takes icons[i] and titles[i]; for i = 0 that is DrawableRes.z0 and the first
            // string of the array.
            holder.getIcon().setImageResource(icons[i]);
            holder.getLabel().setText(titles[i]);
        }
        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ImageCardItemBinding binding = ImageCardItemBinding.inflate(inflater, parent, false);
            return new ItemViewHolder(binding, parent);
        }
        @Override
        public int getItemCount() {
            return itemCount;
        }
    }

    /**
     * Implemented by the parent fragment or the activity hosting the sheet; it receives a resource
     * string and the adapter position of the tapped row.
     */
    public interface OnActionSelectedListener {
        void onActionSelected(String resource, int position);
    }
}
