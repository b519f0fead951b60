/*
 * Warns that the configured save folder can't be written and lets the user pick another one.
 * onCreate shows a Yes/No dialog. Yes opens a directory chooser on the current folder, and its two
 * callbacks end the flow. A writable choice is resolved, stored, and followed by reinitialising
 * the app and relaunching its launch activity in a cleared task. onStop finishes the activity, so
 * it never stays behind once the user leaves.
 */
package com.PelvoVia.General.Activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.control.PelvoViaApp;
import io.ceilings.R;
import net.rdrei.android.dirchooser.DirectoryChooserFragment;
import app.settings2.AppSettings;
import app.preferences.CallRecordingUtils;

public class ErrorWriteDirMessageActivity  extends  AppCompatActivity implements DirectoryChooserFragment.OnFragmentInteractionListener {
    private PelvoViaApp application;
    /**
     * Created only when Yes is tapped. The chooser callbacks that dismiss it can arrive only after
     * that point.
     */
    private DirectoryChooserFragment dirChooser;
    private Context context;
    private AppSettings storageSettings;

    /**
     * Used when the chosen folder fails the write check. Closing it only cancels this dialog, and
     * the chooser underneath stays open for another pick.
     */
    private void showErrorDialog(final String msg) {
        AlertDialog.Builder ad = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
        ad.setIcon(R.drawable.ic_baseline_warning_18)
                .setTitle(R.string.dialog_title_ErrWriteDir)
                .setMessage(msg)
                .setPositiveButton(R.string.btn_label_close, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        ad.show();
    }

    @Override
    public void onCancelChooser() {
        dirChooser.dismiss();
        this.finish();
    }

    @Override
    public void onSelectDirectory(String path) {
        // An unwritable choice shows the path in the error text and returns before anything is
        // stored, so the chooser is neither dismissed nor finished.
        if (!CallRecordingUtils.isFolderWritable(context, path)) {
            showErrorDialog(context.getString(R.string.dialog_msg_ErrWriteDir, path));
            return;
        }
        // The resolved form is what gets stored, not the raw path the chooser reported.
        path = CallRecordingUtils.resolvePath(path);
        storageSettings.setFolderSave(path);
        // restart the app with the new folder
        PelvoViaApp.isInitialized=true;
        PelvoViaApp.initialize(getApplicationContext());
        Intent i = getBaseContext().getPackageManager().getLaunchIntentForPackage( getBaseContext().getPackageName() );
        // FLAG_ACTIVITY_CLEAR_TASK makes the launch activity start in a fresh task rather than on
        // top of the existing screens.
        i.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TASK );
        startActivity(i);
        dirChooser.dismiss();
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = (PelvoViaApp) this.getApplication();
        context = getApplicationContext();
        storageSettings = new AppSettings(context);

        final AlertDialog.Builder ad = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
        ad.setTitle(R.string.dialog_title_ErrWriteDir);
        ad.setIcon(R.drawable.ic_baseline_warning_18);
        // The message is formatted with the folder currently in settings, which is the one that
        // failed.
        ad.setMessage(context.getString(R.string.dialog_msg_ErrWriteDir, storageSettings.getSaveFolder()));

        ad.setPositiveButton(R.string.btn_label_yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The chooser starts at the current save folder; ".CVRecorder" is passed as the
                // library's first argument.
                dirChooser = DirectoryChooserFragment.newInstance(".CVRecorder", storageSettings.getSaveFolder());
                dirChooser.show(getFragmentManager(), null);
            }
        });
        ad.setNegativeButton(R.string.btn_label_no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }
        });
        // Back or an outside tap cancels the dialog, and finishing here stops an empty activity
        // from remaining on screen.
        ad.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });

        ad.show();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen, even without answering, ends it; the isFinishing check skips
        // finishing twice.
        if (!isFinishing()) finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
