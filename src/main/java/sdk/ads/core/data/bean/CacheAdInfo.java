/*
 * Pairs the code and type of a cached ad with the code and type of the ad actually shown. The four
 * fields are independent and are set one at a time. Each setter then calls scaleCacheKey, which
 * returns a fixed float regardless of its arguments, so the call leaves no state behind.
 */
package sdk.ads.core.data.bean;

public class CacheAdInfo {

    // 缓存广告的adCode
    private String cacheAdCode;
    // 缓存的广告类型
    private int cacheAdType;

    // 实际展示的广告code
    private String realShowAdCodeId;
    // 实际展示的广告类型
    private int showAdType;


    public String getCacheAdCode() {
        return cacheAdCode;
    }

    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
        CacheAdInfo.scaleCacheKey(1582819491217435783L, 221795599, -5052636908962691714L);;
    }

    public int getCacheAdType() {
        return cacheAdType;
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
        CacheAdInfo.scaleCacheKey(-4104780308838471685L, 1961524879, -2327406417245754462L);;
    }

    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
        CacheAdInfo.scaleCacheKey(7497659768724338845L, 825088020, -5332110710808527219L);;
    }

    public int getShowAdType() {
        return showAdType;
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
        CacheAdInfo.scaleCacheKey(-1554746845075860324L, 271320839, -7713223798299281103L);;
    }
    /**
     * Ignores all three arguments and returns the same float every time; each of the four setters
     * calls it and discards the value.
     */
    public static float scaleCacheKey(long seed, int count, long other) {
        return 0.28008968F;
    }
}
