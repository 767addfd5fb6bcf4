/*
 * Follows the temperature flow. After camera access is granted, the measure page's button opens
 * the weather page, whose place and three pages' values pages collects. The change button starts
 * the city search for a result. The test types a city, searches and taps a result, then hands the
 * search's result code and intent to the weather page through receiveResult. The place and values
 * must then switch to the searched city's.
 */
package com.scan.rapidscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.core.AppResources;
import app.identify.city.search.SearchCityActivity;
import app.identify.city.search.TemperatureMeasureActivity;
import app.identify.city.search.TemperatureResultActivity;

/**
 * Temperature: the 识别 grid's 温度测量, a measure, the weather page for the fallback place and its
 * three pages' values, then a searched city and its values.
 */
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
        List<String> shown = pages(weather);
        assertTrue(shown.toString(), shown.containsAll(List.of("温度：27℃", "体感温度：30℃", "1008hPa", "湿度：78%")));

        weather.findViewById(AppResources.id.tv_change).performClick();
        AppHost.settle();
        // Keeps the intent started for a result, so receiveResult can later answer that same
        // request.
        Intent asked = Shadows.shadowOf(weather).getNextStartedActivityForResult().intent;
        SearchCityActivity search = (SearchCityActivity) host.openStarted(weather);
        EditText field = search.findViewById(AppResources.id.et_search);
        field.setText("杭州");
        search.findViewById(AppResources.id.iv_search_icon).performClick();
        AppHost.settle();
        assertTrue(AppHost.tap(search, "浙江省杭州市"));
        // isFinishing shows that tapping a result closed the search page.
        assertTrue(search.isFinishing());
        // Reads the result code and intent from the search's shadow and delivers them to the
        // weather page as the answer to the kept intent.
        Shadows.shadowOf(weather).receiveResult(asked, Shadows.shadowOf(search).getResultCode(), Shadows.shadowOf(search).getResultIntent());
        AppHost.settle();
        // The same place view is read again, so the page must have updated that view in place.
        assertEquals("杭州", place.getText().toString());
        shown = pages(weather);
        assertTrue(shown.toString(), shown.containsAll(List.of("温度：18℃", "体感温度：17℃", "1014hPa", "湿度：68.5%")));
    }

    /** The texts shown as each page is opened by its tab, with the text the shown pressure dial draws. */
    private static List<String> pages(Activity weather) {
        List<String> shown = new ArrayList<>();
        for (int tab : new int[] {AppResources.id.rb_thermometer, AppResources.id.rb_air_pressure, AppResources.id.rb_humidity}) {
            weather.findViewById(tab).performClick();
            AppHost.settle();
            shown.addAll(AppHost.visibleTexts(weather));
            View dial = weather.findViewById(AppResources.id.air_pressure_view);
            if (dial.isShown()) {
                dial.draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)) {
                    @Override
                    public void drawText(String text, float x, float y, Paint paint) {
                        shown.add(text);
                    }
                });
            }
        }
        return shown;
    }
}
