/*
 * Shows the text decoded from a QR code, passed in the "IDENTIFY_QR_CODE_RESULT_DATA" extra, and
 * lets the user copy it. When the user service is enabled, copying goes through SaveOrCopyDialog
 * and happens only after that dialog returns result 102. Otherwise the text is copied at once.
 * While the screen is open, a Timer asks the native ad view to adjust its main image every ten
 * seconds. The timer starts in initContent and is cancelled in onDestroy.
 */
package app.identify.camera;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

import app.core3.ServiceManager;

import app.annotation.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.fragment.BaseActivity2;
import ad.view.NativeAdView;
import app.identify.dialog2.SaveOrCopyDialog;
import app.main.identify.R;

public class QrCodeResultActivity extends BaseActivity2 {

    private ImageView backButton;
    private TextView contentText;
    private TextView copyButton;
    private NativeAdView nativeFeed;
    private String resultData;

    /**
     * Both are created together in startTimer and released together in onDestroy.
     */
    private Timer timer;
    private TimerTask refreshTask;


    @Override
    public int getThemeStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_qr_code_result;
    }

    /**
     * 准备内容
     *
     * @param savedInstanceState
     */
    @Override
    public void initContent(@Nullable @Nullable2 Bundle savedInstanceState) {
        if (getIntent() != null) {
            resultData = getIntent().getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA");
        }

        // An empty result closes the screen before views are bound or the timer is created, so
        // onDestroy then finds both timer fields null.
        if (StringUtils.isEmpty(resultData)) {
            finish();
            return;
        }

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 全屏布局，浅色状态栏
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        bindViews();
        bindClickListeners();
        showResultText();

        // The timer starts last, so nativeFeed is already looked up when the first run fires with
        // zero delay.
        startTimer();
    }

    /**
     * 启动定时器
     */
    private void startTimer() {
        timer = new Timer();
        // java.util.Timer runs this task on its own thread, so the view is refreshed on the main thread.
        refreshTask = new TimerTask() {
            @Override
            public void run() {
                // nativeFeed is null if the layout has no native_feed view, and the task then does
                // nothing.
                if (nativeFeed != null) {
                    try {
                        runOnUiThread(nativeFeed::adjustMainImage);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        // Delay 0 and period 10*1000 = 10000 ms mean one run right away, then one every ten
        // seconds until cancelled.
        timer.schedule(refreshTask,0, 10*1000);
    }

    /**
     * 初始化控件
     */
    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        contentText = findViewById(R.id.tv_content);
        copyButton = findViewById(R.id.tv_copy);
        nativeFeed = findViewById(R.id.native_feed);
    }

    /**
     * 绑定点击监听器
     */
    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(copyButton, this::onCopyButtonClick);
    }

    /**
     * 返回按钮
     */
    private void onBackClick() {
        finish();
    }

    /**
     * 显示原始文字
     */
    private void showResultText() {
        contentText.setText(resultData);
    }

    /**
     * 复制按钮
     */
    private void onCopyButtonClick() {
        // With the user service present and enabled, the dialog is opened with type 1. In every
        // other case, including a missing service, the text is copied directly.
        if (ServiceManager.getUserService() != null && ServiceManager.getUserService().isEnabled()) {
            launchSaveOrCopy(1);
        } else {
            copyResultText();
        }
    }

    /**
     * 复制文字
     */
    private void copyResultText() {
        // The check reads the displayed text rather than resultData. Empty text copies nothing and
        // shows no toast.
        if (!StringUtils.isEmpty(contentText.getText())) {
            ClipboardUtils.copyText(contentText.getText());
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }
    }

    /**
     * 弹窗
     */
    private void launchSaveOrCopy(int type) {
        Intent intent = new Intent(this, SaveOrCopyDialog.class);
        // The caller's type goes under SAVE_OR_COPY_KEY, while IDENTIFY_TYPE is fixed at 1 for
        // this screen.
        intent.putExtra("SAVE_OR_COPY_KEY", type);
        intent.putExtra("IDENTIFY_TYPE", 1);
        // Request code 100 is the value onActivityResult checks for.
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            // Only result code 102 copies the text. Any other result, including a cancelled
            // dialog, leaves the clipboard unchanged.
            if (resultCode == 102) {
                copyResultText();
            }
        }
    }

    /**
     * 关闭广告刷新
     *
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Timer.cancel stops the background thread and drops scheduled runs, so no further
            // adjustMainImage calls are posted after destruction.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            // The task is cancelled and nulled as well, so neither object is kept alive by these
            // fields.
            if (refreshTask != null) {
                refreshTask.cancel();
                refreshTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
