package loaders;

import android.content.Context;

import androidx.loader.content.CursorLoader;

import com.PelvoVia.General.Providers.FileRecordRepository;

/**
 * Loads the call records matching the selection, in the given order, from the records provider: the joined view
 * (fileCloudUri) with each record's marks count and cloud state, the columns CallLogAdapter reads.
 */
public class RecordsLoader extends CursorLoader {

    public RecordsLoader(Context context, String selection, String sortOrder) {
        super(context, FileRecordRepository.fileCloudUri, null, selection, null, sortOrder);
    }
}
