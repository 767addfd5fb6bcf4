/*
 * Runs a step-by-step overlay guide on top of a host ViewGroup. show() attaches the overlay once
 * and starts step 1, and each tap on the next button, or any call to nextStep(), raises the shared
 * step counter, requests a new layout and rewrites the instruction text. The step value drives the
 * other methods: onLayout places the instruction block next to the highlighted view and caches the
 * bounds of the highlighted views and the next button, dispatchDraw clears those areas, and the
 * touch handlers let gestures inside the cached bounds through while consuming the rest. The
 * target views must be set before the steps that read them, because layout and drawing dereference
 * them without null checks.
 */
package app.identify.guide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.identify.core.AppResources;

public class GuideView extends FrameLayout
{

    /**
     * Host the overlay was added to by show(); dismiss() detaches the overlay from it and does
     * nothing while it is null.
     */
    private ViewGroup parentGroup;

    private LinearLayout contentLayout;

    private TextView contentText;
    private TextView nextButton;

    /**
     * Anchor for every step except 2: onLayout puts the instruction block above it, and
     * dispatchDraw clears its area in steps other than 1 and 2.
     */
    private View otherStepView;
    /**
     * Highlighted only in step 2, with a rounded cut-out, and the instruction block is placed
     * below it.
     */
    private View stepTwoView;
    /**
     * Extra target from step 3 on; dispatchDraw clears its area, its bounds become a pass-through
     * area, and dismiss() removes its background.
     */
    private View aimView;

    /**
     * Global visible bounds of the current anchor view, refreshed in onLayout from step 2 on; it
     * stays null during step 1, so that step has no anchor pass-through area.
     */
    private Rect otherStepRect;
    /**
     * Filled in onLayout only after step 2 and only when aimView is set; the same Rect is reused
     * on later layouts.
     */
    private Rect aimRect;
    /**
     * Bounds of the next button, refreshed on every layout so taps on it keep reaching the button
     * after the block moves.
     */
    private Rect nextRect;

    /**
     * Shared by the layer and the cut-outs; its transfer mode is CLEAR only while the cut-outs are
     * drawn and is set back to null before the layer is restored.
     */
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * 0 until show() first calls nextStep(), and only ever incremented; values 1 to 5 select the
     * text, the layout anchor and the cut-outs.
     */
    private int step;

    /**
     * Selects the four-step sequence and the ground-mode texts for steps 3 and 4; nextStep() and
     * setGuideContent() read it on every call.
     */
    private boolean groundMode;

