/*
 * Edits or creates one call-recording exception record, held in a CachedRecord, and writes it back
 * through PhoneContactRepository. The host activity must implement ExceptionEditListener. It calls
 * loadException with an id, or populateNewException with preset values. If the views are not built
 * yet, the request is parked in pendingLoad and pendingId and replayed in onActivityCreated.
 * updateViews copies the record into the title field, phone field and action spinner.
 * saveException reads them back, checks them, then updates by id or inserts, and reports the
 * outcome to the listener.
 */
package app.callrecords.list;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import base.BaseFragment;
import com.PelvoVia.General.Providers.PhoneContactRepository;
import app.control.PelvoViaApp;
import app.data.ContactActionValues;
import io.ceilings.R;
import db.model.CachedRecord;

public class ExceptionEditFragment extends BaseFragment {
    private AppCompatActivity activity;
    // CachedRecord keeps the exception's id as timestamp and its type as size (see its constructor): read under those names.
    private CachedRecord exception=new CachedRecord();

    /**
     * Type 1 shows the phone field and type 2 hides it; any other type leaves its visibility
     * unchanged. The spinner adapter is rebuilt on every call, so calling this again resets the
     * spinner to the stored status.
     */
    private void updateViews(){
        switch (exception.getSize()){
            case 1:
                this.phoneEdit.setVisibility(View.VISIBLE);
                break;
            case 2:
                this.phoneEdit.setVisibility(View.GONE);
                break;
        }

        if (this.titleEdit!=null) this.titleEdit.setText(exception.getName());
        if (this.phoneEdit!=null) this.phoneEdit.setText(exception.getPath());
        // Position 0 is the record entry and position 1 the no-record entry; the status mapping
        // below, hasChanges and saveException all depend on this order.
        ArrayAdapter<String> actionAdapter=new ArrayAdapter<>(this.activity,
                android.R.layout.simple_spinner_item, new String[]{getString(R.string.msg_ActionRecord),
                getString(R.string.msg_ActionNoRecord)});
        actionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.actionSpinner.setAdapter(actionAdapter);
        actionSpinner.setPrompt(getString(R.string.title_info_Action));
        // status 1 maps to spinner position 1, status 2 to position 0
        switch (exception.getStatus()){
            case 1:
                actionSpinner.setSelection(1);
                break;
            case 2:
                actionSpinner.setSelection(0);
                break;
        }
    }

    /**
     * Set from the host activity in onAttach and cleared in onDetach.
     */
    private ExceptionEditListener listener;
    private TextView actionText;
    private EditText titleEdit;
    private EditText phoneEdit;
    private Spinner actionSpinner;
    /**
     * Set when a load arrives before the view exists. A pendingId of 0 means the record already in
     * the exception field is shown as it is, instead of being read again.
     */
    private boolean pendingLoad;
    private int pendingId;
    private boolean pendingRefresh=false;
    /**
     * Read from the fragment arguments in onAttach.
     */
    private boolean lockException;
    private View rootView;

    public ExceptionEditFragment(){}

    /**
     * Stores the flag under the same key that onAttach reads back.
     */
    public static ExceptionEditFragment newInstance(boolean lockException){
        ExceptionEditFragment f=new ExceptionEditFragment();
        Bundle b=new Bundle();
        b.putBoolean("ARG_LOCK_EXCEPTION", lockException);
        f.setArguments(b);
        return f;
    }

    /**
     * Returns true when the record is unsaved (id 0 or less), when the untrimmed title or phone
     * text differs from the stored value, or when the spinner no longer matches the status. For
     * example, stored status 1 with the spinner moved to position 0 gives true. For a status other
     * than 1 or 2, the spinner is not compared.
     */
    public boolean hasChanges(){

        String newName=titleEdit.getText().toString();
        String newPhone=phoneEdit.getText().toString();
        boolean mChanged = false;

        switch (exception.getStatus()){
            case 1:
                mChanged = actionSpinner.getSelectedItemPosition() != 1;
                break;
            case 2:

                mChanged = actionSpinner.getSelectedItemPosition() != 0;
                break;
        }
        boolean mShouldSave = (exception.getTimestamp()<=0);
        mShouldSave = (mShouldSave | (!newName.equals(exception.getName())));
        mShouldSave = (mShouldSave | (!newPhone.equals(exception.getPath())));
        mShouldSave = (mShouldSave | mChanged);
        return mShouldSave;
    }

