/*
 * Lets the user pick a home currency during onboarding and then creates default records for it.
 * onCreateView sorts every currency the JVM knows by code into currencies and shows the choice
 * saved in AppPreferences. It also routes the currency row and the second button to a
 * single-choice dialog, which writes the picked code back to preferences. onViewCreated builds two
 * view models. On confirm, one of them, chosen by isPolicyRequired, creates default data for the
 * saved currency, and then the host activity is told to continue. The host must implement
 * ContinueListener, and currencies must be set in onCreateView before the dialog reads it.
 */
package net.pelrelin.money.presentation.ui.onboarding;

import android.app.Application;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ButtonPanelBinding2;
import app.res.StringRes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Set;

import net.pelrelin.vp.db.AppDatabase;

import onboarding.currency.CurrencyPreconfigViewModel;

import kotlin.text.StringsKt;


import data.prefs.AppPreferences;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class CurrencyPickerFragment extends Fragment {
    public static final Companion Companion = new Companion(null);
    public static final int DEFAULT_SPACING = 8;
    private static final String TAG = TermsFragment.Companion.getClass().getSimpleName();
    /**
     * Optional "param1"/"param2" fragment arguments read in onCreate; both stay null when no
     * arguments bundle was supplied.
     */
    private String firstArg;
    private String secondArg;
    /**
     * Host callback, set in onAttach and cleared in onDetach, so it is null whenever the fragment
     * is detached.
     */
    private ContinueListener listener;
    /**
     * Both view models are created in onViewCreated and used only by the confirm button handler.
     */
    private CurrencyPreconfigViewModel viewModel;
    private PolicyPreconfigViewModel policyViewModel;
    /**
     * Both are resolved from the Koin scope when the fragment object is constructed; the database
     * is handed to both view model factories.
     */
    private AppDatabase database = ((AppDatabase) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null));
    private AppPreferences settings  = ((AppPreferences) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    private ButtonPanelBinding2 binding;
    /**
     * Every available currency sorted by code. The dialog rows are built in this same order, so a
     * dialog position is also an index into this list.
     */
    public List<Currency> currencies;

    public interface ContinueListener {
        void onContinue();
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Rejecting the host at attach time means a missing callback shows up immediately rather
        // than when confirm is pressed, since onContinue is the fragment's only way to hand
        // control back.
        if (context instanceof ContinueListener) {
            this.listener = (ContinueListener) context;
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
        ButtonPanelBinding2 inflate = ButtonPanelBinding2.inflate(layoutInflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }

        ConstraintLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

        // Confirm reads the saved code at click time, so it reflects any pick made in the dialog.
        binding.firstButton.setOnClickListener(view -> onConfirmClicked(this, view));
        // Currency.getAvailableCurrencies returns an unordered set. Sorting by code gives a fixed
        // order that both the dialog items and its selection callback rely on.
        Set<Currency> availableCurrencies = Currency.getAvailableCurrencies();
        Intrinsics.checkNotNullExpressionValue(availableCurrencies, "getAvailableCurrencies(...)");
        List<Currency> sortedWith = CollectionsKt.sortedWith(availableCurrencies, new CurrencyComparator());
        setCurrencyList(sortedWith);

        // Currency.getInstance throws IllegalArgumentException for a code that is not a supported
        // ISO 4217 code, so preferences must already hold a valid code when the view is created.
        Currency instance = Currency.getInstance(settings.getCurrencyCode());
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        setCurrencyLabel(root, instance);

        // The text row and the second button open the same picker dialog.
        binding.firstText.setOnClickListener(view -> onCurrencyRowClicked(this, view));
        binding.secondButton.setOnClickListener(view -> onCurrencyButtonClicked(this, view));
        return root;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        Application application = requireActivity().getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");

        AppDatabase appDatabase = database;
        // A ViewModelProvider scoped to this fragment returns the same instance across
        // configuration changes. The factory supplies the application and the Koin-provided
        // database.
        this.viewModel = ((CurrencyPreconfigViewModel) new ViewModelProvider(this, new CurrencyPreconfigViewModel.CurrencyPreconfigViewModelFactory(application, appDatabase)).get(CurrencyPreconfigViewModel.class));

        Application application1 = requireActivity().getApplication();
        Intrinsics.checkNotNullExpressionValue(application1, "getApplication(...)");

        AppDatabase appDatabase2 = database;
        this.policyViewModel = ((PolicyPreconfigViewModel) new ViewModelProvider(this, new PolicyPreconfigViewModel.Factory(application1, appDatabase2)).get(PolicyPreconfigViewModel.class));
    }

    private final void showCurrencyPicker() {
        Currency instance = Currency.getInstance(settings.getCurrencyCode());
        // Builds rows like "USD - US dollar" and remembers the position of the saved code. If
        // nothing matches, selectedIndex stays 0 and the alphabetically first code is preselected.
        List<String> items = (List<String>) new ArrayList();
        int i = 0;
        int selectedIndex = 0;
        for (Currency currency : getCurrencyList()) {
            String displayName = currency.getDisplayName();
            Intrinsics.checkNotNullExpressionValue(displayName, "getDisplayName(...)");
            // capitalize uppercases only the first character, so a display name such as "euro"
            // becomes "Euro". Display names follow the default locale.
            items.add(currency.getCurrencyCode() + " - " + StringsKt.capitalize(displayName));
            if (instance.getCurrencyCode().equals(currency.getCurrencyCode())) {
                selectedIndex = i;
            }
            i++;
        }

        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        com.afollestad.materialdialogs.MaterialDialog dialog = new com.afollestad.materialdialogs.MaterialDialog(requireContext, com.afollestad.materialdialogs.ModalDialog.INSTANCE);
        dialog.title(StringRes.currencyDialogTitle, null);
        List<String> currencyList  = items;
        // The callback's index is a position in items, which maps straight back to
        // getCurrencyList. A pick updates the label only if the view still exists, then persists
        // the code. Default records are not created until confirm is pressed.
        com.afollestad.materialdialogs.list.DialogSingleChoiceExtKt.listItemsSingleChoice(dialog, null, currencyList, null, selectedIndex, true, -1, -1, (materialDialog, index, charSequence) -> {
            Intrinsics.checkNotNullParameter(materialDialog, "materialDialog");
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
            Currency currency = getCurrencyList().get(index);
            View view = getView();
            if (view != null) {
                setCurrencyLabel(view, currency);
            }
            AppPreferences preferences = CurrencyPickerFragment.getSettings(this);
            String currencyCode = currency.getCurrencyCode();
            Intrinsics.checkNotNullExpressionValue(currencyCode, "getCurrencyCode(...)");
            preferences.setCurrencyCode(currencyCode);
            return Unit.INSTANCE;
        });
        dialog.show();
    }

    /**
     * Static accessor that lets the dialog callback reach the private settings field.
     */
    public static final AppPreferences getSettings(CurrencyPickerFragment fragment) {
       return fragment.settings;
    }

    /**
     * Writes "Name - CODE", e.g. "Euro - EUR", into binding.firstText. This is the reverse of the
     * dialog row order.
     */
    private final void setCurrencyLabel(View view, Currency currency) {
        TextView textView = binding.firstText;
        String displayName = currency.getDisplayName();
        Intrinsics.checkNotNullExpressionValue(displayName, "getDisplayName(...)");
        textView.setText(StringsKt.capitalize(displayName) + " - " + currency.getCurrencyCode());
    }

    /**
     * Throws UninitializedPropertyAccessException if read before setCurrencyList, so callers must
     * run after onCreateView has filled the list.
     */
    public final List<Currency> getCurrencyList() {
        List<Currency> list = this.currencies;
        if (list != null) {
            return list;
        }
        Intrinsics.throwUninitializedPropertyAccessException("currencyList");
        return null;
    }

    public final void setCurrencyList(List<Currency> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.currencies = list;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * If the policy flag is set, creates default currencies and accounts, passing the Currency,
     * 0.0 and the code string. Otherwise it creates only the default currencies. The host is
     * notified afterwards, and only while it is still attached.
     */
    private static final void onConfirmClicked(CurrencyPickerFragment currencyPickerFragment, View view) {
        Intrinsics.checkNotNullParameter(currencyPickerFragment, "this$0");
        if (currencyPickerFragment.settings.isPolicyRequired()) {
            currencyPickerFragment.policyViewModel.createDefaultCurrenciesAndAccounts(
                    Currency.getInstance(currencyPickerFragment.settings.getCurrencyCode()),
                    0.0,
                    currencyPickerFragment.settings.getCurrencyCode()
            );
        } else {
            currencyPickerFragment.viewModel.createDefaultCurrencies(
                    Currency.getInstance(currencyPickerFragment.settings.getCurrencyCode())
            );
        }

        ContinueListener continueListener = currencyPickerFragment.listener;
        if (continueListener != null) {
            continueListener.onContinue();
        }
    }

    /**
     * Both click handlers only open the picker; the saved currency changes solely through the
     * dialog callback.
     */
    private static final void onCurrencyRowClicked(CurrencyPickerFragment currencyPickerFragment, View view) {
        Intrinsics.checkNotNullParameter(currencyPickerFragment, "this$0");
        currencyPickerFragment.showCurrencyPicker();
    }

    private static final void onCurrencyButtonClicked(CurrencyPickerFragment currencyPickerFragment, View view) {
        Intrinsics.checkNotNullParameter(currencyPickerFragment, "this$0");
        currencyPickerFragment.showCurrencyPicker();
    }
}
