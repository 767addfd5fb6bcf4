/*
 * Forwards a video result to the wrapped QfqVideoCallback through
 * AdLoaderImpl.notifyVideoFinishQuiet, passing the success flag and message unchanged. On a skip
 * it registers itself with AdDispatcher.addCallback instead of reporting a result.
 */
package app.video;

import ad.loader.impl.AdLoaderImpl;

import ad.callbacks.AdDispatcher;
import ad.callbacks.VideoCallback;

import vch.qqf.common.loader.QfqAdLoader;

public final class ResponseForwarderA implements VideoCallback {

    public final QfqAdLoader.QfqVideoCallback callback;

    public ResponseForwarderA(QfqAdLoader.QfqVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(final boolean b, final String s) {
        final QfqAdLoader.QfqVideoCallback capturedCallback = callback;
        final boolean capturedResult = b;
        final String capturedMessage = s;
        AdLoaderImpl.notifyVideoFinishQuiet(capturedCallback, capturedResult, capturedMessage);
    }

    @Override
    public void onVideoSkip() {
        AdDispatcher.addCallback(this);
    }
}
