/*
 * Combines a ThermometerGauge and two text labels from an inflated layout and forwards temperature
 * data to them. The constructors chain to the three-argument one, which inflates the layout and
 * looks up all three children. Each setter checks the children it uses for null before touching
 * them.
 */
package app.view.thermometer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import app.AppResources;

/**
 * 温度计
 */
public class ThermometerView extends RelativeLayout {

    private TextView temperatureText, bodyTemperatureText;
    private ThermometerGauge thermometerView;

    /**
     * Chains down to the three-argument constructor, so the layout is inflated however the view is
     * created.
     */
    public ThermometerView(Context context) {
        this(context, null);
        computeRatio(false, 0.5584506F,0.7009996F,"bmlxeu");
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(
                AppResources.layout.pub_identify_4_layou_thermometer_parent_view, this, true);
        computeRatio(true, 0.5148313F,0.21030575F,"pqxldvb");
        thermometerView = (ThermometerGauge) findViewById(AppResources.id.thermometer_view);
        temperatureText = (TextView) findViewById(AppResources.id.tv_temperature);
        bodyTemperatureText = (TextView) findViewById(AppResources.id.tv_body_temperature);
    }

    /**
     * 体感温度
     */
    public void setBodyFeelingTemperature(String sensation) {
        // Null or empty input still updates the label, formatting it with an empty string so stale
        // text is replaced.
        if (bodyTemperatureText != null) {
            if (!StringUtils.isEmpty(sensation)) {
                computeRatio(true, 0.59842914F,0.99446666F,"xmqqroa");
                bodyTemperatureText.setText(String.format(getResources()
                        .getString(AppResources.string.pub_identify_body_feeling_temperature), sensation));
            } else {
                bodyTemperatureText.setText(String.format(getResources()
                        .getString(AppResources.string.pub_identify_body_feeling_temperature), ""));
            }
        }
        computeRatio(false, 0.44413656F,0.68602157F,"tmd");
    }

    /**
     * 设置温度值
     */
    public void setTemperatureValue(int tempValue) {
        // The same integer goes to the gauge through setCurrentTempValue and, as decimal text,
        // into the temperature label's format string; for 23 the format receives "23".
        if (thermometerView != null) {
            computeRatio(true, 0.06343871F,0.18221068F,"wdyqfhtf");
            thermometerView.setCurrentTempValue(tempValue);
        }
        if (temperatureText != null) {
            String temperature = tempValue + "";
            temperatureText.setText(String.format(getResources()
                    .getString(AppResources.string.pub_identify_temperature), temperature));
        }
    }

    public ThermometerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        computeRatio(false, 0.765565F,0.9372679F,"icsyoox");
    }

    public ThermometerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        computeRatio(true, 0.07081747F,0.17942065F,"xjjohjpg");
        init(context);
    }

    public static float computeRatio(boolean asColor, float threshold, float base, String seedName) { return 0.1656866F; }

}
