/*
 * Displays a bottom sheet of rows, each an icon beside a string title, and runs a share or contact
 * action for the row tapped. Factory.newInstance stores the title and icon resource id lists in
 * the arguments, and onCreate reads them back. onCreateView inflates the binding, and
 * onViewCreated puts an adapter over both lists into its RecyclerView. Each row's title resource
 * id doubles as its stable item id, so a tap passes that id to handleAction, which compares it
 * with known action string ids before the sheet is dismissed.
 */
package notes.sheets;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.databinding.IconTextItemBinding;
import app.databinding.ItemImageBinding;
import app.filenames.FileSharer;
import app.res.StringRes;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class IconListBottomSheet extends BottomSheetDialogFragment {
    /**
     * Builds sheets through newInstance; its constructor ignores the DefaultConstructorMarker
     * argument, which may be null.
     */
    public static final Factory Factory = new Factory(null);
    public static final int STABILITY;
    /**
     * Set in onCreateView; onViewCreated reads it and throws if it is still unset.
     */
    private ItemImageBinding binding;
    /**
     * Icon drawable ids, matched to titleResIds by position; null when the sheet had no arguments.
     */
    private ArrayList<Integer> iconResIds;
    /**
     * String resource ids used both as row text and as stable item ids; their count sets the
     * number of rows.
     */
    private ArrayList<Integer> titleResIds;

    /**
     * Holds one row's icon and title views and turns a tap on the title into an action.
     */
    private final class ItemViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatImageView icon;
        private final TextView text;

        public ItemViewHolder(IconTextItemBinding binding, ViewGroup parent) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(parent, "parent");
            TextView text = binding.titleView;
            Intrinsics.checkNotNullExpressionValue(text, "text");
            this.text = text;
            AppCompatImageView iconItem = binding.iconView;
            Intrinsics.checkNotNullExpressionValue(iconItem, "iconItem");
            this.icon = iconItem;
            // The listener sits on the title view only, not on the icon.
            this.text.setOnClickListener(view -> ItemViewHolder.onTextClicked(IconListBottomSheet.this, this, view));
        }

        private static final void onTextClicked(IconListBottomSheet sheet, ItemViewHolder holder, View view) {
            Intrinsics.checkNotNullParameter(sheet, "this$0");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            // getItemId returns the title id only because stable ids are enabled; without them it
            // is NO_ID (-1), and no action would match. dismiss runs after the action.
            sheet.handleAction((int) holder.getItemId(), holder.getAdapterPosition());
            sheet.dismiss();
        }

        public final AppCompatImageView getIconView() {
            return this.icon;
        }

        public final TextView getTextView() {
            return this.text;
        }
    }

    /**
     * Binds two parallel lists, so position i shows icons[i] beside the string for titles[i];
     * icons must have at least as many entries as titles, or binding a row past its end throws
     * IndexOutOfBoundsException.
     */
    private final class IconListAdapter extends RecyclerView.Adapter<ItemViewHolder> {
        private final ArrayList<Integer> icons;
        private final ArrayList<Integer> titles;

        public IconListAdapter(ArrayList<Integer> titles, ArrayList<Integer> icons) {
            super();
            Intrinsics.checkNotNullParameter(titles, "titles");
            Intrinsics.checkNotNullParameter(icons, "icons");
            this.titles = titles;
            this.icons = icons;
        }

        @Override
        public int getItemCount() {
            // The count follows titles only, so any extra icons are never shown.
            return this.titles.size();
        }

        @Override
        public long getItemId(int i) {
            // Returns the row's title resource id as its stable id; onTextClicked casts it back to
            // int for handleAction.
            return this.titles.get(i).intValue();
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int i) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            holder.getIconView().setImageResource(this.icons.get(i).intValue());
            // The title id is resolved through the sheet's resources at bind time, which needs the
            // sheet to be attached.
            holder.getTextView().setText(IconListBottomSheet.this.getResources().getString(this.titles.get(i).intValue()));
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            IconListBottomSheet sheet = IconListBottomSheet.this;
            // attachToRoot is false because RecyclerView adds the item view itself.
            IconTextItemBinding itemBinding = IconTextItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(...)");
            // The sheet.new form is needed because ItemViewHolder is an inner class bound to this
            // sheet.
            return sheet.new ItemViewHolder(itemBinding, parent);
        }
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Factory() {
        }

        /**
         * Both lists go into the fragment arguments under the keys that onCreate reads, so they
         * are restored when the framework recreates the fragment.
         */
        public final IconListBottomSheet newInstance(ArrayList<Integer> titles, ArrayList<Integer> icons) {
            Intrinsics.checkNotNullParameter(titles, "titles");
            Intrinsics.checkNotNullParameter(icons, "icons");
            IconListBottomSheet sheet = new IconListBottomSheet();
            Bundle args = new Bundle();
            args.putIntegerArrayList("id_resources_t", titles);
            args.putIntegerArrayList("id_resources_i", icons);
            sheet.setArguments(args);
            return sheet;
        }
    }

    static {
        STABILITY = 8;
    }

    /**
     * Runs after onCreateView, which must have set binding; it gives the list a vertical
     * LinearLayoutManager and then the adapter.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        ItemImageBinding itemImageBinding = this.binding;
        ItemImageBinding adapterBinding = null;
        // If onCreateView has not set binding, this throws UninitializedPropertyAccessException.
        if (itemImageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            itemImageBinding = null;
        }
        itemImageBinding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        ArrayList<Integer> titles = this.titleResIds;
        // checkNotNull throws if the arguments lacked either list, for example when the sheet was
        // built without newInstance.
        Intrinsics.checkNotNull(titles);
        ArrayList<Integer> icons = this.iconResIds;
        Intrinsics.checkNotNull(icons);
        IconListAdapter iconListAdapter = new IconListAdapter(titles, icons);
        // Stable ids must be switched on before setAdapter, since RecyclerView rejects the change
        // once the adapter has observers; the tap handler relies on them to read title ids.
        iconListAdapter.setHasStableIds(true);
        ItemImageBinding itemImageBinding2 = this.binding;
        if (itemImageBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            adapterBinding = itemImageBinding2;
        }
        adapterBinding.list.setAdapter(iconListAdapter);
    }

    /**
     * Compares actionId with five action string ids in turn and runs the first match; any other id
     * does nothing. Calls that need a Context use requireContext or requireActivity, which throw
     * if the sheet is detached.
     */
    public final void handleAction(int actionId, int position) {
        int shareTextId = StringRes.actionShareText;
        if (actionId == shareTextId) {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            String value = getString(StringRes.shareTextValue);
            Intrinsics.checkNotNullExpressionValue(value, "getString(...)");
            FileSharer.shareText(context, value);
        } else {
            int shareFileId = StringRes.actionShareFile;
            if (actionId == shareFileId) {
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                String value = getString(StringRes.shareFileValue);
                Intrinsics.checkNotNullExpressionValue(value, "getString(...)");
                // newTask keeps its default, false.
                FileSharer.shareFile(context, value);
            } else {
                int shareAppId = StringRes.actionShareApp;
                if (actionId == shareAppId) {
                    Context context = requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    FileSharer.shareApp(context);
                } else {
                    int contactPhoneId = StringRes.actionContactPhone;
                    if (actionId == contactPhoneId) {
                        FragmentActivity activity = requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                        String value = getString(StringRes.contactPhone);
                        Intrinsics.checkNotNullExpressionValue(value, "getString(...)");
                        // newTask again keeps its default.
                        FileSharer.shareFileFromActivity(activity, value);
                    } else if (actionId == StringRes.actionWhatsapp) {
                        // Builds a VIEW intent for the send URL with the contact phone string
                        // appended as the phone value; startActivity throws
                        // ActivityNotFoundException when no app can handle it.
                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://api.whatsapp.com/send?phone=" + getString(StringRes.contactPhone))));
                    }
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        getParentFragment();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // Missing arguments leave both lists null, and onViewCreated then fails its null checks.
        this.titleResIds = arguments != null ? arguments.getIntegerArrayList("id_resources_t") : null;
        this.iconResIds = arguments != null ? arguments.getIntegerArrayList("id_resources_i") : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ItemImageBinding itemImageBinding = ItemImageBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemImageBinding, "inflate(...)");
        // Stored before returning so that onViewCreated can reach the list inside this layout.
        this.binding = itemImageBinding;
        if (itemImageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            itemImageBinding = null;
        }
        return itemImageBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
