/*
 * Shows the data import screen through a fragment created by its companion factory. In onCreate it
 * obtains an AppViewModel scoped to itself, and in onCreateView it inflates its layout.
 */
package net.pelrelin.money.presentation.ui.dataimport;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.res.LayoutIds;
import app.viewmodel4.AppViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DataImportFragment extends Fragment {
    public static final Companion Companion = new Companion(null);
    public static final int SPAN_COUNT = 8;

    private AppViewModel viewModel;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes the marker only so the static Companion field can be built from outside the
         * private constructor, to which it delegates.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final DataImportFragment newInstance() {
            return new DataImportFragment();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoping the provider to this fragment keeps the same AppViewModel across configuration
        // changes while the fragment lives.
        viewModel = new ViewModelProvider(this).get(AppViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment machinery adds the returned view to container
        // itself.
        View view = inflater.inflate(LayoutIds.fragment_data_import, container, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return view;
    }
}
