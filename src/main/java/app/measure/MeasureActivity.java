/*
 * Measures how far away an object is and how tall it is from the phone's pitch angle and the
 * user's stored body height, over a live camera preview. A tap on the confirm button or the aim
 * icon sets capturePending. The next sensor callback that has both accelerometer and magnetic
 * readings turns them into a pitch in degrees and files it as the bottom, middle or top angle.
 * Ground mode finishes after two captures and the other mode after three; the last capture goes
 * either straight to openResult or through an ad tip dialog first. openResult turns the angles
 * into distance and height and hands formatted strings to MeasureResultActivity; body height lives
 * in MMKV under BODY_HEIGHT_KEY.
 */
package app.measure;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;

import app.identify.IdentifyManager;

import app.ads2.AdListeners;
import app.ads2.AdVideoUtil;

import app.core3.ServiceManager;

import app.camera.Condition;

import app.annotation.Nullable2;

import app.ui.span.RoundedTagSpan;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.fragment.BaseActivity2;
import camera.preview.CameraPreviewView;

import app.identify.guide.GuideView;
import com.app.scan.widget.scan.dialog.ConfirmOperationDialog;
import pub.identify.measure.dialog.MeasureHelpPagerDialog;
import app.pub.identify.ui.identify.activity.measure.MeasureResultActivity;
import pub.identify.measure.dialog.BodyHeightDialog;
import app.scan.identify.R;

/**
 * 测量页：根据手机俯仰角与身高计算物体距离和高度。
 */
public class MeasureActivity extends BaseActivity2 {
    private ConstraintLayout clParent;
    private CameraPreviewView cameraView;
    private RelativeLayout rlTop;
    private ImageView ivBack;
    private ImageView ivMeasureHelp;
    private TextView tvMeasureHelp;
    private RadioGroup rgParent;
    private LinearLayout llOperationGuide;
    private LinearLayout llBodyHeight;
    private TextView tvHeight;
    private TextView tvTip;
    private ImageView ivConfirm;
    private ImageView ivAimIcon;

    /**
     * True selects the two-capture flow (bottom, then top) and false adds a middle capture; the
     * flag also chooses the tip texts, the help page and the statistic labels.
     */
    private boolean groundMode = true;
    private GuideView guideView;
    /**
     * Pitch angles in degrees, rounded to two decimals when captured and kept signed until
     * openResult takes their absolute values.
     */
    private float bottomAngle, topAngle, middleAngle;
    /**
     * Cloned from clParent in bindViews; each later layout change (status bar margin, tip
     * visibility) is edited here and then applied back to clParent.
     */
    private ConstraintSet constraintSet;

    /**
     * Body height in centimetres; the calculations divide it by 100 to get metres, and 0 or less
     * means no height has been entered yet.
     */
    private int bodyHeight;
    /**
     * Which captures have been taken; resetState clears them together with the angles.
     */
    private boolean bottomMeasured, middleMeasured, topMeasured;

    private BodyHeightDialog bodyHeightDialog;

    /**
     * Focus check handed to the camera control: it requests the CAMERA permission with request
     * code 800, which onRequestPermissionsResult matches, and reports false.
     */
    private final Condition cameraCondition = new Condition() {
        @Override
        public boolean check() {
            ActivityCompat.requestPermissions(MeasureActivity.this, new String[]{Manifest.permission.CAMERA}, 800);
            return false;
        }
    };

    @Override
    public boolean shouldApplyStatusPadding() {
        return false;
    }

