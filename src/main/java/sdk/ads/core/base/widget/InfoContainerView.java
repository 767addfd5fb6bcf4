package sdk.ads.core.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The container a web page's place is given to when the page cannot be shown (AppUtils2). */
public class InfoContainerView extends FrameLayout {
    public InfoContainerView(Context context) {
        super(context);
    }

    public InfoContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InfoContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
