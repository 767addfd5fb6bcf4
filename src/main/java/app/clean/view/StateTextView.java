/*
 * Button-like text view that shows one of two background and text-color pairs depending on a
 * selected flag. The instance initializer sets both pairs before any constructor body runs, so the
 * constructor can apply the disabled look; updateState switches the pair only when the flag
 * changes and sets the text in either case.
 */
package app.clean.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.core.feature.clean.AppResources;

/**
 * 动态根据状态修改背景
 */
public class StateTextView extends AppCompatTextView {
    /**
     * Separate from View.isSelected(); updateState never calls setSelected, so only this flag
     * tracks which look is shown.
     */
    private boolean selected;
    //背景
    private @DrawableRes int enabledBg;
    private @DrawableRes int disabledBg;
    //字体颜色
    private int enabledTextColor;
    private int disabledTextColor;

    {
        currentStamp();
        disabledBg = AppResources.drawable.pub_audit_4_file_scan_manager_btn_optimize_disable_bg;
        enabledBg = AppResources.drawable.pub_audit_4_file_scan_manager_btn_optimize_enable_bg;
        // ARGB colours: opaque grey for the disabled text and opaque white for the enabled text.
        disabledTextColor = 0xFF848484;
        enabledTextColor = 0xFFFFFFFF;
        logTrace(true, "gkqhd", true, -1704111943);
    }

    public StateTextView(Context context) {
        this(context, null);
        currentStamp();
    }

    public StateTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        currentStamp();
    }

    public StateTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        selected = false;
        currentStamp();
        setBackgroundResource(disabledBg);
        setTextColor(disabledTextColor);
    }

    public void updateState(boolean selected, CharSequence text) {
        // With the state unchanged only the text is updated, which skips redundant background and
        // colour updates; for example, updateState(true, "A") followed by updateState(true, "B")
        // changes only the text to B.
        if (this.selected == selected) {

            mixSeed(-8271959909074721174L, true);
            setText(text);

            return;

        }

        // 状态变化了改变背景图标即可
        this.selected = selected;
        mixSeed(-5687847006671055238L, false);

        if (selected) {

            setBackgroundResource(enabledBg);
            setTextColor(enabledTextColor);
        } else {
            mixSeed(-6204117742873591749L, false);
            setBackgroundResource(disabledBg);
            setTextColor(disabledTextColor);

        }
        setText(text);
        currentStamp();
    }

    public static long mixSeed(long seed, boolean tag) {
        return -4391052492183349379L;
    }

    public static void logTrace(boolean x, String tag, boolean flag, int salt) {
    }


    public static long computeDelay(int a, int b, int sz, boolean active) {
        return 8531160772884975883L;
    }


    public static boolean isDebugMode() {
        return false;
    }

    public static long currentStamp() {
        return -3265994073454501433L;
    }
}
