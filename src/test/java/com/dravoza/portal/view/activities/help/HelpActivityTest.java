/*
 * Tests the help list and its detail pages: the four page titles and one page's text. It checks
 * the toast for an unknown page id. It also checks that the loading dialog closes when the page's
 * answer reaches a recreated activity.
 */
package com.dravoza.portal.view.activities.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravoza.portal.App;
import com.dravoza.portal.DemoUserTestCase;
import com.dravoza.portal.R;
import com.dravoza.portal.view.activities.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class HelpActivityTest extends DemoUserTestCase {

    @Test
    public void theHelpPagesListAndEachOpensWithItsText() {
        MainActivity main = startAs(DEMO_PHONE);
        menuRow(main, 6).performClick();
        HelpActivity help = next(main, HelpActivity.class);
        RecyclerView list = help.findViewById(R.id.list);
        waitFor(() -> list.getChildCount() == 4);
        // texts joins each row's text with a trailing |, so the four pages read in this order.
        assertEquals("About Us|Terms & Conditions|Privacy Policy|Delivery Information|", texts(list));

        // Tapping the About Us card opens its details, which load the title and the HTML body.
        row(list, "About Us").findViewById(R.id.card).performClick();
        DetailsHelpActivity details = next(help, DetailsHelpActivity.class);
        TextView title = details.getViewDataBinding().title;
        waitFor(() -> title.getText().toString().equals("About Us"));
        assertEquals("We are a small family shop with a big catalogue.", details.getViewDataBinding().htmlText.getText().toString().trim());
    }

    @Test
    public void anUnknownPageShowsTheServersError() {
        startAs(DEMO_PHONE);
        // An id the server does not know leaves the title empty and shows the server's message as
        // a toast.
        DetailsHelpActivity details = Robolectric.buildActivity(DetailsHelpActivity.class,
                DetailsHelpActivity.newIntent(App.getInstance()).putExtra("id", "999")).setup().get();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Not found", ShadowToast.getTextOfLatestToast());
        assertEquals("", details.getViewDataBinding().title.getText().toString());
    }

    @Test
    public void theLoadingDialogGoesWhenThePageComesAfterARotation() {
        startAs(DEMO_PHONE);
        ActivityController<DetailsHelpActivity> controller;
        synchronized (store) { // the store holds its answers until the screen has turned
            controller = Robolectric.buildActivity(DetailsHelpActivity.class,
                    DetailsHelpActivity.newIntent(App.getInstance()).putExtra("id", "4")).setup();
            // The held answers keep the loading dialog up after setup, and recreate turns the
            // screen while the answer is still held.
            assertTrue(loading(controller.get()));
            controller.recreate();
        }
        DetailsHelpActivity details = controller.get();
        // Once the monitor is released, the page arrives at the recreated activity, whose loading
        // dialog must close.
        waitFor(() -> details.getViewDataBinding().title.getText().toString().equals("About Us")
                && !loading(details));
    }
}
