/*
 * Runs an object-counting request on an IO thread and hands the parsed result to a ValueListener.
 * countObjects either reads a bundled sample response or posts JSON parameters along with the
 * cached type-3 access token. It then feeds the raw text to the caller's ResultParser.
 * getSampleAction maps the same scene codes, 1201 to 1203, to action names. The token is read from
 * AccessTokenManager as it stands, so live requests depend on it having been fetched beforehand.
 */
package app.identify;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;

import app.common.ValueListener;
import parser.ResultParser;
import app.util.FileHelper;
import app.util.HttpHelper;
import identify.error.IdentifyException;

public class CountService {

    /**
     * Counting endpoints. countObjects posts to whatever url it is given, and ignores the url
     * entirely when useSample is set.
     */
    public static final String rebarUrl = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
    public static final String legumesUrl = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";

    private CountService() {
    }

    public static CountService getInstance() {
        return SingletonHolder.getInstance();
    }

    // 请求百度接口返回数据
    public <T> void countObjects(final String url, final String params,
                                  final ResultParser<T> parser,
                                  final int key, final boolean useSample,
                                  final ValueListener listener) {
        // This catch covers only submitting the task. Exceptions thrown inside doInBackground
        // reach the listener through onFail.
        try {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    String result = null;
                    // With useSample, a bundled asset replaces the network call. Keys 1201 to
                    // 1203 choose the file, and any other key leaves result null, which ends in
                    // onFailure(null).
                    if (useSample) {
                        if (key == 1201) {
                            result = FileHelper.readAsset("countResult/countRebarSampleResult.json");
                        } else if (key == 1202) {
                            result = FileHelper.readAsset("countResult/countBambooStickSampleResult.json");
                        } else if (key == 1203) {
                            result = FileHelper.readAsset("countResult/countLegumesSampleResult.json");
                        }
                    } else {
                        // 获取access token
                        String accessToken = AccessTokenManager.getInstance().getToken(3);
                        // The token type is fixed at 3 whatever key is passed; key only picks a
                        // sample file. A null token from an empty cache is passed on as is.
                        result = HttpHelper.postWithTokenDetectCharset(url, accessToken, "application/json", params);
                    }
                    final String time = "请求回调时间--->" + TimeUtils.getNowString();

                    return result;
                }

                @Override
                public void onSuccess(String result) {
                    String msg = "result--->" + result;
                    // Empty or null text, including the result of an unmatched sample key, is
                    // reported as onFailure(null).
                    if (StringUtils.isEmpty(result)) {
                        if (listener != null) {
                            listener.onFailure(null);
                        }
                    } else {
                        try {
                            // Only an IdentifyException from the parser reaches the listener
                            // together with its cause.
                            T bean = parser.parse(result);
                            if (listener != null) {
                                listener.onResult(bean);
                            }
                        } catch (IdentifyException identifyException) {
                            if (listener != null) {
                                listener.onFailure(identifyException);
                            }
                        }
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    t.printStackTrace();
                    if (listener != null) {
                        listener.onFailure(null);
                    }
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
            String msg = "errorMessage--->" + ex.getMessage();

            if (listener != null) {
                listener.onFailure(null);
            }
        }
    }


    // 获取对应场景的示例演示Action
    public String getSampleAction(int type) {
        // Codes outside 1201 to 1203 return null, meaning that scene has no sample action.
        switch (type) {
            case 1201:
                return "showRebarSample";
            case 1202:
                return "showBambooStickSample";
            case 1203:
                return "showGrapesSample";
            default:
                break;
        }
        return null;
    }


    /**
     * Holds the single CountService, created when this nested class is initialized on the first
     * getInstance call.
     */
    public static class SingletonHolder {
        private static CountService instance = new CountService();

        private SingletonHolder() {
        }

        public static CountService getInstance() {
            return instance;
        }
    }
}
