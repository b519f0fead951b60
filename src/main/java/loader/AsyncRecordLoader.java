/*
 * Subclasses supply loadInBackground. setup stores the id and the callback. Each load call starts
 * a new AsyncTask and keeps only the latest one in task. cancel asks that latest task to stop
 * without interrupting its thread, so an earlier task can still deliver its result.
 */
package loader;

import android.os.AsyncTask;

/**
 * Loads a result off the main thread and hands it to the callback set by setup, on the main thread.
 */
public abstract class AsyncRecordLoader<T> {

    public interface LoadCallback<T> {
        void onLoadFinished(AsyncRecordLoader<T> loader, T result);
    }

    private int loaderId;
    private LoadCallback<T> callback;
    private LoadTask task;

    public void setup(int loaderId, LoadCallback<T> callback) {
        this.loaderId = loaderId;
        this.callback = callback;
    }

    public int getLoaderId() {
        return loaderId;
    }

    protected abstract T loadInBackground();

    public void load() {
        task = new LoadTask();
        task.execute();
    }

    public void cancel() {
        if (task != null)
            task.cancel(false);
    }

    private class LoadTask extends AsyncTask<Void, Void, T> {
        @Override
        protected T doInBackground(Void... params) {
            return loadInBackground();
        }

        @Override
        protected void onPostExecute(T result) {
            // Nothing arrives when setup was never called. After cancel, AsyncTask calls
            // onCancelled instead of this method.
            if (callback != null)
                callback.onLoadFinished(AsyncRecordLoader.this, result);
        }
    }
}