    /**
     * Returns false, and tells the listener false, when nothing changed or when the phone is blank
     * after trimming; only the blank phone shows a toast. An empty title is allowed. The trimmed
     * values are written into the record before the values are built, so the record matches what
     * is stored.
     */
    public boolean saveException(){
        if (!this.hasChanges()){
            this.listener.onSaveResult(false);
            return false;
        }
        String newName = titleEdit.getText().toString().trim();
        String newPhone = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(newPhone)){
            Toast.makeText(this.getActivity(), R.string.msg_ExceptionPhoneNumberEmpty, Toast.LENGTH_SHORT).show();
            this.listener.onSaveResult(false);
            return false;
        }
        this.exception.setName(newName);
        this.exception.setPath(newPhone);

        // This is the inverse of the mapping in updateViews: position 0 gives status 2 and
        // position 1 gives status 1.
        switch (actionSpinner.getSelectedItemPosition()){
            case 0: //Forced Recording
                exception.setStatus(2);
                break;
            case 1: //Restrict Recording
                exception.setStatus(1);
                break;
        }

        // The type goes in from the size slot and the id is not part of the values, so the same
        // values serve both update and insert.
        ContentValues excValues = ContactActionValues.createActionValues(
                exception.getName(),
                exception.getPath(),
                exception.getSize(),
                exception.getStatus());

