/*
 * Inflates the fragment_item_edit layout and holds two strings passed in through
 * FACTORY.newInstance. That method puts them in the arguments Bundle as "param1" and "param2" for
 * onCreate to copy into fields. Keeping them in arguments lets them come back after the system
 * recreates the fragment.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.res.LayoutIds;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ItemEditFragment extends Fragment {
    public static final int COLUMN_COUNT;
    public static final Factory FACTORY = new Factory(null);
    private String argument1;
    private String argument2;

    static {
        COLUMN_COUNT = 8;
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Factory() {
        }

        public final ItemEditFragment newInstance(String param1, String param2) {
            // Both values must be non-null; a null throws before any fragment is created.
            Intrinsics.checkNotNullParameter(param1, "param1");
            Intrinsics.checkNotNullParameter(param2, "param2");
            ItemEditFragment itemEditFragment = new ItemEditFragment();
            Bundle bundle = new Bundle();
            bundle.putString("param1", param1);
            bundle.putString("param2", param2);
            itemEditFragment.setArguments(bundle);
            return itemEditFragment;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent if the fragment was constructed directly, and the fields then stay
        // null.
        if (getArguments() != null) {
            this.argument1 = getArguments().getString("param1");
            this.argument2 = getArguments().getString("param2");
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false leaves attaching the view to the fragment manager.
        return inflater.inflate(LayoutIds.fragment_item_edit, container, false);
    }
}
