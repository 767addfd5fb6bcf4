package com.adsdk.core.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Text view that counts a reward amount up from zero to the given number, shown between a prefix
 * and a postfix (e.g. "+" and " 金币"). The count keeps the number's decimal places.
 */
public class RewardNumberView extends AppCompatTextView {
    private long duration = 1000;
    private String prefix = "";
    private String postfix = "";
    private ValueAnimator animator;

    public RewardNumberView(Context context) {
        super(context);
    }

    public RewardNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RewardNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Length of the count in milliseconds. */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setPrefixString(String prefix) {
        this.prefix = prefix == null ? "" : prefix;
    }

    public void setPostfixString(String postfix) {
        this.postfix = postfix == null ? "" : postfix;
    }

    /** Starts the count to number; a value that is not a number is shown as it is. */
    public void setNumberString(String number) {
        if (animator != null) {
            animator.cancel();
        }
        final BigDecimal target;
        try {
            target = new BigDecimal(number.trim());
        } catch (RuntimeException e) {
            setText(prefix + number + postfix);
            return;
        }
        final int scale = Math.max(target.scale(), 0);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            BigDecimal value = target.multiply(BigDecimal.valueOf(animation.getAnimatedFraction()))
                    .setScale(scale, RoundingMode.DOWN);
            setText(prefix + value.toPlainString() + postfix);
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
