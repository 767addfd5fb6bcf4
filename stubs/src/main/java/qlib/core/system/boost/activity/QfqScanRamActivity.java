// Stand-in for the app maker's "system" library qlib.core.system (not published anywhere): the memory (RAM) boost screen.
package qlib.core.system.boost.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.TextView;

import app.cleaner.ActivityNavigator;
import app.cleaner.CleanManager;
import app.settings2.DeviceSettingsManager;

/**
 * Runs the app's CleanManager (the cleaner for this API level) and shows its progress. Extras
 * FEED_CODE, VIDEO_CODE, VIDEO_TYPE and REWARD_COIN name the ad and reward the maker's screen
 * showed; this one shows none.
 */
public class QfqScanRamActivity extends Activity {

    private final CleanManager cleanManager = new CleanManager();
    private TextView statusView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusView = new TextView(this);
        setContentView(statusView);
        cleanManager.start(this, DeviceSettingsManager.getInstance().getExecutor(), new ActivityNavigator.CleanListener() {
            @Override
            public void onStart() {
                statusView.setText("正在扫描…");
            }

            @Override
            public void onProgress(String pkg, long size, long totalCacheSize) {
                statusView.setText(pkg + "  " + Formatter.formatFileSize(QfqScanRamActivity.this, totalCacheSize));
            }

            @Override
            public void onFinished() {
                statusView.setText("加速完成");
            }

            @Override
            public void onCancelled() {
                statusView.setText("已取消");
            }
        });
    }

    @Override
    protected void onDestroy() {
        cleanManager.stop();
        super.onDestroy();
    }
}
