/*
 * Background task that copies each file listed under the "source" asset folder into the Download
 * folder of external storage, but only when that storage is mounted. A first pass adds each file's
 * available() size to totalBytes. A second pass copies each file while copyStream adds to
 * copiedBytes and publishes the running percentage of that total. Both counters live on the
 * instance and are never reset.
 */
package e.ads.support;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetCopyTask extends AsyncTask<Void, Integer, Void> {

    public long totalBytes = 0;

    public long copiedBytes = 0;

    public Context context;

    //** Constructor

    public AssetCopyTask(Context context) {
        this.context = context;
    }

    //** Copying

    public final void copyStream(InputStream input, OutputStream output) throws IOException {

        // Data is read in 1 KB chunks, and each chunk is added to copiedBytes before the
        // percentage is computed.
        int DEFAULT_BUFFER_SIZE = 1024;
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];

        int numberOfBytes = 0;

        while ((numberOfBytes = input.read(buffer)) != -1) {

            copiedBytes += numberOfBytes;

            // The percentage covers all files together. For example, with totalBytes 4000 and 1024
            // bytes copied so far, 102400 / 4000 gives 25. Multiplying before dividing keeps
            // integer precision.
            int percent = (int) ((copiedBytes * 100) / totalBytes);

            publishProgress(percent);

            output.write(buffer, 0, numberOfBytes);

        }
    }

    //** Override functions

    @Override
    public Void doInBackground(Void... params) {

        AssetManager assetManager = context.getAssets();

        String[] files = null;

        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            try {
                files = assetManager.list("source");
            } catch (IOException e) {

            }

            for (String file : files) {

                InputStream in = null;

                try {
                    in = assetManager.open("source/" + file);
                    // available() is taken as the asset's size here, and the stream is closed
                    // straight away because only the total is needed.
                    totalBytes += in.available();
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            for (String filename : files) {

                InputStream in = null;
                OutputStream out = null;
                File downloadDir = new File(Environment.getExternalStorageDirectory() + "/Download/");

                boolean success = true;

                // The directory is checked for each file and created only if missing; if mkdir
                // fails, that file is skipped and the loop goes on.
                if (!downloadDir.exists()) {
                     success = downloadDir.mkdir();
                }

                if (success) {
                    try {
                        in = assetManager.open("source/" + filename);
                        // An existing file with the same name is overwritten, because
                        // FileOutputStream truncates by default.
                        out = new FileOutputStream(Environment.getExternalStorageDirectory() + "/Download/" + filename);
                        copyStream(in, out);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A file that was opened but not copied whole is removed.
                        if (out != null) {
                            new File(downloadDir, filename).delete();
                        }
                    } finally {
                        try {
                            in.close();
                            out.close();
                        } catch (IOException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        // The task produces no result, so onPostExecute receives null.
        return null;
    }

    @Override
    public void onPreExecute() {

        super.onPreExecute();

    }

    @Override
    public void onPostExecute(Void result) {

        super.onPostExecute(result);
    }
}
