/*
 * Shows the shopping cart as a one-column list backed by CartViewModel and lets the user delete
 * rows, clear the cart, send changed quantities or move on to completing the order. The fragment
 * starts the fetch and observes cartLiveData, and each response replaces every row and fills in
 * the total and footer. Editing a row switches the bottom button from completing the order to
 * sending all quantities at once. Each successful delete or update calls reload, which fetches the
 * cart again. The view model reaches back to the fragment through the CartNavigator methods for
 * the refresh, shimmer, removal and confirmation steps.
 */
package com.dravoza.portal.view.freamtivty.cart;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravoza.portal.App;
import com.dravoza.portal.BR;
import com.dravoza.portal.R;
import com.dravoza.portal.adapter.CartViewAdapter;
import com.dravoza.portal.base.BaseFragment;
import com.dravoza.portal.callbacks.ItemViewAdapterListener;
import com.dravoza.portal.custom.EndlessRecyclerViewScrollListener;
import com.dravoza.portal.databinding.FragmentCartBinding;
import com.dravoza.portal.dialogs.MessageDialog;
import com.dravoza.portal.models.Cart;
import com.dravoza.portal.responses.CartResponse;
import com.dravoza.portal.view.activities.TabCompleteOrderActivity;
import com.dravoza.portal.view.activities.main.MainActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter;
import jp.wasabeef.recyclerview.animators.FadeInUpAnimator;

public class CartFragment extends BaseFragment<FragmentCartBinding, CartViewModel> implements CartNavigator {
    public static CartFragment newInstance() {
        Bundle args = new Bundle();

        CartFragment fragment = new CartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Rows shown by the list. The same list is handed to CartViewAdapter, read to build the update
     * request and cleared by both reset methods, while onRemove drops a row by its position.
     */
    ArrayList<Cart> items = new ArrayList<>();
    private CartViewAdapter adapter;
    FragmentCartBinding binding;
    EndlessRecyclerViewScrollListener scrollListener;
    CartViewModel viewModel;
    /**
     * Set to true once a row reports a change through onUpdateItem, and it decides what the go
     * button does. Every cart response sets it back to false, so edits stay pending only until the
     * next response.
     */
    boolean isUpdate = false;
    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cart;
    }

