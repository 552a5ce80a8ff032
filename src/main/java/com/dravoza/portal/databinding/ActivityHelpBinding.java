/*
 * Data binding base for the help screen layout. It exposes the included empty-state binding, a
 * placeholder layout, a shimmer, the swipe-refresh layout and the list, and it holds a
 * HelpViewModel whose setter the subclass supplies. The constructor only stores the views that the
 * subclass has found.
 */
package com.dravoza.portal.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravoza.portal.view.activities.help.HelpViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ActivityHelpBinding extends ViewDataBinding {
  /**
   * Binding of the included empty view, typed as ItemEmptyViewBinding rather than a plain view.
   */
  @NonNull
  public final ItemEmptyViewBinding isEmpty;

  @NonNull
  public final LinearLayout layPlaceholder;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ShimmerFrameLayout shimmerBanners;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Written through the subclass's setViewModel and returned by getViewModel.
   */
  @Bindable
  protected HelpViewModel mViewModel;

  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemEmptyViewBinding isEmpty, LinearLayout layPlaceholder, RecyclerView list,
      ShimmerFrameLayout shimmerBanners, SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isEmpty = isEmpty;
    this.layPlaceholder = layPlaceholder;
    this.list = list;
    this.shimmerBanners = shimmerBanners;
    this.swipe = swipe;
  }

  public abstract void setViewModel(@Nullable HelpViewModel viewModel);

  @Nullable
  public HelpViewModel getViewModel() {
    return mViewModel;
  }
}
