/*
 * Carries the optional FilterData navigation argument for the analytics screen. An instance comes
 * from the no-arg constructor, which leaves filter null, or from fromBundle, which reads the
 * "filter" key. equals and hashCode depend only on filter.
 */
package app.analytics;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import net.pelrelin.money.presentation.ui.filter.FilterData;

import androidx.navigation.NavArgs;

public final class AnalyticsFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private final FilterData filter;

    public AnalyticsFragmentArgs() {
        // Mask 1 tells the three-argument constructor to use the default for filter, which is
        // null.
        this(null, 1, null);
    }

    public AnalyticsFragmentArgs(FilterData filterData) {
        this.filter = filterData;
    }

    public AnalyticsFragmentArgs(FilterData filterData, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 0 of the mask selects the default: with i = 1 the filter is null whatever is passed,
        // and with i = 0 filterData is kept.
        this((i & 1) != 0 ? null : filterData);
    }

    public static final AnalyticsFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final FilterData getFilter() {
        return this.filter;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnalyticsFragmentArgs)) {
            return false;
        }
        AnalyticsFragmentArgs analyticsFragmentArgs = (AnalyticsFragmentArgs) other;
        if (!Intrinsics.areEqual(this.filter, analyticsFragmentArgs.filter)) {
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
        return "AnalyticsFragmentArgs(filter=" + this.filter + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final AnalyticsFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before any read so the Bundle can restore FilterData
            // instances.
            bundle.setClassLoader(AnalyticsFragmentArgs.class.getClassLoader());
            FilterData filter;
            if (bundle.containsKey("filter")) {
                // This checks FilterData's class, not the stored value, so it throws only when
                // that class is neither Parcelable nor Serializable.
                if (!Parcelable.class.isAssignableFrom(FilterData.class) && !Serializable.class.isAssignableFrom(FilterData.class)) {
                    throw new UnsupportedOperationException(FilterData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                // A key that is present but holds null also gives a null filter.
                filter = (FilterData) bundle.get("filter");
            } else {
                // A missing key gives the same result as the no-arg constructor.
                filter = null;
            }
            return new AnalyticsFragmentArgs(filter);
        }
    }
}
