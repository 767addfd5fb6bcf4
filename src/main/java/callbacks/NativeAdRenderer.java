/*
 * Builds the on-screen view for one GroMore native ad inside a container. It picks a layout,
 * inflates it as the container's only child, fills in text and pictures, and passes the views to
 * the ad's registerView so the ad SDK tracks clicks and impressions.
 */
package callbacks;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.scan.rapidscan.R;

import java.util.ArrayList;
import java.util.List;

import app.core2.ImageLoader;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * Renders a self-rendered GroMore native ad into a container: the given layout, or else the list
 * item layout for the ad's image mode (3 large picture, 4 three pictures, 5 video), with title,
 * description and pictures filled in and the views registered with the ad for clicks.
 */
public class NativeAdRenderer {

    private static final int IMAGE_MODE_LARGE_IMG = 3;
    private static final int IMAGE_MODE_GROUP_IMG = 4;
    private static final int IMAGE_MODE_VIDEO = 5;

    public static void render(Activity activity, int layoutId, ViewGroup container, GMNativeAd ad,
                              QfqAdLoader.QfqFeedCallback callback) {
        if (activity == null || container == null || ad == null) {
            return;
        }
        // A layoutId of 0 means the layout is chosen from the image mode. Any mode other than 4 or
        // 5, including unknown ones, falls back to the large-picture layout.
        int layout = layoutId;
        if (layout == 0) {
            switch (ad.getAdImageMode()) {
                case IMAGE_MODE_GROUP_IMG:
                    layout = R.layout.qfq_listitem_ad_group_pic;
                    break;
                case IMAGE_MODE_VIDEO:
                    layout = R.layout.qfq_listitem_ad_large_video;
                    break;
                case IMAGE_MODE_LARGE_IMG:
                default:
                    layout = R.layout.qfq_listitem_ad_large_pic;
                    break;
            }
        }
        // The view is inflated with attachToRoot false so that it takes its layout params from the
        // container. Any earlier ad is then removed, and the container holds just this view.
        View view = LayoutInflater.from(activity).inflate(layout, container, false);
        container.removeAllViews();
        container.addView(view);

        TextView title = view.findViewById(R.id.tv_listitem_ad_title);
        TextView desc = view.findViewById(R.id.tv_listitem_ad_desc);
        if (title != null) {
            title.setText(ad.getTitle());
        }
        if (desc != null) {
            desc.setText(ad.getDescription());
        }
        List<String> images = ad.getImageList();
        // Group mode fills three picture slots; every other mode fills the single main picture
        // slot.
        int[] imageIds = ad.getAdImageMode() == IMAGE_MODE_GROUP_IMG
                ? new int[]{R.id.iv_listitem_image1, R.id.iv_listitem_image2, R.id.iv_listitem_image3}
                : new int[]{R.id.iv_listitem_image};
        List<View> creativeViews = new ArrayList<>();
        for (int i = 0; i < imageIds.length; i++) {
            ImageView image = view.findViewById(imageIds[i]);
            // Slot i takes the i-th entry of the image list. When the list is null or too short,
            // slot 0 falls back to getImageUrl and later slots stay empty. For example, a group ad
            // with two images fills slots 0 and 1 and skips slot 2.
            String url = images != null && images.size() > i ? images.get(i) : (i == 0 ? ad.getImageUrl() : null);
            if (image != null && url != null) {
                ImageLoader.loadImage(activity, url, image);
                // Only slots that exist in the layout and got a URL become creative views.
                creativeViews.add(image);
            }
        }
        List<View> clickViews = new ArrayList<>();
        // The whole inflated view is the click area, so a tap anywhere on the ad counts.
        clickViews.add(view);

        // The binder names the views by id inside the layout. The video slot id only matters for
        // layouts that contain it, such as the large-video one.
        GMViewBinder binder = new GMViewBinder.Builder(layout)
                .titleId(R.id.tv_listitem_ad_title)
                .descriptionTextId(R.id.tv_listitem_ad_desc)
                .mainImageId(R.id.iv_listitem_image)
                .mediaViewIdId(R.id.iv_listitem_video)
                .build();
        ad.registerView(activity, container, clickViews, creativeViews, binder);
    }
}
