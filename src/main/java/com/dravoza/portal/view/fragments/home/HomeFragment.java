/*
 * Renders the home screen: a banner pager, a horizontal category row and a vertical list of brand
 * sections, all filled from a HomeResponse that the view model publishes on dataLiveData.
 * onViewCreated wires the header buttons and pull-to-refresh, then either requests data or, when
 * isLoaded says a response already came, rebuilds the lists from the stored homeResponse. Each new
 * response is stored, marks the fragment as loaded and goes through ini, which feeds the three
 * list builders. The view model calls back through the HomeNavigator methods to toggle the refresh
 * spinner, content visibility and favorite flags.
 */
package com.dravoza.portal.view.fragments.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravoza.portal.App;
import com.dravoza.portal.BR;
import com.dravoza.portal.R;
import com.dravoza.portal.adapter.CategoryViewAdapter;
import com.dravoza.portal.adapter.MovieAdapter;
import com.dravoza.portal.adapter.ProductViewAdapter;
import com.dravoza.portal.adapter.SectionsViewAdapter;
import com.dravoza.portal.base.BaseFragment;
import com.dravoza.portal.callbacks.ItemOnClickListener;
import com.dravoza.portal.callbacks.ItemOnClickViewListener;
import com.dravoza.portal.databinding.FragmentHomeBinding;
import com.dravoza.portal.models.Banner;
import com.dravoza.portal.models.Brand;
import com.dravoza.portal.models.Category;
import com.dravoza.portal.models.Sections;
import com.dravoza.portal.models.User;
import com.dravoza.portal.responses.HomeResponse;
import com.dravoza.portal.utils.Utility;
import com.dravoza.portal.view.activities.main.MainActivity;
import com.dravoza.portal.view.activities.notifications.NotificationsActivity;
import com.dravoza.portal.view.freamtivty.products.ProductsActivity;
import com.dravoza.portal.view.freamtivty.tabcategory.TabCategoryActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter;
import jp.wasabeef.recyclerview.animators.FadeInUpAnimator;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> implements HomeNavigator {

    HomeViewModel viewModel;
    FragmentHomeBinding binding;
    ProductViewAdapter adapterListBestSellers, adapterListOffers, adapterListLatest;
    /**
     * Holds the banners that movieAdapter was built with. iniSliderList refills this list in place
     * and notifies the adapter instead of creating a new adapter.
     */
    ArrayList<Banner> sliderList = new ArrayList<>();
    MovieAdapter movieAdapter;
    /**
     * Holds the latest response from the observer, or the placeholder built on refresh. ini reads
     * it, so it must be non-null whenever ini runs.
     */
    HomeResponse homeResponse;

    /**
     * Stays true across view recreation for as long as this fragment instance lives. A returning
     * view is then rebuilt from homeResponse without a new request.
     */
    boolean isLoaded = false;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public HomeViewModel getViewModel() {
        // Each call builds a fresh HomeViewModel through the application factory. onCreate relies
        // on this field being set here before it registers this fragment as the navigator.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance()).create(HomeViewModel.class);
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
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
        User user = Utility.getUser();
        binding.name.setText(user.getFirstname());

        binding.search.setOnClickListener(v -> {
            startActivity(TabCategoryActivity.newIntent(getActivity()));
        });

        binding.notification.setOnClickListener(v -> {
            startActivity(NotificationsActivity.newIntent(getActivity()));
        });

        // On the first visit, data is fetched with the initial-load indicator (false). Later
        // visits reuse the stored response and show the content directly, because no request will
        // come back to call setContentVisible.
        if (!isLoaded) {
            viewModel.getData(false);
        } else {
            ini();
            binding.content.setVisibility(View.VISIBLE);
        }

        // The observer is bound to the view's lifecycle owner, so it is dropped when the view is
        // destroyed and never updates a binding from an old view.
        viewModel.dataLiveData.observe(getViewLifecycleOwner(), new Observer<HomeResponse>() {
            @Override
            public void onChanged(HomeResponse homeResponse) {
                HomeFragment.this.homeResponse = homeResponse;
                isLoaded = true;
                ini();
            }
        });

        // Local drawable used as the default banner until home data arrives
        Uri path = Uri.parse("android.resource://" + getActivity().getPackageName() + "/" + R.drawable.default_banner);

        // A refresh first replaces homeResponse with a new response whose slider holds only the
        // default banner, then redraws, so the old banners give way to the placeholder while the
        // spinner shows. getData(true) then skips the initial-load indicator.
        binding.swipe.setOnRefreshListener(() -> {
            homeResponse = new HomeResponse();
            homeResponse.getSlider().add(new Banner(path.toString()));
            ini();
            viewModel.getData(true);
        });


        // Seeds the pager with the default banner so it has a page before any response arrives.
        sliderList.add(new Banner(path.toString()));

        movieAdapter = new MovieAdapter(getActivity(), sliderList);
        binding.viewPager.setAdapter(movieAdapter);

    }

    public void ini() {
        Log.d("HomeFragment", "home data " + new Gson().toJson(homeResponse));
        iniSliderList(homeResponse.getSlider());
        iniCat(homeResponse.getCats());
        iniSections(homeResponse.getSections());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Swaps the pager from its current banners to the given ones in the shared list. The click
     * listener is set again on every call.
     */
    public void iniSliderList(ArrayList<Banner> banners) {
        sliderList.clear();
        sliderList.addAll(banners);
        movieAdapter.notifyDataSetChanged();
        movieAdapter.setOnClickListener(new ItemOnClickListener() {
            @Override
            public void onItemClick(Object o) {
                Banner banner = (Banner) o;

                // The intent is limited to this app's package, so the app's own activities open
                // its links. A link none of them handles, e.g. a web page, opens in any app.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(banner.getLink()));
                intent.setPackage(requireContext().getPackageName());
                if (intent.resolveActivity(requireContext().getPackageManager()) == null) intent.setPackage(null);
                startActivity(intent);
            }
        });
    }

    public void iniCat(ArrayList<Category> categoryArrayList) {
        // A single span with horizontal orientation gives one row that scrolls sideways.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1, RecyclerView.HORIZONTAL, false);
        binding.listCat.setLayoutManager(layoutManager);

        // A new adapter is built on each call, so every response replaces the whole category list.
        // Tapping a category opens MainActivity with its id in the cat_id extra. The retry and
        // favorite callbacks do nothing here.
        CategoryViewAdapter categoryViewAdapter = new CategoryViewAdapter(getActivity(), categoryArrayList, false,
                new ItemOnClickViewListener() {
                    @Override
                    public void onItemClick(Object o) {
                        Category category = (Category) o;
                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        intent.putExtra("cat_id", category.getCategory_id());
                        startActivity(intent);
                    }

                    @Override
                    public void onRetryClick() {
                    }
                    @Override
                    public void onSetIsFavorite(Object o, boolean isFavorite) {
                    }
                });

        // Wraps the adapter so items slide in from the bottom over 1000 ms with overshoot tension
        // 1. Because setFirstOnly is false, the animation plays each time an item is bound, not
        // only on its first appearance; items inserted later also fade in upward over 700 ms.
        SlideInBottomAnimationAdapter slideAdapter = new SlideInBottomAnimationAdapter(categoryViewAdapter);
        slideAdapter.setDuration(1000);
        slideAdapter.setInterpolator(new OvershootInterpolator(1f));
        slideAdapter.setFirstOnly(false);
        binding.listCat.setAdapter(slideAdapter);

        FadeInUpAnimator fadeInUpAnimator = new FadeInUpAnimator(new OvershootInterpolator(1f));
        fadeInUpAnimator.setAddDuration(700);
        binding.listCat.setItemAnimator(fadeInUpAnimator);
    }

    private void iniSections(ArrayList<Sections> sections) {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1, RecyclerView.VERTICAL, false);
        binding.sections.setLayoutManager(layoutManager);
        SectionsViewAdapter sectionsViewAdapter = new SectionsViewAdapter(getActivity(), sections);
        sectionsViewAdapter.setOnClickListener(new ItemOnClickListener() {
            @Override
            public void onItemClick(Object o) {
                // Clicks from the sections adapter carry a Brand. Its manufacturer id becomes the
                // manufacturer filter, and the HashMap goes into the intent as a Serializable
                // extra, with the brand name as the title.
                Brand brand = (Brand) o;
                HashMap<String, String> params = new HashMap<>();
                params.put("manufacturer", brand.getManufacturer_id());

                Intent intent = new Intent(getActivity(), ProductsActivity.class);
                intent.putExtra("title", brand.getName());
                intent.putExtra("data", params);
                startActivity(intent);
            }
        });

        SlideInBottomAnimationAdapter slideAdapter = new SlideInBottomAnimationAdapter(sectionsViewAdapter);
        slideAdapter.setDuration(1000);
        slideAdapter.setInterpolator(new OvershootInterpolator(1f));
        slideAdapter.setFirstOnly(false);
        binding.sections.setAdapter(slideAdapter);

        FadeInUpAnimator fadeInUpAnimator = new FadeInUpAnimator(new OvershootInterpolator(1f));
        fadeInUpAnimator.setAddDuration(700);
        binding.sections.setItemAnimator(fadeInUpAnimator);
    }

    @Override
    public void setIsFavorite(Object o, boolean isFavorite, ProductViewAdapter adapter) {
        // Only a false isFavorite, which the view model sends when the request fails, flips the
        // item's flag. o must still be in the adapter's items, because indexOf returns -1
        // otherwise and get(-1) throws.
        if (!isFavorite) {
            int pos = adapter.getItems().indexOf(o);
            // The new flag is the opposite of the item's current one, and notifyItemChanged(pos)
            // rebinds only that row.
            adapter.getItems().get(pos).setIs_favorite(!adapter.getItems().get(pos).isIs_favorite());
            adapter.notifyItemChanged(pos);
        }
    }

    @Override
    public void setShimmerBanners(boolean enable) {

    }

    @Override
    public void setRefreshing(boolean enable) {
        // The view model calls this with false on both success and failure, which ends the
        // pull-to-refresh spinner.
        binding.swipe.setRefreshing(enable);
    }

    @Override
    public void setContentVisible(boolean enable) {
        // GONE takes the content out of the layout instead of only hiding it. The view model
        // passes false when the home request fails.
        if (enable)
            binding.content.setVisibility(View.VISIBLE);
        else
            binding.content.setVisibility(View.GONE);
    }
}
