/*
 * Opens the side menu's returns screen and checks paging, the empty state and a failed refresh.
 * The demo user gets 17 returns so the list needs a second page. A new phone number has no
 * returns. A server sign-out makes the pull-to-refresh request fail.
 */
package com.dravoza.portal.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravoza.portal.DemoUserTestCase;
import com.dravoza.portal.R;
import com.dravoza.portal.view.activities.main.MainActivity;
import com.dravoza.portal.view.activities.returnProduct.ViewReturnProductActivity;

import org.junit.Test;

public class ReturnOrdersActivityTest extends DemoUserTestCase {

    @Test
    public void returnsLoadPageByPageAndARowOpensItsDetails() {
        MainActivity main = startAs(DEMO_PHONE);
        // Seventeen returns are one more than the first page of 16 that the list waits for below.
        for (int i = 0; i < 17; i++) addReturn("2", "Leather Belt", "5", false, "-");
        RecyclerView list = returns(main).findViewById(R.id.list);
        waitFor(() -> list.getAdapter().getItemCount() == 16);
        // Scrolling to the last loaded row (index 15) is what asks for the next page.
        list.scrollToPosition(15);
        waitFor(() -> list.getAdapter().getItemCount() > 16);

        list.scrollToPosition(0);
        // Waits for the top row to be laid out again after scrolling back, with "#2" as its first
        // text.
        waitFor(() -> list.getChildAt(0) != null && texts(list.getChildAt(0)).startsWith("#2|"));
        ((ViewGroup) list.getChildAt(0)).getChildAt(0).performClick();
        // The list's context is the returns activity, which is what starts the details screen;
        // that screen must receive an id extra.
        assertNotNull(next((ReturnOrdersActivity) list.getContext(), ViewReturnProductActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void aUserWithoutReturnsSeesTheEmptyList() {
        ReturnOrdersActivity returns = returns(startAs(newPhone()));
        waitFor(() -> returns.findViewById(R.id.layoutViewEmpty).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) returns.findViewById(R.id.list)).getAdapter().getItemCount());
    }

    @Test
    public void aFailedRefreshStopsItsSpinnerAndPlaceholder() {
        ReturnOrdersActivity returns = returns(startAs(newPhone()));
        waitFor(() -> returns.findViewById(R.id.layoutViewEmpty).getVisibility() == View.VISIBLE);
        // Sign-out is done on the server only, so the app still thinks it is signed in and its
        // refresh is refused.
        signOutOnServer();
        SwipeRefreshLayout swipe = returns.findViewById(R.id.swipe);
        pullToRefresh(swipe);
        // Both the spinner and the placeholder must stop, or the failed refresh would leave the
        // screen looking busy.
        waitFor(() -> !swipe.isRefreshing() && returns.findViewById(R.id.lay_placeholder).getVisibility() == View.GONE);
    }

    private static ReturnOrdersActivity returns(MainActivity main) {
        // Row 2 of the drawer is the returns entry.
        menuRow(main, 2).performClick();
        return next(main, ReturnOrdersActivity.class);
    }
}
