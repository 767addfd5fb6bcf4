package sdk.ads.core.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * Container for the content shown in place of the web view on the pages AppUtils2
 * .setWebViewVisibility picks (Android 5.x only).
 */
public class InfoContainerView extends FrameLayout {

    public InfoContainerView(Context context) {
        super(context);
    }

    public InfoContainerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InfoContainerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
