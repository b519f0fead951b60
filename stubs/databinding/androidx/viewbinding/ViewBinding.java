// Stands for androidx.viewbinding.ViewBinding (viewbinding runtime, not served here).
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
