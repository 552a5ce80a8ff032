/*
 * Turns each backend operation into one RxJava 1 call chain and reports the outcome to a callback
 * object instead of returning data. Each method builds a NetworkService proxy from
 * RetrofitInstance and takes the Observable of retrofit2.Response that the chosen service method
 * returns. It runs the request on the IO scheduler and delivers results on the Android main
 * thread. The subscriber sends the body to onSuccess when Utility.checkStatusRequest accepts the
 * response, and sends the text from Utility.getErrorFromResponse to onError when it does not;
 * thrown failures become a NetworkError message. The methods share no state and each returns its
 * Subscription to the caller, while getCart and getAddresses report thrown failures as an empty
 * success and pay returns the raw body text.
 */
package com.dravoza.portal.network;

import com.dravoza.portal.callbacks.BaseResponsesCallback;
import com.dravoza.portal.callbacks.MessageResponsesCallback;
import com.dravoza.portal.callbacks.ProductClassesCallback;
import com.dravoza.portal.callbacks.StringResponsesCallback;
import com.dravoza.portal.models.Category;
import com.dravoza.portal.models.Country;
import com.dravoza.portal.models.Help;
import com.dravoza.portal.models.Notification;
import com.dravoza.portal.models.Order;
import com.dravoza.portal.models.OrderDetails;
import com.dravoza.portal.models.OrderStatus;
import com.dravoza.portal.models.Product;
import com.dravoza.portal.models.Return;
import com.dravoza.portal.models.User;
import com.dravoza.portal.models.Zone;
import com.dravoza.portal.responses.AddAddressResponse;
import com.dravoza.portal.responses.AddressesResponse;
import com.dravoza.portal.responses.BaseResponse;
import com.dravoza.portal.responses.CartResponse;
import com.dravoza.portal.responses.CityResponse;
import com.dravoza.portal.responses.HomeResponse;
import com.dravoza.portal.responses.MessageResponse;
import com.dravoza.portal.responses.ProductClassesResponse;
import com.dravoza.portal.responses.ReturnDetailsResponse;
import com.dravoza.portal.responses.Session;
import com.dravoza.portal.responses.SubCategoriesResponse;
import com.dravoza.portal.utils.Utility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Holds no fields, so nothing carries over between calls and the methods may be called in any
 * order; any sequence the backend expects is left to the callers. The methods repeat the same
 * chain almost line for line, so a change to how results or errors are reported has to be made in
 * each of them, including both branches of getProducts.
 */
public class Api {

    /**
     * Hands the StringResponsesCallback the whole response body as text instead of a parsed
     * object, so any parsing of the payment reply is up to the receiver. The returned Subscription
     * belongs to the caller, and unsubscribing it stops any later callback.
     */
    public static Subscription pay(final StringResponsesCallback callback) {
        // A NetworkService proxy is requested from Retrofit on every call and lives only in this
        // method and the chain it starts; Retrofit's create builds a dynamic proxy over the
        // interface, whose annotations decide the HTTP method and path.
        NetworkService service = RetrofitInstance.getRetrofitInstance().create(NetworkService.class);
        // Declaring Response<ResponseBody> keeps Retrofit from converting the body. Because the
        // element type is a Response, Retrofit's RxJava adapter emits non-2xx replies through
        // onNext and leaves onError for failures where no response exists, such as an unreachable
        // host.
        Observable<retrofit2.Response<ResponseBody>> responseObservable = service.pay();
        // subscribeOn puts the request on the IO scheduler and observeOn moves delivery to the
        // Android main thread, so every callback in this chain runs on the main thread and may
        // update views; without observeOn the callbacks would run on an IO thread.
        return responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ResponseBody>>>() {
                    // Returns an Observable that fails with the very same throwable, so the error
                    // reaches the subscriber's onError unchanged and no fallback value is put in
                    // its place.
                    @Override
                    public Observable<? extends Response<ResponseBody>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<retrofit2.Response<ResponseBody>>() {
                    // Nothing happens on completion: the single Response arrives through onNext
                    // before completion, so all reporting happens there or in onError and the
                    // callback never hears about completion itself.
                    @Override
                    public void onCompleted() {

                    }

                    // Reached when no Response could be produced, for example an IOException while
                    // connecting. The throwable is wrapped in NetworkError and only its message
                    // string reaches the callback, so the caller cannot inspect the exception
                    // type.
                    @Override
                    public void onError(Throwable e) {
                        NetworkError networkError = new NetworkError(e);
                        callback.onError(networkError.getMessage());
                    }

                    @Override
                    public void onNext(retrofit2.Response<ResponseBody> r) {

                        // The branch rests on Utility.checkStatusRequest alone; whatever it
                        // accepts counts as success here, so a change in that helper changes the
                        // outcome of every method in this class at once.
                        boolean isSuccess = Utility.checkStatusRequest(r);
                        if (isSuccess) {
                            try {
                                // ResponseBody.string() reads the whole body into memory and
                                // consumes it, so the body can be read only this once. A read
                                // failure jumps to the catch and becomes an onError call instead
                                // of a success.
                                callback.onSuccess(r.body().string());
                            } catch (IOException e) {
                                // Throwable.getMessage can return null, so the callback's onError
                                // may receive null from this branch.
                                callback.onError(e.getMessage());
                                e.printStackTrace();
                            }
                        } else {
                            // On a rejected response the body is not read here;
                            // Utility.getErrorFromResponse builds the message from the same
                            // Response, and that text is all the callback receives.
                            String errorsResponse = Utility.getErrorFromResponse(r);
                            callback.onError(errorsResponse);
                        }

                    }
                });
    }

