/*
 * Builds the content of a vertical staggered grid by adding three single items in order: the
 * cached lambdas 23, 24 and 25, which are the task row, the task row with subtitle and the account
 * row.
 */
package app.menu;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class LazyGridItemLambda extends Lambda implements Function1 {
    public static final LazyGridItemLambda INSTANCE = new LazyGridItemLambda();

    LazyGridItemLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object scope) {
        // Casts the grid scope and forwards it; the body only registers items and composes nothing
        // itself.
        content((LazyStaggeredGridScope) scope);
        return Unit.INSTANCE;
    }

    public final void content(LazyStaggeredGridScope $this$LazyVerticalStaggeredGrid) {
        // Fails fast on a null grid scope before any item is added.
        Intrinsics.checkNotNullParameter($this$LazyVerticalStaggeredGrid, "$this$LazyVerticalStaggeredGrid");
        // Passes null for the first three item arguments and supplies only the content; the cast
        // to Function3 matches the item body signature, and the call order fixes the item order.
        $this$LazyVerticalStaggeredGrid.item(null, null, null, (kotlin.jvm.functions.Function3) MenuComposables.INSTANCE.getLambda23());
        $this$LazyVerticalStaggeredGrid.item(null, null, null, (kotlin.jvm.functions.Function3) MenuComposables.INSTANCE.getLambda24());
        $this$LazyVerticalStaggeredGrid.item(null, null, null, (kotlin.jvm.functions.Function3) MenuComposables.INSTANCE.getLambda25());
    }
}
