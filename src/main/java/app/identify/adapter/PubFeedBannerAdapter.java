/*
 * Adapter for a carousel from the youth banner library whose pages are either feed ads or plain
 * images. Each page's type comes from BannerItemBean.getViewType: type 1 inflates a layout holding
 * a FeedAdView, any other type gets a full-size centre-cropped ImageView in a BannerImageHolder.
 * onBindView then either wires a listener onto the ad view and starts loading, or loads the bean's
 * URL with Glide. Partial updates carrying payloads are skipped, so only full binds reach
 * onBindView. adShown records whether an ad page reported being displayed.
 */
package app.identify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

import app.ads2.BannerNotifier;
import app.ads2.AdListeners;

import app.annotation.NonNull2;

import ad.view.FeedAdView;
import app.pub.identify.bean.BannerItemBean;
import app.pub.identify.R;

import com.bumptech.glide.Glide;

public class PubFeedBannerAdapter extends BannerAdapter {

    private Context context;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public PubFeedBannerAdapter(List list, Context context) {
        super(list);
        this.context = context;
    }

    /**
     * Set to true by an ad page's onAdShow callback; setAdShown lets the owner set it either way,
     * e.g. clearing it before new data.
     */
    private boolean adShown = false;

    public void setAdShown(boolean isShown){
        this.adShown = isShown;
    }
    @Override
    public int getItemViewType(int position) {
        // Type lookup is done on the mapped data position, so looped carousel pages resolve to the
        // same bean as their real page; data that isn't a BannerItemBean falls back to the base
        // type.
        int realPosition = getRealPosition(position);
        if (getData(realPosition) instanceof BannerItemBean) {
            return ((BannerItemBean) getData(realPosition)).getViewType();
        }
        return super.getItemViewType(position);
    }


    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        // The ad listener is replaced and loadAd is called on every full bind, so rebinding an ad
        // page requests a fresh ad.
        if (holder instanceof PubFeedViewHolder){
            FeedAdView adView = ((PubFeedViewHolder) holder).adView;
            adView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    adView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
            adView.setListener(new AdListeners.BannerListener() {
                @Override
                public void onAdShow() {
                    PubFeedBannerAdapter.this.adShown = true;
                    adView.post(new Runnable() {
                        @Override
                        public void run() {
                            adView.getMeasuredHeight();
                        }
                    });
                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onError(int code, String msg) {
                    // Failures go to BannerNotifier with the listener itself as source, plus the
                    // code and message from the ad view.
                    BannerNotifier.notifyBannerError(this, code, msg);
                }
            });
            adView.loadAd();

        }else if (holder instanceof BannerImageHolder){
            // A page whose URL is empty is left with whatever image the recycled ImageView already
            // holds.
            if (data instanceof  BannerItemBean){
                BannerItemBean bean = (BannerItemBean) data;
                if (!StringUtils.isEmpty(bean.getUrl())){
                    Glide.with(context).load(bean.getUrl()).into(((BannerImageHolder) holder).imageView);
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 RecyclerView.ViewHolder holder, int position, @NonNull @NonNull2 List payloads) {
        // Only full binds are passed on; binds with payloads change nothing, so they neither
        // reload an ad nor reload an image.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public Object onCreateHolder(ViewGroup parent, int viewType) {
        // Must match the view type returned by getItemViewType: 1 selects the ad layout, every
        // other value the image page.
        if (viewType==1) {
            View adView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.pub_identify_4_item_layout_pub_feed, parent, false);
            return new PubFeedViewHolder(adView);
        }else {
            ImageView imageView = new ImageView(parent.getContext());
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new BannerImageHolder(imageView);
        }
    }




    public class PubFeedViewHolder extends RecyclerView.ViewHolder {
        public FeedAdView adView;

        public PubFeedViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            adView = itemView.findViewById(R.id.pub_feed_ad_view);
        }
    }


}
