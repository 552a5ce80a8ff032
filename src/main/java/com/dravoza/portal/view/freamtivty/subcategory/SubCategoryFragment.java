/*
 * Shows a category's sub-categories as tabs and hosts one ProductsFragment child that lists
 * products for the chosen tab. Loading is lazy: ini runs once, when the fragment is both visible
 * and has its view, from whichever of setUserVisibleHint or onViewCreated sees both conditions
 * last, with isLoaded stopping a second run. ini fetches the sub-categories; an empty result hides
 * the tab bar and lists the parent category, otherwise iniTabs builds the tabs and picks the one
 * matching sub_cat_id. Every change to the shared filter map, by tab selection or performAction,
 * replaces the child with a new ProductsFragment built from it.
 */
package com.dravoza.portal.view.freamtivty.subcategory;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.dravoza.portal.App;
import com.dravoza.portal.BR;
import com.dravoza.portal.R;
import com.dravoza.portal.base.BaseFragment;
import com.dravoza.portal.databinding.FragmentSubCategoryBinding;
import com.dravoza.portal.models.Category;
import com.dravoza.portal.utils.Utility;
import com.dravoza.portal.view.freamtivty.products.ProductsFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SubCategoryFragment extends BaseFragment<FragmentSubCategoryBinding, SubCategoryViewModel> implements SubCategoryNavigator {

    SubCategoryViewModel viewModel;
    private boolean isLoaded = false;
    /**
     * Filters for the products child; "category" is overwritten on each tab change, while keys
     * merged by performAction stay for later loads.
     */
    HashMap<String, Object> map = new HashMap<>();
    /**
     * Kept so onViewCreated can start the load when the visibility hint arrived before the view
     * existed.
     */
    private boolean isVisibleToUser;
    String catId = "";
    /**
     * Tab the caller wants selected; selectTabFragment stores it so iniTabs can use it when the
     * tabs are not built yet.
     */
    String sub_cat_id = "";
    FragmentSubCategoryBinding binding;

    public static SubCategoryFragment newInstance(String catId,String sort_by) {
        Bundle args = new Bundle();

        args.putString("catId", catId);
        args.putString("sortBy", sort_by);
        SubCategoryFragment fragment = new SubCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // isLoaded makes this path and the onViewCreated path run ini at most once between them.
        if (isVisibleToUser && isAdded() && !isLoaded) {
            ini();
            isLoaded = true;
        }
    }


    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sub_category;
    }

    @Override
    public SubCategoryViewModel getViewModel() {
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance()).create(SubCategoryViewModel.class);
        return viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.setNavigator(this);
        Log.d("SubCategoryFragment", "onCreate");
        if (getArguments() != null) {
            // An id already held is kept; the argument is only a fallback.
            if (catId.isEmpty()) {
                catId = getArguments().getString("catId", "");
            }

            Log.d("SubCategoryFragment", "catId from arguments " + catId);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getViewDataBinding();

        if (isVisibleToUser && !isLoaded) {
            ini();
            isLoaded = true;
        }

    }

    private void ini() {
        viewModel.getSubCategory(catId);

        // Observed with the fragment as owner, so the observer lives until the fragment is
        // destroyed, not just its view; LiveData delivers the reply once it arrives.
        viewModel.subCategoryLiveData.observe(this, (ArrayList<Category> list) -> {

            // Reached both when the view model skipped the request for an empty id and when the
            // server sends no sub-categories.
            if (list.size() == 0) {
                binding.subCategory.setVisibility(View.GONE);
                map.put("category",catId);

                Log.d("SubCategoryFragment", "no subcategories, catId " + catId);
                updateData();
            } else {
                binding.subCategory.setVisibility(View.VISIBLE);
                iniTabs(list);
                Log.d("SubCategoryFragment", "subcategory tabs shown");
            }
        });

    }


    /**
     * Same keys overwrite earlier ones, so a new value for one filter keeps the others, including
     * the current category, and the list reloads at once.
     */
    public void performAction(Map<String, Object> map) {

        this.map.putAll(map);

        updateData();
    }

    public void selectTabFragment(String sub_cat_id) {
        this.sub_cat_id = sub_cat_id;
        if (binding != null && binding.subCategory != null && binding.subCategory.getTabCount() > 0) {
            int select = 0;
            // Finds the tab whose Category id equals sub_cat_id: with tabs All(5), A(7), B(9) and
            // id "9", select is 2; no match leaves it at 0.
            for (int i = 0; i < binding.subCategory.getTabCount(); i++) {
                Category category = (Category) binding.subCategory.getTabAt(i).getTag();

                Log.d("SubCategoryFragment", "tab " + category.getCategory_id() + " " + category.getName());

                if (this.sub_cat_id.equals(category.getCategory_id())) {
                    select = i;
                    break;
                }
            }


            int finalSelect = select;
            // Selection is posted to the current thread's Handler rather than done inline;
            // selecting a different tab fires onTabSelected and so reloads the products.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    binding.subCategory.getTabAt(finalSelect).select();
                }
            }, 1);
        }
    }

    @Override
    public void setShimmerBanners(boolean display) {

    }

    @Override
    public void setRefreshing(boolean display) {

    }

    public void updateData() {
        // replace drops the previous child, so only one products list is shown;
        // commitAllowingStateLoss lets this run after state is saved, where commit() would throw.
        getChildFragmentManager().beginTransaction().replace(R.id.container_products, ProductsFragment.newInstance(map)).commitAllowingStateLoss();
    }

    public void iniTabs(ArrayList<Category> list) {
        // Clearing first keeps a repeated call from duplicating tabs.
        binding.subCategory.removeAllTabs();
        for (Category category : list)
            binding.subCategory.addTab(binding.subCategory.newTab().setText(category.getName()).setTag(category));

        Utility.changeTabsSubCatFontNormal(getActivity(), binding.subCategory);

        binding.subCategory.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {


                Category category = (Category) tab.getTag();
                Log.d("onTabSelected", "subCategory " + category.getName());
                Log.d("SubCategoryFragment", "onTabSelected");
                // A Category with no id falls back to the parent catId.
                map.put("category", category.getCategory_id() != null ? category.getCategory_id() : catId);


                updateData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        int select = 0;
        for (int i = 0; i < binding.subCategory.getTabCount(); i++) {
            Category category = (Category) binding.subCategory.getTabAt(i).getTag();

            Log.d("SubCategoryFragment", "tab " + category.getCategory_id() + " " + category.getName());

            if (sub_cat_id.equals(category.getCategory_id())) {
                select = i;
                break;
            }
        }


        int finalSelect = select;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d("SubCategoryFragment", "selecting tab " + finalSelect);

                // When select is above 0, this change fires the listener, which loads that
                // sub-category.
                binding.subCategory.getTabAt(finalSelect).select();
            }
        }, 5);

        // The first tab is already selected, so the listener does not load it
        if (select == 0) {
            map.put("category", catId);
            updateData();
        }

    }

}
