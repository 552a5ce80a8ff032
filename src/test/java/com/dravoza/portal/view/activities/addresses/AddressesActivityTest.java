/*
 * Tests adding, validating, editing, re-defaulting and deleting addresses, and supplies helpers
 * the checkout tests reuse. addAddress records the sheet already present, taps the add button,
 * waits through sheet for the new sheet, and hands it to fill, which picks the city before the
 * region and saves. pick selects a dropdown row as a tap would, row waits for a bound list row,
 * and withText finds a view by the text it contains.
 */
package com.dravoza.portal.view.activities.addresses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListPopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dravoza.portal.AppTestCase;
import com.dravoza.portal.R;
import com.dravoza.portal.databinding.SheetAddEditAddressBinding;
import com.dravoza.portal.sheet.address.AddEditAddressSheet;
import com.dravoza.portal.view.activities.SplashActivity;
import com.dravoza.portal.view.activities.TabCompleteOrderActivityTest;
import com.dravoza.portal.view.activities.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowListPopupWindow;

import java.util.ArrayList;

public class AddressesActivityTest extends AppTestCase {

    @Test
    public void addEditAndDeleteAddresses() {
        signIn("970598800401");
        MainActivity main = next(Robolectric.buildActivity(SplashActivity.class).setup().get(), MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.duo_view_menu_options_layout)).getChildAt(4).performClick();
        // Side menu option 4 leads to the addresses screen.
        AddressesActivity addresses = next(main, AddressesActivity.class);
        View empty = addresses.findViewById(R.id.layoutViewEmpty);
        // A new account has no addresses, so the empty view shows and the placeholder is gone.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, addresses.binding.layPlaceholder.getVisibility());

        View add = withText(addresses.binding.getRoot(), addresses.getString(R.string.add_address));
        add.performClick();
        SheetAddEditAddressBinding sheet = sheet(addresses, null).getViewDataBinding();
        // Saving the empty sheet flags both the name and the region.
        sheet.go.performClick();
        assertEquals(addresses.getString(R.string.please_type_here), String.valueOf(sheet.inputLayoutName.getError()));
        assertEquals(addresses.getString(R.string.please_type_here), String.valueOf(sheet.layRegion.getError()));
        sheet.editName.setText("Home");
        pick(sheet.editCity, 2);
        pick(sheet.editRegion, 1);
        pick(sheet.editCity, 0); // another city: a region of it must be picked
        sheet.go.performClick();
        assertEquals(addresses.getString(R.string.please_type_here), String.valueOf(sheet.layRegion.getError()));
        // The test waits for city 0's region list to load, its first entry being Al-Masyoun,
        // before fill picks a region from it.
        waitFor(() -> "Al-Masyoun".equals(String.valueOf(sheet.editRegion.getAdapter().getItem(0))));
        // Fills again with city 0 and region 1 as the default; the list then holds one row and the
        // empty view hides.
        fill(sheet, "Home", 0, 1, "Near the park", true);
        waitFor(() -> addresses.list.size() == 1 && empty.getVisibility() == View.GONE);
        addAddress(addresses, add, "Work", 2, 0, "Main street", false);
        waitFor(() -> addresses.list.size() == 2);
        // Row 0 is Home, with city 0 and zone 1 shown as Ramallah, Al-Bireh, and only the default
        // row shows btnNext.
        assertNotNull(withText(row(addresses, 0), ", Ramallah, Al-Bireh, Near the park"));
        assertEquals(View.VISIBLE, row(addresses, 0).findViewById(R.id.btnNext).getVisibility());
        assertEquals(View.GONE, row(addresses, 1).findViewById(R.id.btnNext).getVisibility());

