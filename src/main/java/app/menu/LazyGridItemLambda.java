package app.menu;

import b0.LazyStaggeredGridScope;
import b0.y_2;

import gm.Function1;

import hm.Intrinsics;
import hm.Lambda;

import tl.Unit;

/**
 * The grid's content builder. It adds one item per call, in order.
 */
final class LazyGridItemLambda extends Lambda implements Function1 {
    public static final LazyGridItemLambda INSTANCE = new LazyGridItemLambda();

    LazyGridItemLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object scope) {
        content((LazyStaggeredGridScope) scope);
        return Unit.INSTANCE;
    }

    public final void content(LazyStaggeredGridScope $this$LazyVerticalStaggeredGrid) {
        // Rejects a null grid scope before adding items.
        Intrinsics.checkNotNullParameter($this$LazyVerticalStaggeredGrid, "$this$LazyVerticalStaggeredGrid");
        // The items appear in the order they are added here: title, title with subtitle, then
        // contact. The mask 7 defaults the key, content type and span arguments.
        y_2.a($this$LazyVerticalStaggeredGrid, null, null, null, MenuComposables.INSTANCE.getLambda23(), 7, null);
        y_2.a($this$LazyVerticalStaggeredGrid, null, null, null, MenuComposables.INSTANCE.getLambda24(), 7, null);
        y_2.a($this$LazyVerticalStaggeredGrid, null, null, null, MenuComposables.INSTANCE.getLambda25(), 7, null);
    }
}
