package com.dravoza.portal.custom;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for page 2, 3, ... when the list is scrolled near its end. Page 1 is requested by the
 * screen itself. A next page is asked for only after the previous request succeeded and added
 * items, so an empty page ends the paging until resetState.
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
    private static final int VISIBLE_THRESHOLD = 5;
    private final LinearLayoutManager layoutManager;
    private int currentPage = 1;
    private int previousTotalItemCount = 0;
    private boolean lastRequestSucceeded = false;

    public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int totalItemCount = layoutManager.getItemCount();
        if (lastRequestSucceeded && totalItemCount > previousTotalItemCount
                && layoutManager.findLastVisibleItemPosition() + VISIBLE_THRESHOLD >= totalItemCount) {
            lastRequestSucceeded = false;
            previousTotalItemCount = totalItemCount;
            currentPage++;
            onLoadMore(currentPage, totalItemCount, view);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        onScrollChanged(recyclerView, newState);
    }

    public void setLastRequestSucceeded(boolean lastRequestSucceeded) {
        this.lastRequestSucceeded = lastRequestSucceeded;
    }

    /**
     * Back to the state before page 1, for a list that is cleared and loaded again.
     */
    public void resetState() {
        currentPage = 1;
        previousTotalItemCount = 0;
        lastRequestSucceeded = false;
    }

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);

    public abstract void onScrollChanged(RecyclerView recyclerView, int newState);
}
