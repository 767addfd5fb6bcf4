/*
 * Measures an object's height from two tilts of the phone, as a user would. The test adds shadow
 * accelerometer and magnetometer sensors, and enters a body height of 170 in the dialog that opens
 * first. Each confirm tap is followed by a tilt, which sends one gravity reading and one magnetic
 * reading to the listeners. The ad-tip dialog is answered, and the result page must show a
 * distance of 2.94 m and a height of 1.18, both from tan 60° and tan 10° applied to 1.70 m.
 */
package com.scan.rapidscan;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import app.core.AppResources;
import app.measure.MeasureActivity;
import app.pub.identify.ui.identify.activity.measure.MeasureResultActivity;

/** Measure: the 识别 grid's 测量, the phone tilted to the object's foot and top, the height on the result page. */
@RunWith(RobolectricTestRunner.class)
public class MeasureTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void twoTiltsGiveTheObjectsHeight() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        host.answerConsent(true);
        Shadows.shadowOf(AppHost.app()).grantPermissions("android.permission.CAMERA");
        // Both sensors must be added before MeasureActivity opens, or the default sensors it asks
        // for, and those that tilt asks for, would be missing.
        ShadowSensorManager sensors = Shadows.shadowOf((SensorManager) AppHost.app().getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        AppHost.tapTab(host.main, 1); // the 识别 tab

        assertTrue(AppHost.tap(host.main, "测量"));
        MeasureActivity measure = (MeasureActivity) host.openStarted(host.main);
        DialogFragment height = (DialogFragment) measure.getSupportFragmentManager().findFragmentByTag("bodyHeight");
        ((EditText) height.getDialog().findViewById(AppResources.id.et_height)).setText("170");
        height.getDialog().findViewById(AppResources.id.tv_confirm).performClick();
        AppHost.settle();

        measure.findViewById(AppResources.id.iv_confirm).performClick(); // the object's foot, 60° from straight down
        tilt(60);
        AppHost.settle();
        measure.findViewById(AppResources.id.iv_confirm).performClick(); // its top, 80°
        tilt(80);
        AppHost.settle();
        // The ad-tip dialog appears after the second point; it is looked up by its fragment tag.
        DialogFragment adTip = (DialogFragment) measure.getSupportFragmentManager().findFragmentByTag("commonAdTip");
        adTip.getDialog().findViewById(AppResources.id.tv_operation).performClick(); // watch the ad: the format fails, the app goes on
        AppHost.settle();

        MeasureResultActivity result = (MeasureResultActivity) host.openStarted(measure);
        // 2.94 m away (tan 60° × 1.70 m); the top 1.70 − tan 10° × 2.94 = 1.18 m up
        java.util.List<String> shown = AppHost.visibleTexts(result);
        assertTrue(shown.contains("2.94米"));
        assertTrue(shown.contains("1.18"));
    }

    /** The phone pitched by the given degrees: gravity and the earth's field as its sensors read them. */
    private static void tilt(double degrees) {
        SensorManager manager = (SensorManager) AppHost.app().getSystemService(Context.SENSOR_SERVICE);
        double r = Math.toRadians(degrees);
        // Gravity split between the y and z axes by the pitch: at 60° this gives y = −9.81·0.866 ≈
        // −8.50 and z = 9.81·0.5 ≈ 4.91, and at 80° it gives y ≈ −9.66 and z ≈ 1.70.
        float[] gravity = {0f, (float) (-9.81 * Math.sin(r)), (float) (9.81 * Math.cos(r))};
        Shadows.shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(
                manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), gravity).setTimestamp(1).build());
        // The magnetic reading stays fixed at {0, 30, −30} with the same timestamp, so only
        // gravity differs between the two tilts.
        Shadows.shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(
                manager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), new float[]{0f, 30f, -30f}).setTimestamp(1).build());
    }
}
