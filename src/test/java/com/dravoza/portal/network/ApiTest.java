package com.dravoza.portal.network;

import static org.junit.Assert.assertEquals;

import com.dravoza.portal.App;
import com.dravoza.portal.AppTestCase;
import com.dravoza.portal.R;
import com.dravoza.portal.callbacks.BaseResponsesCallback;
import com.dravoza.portal.callbacks.MessageResponsesCallback;
import com.dravoza.portal.responses.BaseResponse;
import com.dravoza.portal.responses.MessageResponse;
import com.dravoza.portal.responses.Session;
import com.dravoza.portal.utils.AppPreferences;

import org.junit.Test;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.HashMap;
import java.util.function.Consumer;

public class ApiTest extends AppTestCase {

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
    public void anUnreachableServerGivesTheNoInternetText() throws Exception {
        String root = System.getProperty("portal.api.root");
        try (Socket unreachable = new Socket()) {
            unreachable.bind(new InetSocketAddress("127.0.0.1", 0)); // bound but never listening: connections are refused
            pointAt("http://127.0.0.1:" + unreachable.getLocalPort() + "/");
            assertEquals(App.getInstance().getString(R.string.no_internet), call(Api::getCategories).error);
        } finally {
            pointAt(root);
        }
    }

    /** Fetches a session and stores it as SplashActivity does. */
    private static void storeNewSession() {
        Session session = (Session) call(Api::getSession).data;
        AppPreferences.addToPref(App.getInstance(), "session", session.getSession());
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
        String error;
        boolean done;

        @Override
        public void onSuccess(BaseResponse<Object> response) {
            data = response.getData();
            done = true;
        }

        @Override
        public void onSuccess(MessageResponse response) {
            done = true;
        }

        @Override
        public void onError(String error) {
            this.error = error;
            done = true;
        }
    }
}
