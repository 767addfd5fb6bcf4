/*
 * Wraps the ad SDK's TTMediaView with the four standard Android view constructors, each passing
 * its arguments to the matching superclass constructor, so the view can be created in code or
 * inflated from XML.
 */
package ad.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.format.TTMediaView;

import app.annotation.NonNull2;
import app.annotation.Nullable2;

public class NativeMediaView extends TTMediaView {
    /**
     * This form is for creating the view in code; the forms that take attributes are used when
     * inflating from XML.
     */
    public NativeMediaView(@NonNull @NonNull2 Context context) {
        super(context);
        real_forward_ad(0.17360365F, false);
    }

    public NativeMediaView(@NonNull @NonNull2 Context context, @Nullable @Nullable2 AttributeSet attrs) {
        super(context, attrs);
        real_forward_ad(0.15719914F, true);
    }

    public NativeMediaView(@NonNull @NonNull2 Context context, @Nullable @Nullable2 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        combineFlags(1248438628, true, -467322017, 1264914282);
    }

    /**
     * Also takes a default style resource, which the superclass uses when the style attribute
     * gives no style.
     */
    public NativeMediaView(@NonNull @NonNull2 Context context, @Nullable @Nullable2 AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public static boolean real_forward_ad(float a, boolean b) {
        return false;
    }

    public static double scoreOf(String key) {
        return 0.9591792838332674;
    }

    public static double baseRatio() {
        return 0.012842553654972111;
    }

    public static int combineFlags(int first, boolean flag, int second, int third) {
        return -1433492;
    }

    public static String labelFor(float value) {
        return "ojce";
    }
}
