/*
 * Carries the history screen's optional filter between navigation destinations and converts it to
 * and from a Bundle under the key "filter". toBundle picks putParcelable or putSerializable
 * depending on which interface FilterData implements, and fromBundle reads the key back, giving
 * null when it is absent. Equality and hashing depend only on the filter.
 */
package app.filter.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

import net.pelrelin.money.presentation.ui.filter.FilterData;

import androidx.navigation.NavArgs;

/**
 * Safe args class holding the optional FilterData of the history screen
 */
public final class HistoryFragmentArgs implements NavArgs {

    public static final Companion Companion = new Companion(null);
    public static final int STABLE_MARKER = 8;

    private final FilterData filter;
    
    public HistoryFragmentArgs(@Nullable FilterData filter) {
        this.filter = filter;
    }

    /**
     * Bit 1 of mask replaces the filter with null, so new HistoryFragmentArgs(f, 1, null) equals
     * new HistoryFragmentArgs().
     */
    public HistoryFragmentArgs(FilterData filter, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : filter);
    }
    
    public HistoryFragmentArgs() {
        this(null);
    }
    
    @NonNull
    public static HistoryFragmentArgs fromBundle(@NonNull Bundle bundle) {
        return Companion.fromBundle(bundle);
    }
    
    @Nullable
    public FilterData getFilter() {
        return filter;
    }
    
    @NonNull
    public Bundle toBundle() {
        Bundle result = new Bundle();
        // The key is written even when filter is null, so a round trip through fromBundle still
        // gives a null filter. If FilterData implemented neither interface, the bundle would stay
        // empty.
        if (Parcelable.class.isAssignableFrom(FilterData.class)) {
            result.putParcelable("filter", (Parcelable) this.filter);
        } else if (Serializable.class.isAssignableFrom(FilterData.class)) {
            result.putSerializable("filter", (Serializable) (Object) this.filter);
        }
        return result;
    }
    
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        HistoryFragmentArgs that = (HistoryFragmentArgs) object;
        if (this.filter != null ? !this.filter.equals(that.filter) : that.filter != null) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // A null filter hashes to 0, which agrees with equals treating two null filters as equal.
        int result = this.filter != null ? this.filter.hashCode() : 0;
        return result;
    }
    
    @Override
    public String toString() {
        return "HistoryFragmentArgs(filter=" + this.filter + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public HistoryFragmentArgs fromBundle(@NonNull Bundle bundle) {
            // The bundle needs this class's loader so that FilterData can be found when its stored
            // value is unparcelled or deserialised.
            bundle.setClassLoader(HistoryFragmentArgs.class.getClassLoader());
            FilterData filter = null;
            // A missing key means no filter: the result's getFilter returns null rather than
            // raising an error.
            if (bundle.containsKey("filter")) {
                if (Parcelable.class.isAssignableFrom(FilterData.class) || Serializable.class.isAssignableFrom(FilterData.class)) {
                    filter = (FilterData) bundle.get("filter");
                } else {
                    // Reached only when a value is present but FilterData can be neither parcelled
                    // nor serialised.
                    throw new UnsupportedOperationException(FilterData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return new HistoryFragmentArgs(filter);
        }
    }
}
