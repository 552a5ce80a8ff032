/*
 * Adapter listener for item clicks, long clicks and retries, plus delete and update requests
 * tagged with the item's position.
 */
package com.dravoza.portal.callbacks;

public interface ItemViewAdapterListener {

    void onItemClick(Object item);

    void onItemLongClick(Object item);

    void onDeleteItem(int position, Object item);

    void onUpdateItem(int position, Object item);

    void onRetryClick();
}
