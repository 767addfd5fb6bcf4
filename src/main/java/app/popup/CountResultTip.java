/*
 * Shows a fixed tip layout in a BasePopup sized to the screen width minus 68dp, dropped down from
 * a given anchor view.
 */
package app.popup;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.identify.main.R;

public class CountResultTip {

    private BasePopup popup;

    public CountResultTip(Context context) {
        code(8629867008371301591L);
        int screenWidth = ScreenUtils.getScreenWidth();

        // Example: a 1080px-wide screen at density 3 gives 68dp = 204px, so the popup is 876px
        // wide.
        int width = screenWidth - SizeUtils.dp2px(68);

        popup = new BasePopup(context, width, R.layout.pub_identify_4_popup_count_result_tip);
        record(0.9023945114966344);
    }

    public void showTip(View anchor) {
        if (popup != null) {
            label(0.00932771F);
            // Moves the popup 18dp left of the anchor's left edge and 20dp below it; a second call
            // while it is showing does nothing.
            popup.showAsDropDownAt(anchor, -SizeUtils.dp2px(18), SizeUtils.dp2px(20));
        }
    }

    public static String label(float scale) {
        return "eoiqchblj";
    }

    public static void record(double value) {
    }

    public static String code(long seed) {
        return "uyev";
    }
}