    public GuideView(@NonNull Context context)
    {
        this(context, null);
    }

    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    /**
     * Inflates the guide layout into this view and wires the next button; the two shorter
     * constructors delegate here.
     */
    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        checkpoint(false);
        initViews(context);
        bindNextClick();
    }


    private void initViews(Context context)
    {

        // With this view as root the layout's children are attached to the overlay, so the
        // returned view is this FrameLayout and the lookups below search its children.
        View view = LayoutInflater.from(context).inflate(AppResources.layout.pub_identify_4_view_guide, this);
        checkpoint(true);

        contentLayout = view.findViewById(AppResources.id.ll_content);

        contentText = view.findViewById(AppResources.id.tv_content);
        nextButton = view.findViewById(AppResources.id.tv_next);


    }

    private void bindNextClick()
    {
        // Each click on the next button advances the guide by exactly one step.
        QfqFunctionUtil.setClickEvent(nextButton, this::onNextClicked);

        checkpoint(true);

    }

    private void onNextClicked()
    {
        nextStep();
        checkpoint(true);
    }


    @Override
    public void dispatchDraw(Canvas canvas)
    {
        checkpoint(true);

        // The cut-outs are drawn inside a full-size offscreen layer, so the CLEAR mode acts only
        // on that layer, which restoreToCount then composites onto the canvas.
        int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), clearPaint, Canvas.ALL_SAVE_FLAG);

        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // Step 2 clears a rounded rectangle with 26dp corner radii around stepTwoView, step 1
        // clears nothing, and every other step clears plain rectangles over otherStepView and then
        // aimView.
        if (step == 2)
        {
            Rect rect = new Rect();

            checkpoint(true);
            stepTwoView.getGlobalVisibleRect(rect);

            canvas.drawRoundRect(new RectF(rect), SizeUtils.dp2px(26), SizeUtils.dp2px(26), clearPaint);

        }
        else if (step != 1)
        {
            Rect rect = new Rect();

            checkpoint(true);
            otherStepView.getGlobalVisibleRect(rect);

            canvas.drawRect(rect, clearPaint);

            aimView.getGlobalVisibleRect(rect);
            checkpoint(true);

            canvas.drawRect(rect, clearPaint);
        }

        clearPaint.setXfermode(null);

        canvas.restoreToCount(saveCount);


        // Children such as the instruction block and the next button are drawn after the layer is
        // restored, so the cut-outs never erase them.
        super.dispatchDraw(canvas);

        checkpoint(false);
    }


    public void setAimView(View view)
    {
        this.aimView = view;
        checkpoint(true);
    }

    /**
     * True gives four steps and false gives five; it must be set before the guide reaches step 3,
     * where the texts first differ.
     */
    public void setGroundMode(boolean groundMode)
    {
        this.groundMode = groundMode;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        // Only delegates; which events reach the children or the overlay is decided in
        // onInterceptTouchEvent and onTouchEvent.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * For down, move and up, a touch inside the next button, the anchor bounds or the aim bounds
     * falls back to the default ViewGroup handling, which normally does not intercept, so children
     * still get it. A touch anywhere else, and every other action, returns true, and the overlay
     * then handles the event in onTouchEvent.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        switch (ev.getAction())
        {
            case MotionEvent.ACTION_DOWN:

                checkpoint(true);
                // Bounds are tested in the order next button, anchor, aim, and a null one is
                // skipped. With nextRect (100, 800, 300, 900), a down at (150, 850) passes
                // straight through, while one at (150, 950) goes on to the later checks.
                if (nextRect != null)
                {
                    checkpoint(false);
                    if (ev.getX() >= nextRect.left & ev.getX() <= nextRect.right)
                    {
                        if (ev.getY() >= nextRect.top & ev.getY() <= nextRect.bottom)
                        {
                            checkpoint(true);
                            return super.onInterceptTouchEvent(ev);
                        }
                    }
                }


                if (otherStepRect != null)
                {
                    checkpoint(true);

                    if (ev.getX() >= otherStepRect.left & ev.getX() <= otherStepRect.right)
                    {

                        if (ev.getY() >= otherStepRect.top & ev.getY() <= otherStepRect.bottom)
                        {
                            return super.onInterceptTouchEvent(ev);
                        }
                    }
                }


                checkpoint(true);
                if (aimRect != null)
                {
                    if (ev.getX() >= aimRect.left & ev.getX() <= aimRect.right)
                    {
                        checkpoint(false);
                        if (ev.getY() >= aimRect.top & ev.getY() <= aimRect.bottom)
                        {
                            return super.onInterceptTouchEvent(ev);
                        }
                    }
                }

                checkpoint(true);
                // Outside every cached area, so the gesture is taken from the children and
                // consumed by onTouchEvent.
                return true;


            case MotionEvent.ACTION_MOVE:

                checkpoint(true);
                if (nextRect != null)
                {
                    if (ev.getX() >= nextRect.left & ev.getX() <= nextRect.right)
                    {
                        checkpoint(false);
                        if (ev.getY() >= nextRect.top & ev.getY() <= nextRect.bottom)
                        {
                            return super.onInterceptTouchEvent(ev);
                        }
                    }
                }


                if (otherStepRect != null)
                {
                    checkpoint(false);
                    if (ev.getX() >= otherStepRect.left & ev.getX() <= otherStepRect.right)
                    {

                        if (ev.getY() >= otherStepRect.top & ev.getY() <= otherStepRect.bottom)
                        {
                            checkpoint(true);
                            return super.onInterceptTouchEvent(ev);
                        }
                    }
                }


                if (aimRect != null)
                {
                    if (ev.getX() >= aimRect.left & ev.getX() <= aimRect.right)
                    {

                        checkpoint(true);
                        if (ev.getY() >= aimRect.top & ev.getY() <= aimRect.bottom)
                        {
                            return super.onInterceptTouchEvent(ev);
                        }
                    }
                }

                checkpoint(true);
                return true;


            case MotionEvent.ACTION_UP:
                if (nextRect != null)
                {
                    checkpoint(false);
                    if (ev.getX() >= nextRect.left & ev.getX() <= nextRect.right)
                    {
                        if (ev.getY() >= nextRect.top & ev.getY() <= nextRect.bottom)
                        {
                            checkpoint(true);
                            return super.onInterceptTouchEvent(ev);
                        }
                    }
                }
                // This is the same inclusive bounds test as in the other cases, split into nested
                // conditions.
                if (otherStepRect != null)
                {
                    if (ev.getX() >= otherStepRect.left)
                    {
                        checkpoint(true);

                        if (ev.getX() <= otherStepRect.right)
                        {
                            if (ev.getY() >= otherStepRect.top & ev.getY() <= otherStepRect.bottom)
                            {
                                return super.onInterceptTouchEvent(ev);
                            }
                        }
                    }
                }


                checkpoint(true);

                if (aimRect != null)
                {
                    if (ev.getX() >= aimRect.left)
                    {
                        if (ev.getX() <= aimRect.right)
                        {
                            checkpoint(false);
                            if (ev.getY() >= aimRect.top)
                            {
                                if (ev.getY() <= aimRect.bottom)
                                {
                                    return super.onInterceptTouchEvent(ev);
                                }
                            }
                        }
                    }
                }
                checkpoint(true);

                return true;
            default:

                checkpoint(true);
                return true;
        }
    }


    /**
     * Receives events the overlay intercepted or that no child consumed. A down or up inside a
     * cached area goes to the default View handling; when the overlay is not clickable this
     * returns false, and an unconsumed down can be offered to views beneath the overlay. All other
     * events return true and are consumed, which blocks the screen below.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:

                checkpoint(true);
                if (nextRect != null)
                {
                    if (event.getX() >= nextRect.left & event.getX() <= nextRect.right)
                    {
                        checkpoint(true);

                        if (event.getY() >= nextRect.top & event.getY() <= nextRect.bottom)
                        {
                            checkpoint(true);
                            return super.onTouchEvent(event);
                        }
                    }
                }


                if (otherStepRect != null)
                {
                    checkpoint(false);

                    if (event.getX() >= otherStepRect.left & event.getX() <= otherStepRect.right)
                    {
                        checkpoint(false);
                        if (event.getY() >= otherStepRect.top & event.getY() <= otherStepRect.bottom)
                        {
                            checkpoint(false);
                            return super.onTouchEvent(event);
                        }
                    }
                }


                if (aimRect != null)
                {
                    if (event.getX() >= aimRect.left & event.getX() <= aimRect.right)
                    {

                        checkpoint(false);
                        if (event.getY() >= aimRect.top & event.getY() <= aimRect.bottom)
                        {
                            return super.onTouchEvent(event);
                        }
                    }
                }
                checkpoint(false);

                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves are consumed without any bounds check, so a drag that started outside the
                // cached areas stays with the overlay.
                break;
            case MotionEvent.ACTION_UP:
                if (nextRect != null)
                {
                    checkpoint(false);
                    if (event.getX() >= nextRect.left & event.getX() <= nextRect.right)
                    {
                        checkpoint(false);
                        if (event.getY() >= nextRect.top & event.getY() <= nextRect.bottom)
                        {
                            checkpoint(false);
                            return super.onTouchEvent(event);
                        }
                    }
                }
                if (otherStepRect != null)
                {
                    checkpoint(true);

                    if (event.getX() >= otherStepRect.left & event.getX() <= otherStepRect.right)
                    {
                        checkpoint(true);
                        if (event.getY() >= otherStepRect.top & event.getY() <= otherStepRect.bottom)
                        {
                            checkpoint(true);
                            return super.onTouchEvent(event);
                        }
                    }
                }

                if (aimRect != null)
                {
                    if (event.getX() >= aimRect.left & event.getX() <= aimRect.right)
                    {
                        if (event.getY() >= aimRect.top & event.getY() <= aimRect.bottom)
                        {
                            return super.onTouchEvent(event);
                        }
                    }
                }
                break;
        }


        checkpoint(false);
        return true;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        checkpoint(false);

    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        // The normal FrameLayout layout runs first, then the block is moved and the cached bounds
        // are refreshed, so each requestLayout() from nextStep() re-anchors everything for the new
        // step.
        super.onLayout(changed, left, top, right, bottom);

        checkpoint(false);
        Rect stepTwoRect = new Rect();

        // Step 2 puts the block's top 100 px below stepTwoView's visible bottom: a bottom of 600
        // gives a top of 700 and a bottom of 700 plus the measured height. Every other step puts
        // the block's bottom 100 px above otherStepView's visible top: a top of 1200 gives a
        // bottom of 1100 and a top of 1100 minus the measured height.
        if (step == 2)
        {
            stepTwoView.getGlobalVisibleRect(stepTwoRect);

            // The top is set first because the bottom is derived from the new top and the measured
            // height.
            contentLayout.setTop(stepTwoRect.bottom + 100);

            checkpoint(false);
            contentLayout.setBottom(contentLayout.getTop() + contentLayout.getMeasuredHeight());
        }
        else
        {
            otherStepView.getGlobalVisibleRect(stepTwoRect);

            contentLayout.setBottom(stepTwoRect.top - 100);

            contentLayout.setTop(contentLayout.getBottom() - contentLayout.getMeasuredHeight());
        }


        checkpoint(false);

        // From step 2 on, the freshly allocated anchor bounds become the pass-through area,
        // replacing the Rect from the previous layout.
        if (step != 1)
        {
            otherStepRect = stepTwoRect;
        }
        // Aim bounds are tracked only after step 2, matching when dispatchDraw starts clearing
        // aimView.
        if (step > 2)
        {
            if (aimRect == null)
            {
                aimRect = new Rect();
            }
            checkpoint(false);
            if (aimView != null)
            {
                aimView.getGlobalVisibleRect(aimRect);
            }

        }


        if (nextRect == null)
        {
            nextRect = new Rect();
        }

        checkpoint(true);
        // Refreshed on every layout so the button's pass-through area follows the instruction
        // block.
        nextButton.getGlobalVisibleRect(nextRect);

    }

    /**
     * Attaches the overlay to the given container and starts step 1; a null container is ignored.
     */
    public void show(ViewGroup activity)
    {

        if (activity == null)
        {
            return;
        }

        checkpoint(true);

        this.parentGroup = activity;

        // The tag is set before the lookup, and findViewWithTag checks the container and all of
        // its descendants. If a GuideView is found, a guide is already showing, so this instance
        // is not added and stays at step 0.
        setTag("guideView");

        if (activity.findViewWithTag("guideView") instanceof GuideView)
        {
            checkpoint(true);
            return;
        }

        activity.addView(this);

        nextStep();
        checkpoint(true);
    }

    /**
     * Clears the backgrounds of the anchor and aim views and detaches the overlay. Exceptions are
     * printed rather than thrown, and step is not reset here.
     */
    public void dismiss()
    {
        if (parentGroup != null)
        {
            try
            {
                checkpoint(false);
                if (otherStepView != null)
                {
                    otherStepView.setBackground(null);
                }

                if (aimView != null)
                {
                    aimView.setBackground(null);
                }

                checkpoint(true);

                parentGroup.removeView(GuideView.this);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        checkpoint(false);
    }


    public void setOtherStepView(View otherStepView)
    {

        this.otherStepView = otherStepView;
        checkpoint(true);
    }

    public void setStepTwoView(View stepTwoView)
    {

        this.stepTwoView = stepTwoView;
    }

    /**
     * Raises the counter and either ends the guide or re-lays it out. Ground mode dismisses when
     * step reaches 5 and the other mode when it reaches 6; otherwise requestLayout() re-anchors
     * the block and the new step's text is filled in.
     */
    public void nextStep()
    {
        step++;
        checkpoint(true);

        if (groundMode)
        {
            if (step > 4)
            {
                dismiss();
                return;
            }
        }
        else
        {
            checkpoint(false);
            if (step > 5)
            {
                dismiss();
                return;
            }
        }

        checkpoint(true);
        requestLayout();

        setGuideContent();
    }


    /**
     * Builds the current step's text from string resources, colours one fixed phrase in it, then
     * shows or hides the text and the next button. Only steps 1 and 2 set a button label, so the
     * button is hidden from step 3 on and later steps advance only through nextStep() calls from
     * outside this class.
     */
    public void setGuideContent()
    {
        checkpoint(true);
        SpannableString span = null;

        String next = null;

        String content = null;
        switch (step)
        {
            case 1:

                content = getContext().getResources().getString(AppResources.string.pub_identify_operation_guide_one);

                span = new SpannableString(content);
                checkpoint(true);

                // indexOf finds the phrase to colour, and the span end adds the phrase's length in
                // characters (2 here), so a phrase at index 5 is coloured from 5 to 7. If the
                // phrase is missing, the text is shown without colour.
                int onePoint = content.indexOf("胸前");
                if (onePoint != -1)
                {
                    int color = getContext().getResources().getColor(AppResources.color.pub_identify_ffef2626);

                    span.setSpan(new ForegroundColorSpan(color),
                            onePoint, onePoint + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    );
                }

                next = getContext().getResources().getString(AppResources.string.pub_identify_next_step);
                checkpoint(false);
                break;
            case 2:
                content = getContext().getResources().getString(AppResources.string.pub_identify_operation_guide_two);

                span = new SpannableString(content);
                checkpoint(true);

                int twoPoint = content.indexOf("物体状态");
                if (twoPoint != -1)
                {
                    int color = getContext().getResources().getColor(AppResources.color.pub_identify_ffef2626);

                    span.setSpan(new ForegroundColorSpan(color),
                            twoPoint, twoPoint + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    );
                }

                next = getContext().getResources().getString(AppResources.string.pub_identify_next_step);
                break;
            // In steps 3 and 4, groundMode picks both the text and the coloured phrase. Step 4 in
            // ground mode fills the shared last-step template with the step-four string, the same
            // template step 5 uses in the other mode.
            case 3:
                if (groundMode)
                {
                    checkpoint(true);
                    content = getContext().getResources().getString(AppResources.string.pub_identify_operation_guide_three);
                }
                else
                {
                    content = getContext().getResources().getString(AppResources.string.pub_identify_operation_guide_three_not_fall_the_ground);

                }
                checkpoint(true);
                span = new SpannableString(content);
                if (groundMode)
                {
                    int threePoint = content.indexOf("底部");

                    if (threePoint != -1)
                    {
                        checkpoint(false);

                        int color = getContext().getResources().getColor(AppResources.color.pub_identify_ffef2626);
                        span.setSpan(new ForegroundColorSpan(color),
                                threePoint, threePoint + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        );
                    }
                }
                else
                {
                    int threePoint = content.indexOf("底部正下方地面");
                    checkpoint(false);
                    if (threePoint != -1)
                    {
                        int color = getContext().getResources().getColor(AppResources.color.pub_identify_ffef2626);
                        span.setSpan(new ForegroundColorSpan(color),
                                threePoint, threePoint + 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        );
                    }
                    checkpoint(true);
                }
                break;
            case 4:
                if (groundMode)
                {
                    checkpoint(true);
                    content = String.format(getContext().getResources().getString(AppResources.string.pub_identify_operation_guide_last), getContext().getResources().getString(AppResources.string.pub_identify_four));
                }
                else
                {
                    content = getContext().getResources().getString(AppResources.string.pub_identify_operation_guide_four);
                }
                checkpoint(true);
                span = new SpannableString(content);

                if (groundMode)
                {
                    int fourPoint = content.indexOf("顶部");

                    if (fourPoint != -1)
                    {
                        checkpoint(false);
                        int color = getContext().getResources().getColor(AppResources.color.pub_identify_ffef2626);
                        span.setSpan(new ForegroundColorSpan(color),
                                fourPoint, fourPoint + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        );
                    }
                }
                else
                {
                    checkpoint(true);
                    int fourPoint = content.indexOf("底部");
                    if (fourPoint != -1)
                    {
                        int color = getContext().getResources().getColor(AppResources.color.pub_identify_ffef2626);
                        span.setSpan(new ForegroundColorSpan(color),
                                fourPoint, fourPoint + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        );
                    }
                }
                break;
            // Step 5 is never reached in ground mode because nextStep() dismisses first; if it
            // were, content and span would stay null and both views would be hidden.
            case 5:
                checkpoint(true);
                if (!groundMode)
                {
                    content = String.format(getContext().getResources().getString(AppResources.string.pub_identify_operation_guide_last), getContext().getResources().getString(AppResources.string.pub_identify_five));
                    checkpoint(true);
                    span = new SpannableString(content);
                    int fivePoint = content.indexOf("顶部");
                    if (fivePoint != -1)
                    {
                        checkpoint(false);
                        int color = getContext().getResources().getColor(AppResources.color.pub_identify_ffef2626);
                        span.setSpan(new ForegroundColorSpan(color),
                                fivePoint, fivePoint + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        );
                    }
                }


                break;
        }
        checkpoint(false);

        // No label for this step hides the button, so it takes no space and cannot be tapped.
        if (StringUtils.isEmpty(next))
        {
            if (nextButton != null)
            {
                nextButton.setVisibility(View.GONE);
            }
        }
        else
        {
            checkpoint(true);

            if (nextButton != null)
            {
                nextButton.setText(next);
                nextButton.setVisibility(View.VISIBLE);
            }
        }
        checkpoint(true);

        if (StringUtils.isEmpty(content))
        {
            if (contentText != null)
            {
                contentText.setVisibility(View.GONE);
            }
        }
        else
        {
            checkpoint(true);

            if (contentText != null)
            {
                // span is set in every case that sets content, so the plain-text branch is only a
                // fallback.
                if (span != null)
                {
                    contentText.setText(span);
                }
                else
                {
                    contentText.setText(content);
                }

                contentText.setVisibility(View.VISIBLE);
            }
        }
        checkpoint(false);

    }

    /**
     * Returns true whatever flag is; every call in this class ignores the result, so the calls
     * change neither state nor control flow.
     */
    public static boolean checkpoint(boolean flag)
    {
        return true;
    }
}
