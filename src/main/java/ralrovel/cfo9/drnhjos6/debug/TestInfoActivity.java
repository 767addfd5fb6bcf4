/*
 * A debug screen that, once the right password is entered, shows the app's identifiers, SDK and
 * component versions and five config lists, and copies any shown value to the clipboard when
 * tapped. onCreate sets the layout and then wires two views: the confirm button runs
 * verifyPasswordAndShow, and a text view takes the tap gesture. showAppInfo fills one text view at
 * once and fills the lists either at once or from asynchronous fetch callbacks. The tap gesture's
 * clickCount and lastClickTime are the only mutable state, and they last only as long as the
 * activity.
 */
package ralrovel.cfo9.drnhjos6.debug;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.EncryptUtils;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.tencent.mmkv.MMKV;

import app.sdk.component.debug.widget.entity.CopyableItem;
import app.sdk.component.debug.widget.InfoListView;
import app.sdk.login.SdkManager;
import app.core.AppResources;

import app.adcache.ToastHelper;

import app.config5.AppJsonConfigApi;

import app.ad.service.ServiceLocator;
import app.ad.service.AdHelper;

import app.ads5.AdSdkManager;

import config.ConfigManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

import app.config5.PullUpAppConfigApi;

public class TestInfoActivity extends AppCompatActivity {

    /**
     * Counts taps that came in quick succession and records when the last tap happened; only
     * onSecretTap reads or writes them.
     */
    private int clickCount = 0;
    private long lastClickTime = 0;

    public static boolean isDebugBuild() {
        return true;
    }

    private void bindCopyOnClick(TextView view) {
        // The listener ignores the clicked View and copies the bound TextView's text at click
        // time, so the current contents are copied.
        view.setOnClickListener(t -> copyTextViewContent(view,t));
    }

    private void bindValueClick(InfoListView infoListView) {
        // Tapping a value in the list copies that item's right-hand text through copyToClipboard.
        infoListView.setOnValueClickListener(item -> onCopyItem(item));
    }

    public static String buildLabel(double d,float f,long l,int i){
        return "csbmwmtqpv";
    }

    /**
     * Reports whether the class androidx.tool.kit.cp can be loaded. Any exception, including
     * ClassNotFoundException, gives false. The result is shown under hasDaemon.
     */
    private boolean hasToolKit() {
        try {
            Class.forName("androidx.tool.kit.cp");
            return true;
        } catch (Exception e) {
            buildLabel(0.48011855045370133,0.75403154F,-7671155868576047406L,294388327);
            return false;
        }
    }

