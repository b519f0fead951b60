/*
 * Shows a short toast from a fragment using the fragment's context.
 */
package app.platform;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

public final class ToastUtils {

  public static final void showToast(Fragment $this$showToast, CharSequence message) {
    // requireContext throws if the fragment is not attached, so call this only while it is
    // attached.
    Context context = $this$showToast.requireContext();
    makeToast(context, message);
  }

  private static final void makeToast(Context $this$makeToast, CharSequence text) {
    Toast.makeText($this$makeToast, text, Toast.LENGTH_SHORT).show();
  }
}
