/*
 * Carries an optional filter as navigation arguments for a screen, either built directly or read
 * back from a Bundle under the key filter. Equality and hashing depend only on that filter, and
 * null is allowed throughout.
 */
package app.ui.summary;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import net.pelrelin.money.presentation.ui.filter.FilterData;

import androidx.navigation.NavArgs;

public final class FilterArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    public static final int STABILITY = 8;
    private final FilterData filter;

    public FilterArgs() {
        // Mask 1 selects the default, so the no-argument form yields a null filter.
        this((FilterData) null, 1, (DefaultConstructorMarker) null);
    }

    public FilterArgs(FilterData filter) {
        this.filter = filter;
    }

    public static final FilterArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    // Default-argument constructor: bit 1 of the mask selects the default filter
    public FilterArgs(FilterData filterData, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : filterData);
    }

    public final FilterData getFilter() {
        return this.filter;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filter, ((FilterArgs) other).filter)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        FilterData filterData = this.filter;
        // A null filter hashes to 0, matching equals, where two null filters are equal.
        return filterData == null ? 0 : filterData.hashCode();
    }

    public String toString() {
        return "CategoriesFragmentArgs(filter=" + this.filter + ')';
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Sets the bundle's class loader to this class's loader first so a parcelled filter can be
         * unmarshalled. A missing key gives a null filter, and so does a key mapped to null. If
         * FilterData were neither Parcelable nor Serializable, a present key would throw
         * UnsupportedOperationException.
         */
        public final FilterArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            bundle.setClassLoader(FilterArgs.class.getClassLoader());
            FilterData filterData;
            if (bundle.containsKey("filter")) {
                if (Parcelable.class.isAssignableFrom(FilterData.class) || Serializable.class.isAssignableFrom(FilterData.class)) {
                    filterData = (FilterData) bundle.get("filter");
                } else {
                    throw new UnsupportedOperationException(FilterData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                filterData = null;
            }
            return new FilterArgs(filterData);
        }

        private Companion() {
        }
    }
}
