/*
 * Composable body that renders the product create/edit screen with one hard-coded price view: a
 * currency-formatted value of 500.0 plus a title and a description.
 */
package productedit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import java.text.NumberFormat;
import java.util.LinkedHashMap;

import net.pelrelin.pelrelin_features.application.framework.compose.models.PriceViewCompose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class Lambda10 extends Lambda implements Function2 {
    public static final Lambda10 instance = new Lambda10();

    Lambda10() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Changed 2 or 6 masks to 2 and lets w() decide whether B() runs instead; changed 0 or 3
        // always renders.
        if ((changed & 11) == 2 && composer.w()) {
            composer.B();
        } else {
            if (ComposerKt.J()) {
                ComposerKt.traceEventStart(1944424664, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.products.ComposableSingletons$ProductCreateEditScreenKt.lambda-10.<anonymous> (ProductCreateEditScreen.kt:381)");
            }
            NumberFormat format = NumberFormat.getCurrencyInstance();
            // Whole amounts may print without decimals; the symbol and separators still follow the
            // default locale.
            format.setMinimumFractionDigits(0);
            PriceViewCompose view = new PriceViewCompose(format);
            view.setTitle("Точечные светильники");
            view.setDescription("Обычные светильники бюджетного сегмента");
            view.setValue(500.0);
            // Passes the view, two nulls and an empty insertion-ordered map.
            ProductCreateEditScreenKt.buildProductCreateEditScreen(view, null, null, new LinkedHashMap(), composer, 4104, 6);
            // The closing trace call runs only under the same J() test as the opening one.
            if (ComposerKt.J()) {
                ComposerKt.R();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
