/*
 * Supplies the fragment's argument Bundle on demand, so navigation arguments can be parsed lazily,
 * and fails fast when none were set.
 */
package net.pelrelin.money.presentation.ui.analytics;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AnalyticsFragment$ArgumentsSupplier extends Lambda<Bundle> implements Function0<Bundle> {
    final Fragment fragment;

    @Override
    public final Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // Missing arguments are treated as an error rather than an empty Bundle, so a fragment
        // reached without arguments fails on first access to its arguments.
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }

    public AnalyticsFragment$ArgumentsSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
