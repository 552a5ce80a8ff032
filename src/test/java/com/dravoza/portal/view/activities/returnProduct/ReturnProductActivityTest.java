/*
 * Walks a demo user from an order's details to the return form and checks the order of the form's
 * checks. A request with no line chosen is refused first, then one with no reason. With both
 * chosen, the request is sent, the form closes with a success toast, and the return appears under
 * the side menu's returns row.
 */
package com.dravoza.portal.view.activities.returnProduct;

import static org.junit.Assert.assertEquals;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravoza.portal.DemoUserTestCase;
import com.dravoza.portal.R;
import com.dravoza.portal.view.activities.ReturnOrdersActivity;
import com.dravoza.portal.view.activities.TabOrdersActivity;
import com.dravoza.portal.view.activities.main.MainActivity;
import com.dravoza.portal.view.activities.order.OrderDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ReturnProductActivityTest extends DemoUserTestCase {

    @Test
    public void aLineOfAnOrderIsReturnedOnceAProductAndAReasonArePicked() {
        MainActivity main = startAs(DEMO_PHONE);
        TabOrdersActivity orders = ordersScreen(main);
        OrderDetailsActivity details = openOrder(orders, "1");
        clickText(details.getWindow().getDecorView(), R.string.return_product);
        ReturnProductActivity request = next(details, ReturnProductActivity.class);
        RecyclerView lines = request.findViewById(R.id.list);
        RadioGroup reasons = request.findViewById(R.id.radio);
        // The order's lines and the five reason buttons load before the form is used.
        waitFor(() -> lines.getChildCount() > 0 && reasons.getChildCount() == 5);

        request.findViewById(R.id.go).performClick();
        assertEquals(request.getString(R.string.choose_product), ShadowToast.getTextOfLatestToast());
        // Ticking the first line clears the product check, so the next refusal is about the
        // reason.
        lines.getChildAt(0).findViewById(R.id.isSelect).performClick();
        request.findViewById(R.id.go).performClick();
        assertEquals(request.getString(R.string.choose_resone), ShadowToast.getTextOfLatestToast());

        // RadioGroup.check takes a view id, not a position.
        reasons.check(2);
        ((CheckBox) request.findViewById(R.id.isOpened)).setChecked(true);
        ((EditText) request.findViewById(R.id.editNote)).setText("Too small");
        request.findViewById(R.id.go).performClick();
        waitFor(request::isFinishing);
        assertEquals(request.getString(R.string.sent_succes), ShadowToast.getTextOfLatestToast());

        // Row 2 of the side menu opens the returns list, which must come to show order #1.
        menuRow(main, 2).performClick();
        RecyclerView returns = next(main, ReturnOrdersActivity.class).findViewById(R.id.list);
        waitFor(() -> row(returns, "#1") != null);
    }
}
