/*
 * Item listener for clicks, favorite toggles that carry the new flag, and retry taps.
 */
package com.dravoza.portal.callbacks;

public interface ItemOnClickViewListener {

    void onItemClick(Object item);

    void onSetIsFavorite(Object item, boolean isFavorite);

    void onRetryClick();
}
