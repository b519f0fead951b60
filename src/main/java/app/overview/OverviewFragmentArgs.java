/*
 * Carries the optional FilterData argument for the overview screen; fromBundle reads it and
 * toBundle writes it, both under the key "filter". equals and hashCode depend only on filter.
 */
package app.overview;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import net.pelrelin.money.presentation.ui.filter.FilterData;

import androidx.navigation.NavArgs;

public final class OverviewFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private final FilterData filter;

    public OverviewFragmentArgs() {
        // Mask 1 tells the three-argument constructor to use the default for filter, which is
        // null.
        this(null, 1, null);
    }

    public OverviewFragmentArgs(FilterData filterData) {
        this.filter = filterData;
    }

    public OverviewFragmentArgs(FilterData filterData, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 0 of the mask selects the default: with i = 1 the filter is null whatever is passed,
        // and with i = 0 filterData is kept.
        this((i & 1) != 0 ? null : filterData);
    }

    public static final OverviewFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final FilterData getFilter() {
        return this.filter;
    }

    public final Bundle toBundle() {
        Bundle result = new Bundle();
        // The branch depends on FilterData's class, not on the value. If the class is Parcelable
        // the key is written even when filter is null, and fromBundle then finds the key holding
        // null.
        if (Parcelable.class.isAssignableFrom(FilterData.class)) {
            result.putParcelable("filter", this.filter);
        } else if (Serializable.class.isAssignableFrom(FilterData.class)) {
            result.putSerializable("filter", (Serializable) (Object) this.filter);
        }
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OverviewFragmentArgs)) {
            return false;
        }
        OverviewFragmentArgs overviewFragmentV2Args = (OverviewFragmentArgs) other;
        if (!Intrinsics.areEqual(this.filter, overviewFragmentV2Args.filter)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        FilterData filterData = this.filter;
        // A null filter hashes to 0, which agrees with equals treating two null filters as equal.
        return filterData == null ? 0 : filterData.hashCode();
    }

    public String toString() {
        return "OverviewFragmentV2Args(filter=" + this.filter + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final OverviewFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before any read so the Bundle can restore FilterData
            // instances.
            bundle.setClassLoader(OverviewFragmentArgs.class.getClassLoader());
            FilterData filter;
            if (bundle.containsKey("filter")) {
                // This checks FilterData's class, not the stored value, so it throws only when
                // that class is neither Parcelable nor Serializable.
                if (!Parcelable.class.isAssignableFrom(FilterData.class) && !Serializable.class.isAssignableFrom(FilterData.class)) {
                    throw new UnsupportedOperationException(FilterData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                // A key that is present but holds null, as toBundle writes for a null filter, also
                // gives a null filter.
                filter = (FilterData) bundle.get("filter");
            } else {
                // A missing key gives the same result as the no-arg constructor.
                filter = null;
            }
            return new OverviewFragmentArgs(filter);
        }
    }
}