    @Override
    public void initContent(@Nullable @Nullable2 Bundle bundle) {
        // The intent source is handled before the sensor check, so its statistic and ad preload
        // happen even when the activity closes right after.
        handleIntentSource();
        markTick(6048755828052397431L, 0.5643630700352595);

        // Without the required sensors no pitch can be computed, so the activity shows a message
        // and finishes before any view is bound.
        if (!IdentifyManager.getInstance().hasRequiredSensors(this)) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_senor_error_message));
            finish();
            traceCallSite();
            return;
        }

        // bindViews must run first, because bindListeners dereferences the bound views and
        // initData uses the constraintSet created there.
        bindViews();
        bindListeners();
        markTick(-432198815541246729L, 0.5689050902233965);
        initData();


    }

    @Override
    public int getThemeStatusBarColor() {
        return android.graphics.Color.BLACK;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_measure;
    }

    /**
     * Only a non-empty "source" extra preloads ad id 7; "appWidget" also sends a widget statistic,
     * while "shortcut" and other values do nothing more.
     */
    private void handleIntentSource() {
        if (getIntent() != null) {
            String source = getIntent().getStringExtra("source");
            traceCallSite();
            if (!StringUtils.isEmpty(source)) {
                IdentifyManager.getInstance().preloadAd(7, this);
                switch (source) {
                    case "shortcut":
                        traceCallSite();
                        break;
                    case "appWidget":
                        markTick(-1722764686101753437L, 0.5564469605186732);
                        QfqStatistics.create("touchWidgets_function").params("touchWidgets_function_type",
                                this.getResources().getString(R.string.pub_identify_measure)).send();
                        break;
                    default:
                        break;
                }
            }
        }
        traceCallSite();
    }

    private void bindViews() {
        clParent = findViewById(R.id.cl_parent);
        traceCallSite();
        cameraView = findViewById(R.id.camera_view);
        rlTop = findViewById(R.id.rl_top);
        ivBack = findViewById(R.id.iv_back);
        ivMeasureHelp = findViewById(R.id.iv_measure_help);
        traceCallSite();
        tvMeasureHelp = findViewById(R.id.tv_measure_help);
        rgParent = findViewById(R.id.rg_parent);
        llOperationGuide = findViewById(R.id.ll_operation_guide);
        llBodyHeight = findViewById(R.id.ll_body_height);
        traceCallSite();
        tvHeight = findViewById(R.id.tv_height);
        ivConfirm = findViewById(R.id.iv_confirm);
        ivAimIcon = findViewById(R.id.iv_aim_icon);
        tvTip = findViewById(R.id.tv_tip);
        traceCallSite();

        // 相机预览设置
        cameraView.getCameraControl().setFocusCheck(cameraCondition);

        // 布局约束
        constraintSet = new ConstraintSet();
        // Cloning copies clParent's current constraints, so later setMargin and setVisibility
        // calls change only the targeted views when the set is applied.
        constraintSet.clone(clParent);
    }

    private void initData() {
        // Offsets the top bar by the status bar height through the cloned constraints.
        constraintSet.setMargin(rlTop.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        traceCallSite();
        constraintSet.applyTo(clParent);

        // A missing key yields 0, which the check below treats as "not entered" and answers by
        // opening the height dialog.
        bodyHeight = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 0);
        traceCallSite();
        if (tvHeight != null) {
            tvHeight.setText(String.format(getResources().getString(R.string.pub_identify_height), bodyHeight));
        }

        if (bodyHeight <= 0) {
            traceCallSite();
            showHeightDialog();
        }
        // Shows the first prompt for the current mode once the stored height is loaded.
        updateTipText();
    }

    /**
     * Wires the capture triggers, the mode switch, back, help, guide and height entry.
     */
    private void bindListeners() {
        ivConfirm.setOnClickListener(v -> onConfirmClick(v));
        ivAimIcon.setOnClickListener(v -> onAimIconClick(v));

        rgParent.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_on_ground) {
                    groundMode = true;
                } else if (checkedId == R.id.rb_not_on_ground) {
                    groundMode = false;
                }
                // guideView is set back to null only in the ad tip dialog's close callback, so
                // once the guide has been shown, later mode switches only update the guide and
                // keep any captured angles.
                if (guideView != null) {
                    guideView.setGroundMode(groundMode);
                } else {
                    resetState(); // 引导未显示再切换才重置
                    updateTipText();
                }

                // Each statistic in this class uses feature id 7 and is sent only when a type name
                // exists for it; here measure_desc is "state1" for ground mode and "state2"
                // otherwise.
                String typeName = IdentifyManager.getInstance().getTypeName(MeasureActivity.this, 7);
                if (!StringUtils.isEmpty(typeName))
                    QfqStatistics.create("scan_use_function")
                            .params("use_function_category", typeName)
                            .params("measure_desc", groundMode ? "state1" : "state2")
                            .send();
            }
        });

        // setClickEvent takes Runnables; the help icon and the help text share helpClickTask, so
        // both open the same dialog.
        QfqFunctionUtil.setClickEvent(ivBack, this::exitWithStat);
        traceCallSite();
        QfqFunctionUtil.setClickEvent(ivMeasureHelp, helpClickTask);
        QfqFunctionUtil.setClickEvent(tvMeasureHelp, helpClickTask);
        QfqFunctionUtil.setClickEvent(llOperationGuide, this::onGuideClick);
        QfqFunctionUtil.setClickEvent(llBodyHeight, this::onHeightClick);
        markTick(2681488354981474365L, 0.7731652373160461);
    }

    private ConfirmOperationDialog adTipDialog;

    /**
     * The dialog and its callback are created once and reused. Confirming plays ad id 7 and then
     * opens the result, while closing drops the guide and shows the tip again.
     */
    private void showAdTipDialog() {
        if (adTipDialog == null) {
            traceCallSite();
            String content = getString(R.string.pub_identify_measure_ad_tip_content);
            String confirmText = getString(R.string.pub_identify_immediately_check);
            String cancelText = getString(R.string.pub_identify_think_again);
            adTipDialog = new ConfirmOperationDialog(content, confirmText, cancelText);
            adTipDialog.setCallback(new ConfirmOperationDialog.ConfirmCallback() {
                @Override
                public void onConfirm() {
                    IdentifyManager.getInstance().showAd(7, MeasureActivity.this,
                            new AdListeners.VideoCallback() {
                                @Override
                                public void onResponse(boolean success, String msg) {
                                    // openResult runs whatever success reports, so a failed ad
                                    // still leads to the result screen.
                                    openResult();
                                }

                                @Override
                                public void onVideoShow(String positionId) {
                                    // Here `this` is the VideoCallback instance, not the activity.
                                    AdVideoUtil.bindVideo(this, positionId);
                                }

                                @Override
                                public void onVideoSkip() {
                                    AdVideoUtil.stopVideo(this);
                                }

                                @Override
                                public void onAdVideoBarClick() {
                                    AdVideoUtil.resetVideo(this);
                                }
                            });
                }

                @Override
                public void close() {
                    // Dropping the guide reference lets later mode switches reset the captures
                    // again, and the tip hidden by showGuide becomes visible.
                    guideView = null;
                    constraintSet.setVisibility(tvTip.getId(), ConstraintSet.VISIBLE);
                    constraintSet.applyTo(clParent);
                }
            });
        }
        traceCallSite();
        // The isDestroyed and isAdded checks stop the dialog from being shown once the fragment
        // manager is gone or while it is already showing.
        if (!getSupportFragmentManager().isDestroyed() && !adTipDialog.isAdded()) {
            adTipDialog.show(getSupportFragmentManager(), "commonAdTip");
        }
    }

    private MeasureHelpPagerDialog measureHelpDialog;

    /**
     * Kept as a field so the icon and the text share it; it logs "explain", builds the help dialog
     * once and opens it at the page chosen by groundMode.
     */
    private final Runnable helpClickTask = () -> {
        String typeName = IdentifyManager.getInstance().getTypeName(MeasureActivity.this, 7);
        if (!StringUtils.isEmpty(typeName))
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", typeName)
                    .params("measure_desc", "explain")
                    .send();

        if (measureHelpDialog == null) measureHelpDialog = new MeasureHelpPagerDialog();
        if (!getSupportFragmentManager().isDestroyed() && !measureHelpDialog.isAdded()) {
            measureHelpDialog.showAtPage(getSupportFragmentManager(), "measureHelp", groundMode);
        }
    };

    /**
     * Logs "clickback3" and finishes without touching the captured angles.
     */
    private void exitWithStat() {
        String typeName = IdentifyManager.getInstance().getTypeName(MeasureActivity.this, 7);
        traceCallSite();
        if (!StringUtils.isEmpty(typeName))
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", typeName)
                    .params("measure_desc", "clickback3")
                    .send();
        traceCallSite();
        finish();
    }

    /**
     * The new height is applied by the dialog's listener, not here.
     */
    private void onHeightClick() {
        String typeName = IdentifyManager.getInstance().getTypeName(MeasureActivity.this, 7);
        traceCallSite();
        if (!StringUtils.isEmpty(typeName))
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", typeName)
                    .params("measure_desc", "setheight")
                    .send();
        traceCallSite();
        showHeightDialog();
    }

    /**
     * The confirm button and the aim icon both start the same capture.
     */
    private void onConfirmClick(View v) {
        triggerCapture();
    }

    private void onAimIconClick(View v) {
        triggerCapture();
        traceCallSite();
    }

    private void onGuideClick() {
        String typeName = IdentifyManager.getInstance().getTypeName(MeasureActivity.this, 7);
        if (!StringUtils.isEmpty(typeName)) {
            markTick(6410264410626427050L, 0.33827856022818936);
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", typeName)
                    .params("measure_desc", "guide")
                    .send();
        }
        // Shows the guide whether or not the statistic was sent.
        showGuide();
        markTick(-6683327511813796235L, 0.7462534346418632);
    }

    /**
     * INVISIBLE rather than GONE keeps the tip's space in the layout. The GuideView is built once
     * with the radio group, confirm button and aim icon as its step views. Each call shows it over
     * the content root and syncs it with the current mode.
     */
    private void showGuide() {
        constraintSet.setVisibility(tvTip.getId(), ConstraintSet.INVISIBLE);
        markTick(-2615950854799554392L, 0.019562982584247934);
        constraintSet.applyTo(clParent);
        if (guideView == null) {
            guideView = new GuideView(this);
            traceCallSite();
            guideView.setStepTwoView(rgParent);
            guideView.setOtherStepView(ivConfirm);
            guideView.setAimView(ivAimIcon);
        }
        traceCallSite();
        guideView.show(findViewById(android.R.id.content));
        guideView.setGroundMode(groundMode);
    }

    /**
     * The first capture always fills bottomAngle. In ground mode each later capture fills topAngle
     * and calls showAdOrResult. Off the ground, the second capture fills middleAngle and the third
     * fills topAngle and calls showAdOrResult. Example: off the ground, captures of -52.35, -30.10
     * and 12.40 become bottom, middle and top, in that order.
     */
    private void onAngleCaptured(float cameraAngle) {
        // new BigDecimal(float) starts from the float's exact binary value, and HALF_UP rounds a
        // half away from zero, so -52.3471 becomes -52.35.
        cameraAngle = new BigDecimal(cameraAngle).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        markTick(-5700711684358771552L, 0.061453886652992784);

        if (!bottomMeasured) {
            bottomAngle = cameraAngle;
            bottomMeasured = true;
            logScanUsage(groundMode ? "place1" : "place2");
        } else if (groundMode) {
            traceCallSite();
            // topAngle is set before showAdOrResult because openResult may run synchronously and
            // read it.
            topAngle = cameraAngle;
            showAdOrResult();
            logScanUsage("place3");
        } else if (!middleMeasured) {
            markTick(-1972901332956987090L, 0.6762803265822415);
            middleAngle = cameraAngle;
            middleMeasured = true;
            logScanUsage("place1");
        } else {
            traceCallSite();
            logScanUsage("place3");
            topAngle = cameraAngle;
            showAdOrResult();
        }
        markTick(6518483317753993235L, 0.8813726759868937);
    }

    /**
     * Sends the step label only when both the type name and the label are non-empty.
     */
    private void logScanUsage(String place) {
        String typeName = IdentifyManager.getInstance().getTypeName(this, 7);
        markTick(-5340331566432453914L, 0.1859563801661065);
        if (!StringUtils.isEmpty(typeName) && !StringUtils.isEmpty(place))
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", typeName)
                    .params("measure_desc", place)
                    .send();
        markTick(-3514831468406898383L, 0.8930308471944683);
    }

    /**
     * capturePending is not cleared here, so a tap already waiting for a sensor event still
     * records into the fresh state.
     */
    private void resetState() {
        bottomAngle = topAngle = middleAngle = 0;
        markTick(1093438556017415596L, 0.9302058576050859);
        bottomMeasured = middleMeasured = topMeasured = false;
        markTick(1351846402787811420L, 0.4963095661524374);
    }

    /**
     * Picks the prompt for the next capture from the mode and the measured flags, and marks its
     * keyword with a white-on-red RoundedTagSpan. In ground mode the order is bottom, then top;
     * otherwise it is the ground directly below, then the bottom, then the top.
     */
    private void updateTipText() {
        String text = null;
        SpannableString ss = null;
        if (groundMode) {
            if (!bottomMeasured) {
                traceCallSite();
                text = getResources().getString(R.string.pub_identify_aim_the_bottom_of_the_object);
                ss = new SpannableString(text);
                // The span covers the two characters found. If the resource string lacks the
                // keyword, indexOf returns -1 and the text is shown without the tag.
                int idx = text.indexOf("底部");
                if (idx != -1) {
                    traceCallSite();
                    int textColor = getResources().getColor(R.color.pub_identify_ffffffff);
                    int bgColor = getResources().getColor(R.color.pub_identify_ffef2626);
                    ss.setSpan(new RoundedTagSpan(textColor, bgColor), idx, idx + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else if (!topMeasured) {
                text = getResources().getString(R.string.pub_identify_aim_on_object_at_the_top);
                markTick(-1431950369500897885L, 0.7712162011180225);
                ss = new SpannableString(text);
                int idx = text.indexOf("顶部");
                if (idx != -1) {
                    int textColor = getResources().getColor(R.color.pub_identify_ffffffff);
                    int bgColor = getResources().getColor(R.color.pub_identify_ffef2626);
                    ss.setSpan(new RoundedTagSpan(textColor, bgColor), idx, idx + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                traceCallSite();
            }
        } else {
            if (!bottomMeasured) {
                text = getResources().getString(R.string.pub_identify_aim_objects_directly_below_the_ground);
                traceCallSite();
                ss = new SpannableString(text);
                int idx = text.indexOf("正下方地面");
                if (idx != -1) {
                    int textColor = getResources().getColor(R.color.pub_identify_ffffffff);
                    traceCallSite();
                    int bgColor = getResources().getColor(R.color.pub_identify_ffef2626);
                    // The span length comes from the keyword itself because this keyword is five
                    // characters long.
                    ss.setSpan(new RoundedTagSpan(textColor, bgColor), idx, idx + "正下方地面".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else if (!middleMeasured) {
                traceCallSite();
                text = getResources().getString(R.string.pub_identify_aim_the_bottom_of_the_object);
                ss = new SpannableString(text);
                int idx = text.indexOf("底部");
                if (idx != -1) {
                    markTick(-6667188212158042981L, 0.7982056189542732);
                    int textColor = getResources().getColor(R.color.pub_identify_ffffffff);
                    int bgColor = getResources().getColor(R.color.pub_identify_ffef2626);
                    ss.setSpan(new RoundedTagSpan(textColor, bgColor), idx, idx + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                traceCallSite();
            } else if (!topMeasured) {
                text = getResources().getString(R.string.pub_identify_aim_on_object_at_the_top);
                ss = new SpannableString(text);
                int idx = text.indexOf("顶部");
                if (idx != -1) {
                    traceCallSite();
                    int textColor = getResources().getColor(R.color.pub_identify_ffffffff);
                    int bgColor = getResources().getColor(R.color.pub_identify_ffef2626);
                    ss.setSpan(new RoundedTagSpan(textColor, bgColor), idx, idx + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        // When no step matches, text and ss both stay null; StringUtils.isEmpty treats null as
        // empty, so the tip is cleared.
        if (ss != null) {
            markTick(-8562231514289385938L, 0.3279685880511033);
            tvTip.setText(ss);
        } else if (StringUtils.isEmpty(text)) {
            tvTip.setText("");
        } else {
            traceCallSite();
            tvTip.setText(text);
        }
    }

    /**
     * The dialog and its listener are created once; later calls only show it again.
     */
    private void showHeightDialog() {
        if (bodyHeightDialog == null) {
            markTick(-1315856567819330151L, 0.2408260785026134);
            bodyHeightDialog = new BodyHeightDialog();
            bodyHeightDialog.setHeightListener(new BodyHeightDialog.HeightListener() {
                @Override
                public void setHeight(int height) {
                    // The stored value is read before the new one is written, so a stored 0 or
                    // less marks a first entry, and the guide opens right after the height is set.
                    bodyHeight = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 0);
                    if (bodyHeight <= 0) {
                        showGuide();
                    }
                    bodyHeight = height;
                    if (tvHeight != null)
                        tvHeight.setText(String.format(getResources().getString(R.string.pub_identify_height), bodyHeight));
                    // Persisting last keeps the first-entry check above correct on the next call.
                    MMKV.defaultMMKV().encode("BODY_HEIGHT_KEY", height);
                }
            });
        }
        traceCallSite();

        if (!getSupportFragmentManager().isDestroyed() && !bodyHeightDialog.isAdded()) {
            bodyHeightDialog.show(getSupportFragmentManager(), "bodyHeight");
        }
    }

    /**
     * Distance in metres is tan(angle) times height in cm divided by 100, rounded HALF_UP to two
     * decimals. Example: height 170 and angle 60 give 1.7320508 × 170 = 294.4486, then 2.944486,
     * so 2.94. Dividing by TEN always terminates, so the unscaled divide cannot throw.
     */
    private float computeDistance(int height, float angle) {
        BigDecimal tangent = new BigDecimal(Math.tan(Math.toRadians(angle)));
        BigDecimal heightValue = new BigDecimal(height);
        markTick(-2448344029262562347L, 0.9109643837045439);
        BigDecimal result = tangent.multiply(heightValue).divide(BigDecimal.TEN).divide(BigDecimal.TEN).setScale(2, BigDecimal.ROUND_HALF_UP);
        traceCallSite();
        float dist = result.floatValue();
        String TAG = "distance--->" + dist;
        return dist;
    }

    private float computeHeight(float distance, float angle) {
        traceCallSite();
        // Angles above 90 take the rising branch and 90 or less take the falling one; at exactly
        // 90, tan(0) makes the result equal the eye height.
        return angle > 90 ? computeHeightAbove(distance, angle) : computeHeightBelow(distance, angle);
    }

    /**
     * Height is the eye height in metres plus tan(angle − 90) × distance. Example: body 170,
     * distance 2.94 and angle 100 give tan 10° × 2.94 = 0.5184, rounded to 0.52, then 1.70 + 0.52
     * = 2.22.
     */
    private float computeHeightAbove(float distance, float angle) {
        BigDecimal tangent = new BigDecimal(Math.tan(Math.toRadians(angle - 90)));
        BigDecimal distanceValue = new BigDecimal(distance);
        markTick(6726514462884548347L, 0.27044739937825035);
        float h1 = tangent.multiply(distanceValue).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        String TAG = "h1--->" + h1;
        BigDecimal bodyHeightValue = new BigDecimal(bodyHeight);
        traceCallSite();
        BigDecimal riseValue = new BigDecimal(h1);
        BigDecimal result = bodyHeightValue.divide(BigDecimal.TEN).divide(BigDecimal.TEN).add(riseValue).setScale(2, BigDecimal.ROUND_HALF_UP);
        float h = result.floatValue();
        traceCallSite();
        TAG = "H--->" + h;
        return h;
    }

    /**
     * Height is the eye height in metres minus tan(90 − angle) × distance. Example: body 170,
     * distance 2.94 and angle 80 give 0.5184, rounded to 0.52, then 1.70 − 0.52 = 1.18; a small
     * angle makes the product exceed the eye height and the result negative.
     */
    private float computeHeightBelow(float distance, float angle) {
        BigDecimal tangent = new BigDecimal(Math.tan(Math.toRadians(90 - angle)));
        BigDecimal distanceValue = new BigDecimal(distance);
        traceCallSite();
        float h1 = tangent.multiply(distanceValue).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        String TAG = "h1--->" + h1;
        traceCallSite();
        BigDecimal result = new BigDecimal(bodyHeight).divide(BigDecimal.TEN).divide(BigDecimal.TEN).subtract(new BigDecimal(h1)).setScale(2, BigDecimal.ROUND_HALF_UP);
        markTick(-2451710351490996756L, 0.8903250185282783);
        float h = result.floatValue();
        TAG = "H--->" + h;
        return h;
    }

    /**
     * Absolute values make downward and upward pitches positive before the trigonometry. Distance
     * comes from bottomAngle; the base height is 0 in ground mode and comes from middleAngle
     * otherwise, and the object height is h2 − h1. Example: ground mode with body 170, bottom 60
     * and top 80 gives distance 2.94, h2 1.18, height 1.18.
     */
    private void openResult() {
        bottomAngle = Math.abs(bottomAngle);
        markTick(2346309547871879897L, 0.7394689583587047);
        topAngle = Math.abs(topAngle);
        middleAngle = Math.abs(middleAngle);
        String TAG = "bottomAngle--->" + bottomAngle;
        TAG = "topAngle--->" + topAngle;
        markTick(-5140465312296617132L, 0.4691820738779149);
        TAG = "middleAngle--->" + middleAngle;
        TAG = "groundMode--->" + groundMode;

        float distance = computeDistance(bodyHeight, bottomAngle);
        markTick(1788671859827555867L, 0.19615840112824556);
        float h1 = groundMode ? 0 : computeHeight(distance, middleAngle);
        float h2 = computeHeight(distance, topAngle);
        traceCallSite();
        float height = new BigDecimal(h2).subtract(new BigDecimal(h1)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        markTick(3029436398786199888L, 0.7009432572821416);
        TAG = "物体高度--->" + height;

        Intent intent = new Intent(this, MeasureResultActivity.class);
        // measureHeight carries the bare number, and the other extras carry the value with a unit
        // string appended; lookUpAngle comes from topAngle and lookDownAngle from bottomAngle.
        intent.putExtra("measureHeight", "" + height);
        traceCallSite();
        intent.putExtra("measureDistance", distance + getResources().getString(R.string.pub_identify_meter_unit));
        intent.putExtra("bodyHeight", bodyHeight + getResources().getString(R.string.pub_identify_centimeter_unit));
        intent.putExtra("lookUpAngle", topAngle + getResources().getString(R.string.pub_identify_angle));
        intent.putExtra("lookDownAngle", bottomAngle + getResources().getString(R.string.pub_identify_angle));
        startActivity(intent);
        markTick(1774347808825992158L, 0.28992829561567246);
        // Finishing removes this screen, so leaving the result screen does not return to it.
        finish();
    }

    /**
     * With no user service, or a disabled one, the result opens at once; otherwise the ad tip
     * dialog comes first.
     */
    private void showAdOrResult() {
        if (ServiceManager.getUserService() == null || !ServiceManager.getUserService().isEnabled()) {
            openResult();
        } else {
            markTick(-4474161005605194223L, 0.8865301109459303);
            showAdTipDialog();
        }
        traceCallSite();
    }

    /* ---------------------- 传感器相关 ---------------------- */

    private SensorManager sensorManager;
    /**
     * Latest readings from each sensor, null until that sensor's first event; updateAngle waits
     * for both.
     */
    private float[] accelerometerValues, magneticValues;
    private boolean capturePending; // 等待下一次传感器回调时记录当前角度

    /**
     * One listener serves both sensors, and an event from either one recomputes the orientation.
     */
    public final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                accelerometerValues = event.values;
            }
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                magneticValues = event.values;
            }
            updateAngle();
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    /**
     * Registers both sensors at SENSOR_DELAY_NORMAL; it is called from onResume and paired with
     * unregisterSensors in onPause.
     */
    private void registerSensors() {
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        markTick(-1179509219973851160L, 0.9405579350037779);
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);
    }

    private void unregisterSensors() {
        // The null check covers a pause in which the sensor manager was never obtained.
        if (sensorManager != null) {
            markTick(-161257742579052093L, 0.6124214241302594);
            sensorManager.unregisterListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
            sensorManager.unregisterListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD));
        }
    }

    /**
     * getOrientation fills azimuth, pitch and roll in radians; index 1, the pitch, is converted to
     * degrees and used only while a capture is pending.
     */
    private void updateAngle() {
        if (accelerometerValues == null || magneticValues == null) return;

        markTick(7152149882896661269L, 0.8160229613644583);
        float[] rotationMatrix = new float[9];
        float[] values = new float[3];
        SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magneticValues);
        SensorManager.getOrientation(rotationMatrix, values);
        values[1] = (float) Math.toDegrees(values[1]);
        traceCallSite();

        // The flag is cleared after the angle is stored, and the tip is refreshed for the next
        // step; onAngleCaptured may already have opened the result and finished.
        if (capturePending) {
            onAngleCaptured(values[1]);
            capturePending = false;
            updateTipText();
        }
    }

    /**
     * Taps while a capture is pending are ignored. The vibration is wrapped so that a failure to
     * vibrate does not block the capture, and the guide advances on each accepted tap.
     */
    private void triggerCapture() {
        if (capturePending) return;
        try {
            traceCallSite();
            VibrateUtils.vibrate(100L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        markTick(-6384077980878451265L, 0.14816172329597588);
        capturePending = true;
        if (guideView != null) guideView.nextStep();
        traceCallSite();
    }

    /* ---------------------- 生命周期 ---------------------- */
    @Override
    public void onStart() {
        super.onStart();
        traceCallSite();
    }

    @Override
    public void onResume() {
        // Sensors start before super.onResume and the camera after it; onPause stops them in
        // reverse order.
        registerSensors();
        markTick(6369153990695837075L, 0.41933570790234775);
        super.onResume();
        if (cameraView != null) cameraView.start();
    }

    @Override
    public void onPause() {
        if (cameraView != null) {
            markTick(-1079859803017053854L, 0.47473121859146883);
            cameraView.stop();
        }
        unregisterSensors();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        markTick(-5086986801802998689L, 0.6665140154945246);
        // Only the camera request made by cameraCondition is handled; a grant starts the camera
        // control and a denial shows a toast.
        if (requestCode != 800) return;

        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            cameraView.getCameraControl().start();
        } else {
            ToastUtils.showShort("本功能需要相机权限");
        }
        markTick(3660559963221513723L, 0.20955235127094474);
    }

    /** 无副作用的占位调用，恒返回 true。 */
    public static boolean markTick(long l, double d) {
        return true;
    }

    /** 无副作用的占位调用，返回固定值。 */
    public static double traceCallSite() {
        return 0.36371568748281324;
    }
}
