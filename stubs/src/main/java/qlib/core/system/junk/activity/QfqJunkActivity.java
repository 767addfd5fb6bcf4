// Stand-in for the app maker's "system" library qlib.core.system (not published anywhere): the junk scan / clean screen.
package qlib.core.system.junk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.clean.CleanCallback;
import app.clean.CleanItem;
import app.clean.ScanListener;
import app.settings2.DeviceSettingsManager;

/**
 * Scans the cache folders of the installed apps through DeviceSettingsManager, shows the total,
 * and deletes the scanned folders on "一键清理". Extras FEED_CODE, VIDEO_CODE, VIDEO_TYPE and
 * REWARD_COIN name the ad and reward the maker's screen showed; this one shows none.
 */
public class QfqJunkActivity extends Activity {

    private final List<String> paths = new ArrayList<>();
    private TextView statusView;
    private Button cleanButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        statusView = new TextView(this);
        cleanButton = new Button(this);
        cleanButton.setText("一键清理");
        cleanButton.setEnabled(false);
        cleanButton.setOnClickListener(v -> clean());
        root.addView(statusView);
        root.addView(cleanButton);
        setContentView(root);

        statusView.setText("正在扫描…");
        DeviceSettingsManager.getInstance().loadAd(this, new ScanListener() {
            @Override
            public void onProgress(int percent, String path, long totalBytes) {
                paths.add(path);
                statusView.setText("正在扫描 " + percent + "%  " + Formatter.formatFileSize(QfqJunkActivity.this, totalBytes));
            }

            @Override
            public void onTotal(long totalBytes) {
                statusView.setText("发现垃圾 " + Formatter.formatFileSize(QfqJunkActivity.this, totalBytes));
                cleanButton.setEnabled(!paths.isEmpty());
            }

            @Override
            public void onPackageReady(CleanItem item) {
            }
        });
    }

    private void clean() {
        cleanButton.setEnabled(false);
        DeviceSettingsManager.getInstance().loadAds(new ArrayList<>(paths), new CleanCallback() {
            @Override
            public void onStarted() {
                statusView.setText("正在清理…");
            }

            @Override
            public void onFinished() {
                paths.clear();
                statusView.setText("清理完成");
            }
        });
    }
}
