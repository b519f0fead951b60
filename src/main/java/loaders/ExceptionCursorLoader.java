package loaders;

import android.content.Context;
import android.database.Cursor;

import androidx.loader.content.CursorLoader;

import com.PelvoVia.General.Providers.PhoneContactRepository;

/**
 * Loads the recording exceptions from the records provider: with children false one row per exception type (the
 * groups of the exceptions list), with children true the exceptions themselves that the selection picks (a group's
 * rows), as RecordsLoader loads the records.
 */
public class ExceptionCursorLoader extends CursorLoader {

    public ExceptionCursorLoader(Context context, boolean children, String selection, String sortOrder) {
        super(context, children ? PhoneContactRepository.nameUri : PhoneContactRepository.phoneUri, null, selection, null, sortOrder);
    }

    /** The rows at once, on the calling thread (the contacts tree builds its child cursors so). */
    public Cursor loadCursor() {
        return loadInBackground();
    }
}
