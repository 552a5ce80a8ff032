package com.dravoza.portal.network;

import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dravoza.portal.App;
import com.dravoza.portal.AppTestCase;
import com.dravoza.portal.R;
import com.dravoza.portal.callbacks.BaseResponsesCallback;
import com.dravoza.portal.callbacks.MessageResponsesCallback;
import com.dravoza.portal.models.Category;
import com.dravoza.portal.models.Product;
import com.dravoza.portal.models.User;
import com.dravoza.portal.responses.BaseResponse;
import com.dravoza.portal.responses.HomeResponse;
import com.dravoza.portal.responses.MessageResponse;
import com.dravoza.portal.responses.Session;
import com.dravoza.portal.utils.AppPreferences;

import org.junit.Test;

import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.IntStream;

import store.StoreServer;

public class ApiTest extends AppTestCase {

    @Test
    @SuppressWarnings("unchecked")
    public void catalogueCallsReturnTheSeededData() {
        List<Category> categories = (List<Category>) call(Api::getCategories).data;
        assertEquals(List.of("Women", "Men", "Kids"), categories.stream().map(Category::getName).collect(toList()));

        HomeResponse home = (HomeResponse) call(Api::getHome).data;
        assertEquals(List.of(3, 2, 2), List.of(home.getCats().size(), home.getSlider().size(), home.getSections().size()));

        HashMap<String, Object> query = new HashMap<>();
        query.put("category", "2");
        query.put("page", 1);
        query.put("limit", 16);
        List<Product> men = (List<Product>) call(r -> Api.getProducts(query, r)).data;
        assertEquals(IntStream.rangeClosed(15, 28).mapToObj(String::valueOf).collect(toList()),
                men.stream().map(Product::getProduct_id).collect(toList()));
    }

    @Test
    public void withTheStoredSessionPhoneAndEmailLoginWithTheSentCodeSucceed() {
        storeNewSession();
        String phone = newPhone(), email = "api" + phone + "@store.example";

        assertNull(call(r -> Api.login(phone, true, r)).error);
        assertEquals("You have logged in successfully", call(r -> Api.codeVerification(code(store.lastOtp(phone)), r)).message);
        assertEquals(phone, account().getTelephone());

        assertNull(call(r -> Api.login(email, false, r)).error);
        assertNull(call(r -> Api.codeVerification(code(store.lastOtp(email)), r)).error);
        assertEquals(email, account().getEmail());
    }

    @Test
    public void refusalsReachOnErrorAsTheServersText() {
        storeNewSession();
        String phone = newPhone();
        call(r -> Api.login(phone, true, r));
        String wrong = store.lastOtp(phone).equals("000000") ? "111111" : "000000";
        assertEquals("The verification code is wrong", call(r -> Api.codeVerification(code(wrong), r)).error);

        assertEquals("Please log in first", call(Api::getAccountInfo).error);
        assertEquals("Name is required\nE-mail address does not appear to be valid\nEnquiry is required",
                call(r -> Api.addContactUs(new HashMap<>(), r)).error);
    }

    @Test
    public void aStoppedServerGivesTheNoInternetText() {
        // The Retrofit instance keeps the base URL it was built with, so the server behind it is stopped instead.
        int port = store.getPort();
        store.stop();
        try {
            assertEquals(App.getInstance().getString(R.string.no_internet), call(Api::getCategories).error);
        } finally {
            store = StoreServer.start(port);
        }
    }

    /** Fetches a session and stores it as SplashActivity does. */
    private static void storeNewSession() {
        Session session = (Session) call(Api::getSession).data;
        AppPreferences.addToPref(App.getInstance(), "session", session.getSession());
    }

    private static User account() {
        return (User) call(Api::getAccountInfo).data;
    }

    private static String newPhone() {
        return "97256" + String.valueOf(System.nanoTime()).substring(6, 13);
    }

    /** The verification request as VerifyCodeViewModel builds it for a typed code. */
    private static HashMap<String, Object> code(String otp) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("otp", otp);
        params.put("token", "");
        return params;
    }

    private static Result call(Consumer<Result> api) {
        Result result = new Result();
        api.accept(result);
        waitFor(() -> result.done);
        return result;
    }

    /** What a call handed its callback. */
    private static final class Result implements BaseResponsesCallback<Object>, MessageResponsesCallback {
        Object data;
        String message, error;
        boolean done;

        @Override
        public void onSuccess(BaseResponse<Object> response) {
            data = response.getData();
            done = true;
        }

        @Override
        public void onSuccess(MessageResponse response) {
            message = response.getMessage();
            done = true;
        }

        @Override
        public void onError(String error) {
            this.error = error;
            done = true;
        }
    }
}
