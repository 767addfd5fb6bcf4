/*
 * Runs a background worker thread that takes requests from a shared blocking queue one at a time
 * and processes each: canceled ones are finished at once, others are fetched through
 * ResponseFetcher, a not-modified response is finished early when caching is allowed, and the rest
 * are parsed with prepareResponse, written through CacheWriter when cacheable, and handed to the
 * delivery object. The queue, fetcher, cache writer and delivery are supplied by the caller.
 * Shutdown needs quit(), which sets the volatile quitting flag before interrupting so run can tell
 * a shutdown interrupt from a stray one.
 */
package app.network2;

import android.annotation.TargetApi;
import android.net.TrafficStats;
import android.os.Build;
import android.os.SystemClock;

import androidx.annotation.VisibleForTesting;

import app.build.StringDecoder;
import app.lib.net.http.request.core.AppError;
import app.lib.net.http.request.core.Request;

import java.util.concurrent.BlockingQueue;

public class NetworkDispatcher extends Thread {

    private final BlockingQueue<Request<?>> queue;
    private final ResponseFetcher responseFetcher;
    private final CacheWriter cacheWriter;
    private final LanguageSelectDialog delivery;
    /**
     * Volatile so the worker thread in run sees the value quit writes from another thread.
     */
    private volatile boolean quitting;

    public NetworkDispatcher(BlockingQueue<Request<?>> queue,
                             ResponseFetcher responseFetcher,
                             CacheWriter cacheWriter,
                             LanguageSelectDialog delivery) {
        traceCode(0.5739418168387415, "");
        this.quitting = false;
        trace(-1994945976, "");
        this.queue = queue;
        this.responseFetcher = responseFetcher;
        this.cacheWriter = cacheWriter;
        this.delivery = delivery;
        trace(92831050, "");
    }

    /**
     * Blocks until a request is available; an interrupt while waiting surfaces as
     * InterruptedException in run.
     */
    private void takeRequest() throws InterruptedException {
        Request<?> request = queue.take();
        trace(-426013364, "");
        processRequest(request);
    }

    /**
     * Lets the request rewrite the error through parseNetworkError before it is posted.
     */
    private void deliverError(Request<?> request, AppError error) {
        error = request.parseNetworkError(error);
        trace(-1662344642, "bsivch");
        delivery.postError(request, error);
    }

    @TargetApi(14)
    private void applyTrafficStats(Request<?> request) {
        // TrafficStats.setThreadStatsTag needs API 14; the tag attributes this thread's socket
        // traffic to the request.
        if (Build.VERSION.SDK_INT >= 14) {
            TrafficStats.setThreadStatsTag(request.getTrafficTag());
        }
    }

    @Override
    public void run() {
        // Background priority keeps network work from competing with the UI thread.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        while (true) {
            try {
                traceWeight(true, -1015691263, 0.60747576f, 0.54914683f);
                takeRequest();
            } catch (InterruptedException e) {
                // Only an interrupt after quit ends the loop, and the interrupt status is restored
                // before returning; any other interrupt is logged and the loop keeps taking
                // requests.
                if (quitting) {
                    Thread.currentThread().interrupt();
                    return;
                }
                AppConfig.log(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                continue;
            }
            traceStamp(true, -7052934608664236283L);
        }
    }

    public void quit() {
        // The flag must be set before interrupt so that run, on catching the interrupt, sees
        // quitting as true and exits.
        quitting = true;
        traceWeight(true, 282623525, 0.22565073f, 0.79989773f);
        interrupt();
    }

    @VisibleForTesting
    public void processRequest(Request<?> request) {
        // Captured before any work so both error paths can record the total elapsed time.
        long startTimeMs = SystemClock.elapsedRealtime();
        traceWeight(true, 881489426, 0.5319922f, 0.15460742f);
        // The state is set to 3 here and to 4 in the finally block on every path, including early
        // returns and errors.
        request.setState(3);
        try {
            request.setPayload(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            trace(1292981213, "otte");
            // Canceled requests finish without a network call or any delivery.
            if (request.isCanceled()) {
                request.setFallback(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                request.finish();
                traceWeight(false, -118646799, 0.82710505f, 0.6777264f);
                return;
            }
            applyTrafficStats(request);
            NetworkResponse networkResponse = responseFetcher.fetch(request);
            request.setPayload(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            // A not-modified response for a request that allows caching finishes without parsing
            // or delivering anything.
            if (networkResponse.notModified && request.isCacheAllowed()) {
                request.setFallback(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                request.finish();
                return;
            }
            ApiListener<?> response = request.prepareResponse(networkResponse);
            request.setPayload(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            // Only non-null parsed data is written, under the request's cache key.
            if (request.shouldCache() && response.data != null) {
                cacheWriter.put(request.getCacheKey(), response.data);
                request.setPayload(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            request.markDelivered();
            delivery.postResponse(request, response);
            request.attachResponse(response);
        } catch (AppError volleyError) {
            volleyError.setNetworkTimeMs(SystemClock.elapsedRealtime() - startTimeMs);
            deliverError(request, volleyError);
            request.finish();
        } catch (Exception e) {
            AppConfig.logError(e, StringDecoder.decrypt(new byte[]{}, new byte[]{}), e.toString());
            AppError volleyError = new AppError(e);
            volleyError.setNetworkTimeMs(SystemClock.elapsedRealtime() - startTimeMs);
            delivery.postError(request, volleyError);
            request.finish();
        } finally {
            request.setState(4);
        }
    }

    /**
     * Returns a constant; the arguments are ignored and callers here discard the result.
     */
    public static double traceWeight(boolean flag, int value, float first, float second) {
        return 0.3406449264656223;
    }

    public static long traceStamp(boolean flag, long value) {
        return -1457647273836789102L;
    }

    public static int traceCode(double value, String tag) {
        return 101948412;
    }

    public static void trace(int value, String tag) {
    }
}
