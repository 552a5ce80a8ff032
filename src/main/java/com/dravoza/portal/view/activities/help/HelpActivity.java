/*
 * Lists help topics in a one-column animated RecyclerView and opens DetailsHelpActivity with a
 * topic's id when its row is tapped. The list data comes from HelpViewModel, which publishes each
 * result in listHelpLiveData for the adapter to append. Pull-to-refresh runs resetList before
 * fetching again. The view model drives the swipe spinner and shimmer placeholder back through the
 * HelpNavigator methods implemented here.
 */
package com.dravoza.portal.view.activities.help;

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

import com.dravoza.portal.App;
import com.dravoza.portal.BR;
import com.dravoza.portal.R;
import com.dravoza.portal.adapter.HelpViewAdapter;
import com.dravoza.portal.base.BaseActivity;
import com.dravoza.portal.callbacks.ItemOnClickListener;
import com.dravoza.portal.custom.EndlessRecyclerViewScrollListener;
import com.dravoza.portal.databinding.ActivityHelpBinding;
import com.dravoza.portal.models.Help;
import com.dravoza.portal.sheet.address.AddEditAddressSheet;
import com.dravoza.portal.utils.Utility;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter;
import jp.wasabeef.recyclerview.animators.FadeInUpAnimator;

public class HelpActivity extends BaseActivity<ActivityHelpBinding, HelpViewModel> implements HelpNavigator {
    ActivityHelpBinding binding;
    HelpViewModel viewModel;
    ArrayList<Help> list = new ArrayList<>();
    EndlessRecyclerViewScrollListener scrollListener;
    HelpViewAdapter adapter;

    public static Intent newIntent(Context context) {
        return new Intent(context, HelpActivity.class);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    public HelpViewModel getViewModel() {
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(HelpViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        // The navigator must be set before setUpList starts the first request, because the view
        // model's callbacks call getNavigator().
        viewModel.setNavigator(this);
        Utility.setCustomActionBar(App.getInstance().getString(R.string.help), this);
        getIntent();
        setUpList();
    }

    private void setUpList() {
        // A one-column grid keeps the list a single column, and the scroll listener below takes
        // it as a LinearLayoutManager because GridLayoutManager extends it.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        binding.list.setLayoutManager(layoutManager);
        // The adapter gets the activity's list field, which resetList and onRemove change
        // directly.
        adapter = new HelpViewAdapter(this, list);
        adapter.setOnClickListener(new ItemOnClickListener() {
            @Override
            public void onItemClick(Object object) {
                Help h = (Help) object;
                Intent i = new Intent(HelpActivity.this, DetailsHelpActivity.class);
                i.putExtra("id", h.getId());
                startActivity(i);
            }
        });
        // The adapter is wrapped for bind-time animation, and setFirstOnly(false) replays the 1000
        // ms slide-in each time a row is bound, including rows scrolled back into view.
        SlideInBottomAnimationAdapter slideAdapter = new SlideInBottomAnimationAdapter(adapter);
        slideAdapter.setDuration(1000);
        slideAdapter.setInterpolator(new OvershootInterpolator(1f));
        slideAdapter.setFirstOnly(false);
        binding.list.setAdapter(slideAdapter);
        // Separate from the adapter wrapper, this animator runs a 700 ms fade-up when items are
        // inserted through notify calls.
        FadeInUpAnimator fadeInUpAnimator = new FadeInUpAnimator(new OvershootInterpolator(1f));
        fadeInUpAnimator.setAddDuration(700);
        binding.list.setItemAnimator(fadeInUpAnimator);
        // Both callbacks are empty, so scrolling requests no further pages. The listener only
        // receives the state calls made in the observer and resetList.
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
            }

            @Override
            public void onScrollChanged(RecyclerView recyclerView, int dy) {

            }
        };
        //Main load Data
        viewModel.getData();

        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is reset first so the new response replaces the old rows instead of
                // being appended after them.
                resetList();
                viewModel.getData();
            }
        });
        viewModel.listHelpLiveData.observe(this, new Observer<ArrayList<Help>>() {
            @Override
            public void onChanged(ArrayList<Help> list) {
                {
                    // Each published list is appended, not swapped in. The empty-state flag is
                    // judged from the activity's own list field, not the parameter that shadows
                    // it.
                    scrollListener.setLastRequestSucceeded(true);
                    adapter.addItems(list);
                    viewModel.setIsEmptyList(HelpActivity.this.list.size() < 1);
                }
            }
        });
    }


    @Override
    public void setRefreshing(boolean refreshing) {
        binding.swipe.setRefreshing(refreshing);
    }

    @Override
    public void setShimmerBanners(boolean setShimmer) {
        // Showing the placeholder before starting the shimmer, and stopping it before hiding,
        // keeps the animation running only while visible.
        if (setShimmer) {
            binding.layPlaceholder.setVisibility(View.VISIBLE);
            binding.shimmerBanners.startShimmer();
        } else {
            binding.shimmerBanners.stopShimmer();
            binding.layPlaceholder.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRemove(int position, Object object) {
        // position must be a valid index in list. Notifying only that slot lets the item animator
        // animate the single removal.
        list.remove(position);
        adapter.notifyItemRemoved(position);
    }

    public void resetList() {
        list.clear();
        scrollListener.resetState();
        adapter.notifyDataSetChanged();
        // The empty and no-internet flags are cleared and the shimmer is shown, so the screen
        // looks like it is loading until getData's callbacks hide the shimmer on either outcome.
        viewModel.setIsEmptyList(false);
        viewModel.setNoInternet(false);
        setShimmerBanners(true);
    }

    public void onClickAdd(View view) {
        AddEditAddressSheet d = AddEditAddressSheet.newInstance(null);
        d.show(getSupportFragmentManager(), "AddEditAddressSheet");
    }
}
