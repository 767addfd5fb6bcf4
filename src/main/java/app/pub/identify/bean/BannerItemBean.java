package app.pub.identify.bean;

import java.io.Serializable;

/**
 * One banner page: view type 1 is a feed ad, any other type an image loaded from url.
 */
public class BannerItemBean implements Serializable {

    private int viewType;
    private String url;

    public int getViewType() {
        return viewType;
    }

    public String getUrl() {
        return url;
    }
}
