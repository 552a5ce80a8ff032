/*
 * Screen callbacks used by ReturnProductViewModel: item removal, refresh and shimmer indicators,
 * and successful submission.
 */
package com.dravoza.portal.view.activities.returnProduct;

import com.dravoza.portal.base.BaseNavigator;

public interface ReturnProductNavigator extends BaseNavigator {
    void onRemove(int position, Object item);

    void setRefreshing(boolean show);

    void setShimmerBanners(boolean show);

    void onSuccess();
}
