/*
 * Callbacks for a progress run: start, finish and each integer step.
 */
package e.ads.support;

public interface ProgressListener {
    public void onStart();
    public void onFinish();
    public void onProgress(int progress);
}
