/*
 * Routes the app's identify features: it maps numeric identify types to display names, guide flags
 * and ad slot keys, picks which screen to open (tip dialog, camera, QR scanner, X-ray body-part
 * page, measure page), and posts images or form parameters to remote recognition endpoints.
 * Persistent state lives in the default MMKV store: a first-use time and flag, per-type guide
 * flags, and daily counters for ID-card and bank-card scans. launchIdentifyFromActivity sets the
 * isFirstUse flag and checkFirstUse, run after a successful QR scan, turns it into a stored
 * first-use time, so the free QR path repeats until a scan succeeds that day. Network calls run on
 * the ThreadUtils IO pool and report back through a ValueListener, with a ResultParser turning the
 * response text into the result. The static enabledTypes array is shared app-wide and replaced
 * wholesale by setEnabledTypes.
 */
package app.identify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.maning.mlkitscanner.scan.model.MNScanConfig;
import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.ads.task.AdBuilder;
import app.ads2.AdListeners;
import parser.ResultParser;
import app.common.ValueListener;
import app.core3.ServiceManager;
import app.events.AppEvent;
import app.events.EventBusHelper;
import app.identify.camera.IdentifyCameraActivity;
import app.identify.camera.QrCodeResultActivity;
import app.scan.identify.ui.identify.page.count.CountSampleActivity;
import app.identify.dialog2.IdentifyTipDialog;
import app.identify.result.SelectBodyPartActivity;
import app.measure.MeasureActivity;
import app.qrcode.IdentifyResultActivity;
import com.maning.mlkitscanner.scan.callback.act.MNScanCallback;
import com.maning.mlkitscanner.scan.MNScanManager;
import vch.qqf.common.utils.Base64Utils;
import app.util.FileHelper;
import app.util.HttpHelper;
import identify.AppResources;
import identify.error.IdentifyException;

import vch.qqf.common.QfqStatistics;

public class IdentifyManager {
    //调用 {@link #setEnabledTypes(String)}
    //修改类型
    public static Integer[] enabledTypes = new Integer[]{2, 4, 5};
    /**
     * Text OCR endpoints; this class does not choose among them itself, so callers pass one of
     * these to requestRecognition as its url.
     */
    public static final String IDCARD_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/idcard";
    public static final String BANKCARD_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard";
    public static final String GENERAL_BASIC_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic";

    /**
     * Image classification endpoints chosen by recognizeImage: type 3 uses INGREDIENT_URL, 4
     * PLANT_URL, 5 ANIMAL_URL, 6 CAR_URL and 13 ADVANCED_GENERAL_URL.
     */
    public static final String INGREDIENT_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/classify/ingredient";
    public static final String PLANT_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/plant";
    public static final String ANIMAL_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/animal";
    public static final String CAR_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/car";
    public static final String ADVANCED_GENERAL_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v2/advanced_general";

    private Activity activity;

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Holds the single IdentifyManager; the instance is built when this nested class is first
     * loaded, which the JVM does once and thread-safely on the first get() call.
     */
    public static class InstanceHolder {
        private static IdentifyManager instance = new IdentifyManager();

        private InstanceHolder() {
        }

        public static IdentifyManager get() {
            return instance;
        }

        public static void mark(int value) {
        }

        public static void markState(boolean flag, int value) {
        }
    }

    /**
     * Every caller shares this one instance, so the activity field and all methods act on common
     * state.
     */
    public static IdentifyManager getInstance() {
        return IdentifyManager.InstanceHolder.get();
    }

    /**
     * Private so the only instance is the one created in InstanceHolder.
     */
    private IdentifyManager() {

    }

    /**
     * Maps identify types 1 to 8 to localized labels; any other type, or a null context, yields
     * null, so callers must check before using the result as text (openXRay does this with type
     * 8).
     */
    public String getTypeName(Context context, int type) {
        String value = null;
        if (context != null) {
            switch (type) {
                case 1:
                    value = context.getResources().getString(AppResources.string.pub_identify_qr_code);
                    break;
                case 2:
                    value = context.getResources().getString(AppResources.string.pub_identify_word);
                    break;
                case 3:
                    value = context.getResources().getString(AppResources.string.pub_identify_fruit);
                    break;
                case 4:
                    value = context.getResources().getString(AppResources.string.pub_identify_plant);
                    break;
                case 5:
                    value = context.getResources().getString(AppResources.string.pub_identify_animal);
                    break;
                case 6:
                    value = context.getResources().getString(AppResources.string.pub_identify_car);
                    break;
                case 7:
                    value = context.getResources().getString(AppResources.string.pub_identify_ranging);
                    break;
                case 8:
                    value = context.getResources().getString(AppResources.string.pub_identify_X_ray);
                    break;
                default:
                    value=null;
            }
        }

        return value;
    }

