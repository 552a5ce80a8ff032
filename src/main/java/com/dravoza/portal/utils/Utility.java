/*
 * Static helpers shared across screens. A Retrofit response is judged by HTTP status, and an error
 * body is flattened into one message. Session, login flags, user and categories come from
 * AppPreferences, the last two parsed with Gson. Phone helpers join and split numbers by calling
 * code; view helpers wrap a page under a toolbar and restyle tab fonts; the rest show toasts and
 * dialogs, open links, share and log out.
 */
package com.dravoza.portal.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dravoza.portal.App;
import com.dravoza.portal.R;
import com.dravoza.portal.callbacks.MessageResponsesCallback;
import com.dravoza.portal.databinding.CustomActionbar2Binding;
import com.dravoza.portal.databinding.CustomActionbarBinding;
import com.dravoza.portal.dialogs.MessageDialog;
import com.dravoza.portal.models.Category;
import com.dravoza.portal.models.User;
import com.dravoza.portal.network.Api;
import com.dravoza.portal.responses.ErrorResponse;
import com.dravoza.portal.responses.MessageResponse;
import com.dravoza.portal.view.activities.SplashActivity;
import com.dravoza.portal.view.activities.login.LoginActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class Utility {

    /**
     * Two-digit country calling codes; codes starting with 1 or 7 have one digit, all others three.
     */
    private static final List<String> TWO_DIGIT_CODES = Arrays.asList(("20 27 30 31 32 33 34 36 39 40 41 43 44 45 46 47 48 49 "
            + "51 52 53 54 55 56 57 58 60 61 62 63 64 65 66 81 82 84 86 90 91 92 93 94 95 98").split(" "));

    /**
     * Success means an HTTP status from 200 to 299; the body is not looked at.
     */
    public static boolean checkStatusRequest(Response<?> response) {
        return response.isSuccessful();
    }

    /**
     * Flattens the "errors" of an error body (text, list or field map) into one line per message.
     */
    public static String getErrorFromResponse(Response<?> response) {
        try {
            // The body is read once here; any exception, such as no error body or an empty or
            // non-JSON body, ends at the general error below.
            ErrorResponse error = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
            String text = flatten(error.getErrors());
            // An empty flattened text also falls back to the general error.
            if (!text.isEmpty()) {
                return text;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return App.getInstance().getString(R.string.general_error);
    }

    /**
     * Walks the value recursively: a map gives its values, a list its items, null nothing,
     * anything else its toString. Example: {"email":["taken","short"],"name":"empty"} gives
     * "taken\nshort\nempty" when the map keeps that order.
     */
    private static String flatten(Object errors) {
        Iterable<?> parts;
        if (errors instanceof Map) {
            parts = ((Map<?, ?>) errors).values();
        } else if (errors instanceof List) {
            parts = (List<?>) errors;
        } else {
            return errors == null ? "" : errors.toString();
        }
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            String line = flatten(part);
            if (!line.isEmpty()) {
                // A newline goes only between non-empty lines, so empty parts leave no blank
                // lines.
                text.append(text.length() > 0 ? "\n" : "").append(line);
            }
        }
        return text.toString();
    }

    /**
     * Gives an empty string when nothing is stored; RetrofitInstance sends this value as
     * "X-Session" on each request.
     */
    public static String getSession() {
        return AppPreferences.getStringFromPref(App.getInstance(), "session");
    }

    /**
     * Reads false until set; restart sets it back to false.
     */
    public static boolean isLogin() {
        return AppPreferences.getBooleanFromPref(App.getInstance(), "isLogin");
    }

    public static boolean isRegistered() {
        return AppPreferences.getBooleanFromPref(App.getInstance(), "isRegistered");
    }

    /**
     * The stored user, or an empty one when none is stored.
     */
    public static User getUser() {
        // An empty stored string makes Gson return null, handled below by the fallback; a
        // malformed string throws instead.
        User user = new Gson().fromJson(AppPreferences.getStringFromPref(App.getInstance(), "user"), User.class);
        return user != null ? user : new User();
    }

    public static ArrayList<Category> getCategories() {
        // Reads the separate "User" file; with no entry the "[]" default parses to an empty list.
        return new Gson().fromJson(AppPreferences.getGenericStringFromPrefUser(App.getInstance(), "Categories", "[]"),
                new TypeToken<ArrayList<Category>>() {
                }.getType());
    }

    /**
     * Country code and local number as one string of digits, e.g. "970" + "599123456".
     */
    public static String getFullMobile(String code, String number) {
        // Drops every non-digit from the joined text, so "+20" and "12 345-678" give "2012345678".
        return (code + number).replaceAll("[^0-9]", "");
    }

    /**
     * Splits a full mobile number into country code and local number; anything that is not a
     * number gives two empty parts.
     */
    public static NumberAndCode getNumberAndCode(String fullMobile) {
        // Removes every "+", not only a leading one; null counts as empty.
        String digits = fullMobile == null ? "" : fullMobile.replace("+", "");
        // Needs four or more digits and nothing else, so spaces or dashes give empty parts too.
        if (!digits.matches("\\d{4,}")) {
            return new NumberAndCode("", "");
        }
        // Code length is 1 after a leading 1 or 7, 2 when the first two digits are listed, else 3.
        // Example: "201234567" gives "20" and "1234567"; "970599123456" gives "970" and
        // "599123456".
        int length = digits.startsWith("1") || digits.startsWith("7") ? 1 : TWO_DIGIT_CODES.contains(digits.substring(0, 2)) ? 2 : 3;
        return new NumberAndCode(digits.substring(0, length), digits.substring(length));
    }

    public static void setCustomActionBar(String title, AppCompatActivity activity) {
        // The content frame is passed only for layout params; the bar is not attached until
        // setActionBar moves it in.
        CustomActionbarBinding binding = CustomActionbarBinding.inflate(activity.getLayoutInflater(), activity.findViewById(android.R.id.content), false);
        setActionBar(activity, binding.toolbaxr, binding.title, binding.back, title);
    }

    public static void setCustomActionBar2(String title, AppCompatActivity activity) {
        // Same as setCustomActionBar but inflates the second toolbar layout.
        CustomActionbar2Binding binding = CustomActionbar2Binding.inflate(activity.getLayoutInflater(), activity.findViewById(android.R.id.content), false);
        setActionBar(activity, binding.toolbaxr, binding.title, binding.back, title);
    }

    /** Puts the toolbar above the activity's content (the theme has no action bar). */
    private static void setActionBar(AppCompatActivity activity, Toolbar toolbar, TextView titleView, View back, String title) {
        titleView.setText(title);
        // Back calls onBackPressed, so the toolbar arrow behaves like the system back.
        back.setOnClickListener(v -> activity.onBackPressed());
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Must run after setContentView: the page is taken as the frame's first child.
        View page = content.getChildAt(0);
        // A view can have only one parent, so the page leaves the frame before joining the column.
        content.removeView(page);
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(toolbar);
        // Height 0 with weight 1 makes the page fill the space the toolbar leaves.
        column.addView(page, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        content.addView(column);
    }

    /**
     * Same effect as changeTabsSubCatFontNormal; both call setTabsFont.
     */
    public static void changeTabsCatFontNormal(Activity activity, TabLayout tabLayout) {
        setTabsFont(activity, tabLayout);
    }

    public static void changeTabsSubCatFontNormal(Activity activity, TabLayout tabLayout) {
        setTabsFont(activity, tabLayout);
    }

    /**
     * Gives every tab title the app's regular font.
     */
    private static void setTabsFont(Activity activity, TabLayout tabLayout) {
        // Loaded from assets on each call; run after the tabs exist, since only current tabs
        // change.
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/avenir_arabic_book.otf");
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // Only direct TextView children of each tab view are restyled, not deeper ones.
            ViewGroup tabView = tabLayout.getTabAt(i).view;
            for (int j = 0; j < tabView.getChildCount(); j++) {
                if (tabView.getChildAt(j) instanceof TextView) {
                    ((TextView) tabView.getChildAt(j)).setTypeface(typeface, Typeface.NORMAL);
                }
            }
        }
    }

    /**
     * Errors stay on screen longer than success messages.
     */
    public static void showToast(String message, boolean isSuccess) {
        // Uses the application context, so it can run without an activity at hand.
        Toast.makeText(App.getInstance(), message, isSuccess ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
    }

    /**
     * Asks a guest to log in; confirming opens the login screen.
     */
    public static void showRegistrationRequired(AppCompatActivity activity) {
        // Only a cancel text is set; no cancel handler is added here.
        new MessageDialog(activity)
                .setContentText(activity.getString(R.string.registration_required))
                .setConfirmButton(activity.getString(R.string.go_to_login), dialog -> {
                    dialog.dismissWithAnimation();
                    // Dismisses before starting login; the current activity stays in the back
                    // stack.
                    activity.startActivity(LoginActivity.newIntent(activity));
                })
                .setCancelText(activity.getString(R.string.cancel))
                .show();
    }

    public static void openWhatsappByLink(String link, Activity activity) {
        try {
            // Any link no installed app can open gives the not-installed toast, not only WhatsApp
            // links.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (ActivityNotFoundException e) {
            showToast("Whatsapp app not installed in your phone", false);
        }
    }

    public static void shareApp(Activity activity, String link) {
        // Wraps the plain-text send in a chooser titled share_app, so the user picks a target each
        // time.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, link);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_app)));
    }

    /**
     * Ends the session on the server, forgets the local login whatever the answer, and starts the
     * app again from the splash screen, which fetches a new session.
     */
    public static void logout(Activity activity) {
        // restart runs inside the callback, after the call ends, so the logout request still
        // carries the session header.
        Api.logout(new MessageResponsesCallback() {
            @Override
            public void onSuccess(MessageResponse response) {
                restart(activity);
            }

            @Override
            public void onError(String error) {
                restart(activity);
            }
        });
    }

    private static void restart(Activity activity) {
        // Clears the session and user and resets both flags; the "Categories" entry in the User
        // file is kept.
        AppPreferences.addToPref(App.getInstance(), "session", "");
        AppPreferences.addToPref(App.getInstance(), "isLogin", false);
        AppPreferences.addToPref(App.getInstance(), "isRegistered", false);
        AppPreferences.addToPref(App.getInstance(), "user", "");
        Intent intent = new Intent(activity, SplashActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so back cannot return to a
        // logged-in screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    /**
     * Immutable pair of country code and local number; both are empty when getNumberAndCode
     * rejects its input.
     */
    public static class NumberAndCode {

        private final String code;
        private final String mobile;

        public NumberAndCode(String code, String mobile) {
            this.code = code;
            this.mobile = mobile;
        }

        public String getCode() {
            return code;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
