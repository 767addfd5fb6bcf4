/*
 * Loads one feed ad per request from the ad SDK into a caller's container. The configured render
 * type picks between a template ad that the SDK renders and a self-rendered ad built from layout
 * files. bindView checks the SDK manager, creates the TTAdNative once and assigns a new report. It
 * then hands off to loadExpressAd or loadFeedAd, which both build their request with createAdSlot.
 * Results arrive later through SDK callbacks. These log events with reportAction, forward errors,
 * clicks and shows to the BannerListener, and call updateStatus once shown; expressAd and feedAd
 * keep the latest loaded ad.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ads2.BannerLoader;

import codec.StringDecoder;

import com.host.app.R;
import com.velnelin.sdk.core.browser.pack.DelayConfig;
import sdk.ads.core.data.bean.AdInfo;
import sdk.ads.core.data.bean.AdReportBuilder;
import sdk.ads.core.data.bean.AdRequest;

import app.ads4.LockedHandler;

import app.ads5.AdSdkManager;

import app.core2.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import app.adcache.ScreenUtils2;

/**
 * 
 * 穿山甲信息流广告
 * 
 * 说明：包含小图、大图、三小图和视频四种样式
 *
 */
public class FeedAdLoader extends AdController implements BannerLoader {

	// 广告图片样式
	private static final int IMAGE_MODE_SMALL_IMG = 2;
	/**
	 * Compared with getImageMode() in loadFeedAd: small (2) and large (3) share one layout, group
	 * (4) and video (5) each get their own, and any other mode ends in onError with nothing
	 * inflated.
	 */
	private static final int IMAGE_MODE_GROUP_IMG = 4;
	private static final int IMAGE_MODE_LARGE_IMG = 3;
	private static final int IMAGE_MODE_VIDEO = 5;

	// 创建一个TTAdNative对象
	private TTAdNative adNative;

	// 创建一个TTNativeExpressAd对象 --模板广告
	private TTNativeExpressAd expressAd;

	// 创建一个TTFeedAd对象--自渲染
	private TTFeedAd feedAd;

	/**
	 * Used only by the template path, to delay inserting a rendered view when the container
	 * carries a DelayConfig tag.
	 */
	private LockedHandler taskQueue = new LockedHandler();

	/**
	 * Does no loading itself; nothing is requested until bindView or show is called.
	 */
	public FeedAdLoader(AdRequest request, AdInfo adInfo, Activity activity) {
		super(request, adInfo, activity, false);
	}

	/**
	 * 网络请求模板广告
	 *
	 * @param container 渲染view
	 * @param listener 广告交互监听回调
	 */
	private void loadExpressAd(final ViewGroup container, final BannerListener listener) {

		// feed广告请求类型参数
		AdSlot adSlot = createAdSlot(adRequest, getAdConfig().getAdId());

		// 调用loadNativeExpressAd来加载广告
		adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
			// The SDK's code is replaced by 2000 and a decoded message for the listener, while the
			// SDK message is kept only in the report; loadFeedAd instead forwards the SDK code and
			// message unchanged.
			@Override
			public void onError(int code, String message) {
				reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
				listener.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			@Override
			public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
				// A null or empty result is handled like a load error with code 2000; otherwise
				// only the first ad is used, matching setAdCount(1) in createAdSlot.
				if (ads == null || ads.size() <= 0) {
					reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
					listener.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
					return;
				}

				// 渲染广告
				expressAd = ads.get(0);

				//dislike设置
				Context context = container.getContext();
				// The dislike callback takes an Activity, so when the container's context is not
				// an Activity, no dislike handling is installed.
				if (context instanceof Activity) {
					expressAd.setDislikeCallback((Activity) context, new TTAdDislike.DislikeInteractionCallback() {
						@Override
						public void onSelected(int i, String s, boolean b) {
							// Picking any dislike reason clears the whole container, not just the
							// ad view.
							container.removeAllViews();
						}

						@Override
						public void onShow() {

						}

						@Override
						public void onCancel() {

						}
					});
				}

				//设置广告交互监听回调
				expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
					@Override
					public void onAdClicked(View view, int type) {

						reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

						listener.onAdClicked();
					}

					@Override
					public void onAdShow(View view, int type) {

					}

					@Override
					public void onRenderFail(View view, String msg, int code) {

						// On render failure the view is never added; the failure is reported and
						// surfaced as error 2000.
						reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
						//渲染错误
						listener.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
					}

					@Override
					public void onRenderSuccess(View view, float width, float height) {

						// The container's tag must be a DelayConfig or null; any other tag type
						// makes this cast throw ClassCastException.
						final DelayConfig delayConfig = (DelayConfig) container.getTag();

						//渲染成功，有延迟配置时延迟展示
						if (null != delayConfig) {
							// The delay is in seconds, multiplied into milliseconds as a long: a
							// delay of 3 posts the task 3000 ms later. The show report, onAdShow
							// and updateStatus all wait until the view is actually added.
							taskQueue.postDelayed(new Runnable() {
								@Override
								public void run() {

									// Views are changed only inside runOnUiThread, whichever
									// thread runs the delayed task.
									getActivity().runOnUiThread(new Runnable() {
										@Override
										public void run() {
											container.removeAllViews();
											container.addView(view);
											
											reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
											listener.onAdShow();
											updateStatus(getAdConfig().getChannel(), 0);
										}
									});
								}
							}, delayConfig.delay * 1000L);
						} else {
							// Without a delay the same steps run at once: clear the container, add
							// the rendered view, report, notify the listener, then mark the
							// channel with status 0.
							container.removeAllViews();
							container.addView(view);
							
							reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
							listener.onAdShow();
							updateStatus(getAdConfig().getChannel(), 0);
						}
					}
				});

