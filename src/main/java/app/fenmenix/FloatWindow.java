/*
 * Lifecycle contract for a floating overlay: attach it to a context or an Activity, detach or
 * remove it, record pause and destruction, and set its click handler.
 */
package app.fenmenix;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * Interface for floating business ad overlay.
 */
public interface FloatWindow {
    void onActivityDestroyed2(Activity activity);
    void detach2(Activity activity);
    void setClickListener(View.OnClickListener listener);
    void attach2(Context context);
    void markPaused(Activity activity);
    void attachTo(Activity activity);
    void remove();
}