    /**
     * Returns the MMKV key of the first-time guide flag for types 2 to 6; other types, including
     * QR code (1), ranging (7) and X-ray (8), have no guide and get null.
     */
    public String getGuideKey(int type) {
        String key = null;
        switch (type) {
            case 2:
                key = "IDENTIFY_WORD_GUIDE_KEY";
                break;
            case 3:
                key = "IDENTIFY_FRUIT_GUIDE_KEY";
                break;
            case 4:
                key = "IDENTIFY_PLANT_GUIDE_KEY";
                break;
            case 5:
                key = "IDENTIFY_ANIMAL_GUIDE_KEY";
                break;
            case 6:
                key = "IDENTIFY_CAR_GUIDE_KEY";
                break;
            default:
                key = null;
        }
        return key;
    }

    /**
     * Translates a body-part code to its localized label; only the three listed codes are known,
     * and an empty code, unknown code or null context returns null.
     */
    public String getBodyPartName(Context context, String bodyPart) {
        String value = null;
        if (!StringUtils.isEmpty(bodyPart) && context != null) {
            switch (bodyPart) {
                case "RIGHT_FOOT":
                    value = context.getResources().getString(AppResources.string.pub_identify_right_foot);
                    break;
                case "RIGHT_HAND":
                    value = context.getResources().getString(AppResources.string.pub_identify_right_hand);
                    break;
                case "LEFT_HAND":
                    value = context.getResources().getString(AppResources.string.pub_identify_left_hand);
                    break;
                default:
                    value = null;
            }
        }
        return value;
    }

    /**
     * Always returns a two-element array of reward-ad key then full-screen-ad key; types outside 1
     * to 12 give both entries null, which preloadAd and showAd treat as "no ad for this type".
     */
    private String[] getAdKeys(int type) {
        String rewardKey = null;
        String fullScreenKey = null;
        switch (type) {
            case 4: {
                rewardKey = "plant_function_reward";
                fullScreenKey = "plant_function_fullscreen";
                break;
            }
            case 5: {
                rewardKey = "animal_function_reward";
                fullScreenKey = "animal_function_fullscreen";
                break;
            }
            case 3: {
                rewardKey = "fruits_function_reward";
                fullScreenKey = "fruits_function_fullscreen";
                break;
            }
            case 6: {
                rewardKey = "car_function_reward";
                fullScreenKey = "car_function_fullscreen";
                break;
            }
            case 2: {
                rewardKey = "word_function_reward";
                fullScreenKey = "word_function_fullscreen";
                break;
            }
            case 1: {
                rewardKey = "code_function_reward";
                fullScreenKey = "code_function_fullscreen";
                break;
            }
            case 7: {
                rewardKey = "ranging_function_reward";
                fullScreenKey = "ranging_function_fullscreen";
                break;
            }
            case 8: {
                rewardKey = "view_results_reward";
                fullScreenKey = "view_results_fullscreen";
                break;
            }
            case 9: {
                rewardKey = "changeface_result_reward";
                fullScreenKey = "changeface_result_fullscreen";
                break;
            }
            case 10: {
                rewardKey = "animation_reward";
                fullScreenKey = "animation_fullscreen";
                break;
            }
            case 11: {
                rewardKey = "measureTemp_reward";
                fullScreenKey = "measureTemp_fullscreen";
                break;
            }
            case 12: {
                rewardKey = "begincount_reward";
                fullScreenKey = "begincount_fullscreen";
                break;
            }
            default: {
                rewardKey = null;
                fullScreenKey = null;
            }
        }
        return new String[]{rewardKey, fullScreenKey};
    }


    //首次使用时记录使用时间
    private void checkFirstUse() {
        // Only counts as first use while the user service exists and is enabled, matching the
        // condition under which launchIdentifyFromActivity raises the isFirstUse flag.
        if (ServiceManager.getUserService() != null && ServiceManager.getUserService().isEnabled()) {
            // The flag is cleared right after the time is stored, so one successful scan records
            // the time only once until the flag is raised again.
            if (MMKV.defaultMMKV().decodeBool("isFirstUse", false)) {
                MMKV.defaultMMKV().encode("firstUseTime", System.currentTimeMillis());
                MMKV.defaultMMKV().encode("isFirstUse", false);
            }
        }
    }