    @Override
    public CartViewModel getViewModel() {
        // AndroidViewModelFactory.create builds a new instance on every call rather than looking
        // one up in a store, so each call replaces this field. The rest of the fragment uses
        // whichever instance the field holds last.
        viewModel = ViewModelProvider
                .AndroidViewModelFactory.getInstance(App.getInstance())
                .create(CartViewModel.class);
        return viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the field filled in by getViewModel, so that method must have run before this line;
        // otherwise viewModel is still null here.
        viewModel.setNavigator(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getViewDataBinding();
        setUpList();
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        binding.go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: two rows with keys a and b and quantities 2 and 1 become
                // [{key:a,quantity:2},{key:b,quantity:1}], sent in list order. With no pending
                // edits, the button opens the order screen instead.
                if(isUpdate) {
                    ArrayList<HashMap<String, Object>> products = new ArrayList<>();
                    for (int i = 0; i < items.size(); i++) {
                        HashMap<String, Object> item = new HashMap<>();
                        item.put("key", items.get(i).getKey());
                        item.put("quantity", items.get(i).getQuantity());
                        products.add(item);
                    }
                    Log.d("updateMultipleCart", new Gson().toJson(products));
                    viewModel.updateMultipleCart(products);
                }
                else startActivity(TabCompleteOrderActivity.newIntent(getActivity()));
            }
        });

    }

    private void setUpList() {
        // A grid with span 1 behaves as a single-column list.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        binding.list.setLayoutManager(gridLayoutManager);
        adapter = new CartViewAdapter(getActivity(), items, new ItemViewAdapterListener() {
            @Override
            public void onItemClick(Object object) {
            }

            @Override
            public void onItemLongClick(Object object) {

            }

            @Override
            public void onRetryClick() {

            }
            @Override
            public void onDeleteItem(int id, Object object) {
                // Deletion waits for confirmation. Only the OK button passes the position and row
                // to viewModel.delete, and a successful delete then reloads the whole cart rather
                // than removing the row locally.
                new MessageDialog(getActivity())
                        .setImage(getResources().getDrawable(R.drawable.ic_delete))
                        .setContentText(getString(R.string.delete_item))
                        .setConfirmButton(R.string.ok, new MessageDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(MessageDialog dialog) {
                                dialog.dismissWithAnimation();
                                viewModel.delete(id, object);

                            }
                        })
                        .setCancelButton(R.string.cancel, new MessageDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(MessageDialog dialog) {
                                dialog.dismissWithAnimation();
                            }
                        })
                        .show();
            }

            @Override
            public void onUpdateItem(int position, Object object) {
                // Only flags pending edits and relabels the button. The new quantities are read
                // from items when go is pressed.
                isUpdate = true;
                binding.go.setText(getString(R.string.updte_cart));
            }
        });
        // Wraps the adapter so rows slide in from the bottom over 1000 ms with an overshoot.
        // setFirstOnly(false) replays the animation each time a row is bound, not just when it
        // first appears.
        SlideInBottomAnimationAdapter slideAdapter = new SlideInBottomAnimationAdapter(adapter);
        slideAdapter.setDuration(1000);
        slideAdapter.setInterpolator(new OvershootInterpolator(1.f));
        slideAdapter.setFirstOnly(false);
        binding.list.setAdapter(slideAdapter);
        // Inserted rows fade in upward over 700 ms.
        FadeInUpAnimator animator = new FadeInUpAnimator(new OvershootInterpolator(1f));
        animator.setAddDuration(700);
        binding.list.setItemAnimator(animator);
        // Only its state is used here: resetList resets it, and each cart response marks the last
        // request as succeeded.
        scrollListener = new EndlessRecyclerViewScrollListener(gridLayoutManager) {
            @Override
            public void onScrollChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

            }

        };
        // The fetch starts before the observer below is attached. LiveData still delivers its
        // latest value once the observer becomes active, so an early response is not lost.
        viewModel.getData();
        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Resets everything first, so stale rows and the empty and offline states
                // disappear. The shimmer then shows until the view model hides it on success or
                // error.
                resetListAll();
                viewModel.getData();
            }
        });
        // Tied to the view lifecycle, so updates stop once the view is destroyed. Each response
        // ends update mode, clears the rows and then adds the returned products, so the list
        // mirrors the latest fetched cart instead of appending to it.
        viewModel.cartLiveData.observe(getViewLifecycleOwner(), new Observer<CartResponse>() {
            @Override
            public void onChanged(CartResponse cartResponse) {
                isUpdate = false;
                binding.go.setText(getString(R.string.complete_order));
                scrollListener.setLastRequestSucceeded(true);
                resetList();
                adapter.addItems(cartResponse.getProducts());
                viewModel.setIsEmptyList(items.size() < 1);
                binding.totalOrder.setText(cartResponse.getTotal());
                if(items.size()<1){
                    binding.footer.setVisibility(View.GONE);
                }else  binding.footer.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void setRefreshing(boolean isRefresh) {
        binding.swipe.setRefreshing(isRefresh);
    }

    @Override
    public void setShimmerBanners(boolean showShimmer) {
        // Showing makes the placeholder layout visible and then starts its shimmer. Hiding stops
        // the shimmer first and then hides the layout.
        if (showShimmer) {
            binding.layPlaceholder.setVisibility(View.VISIBLE);
            binding.shimmerBanners.startShimmer();
        } else {
            binding.shimmerBanners.stopShimmer();
            binding.layPlaceholder.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRemove(int id, Object object) {
        // id is a list position here: the row at that index is removed from items and the adapter
        // is told about that same position. The footer hides when the last row goes.
        items.remove(id);
        adapter.notifyItemRemoved(id);
        viewModel.setIsEmptyList(items.size() < 1);
        if(items.size()<1){
            binding.footer.setVisibility(View.GONE);
        }else  binding.footer.setVisibility(View.VISIBLE);
    }

    @Override
    public void reload() {
        ((MainActivity) getActivity()).getCart();
        viewModel.getData();
    }

    @Override
    public void emptyCart() {
        // Runs after the server has emptied the cart. Rows are cleared locally without a new
        // fetch, so the list reads as empty and the footer hides.
        resetList();
        viewModel.setIsEmptyList(items.size() < 1);
        if(items.size()<1){
            binding.footer.setVisibility(View.GONE);
        }else binding.footer.setVisibility(View.VISIBLE);
        ((MainActivity) getActivity()).getCart();
    }

    @Override
    public void onClickRemoveAll() {
        // Only the OK button starts viewModel.emptyCart. Its success comes back to this fragment
        // through emptyCart.
        new MessageDialog(getActivity())
                .setImage(getResources().getDrawable(R.drawable.ic_delete))
                .setContentText(getString(R.string.delete_cart))
                .setConfirmButton(R.string.ok, new MessageDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(MessageDialog dialog) {
                        dialog.dismissWithAnimation();
                        viewModel.emptyCart();

                    }
                })
                .setCancelButton(R.string.cancel, new MessageDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(MessageDialog dialog) {
                        dialog.dismissWithAnimation();
                    }
                })
                .show();
    }


    /**
     * Clears rows only. resetListAll also resets the empty and offline flags and shows the shimmer.
     */
    public void resetList() {
        this.items.clear();
        // Clearing the rows also resets the scroll listener's state so that it matches the empty
        // list.
        scrollListener.resetState();
        adapter.notifyDataSetChanged();
    }

    public void resetListAll() {
        this.items.clear();
        scrollListener.resetState();
        adapter.notifyDataSetChanged();
        viewModel.setIsEmptyList(false);
        viewModel.setNoInternet(false);
        setShimmerBanners(true);
    }
}
