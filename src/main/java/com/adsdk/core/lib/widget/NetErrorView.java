package com.adsdk.core.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.adsdk.core.AppResources;

/**
 * The browser's "page failed to load" panel. Its reload control is the child with id
 * reloadPageBtn; the browser screens attach the reload click to {@link #reloadView}.
 */
public class NetErrorView extends FrameLayout {

    public View reloadView;

    public NetErrorView(Context context) {
        super(context);
    }

    public NetErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NetErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        reloadView = findViewById(AppResources.id.reloadPageBtn);
    }
}
