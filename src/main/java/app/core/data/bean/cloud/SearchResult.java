/*
 * Adds a result URL and a result image string to the inherited request id. Each setter stores its
 * value and then calls a helper whose result is dropped.
 */
package app.core.data.bean.cloud;

public class SearchResult extends BaseResponse {

    /**
     * Null until set, and neither setter fills the other, so either may be null on its own.
     */
    private String ResultUrl;

    private String ResultImage;

    public String getResultImage() {
        return ResultImage;
    }

    public String getResultUrl() {
        return ResultUrl;
    }

    public void setResultImage(String resultImage) {
        ResultImage = resultImage;
        trackImage();
    }

    public void setResultUrl(String resultUrl) {
        ResultUrl = resultUrl;
        trackResult();
    }

    public static double trackImage() {
        return 0.5481921272141487d;
    }

    public static int trackResult() {
        return 1746290894;
    }

    public static double scaleImage(float f, float f2) {
        return 0.5265594329797825d;
    }
}
