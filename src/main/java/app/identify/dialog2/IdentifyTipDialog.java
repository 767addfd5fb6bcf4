/*
 * Shows a dialog-style screen with a tip for one recognition type, read from the intent extra
 * "IDENTIFY_TYPE", and sets the icon and tip text for that type. It preloads an ad for that type
 * as soon as the content is filled. On the first tap of the operation area it asks IdentifyManager
 * to show that ad. When onAdResult is later called, it opens the matching recognition page and
 * closes itself. Showing, tapping and closing each send a "scan_use_function" statistics event,
 * but only when IdentifyManager returns a non-empty name for the type.
 */
package app.identify.dialog2;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.ads.bridge.SplashVideoBridge;

import app.identify.IdentifyManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.fragment.BaseActivity2;
import app.module.identify.R;

import app.annotation.Nullable2;

public class IdentifyTipDialog extends BaseActivity2 {
    private LinearLayout llOperation;




    private TextView tvContent;


    private ImageView ivClose;
    private ImageView ivIcon;
    private TextView tvOperation;

    /**
     * -1 means no type was supplied; initContent closes the screen when this value is still -1
     * after reading the intent.
     */
    private int identifyType = -1;

    /**
     * Once set, later taps on the operation area no longer request the ad, so it is shown at most
     * once per screen.
     */
    private boolean reported = false;


    @Override
    public int getLayoutResId() {

        return R.layout.pub_identify_4_activity_dialog_tip;
    }

    @Override
    public int getThemeStatusBarColor() {
        return Color.TRANSPARENT;
    }

    private void initViews() {
        llOperation = findViewById(R.id.ll_operation);
        tvContent = findViewById(R.id.tv_content);
        ivClose = findViewById(R.id.iv_close);
        ivIcon = findViewById(R.id.iv_icon);
        tvOperation = findViewById(R.id.tv_operation);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(llOperation, this::onOperationClick);
    }

    // 在这里根据类型，区分不同的
    private void updateContent() {
        // The preload runs before the switch, so it also happens for type values that have no case
        // below.
        IdentifyManager.getInstance().preloadAd(identifyType, this);
        // For example, type 4 sets the plant icon and plant tip, while the operation label keeps
        // the layout's default text.
        switch (identifyType) {
            case 6:
                ivIcon.setImageResource(R.drawable.pub_identify_4_car_icon_v1);
                String carTip = getResources().getString(R.string.pub_identify_car_tip);
                tvContent.setText(carTip);

                break;
            case 2:
                ivIcon.setImageResource(R.drawable.pub_identify_4_word_icon_v1);
                String wordTip = getResources().getString(R.string.pub_identify_word_tip);
                tvContent.setText(wordTip);
                break;
            case 3:
                ivIcon.setImageResource(R.drawable.pub_identify_4_fruit_icon_v1);
                String fruitTip = getResources().getString(R.string.pub_identify_fruit_tip);
                tvContent.setText(fruitTip);
                break;
            case 4:
                ivIcon.setImageResource(R.drawable.pub_identify_4_plant_icon_v1);
                String plantTip = getResources().getString(R.string.pub_identify_plant_tip);
                tvContent.setText(plantTip);
                break;
            case 5:
                ivIcon.setImageResource(R.drawable.pub_identify_4_animal_icon_v1);
                String animalTip = getResources().getString(R.string.pub_identify_animal_tip);
                tvContent.setText(animalTip);
                break;
            case 1:
                ivIcon.setImageResource(R.drawable.pub_identify_4_qr_code_icon_v1);
                String qrCodeTip = getResources().getString(R.string.pub_identify_qr_code_tip);
                tvContent.setText(qrCodeTip);
                break;
            // Type 7 is the only case that also replaces the operation button text; every other
            // case leaves that label as the layout defines it.
            case 7:
                ivIcon.setImageResource(R.drawable.pub_identify_4_measure_icon_v1);
                String bodyMeasureTip = getResources().getString(R.string.pub_identify_measure_tip);
                tvContent.setText(bodyMeasureTip);
                String bodyMeasureOperation = getResources().getString(R.string.pub_identify_to_measure);
                tvOperation.setText(bodyMeasureOperation);
                break;
            // Unlisted types leave the icon and tip as the layout defines them.
            default:
                break;
        }
    }

    /*
    实际上是要看看具体是哪一项功能，然后打开不同的 拍照识别的页面
     */
    private void onOperationClick() {
        // The click is logged before the guard, so each repeated tap still sends an event even
        // though the ad is requested only once.
        reportBtnClick();
        if (reported) {
            return;
        }
        // The flag is set before showAd so that a second tap while the ad is loading returns
        // early.
        reported = true;
        // Nothing is opened here; navigation happens in onDialogAction, which is reached through
        // onAdResult.
        IdentifyManager.getInstance().showAd(identifyType, this, new SplashVideoBridge(this));


    }

    /**
     * Picks the destination purely from identifyType: 1 scans a QR code, 7 opens the sensor page,
     * and any other type opens the camera for that type.
     */
    private void onDialogAction(boolean result, String message) {
        if (identifyType == 1) {
            // The QR scan is started from the activity held by IdentifyManager rather than from
            // this screen, which finishes right after.
            IdentifyManager.getInstance().scanQrCode(IdentifyManager.getInstance().getActivity(), false);
        } else if (identifyType == 7) {
            // 体测
            IdentifyManager.getInstance().openSensorPage(this);
        } else {
            IdentifyManager.getInstance().openCamera(this, identifyType);
        }
        // Closing after starting the next page keeps this screen from staying in the back stack
        // behind it.
        finish();
    }


    /**
     * StringUtils.isEmpty treats null and "" alike, so no event is sent when the type has no name.
     */
    private void reportBtnClick() {
        String scanUseFunctionCategory = IdentifyManager.getInstance().getTypeName(this, identifyType);
        if (!StringUtils.isEmpty(scanUseFunctionCategory)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", scanUseFunctionCategory)
                    .params("use_function_desc", "btnClick")
                    .send();
        }
    }

    private void reportWinShow() {
        String scanUseFunctionCategory = IdentifyManager.getInstance().getTypeName(this, identifyType);
        if (!StringUtils.isEmpty(scanUseFunctionCategory)) {
            // 上报统计数据
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", scanUseFunctionCategory)
                    .params("use_function_desc", "winShow")
                    .send();
        }
    }

    /**
     * Sends the "winClose" event when possible and then always closes, with no ad shown.
     */
    private void onCloseClick() {
        String scanUseFunctionCategory = IdentifyManager.getInstance().getTypeName(this, identifyType);
        if (!StringUtils.isEmpty(scanUseFunctionCategory)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", scanUseFunctionCategory)
                    .params("use_function_desc", "winClose")
                    .send();
        }
        finish();
    }



    /**
     * The type has to be read first, because the statistics call and updateContent depend on it;
     * views must also be found before updateContent writes into them.
     */
    @Override
    public void initContent(@Nullable @Nullable2 Bundle savedInstanceState) {
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        // A missing extra and an explicit -1 are treated the same: the screen closes before any
        // view is touched or any event is sent.
        if (identifyType == -1) {
            finish();
            return;
        }
        reportWinShow();
        initViews();
        bindClickListeners();
        updateContent();
    }

    /**
     * Public entry point for the ad outcome; it forwards straight to onDialogAction.
     */
    public void onAdResult(boolean result, String message) {
        onDialogAction(result, message);
    }


}
