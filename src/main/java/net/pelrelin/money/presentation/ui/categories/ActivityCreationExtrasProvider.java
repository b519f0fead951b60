/*
 * Supplies CreationExtras for an activity-scoped ViewModel lookup. A caller-given producer wins
 * when it exists and returns non-null extras; otherwise the host activity's default extras are
 * used.
 */
package net.pelrelin.money.presentation.ui.categories;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityCreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 $extrasProducer;
    final Fragment $this_viewModels;

    public ActivityCreationExtrasProvider(Function0 extrasProducer, Fragment $receiver) {
        super(0);
        this.$extrasProducer = extrasProducer;
        this.$this_viewModels = $receiver;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        Function0 producer = this.$extrasProducer;
        // CategoriesSwipeFragment passes null as the producer, so it always falls through to the
        // activity's defaults; requireActivity throws if the fragment is not attached.
        if (producer != null && (extras = (CreationExtras) producer.invoke()) != null) {
            return extras;
        }
        CreationExtras defaultExtras = this.$this_viewModels.requireActivity().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultExtras, "requireActivity().defaultViewModelCreationExtras");
        return defaultExtras;
    }
}
