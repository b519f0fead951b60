/*
 * Shares the JPEG images stored for an order's measurements. It builds one file path per
 * measurement from the app's files directory and the measurement id, then hands the whole list to
 * FileSharer for the Activity behind the stored context.
 */
package app.export;

import android.app.Activity;
import android.content.Context;

import export.ExportData;
import app.filenames.FileSharer;
import app.filenames.UiUtils;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import net.pelrelin.vp.db.entity.EstimateEntity;
import net.pelrelin.vp.model.MeasurementItem;
import net.pelrelin.vp.model.view.OrderView;

public final class JpgExporter {
    private final String logTag;
    private final Context context;

    public JpgExporter(Context context) {
        this.context = context;
        this.logTag = "ExportPDF";
    }

    public final void shareJpgs(ExportData exportData, OrderView orderView, List<MeasurementItem> measurements, List<? extends EstimateEntity> estimates, NumberFormat currencyFormatter, boolean totalBlockEnabled) {
        List<String> fileList = new ArrayList<>();
        for (MeasurementItem item : measurements) {
            File filesDir = context.getFilesDir();
            // For a measurement with id 7 the path is <files dir>/7.jpg. The paths keep the order
            // of the list, and nothing here checks that the files exist.
            fileList.add((filesDir != null ? filesDir.getAbsolutePath() : null) + '/' + item.getId() + ".jpg");
        }
        Activity activity = UiUtils.getActivity(context);
        FileSharer.shareFiles(activity, fileList);
    }
}
