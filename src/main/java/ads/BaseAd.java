package ads;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base for concrete ads, holding the non-null context they are built with; subclasses supply all
 * of the Ad methods.
 */
public abstract class BaseAd implements Ad {

    private final Context context;

    public BaseAd(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }
}
