/*
 * Shows a paged, pull-to-refresh list of orders filtered by the status given to newInstance, and
 * opens OrderDetailsActivity when a row is tapped. One request map holding status_id and page is
 * passed to OrdersViewModel.getOrders in three cases: for the first page, for each later page
 * reported by the endless scroll listener, and after a swipe refresh. Results arrive on
 * ordersLiveData, are appended to the adapter and decide the empty state. The ViewModel drives the
 * refresh spinner and the shimmer placeholder through the OrdersNavigator methods implemented
 * here.
 */
package com.dravoza.portal.view.fragments.orders;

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
import com.dravoza.portal.adapter.OrderViewAdapter;
import com.dravoza.portal.base.BaseFragment;
import com.dravoza.portal.callbacks.ItemOnClickViewListener;
import com.dravoza.portal.custom.EndlessRecyclerViewScrollListener;
import com.dravoza.portal.databinding.FragmentOrdersBinding;
import com.dravoza.portal.models.Order;
import com.dravoza.portal.view.activities.order.OrderDetailsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter;
import jp.wasabeef.recyclerview.animators.FadeInUpAnimator;

public class OrdersFragment extends BaseFragment<FragmentOrdersBinding, OrdersViewModel> implements OrdersNavigator {


    private OrderViewAdapter adapter;


    FragmentOrdersBinding binding;
    /**
     * Rows handed to the adapter; resetList clears it, and emptiness is judged from its size after
     * each batch is added.
     */
    ArrayList<Order> list = new ArrayList<>();
    OrdersViewModel viewModel;

    EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Reused for every request, so a status_id set once survives page changes and refreshes; the
     * ViewModel also writes limit into it.
     */
    Map<String, Object> map = new HashMap<>();

    /**
     * The type is stored under "type" and read back in onViewCreated as the status_id filter.
     */
    public static OrdersFragment newInstance(String type) {

        Bundle args = new Bundle();
        args.putString("type", type);
        OrdersFragment fragment = new OrdersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public OrdersViewModel getViewModel() {
        // create() builds a new instance on each call and stores it in the field that onCreate and
        // the list callbacks use.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance()).create(OrdersViewModel.class);
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs getViewModel to have assigned viewModel already; the navigator is how the
        // ViewModel reaches setRefreshing and setShimmerBanners.
        viewModel.setNavigator(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getViewDataBinding();

        // Without arguments the request map carries no status_id.
        if (getArguments() != null) {
            String type = getArguments().getString("type");
            map.put("status_id", type);
        }

        setUpList();
    }

    private void setUpList() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        binding.list.setLayoutManager(gridLayoutManager);
        // Tapping a row sends its order id as the "id" extra; the retry and favorite callbacks do
        // nothing here.
        adapter = new OrderViewAdapter(getActivity(), list, new ItemOnClickViewListener() {
            @Override
            public void onItemClick(Object item) {
                Order order = (Order) item;
                Intent intent = new Intent(getActivity(), OrderDetailsActivity.class);
                intent.putExtra("id", order.getOrder_id());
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
        // With setFirstOnly false, every bound row slides in, not just the first ones shown.
        slideAdapter.setFirstOnly(false);
        binding.list.setAdapter(slideAdapter);


        FadeInUpAnimator animator = new FadeInUpAnimator(new OvershootInterpolator(1f));
        animator.setAddDuration(700);
        binding.list.setItemAnimator(animator);

        scrollListener = new EndlessRecyclerViewScrollListener(gridLayoutManager) {
            @Override
            public void onLoadMore(final int page, int totalItemsCount, RecyclerView view) {

                // Overwrites the page entry and sends the same map, so the filter and limit go
                // with each page.
                map.put("page", page);
                viewModel.getOrders(map);

            }

            @Override
            public void onScrollChanged(RecyclerView recyclerView, int newState) {

            }
        };

        binding.list.addOnScrollListener(scrollListener);
        // The first page is requested once the listener is attached.
        map.put("page", 1);

        viewModel.getOrders(map);
        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // resetList runs first, so old rows are gone and the listener's page count
                // restarts before page 1 is fetched again.
                resetList();
                map.put("page", 1);
                viewModel.getOrders(map);
            }
        });

        viewModel.ordersLiveData.observe(getViewLifecycleOwner(), new Observer<ArrayList<Order>>() {
            @Override
            public void onChanged(ArrayList<Order> orders) {
                // Marking success lets the endless listener ask for the next page; each batch is
                // appended to the existing rows.
                scrollListener.setLastRequestSucceeded(true);
                adapter.addItems(orders);
                // Checked after appending. For example, an empty first page leaves size 0 and sets
                // the empty state, while an empty third page keeps earlier rows and does not.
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
     * Clears rows, paging and the empty and no-internet flags, then shows the shimmer until the
     * next response hides it.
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
        return R.layout.fragment_orders;
    }
}
