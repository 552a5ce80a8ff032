/*
 * Callbacks HelpViewModel uses to drive the swipe spinner, shimmer placeholder and row removal.
 */
package com.dravoza.portal.view.activities.help;

import com.dravoza.portal.base.BaseNavigator;

public interface HelpNavigator extends BaseNavigator {
    void setRefreshing(boolean refreshing);
    void setShimmerBanners(boolean setShimmer);
    void onRemove(int position, Object object);
}
