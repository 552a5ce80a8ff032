/*
 * Listener with a single method that hands over the clicked item as a plain Object.
 */
package com.dravoza.portal.callbacks;

public interface ItemOnClickListener {

    void onItemClick(Object item);
}
