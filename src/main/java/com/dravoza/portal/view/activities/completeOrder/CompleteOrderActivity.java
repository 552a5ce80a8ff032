/*
 * Shows the same address list as AddressesActivity on the same layout, with AddressesViewModel as
 * its view model and AddressesNavigator as its callback contract. Addresses are fetched when the
 * screen is created and on swipe-to-refresh, appended through listAddressLiveData, and removed row
 * by row after the server confirms a delete. The add and edit sheets open here without a selection
 * listener, so a save in them does not refetch this list; a swipe does.
 */
package com.dravoza.portal.view.activities.completeOrder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravoza.portal.BR;
import com.dravoza.portal.R;
import com.dravoza.portal.adapter.AddressesViewAdapter;
import com.dravoza.portal.base.BaseActivity;
import com.dravoza.portal.callbacks.ItemViewAdapterListener;
import com.dravoza.portal.custom.EndlessRecyclerViewScrollListener;
import com.dravoza.portal.databinding.ActivityAddressesBinding;
import com.dravoza.portal.dialogs.MessageDialog;
import com.dravoza.portal.models.Address;
import com.dravoza.portal.sheet.address.AddEditAddressSheet;
import com.dravoza.portal.view.activities.addresses.AddressesNavigator;
import com.dravoza.portal.view.activities.addresses.AddressesViewModel;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter;
import jp.wasabeef.recyclerview.animators.FadeInUpAnimator;

public class CompleteOrderActivity extends BaseActivity<ActivityAddressesBinding, AddressesViewModel> implements AddressesNavigator {
    ActivityAddressesBinding binding;
    AddressesViewModel viewModel;

    public static Intent newIntent(Context context) {
        return new Intent(context, CompleteOrderActivity.class);
    }

    ArrayList<Address> list = new ArrayList<>();
    AddressesViewAdapter adapter;

    EndlessRecyclerViewScrollListener scrollListener;

    @Override
    public AddressesViewModel getViewModel() {
        // Builds a fresh AddressesViewModel through the factory on each call and keeps it in
        // viewModel, the field that onCreate, the dialogs and the observer use.
        return viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(AddressesViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        // Set before setUpList, which starts getData; getData's callbacks reach back through
        // getNavigator.
        viewModel.setNavigator(this);
        setUpList();

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    private void setUpList() {

        // A span count of one gives a single vertical column; the scroll listener below is built
        // on this manager.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1, RecyclerView.VERTICAL, false);
        binding.list.setLayoutManager(gridLayoutManager);
        // The adapter shares list, so onRemove and resetList edit list directly and then notify
        // the adapter.
        adapter = new AddressesViewAdapter(this, list, new ItemViewAdapterListener() {
            @Override
            public void onItemClick(Object object) {
            }

            @Override
            public void onDeleteItem(int position, Object object) {


                new MessageDialog(CompleteOrderActivity.this)
                        .setImage(getDrawable(R.drawable.ic_delete))
                        .setContentText(getString(R.string.delete_item))
                        .setConfirmButton(R.string.ok, new MessageDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(MessageDialog dialog) {
                                dialog.dismissWithAnimation();

                                // Nothing is removed yet: delete calls onRemove only after the
                                // server accepts the delete, and the cancel button just closes the
                                // dialog.
                                viewModel.delete(position, object);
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

                // The sheet opens prefilled with the tapped address. No listener is set, so this
                // screen keeps its current rows after the sheet closes.
                AddEditAddressSheet bottomSheet = AddEditAddressSheet.newInstance((Address) object);
                bottomSheet.show(getSupportFragmentManager(), "AddEditAddressSheet");

            }

            @Override
            public void onItemLongClick(Object object) {

            }

            @Override
            public void onRetryClick() {
            }
        });


        SlideInBottomAnimationAdapter slideAdapter = new SlideInBottomAnimationAdapter(adapter);
        slideAdapter.setDuration(1000);
        slideAdapter.setInterpolator(new OvershootInterpolator(1.f));
        // Rows slide up from the bottom over 1000 ms each time they are bound, not only the first
        // time.
        slideAdapter.setFirstOnly(false);
        binding.list.setAdapter(slideAdapter);

        FadeInUpAnimator animator = new FadeInUpAnimator(new OvershootInterpolator(1f));
        // Inserted rows fade in upward over 700 ms.
        animator.setAddDuration(700);
        binding.list.setItemAnimator(animator);


        // Assigned before the refresh listener and the observer, which both call into it, and
        // before resetList can run.
        scrollListener = new EndlessRecyclerViewScrollListener(gridLayoutManager) {
            @Override
            public void onScrollChanged(RecyclerView rv, int dy) {

            }

            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

            }


        };

        // Starts the first fetch. LiveData gives the observer registered below the latest value
        // once the activity is started, so an early reply still arrives.
        viewModel.getData();


        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // resetList empties the rows and shows the shimmer first, because the observer
                // appends rather than replaces.
                resetList();
                viewModel.getData();

            }
        });

        viewModel.listAddressLiveData.observe(this, new Observer<ArrayList<Address>>() {
            @Override
            public void onChanged(ArrayList<Address> items) {
                scrollListener.setLastRequestSucceeded(true);
                // Appends the batch to list through the shared adapter; the size check comes
                // after, so an empty reply following a reset shows the empty state.
                adapter.addItems(items);

                viewModel.setIsEmptyList(list.size() < 1);

            }
        });

    }


    @Override
    public void setRefreshing(boolean started) {
        binding.swipe.setRefreshing(started);
    }

    @Override
    public void setShimmerBanners(boolean started) {
        // The placeholder becomes visible before the shimmer starts, and the shimmer stops before
        // the placeholder is hidden.
        if (started) {
            binding.layPlaceholder.setVisibility(View.VISIBLE);
            binding.shimmerBanners.startShimmer();
        } else {
            binding.shimmerBanners.stopShimmer();
            binding.layPlaceholder.setVisibility(View.GONE);
        }

    }

    @Override
    public void onRemove(int position, Object data) {
        // A row's bound position goes stale after an earlier removal, so the row is looked up. The
        // empty-list flag is rechecked so that deleting the last address shows the empty state.
        position = list.indexOf(data);
        list.remove(position);
        adapter.notifyItemRemoved(position);
        viewModel.setIsEmptyList(list.size() < 1);
    }


    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        // This is the same layout as AddressesActivity's, which is why the binding type is
        // ActivityAddressesBinding.
        return R.layout.activity_addresses;
    }


    public void resetList() {
        // Also clears the empty and no-internet flags and shows the shimmer, so the placeholder is
        // the only state visible until getData replies.
        list.clear();
        scrollListener.resetState();
        adapter.notifyDataSetChanged();
        viewModel.setIsEmptyList(false);
        viewModel.setNoInternet(false);
        setShimmerBanners(true);
    }

    public void onClickAdd(View view) {
        // A null address opens the sheet in its add form. No listener is set, so a new address is
        // not fetched here until the next swipe refresh or a new onCreate.
        AddEditAddressSheet bottomSheet = AddEditAddressSheet.newInstance(null);
        bottomSheet.show(getSupportFragmentManager(), "AddEditAddressSheet");
    }

}
