/*
 * Shows a single image from a URL passed in the fragment's arguments. newInstance stores the URL
 * in a Bundle, onCreate reads it back into the url field, and onViewCreated has Glide load it into
 * the layout's image view.
 */
package com.dravoza.portal.view.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.dravoza.portal.App;
import com.dravoza.portal.BR;
import com.dravoza.portal.R;
import com.dravoza.portal.base.BaseFragment;
import com.dravoza.portal.databinding.FragmentImageBinding;
import com.dravoza.portal.viewmodel.BaseViewModelGlobal;

public class ImageFragment extends BaseFragment<FragmentImageBinding, BaseViewModelGlobal> {

    BaseViewModelGlobal viewModel;
    FragmentImageBinding binding;

    boolean isLoaded = false;
    String url = "";

    public static ImageFragment newInstance(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        ImageFragment fragment = new ImageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseViewModelGlobal getViewModel() {
        // The application-scoped factory builds a new instance on each call. The field keeps it
        // because onCreate uses it to register the navigator, so this method must run before
        // onCreate.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance()).create(BaseViewModelGlobal.class);
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_image;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.setNavigator(this);
        // Without arguments, url keeps its initial value, and onViewCreated still hands that value
        // to Glide.
        if (getArguments() != null) {
            url = getArguments().getString("url");

        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getViewDataBinding();

        // Passing the activity ties the Glide request to the host activity's lifecycle. The logo
        // drawable shows until the image is ready.
        Glide.with(getActivity())
                .load(url)
                .placeholder(R.drawable.logo)
                .into(binding.image);
    }
}
