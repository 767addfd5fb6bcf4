package com.scan.rapidscan;

import app.core.AppResources;
import app.core2.UserCenterManager;
import app.newcomer.alarm.NewcomerCheckinManager;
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
        UserCenterManager.getInstance().loadMenuItems(this);
        NewcomerCheckinManager.getInstance().onPageEnter(this);
    }

    @Override
    public Runnable createStartupTask() {
        return () -> NewcomerCheckinManager.getInstance().startCheckIn(this, config -> scheduleAdvance());
    }

    @Override
    public void loadMainContent() {
    }
}
