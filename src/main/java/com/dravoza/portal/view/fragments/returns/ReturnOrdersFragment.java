/*
 * Shows a paged, pull-to-refresh list of return orders and opens ViewReturnProductActivity for a
 * tapped row. A single request map holding only page is sent to ReturnOrdersViewModel.getOrders in
 * three cases: for the first page, for each later page from the endless scroll listener, and after
 * a swipe refresh. Returned batches arrive on ordersLiveData and are appended to the adapter, and
 * the list size then sets the empty state. The ViewModel switches the refresh spinner and the
 * shimmer placeholder through the ReturnOrdersNavigator methods implemented here.
 */
package com.dravoza.portal.view.fragments.returns;

import android.content.Intent;
import android.os.Bundle;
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
import com.dravoza.portal.adapter.ReturnsViewAdapter;
import com.dravoza.portal.base.BaseFragment;
import com.dravoza.portal.callbacks.ItemOnClickViewListener;
import com.dravoza.portal.custom.EndlessRecyclerViewScrollListener;
import com.dravoza.portal.databinding.FragmentReturnOrdersBinding;
import com.dravoza.portal.models.Return;
import com.dravoza.portal.view.activities.returnProduct.ViewReturnProductActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter;
import jp.wasabeef.recyclerview.animators.FadeInUpAnimator;

public class ReturnOrdersFragment extends BaseFragment<FragmentReturnOrdersBinding, ReturnOrdersViewModel> implements ReturnOrdersNavigator {


    private ReturnsViewAdapter adapter;


    FragmentReturnOrdersBinding binding;
    /**
     * Rows given to the adapter; cleared by resetList and measured after each batch to set the
     * empty state.
     */
    ArrayList<Return> list = new ArrayList<>();
    ReturnOrdersViewModel viewModel;

    EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Same map on every request; page is rewritten per call and the ViewModel adds limit.
     */
    Map<String, Object> map = new HashMap<>();

    /**
     * Takes no parameters, so the arguments bundle stays empty.
     */
    public static ReturnOrdersFragment newInstance() {

        Bundle args = new Bundle();
        ReturnOrdersFragment fragment = new ReturnOrdersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ReturnOrdersViewModel getViewModel() {
        // Each call creates a new ViewModel and stores it in the field used by onCreate and the
        // listeners.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance()).create(ReturnOrdersViewModel.class);
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on getViewModel having already assigned viewModel; the navigator lets the
        // ViewModel stop the spinner and shimmer.
        viewModel.setNavigator(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getViewDataBinding();

        setUpList();
    }

    private void setUpList() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        binding.list.setLayoutManager(gridLayoutManager);
        // A tap sends the return's id as the "id" extra; the retry and favorite callbacks are
        // empty.
        adapter = new ReturnsViewAdapter(getActivity(), list, new ItemOnClickViewListener() {
            @Override
            public void onItemClick(Object item) {
                Return returnItem = (Return) item;
                Intent intent = new Intent(getActivity(), ViewReturnProductActivity.class);
                intent.putExtra("id", returnItem.getReturn_id());
                startActivity(intent);

            }

            @Override
            public void onRetryClick() {

            }

            @Override
            public void onSetIsFavorite(Object object, boolean isFavorite) {

            }
        });

        SlideInBottomAnimationAdapter slideAdapter = new SlideInBottomAnimationAdapter(adapter);
        slideAdapter.setDuration(1000);
        slideAdapter.setInterpolator(new OvershootInterpolator(1.f));
        // false makes every bound row animate, not only the first screenful.
        slideAdapter.setFirstOnly(false);
        binding.list.setAdapter(slideAdapter);


        FadeInUpAnimator animator = new FadeInUpAnimator(new OvershootInterpolator(1f));
        animator.setAddDuration(700);
        binding.list.setItemAnimator(animator);

        scrollListener = new EndlessRecyclerViewScrollListener(gridLayoutManager) {
            @Override
            public void onLoadMore(final int page, int totalItemsCount, RecyclerView view) {

                // The page from the listener replaces the stored page before the shared map is
                // sent.
                map.put("page", page);
                viewModel.getOrders(map);

            }

            @Override
            public void onScrollChanged(RecyclerView recyclerView, int newState) {

            }
        };

        binding.list.addOnScrollListener(scrollListener);
        map.put("page", 1);
        // The first page is fetched once the listener is attached.
        viewModel.getOrders(map);


        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting first clears old rows and restarts the listener's page count, so page
                // 1 is not appended to stale data.
                resetList();
                map.put("page", 1);
                viewModel.getOrders(map);
            }
        });

        viewModel.ordersLiveData.observe(getViewLifecycleOwner(), new Observer<ArrayList<Return>>() {
            @Override
            public void onChanged(ArrayList<Return> returns) {
                // Re-enables the endless listener for the next page; batches are appended, never
                // replacing rows.
                scrollListener.setLastRequestSucceeded(true);
                adapter.addItems(returns);
                // Evaluated after appending. For example, an empty first page gives size 0 and
                // shows the empty state, while an empty later page leaves earlier rows visible.
                viewModel.setIsEmptyList(list.size() < 1);

            }
        });
    }


    @Override
    public void setRefreshing(boolean val) {
        binding.swipe.setRefreshing(val);
    }

    @Override
    public void setShimmerBanners(boolean val) {
        if (val) {
            binding.layPlaceholder.setVisibility(View.VISIBLE);
            binding.shimmerBanners.startShimmer();
        } else {
            binding.shimmerBanners.stopShimmer();
            binding.layPlaceholder.setVisibility(View.GONE);
        }

    }

    /**
     * Clears rows, paging and the empty and no-internet flags, then shows the shimmer until a
     * response hides it.
     */
    public void resetList() {
        list.clear();
        scrollListener.resetState();
        adapter.notifyDataSetChanged();
        viewModel.setIsEmptyList(false);
        viewModel.setNoInternet(false);
        setShimmerBanners(true);
    }


    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_return_orders;
    }
}