        // The sheet used for Work is kept, so sheet() waits for the edit sheet rather than
        // returning this one.
        Fragment added = addresses.getSupportFragmentManager().findFragmentByTag("AddEditAddressSheet");
        row(addresses, 1).findViewById(R.id.edit).performClick();
        AddEditAddressSheet edit = sheet(addresses, added);
        assertEquals("Main street", edit.getViewDataBinding().editLandmark.getText().toString());
        edit.getViewDataBinding().editName.setText("Office");
        // Toggling isSelect makes Office the default, so btnNext moves from row 0 to row 1.
        edit.getViewDataBinding().isSelect.performClick();
        edit.getViewDataBinding().go.performClick();
        waitFor(() -> addresses.list.size() == 2 && "Office".equals(addresses.list.get(1).getFirstname()));
        assertNotNull(withText(row(addresses, 1), ", Hebron, Ein Sara, Main street"));
        assertEquals(View.VISIBLE, row(addresses, 1).findViewById(R.id.btnNext).getVisibility());
        assertEquals(View.GONE, row(addresses, 0).findViewById(R.id.btnNext).getVisibility());

        // Row 1's view is kept because deleting row 0 moves Office to position 0; its delete
        // button is tapped later through this reference.
        View second = row(addresses, 1);
        row(addresses, 0).findViewById(R.id.delete).performClick();
        TabCompleteOrderActivityTest.confirm();
        waitFor(() -> addresses.list.size() == 1);
        assertEquals("Office", addresses.list.get(0).getFirstname());
        second.findViewById(R.id.delete).performClick();
        TabCompleteOrderActivityTest.confirm();
        waitFor(() -> addresses.list.isEmpty() && empty.getVisibility() == View.VISIBLE);
    }

    /** Opens the add sheet with its button (on the addresses screen or in checkout) and saves a new address. */
    public static void addAddress(FragmentActivity activity, View addButton, String name, int city, int zone, String landmark, boolean isDefault) {
        // The sheet present before the tap, if there is one, is recorded so that sheet() can tell
        // the newly opened one from it.
        Fragment before = activity.getSupportFragmentManager().findFragmentByTag("AddEditAddressSheet");
        addButton.performClick();
        fill(sheet(activity, before).getViewDataBinding(), name, city, zone, landmark, isDefault);
    }

    /**
     * Sets the fields with the city before the region, since the region list follows the chosen
     * city, then saves.
     */
    private static void fill(SheetAddEditAddressBinding sheet, String name, int city, int zone, String landmark, boolean isDefault) {
        sheet.editName.setText(name);
        pick(sheet.editCity, city);
        pick(sheet.editRegion, zone);
        sheet.editLandmark.setText(landmark);
        sheet.isSelect.setChecked(isDefault);
        sheet.go.performClick();
    }

    private static AddEditAddressSheet sheet(FragmentActivity activity, Fragment before) {
        waitFor(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag("AddEditAddressSheet");
            // The test accepts only a fragment under the tag that differs from before and whose
            // dialog is showing, as an earlier sheet can still sit in the manager under the same
            // tag.
            return f != null && f != before && ((AddEditAddressSheet) f).getDialog().isShowing();
        });
        return (AddEditAddressSheet) activity.getSupportFragmentManager().findFragmentByTag("AddEditAddressSheet");
    }

    /** Picks an entry of a dropdown field as a tap on its list does. */
    public static void pick(AutoCompleteTextView field, int position) {
        // The test waits until the adapter has an entry at the position; for example, position 2
        // needs at least three entries.
        waitFor(() -> field.getAdapter() != null && field.getAdapter().getCount() > position);
        field.showDropDown();
        ListPopupWindow popup = ShadowListPopupWindow.getLatestListPopupWindow();
        // The popup's rows are awaited before performItemClick, which runs the field's item
        // selection as a real tap on that row would.
        waitFor(() -> popup.getListView().getChildCount() > position);
        popup.performItemClick(position);
    }

    private static View row(AddressesActivity addresses, int position) {
        // The test waits until the list has bound a view holder at that adapter position.
        waitFor(() -> addresses.binding.list.findViewHolderForAdapterPosition(position) != null);
        return addresses.binding.list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first view under root whose text contains this text, or null. */
    public static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches text contained in a view, so a partial address such as ",
        // Hebron, Ein Sara, Main street" finds its row.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }
}
