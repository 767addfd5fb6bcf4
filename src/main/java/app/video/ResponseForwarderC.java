/*
 * Hands each video result, with its flag and message unchanged, to
 * AdLoaderImpl.notifyVideoFinishLogged for the wrapped QfqVideoCallback. A skip only registers
 * this forwarder with AdDispatcher.addCallback.
 */
package app.video;

import ad.loader.impl.AdLoaderImpl;

import ad.callbacks.AdDispatcher;
import ad.callbacks.VideoCallback;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Callback forwarder.
 */
public final class ResponseForwarderC implements VideoCallback {

    public final QfqAdLoader.QfqVideoCallback callback;

    public ResponseForwarderC(QfqAdLoader.QfqVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(boolean b, String s) {
        QfqAdLoader.QfqVideoCallback callback = this.callback;
        boolean result = b;
        String msg = s;
        AdLoaderImpl.notifyVideoFinishLogged(callback, result, msg);
    }

    @Override
    public void onVideoSkip() {
        AdDispatcher.addCallback(this);
    }
}
