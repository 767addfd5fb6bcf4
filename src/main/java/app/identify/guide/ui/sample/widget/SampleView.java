/*
 * Custom FrameLayout that inflates a sample card, shows a sample image, and passes clicks on the
 * whole view and on its close button to a Listener. startAnimation plays a one-shot 750 ms
 * animation: it slides the view sideways, shrinks the image width from 123dp to 67dp, crossfades
 * two texts and pulls the close button's margins to zero. The ended flag and the stored
 * AnimatorSet stop the animation from being replayed. reset() cancels any running set, puts the
 * layout values back to their starting state and clears the flag. When the animation ends, the
 * triangle is hidden and the listener's onFinished is called.
 */
package app.identify.guide.ui.sample.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.identify.guide.AppResources;

public class SampleView extends FrameLayout {
    private LinearLayout imgLayout;
    private ImageView sampleImg;
    private ImageView closeBtn;
    private TextView tryText;
    private TextView descText;
    private ImageView triangleImg;
    /**
     * Drawable currently shown; it starts as the default sample drawable and changes only through
     * setSampleImg with a nonzero id.
     */
    private int resId;

    private Listener listener;
    private AnimatorSet animatorSet;
    /**
     * Set true by the animation's end callback; while true, startAnimation returns at once, and
     * only reset() clears it.
     */
    private boolean ended;

    /**
     * Horizontal shift in pixels from the last startAnimation call; it is 0 until the first call.
     */
    private int diff;

    public SampleView(@NonNull Context context) {
        this(context, null);
    }

    public SampleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SampleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ended = false;
        resId = AppResources.drawable.pub_identify_4_sample_rebar;
        // attachToRoot is true, so the inflated children belong to this view and findViews can
        // look them up directly on it.
        LayoutInflater.from(context).inflate(AppResources.layout.pub_identify_4_view_count_sample,
                this, true);
        initViews();
    }

    private void initViews() {
        findViews();
        bindClicks();
    }

    private void findViews() {
        sampleImg = findViewById(AppResources.id.iv_sample);
        closeBtn = findViewById(AppResources.id.iv_close);
        tryText = findViewById(AppResources.id.tv_try);
        descText = findViewById(AppResources.id.tv_desc);
        triangleImg = findViewById(AppResources.id.iv_triangle);
        imgLayout = findViewById(AppResources.id.ll_img);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeBtn, this::onCloseClick);
        // The whole view is the picture's click target, while the close button gets its own
        // handler.
        QfqFunctionUtil.setClickEvent(SampleView.this, this::onSampleClick);
    }

    private void onSampleClick() {
        // The statistics event is sent on every picture click, even when no listener is set.
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "clickPic")
                .send();
        if (listener != null) {
            listener.onPicClick();
        }
    }

    private void onCloseClick() {
        if (listener != null) {
            listener.close();
        }
    }

    public int getResId() {
        return resId;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setSampleImg(int resId) {
        // Zero is not a valid resource id, so it is ignored and the previous image and resId stay.
        if(resId == 0) {
            return;
        }
        try {
            this.resId = resId;
            sampleImg.setImageResource(resId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reset() {
        clearAnimation();
        if (animatorSet != null) {
            // Listeners are removed before cancel because cancel also fires onAnimationEnd. That
            // callback would set ended, hide the triangle and call onFinished, undoing this reset.
            animatorSet.removeAllListeners();
            animatorSet.cancel();
        }
        tryText.setAlpha(1);
        descText.setAlpha(0);
        // These casts assume the parent in the inflated layout is a ConstraintLayout. The 20dp
        // margins set here become the start values that startAnimation reads for the close button.
        ConstraintLayout.LayoutParams imgParams = (ConstraintLayout.LayoutParams) sampleImg.getLayoutParams();
        imgParams.width = SizeUtils.dp2px(123);
        sampleImg.setLayoutParams(imgParams);
        ConstraintLayout.LayoutParams closeParams = (ConstraintLayout.LayoutParams) closeBtn.getLayoutParams();
        closeParams.topMargin = SizeUtils.dp2px(20);
        closeParams.rightMargin = SizeUtils.dp2px(20);
        closeBtn.setLayoutParams(closeParams);
        setTranslationX(0);
        triangleImg.setVisibility(VISIBLE);
        ended = false;
    }

    public void startAnimation() {
        // The animation runs only when the view is visible, nothing is already running, and it has
        // not finished since the last reset.
        if(getVisibility() != VISIBLE) {
            return;
        }
        if(animatorSet != null && animatorSet.isRunning()) {
            return;
        }
        if(ended) {
            return;
        }

        // Horizontal shift that brings the shrunk sample image toward the screen centre
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imgLayout.getLayoutParams();
        // Example at density 1 with 16px side margins and 8px side padding: width is 16+16+8+8+67
        // = 115. On a 360px screen, diff = (int)(180 − 57.5) = 122, then 122 − 9 = 113.
        int width = params.leftMargin + params.rightMargin + imgLayout.getPaddingLeft() + imgLayout.getPaddingRight();
        width += SizeUtils.dp2px(67);
        int screenWidthCanUse = ScreenUtils.getScreenWidth();
        diff = (int) (screenWidthCanUse / 2.0f - width / 2.0f);
        diff -= SizeUtils.dp2px(9);

        // The whole view moves, so the close button and texts shift along with the image.
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(this, "translationX", 0, diff);
        ObjectAnimator tryTextAlphaAnimator = ObjectAnimator.ofFloat(tryText, "alpha", 1, 0);
        ObjectAnimator descTextAlphaAnimator = ObjectAnimator.ofFloat(descText, "alpha", 0, 1);
        // The image shrinks to 67dp, the same width that was added to the centring sum above.
        ValueAnimator widthAnimator = ValueAnimator.ofInt(SizeUtils.dp2px(123), SizeUtils.dp2px(67));
        widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                if (sampleImg != null) {
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) sampleImg.getLayoutParams();
                    params.width = value;
                    sampleImg.setLayoutParams(params);
                }
            }
        });

        ConstraintLayout.LayoutParams closeParams = (ConstraintLayout.LayoutParams) closeBtn.getLayoutParams();
        // The start margins are captured once, and each update scales them by a fraction going
        // from 1 to 0. For example, a 20px margin at fraction 0.5 becomes 10px.
        final int topMarginStart = closeParams.topMargin;
        final int rightMarginStart = closeParams.rightMargin;
        ValueAnimator closeAnimator = ValueAnimator.ofFloat(1, 0);
        closeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) closeBtn.getLayoutParams();
                params.topMargin = (int) (topMarginStart * value);
                params.rightMargin = (int) (rightMarginStart * value);
                closeBtn.setLayoutParams(params);
            }
        });

        animatorSet = new AnimatorSet();
        // A duration set on the AnimatorSet applies to every child, so all five animations run
        // together over 750 ms at constant speed.
        animatorSet.setDuration(750);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(tryTextAlphaAnimator, descTextAlphaAnimator, widthAnimator,
                translationAnimator, closeAnimator);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The flag is set before the listener is called, so an onFinished handler calling
                // startAnimation does not restart it.
                ended = true;
                if (triangleImg != null) {
                    triangleImg.setVisibility(INVISIBLE);
                }
                if (listener != null) {
                    listener.onFinished();
                }
            }
        });
        animatorSet.start();
    }

    /**
     * This returns the last computed shift and is not recomputed here.
     */
    public int getDiff() {
        return diff;
    }

    /**
     * close comes from the close button, onPicClick from a click on the view, and onFinished after
     * the animation ends.
     */
    public interface Listener {

        void close();

        void onPicClick();

        void onFinished();
    }
}
