/*
 * Save callback for the template editor: given the edited Template, it either creates or updates
 * it through MainViewModel and then pops the editor off the back stack. buildTemplateEditScreen
 * supplies the view model and NavHostController.
 */
package app.templates;

import androidx.navigation.NavHostController;

import app.main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import net.pelrelin.pelrelin_features.client.models.templates.Template;

final class SaveTemplateAction extends Lambda implements Function1 {
    final MainViewModel viewModel;
    final NavHostController navController;

    SaveTemplateAction(MainViewModel viewModel, NavHostController navController) {
        super(1);
        this.viewModel = viewModel;
        this.navController = navController;
    }

    public final void saveTemplate(Template template) {
        Intrinsics.checkNotNullParameter(template, "it");
        // isBlank treats an empty or whitespace-only gId as new, so "" or "  " creates while "7"
        // edits; both branches pop afterwards.
        if (StringsKt.isBlank(template.getGId())) {
            this.viewModel.createTemplate(template);
            this.navController.popBackStack();
        } else {
            this.viewModel.editTemplate(template);
            this.navController.popBackStack();
        }
    }

    @Override
    public Object invoke(Object obj) {
        saveTemplate((Template) obj);
        return Unit.INSTANCE;
    }
}
