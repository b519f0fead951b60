/*
 * Drives a RecyclerView of menu rows, each built from a data-binding layout chosen by the item's
 * integer type code. getItemViewType asks each MenuItemBase for getItemType, onCreateViewHolder
 * turns that code into an inflated binding wrapped in a matching holder, and onBindViewHolder
 * passes the item to that holder's bind. The first list given to setItems is inserted whole, and
 * later lists are diffed against the current one with DiffUtil. The one MenuListener given to the
 * constructor is shared by all bindings it is set on.
 */
package app.menu3;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseTipsOfDayBinding;
import app.databinding.CalculationDialogBinding;
import app.databinding.ContactActionsBinding;
import app.databinding.MenuGroupBinding;
import app.databinding.MenuItemCardBinding;
import app.databinding.MenuItemLogsBinding;
import app.databinding.SimpleBaseBinding;
import app.databinding.TwoActionBinding;
import app.menu4.MenuItem2;
import app.res.LayoutIds;

import java.util.List;
import java.util.Objects;

import net.pelrelin.vp.model.MenuItemCalculation;
import net.pelrelin.vp.model.MenuItemContacts;
import net.pelrelin.vp.model.MenuItemFooter;
import net.pelrelin.vp.model.MenuItemGroup;
import net.pelrelin.vp.model.MenuItemLogs;
import net.pelrelin.vp.model.MenuItemSimple;
import net.pelrelin.vp.model.MenuItemTipsOfDay;
import net.pelrelin.vp.model.base.MenuItemBase;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {

    /**
     * The same instance goes to every row binding that has a callback setter; group and footer
     * bindings receive nothing from it.
     */
    private final MenuListener listener;
    /**
     * Null until the first setItems, and getItemCount reports zero rows until then. The caller's
     * list object is stored as it is, so it is shared with the caller rather than copied.
     */
    List<? extends MenuItemBase> items;


    public MenuAdapter(MenuListener listener) {
        this.listener = listener;
    }

    /**
     * Base for all row holders, parameterised by the binding class and the item class its bind
     * accepts. The binding's root view becomes the row, and the binding is kept so bind can push
     * data into it without any view lookups.
     */
    abstract public class MenuViewHolder<T extends ViewDataBinding, Item extends MenuItemBase> extends RecyclerView.ViewHolder {

        final T binding;

        MenuViewHolder(T binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        abstract public void bind(Item item);
    }

    @Override
    public void onBindViewHolder(MenuAdapter.MenuViewHolder holder, int position) {
        MenuItemBase item = items.get(position);
        holder.bind(item);
    }

    @Override
    public MenuAdapter.MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unknown view types fall through to the simple card layout.
        // DataBinderMapperImpl binds these bindings' Impls to the main_list_item_* layouts (and list_item_details).
        final MenuItemBase.Companion instance = MenuItemBase.Companion;
        // The type code is compared against the MenuItemBase.Companion getters in turn, and the
        // first equal one picks the layout. Every branch inflates with attachToParent false,
        // because RecyclerView adds the row view to the parent itself.
        if (viewType == instance.getTYPE_SIMPLE()) {
            final MenuItemCardBinding simpleBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    LayoutIds.MAIN_LIST_ITEM_SIMPLE, parent, false);
            // The setter name depends on the binding's layout variable (setState, setHandler,
            // setViewModel, setListener, setSecondVm), but each one is given the same listener.
            simpleBinding.setState(listener);
            return new SimpleViewHolder(simpleBinding);
        } else if (viewType == instance.getTYPE_CALCULATION()) {
            final CalculationDialogBinding calculationDialogBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    LayoutIds.MAIN_LIST_ITEM_CALCULATION, parent, false);
            calculationDialogBinding.setHandler(listener);
            return new CalculationViewHolder(calculationDialogBinding);
        } else if (viewType == instance.getTYPE_LOGS()) {
            final MenuItemLogsBinding b = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    LayoutIds.MAIN_LIST_ITEM_LOGS, parent, false);
            b.setViewModel(listener);
            return new LogsViewHolder(b);
        } else if (viewType == instance.getTYPE_TIPS_OF_DAY()) {
            final BaseTipsOfDayBinding b = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    LayoutIds.MAIN_LIST_ITEM_TIPS_OF_DAY, parent, false);
            b.setListener(listener);
            return new TipsViewHolder(b);
        } else if (viewType == instance.getTYPE_CONTACTS()) {
            final ContactActionsBinding b = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    LayoutIds.MAIN_LIST_ITEM_CONTACTS, parent, false);
            b.setListener(listener);
            return new ContactsViewHolder(b);
        } else if (viewType == instance.getTYPE_FOOTER()) {
            // Footer and group rows are inflated without a listener, so their layouts get no
            // callback object.
            final SimpleBaseBinding b = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    LayoutIds.MAIN_LIST_ITEM_FOOTER, parent, false);
            return new FooterViewHolder(b);
        } else if (viewType == instance.getTYPE_GROUP()) {
            final MenuGroupBinding b = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    LayoutIds.MAIN_LIST_ITEM_GROUP, parent, false);
            return new GroupViewHolder(b);
        } else if (viewType == instance.getTYPE_DETAILS()) {
            final TwoActionBinding b = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    LayoutIds.LIST_ITEM_DETAILS, parent, false);
            b.setSecondVm(listener);
            return new DetailsViewHolder(b);
        } else {
            final MenuItemCardBinding simpleBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    LayoutIds.MAIN_LIST_ITEM_SIMPLE, parent, false);
            simpleBinding.setState(listener);
            return new SimpleViewHolder(simpleBinding);
        }
    }

    public void setItems(List<? extends MenuItemBase> items) {
        // On the first list there is nothing to diff against, so the whole range is announced as
        // inserted; for example, a first list of 5 items notifies insertion at positions 0 through
        // 4.
        if (this.items == null) {
            this.items = items;
            notifyItemRangeInserted(0, items.size());
        } else {
            // Later lists are compared against the current one. Inside this callback the bare name
            // items means the new-list parameter, which shadows the field, while the old list is
            // always read through MenuAdapter.this.items.
            final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    // Rows with equal ids count as the same row, so DiffUtil reports a move or
                    // change for them rather than a removal plus an insertion.
                    return MenuAdapter.this.items.get(oldItemPosition).getId() == items.get(newItemPosition).getId();
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    MenuItemBase oldItem = MenuAdapter.this.items.get(oldItemPosition);
                    MenuItemBase newItem = items.get(newItemPosition);
                    boolean sameId = newItem.getId() == oldItem.getId();
                    boolean sameName = Objects.equals(newItem.getName(), oldItem.getName());
                    // Id and name are compared, then the items themselves, so a change to any
                    // other field redraws the row.
                    return sameId && sameName && Objects.equals(newItem, oldItem);
                }

                @Override
                public int getNewListSize() {
                    return items.size();
                }

                @Override
                public int getOldListSize() {
                    return MenuAdapter.this.items.size();
                }
            });
            // The field is replaced only after calculateDiff has finished, because the callback
            // reads the old list through it. It must also be replaced before dispatchUpdatesTo, so
            // that RecyclerView binds from the new list when it reacts to the notifications. For
            // example, old [A, B] and new [A, C, B] with distinct ids dispatch one insertion at
            // position 1.
            this.items = items;
            diffResult.dispatchUpdatesTo(this);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the item's own type code, which RecyclerView passes to onCreateViewHolder when
        // no recycled holder with that code is available.
        return items.get(position).getItemType();
    }

    class SimpleViewHolder extends MenuViewHolder<MenuItemCardBinding, MenuItemSimple> {

        SimpleViewHolder(MenuItemCardBinding binding) {
            super(binding);
        }

        @Override
        public void bind(MenuItemSimple item) {
            binding.setItem(item);
            // executePendingBindings applies the item at once instead of on the next frame, so the
            // row is measured with its new data.
            binding.executePendingBindings();
        }
    }

    class CalculationViewHolder extends MenuViewHolder<CalculationDialogBinding, MenuItemCalculation> {

        CalculationViewHolder(CalculationDialogBinding binding) {
            super(binding);
        }

        @Override
        public void bind(MenuItemCalculation item) {
            binding.setCalculation(item);
            binding.executePendingBindings();
        }
    }

    class LogsViewHolder extends MenuViewHolder<MenuItemLogsBinding, MenuItemLogs> {
        LogsViewHolder(MenuItemLogsBinding binding) {
            super(binding);
        }

        @Override
        public void bind(MenuItemLogs item) {
            binding.setMenuItem(item);
            binding.executePendingBindings();
        }
    }

    class TipsViewHolder extends MenuViewHolder<BaseTipsOfDayBinding, MenuItemTipsOfDay> {
        TipsViewHolder(BaseTipsOfDayBinding binding) {
            super(binding);
        }

        @Override
        public void bind(MenuItemTipsOfDay item) {
            binding.setTip(item);
            binding.executePendingBindings();
        }
    }

    class ContactsViewHolder extends MenuViewHolder<ContactActionsBinding, MenuItemContacts> {
        ContactsViewHolder(ContactActionsBinding binding) {
            super(binding);
        }

        @Override
        public void bind(MenuItemContacts item) {
            binding.setContact(item);
            binding.executePendingBindings();
        }
    }

    class FooterViewHolder extends MenuViewHolder<SimpleBaseBinding, MenuItemFooter> {
        FooterViewHolder(SimpleBaseBinding binding) {
            super(binding);
        }

        @Override
        public void bind(MenuItemFooter item) {
            // The footer layout takes no item, so bind only flushes pending binding work.
            binding.executePendingBindings();
        }
    }

    class GroupViewHolder extends MenuViewHolder<MenuGroupBinding, MenuItemGroup> {
        GroupViewHolder(MenuGroupBinding binding) {
            super(binding);
        }

        @Override
        public void bind(MenuItemGroup item) {
            binding.setMenuGroup(item);
            binding.executePendingBindings();
        }
    }

    class DetailsViewHolder extends MenuViewHolder<TwoActionBinding, MenuItem2> {
        /**
         * Holds the background the container had when the holder was created, or null if it had
         * none. It is used to undo a badge color after this holder is recycled for a row without a
         * badge.
         */
        private final Drawable.ConstantState defaultBackground;

        DetailsViewHolder(TwoActionBinding binding) {
            super(binding);
            Drawable background = binding.mContainer.getBackground();
            // The ConstantState is kept instead of the Drawable, so each restore builds a fresh
            // drawable through newDrawable rather than sharing one instance across rows.
            defaultBackground = background == null ? null : background.getConstantState();
        }

        @Override
        public void bind(MenuItem2 item) {
            binding.setFirstVm(item);
            // The badge is used as a color resource id; without one the container gets back the
            // background it had when the holder was created.
            if (item.getBadge() != null) {
                // The null check above also guards unboxing the badge into the int resource id
                // that Resources.getColor takes.
                binding.mContainer.setBackgroundColor(
                        binding.getRoot()
                                .getContext()
                                .getResources()
                                .getColor(item.getBadge()));
            } else {
                binding.mContainer.setBackground(defaultBackground == null
                        ? null
                        : defaultBackground.newDrawable(binding.getRoot().getResources()));
            }
            binding.executePendingBindings();
        }
    }

}
