package app.pub.identify.bean;

/**
 * One page of the feed banner (PubFeedBannerAdapter): view type 1 is an ad page, any other type an
 * image loaded from url.
 */
public class BannerItemBean {
    private int viewType;
    private String url;

    public int getViewType() {
        return viewType;
    }

    public String getUrl() {
        return url;
    }
}
