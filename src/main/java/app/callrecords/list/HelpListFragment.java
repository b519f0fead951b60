/*
 * Shows a fixed list of three help topics and, on a tap, opens the help screen for that topic and
 * then reports the tap to the host activity. The host must implement HelpListener or attaching
 * fails. onCreate builds the adapter before onCreateView binds it to the list, and the click
 * handler turns row ids 0, 1 and 2 into question ids 1, 2 and 3.
 */
package app.callrecords.list;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;

import com.PelvoVia.CallRecorder.Activity.CRHelpActivity;

import io.ceilings.R;

import java.util.ArrayList;

public class HelpListFragment extends Fragment implements AdapterView.OnItemClickListener {
    /**
     * Set in onAttach and cleared in onDetach, so a click that arrives after detach skips the
     * callback.
     */
    private HelpListener listener;
    private ListAdapter adapter;
    private AbsListView listView;

    public static HelpListFragment newInstance() {
        HelpListFragment fragment = new HelpListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement HelpListener fails here with a ClassCastException
            // that carries its name.
            listener = (HelpListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();

        // The order of these titles fixes the row ids, because ArrayAdapter uses the position as
        // the id: the first title is id 0.
        ArrayList<String> items = new ArrayList<>();
        items.add(getString(R.string.title_item_list_SettingsRecord));
        items.add(getString(R.string.title_item_list_AfterUpdateClearRecords));
        items.add(getString(R.string.title_item_list_TransferDataToFullVersion));
        adapter = new ArrayAdapter<>(getActivity(), R.layout.layout_cr_help_item_list,
                android.R.id.text1, items);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cr_help_list, container, false);

        listView = view.findViewById(android.R.id.list);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(this);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), CRHelpActivity.class);
        // Row id 0 becomes question id 1, 1 becomes 2 and 2 becomes 3; any other id starts the
        // help screen with no question extra.
        if (id == 0)
            intent.putExtra("EXT_QUESTION_ID", 1);
        else if (id == 1)
            intent.putExtra("EXT_QUESTION_ID", 2);
        else if (id == 2)
            intent.putExtra("EXT_QUESTION_ID", 3);

        startActivity(intent);

        // The null check covers a click delivered after onDetach has cleared the listener.
        if (null != listener) {
            listener.onHelpItemSelected(id);
        }
    }

    public interface HelpListener {
        void onHelpItemSelected(long id);
    }
}
