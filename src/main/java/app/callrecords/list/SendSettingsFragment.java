/*
 * Collects the user's ratings of how each side sounds on incoming and outgoing calls, plus a
 * comment. On Send it opens an email chooser whose body lists app and package details, the
 * recording settings and device build fields. A device-config check tags the report as exist or
 * NEW in both the body and the subject. settings is created in onCreate and the views in
 * onCreateView, both before a click can arrive. The host must implement SendSettingsListener,
 * which declares no methods.
 */
package app.callrecords.list;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import io.ceilings.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.preferences.CallRecordingUtils;
import app.settings2.AppSettings;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link SendSettingsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SendSettingsFragment extends Fragment implements View.OnClickListener {
    private SendSettingsListener listener;
    private AppSettings settings;

    private RadioGroup myIncomingGroup, myOutgoingGroup, companionIncomingGroup, companionOutgoingGroup;
    private EditText commentEdit;
    private Button sendButton;

    public static SendSettingsFragment newInstance() {
        SendSettingsFragment fragment = new SendSettingsFragment();
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (SendSettingsListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onClick(View v) {
        // Stays empty if the package lookup fails, and the email is then sent with an empty body.
        String settingsInfo = "";
        if (v.getId() == sendButton.getId()) {
            boolean added;
            String inactivityString = "";
            try {
                // Any exception from the check counts as no match, and ' (Error)' is appended to
                // NEW in the body only; the subject just says NEW.
                added = CallRecordingUtils.hasMatchingDeviceConfig(getActivity(), settings);
            } catch (Exception e) {
                e.printStackTrace();
                inactivityString = " (Error)";
                added = false;
            }
            try {
                PackageManager manager = getActivity().getPackageManager();
                ApplicationInfo appInfo = manager.getApplicationInfo(getActivity().getPackageName(), 0);
                PackageInfo pinfo = manager.getPackageInfo(getActivity().getPackageName(), 0);

                // Install and update times are formatted with the device's default locale, for
                // example "05 Mar 2021, 14:07:09" in an English locale.
                SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy, HH:mm:ss");
                // A group with no checked button gives an empty rating.
                String qualityIncomingSelectedString = String.format("Себя слышно '%s'. Собеседника слышно '%s'",
                        checkedText(myIncomingGroup), checkedText(companionIncomingGroup));

                String qualityOutgoingSelectedString = String.format("Себя слышно '%s'. Собеседника слышно '%s'",
                        checkedText(myOutgoingGroup), checkedText(companionOutgoingGroup));

                // The string resource takes these arguments by position, so their order must match
                // the resource's placeholders.
                settingsInfo = getString(R.string.txt_MessageRecSettingsEMail,
                        manager.getApplicationLabel(appInfo), pinfo.packageName, pinfo.versionName, pinfo.versionCode,
                        formatter.format(new Date(pinfo.firstInstallTime)), formatter.format(new Date(pinfo.lastUpdateTime)),
                        added ? "exist" : "NEW" + inactivityString,
                        settings.getRecordSettings().getAlgorithm(), settings.getRecordSettings().getChannelType(), settings.getRecordSettings().getSampleRate(),
                        settings.getRecordSettings().getBitrate(), settings.getRecordSettings().getMinAmplitude(),
                        settings.getRecordSettings().getMinSilence(), settings.getRecordSettings().getMaxSilence(),
                        qualityIncomingSelectedString, qualityOutgoingSelectedString, commentEdit.getText().toString(),
                        System.getProperty("os.version"), android.os.Build.VERSION.INCREMENTAL, android.os.Build.VERSION.SDK_INT,
                        android.os.Build.DEVICE, android.os.Build.MANUFACTURER, android.os.Build.MODEL, android.os.Build.PRODUCT);

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setTypeAndNormalize("text/plain");
            intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
            // The subject gets ' exist' or ' NEW' from the same check as the body.
            intent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.txt_SubjectEMailRecSettings) + (added ? " exist" : " NEW"));
            intent.putExtra(android.content.Intent.EXTRA_TEXT, settingsInfo);

            // The chooser lets the user pick any app that handles a plain-text ACTION_SEND.
            startActivity(Intent.createChooser(intent, getString(R.string.dialog_title_Chooser)));
        }
    }

    /** The text of the group's checked button, or "" while none is checked. */
    private String checkedText(RadioGroup group) {
        // With nothing checked, getCheckedRadioButtonId returns -1, findViewById(-1) finds no
        // view, and the null branch applies. Needs the fragment's view to exist.
        RadioButton checked = (RadioButton) getView().findViewById(group.getCheckedRadioButtonId());
        return checked == null ? "" : checked.getText().toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settings = new AppSettings(getActivity());
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_send_settings_record, container, false);

        myIncomingGroup = view.findViewById(R.id.fssr_rg_my_quality_inc);
        myOutgoingGroup = view.findViewById(R.id.fssr_rg_my_quality_out);
        companionIncomingGroup = view.findViewById(R.id.fssr_rg_companion_quality_inc);
        companionOutgoingGroup = view.findViewById(R.id.fssr_rg_companion_quality_out);
        commentEdit = view.findViewById(R.id.fssr_comment);
        sendButton = view.findViewById(R.id.fssr_btn_send);
        // The fragment is the listener and onClick compares view ids, so only this button starts
        // the report.
        sendButton.setOnClickListener(this);

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public interface SendSettingsListener {
    }
}
