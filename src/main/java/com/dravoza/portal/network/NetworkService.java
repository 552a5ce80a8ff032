/*
 * Declares the shop's HTTP endpoints as a Retrofit interface. Each method returns an RxJava
 * Observable of a Retrofit Response, so callers get the HTTP status and the parsed body together.
 * Every path is a relative index.php URL whose route query picks the server action, and any @Query
 * or @QueryMap values are appended after that route. Several routes serve both a list and a single
 * item, told apart only by an id parameter, and the declared return type decides how the body is
 * parsed. Request bodies are string-keyed maps, or a list of them for multi-line cart updates.
 */
package com.dravoza.portal.network;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * A request is sent only when its Observable is subscribed, and each new subscription sends it
 * again.
 */
public interface NetworkService {

    /**
     * Bare host name with no scheme or slash, unlike SITE_ROOT; interface fields are implicitly
     * public static final.
     */
    String domain = "www.store.example";


    /**
     * The same host as domain, written as a full https URL that ends in a slash.
     */
    String SITE_ROOT = "https://www.store.example/";
    /**
     * Holds the very same string as SITE_ROOT, so the API and the site share one root.
     */
    String API_ROOT = SITE_ROOT;

    /**
     * Paging and filter values come from the caller's map, and each entry becomes its own query
     * parameter after the route.
     */
    @GET("index.php?route=feed/rest_api/specials")
    Observable<Response<BaseResponse<ArrayList<Product>>>> getProductsOffer(@QueryMap Map<String, Object> params);

    @GET("index.php?route=feed/rest_api/order_statuses")
    Observable<Response<BaseResponse<ArrayList<OrderStatus>>>> getOrderStatus();

    /**
     * Shares its route with getReturnDetails; without an id, the map's filters decide which
     * returns come back as a list.
     */
    @GET("index.php?route=rest/return/returns")
    Observable<Response<BaseResponse<ArrayList<Return>>>> getReturnOrders(@QueryMap Map<String, Object> map);

    @GET("index.php?route=feed/rest_api/app_main")
    Observable<Response<BaseResponse<HomeResponse>>> getHome();


    @GET("index.php?route=feed/rest_api/categories")
    Observable<Response<BaseResponse<ArrayList<Category>>>> getCategories();

    /**
     * Same route as getCategories; passing id makes the body parse as a SubCategoriesResponse
     * instead of a list.
     */
    @GET("index.php?route=feed/rest_api/categories")
    Observable<Response<BaseResponse<SubCategoriesResponse>>> getSubCategories(@Query("id") String categoryId);

    @GET("index.php?route=feed/rest_api/products")
    Observable<Response<BaseResponse<ArrayList<Product>>>> getProducts(@QueryMap Map<String, Object> params);

    /**
     * The limit of 30 is fixed in the path and the id is appended after it, giving
     * route=feed/rest_api/related&limit=30&id=<productId>.
     */
    @GET("index.php?route=feed/rest_api/related&limit=30")
    Observable<Response<BaseResponse<ArrayList<Product>>>> getProductsRelated(@Query("id") String productId);

    /**
     * Same route as getProducts; with an id the body is parsed as one Product rather than a list.
     */
    @GET("index.php?route=feed/rest_api/products")
    Observable<Response<BaseResponse<Product>>> getProductDetails(@Query("id") String productId);

    /**
     * Returns ProductClassesResponse directly, not inside BaseResponse, so its success and error
     * fields sit at the top level of the reply.
     */
    @GET("index.php?route=feed/rest_api/productclasses")
    Observable<Response<ProductClassesResponse>> getProductClasses();

    @POST("index.php?route=rest/otplogin/chkphonenumber")
    Observable<Response<MessageResponse>> loginUsingMobile(@Body HashMap<String, Object> code);

    @POST("index.php?route=rest/otplogin/addotp")
    Observable<Response<MessageResponse>> codeVerification(@Body HashMap<String, Object> code);

    @POST("index.php?route=rest/emaillogin/chkemail")
    Observable<Response<MessageResponse>> loginUsingEmail(@Body HashMap<String, Object> credential);

    @GET("index.php?route=rest/account/address")
    Observable<Response<BaseResponse<AddressesResponse>>> getAddresses();

    @POST("index.php?route=rest/account/address")
    Observable<Response<BaseResponse<AddAddressResponse>>> addAddress(@Body HashMap<String, Object> params);

    @PUT("index.php?route=rest/account/account")
    Observable<Response<MessageResponse>> editAccount(@Body HashMap<String, Object> params);

    /**
     * PUT changes existing cart lines, while addToCart sends POST to the same route to add new
     * ones.
     */
    @PUT("index.php?route=rest/cart/cart")
    Observable<Response<MessageResponse>> updateItemCart(@Body HashMap<String, Object> params);

    @GET("index.php?route=rest/account/account")
    Observable<Response<BaseResponse<User>>> getAccountInfo();

    @GET("index.php?route=feed/rest_api/countries")
    Observable<Response<BaseResponse<ArrayList<Country>>>> getCountries();

