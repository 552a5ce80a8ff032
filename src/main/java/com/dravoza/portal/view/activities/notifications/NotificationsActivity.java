/*
 * Shows notifications in a single-column list that loads page by page from NotificationsViewModel,
 * with pull-to-refresh and a shimmer placeholder during reloads. The activity keeps one request
 * map and one backing list. Each fetch writes "page" into the map, the view model adds "limit" and
 * calls the API, and each returned batch arrives through listNotificationLiveData and is added
 * through the adapter. The view model reports back through the NotificationsNavigator methods
 * implemented here to stop refreshing and hide the shimmer, and this activity updates the empty
 * flag. Tapping a notification with a non-empty link opens MainActivity with that link as "url".
 */
package com.dravoza.portal.view.activities.notifications;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravoza.portal.App;
import com.dravoza.portal.BR;
import com.dravoza.portal.R;
import com.dravoza.portal.adapter.NotificationsViewAdapter;
import com.dravoza.portal.base.BaseActivity;
import com.dravoza.portal.callbacks.ItemOnClickListener;
import com.dravoza.portal.custom.EndlessRecyclerViewScrollListener;
import com.dravoza.portal.databinding.ActivityNotificationsBinding;
import com.dravoza.portal.models.Notification;
import com.dravoza.portal.view.activities.main.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter;
import jp.wasabeef.recyclerview.animators.FadeInUpAnimator;

public class NotificationsActivity extends BaseActivity<ActivityNotificationsBinding, NotificationsViewModel> implements NotificationsNavigator {
    ActivityNotificationsBinding binding;
    NotificationsViewModel viewModel;
    /**
     * Backing list handed to the adapter at construction; onRemove and resetList change it
     * directly, and the empty flag is read from its size.
     */
    ArrayList<Notification> list = new ArrayList<>();
    NotificationsViewAdapter adapter;
    EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Request parameters reused for every fetch, so "page" is overwritten each time and the
     * "limit" that getData adds stays in the map.
     */
    Map<String, Object> map = new HashMap<>();

    public static Intent newIntent(Context context) {
        return new Intent(context, NotificationsActivity.class);
    }

    @Override
    public NotificationsViewModel getViewModel() {
        // AndroidViewModelFactory.create builds a new instance on every call; the result is kept
        // in the field because onCreate calls setNavigator on it right after super.onCreate.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())
                .create(NotificationsViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        viewModel.setNavigator(this);
        getIntent();
        setUpList();
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void setUpList() {
        // A one-span vertical GridLayoutManager lays rows out like a plain list; it extends
        // LinearLayoutManager, which is why the cast for the scroll listener below succeeds.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        binding.list.setLayoutManager(layoutManager);
        adapter = new NotificationsViewAdapter(this, list, new ItemOnClickListener() {
            @Override
            public void onItemClick(Object object) {
                Notification n = (Notification) object;
                String link = n.getLink();
                // Rows whose link is null or empty do nothing when tapped.
                if (link != null && !link.isEmpty()) {
                    Intent intent = new Intent(App.getInstance(), MainActivity.class);
                    intent.putExtra("url", link);
                    startActivity(intent);
                }
            }
        });
        SlideInBottomAnimationAdapter slideAdapter = new SlideInBottomAnimationAdapter(adapter);
        slideAdapter.setDuration(1000);
        slideAdapter.setInterpolator(new OvershootInterpolator(1f));
        // With firstOnly false the slide-in runs every time a row is bound, including when it
        // scrolls back into view, not only on its first appearance.
        slideAdapter.setFirstOnly(false);
        binding.list.setAdapter(slideAdapter);
        FadeInUpAnimator animator = new FadeInUpAnimator(new OvershootInterpolator(1f));
        animator.setAddDuration(700L);
        binding.list.setItemAnimator(animator);
        scrollListener = new EndlessRecyclerViewScrollListener((LinearLayoutManager) layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Triggered only when new data needs to be appended to the list
                map.put("page", page);
                viewModel.getData(map);
            }

            @Override
            public void onScrollChanged(RecyclerView recyclerView, int dy) {

            }
        };
        binding.list.addOnScrollListener(scrollListener);
        // The first load is requested here rather than by the scroll listener, so it goes through
        // the page-1 path in getData.
        map.put("page", 1);
        viewModel.getData(map);

        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // resetList must run before the page-1 request so the fresh batch is not appended
                // to the old rows and the scroll listener's paging starts over.
                resetList();
                map.put("page", 1);
                viewModel.getData(map);
            }
        });
        viewModel.listNotificationLiveData.observe(this, new Observer<ArrayList<Notification>>() {
            @Override
            public void onChanged(ArrayList<Notification> arrayList) {
                // Any delivered batch, even an empty one, is reported to the scroll listener as a
                // successful request.
                scrollListener.setLastRequestSucceeded(true);
                adapter.addItems(arrayList);
                // The empty flag is recomputed after the batch is added: an empty first page sets
                // it to true, while an empty later page leaves it false when earlier rows exist.
                viewModel.setIsEmptyList(list.size() < 1);
            }
        });
    }

    @Override
    public void setRefreshing(boolean state) {
        binding.swipe.setRefreshing(state);
    }

    @Override
    public void setShimmerBanners(boolean state) {
        // The placeholder is made visible before the shimmer starts, and the shimmer stops before
        // it is hidden, so the animation runs only while the placeholder is shown.
        if (state) {
            binding.layPlaceholder.setVisibility(View.VISIBLE);
            binding.shimmerBanners.startShimmer();
        } else {
            binding.shimmerBanners.stopShimmer();
            binding.layPlaceholder.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRemove(int position, Object object) {
        // position must be a valid index into list or remove throws; object is not used here.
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
        return R.layout.activity_notifications;
    }


    /**
     * Clears the screen for a reload by resetting the rows, the scroll paging state and the empty
     * and no-internet flags, then shows the shimmer, which the view model hides again through
     * setShimmerBanners(false) when data arrives.
     */
    public void resetList() {
        list.clear();
        scrollListener.resetState();
        adapter.notifyDataSetChanged();
        viewModel.setIsEmptyList(false);
        viewModel.setNoInternet(false);
        setShimmerBanners(true);
    }
}
