/*
 * Supplies ExchangeRateCalculator as a new CurrencyConverterImpl without lookups, so LogDaoFactory
 * and SyncRepositoryFactory, which depend on it, pull in no further definitions through it.
 */
package app.di;

import app.currency.CurrencyConverterImpl;
import app.domain.category.ExchangeRateCalculator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class SyncProviderFactory extends Lambda<ExchangeRateCalculator> implements Function2<Scope, ParametersHolder, ExchangeRateCalculator> {
    public static final SyncProviderFactory INSTANCE = new SyncProviderFactory();

    SyncProviderFactory() {
        super(2);
    }

    @Override
    public final ExchangeRateCalculator invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Runs once per container; the stored converter is then shared by every consumer of
        // ExchangeRateCalculator.
        return new CurrencyConverterImpl();
    }
}