				//下载类广告
				if (expressAd.getInteractionType() == 4) {
					// Idle, progress and pause events are ignored; only failure, finish and
					// install are reported, each with the file and app name formatted into a
					// decoded pattern.
					expressAd.setDownloadListener(new TTAppDownloadListener() {
						@Override
						public void onIdle() {
						}

						@Override
						public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
						}

						@Override
						public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
						}

						@Override
						public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

							reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
						}

						@Override
						public void onDownloadFinished(long totalBytes, String fileName, String appName) {

							reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
						}

						@Override
						public void onInstalled(String fileName, String appName) {

							reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
						}
					});
				}

				// Called last, once the dislike, interaction and download listeners are attached,
				// so the render outcome reaches onRenderSuccess or onRenderFail above.
				expressAd.render();
			}
		});
	}

	/**
	 * 广告策略配置
	 *
	 * @param request 广告请求
	 * @param adId 代码位ID
	 */
	private AdSlot createAdSlot(AdRequest request, String adId) {
		// Every request asks for a single ad and an accepted image size of 640 by 320.
		AdSlot.Builder adSlotBuilder = new AdSlot.Builder();
				adSlotBuilder.setCodeId(adId) //广告代码位ID
						.setAdCount(1)
						.setImageAcceptedSize(640, 320);

		//模板广告
		if (getAdConfig().getRenderType() == 1) {
			// Only template requests (render type 1) get an express size. It is the request's
			// pixel width converted to dp by ScreenUtils2.pxToDp, with 0 passed as the height.
			adSlotBuilder.setExpressViewAcceptedSize(ScreenUtils2.pxToDp(getActivity(), request.getAdWidth()), 0);
		}

		adSlotBuilder.setSupportDeepLink(true); //是否支持DeepLink

		return adSlotBuilder.build();
	}

	//按广告宽度设置大图View尺寸
	private void applyAspectRatio(final View imageView) {
		// Expects the view to already have layout params from its inflated parent. Width is the
		// requested ad width and height is width / 1.78, truncated: 1080 px wide gives 1080 / 1.78
		// = 606.7, so 606 px high.
		ViewGroup.LayoutParams params = imageView.getLayoutParams();
		params.width = adRequest.getAdWidth();
		params.height = (int) (params.width / 1.78);
		imageView.setLayoutParams(params);
	}

	/**
	 * 绑定广告事件
	 *
	 * @param view    渲染的view
	 * @param ad      广告对象
	 * @param listener 广告交互监听回调
	 */
	private void bindNativeAd(View view, TTNativeAd ad, BannerListener listener) {
		//绑定ttFeedAd，设置交互监听
		List<View> clickViewList = new ArrayList<>();

		//开发者自定义点击区域
		clickViewList.add(view);

		//设置可以点击的区域，同一列表也作为创意点击区域
		ad.registerViewForInteraction((ViewGroup) view, clickViewList, clickViewList, new TTNativeAd.AdInteractionListener() {

			// The inflated root is registered as both the click area and the creative click area.
			// Only onAdClicked forwards to the listener, and only when the ad is non-null;
			// creative clicks are just reported.
			@Override
			public void onAdClicked(View view, TTNativeAd ad) {
				//广告点击回调接口
				if (ad != null) {
					reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
					listener.onAdClicked();
				}
			}

			@Override
			public void onAdCreativeClick(View view, TTNativeAd ad) {
				//广告创意点击回调接口
				reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
			}

			// On the self-rendered path the shown status is set here, when the SDK reports the
			// show, not when the view is added to the container.
			@Override
			public void onAdShow(TTNativeAd ad) {
				//广告展示回调接口
				reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
				listener.onAdShow();
				updateStatus(getAdConfig().getChannel(), 0);
			}
		});

		//下载类广告设置Activity
		if (ad.getInteractionType() == 4) {
			// Download-type ads are given the loader's activity, not the container's context.
			ad.setActivityForDownloadApp(getActivity());
		}
	}

	/**
	 * 参数数据配置
	 *
	 * @param container 渲染views
	 * @param listener 广告交互监听回调
	 */
	private void loadFeedAd(final ViewGroup container, final BannerListener listener) {

		// feed广告请求类型参数
		AdSlot adSlot = createAdSlot(this.adRequest, getAdConfig().getAdId());

		// 调用loadFeedAd来加载广告
		adNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
			// Unlike the template path, the SDK's own code and message reach the listener
			// unchanged.
			@Override
			public void onError(int code, String message) {

				reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);

				listener.onError(code, message);
			}

			@Override
			public void onFeedAdLoad(List<TTFeedAd> ads) {

				if (ads == null || ads.size() <= 0) {
					reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
					listener.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
					return;
				}

				// Only the first ad is kept. It is stored in a field so the video listener and
				// later binding refer to the same object.
				feedAd = ads.get(0);

				final View view;
				TextView tvTitle;
				TextView tvDesc;
				FrameLayout frImage;
				ImageView ivImage;
				ImageView ivLogo;

				// Each case inflates its layout without a parent and adds it to the container,
				// which is not cleared first. Title, description and logo are filled in the same
				// way in every case.
				switch (feedAd.getImageMode()) {
					case IMAGE_MODE_VIDEO: //视频广告
						view = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_video, null);
						tvTitle = view.findViewById(R.id.tv_listitem_ad_title);
						tvDesc = view.findViewById(R.id.tv_listitem_ad_desc);
						ivLogo = view.findViewById(R.id.adDefaultIcon);
						frImage = view.findViewById(R.id.iv_listitem_video);

						// Sized before being added, so the video frame is already width by width /
						// 1.78 when first laid out.
						applyAspectRatio(frImage);
						container.addView(view);

						tvTitle.setText(feedAd.getTitle());
						tvDesc.setText(feedAd.getDescription());
						ivLogo.setImageBitmap(feedAd.getAdLogo());

						//设置视频广告播放监听
						feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
							@Override
							public void onVideoLoad(TTFeedAd ad) {
								//视频广告加载成功
								reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
							}

							@Override
							public void onVideoError(int errorCode, int extraCode) {
								//视频广告播放失败
								reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
							}

							@Override
							public void onVideoAdStartPlay(TTFeedAd ad) {
								//视频广告开始播放
								reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
							}

							@Override
							public void onVideoAdPaused(TTFeedAd ad) {
								//视频广告暂停
								reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
							}

							@Override
							public void onVideoAdContinuePlay(TTFeedAd ad) {
								//视频广告继续播放
								reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
							}

							@Override
							public void onProgressUpdate(long current, long duration) {

							}

							@Override
							public void onVideoAdComplete(TTFeedAd ad) {

								//视频广告播放完成
								reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
							}
						});

						//getAdView可以获取广告的视频view或图片view
						View videoView = feedAd.getAdView();
						// getAdView may return null. Its view is added only when it has no parent,
						// since Android refuses to add a view that already belongs to another
						// parent.
						if (videoView != null) {
							if (videoView.getParent() == null) {
								frImage.removeAllViews();
								frImage.addView(videoView); //添加视频view
							}
						}
						break;
					case IMAGE_MODE_SMALL_IMG: //小图
					case IMAGE_MODE_LARGE_IMG: //大图
						view = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_pic, null);
						tvTitle = view.findViewById(R.id.tv_listitem_ad_title);
						tvDesc = view.findViewById(R.id.tv_listitem_ad_desc);
						ivImage = view.findViewById(R.id.iv_listitem_image);
						ivLogo = view.findViewById(R.id.adDefaultIcon);

						applyAspectRatio(ivImage);
						container.addView(view);

						tvTitle.setText(feedAd.getTitle());
						tvDesc.setText(feedAd.getDescription());
						ivLogo.setImageBitmap(feedAd.getAdLogo());

						//处理大图
						if (feedAd.getImageList() != null && !feedAd.getImageList().isEmpty()) {
							TTImage image = feedAd.getImageList().get(0);
							if (image != null && image.isValid()) {
								ImageLoader.loadImage(getActivity(), image.getImageUrl(), ivImage);
							}
						}
						break;
					case IMAGE_MODE_GROUP_IMG: //三小图
						view = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_group_pic, null);
						container.addView(view);
						tvTitle = view.findViewById(R.id.tv_listitem_ad_title);
						tvDesc = view.findViewById(R.id.tv_listitem_ad_desc);
						ImageView ivImage1 = view.findViewById(R.id.iv_listitem_image1);
						ImageView ivImage2 = view.findViewById(R.id.iv_listitem_image2);
						ImageView ivImage3 = view.findViewById(R.id.iv_listitem_image3);
						ivLogo = view.findViewById(R.id.adDefaultIcon);
						LinearLayout imageGroup = view.findViewById(R.id.layout_image_group);

						tvTitle.setText(feedAd.getTitle());
						tvDesc.setText(feedAd.getDescription());
						ivLogo.setImageBitmap(feedAd.getAdLogo());

						// All three slots are filled only when at least three images exist; with
						// fewer, every slot stays empty. Each image is loaded on its own, so one
						// invalid entry does not stop the others.
						if (feedAd.getImageList() != null && feedAd.getImageList().size() >= 3) {
							TTImage image1 = feedAd.getImageList().get(0);
							TTImage image2 = feedAd.getImageList().get(1);
							TTImage image3 = feedAd.getImageList().get(2);

							if (image1 != null && image1.isValid()) {
								ImageLoader.loadImage(getActivity(), image1.getImageUrl(), ivImage1);
							}

							if (image2 != null && image2.isValid()) {
								ImageLoader.loadImage(getActivity(), image2.getImageUrl(), ivImage2);
							}

							if (image3 != null && image3.isValid()) {
								ImageLoader.loadImage(getActivity(), image3.getImageUrl(), ivImage3);
							}
						}

						// The ratio is applied to the whole three-image row rather than to each
						// image.
						applyAspectRatio(imageGroup);
						break;
					default: //其他样式不展示
						// Unsupported modes return before bindNativeAd, so no view is added and no
						// click or show events are registered.
						listener.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
						return;
				}

				//绑定广告事件
				bindNativeAd(view, feedAd, listener);
			}
		});
	}

	/**
	 * autoHide is not used; showing is the same as binding.
	 */
	@Override
	public void show(ViewGroup viewGroup, @NonNull BannerListener listener, boolean autoHide) {
		bindView(viewGroup, listener);
	}

	/**
	 * 加载并展示广告
	 *
	 * @param container 渲染view
	 * @param listener 广告交互监听回调
	 */
	@Override
	public void bindView(ViewGroup container, @NonNull final BannerListener listener) {

		// Without an SDK manager the call fails with code 2000 before any request is made, and
		// adNative stays unset.
		if (AdSdkManager.getInstance().getAdManager() == null) {
			listener.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
			return;
		}

		// 创建TTAdNative对象
		if (adNative == null) {
			// Created once per loader and reused by later bindView calls.
			adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
		}

		// A new report is assigned on every call, before the request is sent.
		report = AdReportBuilder.create(adRequest, 0, getAdConfig());

		// Only render types 0 and 1 start a load; any other value returns without a request or any
		// listener call.
		if (getAdConfig().getRenderType() == 0) { //自渲染广告
			loadFeedAd(container, listener);
		} else if (getAdConfig().getRenderType() == 1) { //模板广告
			loadExpressAd(container, listener);
		}
	}

	/**
	 * 销毁模板广告
	 */
	@Override
	public void dispose() {
		// Only the template ad is destroyed here; feedAd is not released by this method.
		if (expressAd != null) {
			expressAd.destroy();
		}
	}

}
