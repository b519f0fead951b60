/*
 * Shows an error message and comment taken from the starting intent, with three buttons: mail a
 * report, close, or open help question 1. The report goes out as inline text or as an attached
 * file, depending on whether a report path was passed. Leaving by back or the up arrow also
 * restarts the app, while the close button only finishes the screen.
 */
package com.PelvoVia.General.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.PelvoVia.CallRecorder.Activity.CRHelpActivity;

import io.ceilings.R;

import app.preferences.CallRecordingUtils;
import app.preferences.ThemeHelper;

import app.settings2.AppSettings;

import java.io.File;

public class ErrorActivity extends AppCompatActivity {
	private Context appContext;
	/**
	 * Path of a report file; a null or blank value makes sendReportEmail put reportText in the
	 * mail body instead.
	 */
	private String reportPath = "";
	private String reportText = "";
	private TextView messageView;
	private TextView commentView;
	private Toolbar toolbar;

	private void initViews() {
		toolbar = (Toolbar) findViewById(R.id.era_app_toolBar);
		toolbar.setTranslationZ(CallRecordingUtils.dpToPx(4.0F, getApplicationContext()));
		setSupportActionBar(toolbar);
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setHomeButtonEnabled(true);
		final CharSequence title = getString(R.string.label_activity_Error);
		actionBar.setTitle(title);

		Button btnSendEmail = (Button) findViewById(R.id.era_btnSendEmail);
		btnSendEmail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendReportEmail();
			}
		});
		Button btnClose = (Button) findViewById(R.id.era_btnClose);
		btnClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		Button btnHelp = (Button) findViewById(R.id.era_btnHelp);
		btnHelp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent openHelp = new Intent(appContext, CRHelpActivity.class);
				// Opens the help screen at question id 1.
				int askId = 1;
				openHelp.putExtra("EXT_QUESTION_ID", askId);
				startActivity(openHelp);
			}
		});
		messageView = (TextView) findViewById(R.id.era_tvErrorMessage);
		commentView = (TextView) findViewById(R.id.era_tvComment);

		// Missing extras come back null: message and comment then show as empty text, and the
		// report fields hold null, which sendReportEmail handles.
		String message = getIntent().getStringExtra("EXT_MESSAGE");
		String comment = getIntent().getStringExtra("EXT_COMMENT");
		reportPath = getIntent().getStringExtra("EXT_PATH_REPORT");
		reportText = getIntent().getStringExtra("EXT_TEXT_REPORT");
		messageView.setText(message == null ? "" : message);
		commentView.setText(comment == null ? "" : comment);
	}

	private void sendReportEmail() {
		String message = appContext.getString(R.string.txt_MessageLogEMail) + " support@vendor.example.";
		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		emailIntent.setType("text/plain");
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"support@vendor.example"});
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, appContext.getString(R.string.txt_SubjectEMail));
		// Example: a path of only spaces trims to empty, so the body is the prompt text, a blank
		// line, then the report text, or nothing if reportText is null.
		if (reportPath == null || reportPath.trim().isEmpty()) {
			emailIntent.putExtra(Intent.EXTRA_TEXT, message + "\n" + " " + "\n" + (reportText == null ? "" : reportText));
		} else {
			// The mail app reads the report through the recorder's FileProvider ("io.ceilings") with the
			// granted permission; a file:// URI handed to another app throws on Android 7 and later.
			Uri path = FileProvider.getUriForFile(appContext, "io.ceilings", new File(reportPath));
			emailIntent.putExtra(Intent.EXTRA_STREAM, path);
			emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			emailIntent.putExtra(Intent.EXTRA_TEXT, message);
			emailIntent.setType("text/*");
		}
		// A chooser asks the user which app should send the report.
		startActivity(Intent.createChooser(emailIntent, appContext.getString(R.string.dialog_title_Chooser)));
	}

	@Override
	protected void onCreate(Bundle instanceState) {
		AppSettings settingsStore = new AppSettings(getApplicationContext());
		int themeMode = ThemeHelper.getThemeMode(settingsStore, getApplicationContext());
		switch (themeMode) {
			case 1:
				ErrorActivity.this.setTheme(R.style.CVR_Light);
				break;
			case 2:
				ErrorActivity.this.setTheme(R.style.CVR_Dark);
				break;
		}
		super.onCreate(instanceState);
		this.setContentView(R.layout.activity_error);
		// Assigned before initViews, because the help and mail handlers read it.
		appContext = getApplicationContext();
		initViews();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Back first finishes through super, then restarts the app with an empty argument.
		CallRecordingUtils.restartApp(this, "");
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
			CallRecordingUtils.restartApp(this, "");
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