    /**
     * Calls service.confirm with nothing from the caller and returns OrderDetails inside a
     * BaseResponse, the same body type getOrderDetails yields, so a receiver can handle the result
     * of either call alike.
     */
    public static Subscription confirmOrder(final BaseResponsesCallback callback) {
        NetworkService service = RetrofitInstance.getRetrofitInstance().create(NetworkService.class);
        // Unlike pay, the body is converted to BaseResponse<OrderDetails> by Retrofit's converter
        // during the request on the IO thread, so a body that cannot be parsed surfaces in onError
        // rather than as a rejected response.
        Observable<retrofit2.Response<BaseResponse<OrderDetails>>> responseObservable = service.confirm();
        return responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<BaseResponse<OrderDetails>>>>() {
                    @Override
                    public Observable<? extends Response<BaseResponse<OrderDetails>>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<retrofit2.Response<BaseResponse<OrderDetails>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure and a body that could not be converted both end up
                        // here, and from the message string alone the callback cannot tell which
                        // one happened.
                        NetworkError networkError = new NetworkError(e);
                        callback.onError(networkError.getMessage());
                    }

                    @Override
                    public void onNext(retrofit2.Response<BaseResponse<OrderDetails>> r) {

                        boolean isSuccess = Utility.checkStatusRequest(r);
                        if (isSuccess) {
                            // r.body() is passed whole, so the callback receives the BaseResponse
                            // wrapper and has to take the OrderDetails out of it itself.
                            callback.onSuccess(r.body());
                        } else {
                            String errorsResponse = Utility.getErrorFromResponse(r);
                            callback.onError(errorsResponse);
                        }

                    }
                });
    }

    /**
     * Sends a confirmation request with no caller data and reports a MessageResponse; it differs
     * from confirmOrder in the service method, the body type and the callback type, so one cannot
     * stand in for the other when order details are needed.
     */
    public static Subscription putConfirm(final MessageResponsesCallback callback) {
        NetworkService service = RetrofitInstance.getRetrofitInstance().create(NetworkService.class);
        // service.putConfirm decides the HTTP method and path through its annotations; this method
        // only fixes the expected reply type to MessageResponse.
        Observable<retrofit2.Response<MessageResponse>> responseObservable = service.putConfirm();
        return responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<MessageResponse>>>() {
                    @Override
                    public Observable<? extends Response<MessageResponse>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<retrofit2.Response<MessageResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any thrown failure becomes a single message; no retry happens here, so
                        // calling putConfirm again is the caller's decision.
                        NetworkError networkError = new NetworkError(e);
                        callback.onError(networkError.getMessage());
                    }

                    @Override
                    public void onNext(retrofit2.Response<MessageResponse> r) {

                        boolean isSuccess = Utility.checkStatusRequest(r);
                        if (isSuccess) {
                            // MessageResponsesCallback gets the MessageResponse exactly as parsed,
                            // with no BaseResponse wrapper around it.
                            callback.onSuccess(r.body());
                        } else {
                            String errorsResponse = Utility.getErrorFromResponse(r);
                            callback.onError(errorsResponse);
                        }

                    }
                });
    }

    /**
     * Forwards the caller's map to service.applyCoupon; this method neither reads nor checks it,
     * so the keys and value types must match what the NetworkService method is declared to send,
     * and an empty map is sent as it is.
     */
    public static Subscription applyCoupon(HashMap<String, Object> data, final MessageResponsesCallback callback) {
        NetworkService service = RetrofitInstance.getRetrofitInstance().create(NetworkService.class);
        Observable<retrofit2.Response<MessageResponse>> responseObservable = service.applyCoupon(data);
        return responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<MessageResponse>>>() {
                    @Override
                    public Observable<? extends Response<MessageResponse>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<retrofit2.Response<MessageResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed send leaves no record here, so the caller must keep the map if
                        // it wants to try the coupon again.
                        NetworkError networkError = new NetworkError(e);
                        callback.onError(networkError.getMessage());
                    }

                    @Override
                    public void onNext(retrofit2.Response<MessageResponse> r) {

                        boolean isSuccess = Utility.checkStatusRequest(r);
                        if (isSuccess) {
                            // The callback is not told which map was sent; a caller that needs to
                            // match replies to requests must keep that link itself.
                            callback.onSuccess(r.body());
                        } else {
                            String errorsResponse = Utility.getErrorFromResponse(r);
                            callback.onError(errorsResponse);
                        }

                    }
                });
    }

    /**
     * Sends a list of maps in one request, unlike updateItemCart, which sends one map per call, so
     * the callback fires once for the whole batch with a single MessageResponse or a single error
     * message and gets no per-item result from this class.
     */
    public static Subscription updateMultipleCart(ArrayList<HashMap<String, Object>> data, final MessageResponsesCallback callback) {
        NetworkService service = RetrofitInstance.getRetrofitInstance().create(NetworkService.class);
        // An empty list is forwarded as it is; nothing here stops a request that carries no items.
        Observable<retrofit2.Response<MessageResponse>> responseObservable = service.updateMultipleCart(data);
        return responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<MessageResponse>>>() {
                    @Override
                    public Observable<? extends Response<MessageResponse>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<retrofit2.Response<MessageResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure of the batch request yields one message for all entries, so a
                        // caller that retries has to resend the whole list.
                        NetworkError networkError = new NetworkError(e);
                        callback.onError(networkError.getMessage());
                    }

                    @Override
                    public void onNext(retrofit2.Response<MessageResponse> r) {

                        boolean isSuccess = Utility.checkStatusRequest(r);
                        if (isSuccess) {
                            callback.onSuccess(r.body());
                        } else {
                            String errorsResponse = Utility.getErrorFromResponse(r);
                            callback.onError(errorsResponse);
                        }

                    }
                });
    }

    /**
     * Posts the caller's order data and reports only a MessageResponse; no order object comes
     * back, so a caller that needs the resulting order has to fetch it, for instance with
     * getOrders or getOrderDetails.
     */
    public static Subscription completeOrder(HashMap<String, Object> data, final MessageResponsesCallback callback) {
        NetworkService service = RetrofitInstance.getRetrofitInstance().create(NetworkService.class);
        // The map goes straight to service.completeOrder; missing or extra keys are not detected
        // here and only show up in how the server answers.
        Observable<retrofit2.Response<MessageResponse>> responseObservable = service.completeOrder(data);
        return responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<MessageResponse>>>() {
                    @Override
                    public Observable<? extends Response<MessageResponse>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<retrofit2.Response<MessageResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        NetworkError networkError = new NetworkError(e);
                        callback.onError(networkError.getMessage());
                    }

                    @Override
                    public void onNext(retrofit2.Response<MessageResponse> r) {

                        boolean isSuccess = Utility.checkStatusRequest(r);
                        // A reply accepted by Utility.checkStatusRequest is reported as success
                        // even when the MessageResponse carries no further data; the receiver
                        // reads whatever the message holds.
                        if (isSuccess) {
                            callback.onSuccess(r.body());
                        } else {
                            String errorsResponse = Utility.getErrorFromResponse(r);
                            callback.onError(errorsResponse);
                        }

                    }
                });
    }

    /**
     * Submits the caller's map and answers with a MessageResponse, unlike getReturnOrders and
     * getReturnDetails, which take a BaseResponsesCallback, so a caller moving between them must
     * supply the matching callback type.
     */
    public static Subscription addReturnRequest(HashMap<String, Object> data, final MessageResponsesCallback callback) {
        NetworkService service = RetrofitInstance.getRetrofitInstance().create(NetworkService.class);
        Observable<retrofit2.Response<MessageResponse>> responseObservable = service.addReturnRequest(data);
        return responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<MessageResponse>>>() {
                    @Override
                    public Observable<? extends Response<MessageResponse>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<retrofit2.Response<MessageResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport failure for this request reaches the callback as the
                        // NetworkError message, the same way as for the other calls that use
                        // MessageResponsesCallback.
                        NetworkError networkError = new NetworkError(e);
                        callback.onError(networkError.getMessage());
                    }

                    @Override
                    public void onNext(retrofit2.Response<MessageResponse> r) {

                        boolean isSuccess = Utility.checkStatusRequest(r);
                        if (isSuccess) {
                            callback.onSuccess(r.body());
                        } else {
                            String errorsResponse = Utility.getErrorFromResponse(r);
                            callback.onError(errorsResponse);
                        }

                    }
                });
    }

    /**
     * Sends the caller's map to service.addContactUs and reports a MessageResponse; nothing is
     * cached or retried, so a failed send is lost unless the caller keeps the map and calls again.
     */
    public static Subscription addContactUs(HashMap<String, Object> data, final MessageResponsesCallback callback) {
        NetworkService service = RetrofitInstance.getRetrofitInstance().create(NetworkService.class);
        Observable<retrofit2.Response<MessageResponse>> responseObservable = service.addContactUs(data);
        return responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<MessageResponse>>>() {
                    @Override
                    public Observable<? extends Response<MessageResponse>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<retrofit2.Response<MessageResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        NetworkError networkError = new NetworkError(e);
                        callback.onError(networkError.getMessage());
                    }

                    @Override
                    public void onNext(retrofit2.Response<MessageResponse> r) {

                        boolean isSuccess = Utility.checkStatusRequest(r);
                        // Only the status check decides this branch; the contents of the
                        // MessageResponse are not looked at in this class.
                        if (isSuccess) {
                            callback.onSuccess(r.body());
                        } else {
                            String errorsResponse = Utility.getErrorFromResponse(r);
                            callback.onError(errorsResponse);
                        }

                    }
                });
    }

    /**
     * Fetches a HomeResponse wrapped in BaseResponse with no request parameters. Unlike getCart
     * and getAddresses, a network failure here goes to onError, so the caller must handle an error
     * as well as data.
     */
    public static Subscription getHome(final BaseResponsesCallback callback) {
        NetworkService service = RetrofitInstance.getRetrofitInstance().create(NetworkService.class);
        Observable<retrofit2.Response<BaseResponse<HomeResponse>>> responseObservable = service.getHome();
        return responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<BaseResponse<HomeResponse>>>>() {
                    @Override
                    public Observable<? extends Response<BaseResponse<HomeResponse>>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<retrofit2.Response<BaseResponse<HomeResponse>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The home request has no fallback value: without a connection the
                        // callback gets only the NetworkError message and no HomeResponse.
                        NetworkError networkError = new NetworkError(e);
                        callback.onError(networkError.getMessage());
                    }

                    @Override
                    public void onNext(retrofit2.Response<BaseResponse<HomeResponse>> r) {

                        boolean isSuccess = Utility.checkStatusRequest(r);
                        if (isSuccess) {
                            // The BaseResponse<HomeResponse> is passed on as received; its fields
                            // are not checked here, so empty sections arrive at the callback
                            // unchanged.
                            callback.onSuccess(r.body());
                        } else {
                            String errorsResponse = Utility.getErrorFromResponse(r);
                            callback.onError(errorsResponse);
                        }

                    }
                });
    }

    /**
     * Uses its own ProductClassesCallback and delivers ProductClassesResponse bare, with no
     * BaseResponse wrapper, so it cannot share a handler with the calls that return BaseResponse
     * bodies.
     */
    public static Subscription getProductClasses(final ProductClassesCallback callback) {
        NetworkService service = RetrofitInstance.getRetrofitInstance().create(NetworkService.class);
        // The body type is ProductClassesResponse itself, so Retrofit's converter maps the whole
        // reply onto that class rather than onto a BaseResponse.
        Observable<retrofit2.Response<ProductClassesResponse>> responseObservable = service.getProductClasses();
        return responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ProductClassesResponse>>>() {
                    @Override
                    public Observable<? extends Response<ProductClassesResponse>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<retrofit2.Response<ProductClassesResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        NetworkError networkError = new NetworkError(e);
                        callback.onError(networkError.getMessage());
                    }

                    @Override
                    public void onNext(retrofit2.Response<ProductClassesResponse> r) {

                        boolean isSuccess = Utility.checkStatusRequest(r);
                        if (isSuccess) {
                            // ProductClassesCallback.onSuccess receives the parsed
                            // ProductClassesResponse directly.
                            callback.onSuccess(r.body());
                        } else {
                            String errorsResponse = Utility.getErrorFromResponse(r);
                            callback.onError(errorsResponse);
                        }

                    }
                });
    }

    /**
     * getReturnDetails passes id straight to service.getReturnDetails, and the result is a
     * ReturnDetailsResponse wrapped in BaseResponse. id is not checked for null or emptiness here.
     */
    public static Subscription getReturnDetails(String id, final BaseResponsesCallback callback) {
        NetworkService service = RetrofitInstance.getRetrofitInstance().create(NetworkService.class);
        // The id becomes part of the request in whatever way the parameter of
        // service.getReturnDetails is declared.
        Observable<retrofit2.Response<BaseResponse<ReturnDetailsResponse>>> responseObservable = service.getReturnDetails(id);
        return responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<BaseResponse<ReturnDetailsResponse>>>>() {
                    @Override
                    public Observable<? extends Response<BaseResponse<ReturnDetailsResponse>>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<retrofit2.Response<BaseResponse<ReturnDetailsResponse>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures for this lookup, whether from the network or from a body that
                        // could not be parsed as BaseResponse<ReturnDetailsResponse>, reach the
                        // callback only as text.
                        NetworkError networkError = new NetworkError(e);
                        callback.onError(networkError.getMessage());
                    }

                    @Override
                    public void onNext(retrofit2.Response<BaseResponse<ReturnDetailsResponse>> r) {

                        boolean isSuccess = Utility.checkStatusRequest(r);
                        if (isSuccess) {
                            // On success the callback gets the BaseResponse with the
                            // ReturnDetailsResponse inside; the id that was asked for is not
                            // attached, so a caller with several lookups running must keep track
                            // of which call each answer belongs to.
                            callback.onSuccess(r.body());
                        } else {
                            String errorsResponse = Utility.getErrorFromResponse(r);
                            callback.onError(errorsResponse);
                        }

                    }
                });
    }

    /**
     * Looks up a single Help entry by id; a null or empty id is passed to service.getHelpDetails
     * as it is, and the request that results depends on how that parameter is declared in
     * NetworkService.
     */
    public static Subscription getHelpDetails(String id, final BaseResponsesCallback callback) {
        NetworkService service = RetrofitInstance.getRetrofitInstance().create(NetworkService.class);
        Observable<retrofit2.Response<BaseResponse<Help>>> responseObservable = service.getHelpDetails(id);
        return responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<BaseResponse<Help>>>>() {
                    @Override
                    public Observable<? extends Response<BaseResponse<Help>>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<retrofit2.Response<BaseResponse<Help>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        NetworkError networkError = new NetworkError(e);
                        callback.onError(networkError.getMessage());
                    }

                    @Override
                    public void onNext(retrofit2.Response<BaseResponse<Help>> r) {

                        boolean isSuccess = Utility.checkStatusRequest(r);
                        if (isSuccess) {
                            // The single Help arrives inside BaseResponse<Help>, while getHelps
                            // delivers BaseResponse<ArrayList<Help>>, so the two results need
                            // different handling in the receiver.
                            callback.onSuccess(r.body());
                        } else {
                            String errorsResponse = Utility.getErrorFromResponse(r);
                            callback.onError(errorsResponse);
                        }

                    }
                });
    }

    /**
     * Returns all Help entries in one BaseResponse<ArrayList<Help>> with no paging argument, while
     * getHelpDetails fetches one by id; the list comes in the order the server sends it.
     */
    public static Subscription getHelps(final BaseResponsesCallback callback) {
        NetworkService service = RetrofitInstance.getRetrofitInstance().create(NetworkService.class);
        Observable<retrofit2.Response<BaseResponse<ArrayList<Help>>>> responseObservable = service.getHelps();
        return responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<BaseResponse<ArrayList<Help>>>>>() {
                    @Override
                    public Observable<? extends Response<BaseResponse<ArrayList<Help>>>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<retrofit2.Response<BaseResponse<ArrayList<Help>>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed list request gives no partial list; the callback gets only the
                        // message.
                        NetworkError networkError = new NetworkError(e);
                        callback.onError(networkError.getMessage());
                    }

                    @Override
                    public void onNext(retrofit2.Response<BaseResponse<ArrayList<Help>>> r) {

                        boolean isSuccess = Utility.checkStatusRequest(r);
                        if (isSuccess) {
                            callback.onSuccess(r.body());
                        } else {
                            String errorsResponse = Utility.getErrorFromResponse(r);
                            callback.onError(errorsResponse);
                        }

                    }
                });
    }

    /**
     * Fetches the list of OrderStatus values with no input; the list is neither sorted nor cached
     * here, so each call makes a new request.
     */
    public static Subscription getOrderStatus(final BaseResponsesCallback callback) {
        NetworkService service = RetrofitInstance.getRetrofitInstance().create(NetworkService.class);
        Observable<retrofit2.Response<BaseResponse<ArrayList<OrderStatus>>>> responseObservable = service.getOrderStatus();
        return responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<BaseResponse<ArrayList<OrderStatus>>>>>() {
                    @Override
                    public Observable<? extends Response<BaseResponse<ArrayList<OrderStatus>>>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<retrofit2.Response<BaseResponse<ArrayList<OrderStatus>>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        NetworkError networkError = new NetworkError(e);
                        callback.onError(networkError.getMessage());
                    }

                    @Override
                    public void onNext(retrofit2.Response<BaseResponse<ArrayList<OrderStatus>>> r) {

                        boolean isSuccess = Utility.checkStatusRequest(r);
                        if (isSuccess) {
                            // The ArrayList<OrderStatus> is handed on inside its BaseResponse;
                            // matching a status to an order is left to the receiver.
                            callback.onSuccess(r.body());
                        } else {
                            String errorsResponse = Utility.getErrorFromResponse(r);
                            callback.onError(errorsResponse);
                        }

                    }
                });
    }

    /**
     * Takes a Map rather than a HashMap, so any Map implementation can carry the query. The map
     * goes to service.getReturnOrders untouched, and any paging or filtering in it is up to the
     * caller and the service declaration.
     */
    public static Subscription getReturnOrders(Map<String, Object> data, final BaseResponsesCallback callback) {
        NetworkService service = RetrofitInstance.getRetrofitInstance().create(NetworkService.class);
        Observable<retrofit2.Response<BaseResponse<ArrayList<Return>>>> responseObservable = service.getReturnOrders(data);
        return responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<BaseResponse<ArrayList<Return>>>>>() {
                    @Override
                    public Observable<? extends Response<BaseResponse<ArrayList<Return>>>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<retrofit2.Response<BaseResponse<ArrayList<Return>>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        NetworkError networkError = new NetworkError(e);
                        callback.onError(networkError.getMessage());
                    }

                    @Override
                    public void onNext(retrofit2.Response<BaseResponse<ArrayList<Return>>> r) {

                        boolean isSuccess = Utility.checkStatusRequest(r);
                        if (isSuccess) {
                            // The returns arrive as BaseResponse<ArrayList<Return>>; which page or
                            // filter produced them is not recorded here, so the caller must
                            // remember the map it sent.
                            callback.onSuccess(r.body());
                        } else {
                            String errorsResponse = Utility.getErrorFromResponse(r);
                            callback.onError(errorsResponse);
                        }

                    }
                });
    }

    /**
     * Takes the same kind of Map as getReturnOrders but reads BaseResponse<ArrayList<Order>>;
     * passing one map to both sends the same entries to two different service methods.
     */
    public static Subscription getOrders(Map<String, Object> data, final BaseResponsesCallback callback) {
        NetworkService service = RetrofitInstance.getRetrofitInstance().create(NetworkService.class);
        Observable<retrofit2.Response<BaseResponse<ArrayList<Order>>>> responseObservable = service.getOrders(data);
        return responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<BaseResponse<ArrayList<Order>>>>>() {
                    @Override
                    public Observable<? extends Response<BaseResponse<ArrayList<Order>>>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<retrofit2.Response<BaseResponse<ArrayList<Order>>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure yields only a message, so a caller loading pages in a row
                        // must decide itself whether to retry the current page.
                        NetworkError networkError = new NetworkError(e);
                        callback.onError(networkError.getMessage());
                    }

                    @Override
                    public void onNext(retrofit2.Response<BaseResponse<ArrayList<Order>>> r) {

                        boolean isSuccess = Utility.checkStatusRequest(r);
                        if (isSuccess) {
                            callback.onSuccess(r.body());
                        } else {
                            String errorsResponse = Utility.getErrorFromResponse(r);
                            callback.onError(errorsResponse);
                        }

                    }
                });
    }

    /**
     * Reads one order by id as BaseResponse<OrderDetails>, the same body type confirmOrder
     * returns; the id is handed to service.getOrderDetails as given.
     */
    public static Subscription getOrderDetails(String id, final BaseResponsesCallback callback) {
        NetworkService service = RetrofitInstance.getRetrofitInstance().create(NetworkService.class);
        Observable<retrofit2.Response<BaseResponse<OrderDetails>>> responseObservable = service.getOrderDetails(id);
        return responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<BaseResponse<OrderDetails>>>>() {
                    @Override
                    public Observable<? extends Response<BaseResponse<OrderDetails>>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<retrofit2.Response<BaseResponse<OrderDetails>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed detail lookup gives the callback a message but not the id, so
                        // the caller keeps the id if it wants to retry.
                        NetworkError networkError = new NetworkError(e);
                        callback.onError(networkError.getMessage());
                    }

                    @Override
                    public void onNext(retrofit2.Response<BaseResponse<OrderDetails>> r) {

                        boolean isSuccess = Utility.checkStatusRequest(r);
                        if (isSuccess) {
                            callback.onSuccess(r.body());
                        } else {
                            String errorsResponse = Utility.getErrorFromResponse(r);
                            callback.onError(errorsResponse);
                        }

                    }
                });
    }

    /**
     * Changes a single cart entry described by the caller's map; for several entries
     * updateMultipleCart sends them in one request instead. Only a MessageResponse comes back, not
     * the cart contents.
     */
    public static Subscription updateItemCart(HashMap<String, Object> data, final MessageResponsesCallback callback) {
        NetworkService service = RetrofitInstance.getRetrofitInstance().create(NetworkService.class);
        Observable<retrofit2.Response<MessageResponse>> responseObservable = service.updateItemCart(data);
        return responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<MessageResponse>>>() {
                    @Override
                    public Observable<? extends Response<MessageResponse>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<retrofit2.Response<MessageResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        NetworkError networkError = new NetworkError(e);
                        callback.onError(networkError.getMessage());
                    }

                    @Override
                    public void onNext(retrofit2.Response<MessageResponse> r) {

                        boolean isSuccess = Utility.checkStatusRequest(r);
                        if (isSuccess) {
                            // Success here says nothing about the cart totals; getCart is the call
                            // in this class that returns CartResponse.
                            callback.onSuccess(r.body());
                        } else {
                            String errorsResponse = Utility.getErrorFromResponse(r);
                            callback.onError(errorsResponse);
                        }

                    }
                });
    }

    /**
     * emptyCart takes no arguments, so the cart it clears is decided outside this class. The
     * caller receives only the MessageResponse and has to call getCart to see the new state.
     */
    public static Subscription emptyCart(final MessageResponsesCallback callback) {
        NetworkService service = RetrofitInstance.getRetrofitInstance().create(NetworkService.class);
        // No parameter reaches service.emptyCart, so every call sends the same request.
        Observable<retrofit2.Response<MessageResponse>> responseObservable = service.emptyCart();
        return responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<MessageResponse>>>() {
                    @Override
                    public Observable<? extends Response<MessageResponse>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<retrofit2.Response<MessageResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        NetworkError networkError = new NetworkError(e);
                        // The message comes from NetworkError; the callback cannot tell from it
                        // whether the server received the request before the failure.
                        callback.onError(networkError.getMessage());
                    }

                    @Override
                    public void onNext(retrofit2.Response<MessageResponse> r) {

                        boolean isSuccess = Utility.checkStatusRequest(r);
                        if (isSuccess) {
                            callback.onSuccess(r.body());
                        } else {
                            String errorsResponse = Utility.getErrorFromResponse(r);
                            callback.onError(errorsResponse);
                        }

                    }
                });

    }

    /**
     * Removes the cart entry identified by id; the string goes to service.deleteCart as given, and
     * nothing here checks that it came from a current getCart result.
     */
    public static Subscription deleteCart(String id, final MessageResponsesCallback callback) {
        NetworkService service = RetrofitInstance.getRetrofitInstance().create(NetworkService.class);
        Observable<retrofit2.Response<MessageResponse>> responseObservable = service.deleteCart(id);
        return responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<MessageResponse>>>() {
                    @Override
                    public Observable<? extends Response<MessageResponse>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<retrofit2.Response<MessageResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        NetworkError networkError = new NetworkError(e);
                        callback.onError(networkError.getMessage());
                    }

                    @Override
                    public void onNext(retrofit2.Response<MessageResponse> r) {

                        boolean isSuccess = Utility.checkStatusRequest(r);
                        if (isSuccess) {
                            // Only a MessageResponse is returned after the removal; the remaining
                            // entries are not part of this reply.
                            callback.onSuccess(r.body());
                        } else {
                            String errorsResponse = Utility.getErrorFromResponse(r);
                            callback.onError(errorsResponse);
                        }

                    }
                });

    }

    /**
     * Reads the cart as BaseResponse<CartResponse>. Unlike most methods in this class, a thrown
     * failure is not reported as an error: onError below turns it into a success, while a response
     * that Utility.checkStatusRequest rejects still goes to callback.onError.
     */
    public static Subscription getCart(final BaseResponsesCallback callback) {
        NetworkService service = RetrofitInstance.getRetrofitInstance().create(NetworkService.class);
        Observable<retrofit2.Response<BaseResponse<CartResponse>>> responseObservable = service.getCart();
        return responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<BaseResponse<CartResponse>>>>() {
                    @Override
                    public Observable<? extends Response<BaseResponse<CartResponse>>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<retrofit2.Response<BaseResponse<CartResponse>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Drops the throwable and calls onSuccess instead. For example, with no
                    // connection the caller receives a BaseResponse whose data is a newly
                    // constructed CartResponse, indistinguishable from a reply that carried a
                    // default CartResponse, and the failure message is not kept anywhere.
                    @Override
                    public void onError(Throwable e) {
                        // Only data is set on this BaseResponse; every other field keeps whatever
                        // value the BaseResponse constructor gives it, so a receiver that reads
                        // fields besides data sees those defaults.
                        BaseResponse<CartResponse> baseResponse = new BaseResponse<>();
                        baseResponse.setData(new CartResponse());
                        callback.onSuccess(baseResponse);
                    }

                    @Override
                    public void onNext(retrofit2.Response<BaseResponse<CartResponse>> r) {

                        boolean isSuccess = Utility.checkStatusRequest(r);
                        if (isSuccess) {
                            // A real reply is passed through whole, so the receiver gets either
                            // this body or the fallback built in onError and handles both through
                            // the same onSuccess.
                            callback.onSuccess(r.body());
                        } else {
                            String errorsResponse = Utility.getErrorFromResponse(r);
                            callback.onError(errorsResponse);
                        }

                    }
                });
    }

    /**
     * Adds an item described by the caller's map and reports only a MessageResponse, so the caller
     * has to call getCart to see the updated cart.
     */
    public static Subscription addToCart(HashMap<String, Object> data, final MessageResponsesCallback callback) {
        NetworkService service = RetrofitInstance.getRetrofitInstance().create(NetworkService.class);
        Observable<retrofit2.Response<MessageResponse>> responseObservable = service.addToCart(data);
        return responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<MessageResponse>>>() {
                    @Override
                    public Observable<? extends Response<MessageResponse>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<retrofit2.Response<MessageResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed add reaches the caller as an error message, unlike getCart,
                        // whose failures turn into an empty success.
                        NetworkError networkError = new NetworkError(e);
                        callback.onError(networkError.getMessage());
                    }

                    @Override
                    public void onNext(retrofit2.Response<MessageResponse> r) {

                        boolean isSuccess = Utility.checkStatusRequest(r);
                        if (isSuccess) {
                            callback.onSuccess(r.body());
                        } else {
                            String errorsResponse = Utility.getErrorFromResponse(r);
                            callback.onError(errorsResponse);
                        }

                    }
                });
    }

    /**
     * Calls the logout endpoint with no arguments and only reports the outcome; this method clears
     * nothing stored on the device, so anything the app keeps locally is the caller's to remove.
     */
    public static Subscription logout(final MessageResponsesCallback callback) {
        NetworkService service = RetrofitInstance.getRetrofitInstance().create(NetworkService.class);
        Observable<retrofit2.Response<MessageResponse>> responseObservable = service.logout();
        return responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<MessageResponse>>>() {
                    @Override
                    public Observable<? extends Response<MessageResponse>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<retrofit2.Response<MessageResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A logout that fails in transport ends here; the caller decides whether
                        // to treat the user as signed out anyway.
                        NetworkError networkError = new NetworkError(e);
                        callback.onError(networkError.getMessage());
                    }

                    @Override
                    public void onNext(retrofit2.Response<MessageResponse> r) {

                        boolean isSuccess = Utility.checkStatusRequest(r);
                        if (isSuccess) {
                            callback.onSuccess(r.body());
                        } else {
                            String errorsResponse = Utility.getErrorFromResponse(r);
                            callback.onError(errorsResponse);
                        }

                    }
                });
    }

    /**
     * Unlike editAddress and deleteAddress, which answer with a MessageResponse, adding returns
     * BaseResponse<AddAddressResponse> and so takes a BaseResponsesCallback.
     */
    public static Subscription addAddress(HashMap<String, Object> params, final BaseResponsesCallback callback) {
        NetworkService service = RetrofitInstance.getRetrofitInstance().create(NetworkService.class);
        Observable<retrofit2.Response<BaseResponse<AddAddressResponse>>> responseObservable = service.addAddress(params);
        return responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<BaseResponse<AddAddressResponse>>>>() {
                    @Override
                    public Observable<? extends Response<BaseResponse<AddAddressResponse>>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<retrofit2.Response<BaseResponse<AddAddressResponse>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        NetworkError networkError = new NetworkError(e);
                        callback.onError(networkError.getMessage());
                    }

                    @Override
                    public void onNext(retrofit2.Response<BaseResponse<AddAddressResponse>> r) {

                        boolean isSuccess = Utility.checkStatusRequest(r);
                        if (isSuccess) {
                            // The AddAddressResponse inside the BaseResponse is the only result of
                            // the add; the address list itself is read with getAddresses.
                            callback.onSuccess(r.body());
                        } else {
                            String errorsResponse = Utility.getErrorFromResponse(r);
                            callback.onError(errorsResponse);
                        }

                    }
                });

    }

    /**
     * Sends the address id and the changed fields as two separate arguments to
     * service.editAddress, so the id travels apart from the map.
     */
    public static Subscription editAddress(String id, HashMap<String, Object> params, final MessageResponsesCallback callback) {
        NetworkService service = RetrofitInstance.getRetrofitInstance().create(NetworkService.class);
        Observable<retrofit2.Response<MessageResponse>> responseObservable = service.editAddress(id, params);
        return responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<MessageResponse>>>() {
                    @Override
                    public Observable<? extends Response<MessageResponse>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<retrofit2.Response<MessageResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        NetworkError networkError = new NetworkError(e);
                        callback.onError(networkError.getMessage());
                    }

                    @Override
                    public void onNext(retrofit2.Response<MessageResponse> r) {

                        boolean isSuccess = Utility.checkStatusRequest(r);
                        if (isSuccess) {
                            // The reply carries no updated address object, only a MessageResponse.
                            callback.onSuccess(r.body());
                        } else {
                            String errorsResponse = Utility.getErrorFromResponse(r);
                            callback.onError(errorsResponse);
                        }

                    }
                });

    }

    /**
     * Deletes the address with the given id; the string goes to service.deleteAddress unchanged
     * and is not checked here against a getAddresses result.
     */
    public static Subscription deleteAddress(String id, final MessageResponsesCallback callback) {
        NetworkService service = RetrofitInstance.getRetrofitInstance().create(NetworkService.class);
        Observable<retrofit2.Response<MessageResponse>> responseObservable = service.deleteAddress(id);
        return responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<MessageResponse>>>() {
                    @Override
                    public Observable<? extends Response<MessageResponse>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<retrofit2.Response<MessageResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        NetworkError networkError = new NetworkError(e);
                        callback.onError(networkError.getMessage());
                    }

                    @Override
                    public void onNext(retrofit2.Response<MessageResponse> r) {

                        boolean isSuccess = Utility.checkStatusRequest(r);
                        if (isSuccess) {
                            // A successful delete yields only a MessageResponse; the caller has to
                            // drop the address from any list it shows or call getAddresses again.
                            callback.onSuccess(r.body());
                        } else {
                            String errorsResponse = Utility.getErrorFromResponse(r);
                            callback.onError(errorsResponse);
                        }

                    }
                });

    }

    /**
     * Reads the saved addresses as BaseResponse<AddressesResponse>. Like getCart, it turns thrown
     * failures into a success and sends only rejected responses to onError.
     */
    public static Subscription getAddresses(final BaseResponsesCallback callback) {
        NetworkService service = RetrofitInstance.getRetrofitInstance().create(NetworkService.class);
        Observable<retrofit2.Response<BaseResponse<AddressesResponse>>> responseObservable = service.getAddresses();
        return responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<BaseResponse<AddressesResponse>>>>() {
                    @Override
                    public Observable<? extends Response<BaseResponse<AddressesResponse>>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<retrofit2.Response<BaseResponse<AddressesResponse>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // The throwable is dropped and a BaseResponse with a newly constructed
                    // AddressesResponse as data goes to onSuccess, so a caller showing addresses
                    // cannot tell a failed load from a reply carrying a default AddressesResponse.
                    @Override
                    public void onError(Throwable e) {
                        BaseResponse<AddressesResponse> baseResponse = new BaseResponse<>();
                        baseResponse.setData(new AddressesResponse());
                        callback.onSuccess(baseResponse);
                    }

                    @Override
                    public void onNext(retrofit2.Response<BaseResponse<AddressesResponse>> r) {

                        boolean isSuccess = Utility.checkStatusRequest(r);
                        if (isSuccess) {
                            callback.onSuccess(r.body());
                        } else {
                            String errorsResponse = Utility.getErrorFromResponse(r);
                            // A response rejected by Utility.checkStatusRequest still reaches
                            // onError here; only thrown failures get the empty fallback.
                            callback.onError(errorsResponse);
                        }
                    }
                });


    }

    /**
     * Marks one product by its id and reports a MessageResponse; the product list is not returned,
     * so a caller showing it must update it or read it again.
     */
    public static Subscription addProductToFavorite(String productId, final MessageResponsesCallback callback) {
        NetworkService service = RetrofitInstance.getRetrofitInstance().create(NetworkService.class);
        Observable<retrofit2.Response<MessageResponse>> responseObservable = service.addProductToFavorite(productId);
        return responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<MessageResponse>>>() {
                    @Override
                    public Observable<? extends Response<MessageResponse>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<retrofit2.Response<MessageResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        NetworkError networkError = new NetworkError(e);
                        callback.onError(networkError.getMessage());
                    }

                    @Override
                    public void onNext(retrofit2.Response<MessageResponse> r) {

                        boolean isSuccess = Utility.checkStatusRequest(r);
                        if (isSuccess) {
                            // The callback is not told which productId this reply belongs to, so
                            // rapid repeated calls have to be matched by the caller.
                            callback.onSuccess(r.body());
                        } else {
                            String errorsResponse = Utility.getErrorFromResponse(r);
                            callback.onError(errorsResponse);
                        }

                    }
                });
    }

    /**
     * The counterpart of addProductToFavorite, taking only the product id and reporting a
     * MessageResponse; neither method returns the updated list.
     */
    public static Subscription deleteProductFromFavorite(String productId, final MessageResponsesCallback callback) {
        NetworkService service = RetrofitInstance.getRetrofitInstance().create(NetworkService.class);
        Observable<retrofit2.Response<MessageResponse>> responseObservable = service.deleteProductFromFavorite(productId);
        return responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<MessageResponse>>>() {
                    @Override
                    public Observable<? extends Response<MessageResponse>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<retrofit2.Response<MessageResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        NetworkError networkError = new NetworkError(e);
                        callback.onError(networkError.getMessage());
                    }

                    @Override
                    public void onNext(retrofit2.Response<MessageResponse> r) {

                        boolean isSuccess = Utility.checkStatusRequest(r);
                        if (isSuccess) {
                            // The removal is reported as success from the status check alone;
                            // nothing here changes any list the caller holds.
                            callback.onSuccess(r.body());
                        } else {
                            String errorsResponse = Utility.getErrorFromResponse(r);
                            callback.onError(errorsResponse);
                        }

                    }
                });
    }

    /**
     * Fetches countries as BaseResponse<ArrayList<Country>> with no arguments; an id from this
     * list is what getCities takes as countryId.
     */
    public static Subscription getCountries(final BaseResponsesCallback callback) {
        NetworkService service = RetrofitInstance.getRetrofitInstance().create(NetworkService.class);
        Observable<retrofit2.Response<BaseResponse<ArrayList<Country>>>> responseObservable = service.getCountries();
        return responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<BaseResponse<ArrayList<Country>>>>>() {
                    @Override
                    public Observable<? extends Response<BaseResponse<ArrayList<Country>>>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<retrofit2.Response<BaseResponse<ArrayList<Country>>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        NetworkError networkError = new NetworkError(e);
                        callback.onError(networkError.getMessage());
                    }

                    @Override
                    public void onNext(retrofit2.Response<BaseResponse<ArrayList<Country>>> r) {

                        boolean isSuccess = Utility.checkStatusRequest(r);
                        if (isSuccess) {
                            callback.onSuccess(r.body());
                        } else {
                            String errorsResponse = Utility.getErrorFromResponse(r);
                            callback.onError(errorsResponse);
                        }

                    }
                });
    }

    /**
     * Takes a country id and returns a CityResponse object rather than a list, unlike getCountries
     * and getZones, which both deliver an ArrayList inside BaseResponse. Nothing here checks that
     * countryId came from a getCountries result.
     */
    public static Subscription getCities(String countryId, final BaseResponsesCallback callback) {
        NetworkService service = RetrofitInstance.getRetrofitInstance().create(NetworkService.class);
        Observable<Response<BaseResponse<CityResponse>>> responseObservable = service.getCities(countryId);
        return responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<BaseResponse<CityResponse>>>>() {
                    @Override
                    public Observable<? extends Response<BaseResponse<CityResponse>>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Response<BaseResponse<CityResponse>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed city request leaves the callback with only the message; an
                        // earlier country choice is not reset here.
                        NetworkError networkError = new NetworkError(e);
                        callback.onError(networkError.getMessage());
                    }

                    @Override
                    public void onNext(Response<BaseResponse<CityResponse>> r) {

                        boolean isSuccess = Utility.checkStatusRequest(r);
                        if (isSuccess) {
                            callback.onSuccess(r.body());
                        } else {
                            String errorsResponse = Utility.getErrorFromResponse(r);
                            callback.onError(errorsResponse);
                        }
                    }
                });
    }


    /**
     * Takes a city id and returns BaseResponse<ArrayList<Zone>>, the last step after getCountries
     * and getCities; the id is a plain string passed through as given.
     */
    public static Subscription getZones(String cityId, final BaseResponsesCallback callback) {
        NetworkService service = RetrofitInstance.getRetrofitInstance().create(NetworkService.class);
        Observable<retrofit2.Response<BaseResponse<ArrayList<Zone>>>> responseObservable = service.getZones(cityId);
        return responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<BaseResponse<ArrayList<Zone>>>>>() {
                    @Override
                    public Observable<? extends Response<BaseResponse<ArrayList<Zone>>>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<retrofit2.Response<BaseResponse<ArrayList<Zone>>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        NetworkError networkError = new NetworkError(e);
                        callback.onError(networkError.getMessage());
                    }

                    @Override
                    public void onNext(retrofit2.Response<BaseResponse<ArrayList<Zone>>> r) {
                        boolean isSuccess = Utility.checkStatusRequest(r);
                        if (isSuccess) {
                            // The zone list is passed on as received; an empty list is a success,
                            // not an error.
                            callback.onSuccess(r.body());
                        } else {
                            String errorsResponse = Utility.getErrorFromResponse(r);
                            callback.onError(errorsResponse);
                        }
                    }
                });
    }

    /**
     * Fetches the products related to one product id as BaseResponse<ArrayList<Product>>, the same
     * body type as getProducts and getWishlist, so one product-list handler can receive all three.
     */
    public static Subscription getProductsRelated(String productId, final BaseResponsesCallback callback) {
        NetworkService service = RetrofitInstance.getRetrofitInstance().create(NetworkService.class);
        Observable<retrofit2.Response<BaseResponse<ArrayList<Product>>>> responseObservable = service.getProductsRelated(productId);
        return responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<BaseResponse<ArrayList<Product>>>>>() {
                    @Override
                    public Observable<? extends Response<BaseResponse<ArrayList<Product>>>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<retrofit2.Response<BaseResponse<ArrayList<Product>>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        NetworkError networkError = new NetworkError(e);
                        // A failure gives no empty list as a fallback, unlike getCart; the
                        // callback gets only the message.
                        callback.onError(networkError.getMessage());
                    }

                    @Override
                    public void onNext(retrofit2.Response<BaseResponse<ArrayList<Product>>> r) {
                        boolean isSuccess = Utility.checkStatusRequest(r);
                        if (isSuccess) {
                            callback.onSuccess(r.body());
                        } else {
                            String errorsResponse = Utility.getErrorFromResponse(r);
                            callback.onError(errorsResponse);
                        }
                    }
                });
    }


    /**
     * Chooses between two service methods by whether "is_offer" is a key in queries, and sends the
     * same map to either. Only the key is tested, not its value: {"is_offer": false} and
     * {"is_offer": null} both go to getProductsOffer, while a map without the key goes to
     * getProducts.
     */
    public static Subscription getProducts(Map<String, Object> queries, final BaseResponsesCallback callback) {
        NetworkService service = RetrofitInstance.getRetrofitInstance().create(NetworkService.class);
        // containsKey is called on queries directly, so a null map throws NullPointerException
        // before any request is made.
        if (queries.containsKey("is_offer")) {
            Observable<retrofit2.Response<BaseResponse<ArrayList<Product>>>> responseObservable = service.getProductsOffer(queries);
            // This branch returns its own Subscription, so the code after the if runs only when
            // the key is absent; its subscriber matches the one below, so a change to either has
            // to be made to both.
            return responseObservable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<BaseResponse<ArrayList<Product>>>>>() {
                        @Override
                        public Observable<? extends Response<BaseResponse<ArrayList<Product>>>> call(Throwable throwable) {
                            return Observable.error(throwable);
                        }
                    })
                    .subscribe(new Subscriber<retrofit2.Response<BaseResponse<ArrayList<Product>>>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            NetworkError networkError = new NetworkError(e);
                            // Offer-listing failures report the same way as ordinary listing
                            // failures, so the callback cannot tell which branch produced the
                            // message.
                            callback.onError(networkError.getMessage());
                        }

                        @Override
                        public void onNext(retrofit2.Response<BaseResponse<ArrayList<Product>>> r) {
                            boolean isSuccess = Utility.checkStatusRequest(r);
                            if (isSuccess) {
                                callback.onSuccess(r.body());
                            } else {
                                String errorsResponse = Utility.getErrorFromResponse(r);
                                callback.onError(errorsResponse);
                            }
                        }
                    });
        }
        // Reached only without "is_offer"; the whole map is still sent, including any other keys
        // the caller put in it.
        Observable<retrofit2.Response<BaseResponse<ArrayList<Product>>>> responseObservable = service.getProducts(queries);
        return responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<BaseResponse<ArrayList<Product>>>>>() {
                    @Override
                    public Observable<? extends Response<BaseResponse<ArrayList<Product>>>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<retrofit2.Response<BaseResponse<ArrayList<Product>>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        NetworkError networkError = new NetworkError(e);
                        callback.onError(networkError.getMessage());
                    }

                    @Override
                    public void onNext(retrofit2.Response<BaseResponse<ArrayList<Product>>> r) {
                        boolean isSuccess = Utility.checkStatusRequest(r);
                        if (isSuccess) {
                            // Both branches deliver BaseResponse<ArrayList<Product>> to the same
                            // callback method, so the receiver handles offer and ordinary lists
                            // alike.
                            callback.onSuccess(r.body());
                        } else {
                            String errorsResponse = Utility.getErrorFromResponse(r);
                            callback.onError(errorsResponse);
                        }
                    }
                });
    }

    /**
     * Passes the query map to service.getNotifications and returns
     * BaseResponse<ArrayList<Notification>>; nothing here marks any notification as read.
     */
    public static Subscription getNotifications(Map<String, Object> queries, final BaseResponsesCallback callback) {
        NetworkService service = RetrofitInstance.getRetrofitInstance().create(NetworkService.class);
        Observable<retrofit2.Response<BaseResponse<ArrayList<Notification>>>> responseObservable = service.getNotifications(queries);
        return responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<BaseResponse<ArrayList<Notification>>>>>() {
                    @Override
                    public Observable<? extends Response<BaseResponse<ArrayList<Notification>>>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<retrofit2.Response<BaseResponse<ArrayList<Notification>>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        NetworkError networkError = new NetworkError(e);
                        callback.onError(networkError.getMessage());
                    }

                    @Override
                    public void onNext(retrofit2.Response<BaseResponse<ArrayList<Notification>>> r) {
                        boolean isSuccess = Utility.checkStatusRequest(r);
                        if (isSuccess) {
                            // The list is handed over as received, with no merging with earlier
                            // pages; a caller that pages must append the results itself.
                            callback.onSuccess(r.body());
                        } else {
                            String errorsResponse = Utility.getErrorFromResponse(r);
                            callback.onError(errorsResponse);
                        }
                    }
                });
    }

    /**
     * Returns the listed products as BaseResponse<ArrayList<Product>> with no arguments, the same
     * body type as getProducts and getProductsRelated.
     */
    public static Subscription getWishlist(final BaseResponsesCallback callback) {
        NetworkService service = RetrofitInstance.getRetrofitInstance().create(NetworkService.class);
        Observable<retrofit2.Response<BaseResponse<ArrayList<Product>>>> responseObservable = service.getWishlist();
        return responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<BaseResponse<ArrayList<Product>>>>>() {
                    @Override
                    public Observable<? extends Response<BaseResponse<ArrayList<Product>>>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<retrofit2.Response<BaseResponse<ArrayList<Product>>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Without a connection the caller gets an error message rather than an
                        // empty list, unlike getCart and getAddresses.
                        NetworkError networkError = new NetworkError(e);
                        callback.onError(networkError.getMessage());
                    }

                    @Override
                    public void onNext(retrofit2.Response<BaseResponse<ArrayList<Product>>> r) {
                        boolean isSuccess = Utility.checkStatusRequest(r);
                        if (isSuccess) {
                            callback.onSuccess(r.body());
                        } else {
                            String errorsResponse = Utility.getErrorFromResponse(r);
                            callback.onError(errorsResponse);
                        }
                    }
                });
    }

    /**
     * Reads one product by id as BaseResponse<Product>; getProductsRelated takes the same kind of
     * id and returns a list instead.
     */
    public static Subscription getProductDetails(String productId, final BaseResponsesCallback callback) {
        NetworkService service = RetrofitInstance.getRetrofitInstance().create(NetworkService.class);
        Observable<retrofit2.Response<BaseResponse<Product>>> responseObservable = service.getProductDetails(productId);
        return responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<BaseResponse<Product>>>>() {
                    @Override
                    public Observable<? extends Response<BaseResponse<Product>>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<retrofit2.Response<BaseResponse<Product>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        NetworkError networkError = new NetworkError(e);
                        callback.onError(networkError.getMessage());
                    }

                    @Override
                    public void onNext(retrofit2.Response<BaseResponse<Product>> r) {
                        boolean isSuccess = Utility.checkStatusRequest(r);
                        if (isSuccess) {
                            // The single Product arrives wrapped in BaseResponse; the id asked for
                            // is not attached to the reply.
                            callback.onSuccess(r.body());
                        } else {
                            String errorsResponse = Utility.getErrorFromResponse(r);
                            callback.onError(errorsResponse);
                        }
                    }
                });
    }

    /**
     * Takes a category id and returns a SubCategoriesResponse object rather than a list, unlike
     * getCategories, which returns BaseResponse<ArrayList<Category>>.
     */
    public static Subscription getSubCategories(String id, final BaseResponsesCallback callback) {
        NetworkService service = RetrofitInstance.getRetrofitInstance().create(NetworkService.class);
        Observable<retrofit2.Response<BaseResponse<SubCategoriesResponse>>> responseObservable = service.getSubCategories(id);
        return responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<BaseResponse<SubCategoriesResponse>>>>() {
                    @Override
                    public Observable<? extends Response<BaseResponse<SubCategoriesResponse>>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<retrofit2.Response<BaseResponse<SubCategoriesResponse>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        NetworkError networkError = new NetworkError(e);
                        callback.onError(networkError.getMessage());
                    }

                    @Override
                    public void onNext(retrofit2.Response<BaseResponse<SubCategoriesResponse>> r) {
                        boolean isSuccess = Utility.checkStatusRequest(r);
                        if (isSuccess) {
                            // The SubCategoriesResponse is passed on inside its BaseResponse
                            // without inspection; an answer with no subcategories is still a
                            // success.
                            callback.onSuccess(r.body());
                        } else {
                            String errorsResponse = Utility.getErrorFromResponse(r);
                            callback.onError(errorsResponse);
                        }
                    }
                });
    }


    /**
     * Fetches all categories as BaseResponse<ArrayList<Category>> with no arguments; a category id
     * from this list is the kind of id getSubCategories expects.
     */
    public static Subscription getCategories(final BaseResponsesCallback callback) {
        NetworkService service = RetrofitInstance.getRetrofitInstance().create(NetworkService.class);
        Observable<retrofit2.Response<BaseResponse<ArrayList<Category>>>> responseObservable = service.getCategories();
        return responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<BaseResponse<ArrayList<Category>>>>>() {
                    @Override
                    public Observable<? extends Response<BaseResponse<ArrayList<Category>>>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<retrofit2.Response<BaseResponse<ArrayList<Category>>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        NetworkError networkError = new NetworkError(e);
                        callback.onError(networkError.getMessage());
                    }

                    @Override
                    public void onNext(retrofit2.Response<BaseResponse<ArrayList<Category>>> r) {
                        boolean isSuccess = Utility.checkStatusRequest(r);
                        if (isSuccess) {
                            // The category list is delivered in the order received; no sorting or
                            // caching happens here, so each call makes a new request.
                            callback.onSuccess(r.body());
                        } else {
                            String errorsResponse = Utility.getErrorFromResponse(r);
                            callback.onError(errorsResponse);
                        }
                    }
                });
    }

    /**
     * Reads the current account as BaseResponse<User>; no argument selects the user, so which
     * account is returned is decided by the request setup outside this method.
     */
    public static Subscription getAccountInfo(final BaseResponsesCallback callback) {
        NetworkService service = RetrofitInstance.getRetrofitInstance().create(NetworkService.class);
        Observable<retrofit2.Response<BaseResponse<User>>> responseObservable = service.getAccountInfo();
        return responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<BaseResponse<User>>>>() {
                    @Override
                    public Observable<? extends Response<BaseResponse<User>>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<retrofit2.Response<BaseResponse<User>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        NetworkError networkError = new NetworkError(e);
                        callback.onError(networkError.getMessage());
                    }

                    @Override
                    public void onNext(Response<BaseResponse<User>> r) {
                        boolean isSuccess = Utility.checkStatusRequest(r);
                        if (isSuccess) {
                            // The User arrives inside BaseResponse; editAccount, which changes the
                            // account, returns only a MessageResponse, so this call is the one
                            // that yields a User.
                            callback.onSuccess(r.body());
                        } else {
                            String errorsResponse = Utility.getErrorFromResponse(r);
                            callback.onError(errorsResponse);
                        }
                    }
                });
    }

    /**
     * Fetches a Session wrapped in BaseResponse; no argument here selects which session is
     * returned.
     */
    public static Subscription getSession(final BaseResponsesCallback callback) {
        NetworkService service = RetrofitInstance.getRetrofitInstance().create(NetworkService.class);
        Observable<Response<BaseResponse<Session>>> responseObservable = service.getSession();
        return responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<BaseResponse<Session>>>>() {
                    @Override
                    public Observable<? extends Response<BaseResponse<Session>>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Response<BaseResponse<Session>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed session request reports only a message; nothing stored on the
                        // device is changed here.
                        NetworkError networkError = new NetworkError(e);
                        callback.onError(networkError.getMessage());
                    }

                    @Override
                    public void onNext(Response<BaseResponse<Session>> r) {
                        boolean isSuccess = Utility.checkStatusRequest(r);
                        if (isSuccess) {
                            callback.onSuccess(r.body());
                        } else {
                            String errorsResponse = Utility.getErrorFromResponse(r);
                            callback.onError(errorsResponse);
                        }
                    }
                });
    }

    /**
     * Builds the request map itself instead of taking one: one entry, keyed "telephone" or
     * "email", holds data, and isMobile chooses both the key and the service method. For example
     * login(data, true, cb) sends {"telephone": data} to loginUsingMobile, and login(data, false,
     * cb) sends {"email": data} to loginUsingEmail.
     */
    public static Subscription login(String data, boolean isMobile, final MessageResponsesCallback callback) {
        NetworkService service = RetrofitInstance.getRetrofitInstance().create(NetworkService.class);
        // A new map is built on each call, so nothing from an earlier attempt is sent; a null data
        // is stored as a null value, since HashMap allows null values.
        HashMap<String, Object> parameters = new HashMap<>();
        Observable<Response<MessageResponse>> responseObservable;
        if (isMobile) {
            parameters.put("telephone", data);
            responseObservable = service.loginUsingMobile(parameters);
        } else {
            parameters.put("email", data);
            responseObservable = service.loginUsingEmail(parameters);
        }
        return responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<MessageResponse>>>() {
                    @Override
                    public Observable<? extends Response<MessageResponse>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Response<MessageResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        NetworkError networkError = new NetworkError(e);
                        callback.onError(networkError.getMessage());
                    }

                    @Override
                    public void onNext(Response<MessageResponse> r) {
                        boolean isSuccess = Utility.checkStatusRequest(r);
                        if (isSuccess) {
                            // Only a MessageResponse comes back; no Session or User is returned,
                            // and getSession and getAccountInfo are the calls in this class that
                            // yield those types.
                            callback.onSuccess(r.body());
                        } else {
                            String errorsResponse = Utility.getErrorFromResponse(r);
                            callback.onError(errorsResponse);
                        }
                    }
                });

    }

    /**
     * Takes the caller's map whole, unlike login, which builds its own, so the key names and
     * values sent to service.codeVerification are the caller's to get right.
     */
    public static Subscription codeVerification(HashMap<String, Object> parameters, final MessageResponsesCallback callback) {
        NetworkService service = RetrofitInstance.getRetrofitInstance().create(NetworkService.class);
        Observable<retrofit2.Response<MessageResponse>> responseObservable = service.codeVerification(parameters);
        return responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<MessageResponse>>>() {
                    @Override
                    public Observable<? extends Response<MessageResponse>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<retrofit2.Response<MessageResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        NetworkError networkError = new NetworkError(e);
                        callback.onError(networkError.getMessage());
                    }

                    @Override
                    public void onNext(retrofit2.Response<MessageResponse> r) {
                        boolean isSuccess = Utility.checkStatusRequest(r);
                        if (isSuccess) {
                            // A reply accepted by the status check is reported as success;
                            // anything it carries, such as a result of the verification, is in the
                            // MessageResponse for the receiver to read.
                            callback.onSuccess(r.body());
                        } else {
                            String errorsResponse = Utility.getErrorFromResponse(r);
                            callback.onError(errorsResponse);
                        }
                    }
                });
    }


    /**
     * Sends the caller's map of account changes and reports only a MessageResponse; getAccountInfo
     * is the call in this class that returns a User.
     */
    public static Subscription editAccount(HashMap<String, Object> parameters, final MessageResponsesCallback callback) {
        NetworkService service = RetrofitInstance.getRetrofitInstance().create(NetworkService.class);
        Observable<retrofit2.Response<MessageResponse>> responseObservable = service.editAccount(parameters);
        return responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<MessageResponse>>>() {
                    @Override
                    public Observable<? extends Response<MessageResponse>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<retrofit2.Response<MessageResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        NetworkError networkError = new NetworkError(e);
                        callback.onError(networkError.getMessage());
                    }

                    @Override
                    public void onNext(retrofit2.Response<MessageResponse> r) {
                        boolean isSuccess = Utility.checkStatusRequest(r);
                        if (isSuccess) {
                            // Success does not refresh any stored User here; a caller showing
                            // account data must update it or call getAccountInfo again.
                            callback.onSuccess(r.body());
                        } else {
                            String errorsResponse = Utility.getErrorFromResponse(r);
                            callback.onError(errorsResponse);
                        }
                    }
                });
    }


}
