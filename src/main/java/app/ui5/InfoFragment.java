/*
 * Shows an HTML info text with tappable links and a button that records acceptance of the policy.
 * The hosting Context must implement InteractionListener. onAttach stores it, a button click first
 * sets the accept flag on the view model and then calls the listener, and onDetach drops the
 * listener again. The view model is resolved from Koin when the fragment object is constructed.
 * The view comes from ButtonTwoTextBinding, inflated in onCreateView.
 */
package app.ui5;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.res.StringRes;

import app.databinding.ButtonTwoTextBinding;

import app.viewmodel.InfoFragmentViewModel;

public final class InfoFragment extends Fragment {
    private ButtonTwoTextBinding binding;
    private String firstParam;
    private InteractionListener listener;
    private String secondParam;
    /**
     * Resolved by class from the fragment's Koin scope while the object is being constructed, so
     * it exists before any lifecycle callback runs.
     */
    private InfoFragmentViewModel viewModel = (InfoFragmentViewModel) org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(InfoFragmentViewModel.class), null, null);
    public static final Companion Companion = new Companion(null);
    public static final String TAG = InfoFragment.class.getSimpleName(); // public: the notes MainActivity reads InfoFragment.TAG
    public static final int $stable = 8;

    public interface InteractionListener {
        void onButtonClicked();
    }

    /**
     * Static accessor for TAG, which is the simple class name; Companion.getTag returns the same
     * value.
     */
    public static final String getTagName() {
        return TAG;
    }

    /**
     * Static target of the click lambda set in onCreateView; the clicked view is not read.
     */
    private static final void onButtonClick(InfoFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Acceptance is recorded even when no host is attached, because the null check below
        // guards only the callback.
        this$0.viewModel.setAcceptPolicy(true);
        InteractionListener interactionListener = this$0.listener;
        if (interactionListener != null) {
            interactionListener.onButtonClicked();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Any host Context that is not an InteractionListener fails at attach time with a
        // RuntimeException, rather than attaching with no callback.
        if (context instanceof InteractionListener) {
            this.listener = (InteractionListener) context;
            return;
        }
        throw new RuntimeException(context + " must implement OnFragmentInteractionListener");
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Both fields stay null when the fragment has no arguments, and each stays null when
            // its key is absent.
            this.firstParam = arguments.getString("param1");
            this.secondParam = arguments.getString("param2");
        }
    }

    /**
     * The binding is kept in a field and read back before each use; every null branch calls
     * Intrinsics.throwUninitializedPropertyAccessException, which throws, so the null assignments after it never take effect.
     */
    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        ButtonTwoTextBinding buttonTwoTextBindingInflate = ButtonTwoTextBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(buttonTwoTextBindingInflate, "inflate(...)");
        this.binding = buttonTwoTextBindingInflate;
        if (buttonTwoTextBindingInflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            buttonTwoTextBindingInflate = null;
        }
        ConstraintLayout root = buttonTwoTextBindingInflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ButtonTwoTextBinding buttonTwoTextBinding = this.binding;
        if (buttonTwoTextBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            buttonTwoTextBinding = null;
        }
        // Html.fromHtml turns the markup of the info_html string into styled text, including its
        // links.
        buttonTwoTextBinding.title.setText(Html.fromHtml(getString(StringRes.info_html))); // the binding names its text view title
        ButtonTwoTextBinding buttonTwoTextBinding2 = this.binding;
        if (buttonTwoTextBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            buttonTwoTextBinding2 = null;
        }
        // Without this movement method the links in the styled text are shown but do not respond
        // to taps.
        buttonTwoTextBinding2.title.setMovementMethod(LinkMovementMethod.getInstance());
        ButtonTwoTextBinding buttonTwoTextBinding3 = this.binding;
        if (buttonTwoTextBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            buttonTwoTextBinding3 = null;
        }
        // The lambda captures this fragment and forwards each click to onButtonClick.
        buttonTwoTextBinding3.button.setOnClickListener(view -> onButtonClick(this, view));
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDetach() {
        super.onDetach();
        // Cleared so a click after detach reaches no host and the fragment stops holding on to the
        // old Context.
        this.listener = null;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String getTag() {
            return InfoFragment.getTagName();
        }

        private Companion() {
        }
    }
}
