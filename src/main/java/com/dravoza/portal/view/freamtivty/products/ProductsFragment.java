/*
 * Lists products in a two-column animated grid and opens ProductDetailsActivity with the tapped
 * Product under data. The parameter map given to newInstance travels through the fragment
 * arguments into map. map also carries the page number for each ProductsViewModel.getProducts
 * call, whether made at start, by scroll paging or by swipe refresh. Batches posted to
 * productsLiveData are handed to the adapter. A favorite tap sets the item's flag at once and asks
 * the view model to save it, and setIsFavorite, called with false, flips that flag again.
 */
package com.dravoza.portal.view.freamtivty.products;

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
import com.dravoza.portal.adapter.ProductViewAdapter;
import com.dravoza.portal.base.BaseFragment;
import com.dravoza.portal.callbacks.ItemOnClickViewListener;
import com.dravoza.portal.custom.EndlessRecyclerViewScrollListener;
import com.dravoza.portal.databinding.FragmentProductsBinding;
import com.dravoza.portal.models.Product;
import com.dravoza.portal.utils.Utility;
import com.dravoza.portal.view.activities.productDetails.ProductDetailsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter;
import jp.wasabeef.recyclerview.animators.FadeInUpAnimator;

public class ProductsFragment extends BaseFragment<FragmentProductsBinding, ProductsViewModel> implements ProductsNavigator {
    private ProductViewAdapter adapterProducts;
    EndlessRecyclerViewScrollListener scrollListener;
    FragmentProductsBinding binding;
    ArrayList<Product> products = new ArrayList<>();
    boolean isLoaded = false;
    String catId = "";
    Map<String, Object> map = new HashMap<>();
    ProductsViewModel viewModel;

    public static ProductsFragment newInstance(HashMap<String, Object> map) {
        Bundle args = new Bundle();
        // The map travels in the arguments bundle as a Serializable, so it is still there when the
        // fragment is recreated.
        args.putSerializable("data", map);
        ProductsFragment fragment = new ProductsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_products;
    }

    @Override
    public ProductsViewModel getViewModel() {
        // Builds a fresh ProductsViewModel on each call. onCreate uses the stored field to
        // register this fragment as navigator.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance()).create(ProductsViewModel.class);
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
        setShimmerBanners(true);
        if (getArguments() != null) {
            HashMap<String, Object> map = (HashMap<String, Object>) getArguments().getSerializable("data");
            // Caller parameters are merged into map before setUpList writes page, so any page key
            // from the caller is overwritten with 1.
            this.map.putAll(map);
        }
        setUpList();

    }

    private void setUpList() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false);

        binding.list.setLayoutManager(gridLayoutManager);
        adapterProducts = new ProductViewAdapter(getActivity(), products, new ItemOnClickViewListener() {
            @Override
            public void onItemClick(Object item) {
                Product data = (Product) item;
                Intent intent = new Intent(getActivity(), ProductDetailsActivity.class);
                // The whole Product goes to the next screen as an intent extra, so Product must be
                // Parcelable or Serializable.
                intent.putExtra("data", data);
                startActivity(intent);
            }

            @Override
            public void onRetryClick() {

            }

            @Override
            public void onSetIsFavorite(Object item, boolean isFavorite) {
                // A signed-out user gets a registration prompt and no state change. For a
                // signed-in user the flag is set on the item before productAddToFavorite is
                // called.
                if (Utility.isLogin()) {
                    Product data = (Product) item;
                    data.setIs_favorite(isFavorite);
                    viewModel.productAddToFavorite(item, data.getProduct_id());
                } else {
                    Utility.showRegistrationRequired(App.getInstanceMain());
                }
            }

        });
        SlideInBottomAnimationAdapter slideInBottomAnimationAdapter = new SlideInBottomAnimationAdapter(adapterProducts);
        // Rows slide in over 1000 ms with overshoot tension 1, replayed on every bind because
        // setFirstOnly is false. Inserted items fade upward over 700 ms.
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
                // The listener's page number overwrites page in the shared map, so paging requests
                // carry the same caller parameters as the first request.
                map.put("page", page);
                viewModel.getProducts(map, false);
            }
        };
        // Attaching the listener to the list lets scroll events reach it, so onLoadMore can fire.
        binding.list.addOnScrollListener(scrollListener);

        map.put("page", 1);
        viewModel.getProducts(map, false);

        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // resetList clears the rows and paging state first, so page 1 replaces the grid
                // rather than being added after it. Passing true marks the request as a refresh.
                resetList();
                map.put("page", 1);
                viewModel.getProducts(map, true);
            }
        });
        viewModel.productsLiveData.observe(getViewLifecycleOwner(), new Observer<ArrayList<Product>>() {
            @Override
            public void onChanged(ArrayList<Product> productArrayList) {
                scrollListener.setLastRequestSucceeded(true);
                // Success is reported to the scroll listener, then the batch goes to the adapter.
                // The empty flag is judged from products afterwards.
                adapterProducts.addItems(productArrayList);
                viewModel.setIsEmptyList(products.size() < 1);
            }
        });
    }

    @Override
    public void setShimmerBanners(boolean show) {
    }

    @Override
    public void setRefreshing(boolean show) {
        binding.swipe.setRefreshing(show);
    }

    @Override
    public void setIsFavorite(Object item, boolean isFavorite) {
        // Only a false value acts: the stored flag is inverted and that row redrawn, with indexOf
        // matching by equals. Example: a product at position 3 whose flag was just set true
        // receives false, so its flag becomes false and row 3 rebinds.
        if (!isFavorite) {
            // An item a refresh has already cleared from products is left alone.
            int position = products.indexOf(item);
            if (position < 0) return;
            products.get(position).setIs_favorite(!products.get(position).isIs_favorite());
            adapterProducts.notifyItemChanged(position);
        }
    }


    public void resetList() {
        this.products.clear();
        // Clears the rows and scroll listener state, redraws, and drops the empty and no-internet
        // flags before the refresh request.
        this.scrollListener.resetState();
        adapterProducts.notifyDataSetChanged();
        viewModel.setIsEmptyList(false);
        viewModel.setNoInternet(false);
        setShimmerBanners(true);
    }

}
