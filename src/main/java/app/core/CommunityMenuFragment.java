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

import app.databinding.CommunityMenuItemBinding;
import app.databinding.ListContainerBinding;
import app.purchase.IntentHelpersKt;
import app.res.StringRes;
import app.ui4.UiHelperKt;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import hm.DefaultConstructorMarker;
import hm.Intrinsics;

import java.util.ArrayList;

import net.pelrelin.vp.community.CommunityActivity;

public final class CommunityMenuFragment extends BottomSheetDialogFragment {

    public static final Companion Companion = new Companion(null);
    public static final int STABLE_MARKER = 8;

    private ListContainerBinding binding;

    private ArrayList<Integer> titles;

    private ArrayList<Integer> icons;

    private void openCommunity(Context context) {
        Intent intent = new Intent(context, CommunityActivity.class);
        context.startActivity(intent);
    }

    @Override
    public View h1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.h(inflater, "inflater");
        ListContainerBinding inflate = ListContainerBinding.inflate(inflater, container, false);
        Intrinsics.g(inflate, "inflate(...)");
        binding = inflate;
        // After the assignment above this branch never runs; the same null check guards each later
        // read of binding.
        if (inflate == null) {
            Intrinsics.v("binding");
            inflate = null;
        }
        return inflate.getRoot();
    }

    public void C1(View view, Bundle savedInstanceState) {
        Intrinsics.h(view, "view");
        ListContainerBinding currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.v("binding");
            currentBinding = null;
        }
        currentBinding.itemList.setLayoutManager(new LinearLayoutManager(J()));
        // titles and icons come from the arguments in d1; if either key was absent these checks
        // throw.
        ArrayList<Integer> arrayList = titles;
        Intrinsics.e(arrayList);
        ArrayList<Integer> arrayList2 = icons;
        Intrinsics.e(arrayList2);
        MenuAdapter menuAdapter = new MenuAdapter(arrayList, arrayList2);
        // Stable ids are on, and getItemId returns the title resource id, so each title must
        // appear only once in the list.
        menuAdapter.F(true);
        ListContainerBinding adapterBinding = binding;
        if (adapterBinding == null) {
            Intrinsics.v("binding");
            adapterBinding = null;
        }
        adapterBinding.itemList.setAdapter(menuAdapter);
    }

    public final void onMenuItemClick(int resourceId, int position) {
        // Dispatch is by the title resource id of the row, not by its position, so reordering the
        // list does not change what each row does.
        if (resourceId == StringRes.j5) {
            Context context = J();
            Intrinsics.e(context);
            openCommunity(context);
        } else if (resourceId == StringRes.e5) {
            Context context2 = J();
            Intrinsics.e(context2);
            String string = x0(StringRes.f5);
            Intrinsics.g(string, "getString(...)");
            IntentHelpersKt.openInstagramProfile(context2, string);
        } else if (resourceId == StringRes.Ea) {
            Context context3 = J();
            Intrinsics.e(context3);
            String string2 = x0(StringRes.Fa);
            Intrinsics.g(string2, "getString(...)");
            IntentHelpersKt.openTelegramProfile(context3, string2);
        } else if (resourceId == StringRes.Aa) {
            Context context4 = J();
            Intrinsics.e(context4);
            String string3 = x0(StringRes.Ba);
            Intrinsics.g(string3, "getString(...)");
            IntentHelpersKt.openTelegramProfile(context4, string3);
        } else if (resourceId == StringRes.G9) {
            Context context5 = J();
            Intrinsics.e(context5);
            IntentHelpersKt.sendSupportEmail(context5);
        } else if (resourceId == StringRes.J9) {
            FragmentActivity activity = A();
            Intrinsics.e(activity);
            String string4 = x0(StringRes.M9);
            Intrinsics.g(string4, "getString(...)");
            // Dialing needs an activity rather than a plain context, so A() is used here.
            IntentHelpersKt.dialNumber(activity, string4);
        } else if (resourceId == StringRes.Ad) {
            Context context6 = J();
            Intrinsics.e(context6);
            // The WhatsApp entry reuses the same number string as the dial entry.
            String string5 = x0(StringRes.M9);
            Intrinsics.g(string5, "getString(...)");
            // The value 4 sets bit 2, so the third argument of openWhatsAppMessage takes its
            // default in place of the null passed.
            UiHelperKt.openWhatsAppMessage$default(context6, string5, null, 4, null);
        }
    }

    public void d1(Bundle savedInstanceState) {
        super.d1(savedInstanceState);
        // Both lists come from the bundle built in newInstance; a fragment created another way
        // gets null lists and fails in C1.
        Bundle arguments = H();
        titles = arguments != null ? arguments.getIntegerArrayList("id_resources_t") : null;
        Bundle arguments2 = H();
        icons = arguments2 != null ? arguments2.getIntegerArrayList("id_resources_i") : null;
    }

    private final class MenuAdapter extends RecyclerView.Adapter<MenuItemViewHolder> {
        private final ArrayList<Integer> titles;
        private final ArrayList<Integer> icons;

        public MenuAdapter(ArrayList<Integer> titles, ArrayList<Integer> icons) {
            super();
            Intrinsics.h(titles, "titles");
            Intrinsics.h(icons, "icons");
            this.titles = titles;
            this.icons = icons;
        }

        public long j(int position) {
            Object obj = this.titles.get(position);
            Intrinsics.g(obj, "get(...)");
            // The item id is the title resource id, so onItemClicked can read it back with m().
            return ((Number) obj).intValue();
        }

        public MenuItemViewHolder y(ViewGroup parent, int viewType) {
            Intrinsics.h(parent, "parent");
            CommunityMenuFragment this$0 = CommunityMenuFragment.this;
            CommunityMenuItemBinding binding = CommunityMenuItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.g(binding, "inflate(...)");
            return this$0.new MenuItemViewHolder(binding, parent);
        }

        public int i() {
            // The count follows titles; icons needs at least as many entries or binding throws
            // IndexOutOfBoundsException.
            return this.titles.size();
        }

        public void w(MenuItemViewHolder holder, int position) {
            Intrinsics.h(holder, "holder");
            AppCompatImageView icon = holder.getIcon();
            Object obj = this.icons.get(position);
            Intrinsics.g(obj, "get(...)");
            icon.setImageResource(((Number) obj).intValue());
            TextView label = holder.getLabel();
            Object obj2 = CommunityMenuFragment.this.o0();
            Object obj3 = this.titles.get(position);
            Intrinsics.g(obj3, "get(...)");
            label.setText(((Resources) obj2).getString(((Number) obj3).intValue()));
        }
    }

    private final class MenuItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView label;
        private final AppCompatImageView icon;

        public MenuItemViewHolder(CommunityMenuItemBinding binding, ViewGroup parent) {
            super(binding.getRoot());
            Intrinsics.h(binding, "binding");
            Intrinsics.h(parent, "parent");
            TextView text = binding.text;
            Intrinsics.g(text, "text");
            this.label = text;
            AppCompatImageView appCompatImageView = binding.iconItem;
            Intrinsics.g(appCompatImageView, "iconItem");
            this.icon = appCompatImageView;
            // Only the label is clickable, not the whole row.
            label.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    CommunityMenuFragment.MenuItemViewHolder.onItemClicked(CommunityMenuFragment.this, MenuItemViewHolder.this, view);
                }
            });
        }

        private static final void onItemClicked(CommunityMenuFragment this$0, MenuItemViewHolder this$1, View it) {
            Intrinsics.h(this$0, "this$0");
            Intrinsics.h(this$1, "this$1");
            // The stable item id is narrowed back to int to recover the title resource id.
            this$0.onMenuItemClick((int) this$1.m(), this$1.k());
            this$0.G2();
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
         * titles and icons are parallel lists of resource ids: index i of titles is a string and
         * index i of icons is a drawable for the same row.
         */
        public final CommunityMenuFragment newInstance(ArrayList<Integer> titles, ArrayList<Integer> icons) {
            Intrinsics.h(titles, "titles");
            Intrinsics.h(icons, "icons");
            CommunityMenuFragment fragment = new CommunityMenuFragment();
            Bundle args = new Bundle();
            args.putIntegerArrayList("id_resources_t", titles);
            args.putIntegerArrayList("id_resources_i", icons);
            fragment.m2(args);
            return fragment;
        }
    }
}
