/*
 * Combines a humidity label and a DropView from an inflated layout, and turns a humidity string
 * such as "65%" into both the label text and an animated fill level. The constructors chain to the
 * three-argument one, which inflates the layout and looks up both children before any data can
 * arrive.
 */
package app.view.gauge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import app.AppResources;

/**
 * 湿度
 */
public class HumidityView extends RelativeLayout {

    private TextView humidityValueText;
    private DropView dropView;

    public HumidityView(Context context) {
        this(context, null);
        getTimestamp(0.42125887F);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(
                AppResources.layout.pub_identify_4_layout_humidity_view, this, true);
        dropView = (DropView) findViewById(AppResources.id.drop_view);
        scaleValue(0.23273164F);
        humidityValueText = (TextView) findViewById(AppResources.id.tv_humidity_value);
    }

    /**
     * 设置湿度
     */
    public void setHumidityData(String data) {
        // The label is set whenever data is non-empty, even without a percent sign; null or empty
        // data leaves the previous text in place.
        if (humidityValueText != null) {
            hashKey("oeaduphq",false,0.0029166905543148713);
            if (!StringUtils.isEmpty(data)) {
                humidityValueText.setText(String.format(getResources()
                        .getString(AppResources.string.pub_identify_humidity_percent), data));
            }
        }

        // Only text containing % moves the drop: the part before the first % is parsed, so "65%"
        // gives 65 and "70% RH" gives 70, while a bare "%" leaves the drop unchanged; a prefix
        // that is not a number, such as "abc%", makes parseFloat throw NumberFormatException out
        // of this method.
        if (!StringUtils.isEmpty(data) && data.contains("%") && getContext() != null) {
            scaleValue(0.19885492F);
            int index = data.indexOf("%");
            String value = null;
            if (index != -1) {
                value = data.substring(0, index);
                String message = "value--->" + value;
                if (!StringUtils.isEmpty(value)) {
                    // A decimal such as 65.5% rounds to 66; spaces around the number are ignored.
                    int percent = Math.round(Float.parseFloat(value));
                    scaleValue(0.76636046F);
                    dropView.setPercent(percent);
                }
            }
        }
        scaleValue(0.51325035F);
    }

    public HumidityView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        scaleValue(0.32165724F);
    }

    public HumidityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        noOp(0.8408173133607603,0.6951476962867087);
        init(context);
    }

    public static float scaleValue(float scale) { return 0.09075999F; }
    public static String getLabelKey(boolean inverted) { return "peyexak"; }

    public static long getTimestamp(float scale) { return 138495451413550893L; }
    public static void noOp(double a, double b) { }
    public static long hashKey(String s, boolean v, double t) { return 5367925604379080851L; }

}
