/*
 * Checks that the contact form is prefilled with the demo user's name and email. It flags the
 * empty enquiry and the bad email on their TextInputLayouts, and sends and closes only when every
 * field is valid. error reads a field's error from the layout that encloses it.
 */
package com.dravoza.portal.view.activities.contactus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;

import com.dravoza.portal.DemoUserTestCase;
import com.dravoza.portal.R;
import com.dravoza.portal.view.activities.main.MainActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ContactusActivityTest extends DemoUserTestCase {

    @Test
    public void theFormIsPrefilledFromTheUserAndSentOnlyWhenEveryFieldIsRight() {
        MainActivity main = startAs(DEMO_PHONE);
        menuRow(main, 7).performClick();
        ContactusActivity contact = next(main, ContactusActivity.class);
        EditText name = contact.findViewById(R.id.editName), email = contact.findViewById(R.id.editEmail),
                enquiry = contact.findViewById(R.id.editNote);
        View page = contact.getWindow().getDecorView();
        // The name and email come from the demo user's profile.
        assertEquals("Demo", name.getText().toString());
        assertEquals("demo@store.example", email.getText().toString());

        clickText(page, R.string.send);
        // With only the enquiry empty, only it is flagged and the prefilled name passes.
        assertEquals(contact.getString(R.string.please_type_here), error(enquiry));
        assertNull(error(name));
        email.setText("demo@store");
        enquiry.setText("Where is my order #2?");
        clickText(page, R.string.send);
        // demo@store is refused while the now-filled enquiry passes, so nothing is sent and the
        // screen stays open.
        assertNotNull(error(email));
        assertNull(error(enquiry));
        assertFalse(contact.isFinishing());

        email.setText("demo@store.example");
        clickText(page, R.string.send);
        // With every field valid, the form is sent and the screen finishes, leaving the
        // sent_succes toast.
        waitFor(contact::isFinishing);
        assertEquals(contact.getString(R.string.sent_succes), ShadowToast.getTextOfLatestToast());
    }

    private static CharSequence error(EditText field) {
        // Climbs the parents to the wrapping TextInputLayout, since the layout places the EditText
        // inside an inner frame rather than holding it directly.
        ViewParent parent = field.getParent();
        while (!(parent instanceof TextInputLayout)) parent = parent.getParent();
        return ((TextInputLayout) parent).getError();
    }
}
