/*
 * Holds the optional filter argument for the overview screen and rebuilds it from a navigation
 * Bundle. fromBundle hands the bundle to the shared Factory, which reads the "filter" key and
 * treats an absent key as a null filter. The no-argument and mask constructors both lead to the
 * single-field constructor. Equality and the hash code depend only on the filter, so two instances
 * without a filter are equal and hash to 0.
 */
package app.overview;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import net.pelrelin.money.presentation.ui.filter.FilterData;

import androidx.navigation.NavArgs;

public final class OverviewFragmentArgs2 implements NavArgs {

    private final FilterData filter;
    /**
     * Shared factory behind fromBundle; it is built through the marker constructor, which only
     * forwards to the private one.
     */
    public static final Factory Companion = new Factory(null);
    public static final int SIZE = 8;

    public OverviewFragmentArgs2() {
        // Mask 1 sets the default bit, so the filter ends up null whatever the first argument is.
        this(null, 1, null);
    }

    public static final OverviewFragmentArgs2 fromBundle(Bundle bundle) {
        return Companion.create(bundle);
    }

    public final FilterData getFilter() {
        return this.filter;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OverviewFragmentArgs2)) {
            return false;
        }
        OverviewFragmentArgs2 overviewFragmentArgs = (OverviewFragmentArgs2) obj;
        // Intrinsics.areEqual accepts null on either side, so two null filters compare equal.
        return Intrinsics.areEqual(this.filter, overviewFragmentArgs.filter);
    }

    public int hashCode() {
        FilterData filterData = this.filter;
        if (filterData == null) {
            return 0;
        }
        return filterData.hashCode();
    }

    public String toString() {
        return "OverviewFragmentArgs(filter=" + this.filter + ')';
    }

    public OverviewFragmentArgs2(FilterData filterData) {
        this.filter = filterData;
    }

    // Bit 1 of the mask selects the default (null) filter.
    public OverviewFragmentArgs2(FilterData filterData, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // With mask 1 the given filterData is dropped in favour of null; with mask 0 it is kept as
        // passed.
        this((mask & 1) != 0 ? null : filterData);
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final OverviewFragmentArgs2 create(Bundle bundle) {
            FilterData filterData;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before any read so that a Parcelable FilterData can be
            // unmarshalled with this app's classes.
            bundle.setClassLoader(OverviewFragmentArgs2.class.getClassLoader());
            // A missing key gives a null filter, the same as the no-argument constructor.
            if (!bundle.containsKey("filter")) {
                filterData = null;
            } else {
                // The check is on the declared FilterData type, not on the stored value, so it
                // gives the same answer for every bundle.
                if (Parcelable.class.isAssignableFrom(FilterData.class) || Serializable.class.isAssignableFrom(FilterData.class)) {
                    filterData = (FilterData) bundle.get("filter");
                } else {
                    throw new UnsupportedOperationException(FilterData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return new OverviewFragmentArgs2(filterData);
        }

        private Factory() {
        }
    }
}