    /**
     * Same route as getCountries; the country id switches the body to a CityResponse.
     */
    @GET("index.php?route=feed/rest_api/countries")
    Observable<Response<BaseResponse<CityResponse>>> getCities(@Query("id") String countryId);

    @GET("index.php?route=rest/cart/cart")
    Observable<Response<BaseResponse<CartResponse>>> getCart();

    @POST("index.php?route=rest/cart/cart")
    Observable<Response<MessageResponse>> addToCart(@Body HashMap<String, Object> params);

    /**
     * Sends no body; the route alone carries the request.
     */
    @POST("index.php?route=rest/logout/logout")
    Observable<Response<MessageResponse>> logout();

    /**
     * POST here returns OrderDetails, while putConfirm sends PUT to the same route and gets only a
     * message back.
     */
    @POST("index.php?route=rest/confirm/confirm")
    Observable<Response<BaseResponse<OrderDetails>>> confirm();

    @PUT("index.php?route=rest/confirm/confirm")
    Observable<Response<MessageResponse>> putConfirm();

    /**
     * The address id travels in the query string, since this DELETE carries no body.
     */
    @DELETE("index.php?route=rest/account/address")
    Observable<Response<MessageResponse>> deleteAddress(@Query("id") String addressId);

    /**
     * key names the single cart line to remove.
     */
    @DELETE("index.php?route=rest/cart/cart")
    Observable<Response<MessageResponse>> deleteCart(@Query("key") String key);

    @DELETE("index.php?route=rest/cart/emptycart")
    Observable<Response<MessageResponse>> emptyCart();

    /**
     * The address id goes in the query and the changed fields go in the body.
     */
    @PUT("index.php?route=rest/account/address")
    Observable<Response<MessageResponse>> editAddress(@Query("id") String id, @Body HashMap<String, Object> params);

    /**
     * The body is a list of maps, one per cart line, so several lines change in one request.
     */
    @PUT("index.php?route=rest/cart/updateMultiple")
    Observable<Response<MessageResponse>> updateMultipleCart(@Body ArrayList<HashMap<String, Object>> cartModelList);

    @POST("index.php?route=rest/cart/coupon")
    Observable<Response<MessageResponse>> applyCoupon(@Body HashMap<String, Object> params);

    @GET("index.php?route=feed/rest_api/getGeoZones")
    Observable<Response<BaseResponse<ArrayList<Zone>>>> getZones(@Query("id") String cityId);

    /**
     * page=pay is fixed in the path, and the body is left as an unparsed OkHttp ResponseBody for
     * the caller to read and then close.
     */
    @GET("index.php?route=rest/confirm/confirm&page=pay")
    Observable<Response<ResponseBody>> pay();

    @POST("index.php?route=rest/complete/complete")
    Observable<Response<MessageResponse>> completeOrder(@Body HashMap<String, Object> order);

    @POST("index.php?route=rest/contact/send")
    Observable<Response<MessageResponse>> addContactUs(@Body HashMap<String, Object> params);

    @GET("index.php?route=feed/rest_api/notifications")
    Observable<Response<BaseResponse<ArrayList<Notification>>>> getNotifications(@QueryMap Map<String, Object> param);

    @GET("index.php?route=feed/rest_api/session")
    Observable<Response<BaseResponse<Session>>> getSession();

    @GET("index.php?route=rest/wishlist/wishlist")
    Observable<Response<BaseResponse<ArrayList<Product>>>> getWishlist();

    /**
     * Sends the product id only in the query, with no body; deleteProductFromFavorite uses DELETE
     * on the same route to undo it.
     */
    @POST("index.php?route=rest/wishlist/wishlist")
    Observable<Response<MessageResponse>> addProductToFavorite(@Query("id") String productId);

    @DELETE("index.php?route=rest/wishlist/wishlist")
    Observable<Response<MessageResponse>> deleteProductFromFavorite(@Query("id") String productId);

    /**
     * With an id, the returns route yields one ReturnDetailsResponse instead of the list from
     * getReturnOrders.
     */
    @GET("index.php?route=rest/return/returns")
    Observable<Response<BaseResponse<ReturnDetailsResponse>>> getReturnDetails(@Query("id") String returnId);

    @POST("index.php?route=rest/return/returns")
    Observable<Response<MessageResponse>> addReturnRequest(@Body HashMap<String, Object> items);

    /**
     * With an id, the information route returns one Help; getHelps calls the same route without
     * one to get the list.
     */
    @GET("index.php?route=feed/rest_api/information")
    Observable<Response<BaseResponse<Help>>> getHelpDetails(@Query("id") String id);

    @GET("index.php?route=feed/rest_api/information")
    Observable<Response<BaseResponse<ArrayList<Help>>>> getHelps();

    /**
     * List filters come from the map; getOrderDetails calls the same route with a single id
     * instead.
     */
    @GET("index.php?route=rest/order/orders")
    Observable<Response<BaseResponse<ArrayList<Order>>>> getOrders(@QueryMap Map<String, Object> params);


    @GET("index.php?route=rest/order/orders")
    Observable<Response<BaseResponse<OrderDetails>>> getOrderDetails(@Query("id") String orderId);

}
