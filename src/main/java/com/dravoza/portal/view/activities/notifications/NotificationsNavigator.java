/*
 * Callbacks the notifications view model uses to drive the activity's refresh spinner, shimmer
 * placeholder and row removal.
 */
package com.dravoza.portal.view.activities.notifications;

import com.dravoza.portal.base.BaseNavigator;

public interface NotificationsNavigator extends BaseNavigator {
    void setRefreshing(boolean state);

    void setShimmerBanners(boolean state);

    void onRemove(int position, Object object);
}
