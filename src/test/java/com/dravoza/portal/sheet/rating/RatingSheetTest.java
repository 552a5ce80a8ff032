/*
 * Signs in as the demo user, opens order 1, and drives the rating sheet. With stars set but no
 * comment, pressing go shows an error and the sheet stays open. With a comment typed, the error
 * clears, a thank-you toast appears and the sheet's fragment is removed.
 */
package com.dravoza.portal.sheet.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.dravoza.portal.DemoUserTestCase;
import com.dravoza.portal.R;
import com.dravoza.portal.view.activities.TabOrdersActivity;
import com.dravoza.portal.view.activities.order.OrderDetailsActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.willy.ratingbar.ScaleRatingBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RatingSheetTest extends DemoUserTestCase {

    @Test
    public void anEmptyCommentIsRefusedAndARatingWithOneIsThanked() {
        TabOrdersActivity orders = ordersScreen(startAs(DEMO_PHONE));
        OrderDetailsActivity details = openOrder(orders, "1");
        clickText(details.getWindow().getDecorView(), R.string.rate_order);
        // Showing the sheet is a pending fragment transaction; it must run before the tag lookup
        // can find the sheet.
        details.getSupportFragmentManager().executePendingTransactions();
        RatingSheet sheet = (RatingSheet) details.getSupportFragmentManager().findFragmentByTag("RatingSheet");
        ((ScaleRatingBar) sheet.getDialog().findViewById(R.id.ratingBar)).setRating(4);

        // The rating is already 4, so the only thing missing is the comment, and that is what the
        // error must point at.
        sheet.getDialog().findViewById(R.id.go).performClick();
        TextInputLayout comment = sheet.getDialog().findViewById(R.id.inputLayoutName);
        assertEquals(details.getString(R.string.please_type_here), comment.getError());
        assertTrue(sheet.getDialog().isShowing());

        ((EditText) sheet.getDialog().findViewById(R.id.editName)).setText("Fits well");
        sheet.getDialog().findViewById(R.id.go).performClick();
        // Flushes the dismissal so that the tag lookup below sees the fragment gone.
        details.getSupportFragmentManager().executePendingTransactions();
        assertNull(comment.getError());
        assertEquals(details.getString(R.string.thanks_rating), ShadowToast.getTextOfLatestToast());
        // A null result proves the sheet was dismissed, not just hidden.
        assertNull(details.getSupportFragmentManager().findFragmentByTag("RatingSheet"));
    }
}
