/*
 * Builds an estimate text with OfferTextBuilder and offers it to a mail app through the system
 * chooser. The receiver comes from exportData, and the subject is the current project's title
 * resource formatted with the order's GId. The context must resolve to an Activity through
 * UiUtils.getActivity, because that activity both builds the text and starts the chooser.
 */
package app.export;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.filenames.UiUtils;
import app.modification.ModificationResources;
import app.offer.OfferTextBuilder;
import export.ExportData;

import java.text.NumberFormat;
import java.util.List;

import net.pelrelin.vp.db.entity.EstimateEntity;
import net.pelrelin.vp.model.MeasurementItem;
import net.pelrelin.vp.model.view.OrderView;

/**
 * Sends an object's estimate by e-mail: the offer text that TxtExporter writes to a file goes, as the body, to the
 * export's receiver mail, under the object's title.
 */
public final class MailExporter {
    private final Context context;

    public MailExporter(Context context) {
        this.context = context;
    }

    public final void exportMail(ExportData exportData, OrderView order, List<MeasurementItem> measurements, List<? extends EstimateEntity> estimates, NumberFormat currencyFormatter, boolean totalBlockEnabled) {
        Activity activity = UiUtils.getActivity(context);
        String text = OfferTextBuilder.buildEstimateText$default(OfferTextBuilder.instance, activity, exportData, order, measurements, estimates, currencyFormatter, totalBlockEnabled, false, 128, null);
        ModificationResources resources = ModificationResources.INSTANCE;
        // ACTION_SENDTO with a bare mailto: URI narrows the choice to apps that handle mail.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_EMAIL, new String[]{exportData.getReceiverMail()})
                .putExtra(Intent.EXTRA_SUBJECT, context.getString(resources.getTitleRes(resources.getProject()), order.getGId()))
                .putExtra(Intent.EXTRA_TEXT, text);
        // A null chooser title leaves the system's default heading in place.
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
