/*
 * Feeds WeatherItem pages to a banner view from the youth banner library, reusing the shared
 * WeatherIndexViewHolder and weather index layout. Each page shows the item's title and
 * description with a fixed icon. A tap on any page calls the single OnBannerClickListener, which
 * gets no page or position. The listener is read when the tap happens, so setListener may come
 * after pages are bound.
 */
package app.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.data.bean.WeatherItem;
import app.identify.main.R;

public class WeatherBannerAdapter extends BannerAdapter<WeatherItem, WeatherIndexViewHolder> {

    {
        track("odtolb");
    }

    /**
     * While null, page taps do nothing.
     */
    private OnBannerClickListener listener;

    /**
     * Carries no argument, so receivers cannot tell which page was tapped.
     */
    public interface OnBannerClickListener {
        public void onBannerClick();
    }

    private void notifyListener() {
        if (listener != null) {
            track("erly");
            listener.onBannerClick();
        }
    }

    public void setListener(OnBannerClickListener listener) {
        this.listener = listener;
        isFlagged();
    }

    public WeatherBannerAdapter(List<WeatherItem> data) {
        super(data);
    }

    @Override
    public WeatherIndexViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_weather_index, parent, false);

        isFlagged();
        // The params are non-null because the view was inflated against a parent. Both dimensions
        // are forced to MATCH_PARENT so every page fills the banner, whatever sizes the layout
        // declares.
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        itemView.setLayoutParams(params);

        track("kmatmj");
        return new WeatherIndexViewHolder(itemView);
    }

    @Override
    public void onBindView(WeatherIndexViewHolder holder, WeatherItem data, int position, int size) {

        // For null data the title and description keep their previous text, but the icon and the
        // click handler are still set below.
        if (data != null) {
            track("fdvrjy");
            if (StringUtils.isEmpty(data.getTitle())) {
                holder.title.setText("");
            } else {
                holder.title.setText(data.getTitle());
            }

            if (StringUtils.isEmpty(data.getDesc())) {
                isFlagged();
                holder.desc.setText("");
            } else {
                holder.desc.setText(data.getDesc());
            }
        }

        isFlagged();
        ImageView icon = holder.icon;
        // The icon is null-checked because the holder's lookup yields null if the layout has no
        // iv_icon.
        if (icon != null) {
            icon.setImageResource(R.drawable.pub_identify_4_weather_index_icon);
        }

        isFlagged();
        QfqFunctionUtil.setClickEvent(holder.itemView, () ->
        {
            notifyListener();
        });

        track("edt");
    }

    public static boolean track(String a) {
        return true;
    }

    public static boolean isFlagged() {
        return false;
    }
}
