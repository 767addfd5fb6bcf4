/*
 * Describes a page to show, as a url plus integer page type and view type. setUrl and setViewType
 * also call computeUpdateTime, whose fixed result is dropped. setUrl stores the url without
 * checking its form.
 */
package app.core.data.bean;

import java.io.Serializable;

public class WebPageBean implements Serializable {

    private int pageType;
    private String url;
    private int viewType;

    public static long computeUpdateTime(long j, double d) {
        return -4277230437700554018L;
    }

    public int getPageType() {
        return pageType;
    }

    public String getUrl() {
        return url;
    }

    public int getViewType() {
        return viewType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public void setUrl(String url) {
        this.url = url;
        computeUpdateTime(920174654337076609L, 0.3575069438250903);
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        computeUpdateTime(5881892539635723331L, 0.9737682576560469);
    }
}
