/*
 * Shows one help entry by sending the id from the "id" extra to HelpViewModel.getHelpDetails. When
 * the result arrives in helpLiveData, the title and HTML-derived description go on screen. Loading
 * and errors are shown by the view model as a dialog and toast. So the list-related HelpNavigator
 * methods have empty bodies here.
 */
package com.dravoza.portal.view.activities.help;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dravoza.portal.App;
import com.dravoza.portal.BR;
import com.dravoza.portal.R;
import com.dravoza.portal.base.BaseActivity;
import com.dravoza.portal.databinding.ActivityHelpDetailsBinding;
import com.dravoza.portal.models.Help;
import com.dravoza.portal.utils.Utility;

public class DetailsHelpActivity extends BaseActivity<ActivityHelpDetailsBinding, HelpViewModel> implements HelpNavigator {
    ActivityHelpDetailsBinding binding;
    HelpViewModel viewModel;

    public static Intent newIntent(Context context) {
        return new Intent(context, DetailsHelpActivity.class);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_details;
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
        viewModel.setNavigator(this);
        Utility.setCustomActionBar(App.getInstance().getString(R.string.help), this);
        if (getIntent() != null) {
            // The id comes from the extra HelpActivity sets when a row is tapped. The request
            // starts before the observer below is registered, which still works because LiveData
            // hands its latest value to a newly added observer.
            viewModel.getHelpDetails(getIntent().getStringExtra("id"));
        }
        viewModel.helpLiveData.observe(this, new Observer<Help>() {
            @Override
            public void onChanged(Help help) {
                // help.getDescriptionFromHtml supplies the already-converted description, so the
                // view shows formatted text rather than raw markup.
                binding.title.setText(help.getTitle());
                binding.htmlText.setText(help.getDescriptionFromHtml());
            }
        });
    }

    /**
     * Only getData calls these navigator methods, and this screen calls getHelpDetails alone, so
     * they stay empty.
     */
    @Override
    public void setRefreshing(boolean refreshing) {
    }

    @Override
    public void setShimmerBanners(boolean setShimmer) {
    }

    @Override
    public void onRemove(int position, Object object) {
    }
}
