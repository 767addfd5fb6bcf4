/*
 * Shows short toasts centred on screen through the utilcode ToastUtils library.
 */
package app.util6;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

public class ToastUtil {

    /**
     * 显示Toast（居中）
     */
    public static void showToast(@Nullable CharSequence text) {
        // Null or empty text shows nothing.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        placeholderInt();
        // Gravity.CENTER:居中；0：无X轴偏移；0：无Y轴偏移
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        // Gravity is set on the default maker first, so the toast shown here appears centred.
        ToastUtils.showShort(text);
    }

    public static float placeholderFloatValue() {
        return 0.3968215F;
    }

    public static int placeholderInt() {
        return -1122967779;
    }

}
