/*
 * Shows the user's orders in container_order through OrdersFragment, starting with no status
 * filter. The sort button opens SheetFilterStatus preselected with defaultSort. A choice stores
 * the new index and replaces the fragment with one filtered by that index as a string, or by ""
 * when the index is -1. iniTabAndViewPager sets up another layout of three pages in the view
 * pager, with the toggle group and the pager keeping each other in step.
 */
package com.dravoza.portal.view.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.dravoza.portal.App;
import com.dravoza.portal.BR;
import com.dravoza.portal.R;
import com.dravoza.portal.adapter.ViewPagerTabAdapter;
import com.dravoza.portal.base.BaseActivity;
import com.dravoza.portal.databinding.ActivityTabOrderBinding;
import com.dravoza.portal.models.FragmentsPager;
import com.dravoza.portal.sheet.SheetFilterStatus;
import com.dravoza.portal.view.fragments.orders.OrdersFragment;
import com.dravoza.portal.viewmodel.BaseViewModelGlobal;
import com.nex3z.togglebuttongroup.SingleSelectToggleGroup;

import java.util.ArrayList;
import java.util.HashMap;

public class TabOrdersActivity extends BaseActivity<ActivityTabOrderBinding, BaseViewModelGlobal> {
    ActivityTabOrderBinding binding;
    private BaseViewModelGlobal viewModel;

    public static Intent newIntent(Context context) {
        return new Intent(context, TabOrdersActivity.class);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab_order;
    }

    @Override
    public BaseViewModelGlobal getViewModel() {
        // Assigns the field that onCreate and the sheet callback use.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())
                .create(BaseViewModelGlobal.class);

        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        viewModel.setNavigator(this);

        binding.title.setText(getString(R.string.my_orders));

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passing the last chosen index lets the sheet open with that status selected; it
                // is -1 on the first open.
                SheetFilterStatus sheetFilter = SheetFilterStatus.newInstance(defaultSort);
                sheetFilter.setOnSelected(new SheetFilterStatus.OnSelectListener() {
                    @Override
                    public void onSelect(HashMap<String, Object> map,    int selectedIndex) {
                        Log.d("TabOrdersActivity", "selected status: " + selectedIndex);
                        // Example: choosing index 2 stores 2 and shows
                        // OrdersFragment.newInstance("2").
                        defaultSort=selectedIndex;
                        // -1 means no status filter
                        if (selectedIndex != -1)
                            updateFrameContent(OrdersFragment.newInstance(selectedIndex+""), false);
                        else
                            updateFrameContent(OrdersFragment.newInstance(""), false);
                    }
                });
                sheetFilter.show(getSupportFragmentManager(), "SheetFilterStatus");

            }
        });

        // Uses the same empty filter the sheet sends for -1.
        updateFrameContent(OrdersFragment.newInstance(""), false);
    }
/**
 * Holds the last index chosen in the sheet and stays -1 until one is chosen. It lives only in this
 * instance, so a recreated activity starts at -1 with an unfiltered list.
 */
int defaultSort=-1;
    void updateFrameContent(Fragment fragment, boolean isReplace) {
        try {
            FragmentManager fm = getSupportFragmentManager();
            // Runs queued transactions first so the new replace follows them. The sheet's choices
            // pass false, so filters replace each other without back-stack entries.
            fm.executePendingTransactions();
            if (isReplace)
                fm.beginTransaction().addToBackStack("").replace(R.id.container_order, fragment).commitAllowingStateLoss();
            else
                fm.beginTransaction().replace(R.id.container_order, fragment).commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All three pages hold an unfiltered OrdersFragment with an empty title.
     */
    public void iniTabAndViewPager() {
        ArrayList<FragmentsPager> pages = new ArrayList<>();
        pages.add(new FragmentsPager(OrdersFragment.newInstance(""), ""));
        pages.add(new FragmentsPager(OrdersFragment.newInstance(""), ""));
        pages.add(new FragmentsPager(OrdersFragment.newInstance(""), ""));

        ViewPagerTabAdapter adapter = new ViewPagerTabAdapter(getSupportFragmentManager(), pages);

        binding.viewpager.setAdapter(adapter);
        // A limit equal to the page count keeps every page created while swiping.
        binding.viewpager.setOffscreenPageLimit(pages.size());


        // Checked before the listener is attached, so this initial check does not move the pager,
        // which starts at page 0 anyway.
        binding.toggle.check(R.id.underway);
        binding.toggle.setOnCheckedChangeListener(new SingleSelectToggleGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SingleSelectToggleGroup group, int checkedId) {
                // underway, completed and canceled map to pages 0, 1 and 2. onPageSelected applies
                // the inverse, and the two maps must stay in step for buttons and swipes to agree.
                switch (checkedId) {
                    case R.id.underway:

                        binding.viewpager.setCurrentItem(0);
                        break;
                    case R.id.completed:

                        binding.viewpager.setCurrentItem(1);
                        break;
                    case R.id.canceled:
                        binding.viewpager.setCurrentItem(2);
                        break;
                }
            }
        });


        binding.viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {


                // Positions outside 0 to 2 leave the toggle unchanged.
                switch (position) {
                    case 0:
                        binding.toggle.check(R.id.underway);
                        break;
                    case 1:
                        binding.toggle.check(R.id.completed);
                        break;
                    case 2:
                        binding.toggle.check(R.id.canceled);
                        break;
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

}
