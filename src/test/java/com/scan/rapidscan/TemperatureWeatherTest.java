package com.scan.rapidscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.core.AppResources;
import app.identify.city.search.SearchCityActivity;
import app.identify.city.search.TemperatureMeasureActivity;
import app.identify.city.search.TemperatureResultActivity;

/** Temperature: the 识别 grid's 温度测量, a measure, the weather page for the fallback place, then a searched city. */
@RunWith(RobolectricTestRunner.class)
public class TemperatureWeatherTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void aMeasureShowsTheWeatherPageAndASearchedCityReplacesThePlace() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        host.answerConsent(true);
        Shadows.shadowOf(AppHost.app()).grantPermissions("android.permission.CAMERA");
        AppHost.tapTab(host.main, 1); // the 识别 tab

        assertTrue(AppHost.tap(host.main, "温度测量"));
        TemperatureMeasureActivity measure = (TemperatureMeasureActivity) host.openStarted(host.main);
        measure.findViewById(AppResources.id.tv_temprature_measure).performClick();
        AppHost.settle();
        TemperatureResultActivity weather = (TemperatureResultActivity) host.openStarted(measure);
        TextView place = weather.findViewById(AppResources.id.tv_area);
        assertEquals("广州", place.getText().toString()); // the server's city nearest the app's fallback point

        weather.findViewById(AppResources.id.tv_change).performClick();
        AppHost.settle();
        Intent asked = Shadows.shadowOf(weather).getNextStartedActivityForResult().intent;
        SearchCityActivity search = (SearchCityActivity) host.openStarted(weather);
        EditText field = search.findViewById(AppResources.id.et_search);
        field.setText("杭州");
        search.findViewById(AppResources.id.iv_search_icon).performClick();
        AppHost.settle();
        assertTrue(AppHost.tap(search, "浙江省杭州市"));
        assertTrue(search.isFinishing());
        Shadows.shadowOf(weather).receiveResult(asked, Shadows.shadowOf(search).getResultCode(), Shadows.shadowOf(search).getResultIntent());
        AppHost.settle();
        assertEquals("杭州", place.getText().toString());
    }
}
