/*
 * Declares the callback through which the cart's product count is delivered.
 */
package com.dravoza.portal.view.activities.main;

import com.dravoza.portal.base.BaseNavigator;

public interface MainNavigator extends BaseNavigator {
   void onGetCart(int size);

}
