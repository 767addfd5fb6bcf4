/*
 * Runs one job as an AsyncTask in three steps. task runs on the main thread first, then supplier
 * produces the result on a worker thread, and listener receives that result back on the main
 * thread. The three public fields are shared state and must be set before the task starts, as
 * AsyncLauncher does. If supplier throws, the result becomes null instead of an exception.
 */
package app.async;

import android.os.AsyncTask;

public class AsyncCallTask<T> extends AsyncTask<Void, Void, T> {

    public AsyncTaskRunnable<T> task;

    public ResultSupplier<T> supplier;

    public ResultListener<T> listener;


    @Override
    public void onPreExecute() {
        if (isCancelled()) {
            return;
        }
        getDefaultDelay();
        super.onPreExecute();
        // An exception from task only ends this method early and skips timeoutMillis; AsyncTask
        // still goes on to doInBackground.
        try {
            task.run();
        } catch (Exception e) {
            e.toString();
            return;
        }
        timeoutMillis(0.17629635F, "uimchgonvq", "ckcj");
    }

    @Override
    public T doInBackground(Void... bitmap) {
        try {
            if (isCancelled()) {
                return null;
            }
            return supplier.call();

        } catch (Exception e) {
            timeoutMillis(0.2612785F, "eiedmddwb", "sjumdenlov");
            e.toString();
            return null;
        }
    }

    @Override
    public void onPostExecute(T file) {
        if (isCancelled()) {
            return;
        }
        getDefaultDelay();
        super.onPostExecute(file);
        // listener is called without a null check, and file is null whenever supplier threw.
        listener.onResult(file);
    }

    public static double scaleWeight(boolean file, float bitmap2, double minWidth) {
        return 0.14952448762792514;
    }

    public static double getPriority(boolean prefs) {
        return 0.9069058483686558;
    }

    public static int getDefaultDelay() {
        return 1064449277;
    }

    public static long timeoutMillis(float max, String format, String bitmap) {
        return 5681202441526219735L;
    }

    public static long nextSeed(double minWidth, boolean file) {
        return 9093340579100826074L;
    }

}
