package app.util2;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.os.BuildCompat;

import com.tencent.mmkv.MMKV;

import app.ads5.AdSdkManager;
import app.bidding.ResultCallback;
import app.build.StringDecoder;
import sdk.ads.core.base.widget.InfoContainerView;
import sdk.ads.core.data.bean.AdInfo;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AppUtils2 {
    private static final String cipherKey = StringDecoder.AesbCipher.decrypt(
            new byte[]{}, new byte[]{}
    );

    /**
     * 复制到剪切板
     */
    @SuppressWarnings("deprecation")
    public static void copyToClipboard(Activity context, String text) {
        if (Build.VERSION.SDK_INT >= 11) {
            ClipboardManager manager = (ClipboardManager)
                    context.getSystemService(StringDecoder.AesbCipher.decrypt(
                            new byte[]{}, new byte[]{}
                    ));
            manager.setPrimaryClip(ClipData.newPlainText(null, text));
        } else {
            ClipboardManager manager = (ClipboardManager)
                    context.getSystemService(StringDecoder.AesbCipher.decrypt(
                            new byte[]{}, new byte[]{}
                    )
            );
            manager.setText(text);
        }
    }

    /**
     * 列出应用
     */
    public static StringBuffer listUserApps(Context context) {
        try {
            Intent mainIntent = new Intent(
                    StringDecoder.AesbCipher.decrypt(
                            new byte[]{}, new byte[]{}
                    ), null
            );
            mainIntent.addCategory(
                    StringDecoder.AesbCipher.decrypt(
                            new byte[]{}, new byte[]{}
                    )
            );

            PackageManager packageManager = context.getPackageManager();
            List<ResolveInfo> resolveinfoList =
                    packageManager.queryIntentActivities(mainIntent, 0);
            PackageManager manager = context.getPackageManager();

            StringBuffer sb = new StringBuffer();

            for (int i = 0; i < resolveinfoList.size(); i++) {
                ResolveInfo info = resolveinfoList.get(i);
                PackageInfo packageInfo = manager.getPackageInfo(
                        info.activityInfo.packageName, 0);

                boolean isSysApp = false;
                if (packageInfo != null) {
                    isSysApp = (packageInfo.applicationInfo.flags
                            & ApplicationInfo.FLAG_SYSTEM) == 1;
                    isSysApp = isSysApp | (packageInfo.applicationInfo.flags
                            & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 1;
                }
                if (isSysApp) {
                    continue;
                }

                ActivityInfo activityInfo = info.activityInfo;
                String packageName = activityInfo.packageName;
                CharSequence appLabel = activityInfo.loadLabel(
                        context.getPackageManager()
                );
                String versionName = packageInfo.versionName;
                sb.append(packageName).append(
                        StringDecoder.AesbCipher.decrypt(
                                new byte[]{}, new byte[]{}
                        )
                ).append(appLabel).append(
                        StringDecoder.AesbCipher.decrypt(
                                new byte[]{}, new byte[]{}
                        )
                ).append(versionName).append(
                        StringDecoder.AesbCipher.decrypt(
                                new byte[]{}, new byte[]{}
                        )
                );
            }
            return sb;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //外部获取AndroidId保证返回统一性
    private static String cachedAndroidId = null;

    public static String getAndroidId(Context context) {
        if (cachedAndroidId == null) {
            try {
                cachedAndroidId = Settings.System.getString(
                        context.getContentResolver(),
                        StringDecoder.AesbCipher.decrypt(
                                new byte[]{}, new byte[]{}
                        )
                );
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (cachedAndroidId == null) {
                cachedAndroidId = "";
            }
        }
        return cachedAndroidId;
    }


    /**
     * 写入日志到Download目录
     */
    public static void writeLogToDownloads(String log) {
        File file = new File(
                Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(),
                StringDecoder.AesbCipher.decrypt(
                        new byte[]{}, new byte[]{}
                )
        );
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        try {
            BufferedWriter normal = new BufferedWriter(new FileWriter(file, true));
            normal.append(log);
            normal.newLine();
            normal.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String resolveChannel(String originChannel, String defaultChannel) {
        String channel = null;
        if (!TextUtils.isEmpty(originChannel)) {
            if (originChannel.equals(StringDecoder.AesbCipher.decrypt(
                    new byte[]{}, new byte[]{}
            ))) {
                channel = StringDecoder.AesbCipher.decrypt(
                        new byte[]{}, new byte[]{}
                );
            } else if (originChannel.equals(StringDecoder.AesbCipher.decrypt(
                    new byte[]{}, new byte[]{}
            ))) {
                channel = StringDecoder.AesbCipher.decrypt(
                        new byte[]{}, new byte[]{}
                );
            } else if (originChannel.equals(StringDecoder.AesbCipher.decrypt(
                    new byte[]{}, new byte[]{}
            ))) {
                channel = StringDecoder.AesbCipher.decrypt(
                        new byte[]{}, new byte[]{}
                );
            } else if (originChannel.equals(StringDecoder.AesbCipher.decrypt(
                    new byte[]{}, new byte[]{}
            ))) {
                channel = StringDecoder.AesbCipher.decrypt(
                        new byte[]{}, new byte[]{}
                );
            } else if (originChannel.equals(StringDecoder.AesbCipher.decrypt(
                    new byte[]{}, new byte[]{}
            ))) {
                channel = StringDecoder.AesbCipher.decrypt(
                        new byte[]{}, new byte[]{}
                );
            }
        }
        if (TextUtils.isEmpty(channel) && !TextUtils.isEmpty(defaultChannel)) {
            String lowerChannel = defaultChannel.toLowerCase(Locale.ENGLISH);
            if (!TextUtils.isEmpty(lowerChannel)) {
                originChannel = lowerChannel;
            }
        } else {
            originChannel = channel;
        }

        return originChannel;
    }

    public static boolean isNullOrEmpty(String source) {
        return source == null
                || source.equals("");
    }

    /**
     * 检测设备ID是否可用：不在assets名单中且不全为'-'或'0'
     */
    private static boolean isListedInAssets(Context context, String deviceId) {
        String currentChannel = AdSdkManager.getInstance().getChannel();
        if (StringDecoder.AesbCipher.decrypt(
                new byte[]{}, new byte[]{}
        ).equals(currentChannel)) {
            return false;
        }
        try {
            InputStream inputStream = context.getAssets()
                    .open(StringDecoder.AesbCipher.decrypt(
                            new byte[]{}, new byte[]{}
                    ));
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder sb = new StringBuilder();
            String str;
            while ((str = reader.readLine()) != null) {
                sb.append(str);
            }

            String json = sb.toString();
            List<String> arrayList = JsonUtils.fromJson(json, List.class);
            if (arrayList != null) {
                for (String of : arrayList) {
                    String of2 = RsaDecryptor.decryptRsa(of.getBytes(StringDecoder.AesbCipher.decrypt(
                            new byte[]{}, new byte[]{}
                    )), cipherKey);
                    if (!TextUtils.isEmpty(of2) && TextUtils.equals(deviceId, of2)) {
                        return false;
                    }
                }
            }
        } catch (Exception e) {
        }
        if (!TextUtils.isEmpty(deviceId)) {
            for (char ch : deviceId.toCharArray()) {
                // an id made only of '-' and '0' is a placeholder
                if (ch != '-' && ch != '0') {
                    return true;
                }
            }
        }
        return false;
    }

    private static String callStringMethod(String key) {
        try {
            Class<?> cls = Class.forName(StringDecoder.AesbCipher.decrypt(
                    new byte[]{}, new byte[]{}
            ));
            Method method = cls.getMethod(StringDecoder.AesbCipher.decrypt(
                    new byte[]{}, new byte[]{}
            ), String.class, String.class);
            String ret = (String) method.invoke(cls, key, "");
            return ret;
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * 判断应用是否安装
     *
     * @param context 上下文
     * @param pkgName 包名
     * @return true：已安装 ; false：未安装
     */
    public static boolean isPackageInstalled(Context context, String pkgName) {
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(pkgName, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pi != null;
    }



    public static String getTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat(
                StringDecoder.AesbCipher.decrypt(
                        new byte[]{}, new byte[]{}
                )
        );
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    public static void setWebViewVisibility(WebView webView, InfoContainerView contentInfoContainer, String code) {
        if (Build.VERSION.SDK_INT >= 23) {
            return;
        }
        if (code == null) {
            return;
        }
        if (code.equals(StringDecoder.AesbCipher.decrypt(
                new byte[]{}, new byte[]{}
        )) || code.equals(StringDecoder.AesbCipher.decrypt(
                new byte[]{}, new byte[]{}
        )) || code.contains(StringDecoder.AesbCipher.decrypt(
                new byte[]{}, new byte[]{}
        )) || code.contains(
                StringDecoder.AesbCipher.decrypt(
                        new byte[]{}, new byte[]{}
                )
        ) || code.contains(
                StringDecoder.AesbCipher.decrypt(
                        new byte[]{}, new byte[]{}
                )
        )) {
            contentInfoContainer.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        } else {
            contentInfoContainer.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取当前网络类型
     */
    public static String getNetworkType(Context context) {
        String netType = StringDecoder.AesbCipher.decrypt(
                new byte[]{}, new byte[]{}
        );
        try {
            ConnectivityManager connMgr = (ConnectivityManager)
                    context.getSystemService(StringDecoder.AesbCipher.decrypt(
                            new byte[]{}, new byte[]{}
                    ));
            NetworkInfo activeNetworkInfo = connMgr.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    netType = StringDecoder.AesbCipher.decrypt(
                            new byte[]{}, new byte[]{}
                    );
                } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    netType = getNetworkTypeName(context);
                }
            }
        } catch (Exception e) {
        }
        return netType;
    }

    /**
     * 获取安装包信息
     * apkPath 传入安装包路径
     */
    public static PackageInfo getArchivePackageInfo(Context context, String apkPath) {
        PackageInfo info = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            info = packageManager.getPackageArchiveInfo(
                    apkPath,
                    PackageManager.GET_ACTIVITIES
            );
        } catch (Exception e) {
        }
        return info;
    }

    public static void applyStatusBarStyle(Activity context, boolean isLocalTheme, String toolBarColor, boolean dark) {
        if (null == context) {
            return;
        }
        if (isLocalTheme) {
            if (dark) {
                context.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                context.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                );
            }
            context.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            );
            context.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            );
            context.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            if (!isNullOrEmpty(toolBarColor)) {
                StatusBarUtil.setStatusBarColor2(
                        context,
                        Color.parseColor(toolBarColor),
                        0
                );
            }
        }
    }

    public static boolean isAdEnabled() {
        return (null != AdSdkManager.getInstance().getConfigModel()
                && AdSdkManager.getInstance().getConfigModel().getAdTurn() != 0);
    }

    /**
     * 跳转道app
     */
    public static void launchApp(Context context, String packName) {
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packName);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    public static String getOrCreateDeviceId(Context mContext) {
        String result = PrefsHelper.getString(mContext, StringDecoder.AesbCipher.decrypt(
                new byte[]{}, new byte[]{}
        ), null);
        if (!AppUtils2.isNullOrEmpty(result)) {
            return result;
        }

        try {
            if (PermissionUtil.isPermissionGranted(mContext)) {
                IdStore dic = new IdStore(mContext);
                result = dic.get(StringDecoder.AesbCipher.decrypt(
                        new byte[]{}, new byte[]{}
                ));
                if (isNullOrEmpty(result)) {
                    result = buildUniqueId(mContext);
                    PrefsHelper.putString2(mContext, StringDecoder.AesbCipher.decrypt(
                            new byte[]{}, new byte[]{}
                    ), result);
                    dic.put(StringDecoder.AesbCipher.decrypt(
                            new byte[]{}, new byte[]{}
                    ), result);
                } else {
                    PrefsHelper.putString2(mContext, StringDecoder.AesbCipher.decrypt(
                            new byte[]{}, new byte[]{}
                    ), result);
                }
            } else {
                result = buildUniqueId(mContext);
                PrefsHelper.putString2(mContext, StringDecoder.AesbCipher.decrypt(
                        new byte[]{}, new byte[]{}
                ), result);
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 获取剪切版内容
     * @param context 上下文
     * @return 文本
     */
    public static String getClipboardText(Context context)
    {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(
                StringDecoder.AesbCipher.decrypt(
                        new byte[]{}, new byte[]{}
                )
        );
        ClipData clip = clipboard.getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0) {
            ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
            if (item != null && item.getText() != null) {
                return item.getText().toString();
            }
        }
        return "";
    }

    /**
     * 获取APP显示名称
     */
    @Nullable
    public static String getAppLabel(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取Application配置参数
     * @param context   上下文内容
     * @param key       key
     */
    @Nullable
    public static String getMetaDataString(Context context, String key) {
        String value = null;
        if (context != null && !TextUtils.isEmpty(key)) {
            try {
                PackageManager pm = context.getPackageManager();
                if (pm != null) {
                    ApplicationInfo ai = pm.getApplicationInfo(
                            context.getPackageName(),
                            PackageManager.GET_META_DATA
                    );
                    if (ai != null && ai.metaData != null) {
                        value = "" + ai.metaData.get(key);
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    /**
     * 获取SDK版本
     */
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }


    /**
     * 是否有广告位ID
     */
    public static boolean hasAdId(AdInfo adInfo) {
        if (null == adInfo || isNullOrEmpty(adInfo.getAdId())) {
            return false;
        }
        return true;
    }

    public static String getVersionName(Context context) {
        if (context == null) {
            return null;
        }
        PackageManager manager = context.getPackageManager();
        String name = null;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            name = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return name;
    }


    public static boolean isSpecialManufacturer() {
        return  StringDecoder.AesbCipher.decrypt(
                    new byte[]{}, new byte[]{}
            ).equalsIgnoreCase(Build.MANUFACTURER)
                || !isNullOrEmpty(callStringMethod(StringDecoder.AesbCipher.decrypt(
                new byte[]{}, new byte[]{}
        )));
    }

    private static boolean lacksPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }

    private static String randomString8() {
        String str = "";
        for (int i = 0; i < 8; ++i) {
            int flag = (int) (Math.random() * 2);
            char ch = 0;
            switch (flag) {
                case 0: {
                    ch = (char) (Math.random() * 10 + 48);
                    break;
                }
                case 1: {
                    ch = (char) (Math.random() * 6 + 97);
                    break;
                }
            }
            str += ch;
        }
        return str;
    }

    public static String getNameForIndex(int index) {
        String name = "";
        switch (index) {
            case 0: {
                name = StringDecoder.AesbCipher.decrypt(
                        new byte[]{}, new byte[]{}
                );
                break;
            }
            case 1: {
                name = StringDecoder.AesbCipher.decrypt(
                        new byte[]{}, new byte[]{}
                );
                break;
            }
            case 2: {
                name = StringDecoder.AesbCipher.decrypt(
                        new byte[]{}, new byte[]{}
                );
                break;
            }
            case 3: {
                name = StringDecoder.AesbCipher.decrypt(
                        new byte[]{}, new byte[]{}
                );
                break;
            }
            case 4: {
                name = StringDecoder.AesbCipher.decrypt(
                        new byte[]{}, new byte[]{}
                );
                break;
            }
            case 5: {
                name = StringDecoder.AesbCipher.decrypt(
                        new byte[]{}, new byte[]{}
                );
                break;
            }
        }
        return name;
    }

    public static String getNameForCode(int code) {
        String modifierName = null;
        switch (code) {
            case 6: {
                modifierName = StringDecoder.AesbCipher.decrypt(
                        new byte[]{}, new byte[]{}
                );
                break;
            }
            case 8: {
                modifierName = StringDecoder.AesbCipher.decrypt(
                        new byte[]{}, new byte[]{}
                );
                break;
            }
            case 15: {
                modifierName = StringDecoder.AesbCipher.decrypt(
                        new byte[]{}, new byte[]{}
                );
                break;
            }
            case 22: {
                modifierName = StringDecoder.AesbCipher.decrypt(
                        new byte[]{}, new byte[]{}
                );
                break;
            }
            case 28: {
                modifierName = StringDecoder.AesbCipher.decrypt(
                        new byte[]{}, new byte[]{}
                );
                break;
            }
        }
        return modifierName;
    }

    public static String getStringForCode(int modifier) {
        String modifierName = null;
        switch (modifier) {
            case 0: {
                modifierName = StringDecoder.AesbCipher.decrypt(
                        new byte[]{}, new byte[]{}
                );
                break;
            }
            case 1: {
                modifierName = StringDecoder.AesbCipher.decrypt(
                        new byte[]{}, new byte[]{}
                );
                break;
            }
            case 2: {
                modifierName = StringDecoder.AesbCipher.decrypt(
                        new byte[]{}, new byte[]{}
                );
                break;
            }
            case 3: {
                modifierName = StringDecoder.AesbCipher.decrypt(
                        new byte[]{}, new byte[]{}
                );
                break;
            }
            case 4: {
                modifierName = StringDecoder.AesbCipher.decrypt(
                        new byte[]{}, new byte[]{}
                );
                break;
            }
            case 5: {
                modifierName = StringDecoder.AesbCipher.decrypt(
                        new byte[]{}, new byte[]{}
                );
                break;
            }
            case 7: {
                modifierName = StringDecoder.AesbCipher.decrypt(
                        new byte[]{}, new byte[]{}
                );
                break;
            }
        }
        return modifierName;
    }

    public static String getCachedValue(String key) {
        if (!isNullOrEmpty(key)) {
            return MMKV.defaultMMKV().decodeString(
                    StringDecoder.AesbCipher.decrypt(
                            new byte[]{}, new byte[]{}
                    )
                            + key);
        }
        return null;
    }

    public static void removeCachedValue(String key) {
        if (!isNullOrEmpty(key)) {
            MMKV.defaultMMKV().removeValueForKey(
                    StringDecoder.AesbCipher.decrypt(
                            new byte[]{}, new byte[]{}
                    )
                            + key);
        }
    }

    public static void putCachedValue(String key, String value) {
        if (!isNullOrEmpty(key)) {
            MMKV.defaultMMKV().encode(
                    StringDecoder.AesbCipher.decrypt(
                            new byte[]{}, new byte[]{}
                    )
                            + key, value);
        }
    }

    /**
     * 读取assets文件内容
     */
    public static String readAssetFile(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        try {
            AssetManager assets = context.getAssets();
            BufferedReader reader = new BufferedReader(new InputStreamReader(assets.open(fileName)));
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * 文件是否存在
     */
    public static boolean isValidFile(String apkPath) {
        if (TextUtils.isEmpty(apkPath)) {
            return false;
        }

        File apkFile = new File(apkPath);
        long fileSize = apkFile.length();
        if (fileSize > 0 && apkFile.exists() && apkFile.isFile()) {
            return true;
        }
        else
        {
            return false;
        }
    }

    public static boolean isAndroidQOrLater() {
        return Build.VERSION.SDK_INT > 28 || BuildCompat.isAtLeastQ();
    }

    public static boolean openFileWithIntent(
            final Context context,
            final String apkPath,
            final ResultCallback installCallback
    ) {
        Intent intent = new Intent(StringDecoder.AesbCipher.decrypt(
                new byte[]{}, new byte[]{}
        ));

        File apkFile = new File(apkPath);
        long fileSize = apkFile.length();
        if (!(fileSize > 0 && apkFile.exists() && apkFile.isFile())) {
            if (installCallback != null) {
                installCallback.onResult(-1);
            }
            return false;
        }

        if (Build.VERSION.SDK_INT < 24) {
            intent.setDataAndType(
                    Uri.parse(
                            StringDecoder.AesbCipher.decrypt(
                                    new byte[]{}, new byte[]{}
                            ) + apkPath
                    ),
                    StringDecoder.AesbCipher.decrypt(
                            new byte[]{}, new byte[]{}
                    )
            );
        } else {
            Uri uri = FileProvider.getUriForFile(
                    context,
                    AppUtils2.getMetaDataString(
                            context,
                            context.getPackageName() + StringDecoder.AesbCipher.decrypt(
                                    new byte[]{}, new byte[]{}
                            )
                    ),
                    apkFile
            );
            intent.addFlags(
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
            );
            intent.setDataAndType(
                    uri,
                    StringDecoder.AesbCipher.decrypt(
                            new byte[]{}, new byte[]{}
                    )
            );
        }
        if (installCallback == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                StringDecoder.AesbCipher.decrypt(
                        new byte[]{}, new byte[]{}
                );
            }
        } else {
            intent.addFlags(
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
            );
            ((Activity) context).runOnUiThread(new IntentLauncher(context, intent, apkPath, installCallback));
        }
        return true;


    }

    public static String emptyString(Context context) {
        return "";
    }

    public static String getNetworkTypeName(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager)
                context.getSystemService(StringDecoder.AesbCipher.decrypt(
                        new byte[]{}, new byte[]{}
                ));
        switch (telephonyManager.getNetworkType()) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 11: {
                return StringDecoder.AesbCipher.decrypt(
                        new byte[]{}, new byte[]{}
                );
            }
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15: {
                return StringDecoder.AesbCipher.decrypt(
                        new byte[]{}, new byte[]{}
                );
            }
            case 13: {
                return StringDecoder.AesbCipher.decrypt(
                        new byte[]{}, new byte[]{}
                );
            }
            default: {
                return StringDecoder.AesbCipher.decrypt(
                        new byte[]{}, new byte[]{}
                );
            }
        }
    }

    private static String buildUniqueId(Context context) {
        String devIdDigest = null;
        String devId = AdSdkManager.getInstance().getOaid();
        if (isListedInAssets(context, devId)) {
            devIdDigest = RequestParams.hashHex(devId).substring(8, 24);
        } else {
            devIdDigest = getTimestamp() + randomString8();
        }
        return StringDecoder.AesbCipher.decrypt(
                new byte[]{}, new byte[]{}
        ) + devIdDigest;
    }

    public static String getCarrierName(Context context) {
        String carrier = StringDecoder.AesbCipher.decrypt(
                new byte[]{}, new byte[]{}
        );
        if (!hasSimCard(context.getApplicationContext())) {
            return carrier;
        }

        String simOperator = ((TelephonyManager)
                context.getApplicationContext().getSystemService(
                        StringDecoder.AesbCipher.decrypt(
                                new byte[]{}, new byte[]{}
                        ))
        ).getSimOperator();
        if (StringDecoder.AesbCipher.decrypt(
                new byte[]{}, new byte[]{}
        ).equals(simOperator) || StringDecoder.AesbCipher.decrypt(
                new byte[]{}, new byte[]{}
        ).equals(simOperator)
                || StringDecoder.AesbCipher.decrypt(
                new byte[]{}, new byte[]{}
        ).equals(simOperator)) {
            carrier = StringDecoder.AesbCipher.decrypt(
                    new byte[]{}, new byte[]{}
            );
        } else if (StringDecoder.AesbCipher.decrypt(
                new byte[]{}, new byte[]{}
        ).equals(simOperator)
                || StringDecoder.AesbCipher.decrypt(
                new byte[]{}, new byte[]{}
        ).equals(simOperator)
                || StringDecoder.AesbCipher.decrypt(
                new byte[]{}, new byte[]{}
        ).equals(simOperator)
                || StringDecoder.AesbCipher.decrypt(
                new byte[]{}, new byte[]{}
        ).equals(simOperator)) {
            carrier = StringDecoder.AesbCipher.decrypt(
                    new byte[]{}, new byte[]{}
            );
        } else if (StringDecoder.AesbCipher.decrypt(
                new byte[]{}, new byte[]{}
        ).equals(simOperator)
                || StringDecoder.AesbCipher.decrypt(
                new byte[]{}, new byte[]{}
        ).equals(simOperator)
                || StringDecoder.AesbCipher.decrypt(
                new byte[]{}, new byte[]{}
        ).equals(simOperator)) {
            carrier = StringDecoder.AesbCipher.decrypt(
                    new byte[]{}, new byte[]{}
            );
        } else {
            carrier = StringDecoder.AesbCipher.decrypt(
                    new byte[]{}, new byte[]{}
            );
        }
        return carrier;
    }

    private static boolean hasSimCard(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager)
                context.getSystemService(StringDecoder.AesbCipher.decrypt(
                        new byte[]{}, new byte[]{}
                ));
        return !TextUtils.isEmpty(telephonyManager.getSimOperator());
    }

    public static String createLocalId() {
        return StringDecoder.AesbCipher.decrypt(
                new byte[]{}, new byte[]{}
        ) + getTimestamp() + randomString8();
    }

    /**
     * 获取符合格式的剪切版内容，不符合时返回空串
     */
    public static String getMatchedClipboardText(Context context) {
        String text = getClipboardText(context);
        if (text.matches(StringDecoder.AesbCipher.decrypt(
                new byte[]{}, new byte[]{}
        ))) {
            return text;
        }
        return "";
    }

    public static double tagFixedValue(int seedFirst, int seedSecond, boolean flag) {
        return 0.92179167421762;
    }

    public static boolean tagFlag(String debugTag, String flagValue, long seed) {
        return false;
    }
}
