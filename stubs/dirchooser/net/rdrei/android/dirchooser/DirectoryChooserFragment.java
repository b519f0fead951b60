// Stands for net.rdrei.android.dirchooser.DirectoryChooserFragment (DirectoryChooser, not served here): a plain
// dialog that offers the initial folder; OK chooses it, Cancel cancels. Browsing other folders is not offered.
package net.rdrei.android.dirchooser;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.os.Environment;

public class DirectoryChooserFragment extends DialogFragment {
    private static final String ARG_NEW_DIRECTORY_NAME = "NEW_DIRECTORY_NAME";
    private static final String ARG_INITIAL_DIRECTORY = "INITIAL_DIRECTORY";
    private OnFragmentInteractionListener mListener;

    public interface OnFragmentInteractionListener {
        void onSelectDirectory(String path);

        void onCancelChooser();
    }

    public static DirectoryChooserFragment newInstance(String newDirectoryName, String initialDirectory) {
        DirectoryChooserFragment fragment = new DirectoryChooserFragment();
        Bundle args = new Bundle();
        args.putString(ARG_NEW_DIRECTORY_NAME, newDirectoryName);
        args.putString(ARG_INITIAL_DIRECTORY, initialDirectory);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (!(activity instanceof OnFragmentInteractionListener)) {
            throw new ClassCastException(activity + " must implement OnFragmentInteractionListener");
        }
        mListener = (OnFragmentInteractionListener) activity;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String initial = getArguments().getString(ARG_INITIAL_DIRECTORY);
        final String path = initial != null && !initial.isEmpty()
                ? initial : Environment.getExternalStorageDirectory().getAbsolutePath();
        // A bare AlertDialog titled with the path, whereas the library's chooser lists subfolders
        // to browse into and offers to create a folder named by the new-directory argument, which
        // this stub stores but never reads.
        return new AlertDialog.Builder(getActivity())
                .setTitle(path)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> mListener.onSelectDirectory(path))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> mListener.onCancelChooser())
                .create();
    }
}
