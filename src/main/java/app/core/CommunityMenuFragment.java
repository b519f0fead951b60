/*
 * Shows a bottom sheet of community and contact links built from lists of title and icon resource
 * ids passed to newInstance. onCreate reads both lists from the arguments, and onViewCreated
 * builds a list whose adapter uses each title id as a stable item id. Tapping a row's label hands
 * that id to onMenuItemClick, which opens the matching destination, and the sheet then dismisses
 * itself. Destinations include the community screen, Instagram and Telegram profiles, a feedback
 * email, a phone call and a WhatsApp message, with profile names and the phone number read from
 * string resources.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IconTextItemBinding;
import app.databinding.ListContainerBinding;
import app.res.StringRes;
import app.ui4.UiHelperKt;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import net.pelrelin.vp.community.CommunityActivity;

public final class CommunityMenuFragment extends BottomSheetDialogFragment {

    public static final Companion Companion = new Companion(null);
    public static final int STABLE_MARKER = 8;

    /**
     * Set in onCreateView and read again in onViewCreated; the null checks throw
     * UninitializedPropertyAccessException if it has not been set.
     */
    private ListContainerBinding binding;

    /**
     * Title string resource ids, one per row. They also serve as the stable item ids and as the
     * key that onMenuItemClick matches on.
     */
    private ArrayList<Integer> titles;

    /**
     * Icon drawable resource ids indexed by the same positions as titles, so this list needs at
     * least as many entries as titles.
     */
    private ArrayList<Integer> icons;

    /**
     * Starts CommunityActivity from the given context without waiting for a result.
     */
    private void openCommunity(Context context) {
        Intent intent = new Intent(context, CommunityActivity.class);
        context.startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ListContainerBinding inflate = ListContainerBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        return inflate.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ListContainerBinding currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }
        currentBinding.itemList.setLayoutManager(new LinearLayoutManager(getContext()));
        // titles and icons come from the arguments in onCreate; if either key was absent these checks
        // throw.
        ArrayList<Integer> titleIds = titles;
        Intrinsics.checkNotNull(titleIds);
        ArrayList<Integer> iconIds = icons;
        Intrinsics.checkNotNull(iconIds);
        MenuAdapter menuAdapter = new MenuAdapter(titleIds, iconIds);
        // Without stable ids, the holder's getItemId would return RecyclerView.NO_ID, and no
        // branch in onMenuItemClick would match the tapped row.
        menuAdapter.setHasStableIds(true);
        ListContainerBinding adapterBinding = binding;
        if (adapterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            adapterBinding = null;
        }
        adapterBinding.itemList.setAdapter(menuAdapter);
    }

    /**
     * Matches the tapped row's title resource id against known string ids; for example, a row
     * titled StringRes.j5 opens the community screen. An id that matches none of them does nothing
     * here, although the caller still dismisses the sheet. The checkNotNull calls throw
     * NullPointerException if the fragment is no longer attached.
     */
    public final void onMenuItemClick(int resourceId, int position) {
        if (resourceId == StringRes.j5) {
            Context context = getContext();
            Intrinsics.checkNotNull(context);
            openCommunity(context);
        } else if (resourceId == StringRes.e5) {
            Context context = getContext();
            Intrinsics.checkNotNull(context);
            String profileName = getString(StringRes.f5);
            Intrinsics.checkNotNullExpressionValue(profileName, "getString(...)");
            UiHelperKt.openInstagramProfile(context, profileName);
        } else if (resourceId == StringRes.Ea) {
            Context context = getContext();
            Intrinsics.checkNotNull(context);
            String profileName = getString(StringRes.Fa);
            Intrinsics.checkNotNullExpressionValue(profileName, "getString(...)");
            UiHelperKt.openTelegramProfile(context, profileName);
        } else if (resourceId == StringRes.Aa) {
            Context context = getContext();
            Intrinsics.checkNotNull(context);
            String profileName = getString(StringRes.Ba);
            Intrinsics.checkNotNullExpressionValue(profileName, "getString(...)");
            UiHelperKt.openTelegramProfile(context, profileName);
        } else if (resourceId == StringRes.G9) {
            Context context = getContext();
            Intrinsics.checkNotNull(context);
            UiHelperKt.sendFeedbackEmail(context);
        } else if (resourceId == StringRes.J9) {
            FragmentActivity activity = getActivity();
            Intrinsics.checkNotNull(activity);
            String phoneNumber = getString(StringRes.M9);
            Intrinsics.checkNotNullExpressionValue(phoneNumber, "getString(...)");
            // Dialing needs an activity rather than a plain context, so getActivity() is used here.
            UiHelperKt.dialNumber(activity, phoneNumber);
        } else if (resourceId == StringRes.Ad) {
            Context context = getContext();
            Intrinsics.checkNotNull(context);
            String phoneNumber = getString(StringRes.M9);
            Intrinsics.checkNotNullExpressionValue(phoneNumber, "getString(...)");
            // Sends a WhatsApp message to the same number used for dialing, with empty message
            // text.
            UiHelperKt.openWhatsAppMessage(context, phoneNumber, "");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both lists come from the bundle built in newInstance; a fragment created another way
        // gets null lists and fails in onViewCreated.
        Bundle arguments = getArguments();
        titles = arguments != null ? arguments.getIntegerArrayList("id_resources_t") : null;
        Bundle arguments2 = getArguments();
        icons = arguments2 != null ? arguments2.getIntegerArrayList("id_resources_i") : null;
    }

    /**
     * Each row is the title and icon at the same index; the row count follows titles alone.
     */
    private final class MenuAdapter extends RecyclerView.Adapter<MenuItemViewHolder> {
        private final ArrayList<Integer> titles;
        private final ArrayList<Integer> icons;

        public MenuAdapter(ArrayList<Integer> titles, ArrayList<Integer> icons) {
            super();
            Intrinsics.checkNotNullParameter(titles, "titles");
            Intrinsics.checkNotNullParameter(icons, "icons");
            this.titles = titles;
            this.icons = icons;
        }

        @Override
        public long getItemId(int position) {
            // Title resource ids double as item ids; for example, a row titled StringRes.j5 gets
            // that int as its id, widened to long without loss.
            Object obj = this.titles.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            return ((Number) obj).intValue();
        }

        @Override
        public MenuItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            CommunityMenuFragment this$0 = CommunityMenuFragment.this;
            IconTextItemBinding binding = IconTextItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            // The holder is an inner class of the fragment, so it is created on the fragment
            // instance in order to reach onMenuItemClick and dismiss.
            return this$0.new MenuItemViewHolder(binding, parent);
        }

        @Override
        public int getItemCount() {
            return this.titles.size();
        }

        @Override
        public void onBindViewHolder(MenuItemViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            AppCompatImageView icon = holder.getIcon();
            Integer iconId = this.icons.get(position);
            Intrinsics.checkNotNullExpressionValue(iconId, "get(...)");
            icon.setImageResource(iconId.intValue());
            TextView label = holder.getLabel();
            Resources resources = CommunityMenuFragment.this.getResources();
            Integer titleId = this.titles.get(position);
            Intrinsics.checkNotNullExpressionValue(titleId, "get(...)");
            // The title is resolved through the fragment's resources, so binding needs the
            // fragment to be attached.
            label.setText(resources.getString(titleId.intValue()));
        }
    }

    private final class MenuItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView label;
        private final AppCompatImageView icon;

        public MenuItemViewHolder(IconTextItemBinding binding, ViewGroup parent) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(parent, "parent");
            TextView text = binding.titleView;
            Intrinsics.checkNotNullExpressionValue(text, "text");
            this.label = text;
            AppCompatImageView appCompatImageView = binding.iconView;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "iconItem");
            this.icon = appCompatImageView;
            // Only the label reacts to taps; the icon and the rest of the row do not.
            label.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    CommunityMenuFragment.MenuItemViewHolder.onItemClicked(CommunityMenuFragment.this, MenuItemViewHolder.this, view);
                }
            });
        }

        /**
         * Reads the stable id (the title resource id) back from the holder, narrows it to int, and
         * dismisses the sheet after the action whether or not any id matched.
         */
        private static final void onItemClicked(CommunityMenuFragment this$0, MenuItemViewHolder this$1, View it) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(this$1, "this$1");
            this$0.onMenuItemClick((int) this$1.getItemId(), this$1.getAdapterPosition());
            this$0.dismiss();
        }

        public final AppCompatImageView getIcon() {
            return this.icon;
        }

        public final TextView getLabel() {
            return this.label;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Both lists go into the arguments bundle under the keys that onCreate reads back, so they
         * survive the fragment being recreated by the framework. A null list throws
         * NullPointerException here.
         */
        public final CommunityMenuFragment newInstance(ArrayList<Integer> titles, ArrayList<Integer> icons) {
            Intrinsics.checkNotNullParameter(titles, "titles");
            Intrinsics.checkNotNullParameter(icons, "icons");
            CommunityMenuFragment fragment = new CommunityMenuFragment();
            Bundle args = new Bundle();
            args.putIntegerArrayList("id_resources_t", titles);
            args.putIntegerArrayList("id_resources_i", icons);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