    /**
     * The measure page needs both an accelerometer and a magnetometer; a device missing either, or
     * a null SensorManager, returns false.
     */
    public boolean hasRequiredSensors(Context context){
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            Sensor magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            if (accelerometer != null && magnetometer != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Type -1 acts as a "nothing selected" value and is ignored without opening anything.
     */
    public void launchIdentify(Context context, int type) {
        if(type==-1){
            return;
        }

        //已登录且开关打开时先显示提示页，否则直接打开相机
        if (ServiceManager.getUserService() != null && ServiceManager.getUserService().isEnabled()
                && FunctionSwitch.getInstance().isEnabled()) {
            // The tip dialog receives the type under IDENTIFY_TYPE so it can carry on to the
            // matching identify flow.
            Intent intent = new Intent(context, IdentifyTipDialog.class);
            intent.putExtra("IDENTIFY_TYPE", type);
            context.startActivity(intent);
            return;
        }
        openCamera(context, type);
    }
    /**
     * Decides between a free QR scan and the tip dialog: when the user service is enabled and the
     * stored firstUseTime is not today, a free QR scan runs; otherwise the tip dialog opens for
     * the given type. With no firstUseTime stored, decodeLong returns 0, which is not today, so
     * the free path is taken.
     */
    public void launchIdentifyFromActivity(Activity activity, int type) {
        if (ServiceManager.getUserService() != null && ServiceManager.getUserService().isEnabled()) {
            if (!TimeUtils.isToday(MMKV.defaultMMKV().decodeLong("firstUseTime"))) {
                QfqStatistics.create("scan_use_function").params("use_function_category", "二维码").params("use_function_desc", "fristFree").send();
                // Raised here and consumed by checkFirstUse after a successful scan, which stores
                // today's time so later calls on the same day reach the tip dialog instead.
                MMKV.defaultMMKV().encode("isFirstUse", true);
                this.scanQrCode(activity,false);
                return;
            }
            if(ServiceManager.getUserService().isEnabled()) {
                Intent intent = new Intent(activity, IdentifyTipDialog.class);
                intent.putExtra("IDENTIFY_TYPE", type);
                activity.startActivity(intent);
            }else {
                this.scanQrCode(activity,false);
                return;
            }
        }else {
            // With no user service, or a disabled one, the QR scanner always opens and the type
            // argument is not used.
            this.scanQrCode(activity,false);
            return;
        }
    }

    /**
     * 每日使用次数限制：100 身份证，101 银行卡
     * */
    public boolean isWithinDailyLimit(int type) {
        int count = 10;
        if (type == 100) {
            // Falls back to the current time when no first time is stored, so a missing key counts
            // as today and the counter is not reset.
            long firstTime = MMKV.defaultMMKV().decodeLong("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
            if (!TimeUtils.isToday(firstTime)) {
                // When the stored day has passed, the counter goes back to 0 and the first time is
                // set to -1, which is not today on later checks.
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", -1);
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 0);
            }
            // decodeInt gives 0 for an absent key, so a fresh install starts under the limit.
            count = MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE");
        } else if (type == 101) {
            long firstTime = MMKV.defaultMMKV().decodeLong("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis());
            if (!TimeUtils.isToday(firstTime)) {
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", -1);
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", 0);
            }
            count = MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE");
        }
        return count < 10;
    }
    /**
     * The camera activity gets the file path to write its photo to and the identify type under the
     * same IDENTIFY_TYPE key the tip dialog uses.
     */
    public void openCamera(Context context, int type) {
        Intent intent = new Intent(context, IdentifyCameraActivity.class);
        String picAbsolutePath = FileHelper.getPicFile(context).getAbsolutePath();
        intent.putExtra("outputFilePath", picAbsolutePath);
        intent.putExtra("IDENTIFY_TYPE", type);
        context.startActivity(intent);

        //关闭有次数限制的窗口
        EventBusHelper.getBus().post(new AppEvent("CLOSE_COUNT_LIMIT_ACTIVITY", null));
    }
    /**
     * A null context is ignored and nothing opens.
     */
    public void openPhotoPage(Context context){
        if(context!=null){
            Intent intent = new Intent(context,CountSampleActivity.class);
            context.startActivity(intent);
        }
    }
    /**
     * Parses a comma list such as "2,4,,5" into [2, 4, 5], skipping empty parts. A part parseInt
     * rejects, such as " 4" with a space or "a", throws before the assignment, so enabledTypes
     * keeps its old value; a null or empty string also leaves it unchanged.
     */
    public void setEnabledTypes(String enabledTypeString){
        try {
            if (!StringUtils.isEmpty(enabledTypeString)) {
                String[] parts = enabledTypeString.split(",");
                List<Integer> types = new ArrayList<>();
                if (parts != null) {
                    for (String type : parts) {
                        if (!StringUtils.isEmpty(type)) {
                            types.add(Integer.parseInt(type));
                        }
                    }
                }
                IdentifyManager.enabledTypes = types.toArray(new Integer[]{});
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 预加载广告视频
     * - activity为null 不处理
     * */
    public void preloadAd(int type,Activity activity) {
        if(activity==null){
            return;
        }
        String[]preloadAdKeys = getAdKeys(type);
        boolean hasMissingKey = false;
        for (String key:preloadAdKeys) {
            if(StringUtils.isEmpty(key)){
                hasMissingKey = true;
            }
        }
        if(!hasMissingKey) {
            // Index 0 is the reward key and index 1 the full-screen key, the order getAdKeys
            // returns them in.
            ServiceManager.getStatService().cacheMixVideo(activity, preloadAdKeys[0], preloadAdKeys[1]);
        }
    }
    /**
     * 展示广告
     * */
    public void showAd(int type,Activity activity,AdListeners.VideoCallback videoCallback) {
        if(activity==null){
            return;
        }
        String[] adKeys = getAdKeys(type);
        boolean hasMissingKey = false;
        for (String key: adKeys) {
            if(StringUtils.isEmpty(key)){
                hasMissingKey = true;
            }
        }

        if(!hasMissingKey) {
            AdBuilder adBuilder = new AdBuilder(activity);
            adBuilder.setPair(adKeys[0], adKeys[1]);
            ServiceManager.getAdService().playVideo(adBuilder, videoCallback);
        }
    }


    /**
     * 会展示结果
     */
    public void scanQrCode(Activity activity, boolean toIdentifyContent) {
        MNScanConfig mnScanConfig = new MNScanConfig.Builder()
                .isShowBeep(true)
                //配置提示文字
                .setScanHintText("请将二维码/条形码对准方框")
                .setScanHintTextSize(15)
                .setScanHintTextColor("#ffffff")
                .isShowPhotoAlbum(false)
                .builder();
        // The config is built before this check, but a null activity still stops before any scan
        // starts.
        if(activity==null){
            return;
        }
        MNScanManager.startScan(activity, mnScanConfig, new MNScanCallback() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                switch (resultCode) {
                    case MNScanManager.RESULT_CANCLE: {
                        break;
                    }
                    case MNScanManager.RESULT_SUCCESS: {
                        if (data != null) {
                            ArrayList<String> results = data.getStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS");
                            if (results != null && results.size() > 0) {
                                // Runs once per successful scan with at least one result, before
                                // any screen opens, so the first-use time is stored even if
                                // several codes were decoded.
                                checkFirstUse();
                                for (String result : results) {
                                    if (toIdentifyContent) {
                                        Intent intent = new Intent(activity, IdentifyResultActivity.class);
                                        intent.putExtra("IDENTIFY_QR_CODE_RESULT_DATA",result);
                                        activity.startActivity(intent);
                                    } else {
                                        QfqStatistics.create("scan_use_function").params("use_function_category", "二维码").params("use_function_desc", "showResult").send();
                                        Intent intent = new Intent(activity, QrCodeResultActivity.class);
                                        intent.putExtra("IDENTIFY_QR_CODE_RESULT_DATA",result);
                                        activity.startActivity(intent);
                                    }
                                    // Exits after the first result, so only one result screen is
                                    // opened even when the scanner returns several values.
                                    break;
                                }
                            } else {
                                // A success code with an empty or missing result list is reported
                                // as "nothing recognized"; a null data intent shows nothing at
                                // all.
                                ToastUtils.showShort("未识别到任何内容");
                            }
                        }
                        break;
                    }
                    case MNScanManager.RESULT_FAIL: {
                        if (data != null) {
                            String error = data.getStringExtra("INTENT_KEY_RESULT_ERROR");
                            if (!StringUtils.isEmpty(error)) {
                                ToastUtils.showShort(error);
                            }
                        }
                        break;
                    }
                }
            }
        });
    }


    /**
     * Posts param as a form body to url with an access token from AccessTokenManager (argument 1)
     * on the IO pool, then runs parser on the response text and passes the parsed value to
     * listener.onResult. Network failures reach listener.onFailure with null rather than the
     * Throwable, so callers cannot tell failure causes apart except for an IdentifyException.
     */
    public <T> void requestRecognition(String url, String param, ResultParser<T> parser, ValueListener listener) {
        try {
            // The listener hears about an IdentifyException thrown by parse, and about a failure
            // inside doInBackground.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    return HttpHelper.postForm(url, AccessTokenManager.getInstance().getToken(1), param);
                }

                @Override
                public void onFail(Throwable t) {
                    if (listener != null) {
                        listener.onFailure(null);
                    }
                }

                @Override
                public void onSuccess(String result) {
                    try {
                        T t = parser.parse(result);
                        if (listener != null) {
                            listener.onResult(t);
                        }
                    } catch (IdentifyException e) {
                        if (listener != null) {
                            listener.onFailure(e);
                        }
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onFailure(null);
            }
        }
        isReady();
    }
    /**
     * Classifies the image at imagePath: the file is read, Base64-encoded, URL-encoded and sent as
     * "image=..." to the endpoint picked by type, with the token from argument 2. Example: type 4
     * sends "image=<encoded>&baike_num=5" to PLANT_URL, while type 3 omits baike_num.
     */
    public <T> void recognizeImage(int type, String imagePath, ResultParser<T> parser, ValueListener listener) {
        // The guide flag is cleared before the type is validated, so even a request that later
        // fails marks the guide as seen.
        markGuideSeen(type);
        String url = null;
        boolean isNeedBaike=true;
        switch (type) {
            case 3: {
                isNeedBaike = false;
                url = INGREDIENT_URL;
                break;
            }
            case 4: {
                url = PLANT_URL;
                break;
            }
            case 5: {
                url = ANIMAL_URL;
                break;
            }
            case 6: {
                url = CAR_URL;
                break;
            }
            case 13: {
                url = ADVANCED_GENERAL_URL;
                break;
            }
        }
        // Types other than 3, 4, 5, 6 and 13 leave url null and fail at once with code -1, without
        // touching the file or the network.
        if (StringUtils.isEmpty(url)) {
            if (listener != null) {
                listener.onFailure(new IdentifyException(-1, "未知请求类型"));
            }
        } else {
            try {
                byte[] bytes = FileHelper.readBytes(imagePath);
                String imgBase64 = Base64Utils.encode(bytes);
                // The Base64 text can contain '+', '/' and '=', so it is URL-encoded to survive as
                // a form value.
                String image = URLEncoder.encode(imgBase64, "UTF-8");
                StringBuilder sb = new StringBuilder();
                sb.append("image=" + image);
                if (isNeedBaike) {
                    sb.append("&baike_num=5");
                }
                // url is reassigned in the switch, so it is not effectively final; this copy lets
                // the anonymous task capture it.
                String requestUrl = url;
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                    @Override
                    public String doInBackground() throws Throwable {
                        return HttpHelper.postForm(requestUrl, AccessTokenManager.getInstance().getToken(2), sb.toString());
                    }

                    @Override
                    public void onFail(Throwable t) {
                        if (listener != null) {
                            listener.onFailure(null);
                        }
                    }

                    @Override
                    public void onSuccess(String result) {
                        // With a null parser the response is dropped and the listener receives no
                        // callback at all.
                        if (parser != null) {
                            try {
                                T t = parser.parse(result);
                                if (listener != null) {
                                    listener.onResult(t);
                                }
                            } catch (IdentifyException e) {
                                if (listener != null) {
                                    listener.onFailure(e);
                                }
                            }
                        }
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
                if (listener != null) {
                    listener.onFailure(null);
                }
            }
        }
        isReady();
    }

    /**
     * Logs a usage event under the X-ray label (type 8) when that label resolves, then always
     * opens body-part selection.
     */
    public void openXRay(Context context) {
        String name = getTypeName(context, 8);
        if (!StringUtils.isEmpty(name)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", name).send();
        }
        Intent intent = new Intent(context, SelectBodyPartActivity.class);
        context.startActivity(intent);
    }
    public void openSensorPage(Context context) {
        if(hasRequiredSensors(context)){
            Intent intent = new Intent(context, MeasureActivity.class);
            // Needed so this can start the activity from a non-Activity context such as the
            // application context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }else {
            //显示Toast提示
            ToastUtils.showShort(context.getResources().getString(AppResources.string.pub_identify_senor_error_message));
        }
    }
    /**
     * Sets the type's guide flag to false; types without a guide key are ignored.
     */
    public void markGuideSeen(int type) {
        String key = getGuideKey(type);
        if (!StringUtils.isEmpty(key)) {
            MMKV.defaultMMKV().encode(key, false);
        }
    }
    public static long mixLong(long number, String uuid, long time, long wallpaper) {
        return 3335898075895191013L;
    }
    public static float mixFloat() {
        return 0.036494315F;
    }
    public static String mixString(int code, double ratio, String tag) {
        return "ihpkfr";
    }
    public static boolean isReady() {
        return true;
    }
    public static void trackStep(int stepId, boolean completed, long duration, int progress) {
    }
}
