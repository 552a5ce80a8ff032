/*
 * Shows categories in a two-column animated grid and opens TabCategoryActivity with the chosen
 * category's id. setUpList wires the adapter, a paging scroll listener and a swipe refresh, and
 * all of them share map, whose page entry tells CategoryViewModel.getData which page to fetch.
 * Each batch the view model posts to categoriesLiveData goes to the adapter, and the empty flag is
 * recomputed after it. The view model calls back through CategoryNavigator to toggle the shimmer
 * placeholder and the refresh spinner, and resetList clears the grid before a refresh.
 */
package com.dravoza.portal.view.freamtivty.category;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravoza.portal.App;
import com.dravoza.portal.BR;
import com.dravoza.portal.R;
import com.dravoza.portal.adapter.CategoryViewAdapter;
import com.dravoza.portal.base.BaseFragment;
import com.dravoza.portal.callbacks.ItemOnClickViewListener;
import com.dravoza.portal.custom.EndlessRecyclerViewScrollListener;
import com.dravoza.portal.databinding.FragmentCategoryBinding;
import com.dravoza.portal.models.Category;
import com.dravoza.portal.view.freamtivty.tabcategory.TabCategoryActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter;
import jp.wasabeef.recyclerview.animators.FadeInUpAnimator;

public class CategoryFragment extends BaseFragment<FragmentCategoryBinding, CategoryViewModel> implements CategoryNavigator {

    private CategoryViewAdapter adapter;
    EndlessRecyclerViewScrollListener scrollListener;
    FragmentCategoryBinding binding;
    ArrayList<Category> list = new ArrayList<>();
    boolean isLoaded = false;
    String catId = "";
    Map<String, Object> map = new HashMap<>();
    CategoryViewModel viewModel;

    public static CategoryFragment newInstance() {
        Bundle args = new Bundle();
        CategoryFragment fragment = new CategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_category;
    }

    @Override
    public CategoryViewModel getViewModel() {
        // Builds a fresh CategoryViewModel on each call. onCreate then uses the stored field to
        // register this fragment as navigator.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance()).create(CategoryViewModel.class);
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.setNavigator(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getViewDataBinding();
        setUpList();

    }

    private void setUpList() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false);

        binding.list.setLayoutManager(gridLayoutManager);
        // The adapter is built over list, which resetList clears directly.
        adapter = new CategoryViewAdapter(getActivity(), list, true, new ItemOnClickViewListener() {
            @Override
            public void onItemClick(Object item) {
                Category data = (Category) item;
                Intent intent = new Intent(getActivity(), TabCategoryActivity.class);
                // The next screen receives only the category id under cat_id, not the whole
                // Category.
                intent.putExtra("cat_id", data.getCategory_id());
                startActivity(intent);
            }

            @Override
            public void onRetryClick() {

            }

            @Override
            public void onSetIsFavorite(Object item, boolean isFavorite) {

            }

        });
        SlideInBottomAnimationAdapter slideInBottomAnimationAdapter = new SlideInBottomAnimationAdapter(adapter);
        // Rows slide in over 1000 ms with an overshoot tension of 1. setFirstOnly(false) replays
        // the animation each time a row is bound, not only on first display.
        slideInBottomAnimationAdapter.setDuration(1000);
        slideInBottomAnimationAdapter.setInterpolator(new OvershootInterpolator(1f));
        slideInBottomAnimationAdapter.setFirstOnly(false);

        binding.list.setAdapter(slideInBottomAnimationAdapter);
        FadeInUpAnimator animator = new FadeInUpAnimator(new OvershootInterpolator(1f));
        animator.setAddDuration(700);
        binding.list.setItemAnimator(animator);

        // GridLayoutManager extends LinearLayoutManager, so the grid's manager serves the listener.
        scrollListener = new EndlessRecyclerViewScrollListener(gridLayoutManager) {
            @Override
            public void onScrollChanged(RecyclerView view, int state) {

            }

            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The listener supplies the page number and it is written into the shared map, so
                // a later refresh must set page back to 1, as onRefresh does.
                map.put("page", page);
                viewModel.getData(map, false);
            }
        };

        // The first request goes out as soon as the list is built, for page 1 without the refresh
        // flag, so getData may answer from the list Utility.getCategories returns.
        map.put("page", 1);
        viewModel.getData(map, false);

        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the grid and scroll state first makes the refreshed page 1 replace the
                // old rows instead of following them. Passing true makes getData skip the locally
                // held list.
                resetList();
                map.put("page", 1);
                viewModel.getData(map, true);
            }
        });
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not register a duplicate.
        viewModel.categoriesLiveData.observe(getViewLifecycleOwner(), new Observer<ArrayList<Category>>() {
            @Override
            public void onChanged(ArrayList<Category> categories) {
                Log.d("CategoryFragment", "categories " + new Gson().toJson(categories));
                // Each delivered batch is reported to the scroll listener as a success before its
                // rows are added.
                scrollListener.setLastRequestSucceeded(true);
                adapter.addItems(categories);
                // The empty state is judged from list after the batch is added, so an empty first
                // response with no earlier rows shows the empty view.
                viewModel.setIsEmptyList(list.size() < 1);
            }
        });
    }

    @Override
    public void setShimmerBanners(boolean show) {
        // Showing makes the placeholder visible and then starts the shimmer. Hiding stops the
        // shimmer and then hides the placeholder.
        if (show) {
            binding.layPlaceholder.setVisibility(View.VISIBLE);
            binding.shimmerBanners.startShimmer();
        } else {
            binding.shimmerBanners.stopShimmer();
            binding.layPlaceholder.setVisibility(View.GONE);
        }
    }

    @Override
    public void setIsFavorite(Object item, boolean isFavorite) {

    }

    @Override
    public void setRefreshing(boolean show) {
        binding.swipe.setRefreshing(show);
    }


    /**
     * Also clears the empty and no-internet flags and shows the shimmer, so the screen looks like
     * a first load until the next batch arrives.
     */
    public void resetList() {
        this.list.clear();
        this.scrollListener.resetState();
        adapter.notifyDataSetChanged();
        viewModel.setIsEmptyList(false);
        viewModel.setNoInternet(false);
        setShimmerBanners(true);
    }

}
