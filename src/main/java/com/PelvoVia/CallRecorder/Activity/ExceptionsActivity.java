package com.PelvoVia.CallRecorder.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;

import app.callrecords.list.ExceptionListFragment;
import io.ceilings.R;

/**
 * The exceptions screen: the numbers and contacts the recorder records or leaves out (ExceptionListFragment over
 * the EXCEPTION table); a row opens its editor, the menu adds a new one.
 */
public class ExceptionsActivity extends AppCompatActivity implements ExceptionListFragment.ExceptionListListener {

    private static final String TAG_LIST = "exception_list";

    private ExceptionListFragment listFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.label_navDraw_item_Exceptions);

        listFragment = (ExceptionListFragment) getSupportFragmentManager().findFragmentByTag(TAG_LIST);
        if (listFragment == null) {
            listFragment = ExceptionListFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, listFragment, TAG_LIST).commitNow();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An exception saved in the editor shows up when the list comes back into view.
        listFragment.reloadCursor(false);
    }

    @Override
    public void onCheck(View view) {
        invalidateOptionsMenu();
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        ExceptionEditActivity.startForExceptionId(this, (int) id);
        return true;
    }

    @Override
    public void onDataChanged() {
        invalidateOptionsMenu();
    }
}
