/*
 * Empty view model typed to BaseNavigator; it adds no state or behavior.
 */
package com.dravoza.portal.sheet.rating;

import com.dravoza.portal.base.BaseNavigator;
import com.dravoza.portal.base.BaseViewModel;

public class RatingViewModel extends BaseViewModel<BaseNavigator> {
}
