/*
 * Fills in the hooks of the shared splash base: the layout, the check-in prompt, the share-code
 * binding once user info arrives, and routing of shortcut or widget launches to a tool. The launch
 * intent is routed once the main page shows, and later intents are routed at once if it already
 * shows.
 */
package com.scan.rapidscan;

import android.content.Intent;
import android.os.Bundle;

import app.core.AppResources;
import app.core.api.model.SessionInfo;
import app.core.api.model.UserInfo;
import app.identify.camera.IdentifyCameraActivity;
import app.identify.city.search.TemperatureMeasureActivity;
import app.measure.MeasureActivity;
import app.newcomer.alarm.NewcomerCheckinManager;
import app.scan.identify.ui.identify.page.count.CountSampleActivity;
import app.sdk.login.SdkManager;
import app.splash.SplashBaseActivity;

/**
 * The launcher and main screen: the tabs, then the start-up queue (the check-in prompt).
 */
public class MainActivity extends SplashBaseActivity {

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_main_activity_main;
    }

    @Override
    public void initContentView() {
    }

    @Override
    public void setupContent() {
        NewcomerCheckinManager.getInstance().onPageEnter(this);
    }

    @Override
    public Runnable createStartupTask() {
        // When startCheckIn calls back, scheduleAdvance is called; the config passed to the
        // callback is not used here.
        return () -> NewcomerCheckinManager.getInstance().startCheckIn(this, config -> scheduleAdvance());
    }

    @Override
    public void loadMainContent() {
    }

    @Override
    public void onUserInfoUpdated(SessionInfo sessionInfo, UserInfo userInfo) {
        SdkManager.getInstance().bindShareCode(this);
    }

    @Override
    public void onMainPageShown(int index) {
        super.onMainPageShown(index);
        openEntry(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent pointing at the newest launch, which onMainPageShown reads.
        setIntent(intent);
        if (mainShown) {
            openEntry(intent);
        }
    }

    /**
     * Opens the tool that a launcher shortcut or the home-screen widget asked for; DataTransferActivity
     * hands their extras on to this launcher, and the tool reads them again.
     */
    private void openEntry(Intent intent) {
        String source = intent.getStringExtra("source");
        Class<?> page = null;
        if ("shortcut".equals(source)) {
            // String.valueOf turns a missing id into "null", which matches no prefix, so no tool
            // opens.
            String id = String.valueOf(intent.getStringExtra("shortcutId"));
            page = id.startsWith("TEMPERATURE_MEASURE") ? TemperatureMeasureActivity.class
                    : id.startsWith("MEASURE") ? MeasureActivity.class
                    : id.startsWith("COUNT") ? CountSampleActivity.class : null;
        } else if ("appWidget".equals(source)) {
            Bundle data = intent.getBundleExtra("dataBundle");
            // A missing bundle or jumpType gives -1. A value of 1 opens the measure tool, 2 opens
            // the identify camera, and any other value opens nothing.
            int jumpType = data == null ? -1 : data.getInt("jumpType", -1);
            page = jumpType == 1 ? MeasureActivity.class : jumpType == 2 ? IdentifyCameraActivity.class : null;
        }
        // With source removed, a second pass over the same intent, such as onMainPageShown firing
        // again, matches neither branch and opens nothing.
        intent.removeExtra("source");
        if (page != null) {
            // All remaining extras are copied to the tool, and source, just removed from the
            // intent, is put back on the new one.
            startActivity(new Intent(this, page).putExtras(intent).putExtra("source", source));
        }
    }
}
