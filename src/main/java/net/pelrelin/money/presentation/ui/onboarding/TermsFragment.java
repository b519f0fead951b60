/*
 * Shows an onboarding terms message with clickable links and records acceptance. onCreateView
 * fills the text from a formatted HTML string resource, enables link taps, and creates a currency
 * view model and a terms view model scoped to this fragment. The accept button sets termsAccepted
 * in AppPreferences and then calls the host's TermsListener.onContinue. The host activity must
 * implement TermsListener, or onAttach throws.
 */
package net.pelrelin.money.presentation.ui.onboarding;

import android.app.Application;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ConstraintPanelBinding;
import app.res.StringRes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import net.pelrelin.vp.db.AppDatabase;

import onboarding.currency.CurrencyPreconfigViewModel;

import data.prefs.AppPreferences;


import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class TermsFragment extends Fragment {

    public static final Companion Companion = new Companion(null);
    private static final String TAG =  Companion.getClass().getSimpleName();
    public static final int DEFAULT_SPACING = 8;
    /**
     * Optional "param1"/"param2" arguments read in onCreate; both stay null when no arguments
     * bundle was supplied.
     */
    private String firstArg;
    private String secondArg;
    /**
     * Set in onAttach and cleared in onDetach, so it is null while the fragment is detached.
     */
    private TermsListener listener;
    private CurrencyPreconfigViewModel viewModel;
    private TermsViewModel termsViewModel;
    /**
     * Resolved from the Koin scope at construction; the database goes to both view model
     * factories, and settings stores the acceptance flag.
     */
    private AppDatabase database = ((AppDatabase) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null));
    private AppPreferences settings  = ((AppPreferences) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    private ConstraintPanelBinding binding;

    public interface TermsListener {
        void onContinue();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Failing here surfaces a host without the callback at attach time instead of silently
        // ignoring the accept button.
        if (context instanceof TermsListener) {
            this.listener = (TermsListener) context;
        } else {
            throw new RuntimeException(context + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            this.firstArg = arguments.getString("param1");
            this.secondArg = arguments.getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ConstraintPanelBinding inflate = ConstraintPanelBinding.inflate(layoutInflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }

        ConstraintLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

        // Html.fromHtml(String, int) exists from API 24, and flag 0 is FROM_HTML_MODE_LEGACY;
        // older devices use the single-argument form. The two string arguments are formatted into
        // the message before the HTML is parsed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.titleView.setText(
                    Html.fromHtml(getString(StringRes.termsMessage, getString(StringRes.termsMessageFirstArg), getString(StringRes.termsMessageSecondArg)), 0)
            );
        } else {
            ConstraintPanelBinding b = this.binding;
            b.titleView.setText(
                    Html.fromHtml(getString(StringRes.termsMessage, getString(StringRes.termsMessageFirstArg), getString(StringRes.termsMessageSecondArg)))
            );
        }

        // Without LinkMovementMethod, spans from anchor tags render as links but do not respond to
        // taps.
        binding.titleView.setMovementMethod(LinkMovementMethod.getInstance());

        binding.button.setOnClickListener(view -> onAcceptClicked(this, view));


        // Both view models are created here rather than in onViewCreated. requireActivity succeeds
        // because onAttach has already run by the time onCreateView is called.
        setupViewModel();
        setupTermsViewModel();
        return root;
    }

    private void setupTermsViewModel() {
        Application application = requireActivity().getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
        // A provider scoped to this fragment returns the same instance across configuration
        // changes.
        this.termsViewModel = ((TermsViewModel) new ViewModelProvider(this, new TermsViewModel.Factory(application, this.database)).get(TermsViewModel.class));
    }

    private void setupViewModel() {
        Application application = requireActivity().getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");

        AppDatabase appDatabase = this.database;

        this.viewModel = ((CurrencyPreconfigViewModel) new ViewModelProvider(this, new CurrencyPreconfigViewModel.CurrencyPreconfigViewModelFactory(application, appDatabase)).get(CurrencyPreconfigViewModel.class));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }


    /**
     * The flag is written before onContinue, so whatever the host does next already sees the terms
     * as accepted. If the fragment is detached, the flag is still saved but no host is notified.
     */
    private static final void onAcceptClicked(TermsFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.settings.setTermsAccepted(true);
        TermsListener termsListener = this$0.listener;
        if (termsListener != null) {
            termsListener.onContinue();
        }
    }
}
