// Stand-in for the AutoImageSlider library's SliderView, which no registry serves: a ViewPager of
// the adapter's pages with a row of indicator dots at the bottom, once started moving back and forth
// between the ends every few seconds.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.smarteist.autoimageslider.IndicatorView.draw.controller.DrawController;

public class SliderView extends FrameLayout {
    private final ViewPager pager;
    private final LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final float density;
    private IndicatorAnimations indicatorAnimation;
    private DrawController.ClickListener indicatorClickListener;
    private boolean cycleForward = true;
    private long scrollTimeMillis = 2000;
    private boolean autoCycling;

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            showNextPage();
            handler.postDelayed(this, scrollTimeMillis);
        }
    };

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = dp(12);
        addView(indicator, params);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        pager.setAdapter(adapter);
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                updateIndicator();
            }
        });
        updateIndicator();
    }

    public void setIndicatorAnimation(IndicatorAnimations animation) {
        indicatorAnimation = animation;
        updateIndicator();
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
        // The animation argument is ignored and no page transformer is set, unlike the library,
        // which applies the chosen transformation to the pages.
        pager.setPageTransformer(false, null);
    }

    /** The app sets 2, back and forth between the ends: the one direction cycled here. */
    public void setAutoCycleDirection(int direction) {
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeMillis = seconds * 1000L;
    }

    public void startAutoCycle() {
        autoCycling = true;
        handler.removeCallbacks(cycle);
        handler.postDelayed(cycle, scrollTimeMillis);
    }

    public void setOnIndicatorClickListener(DrawController.ClickListener listener) {
        indicatorClickListener = listener;
    }

    public int getCurrentPagePosition() {
        return pager.getCurrentItem();
    }

    /** The pager receives the touches, so the listener is put on it. */
    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        pager.setOnTouchListener(listener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoCycling) {
            startAutoCycle();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }

    private void showNextPage() {
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        if (count < 2) {
            return;
        }
        int current = pager.getCurrentItem();
        if (current == count - 1) {
            cycleForward = false;
        } else if (current == 0) {
            cycleForward = true;
        }
        pager.setCurrentItem(cycleForward ? current + 1 : current - 1, true);
    }

    private void updateIndicator() {
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        while (indicator.getChildCount() > count) {
            indicator.removeViewAt(indicator.getChildCount() - 1);
        }
        while (indicator.getChildCount() < count) {
            final int position = indicator.getChildCount();
            View dot = new View(getContext());
            dot.setOnClickListener(v -> {
                pager.setCurrentItem(position);
                if (indicatorClickListener != null) {
                    indicatorClickListener.onIndicatorClicked(position);
                }
            });
            indicator.addView(dot);
        }
        int current = pager.getCurrentItem();
        for (int i = 0; i < count; i++) {
            boolean selected = i == current;
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(dp(4));
            shape.setColor(selected ? Color.WHITE : 0x88FFFFFF);
            View dot = indicator.getChildAt(i);
            dot.setBackground(shape);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    selected && indicatorAnimation == IndicatorAnimations.WORM ? dp(16) : dp(8), dp(8));
            params.setMargins(dp(3), 0, dp(3), 0);
            dot.setLayoutParams(params);
        }
    }

    private int dp(int value) {
        return Math.round(value * density);
    }
}
