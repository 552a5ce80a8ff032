/*
 * Shows one tab per category above a ViewPager whose pages are SubCategoryFragment instances, and
 * sends search text, sort choices and a preselected subcategory to the page on screen. The
 * category id comes from the arguments or from setDefaultSelect, and may carry a subcategory after
 * an underscore. When the view model publishes the list, the observer rebuilds fragmentList and
 * picks defaultSelect by matching the id. iniTabs then refreshes the adapter and selects that tab.
 * The adapter shares fragmentList, so its order is the page order that setActionToFragment and
 * selectTabFragment depend on.
 */
package com.dravoza.portal.view.freamtivty.tabcategory;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dravoza.portal.App;
import com.dravoza.portal.BR;
import com.dravoza.portal.R;
import com.dravoza.portal.adapter.ViewPagerTabAdapter;
import com.dravoza.portal.base.BaseFragment;
import com.dravoza.portal.custom.clearableedittext.OnEditorActionDoneListener;
import com.dravoza.portal.custom.clearableedittext.onClickButtonClearListener;
import com.dravoza.portal.databinding.FragmentTabCategoryBinding;
import com.dravoza.portal.models.Category;
import com.dravoza.portal.models.FragmentsPager;
import com.dravoza.portal.sheet.FilterSheet;
import com.dravoza.portal.utils.Utility;
import com.dravoza.portal.view.freamtivty.subcategory.SubCategoryFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TabCategoryFragment extends BaseFragment<FragmentTabCategoryBinding, TabCategoryViewModel> implements TabCategoryNavigator {
    FragmentTabCategoryBinding binding;
    ArrayList<FragmentsPager> fragmentList = new ArrayList<>();
    ViewPagerTabAdapter viewPagerTabAdapter;
    TabCategoryViewModel viewModel;
    boolean isLoaded = false;
    int defaultSort = -1;
    /**
     * Index of the tab to select. It stays 0, the prepended "All" entry, when no category matches.
     */
    int defaultSelect = 0;
    /**
     * "-1" matches no category id, so when no id is supplied the first tab is chosen.
     */
    String cat_id = "-1";
    /**
     * "-1" is not empty, so when no subcategory is given iniTabs still passes "-1" to the current
     * page.
     */
    String sub_cat_id = "-1";

    /**
     * Stores catId under "cat_id". A null catId, as the activity passes, is ignored in
     * onViewCreated, so a value set through setDefaultSelect is kept.
     */
    public static TabCategoryFragment newInstance(String catId) {
        TabCategoryFragment fragment = new TabCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cat_id", catId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public TabCategoryViewModel getViewModel() {
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())
                .create(TabCategoryViewModel.class);
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModel is assigned only in getViewModel, which must have run before this call.
        viewModel.setNavigator(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getViewDataBinding();
        // The arguments override cat_id only when they hold a non-null string.
        if (getArguments() != null) {
            if (getArguments().getString("cat_id") != null) {
                cat_id = getArguments().getString("cat_id");
            }
            Log.d("TabCategoryFragment", "cat_id " + cat_id);
        }
        // Example: "7_12" gives cat_id "7" and sub_cat_id "12". Only the first two parts are kept.
        if (cat_id.contains("_")) {
            // "catId_subCatId"
            String[] parts = cat_id.split("_");
            cat_id = parts[0];
            sub_cat_id = parts[1];
        }
        // The adapter holds fragmentList itself, so the observer fills the list in place and
        // iniTabs only has to notify the adapter.
        viewPagerTabAdapter = new ViewPagerTabAdapter(getChildFragmentManager(), fragmentList);
        binding.viewpager.setAdapter(viewPagerTabAdapter);
        binding.categoryTab.setupWithViewPager(binding.viewpager);
        // When a view is recreated after the categories have loaded, the existing pages are reused
        // and no new fetch is made.
        if (!isLoaded) {
            viewModel.getCategory();
        } else {
            iniTabs();
            Log.d("TabCategoryFragment", "pages " + fragmentList.size() + ", current " + binding.viewpager.getCurrentItem());
        }
        // LiveData delivers the list it holds to this observer once the observer becomes active,
        // so a reused view is also rebuilt from it.
        viewModel.categoryLiveData.observe(getViewLifecycleOwner(), new Observer<ArrayList<Category>>() {
            @Override
            public void onChanged(ArrayList<Category> categories) {
                Log.d("cat", new Gson().toJson(categories));
                // Cleared first so that a second delivery does not add duplicate pages.
                fragmentList.clear();
                for (int i = 0; i < categories.size(); i++) {
                    Bundle bundle = new Bundle();
                    bundle.putString("catId", categories.get(i).getCategory_id());
                    bundle.putString("sortBy", "sortBy");
                    bundle.putString("name", categories.get(i).getName());
                    SubCategoryFragment fragment = new SubCategoryFragment();
                    fragment.setArguments(bundle);
                    Log.d("TabCategoryFragment", "cat_id " + cat_id + ", category " + categories.get(i).getCategory_id());
                    // Example: with [All "", A "5", B "7"] and cat_id "7", defaultSelect becomes
                    // 2. The isEmpty check stops an empty cat_id from matching the empty id of
                    // "All".
                    if (!cat_id.isEmpty() & cat_id.equals(categories.get(i).getCategory_id())) {
                        defaultSelect = i;
                    }
                    fragmentList.add(new FragmentsPager(fragment, categories.get(i).getName()));
                }
                iniTabs();
                isLoaded = true;
            }
        });

        // Clearing the field sends an empty "search" value to the current page.
        binding.whatSearch.setListenerButtonClear(new onClickButtonClearListener() {
            @Override
            public void onClickButtonClear() {
                HashMap hashMap = new HashMap<String, Object>();
                hashMap.put("search", "");
                setActionToFragment(hashMap);
            }
        });
        binding.whatSearch.setOnEditorActionDoneListener(EditorInfo.IME_ACTION_SEARCH, new OnEditorActionDoneListener() {
            @Override
            public void onEditorActionDone() {
                Log.d("onEditorActionDone", "onEditorActionDone");
                hideKeyboard(getActivity());
            }

            // The keyboard's search key sends the typed text as "search" to the page on screen.
            @Override
            public void onEditorActionSearch() {
                hideKeyboard(getActivity());
                HashMap hashMap = new HashMap<String, Object>();
                hashMap.put("search", binding.whatSearch.getText().toString());
                setActionToFragment(hashMap);
            }
        });
        binding.sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet opens on the last chosen index, which is -1 until a choice is made.
                // onSelect saves the new index so the next opening shows it.
                FilterSheet filterSheet = FilterSheet.newInstance(defaultSort);
                filterSheet.setOnSelected(new FilterSheet.OnSelectListener() {
                    @Override
                    public void onSelect(HashMap hashMap, int index) {
                        defaultSort = index;
                        setActionToFragment(hashMap);
                    }
                });
                filterSheet.show(getFragmentManager(), "FilterSheet");
            }
        });
    }

    /**
     * Must run after fragmentList is filled. It refreshes the pages, keeps every page
     * instantiated, records tab changes in defaultSelect and applies the preselection.
     */
    public void iniTabs() {
        viewPagerTabAdapter.notifyDataSetChanged();
        // A limit equal to the page count keeps every page instantiated, so the fragments in
        // fragmentList stay the ones on screen.
        binding.viewpager.setOffscreenPageLimit(fragmentList.size());
        binding.categoryTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                defaultSelect = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        Utility.changeTabsCatFontNormal(getActivity(), binding.categoryTab);
        // getTabAt returns null on an empty tab layout, so selection is skipped when there are no
        // tabs.
        if (binding.categoryTab.getTabCount() > 0) {
            binding.categoryTab.getTabAt(defaultSelect).select();
        }
        Log.d("sub_cat_id", "sub_cat_id" + sub_cat_id);
        // Runs after the tab is selected, which also moves the ViewPager, so the call reaches the
        // chosen category's page.
        if (!sub_cat_id.isEmpty()) {
            selectTabFragment(sub_cat_id);
        }
    }

    /**
     * Parses the id the same way onViewCreated does. The fields are set before the guard, so they
     * are still used later when the list is not ready. A list with at most one entry (only "All")
     * leaves nothing to choose.
     */
    public void setDefaultSelect(String catId) {
        cat_id = catId;
        if (catId.contains("_")) {
            cat_id = catId.split("_")[0];
            sub_cat_id = catId.split("_")[1];
        }
        if (viewModel == null || viewModel.categoryLiveData == null || viewModel.categoryLiveData.getValue().size() <= 1)
            return;
        for (int i = 0; i < viewModel.categoryLiveData.getValue().size(); i++) {
            if (cat_id.equals(viewModel.categoryLiveData.getValue().get(i).getCategory_id())) {
                defaultSelect = i;
                binding.categoryTab.getTabAt(defaultSelect).select();
                Log.d("TabCategoryFragment", "default category tab selected");
                if (!sub_cat_id.isEmpty()) {
                    selectTabFragment(sub_cat_id);
                }
                break;
            }
        }
    }

    public void setActionToFragment(Map<String, Object> hashMap) {
        // The page is found by ViewPager position, so fragmentList must stay in the adapter's
        // order. Before the categories arrive there is no page to act on.
        if (fragmentList.isEmpty()) return;
        SubCategoryFragment fragment = (SubCategoryFragment) fragmentList.get(binding.viewpager.getCurrentItem()).getFragment();
        fragment.performAction(hashMap);
    }

    /**
     * Casts the page on screen, so every entry in fragmentList must hold a SubCategoryFragment.
     * The callers shown run only after the tabs exist: iniTabs, and setDefaultSelect after a
     * match.
     */
    public void selectTabFragment(String sub_cat_id) {
        SubCategoryFragment fragment = (SubCategoryFragment) fragmentList.get(binding.viewpager.getCurrentItem()).getFragment();
        fragment.selectTabFragment(sub_cat_id);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_category;
    }

    /**
     * Navigator callbacks that the view model calls after a local load; this screen has nothing to
     * update for them.
     */
    @Override
    public void setRefreshing(boolean show) {
    }

    @Override
    public void setShimmerBanners(boolean show) {
    }
}