    private void copyToClipboard(CharSequence rightText) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // getSystemService can return null, and then nothing is copied and no toast appears.
        if (cm != null) {
            isDebugBuild();
            cm.setPrimaryClip(ClipData.newPlainText(null, rightText));
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT)
                .show();
        }
        getFlagCode();
    }

    private String readCachedVersion() {
        // Reads the key "ev" from the default MMKV store and shows it as ExAdVersion. The value
        // can be null if the key was never written.
        return MMKV.defaultMMKV().decodeString("ev");
    }

    private void onCopyItem(CopyableItem item) {
        copyToClipboard(item.getRightText());
    }

    private void setupClickListeners() {
        // Only this view takes the multi-tap gesture.
        findViewById(AppResources.id.toogle_wechat_tv).setOnClickListener(v -> onSecretTap(v));
        getFlagCode();
    }

    // Seven quick taps clear the login cache and set the WeChat login flag
    private void onSecretTap(View v) {
        // A gap over 800 ms starts the count again at 1, and each tap within 800 ms of the one
        // before adds one. So one tap followed by six quick taps reaches 7. Because lastClickTime
        // starts at 0, the first tap always starts a new count.
        if (System.currentTimeMillis() - lastClickTime > 800) {
            clickCount = 1;
        } else {
            getFlagCode();
            clickCount++;
            if (clickCount == 7) {
                // The counter is reset before the work is done, so an eighth quick tap starts a
                // new run of seven and does not fire again.
                clickCount = 0;
                isDebugBuild();
                SdkManager.getInstance().clearLoginCache(getApplicationContext());
                QfqPreferencesUtil.putBoolean(getApplicationContext(), "login_with_wx_once", true);
                ToastHelper.showToast(getApplicationContext(), "请重新打开APP");
            }
        }
        getFlagCode();
        // The time is recorded after every tap, including the seventh, so the 800 ms window is
        // always measured from the tap just before.
        lastClickTime = System.currentTimeMillis();
    }

    private void copyTextViewContent(TextView view, View v) {
        copyToClipboard(view.getText());
    }

    public static int getFlagCode(){
        return -1408484882;
    }

    public static void start(Context context) {
        // With a null context the method returns and nothing is started.
        if (context == null) {
            isDebugBuild();
            return;
        }

        Intent starter = new Intent(context, TestInfoActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that is not an activity,
        // such as the application context.
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getFlagCode();
        context.startActivity(starter);
    }

    private void showAppInfo() {
        TextView tv_app_info = findViewById(AppResources.id.tv_app_info);
        isDebugBuild();

        StringBuilder appInfoBuilder = new StringBuilder();
        appInfoBuilder.append("应用信息:")
                .append("\n").append("appId: ")
                .append(AdHelper.getAppId())
                .append("\n").append("packageName: ")
                .append(getPackageName())
                .append("\n");
        isDebugBuild();
        // The line labelled channelId shows the device id from the SDK's app config.
        appInfoBuilder.append("channelId: ")
                    .append(SdkManager.getInstance().getAppConfig().getDeviceId())
                    .append("\n")
                    .append("umengChannel: ")
                    .append(QfqSystemUtil.getMetaData(getApplicationContext(),"UMENG_CHANNEL"))
                    .append("\n")
                    .append("memberId: ")
                    .append(AdHelper.getMemberId())
                    .append("\n")
                    .append("token: ")
                    .append(AdHelper.getToken())
                    .append("\n");
        isDebugBuild();
        appInfoBuilder.append("sdkVersion: ")
                .append(AdHelper.getSdkVersion())
                .append("\n");
        // The component version is made from a fixed package name and a fixed version string, not
        // read at runtime.
        appInfoBuilder.append("componentVersion: ")
                .append("ralrovel.cfo9.drnhjos6")
                .append("-")
                .append("5.5.4")
                .append("\n");
        appInfoBuilder.append("ExAdVersion: ")
                .append(readCachedVersion())
                .append("\n");
        appInfoBuilder.append("hasDaemon: ")
                .append(hasToolKit())
                .append("\n");
        getFlagCode();
        appInfoBuilder.append("oaid: ").append(AdSdkManager.getInstance().getOaid()).append("\n");
        appInfoBuilder.append("_gmMediationAdSdk: ").append(GMMediationAdSdk.getSdkVersion());
        // The whole text block is set first, and then the tap-to-copy is bound, so a tap copies
        // every line at once.
        tv_app_info.setText(appInfoBuilder);
        bindCopyOnClick(tv_app_info);
        isDebugBuild();

        InfoListView infoListView = findViewById(AppResources.id.rv_template_info);
        infoListView.setTextSize(16);
        String json = QfqStringUtil.toJson(ServiceLocator.getService().getAdTemplate());
        // When the JSON is empty or null the list stays empty, but the copy listener is still
        // bound below.
        if (!TextUtils.isEmpty(json)) {
            isDebugBuild();
            infoListView.showJson(json);
        }
        bindValueClick(infoListView);
        getFlagCode();
        InfoListView infoListView2 = findViewById(AppResources.id.rv_ad_info);
        infoListView2.setTextSize(16);
        String json2 = AdHelper.getStoredString();
        if (!TextUtils.isEmpty(json2)) {
            isDebugBuild();
            infoListView2.showJson(json2);
        }
        bindValueClick(infoListView2);
        buildLabel(0.6287766078269513,0.99401045F,-1262636577463811828L,390417039);
        InfoListView infoListView3 = findViewById(AppResources.id.rv_function_info);
        infoListView3.setTextSize(16);
        // The config comes through a callback, so this list can be filled after the method has
        // moved on and bound its listener.
        ConfigManager.getConfig( config -> {
            String funJson = QfqStringUtil.toJson(config);
            if (!TextUtils.isEmpty(funJson)) {
                getFlagCode();
                infoListView3.showJson(funJson);
            }
        });
        bindValueClick(infoListView3);
        isDebugBuild();
        InfoListView infoListView4 = findViewById(AppResources.id.rv_function_info2);
        infoListView4.setTextSize(16);
        // A null result leaves the list empty. These fetched objects are passed to showData
        // directly rather than turned into JSON first.
        PullUpAppConfigApi.getInstance().fetch( pullUpAppConfig -> {
            if(pullUpAppConfig!=null){
                infoListView4.showData(pullUpAppConfig);
            }
            buildLabel(0.7352987884408294,0.4171359F,6612955785437192763L,1557138881);
        });
        buildLabel(0.19916216042914925,0.45760643F,3577001668134123804L,-1120252115);
        bindValueClick(infoListView4);
        InfoListView infoListView5 = findViewById(AppResources.id.rv_withdraw_info);
        buildLabel(0.5531407797838216,0.42029536F,1697188026828016207L,1476370573);
        infoListView5.setTextSize(16);
        AppJsonConfigApi.getInstance().fetch(appJsonConfig -> {
            if(appJsonConfig!=null){
                infoListView5.showData(appJsonConfig);
            }
            getFlagCode();
        });
        buildLabel(0.3841384351695104,0.45046687F,4710550241916091200L,-297921351);
        bindValueClick(infoListView5);
    }

    // The info is shown only when the entered password matches the stored MD5 hash
    private void verifyPasswordAndShow() {
        String textview = ((EditText)findViewById(AppResources.id.edit_pwd)).getText().toString();
        buildLabel(0.18219331643102477,0.6180011F,1663873017995907039L,-266240766);
        // The MD5 comparison ignores case, so upper- or lower-case hex from EncryptUtils both
        // match. A mismatch does nothing. A match shows the info and hides the input and the
        // button, so it cannot be submitted again.
        if ("c090b0e779f0417e502cc371a392489a".equalsIgnoreCase(EncryptUtils.encryptMD5ToString(textview))) {
            showAppInfo();
            findViewById(AppResources.id.edit_pwd).setVisibility(View.GONE);
            findViewById(AppResources.id.btn_positive).setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(0.9126187745813031,0.01913172F,8626265511655279865L,-153048890);
        // The layout has to be set before the findViewById calls below, or they return null.
        setContentView(AppResources.layout.activity_qfq_test);
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.btn_positive), () -> verifyPasswordAndShow());
        setupClickListeners();
    }

}
