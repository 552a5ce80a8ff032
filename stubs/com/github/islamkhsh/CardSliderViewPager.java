// Stand-in for the CardSlider library's CardSliderViewPager, which no registry serves: a ViewPager2
// showing a CardSliderAdapter's cards; it keeps a CardSliderIndicator placed beside it (same parent)
// in step with the page count and the current page.
package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class CardSliderViewPager extends FrameLayout {
    private final ViewPager2 pager;

    public CardSliderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
    }

    public void setAdapter(CardSliderAdapter<?> adapter) {
        pager.setAdapter(adapter);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                updateIndicator();
            }
        });
        updateIndicator();
    }

    private void updateIndicator() {
        if (!(getParent() instanceof ViewGroup) || pager.getAdapter() == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof CardSliderIndicator) {
                ((CardSliderIndicator) parent.getChildAt(i)).show(pager.getAdapter().getItemCount(), pager.getCurrentItem());
            }
        }
    }
}
