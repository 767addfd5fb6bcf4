/*
 * Passes a video result, with its flag and message unchanged, to the wrapped QfqVideoCallback
 * through AdLoaderImpl.notifyVideoFinish. On a skip it registers itself with
 * AdDispatcher.addCallback and reports nothing.
 */
package app.video;

import ad.loader.impl.AdLoaderImpl;

import ad.callbacks.AdDispatcher;
import ad.callbacks.VideoCallback;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * 回调转发
 */
public final class ResponseForwarderB implements VideoCallback {

    public final QfqAdLoader.QfqVideoCallback callback;

    public ResponseForwarderB(QfqAdLoader.QfqVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(boolean b, String s) {
        QfqAdLoader.QfqVideoCallback cb = callback;
        boolean success = b;
        String msg = s;
        AdLoaderImpl.notifyVideoFinish(cb, success, msg);
    }

    @Override
    public void onVideoSkip() {
        AdDispatcher.addCallback(this);
    }
}
