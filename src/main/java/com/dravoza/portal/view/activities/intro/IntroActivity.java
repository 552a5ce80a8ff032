/*
 * Shows a three-slide onboarding pager and then hands off to the login screen. onCreate fills the
 * list of slide layouts, styles the status bar, attaches the adapter and the page listener, draws
 * the indicator dots for page 0 and, after a 300 ms delay, reveals the first slide's footer. Each
 * page selection redraws the dots and hides the skip button on the last slide. After another 300
 * ms delay it hides every slide's footer and then shows the selected one. Skip, or Next on the
 * last slide, starts LoginActivity and finishes this screen.
 */
package com.dravoza.portal.view.activities.intro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.dravoza.portal.App;
import com.dravoza.portal.BR;
import com.dravoza.portal.R;
import com.dravoza.portal.adapter.IntroViewPagerAdapter;
import com.dravoza.portal.base.BaseActivity;
import com.dravoza.portal.databinding.ActivityIntroBinding;
import com.dravoza.portal.view.activities.login.LoginActivity;
import com.dravoza.portal.viewmodel.BaseViewModelGlobal;

import java.util.ArrayList;

public class IntroActivity extends BaseActivity<ActivityIntroBinding, BaseViewModelGlobal> {


    private BaseViewModelGlobal viewModel;

    public static Intent newIntent(Context context) {
        return new Intent(context, IntroActivity.class);
    }

    ActivityIntroBinding binding;
    private ImageView[] dots;
    private IntroViewPagerAdapter introViewPagerAdapter;
    /**
     * Slide layout resource ids in display order; its size sets the page count, the number of dots
     * and the last-page tests used by Skip and Next.
     */
    private ArrayList<Integer> layouts = new ArrayList<>();



    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_intro;
    }

    @Override
    public BaseViewModelGlobal getViewModel() {
        // Creates a BaseViewModelGlobal through the application-scoped AndroidViewModelFactory on
        // each call and stores it in viewModel, replacing any earlier one.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance()).create(BaseViewModelGlobal.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        // viewModel is assigned only in getViewModel, so that must have run before this line or
        // setNavigator throws a NullPointerException.
        viewModel.setNavigator(this);


        layouts.add(R.layout.intro_slide1);
        layouts.add(R.layout.intro_slide2);
        layouts.add(R.layout.intro_slide3);
        // Asks for dark status bar icons and a layout drawn under a transparent status bar;
        // withUseBackground is false, so the window background is white and the 0 resource id is
        // never read.
        setStatusBarChange(this,true, true,false , 0);
        introViewPagerAdapter = new IntroViewPagerAdapter(this,layouts);
        binding.viewPager.setAdapter(introViewPagerAdapter);
        binding.viewPager.addOnPageChangeListener(viewPagerPageChangeListener);
        // A limit of 10 exceeds the three slides, so every page stays instantiated; the footer
        // loops depend on findViewWithTag finding each page, and a missing page would yield null
        // and crash.
        binding.viewPager.setOffscreenPageLimit(10);
        // Draws the dots with the first one highlighted before any page selection event arrives.
        addBottomDots(0);

        binding.btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchLoginScreen();
            }
        });

        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getItem(1) is the index after the current one: on the last of three slides it
                // gives 3, which is not below layouts.size(), so Next opens login instead of
                // paging.
                int current = getItem(1);
                if (current < layouts.size()) {
                    // move to next screen
                    binding.viewPager.setCurrentItem(current);
                } else {
                    launchLoginScreen();

                }
            }
        });


        // show the first slide's footer once the pages are laid out
        binding.viewPager.postDelayed(new Runnable() {
            public void run() {
                binding.viewPager.setCurrentItem(0);
                // Relies on the first page's view carrying the tag "id_0" and containing a footer
                // view; if either lookup fails, a NullPointerException follows.
                LinearLayout footer = binding.viewPager.findViewWithTag("id_" + 0).findViewById(R.id.footer);
                footer.animate().translationY(0);
                footer.setVisibility(View.VISIBLE);
            }
        }, 300);
    }


    /**
     * Keeps the dots, the skip button and the footers in step with the selected page; the scroll
     * callbacks do nothing.
     */
    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            addBottomDots(position);

            // On the last slide only Next remains, and it leads to login.
            if (position == layouts.size() - 1) {
                binding.btnSkip.setVisibility(View.GONE);

            } else {
                // still pages are left
                binding.btnSkip.setVisibility(View.VISIBLE);
            }

            // position is captured by the runnable, so a quick second swipe queues another
            // runnable, and the later one decides which footer stays visible.
            binding.viewPager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // hide all footers, then show the selected page's one
                    for (int i = 0; i < layouts.size(); i++) {
                        LinearLayout footer = binding.viewPager.findViewWithTag("id_" + i).findViewById(R.id.footer);
                        // Each footer slides down by its own height and is hidden; the selected
                        // one below is brought back to translation 0.
                        footer.animate().translationY(footer.getHeight());
                        footer.setVisibility(View.GONE);
                        Log.d("IntroActivity", "footer hidden " + i);
                    }
                    LinearLayout footer = binding.viewPager.findViewWithTag("id_" + position).findViewById(R.id.footer);
                    footer.animate().translationY(0);
                    footer.setVisibility(View.VISIBLE);
                }
            },300);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };




    /**
     * currentPage must be a valid index into layouts; the whole dot row is cleared and recreated
     * on each call rather than recoloured in place.
     */
    private void addBottomDots(int currentPage) {
        dots = new ImageView[layouts.size()];

        binding.layoutDots.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new ImageView(this);
            dots[i].setImageDrawable(getResources().getDrawable(R.drawable.ic_rectangle_small));

            // This width and the margins below are raw pixels, not dp.
            dots[i].setMinimumWidth(10);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(3, 0, 3, 0);
            dots[i].setLayoutParams(layoutParams);

            dots[i].setColorFilter(getResources().getColor(R.color.gray));
            binding.layoutDots.addView(dots[i]);
        }

        // The guard skips highlighting when there are no slides; for example, on page 2 of 3 the
        // third dot turns yellow and the other two stay gray.
        if (dots.length > 0)
            dots[currentPage].setColorFilter(getResources().getColor(R.color.yellow));
    }

    /**
     * Offset from the current page; the result can be past the last index, so callers must check
     * it.
     */
    private int getItem(int i) {
        return binding.viewPager.getCurrentItem() + i;
    }

    private void launchLoginScreen() {
        startActivity(new Intent(IntroActivity.this, LoginActivity.class));
        // Finishing removes the intro from the back stack, so Back from login does not return
        // here.
        finish();
    }


    /**
     * On API 21 and above, makes the window draw the status bar background itself and paints it
     * transparent.
     */
    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }


    /**
     * Does nothing below SDK 21. background is a drawable resource id and is read only when
     * withUseBackground is true. Otherwise the window background is white.
     */
    public void setStatusBarChange(Activity activity, boolean isDarkIcons, boolean setTransparent, boolean withUseBackground, int background) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
            if (withUseBackground) {
                window.setBackgroundDrawable(activity.getResources().getDrawable(background));
            } else {
                window.setBackgroundDrawable(activity.getResources().getDrawable(android.R.color.white));
            }
            if (isDarkIcons) {
                // Flags are ORed into the current visibility and cleared with AND-NOT, so other
                // system UI flags already set are kept.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            if (setTransparent) {
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                // Only LAYOUT_FULLSCREEN is cleared here; LAYOUT_STABLE keeps whatever state it
                // had.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }

        }
    }
}