        // The listener is told whether the update touched any rows; the toast is shown only
        // when the result is above zero.
        if (exception.getTimestamp()>0) { //updating exception, id>0
            // The id kept in the long timestamp slot is narrowed to int for the repository call.
            long result = PhoneContactRepository.updateById(activity, excValues, (int) exception.getTimestamp());
            if (result>0){
                Toast.makeText(activity, getString(R.string.msg_ChangeSave), Toast.LENGTH_SHORT).show();
            }
            this.listener.onSaveResult(result>0);
            return result>0;
        }
        // A null insert result skips the toast and the listener is told false.
        boolean inserted = PhoneContactRepository.insert(activity, excValues)!=null;
        if (inserted){
            Toast.makeText(activity, getString(R.string.msg_ChangeSave), Toast.LENGTH_SHORT).show();
        }
        this.listener.onSaveResult(inserted);
        return inserted;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (this.lockException)
            this.exception.getTimestamp();
    }

    @Override
    public void onStop() {
        if (this.lockException)
            this.exception.getTimestamp();
        super.onStop();
    }

    /**
     * For an id above 0, one row is queried and, if found, becomes the record. An id of 0 or less,
     * or a missing row, starts an empty record. The cursor is closed in finally even if building
     * the record throws. For example, loadException(a, 5) before the view exists sets pendingId to
     * 5, and onActivityCreated then reads row 5 again.
     */
    public void loadException(AppCompatActivity activity, int id){
        this.exception.getTimestamp();
        Cursor c=null;
        try{
            boolean shouldCreate=true;
            if (id>0){
                c =PhoneContactRepository.queryById(activity, id);
                if (c.moveToFirst()){
                    exception = new CachedRecord(c);
                    shouldCreate = false;
                }
            }
            if (shouldCreate)
                exception = new CachedRecord();
        } finally {
            if (c!=null) c.close();
        }

        if (!this.isAdded() || this.getView() == null){
            this.pendingLoad =true;
            this.pendingId = id;
        } else {
            this.setCustomContentShown(false); // BaseFragment's name: false hides the empty view
            this.updateViews();
        }
    }

    /**
     * Replaces the record with a new, unsaved one, so hasChanges treats it as new. The action and
     * folder values are stored in the type and status slots only when they are positive, so 0
     * keeps the record's defaults. pendingId 0 makes onActivityCreated show this in-memory record
     * rather than reload it.
     */
    public void populateNewException(String title, String phoneNumber,
                                     int action, int folder){
        this.exception.getTimestamp();
        this.exception=new CachedRecord();
        this.exception.setName(title);
        this.exception.setPath(phoneNumber);
        if (action>0)
            this.exception.setSize(action);
        if (folder>0)
            this.exception.setStatus(folder);

        if (!this.isAdded() || this.getView() == null){
            this.pendingLoad =true;
            this.pendingId = 0;
        } else {
            this.setCustomContentShown(false); // BaseFragment's name: false hides the empty view
            this.updateViews();
        }
    }

    /**
     * onActivityCreated reads this flag to clear the action bar title and subtitle.
     */
    public void setPendingRefresh(boolean newState){
        this.pendingRefresh = newState;
    }

    /**
     * This runs after onCreateView has set rootView and the view fields, which updateViews needs.
     * Only then is a deferred load replayed.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.setCustomContentView(rootView); // BaseFragment's name for it
        TextView maf = (TextView) this.getView().findViewById(android.R.id.empty);
        this.setEmptyTextResource(R.string.msg_NoItemExcForDisplay); // the resource form
        maf.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
        PelvoViaApp.applyBoldOrBodyTypeface(maf);
        this.setContentShown(true);
        if (this.pendingLoad){
            this.pendingLoad = false;
            // A positive pending id is read again from the database; otherwise the record set by
            // populateNewException is shown.
            if (this.pendingId>0)   this.loadException(this.activity, pendingId);
            else {
                this.setCustomContentShown(false); // BaseFragment's name: false hides the empty view
                updateViews();
            }
        }
        if (pendingRefresh) this.resetActionBar();

        getArguments();
    }

    public void resetActionBar(){
        this.activity.getSupportActionBar().setTitle(null);
        this.activity.getSupportActionBar().setSubtitle(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Adds the edit menu whose OK and Cancel items are handled in onOptionsItemSelected.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.exception_edit_menu, menu);
        menu.findItem(R.id.eemOk);

        super.onCreateOptionsMenu(menu, menuInflater);
    }

    /**
     * Keeps its own inflated layout in rootView but returns BaseFragment's view; rootView is
     * installed as that view's content in onActivityCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState){
        rootView = inflater.inflate(R.layout.fragment_exception_edit,container,false);
        this.actionText = (TextView) rootView.findViewById(R.id.ee_tvAction);
        PelvoViaApp.applyRegularTypeface(this.actionText);
        this.titleEdit = (EditText) rootView.findViewById(R.id.ee_etTitle);
        PelvoViaApp.applyRegularTypeface(this.titleEdit);
        this.phoneEdit = (EditText) rootView.findViewById(R.id.ee_etPhoneNumber);
        PelvoViaApp.applyRegularTypeface(this.phoneEdit);
        this.actionSpinner = (Spinner) rootView.findViewById(R.id.ee_spAction);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (ExceptionEditListener) activity;
        }
        catch (ClassCastException  e) {
            throw new ClassCastException(activity.toString()
                    + " must implement " +
                    "OnExpEditFragmentListener");
        }
        this.activity = (AppCompatActivity) getActivity();
        if (this.getArguments()!=null)
            lockException = getArguments().getBoolean("ARG_LOCK_EXCEPTION");
    }

    /**
     * OK saves, and the result reaches the listener inside saveException. Cancel refills the
     * fields from the stored record, which drops any edits, and then passes the item to the host.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.eemOk) {
            saveException();
            return true;
        }
        if (itemId == R.id.eemCancel) {
            updateViews();
            listener.onActionSelected(item);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * onSaveResult gets the outcome of every saveException call; onActionSelected gets the Cancel
     * item.
     */
    public interface ExceptionEditListener {
        public void onActionSelected(MenuItem item);
        public void onSaveResult(boolean result);
    }
}
