/*
 * Shows a short toast from a Context or from a Fragment's context.
 */
package app.ui4;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class ToastUtilsKt {
    public static final void showToast(@NonNull Context context, @NonNull CharSequence message) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static final void showFragmentToast(@NonNull Fragment fragment, @NonNull CharSequence message) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // works only while it is attached.
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
