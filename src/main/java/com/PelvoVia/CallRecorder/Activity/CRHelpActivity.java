package com.PelvoVia.CallRecorder.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import io.ceilings.R;

/**
 * The call recorder's help, opened from the help list and the recording error screen with the
 * question asked (EXT_QUESTION_ID): the help centre's recording section, in the browser.
 */
public class CRHelpActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.URI_BR_HELP_CENTER_SEC_HELP_REC))));
        finish();
    }
}
