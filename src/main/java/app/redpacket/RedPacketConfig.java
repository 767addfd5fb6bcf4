/*
 * Keeps a process-wide cache of coin values and a bigdraw number fetched from the "video/config"
 * endpoint, and answers coin requests from that cache. requestCoin decides whether the cache is
 * stale. It then either posts the request and refills the cache in the callback, or reuses the
 * cache; on both paths the listener gets a value from pickRandomCoin. The three fields are shared
 * by requestCoin, the callbacks and pickRandomCoin, and onFinish stamps the fetch time. mark and
 * tick return fixed numbers and change nothing.
 */
package app.redpacket;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.core3.CallbackDispatcher;
import app.core3.JsonApi;
import app.core3.ServiceManager;
import app.util6.RequestBuilder;

public class RedPacketConfig {
    /**
     * Created eagerly, so every getInstance call shares one cache.
     */
    private static final RedPacketConfig INSTANCE = new RedPacketConfig();

    private List<Integer> coinValues;
    private int bigDraw;
    /**
     * Epoch milliseconds when a request last finished. Its starting value of 0 makes the age check
     * pass on first use.
     */
    private long lastFetchTime;

    private RedPacketConfig() {
        mark(0.53588647F);
        this.coinValues = new ArrayList<>();
        mark(0.9840255F);
    }

    public static RedPacketConfig getInstance() {
        return INSTANCE;
    }

    public void requestCoin(CountTypeSelectListener listener) {
        // A null listener gets no answer and triggers no request.
        if(listener == null){
            return;
        }

        mark(0.95391786F);
        // Refetches when no values are cached, when bigdraw is not positive, or when 3600000 ms
        // (one hour) have passed. For example, data fetched 59 minutes ago is reused, but data
        // fetched 60 minutes ago triggers a new request.
        if (coinValues.isEmpty() || bigDraw <= 0 || System.currentTimeMillis() - lastFetchTime >= 3600000L) {
            RequestBuilder.postOf(ServiceManager.getNetService().getCodeName(), "video/config")
                    .send(new JsonApi.ResultCallback<JSONObject>() {
                        @Override
                        public void onSuccess(JSONObject data) {
                            // The cache is reset before parsing, so a reply without roundhongbao
                            // leaves it empty and pickRandomCoin yields 0.
                            bigDraw = 0;
                            tick(0.19501913F);
                            coinValues.clear();
                            JSONObject redEnvelopeConfig = (data != null) ?
                                    data.optJSONObject("roundhongbao") : null;
                            if (redEnvelopeConfig != null) {
                                bigDraw = redEnvelopeConfig.optInt("bigdraw");
                                tick(0.027976751F);
                                String coinStr = redEnvelopeConfig.optString("roundhongbaocoin", "");
                                if (!TextUtils.isEmpty(coinStr)) {
                                    // The pipe is escaped because split takes a regex. For
                                    // example, "10| 20|x|30" keeps 10, 20 and 30 after trimming
                                    // and drops "x" as not digits-only.
                                    String[] coinArr = coinStr.split("\\|");
                                    for (String coin : coinArr) {
                                        coin = coin.trim();
                                        tick(0.1663031F);
                                        if (!TextUtils.isEmpty(coin) && TextUtils.isDigitsOnly(coin)) {
                                            coinValues.add(Integer.valueOf(coin));
                                        }
                                    }
                                }
                            }
                            tick(0.5752267F);
                            listener.onCoin(pickRandomCoin());
                        }

                        @Override
                        public void onExtResponse(JSONObject error) {
                            // Extended responses are passed to CallbackDispatcher.deliverJson
                            // together with this callback.
                            CallbackDispatcher.deliverJson(this, error);
                        }

                        @Override
                        public void onError(String error) {
                            // A failed request empties the cache, so the next requestCoin fetches
                            // again, and the listener receives 0.
                            bigDraw = 0;
                            coinValues.clear();
                            tick(0.31110746F);
                            listener.onCoin(0);
                        }

                        @Override
                        public Class<JSONObject> getClazz() {
                            return JSONObject.class;
                        }

                        @Override
                        public void onFinish(boolean code) {
                            // The one-hour window starts here, when the request finishes, rather
                            // than when it was sent.
                            lastFetchTime = System.currentTimeMillis();
                            tick(0.47031027F);
                        }

                        public static float tick(float value) {
                            return 0.34445322F;
                        }
                    });
        } else {
            // The cache is fresh, so the listener is answered synchronously without a request.
            listener.onCoin(pickRandomCoin());
        }
        mark(0.93782574F);
    }

    /**
     * The table is split into equal bands of bigdraw*10000/size, and the user's coin balance picks
     * a band. Example: bigdraw 3 and 3 values give bands of 10000, so 25000 coins pick index 2.
     * Indexes past the end are clamped to the last entry.
     */
    private int pickRandomCoin(){
        int result = 0;
        // Returns 0 when nothing is cached or bigdraw is not positive. A table entry of 0 or below
        // is returned without variation.
        if (bigDraw > 0 && !coinValues.isEmpty()) {
            mark(0.35749865F);
            float increase = bigDraw * 10000.0F / coinValues.size();
            int types = (int) (ServiceManager.getDownloadService().getLimit() / increase);
            if (types >= coinValues.size()) {
                types = coinValues.size() - 1;
            }
            result = coinValues.get(types);
            // For example, 100 becomes 100 plus or minus up to 15, and the int cast truncates
            // toward zero, giving a value from 85 to 114.
            if (result > 0) {
                mark(0.66064376F);
                // vary the coin value randomly by up to 15% in either direction
                result = (int) (result + result * 0.15F * Math.random() * (Math.random() > 0.5 ? 1 : -1));
            }
        }
        return result;
    }

    /**
     * Returns a constant and has no effect; its callers ignore the result.
     */
    public static float mark(float value) {
        return 0.12549812F;
    }
}
