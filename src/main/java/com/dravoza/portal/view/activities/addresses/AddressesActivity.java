/*
 * Shows the user's saved addresses in a one-column list that can be refreshed, added to, edited
 * and deleted. AddressesViewModel fetches the addresses and posts each batch on
 * listAddressLiveData. The observer here appends that batch to the adapter, whose rows are backed
 * by the list field. The view model calls back through AddressesNavigator to stop the refresh
 * spinner and the shimmer placeholder, and to drop a row once its delete succeeds. Each path that
 * fetches again calls resetList first, so rows from the previous fetch are cleared before new ones
 * are appended.
 */
package com.dravoza.portal.view.activities.addresses;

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

import java.util.ArrayList;

import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter;
import jp.wasabeef.recyclerview.animators.FadeInUpAnimator;

public class AddressesActivity extends BaseActivity<ActivityAddressesBinding, AddressesViewModel> implements AddressesNavigator {
    ActivityAddressesBinding binding;
    AddressesViewModel viewModel;

    public static Intent newIntent(Context context) {
        return new Intent(context, AddressesActivity.class);
    }

    ArrayList<Address> list = new ArrayList<>();
    AddressesViewAdapter adapter;

    EndlessRecyclerViewScrollListener scrollListener;

    @Override
    public AddressesViewModel getViewModel() {
        // Each call builds a new view model through the factory and also stores it in the
        // viewModel field, which onCreate, the dialogs and the observer read.
        return viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(AddressesViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        // The navigator is set before setUpList because setUpList starts getData, and getData's
        // callbacks reach back through getNavigator.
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

        // A grid with a span count of one lays rows out as a single vertical column; the scroll
        // listener below is built on this same manager.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1, RecyclerView.VERTICAL, false);
        binding.list.setLayoutManager(gridLayoutManager);
        // The adapter is built on the same list instance. resetList and onRemove change list
        // directly and then notify the adapter.
        adapter = new AddressesViewAdapter(this, list, new ItemViewAdapterListener() {
            @Override
            public void onItemClick(Object object) {
            }

            @Override
            public void onDeleteItem(int position, Object object) {


                // Confirm starts the server delete and cancel only closes the dialog, so nothing
                // leaves the list until the server accepts the delete and onRemove runs.
                new MessageDialog(AddressesActivity.this)
                        .setImage(getDrawable(R.drawable.ic_delete))
                        .setContentText(getString(R.string.delete_item))
                        .setConfirmButton(R.string.ok, new MessageDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(MessageDialog dialog) {
                                dialog.dismissWithAnimation();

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

                AddEditAddressSheet bottomSheet = AddEditAddressSheet.newInstance((Address) object);
                // Editing uses the same sheet as adding; after a save the list is fetched again.
                bottomSheet.setOnSelected(address -> { resetList(); viewModel.getData(); });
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
        // Every bound row slides in from the bottom over 1000 ms with a mild overshoot;
        // setFirstOnly(false) replays this on each rebind, not only when the row first appears.
        slideAdapter.setDuration(1000);
        slideAdapter.setInterpolator(new OvershootInterpolator(1.f));
        slideAdapter.setFirstOnly(false);
        binding.list.setAdapter(slideAdapter);

        FadeInUpAnimator animator = new FadeInUpAnimator(new OvershootInterpolator(1f));
        // Rows inserted later fade in upward over 700 ms.
        animator.setAddDuration(700);
        binding.list.setItemAnimator(animator);


        // resetList and the observer below both call scrollListener, so it must be assigned before
        // either can run.
        scrollListener = new EndlessRecyclerViewScrollListener(gridLayoutManager) {
            @Override
            public void onScrollChanged(RecyclerView rv, int dy) {

            }

            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

            }


        };

        // The first fetch starts here. A reply that lands before the observer below is registered
        // is not lost, because LiveData hands a newly registered observer its latest value once
        // the activity is started.
        viewModel.getData();


        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the rows before refetching keeps addItems from appending a second copy
                // of each address.
                resetList();
                viewModel.getData();

            }
        });

        viewModel.listAddressLiveData.observe(this, new Observer<ArrayList<Address>>() {
            @Override
            public void onChanged(ArrayList<Address> items) {
                scrollListener.setLastRequestSucceeded(true);
                // addItems appends to the shared list, so the emptiness check reads list
                // afterwards; for example, a reply with zero addresses after a reset leaves size 0
                // and turns the empty state on.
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
        // Starting shows the placeholder before its shimmer runs; stopping halts the shimmer
        // before the placeholder is hidden.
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
        // A row's bound position goes stale after an earlier removal, so the row is looked up.
        position = list.indexOf(data);
        list.remove(position);
        adapter.notifyItemRemoved(position);
        // Deleting the final address drops the size to 0 and switches the empty state on.
        viewModel.setIsEmptyList(list.size() < 1);
    }


    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        // The same layout also backs CompleteOrderActivity.
        return R.layout.activity_addresses;
    }


    public void resetList() {
        // Clears the rows, restarts the scroll listener's paging state, and turns the empty and
        // no-internet flags off, so only the shimmer placeholder shows until getData answers.
        list.clear();
        scrollListener.resetState();
        adapter.notifyDataSetChanged();
        viewModel.setIsEmptyList(false);
        viewModel.setNoInternet(false);
        setShimmerBanners(true);
    }

    public void onClickAdd(View view) {
        // A null address opens the sheet for a new entry, while onUpdateItem passes the row to
        // edit; after a save the list is cleared and fetched again.
        AddEditAddressSheet bottomSheet = AddEditAddressSheet.newInstance(null);
        bottomSheet.setOnSelected(new AddEditAddressSheet.OnSelectListener() {
            @Override
            public void onSelect(Address address) {
                resetList();
                viewModel.getData();
            }
        });
        bottomSheet.show(getSupportFragmentManager(), "AddEditAddressSheet");
    }

}
