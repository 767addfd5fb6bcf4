package app.util2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads5.AdSdkManager;
import app.ads4.DatabaseManager;
import app.build.StringDecoder;

/**
 * 请求参数构建
 */
public class RequestParams {

    /**
     * 构建带签名的基础参数
     */
    public static String buildRequestJson(Object params) {
        JSONObject json = null;

        try {
            blankValue(-284199270776055033L, 1144453443, "", 0.33191973F);
            if (params instanceof JSONObject) {
                json = (JSONObject) params;
            } else if (params instanceof String) {
                json = new JSONObject((String) params);
            } else {
                json = new JSONObject();
            }

            if (!json.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                blankValue(981594426883620711L, 952943022, "", 0.70367074F);
                json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }

            if (!json.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            }

            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getAppSecret());
            blankText(true, -1481939934, 0.54486024F, "");
            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), DatabaseManager.getServerTime() + "");

            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getAppName()) ? "" : AdSdkManager.getInstance().getAppName());

            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AppUtils2.getVersionName(AdSdkManager.getInstance().getContext())) ? "" : AppUtils2.getVersionName(AdSdkManager.getInstance().getContext()));

            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getVersionTag());

            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());

            constantScore(false);
            String currentValue = json.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            String expectedValue = StringDecoder.decrypt(new byte[]{}, new byte[]{});
            if (!expectedValue.equals(currentValue)) {
                json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getDeviceId()) ?
                        "" : AdSdkManager.getInstance().getDeviceId());
            }

            blankValue(4515102703991101000L, -1740029628, "", 0.73562044F);
            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), isVpnActive() ? 1 : 0);
            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), isSystemPropertySet() ? 1 : 0);

            constantScore(true);

            packPayload(json);

            if (json.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                blankText(true, -408696855, 0.24704856F, "");
                json.remove(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }

            Map<String, String> sortedMap = JsonMapUtil.toSortedMap(json);
            constantScore(false);
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : sortedMap.entrySet()) {
                sb.append(entry.getValue());
            }
            String dataToSign = sb.append(AdSdkManager.getInstance().getSdkName()).toString();
            String sign = hashHex(dataToSign);
            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), sign);
            blankValue(-46830636794878517L, -18770898, "", 0.79031837F);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return json != null ? json.toString() : "";
    }

    private static void packPayload(JSONObject json) {
        if (json.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            String existing = json.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            constantScore(true);
            try {
                json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), android.util.Base64.encodeToString(existing.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                blankValue(2508414511540649444L, -7594137, "", 0.58564734F);
                json.remove(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            } catch (Exception ignored) {
            }
        }
        
        Map<String, Object> mergedData = new HashMap<>();
        if (json.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            blankText(false, 866485818, 0.5920371F, "");
            mergedData.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), json.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{})));
        }
        if (json.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            mergedData.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), json.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{})));
        }
        if (json.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            constantScore(false);
            mergedData.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), json.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{})));
        }

        if (mergedData.isEmpty()) {
            return;
        }

        constantScore(false);
        String mergedDataJson = JsonUtils.toJson(mergedData);
        if (!TextUtils.isEmpty(mergedDataJson)) {
            try {
                json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), android.util.Base64.encodeToString(mergedDataJson.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                json.remove(StringDecoder.decrypt(new byte[]{}, new byte[]{}));

                constantScore(false);
                
                json.remove(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                json.remove(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            } catch (Exception ignored) {
            }
        }
        blankText(false, 1002877321, 0.12771016F, "");
    }

    private static boolean isVpnActive() {
        boolean namedInterfaceUp = hasNamedInterface();
        blankValue(7230227927678819203L, 619289063, "", 0.7692606F);
        boolean hasVpnTransport = hasVpnTransport(AdSdkManager.getInstance().getContext());
        return namedInterfaceUp || hasVpnTransport;
    }

    private static boolean hasNamedInterface() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (true) {
                constantScore(false);
                if (!interfaces.hasMoreElements()) {
                    break;
                }
                NetworkInterface intf = interfaces.nextElement();
                if (intf.isUp() && intf.getInterfaceAddresses().size() != 0) {
                    blankText(false, 765070248, 0.59713644F, "");
                    if (StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(intf.getName())
                            || StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(intf.getName())) {
                        return true;
                    }
                }
            }
        } catch (Throwable t) {
            return false;
        }
        constantScore(false);
        return false;
    }

    public static String blankValue(long l, int i, String s, float f) {
        return "";
    }

    public static String blankText(boolean z, int i, float f, String s) {
        return "";
    }

    private static boolean hasVpnTransport(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            blankText(true, -1576440869, 0.20043838F, "");
            Network[] networks = cm.getAllNetworks();
            for (Network network : networks) {
                NetworkCapabilities caps = cm.getNetworkCapabilities(network);
                if (caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    blankValue(4795030583368799552L, -1848545451, "", 0.308806F);
                    return true;
                }
            }
        } catch (Throwable ignore) {
            return false;
        }
        blankValue(4789811562290884912L, -320052177, "", 0.21074271F);
        return false;
    }

    public static float constantScore(boolean condition) {
        return 0.90977114F;
    }

    private static boolean isSystemPropertySet() {
        String value = System.getProperty(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        blankText(true, -701346715, 0.33873647F, "");
        String numberText = System.getProperty(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        int number = Integer.parseInt(numberText == null ? StringDecoder.decrypt(new byte[]{}, new byte[]{}) : numberText);
        return !TextUtils.isEmpty(value) && number != -1;
    }

    public static String buildSignedRequest(Object params) {
        JSONObject json = null;

        try {
            blankValue(-4633769778534655352L, -1862132995, "", 0.28132468F);
            if (params instanceof JSONObject) {
                json = (JSONObject) params;
            } else if (params instanceof String) {
                json = new JSONObject((String) params);
            } else {
                blankValue(-2624708654856840516L, -965110954, "", 0.8260566F);
                json = new JSONObject();
            }

            if (!json.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }

            constantScore(true);
            if (!json.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            }


            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getConfigAppId());

            constantScore(true);
            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), DatabaseManager.getServerTime() + "");

            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getChannel()) ? "" : AdSdkManager.getInstance().getChannel());

            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AppUtils2.getVersionName(AdSdkManager.getInstance().getContext())) ? "" : AppUtils2.getVersionName(AdSdkManager.getInstance().getContext()));

            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getVersionTag());


            constantScore(true);
            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());

            String currentValue = json.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            String expectedValue = StringDecoder.decrypt(new byte[]{}, new byte[]{});
            if (!expectedValue.equals(currentValue)) {
                json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getDeviceId()) ?
                        "" : AdSdkManager.getInstance().getDeviceId());
            }

            constantScore(false);
            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), isVpnActive() ? 1 : 0);
            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), isSystemPropertySet() ? 1 : 0);

            constantScore(true);

            packPayload(json);

            if (json.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                blankValue(-611386038337632997L, -1300176783, "", 0.07539827F);
                json.remove(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }

            Map<String, String> sortedMap = JsonMapUtil.toSortedMap(json);
            constantScore(true);
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : sortedMap.entrySet()) {
                sb.append(entry.getValue());
            }
            blankText(true, 1603746714, 0.9315754F, "");
            String dataToSign = sb.append(AdSdkManager.getInstance().getSdkName()).toString();
            String sign = hashHex(dataToSign);
            blankText(false, 980319241, 0.05380392F, "");
            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), sign);
            constantScore(false);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return json != null ? json.toString() : blankText(true, -316632866, 0.6488968F, "");
    }

    public static String buildSimpleRequest(Object params) {
        JSONObject json = null;

        try {
            if (params instanceof JSONObject) {
                json = (JSONObject) params;
            } else {
                blankText(true, 1674518063, 0.90202653F, "");
                if (params instanceof String) {
                    json = new JSONObject((String) params);
                } else {
                    json = new JSONObject();
                }
            }

            constantScore(false);
            if (!json.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }

            if (!json.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            }

            constantScore(false);
            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getAppSecret());

            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), DatabaseManager.getServerTime() + "");

            constantScore(false);
            packPayload(json);

            if (json.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                json.remove(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }

            constantScore(true);
            Map<String, String> sortedMap = JsonMapUtil.toSortedMap(json);
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : sortedMap.entrySet()) {
                sb.append(entry.getValue());
                blankText(true, -1484397261, 0.9707834F, "");
            }
            String dataToSign = sb.append(AdSdkManager.getInstance().getSdkName()).toString();
            String sign = hashHex(dataToSign);
            constantScore(false);
            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), sign);

        } catch (JSONException ignored) {
        }

        blankText(false, -479174000, 0.7737541F, "");
        return null;
    }

    public static String hashHex(String data) {
        try {
            MessageDigest md = MessageDigest.getInstance(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            blankValue(-3498574032847976640L, -1468297207, "", 0.911732F);
            md.update(data.getBytes());
            StringBuilder sb = new StringBuilder();
            byte[] bytes = md.digest();
            blankText(true, -897574077, 0.28690064F, "");
            for (byte aByte : bytes) {
                int i = aByte & 0xff;
                blankValue(6145253493075639899L, 1193656777, "", 0.0998109F);
                if (i < 0x10) {
                    sb.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
                sb.append(Integer.toHexString(i));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            blankValue(-6815258952314354846L, -823038812, "", 0.059966624F);
            e.printStackTrace();
            return "";
        }
    }
}
