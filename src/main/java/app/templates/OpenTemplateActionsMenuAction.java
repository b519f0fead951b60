/*
 * Long-press callback for a template card: given a Template, it navigates to that template's
 * actions menu route. BuildTemplatesScreen creates one per card, sharing the screen's
 * NavHostController.
 */
package app.templates;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.client.models.templates.Template;

final class OpenTemplateActionsMenuAction extends Lambda implements Function1 {
    final NavHostController navController;

    OpenTemplateActionsMenuAction(NavHostController navController) {
        super(1);
        this.navController = navController;
    }

    public final void openActionsMenu(Template template) {
        Intrinsics.checkNotNullParameter(template, "it");
        // The route is the prefix plus gId, so gId "42" gives "template_actions_menu/42"; no
        // navigation options or extras are passed.
        this.navController.navigate("template_actions_menu/" + template.getGId(), null, null);
    }

    @Override
    public Object invoke(Object obj) {
        openActionsMenu((Template) obj);
        return Unit.INSTANCE;
    }
}
