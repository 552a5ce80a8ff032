/*
 * Shows the wishlist as a two-column grid that pages in more items on scroll and lets the user
 * remove entries. The arguments map is copied into the request map. setUpList then wires the
 * adapter over the shared products list, asks for page 1, loads later pages from the endless
 * scroll listener and reloads page 1 after a pull-to-refresh reset. Each page published on
 * productsLiveData goes to the adapter and decides the empty state. A heart tap calls the view
 * model's delete, whose callback comes back through setIsFavorite to drop the row or keep it.
 */
package com.dravoza.portal.view.freamtivty.products;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

public class WishlistFragment extends BaseFragment<FragmentProductsBinding, ProductsViewModel> implements ProductsNavigator {

    ProductsViewModel viewModel;
    FragmentProductsBinding binding;
    ArrayList<Product> products = new ArrayList<>();
    private ProductViewAdapter adapterProducts;
    EndlessRecyclerViewScrollListener scrollListener;
    boolean isLoaded = false;
    String catId = "";
    /**
     * Request parameters for every wishlist call; "page" is rewritten before each one, and "limit"
     * is added by the view model.
     */
    Map<String, Object> map = new HashMap<>();

    /**
     * The map is stored as a Serializable in the arguments and copied into the fragment's own map
     * in onViewCreated.
     */
    public static WishlistFragment newInstance(HashMap<String, Object> map) {
        Bundle args = new Bundle();
        args.putSerializable("data", map);
        WishlistFragment fragment = new WishlistFragment();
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
        // create() builds a new instance on every call; onCreate's setNavigator depends on this
        // having run first, since this is the only place viewModel is assigned.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance()).create(ProductsViewModel.class);
        return viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.setNavigator(this);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getViewDataBinding();

        if (getArguments() != null) {
            // putAll copies the entries, so later page changes to map do not touch the argument
            // map.
            HashMap<String, Object> data = (HashMap<String, Object>) getArguments().getSerializable("data");
            map.putAll(data);
        }

        setUpList();
    }

    private void setUpList() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false);

        binding.list.setLayoutManager(layoutManager);

        // The adapter receives the same products list. setIsFavorite and resetList edit that
        // list directly and then notify the adapter.
        adapterProducts = new ProductViewAdapter(getActivity(), products, new ItemOnClickViewListener() {
            @Override
            public void onItemClick(Object obj) {

                Product product = (Product) obj;
                Intent intent = new Intent(getActivity(), ProductDetailsActivity.class);
                intent.putExtra("id", product.getProduct_id());
                startActivity(intent);
            }

            @Override
            public void onSetIsFavorite(Object obj, boolean isFavorite) {

                // A user who is not logged in gets the registration prompt, and the product's
                // favorite flag is left as it was.
                if (!Utility.isLogin()) {
                    Utility.showRegistrationRequired(App.getInstanceMain());
                } else {
                    Product product = (Product) obj;
                    product.setIs_favorite(isFavorite);
                    // The row is removed by setIsFavorite when the removal succeeds. A failure
                    // keeps it and sets the heart back.
                    viewModel.deleteProductFromFavorite(obj, product.getProduct_id());

                }

            }


            @Override
            public void onRetryClick() {

            }

        });
        adapterProducts.setWishlist(true);


        SlideInBottomAnimationAdapter slideAdapter = new SlideInBottomAnimationAdapter(adapterProducts);
        slideAdapter.setDuration(1000);
        slideAdapter.setInterpolator(new OvershootInterpolator(1f));
        // false animates every bind, including items scrolled back into view, not just each item's
        // first appearance.
        slideAdapter.setFirstOnly(false);
        binding.list.setAdapter(slideAdapter);


        FadeInUpAnimator fadeInUpAnimator = new FadeInUpAnimator(new OvershootInterpolator(1f));
        fadeInUpAnimator.setAddDuration(700);

        binding.list.setItemAnimator(fadeInUpAnimator);


        // GridLayoutManager extends LinearLayoutManager, so the grid's manager serves the listener.
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The listener's page number goes into map before the call, and any page above 1
                // makes the view model show the base loading widget rather than the first-page
                // one.
                map.put("page", page);
                viewModel.getWishlist(map);
            }

            @Override
            public void onScrollChanged(RecyclerView view, int scrollState) {
            }
        };

        // The first request goes out before the observer below is registered; LiveData hands its
        // latest value to an observer once it becomes active, so that page is not lost.
        map.put("page", 1);
        viewModel.getWishlist(map);

        binding.swipe.setOnRefreshListener(() -> {
            // Clearing first keeps the reloaded page 1 from being appended after the old rows.
            resetList();
            map.put("page", 1);
            viewModel.getWishlist(map);
        });

        viewModel.productsLiveData.observe(getViewLifecycleOwner(), new Observer<ArrayList<Product>>() {
            @Override
            public void onChanged(ArrayList<Product> productArrayList) {

                scrollListener.setLastRequestSucceeded(true);

                adapterProducts.addItems(productArrayList);
                // The empty state is judged on the shared products list after the page reaches the
                // adapter, not on the size of this page alone.
                viewModel.setIsEmptyList(products.size() < 1);
            }
        });


    }

    @Override
    public void setShimmerBanners(boolean display) {

    }

    @Override
    public void setRefreshing(boolean display) {
        // The view model calls this with false on both success and error, which stops the
        // pull-to-refresh spinner.
        binding.swipe.setRefreshing(display);
    }

    @Override
    public void setIsFavorite(Object obj, boolean isFavorite) {
        // In the wishlist a removed favorite leaves the list; a failed removal (isFavorite true)
        // keeps it. An item a refresh has already cleared is left alone.
        int index = products.indexOf(obj);
        if (index < 0) return;
        if (isFavorite) {
            products.get(index).setIs_favorite(true);
            adapterProducts.notifyItemChanged(index);
            return;
        }
        products.remove(index);

        adapterProducts.notifyItemRemoved(index);
    }

    /**
     * Clears the rows and the scroll listener together and hides the empty and no-internet states,
     * so a refresh starts from a blank list once the caller requests page 1.
     */
    public void resetList() {
        products.clear();
        scrollListener.resetState();
        adapterProducts.notifyDataSetChanged();
        viewModel.setIsEmptyList(false);
        viewModel.setNoInternet(false);
        setShimmerBanners(true);

    }
}
