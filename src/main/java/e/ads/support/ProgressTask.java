/*
 * Counts from 0 to 100 on a background thread, sleeping delayMs between steps. Start, each step
 * and finish go to the ProgressListener that the context must implement.
 */
package e.ads.support;

import android.content.Context;
import android.os.AsyncTask;

/*
 * Asynchronously reports progress to the listener.
 */
public class ProgressTask extends AsyncTask<Void, Integer, Void> {

    public ProgressListener listener;

    public int progress = 0;

    public int delayMs = 100;

    //** Constructor

    public ProgressTask(Context context, int delay) {

        try {
            listener = (ProgressListener) context; // casting to the progress listener as interface
        } catch (ClassCastException e) {
            // The failed cast is rethrown with a message naming the context, so the error shows up
            // at construction.
            throw new ClassCastException(context.toString()
                    + " must implement ProgressListener");
        }

        this.delayMs = delay;
    }

    @Override
    public Void doInBackground (Void ... params) {
        // progress++ publishes the old value, so 101 updates go out, 0 through 100; with a delay
        // of 100 this takes about ten seconds.
        while (progress <= 100 && !this.isCancelled()) {
            publishProgress (progress++);
            try {
                Thread.sleep (delayMs);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    @Override
    public void onPreExecute () {
        super.onPreExecute();
        listener.onStart();
    }

    @Override
    public void onPostExecute (Void result) {
        super.onPostExecute (result);
        listener.onFinish();
    }

    @Override
    public void onProgressUpdate(Integer... values) {
        listener.onProgress (values[0]);
    }
}
