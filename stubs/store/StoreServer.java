/*
 * Stand-in for the shop's REST server (index.php?route=… API), which can't be had: a JDK HttpServer
 * on 127.0.0.1 with real in-memory state, seeded from /store/seed.json on the class path.
 */
package store;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public class StoreServer {

    /** The payment gateway stand-in declines unless test code sets this. */
    public static volatile boolean gatewayPays;
    /** Test code may set a route, e.g. "GET rest/order/orders": its next request gets a server error. */
    public static volatile String failsOnce;

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final int OTP_LENGTH = 6;
    private static final String FIREBASE_PREFIX = "fbtoken:";

    private final HttpServer http;
    private final Seed seed;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final Random random = new SecureRandom();
    private int lastCustomer, lastAddress, lastOrder, lastReturn;

    private StoreServer(int port) throws IOException {
        try (Reader in = new InputStreamReader(StoreServer.class.getResourceAsStream("/store/seed.json"), StandardCharsets.UTF_8)) {
            seed = GSON.fromJson(in, Seed.class);
        }
        for (Customer c : seed.customers) {
            lastCustomer = Math.max(lastCustomer, Integer.parseInt(c.customer_id));
            for (Addr a : c.addresses) lastAddress = Math.max(lastAddress, Integer.parseInt(a.address_id));
            for (Order o : c.orders) {
                o.order_id = String.valueOf(++lastOrder);
                o.lines.forEach(l -> l.key = l.key());
                o.address = c.addresses.get(0);
                o.firstname = c.firstname;
                o.email = c.email;
                o.telephone = c.telephone;
                o.totals = totals(o.lines, null, true);
            }
            Collections.reverse(c.orders);
        }
        routes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static StoreServer start(int port) {
        try {
            return new StoreServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last code "sent" to a telephone number or email address. */
    public synchronized String lastOtp(String who) {
        return otps.get(who);
    }

    /** Tokens of the firebase-auth stand-in: "fbtoken:" followed by the phone number. */
    public static boolean isFirebaseToken(String token) {
        return token != null && token.matches(FIREBASE_PREFIX + "\\+?\\d+");
    }

    public static void main(String[] args) {
        StoreServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Store stand-in running at http://127.0.0.1:" + server.getPort() + "/");
    }

    private void routes() {
        on("GET feed/rest_api/session", r -> {
            Session s = new Session(UUID.randomUUID().toString().replace("-", ""));
            sessions.put(s.id, s);
            return Map.of("session", s.id);
        });
        on("GET feed/rest_api/categories", r -> r.q("id").isEmpty() ? categories("0", r)
                : Map.of("sub_categories", categories(find(seed.categories, "category_id", lastSegment(r.q("id"))).get("category_id"), r)));
        on("GET feed/rest_api/app_main", r -> Map.of(
                "slider", seed.banners.stream().map(b -> withImage(b, r)).collect(Collectors.toList()),
                "cats", categories("0", r),
                "sections", seed.sections.stream().map(s -> Map.of("title", s.title, "brands", s.brands.stream()
                        .map(id -> withImage(find(seed.brands, "manufacturer_id", id), r)).collect(Collectors.toList())))
                        .collect(Collectors.toList())));
        on("GET feed/rest_api/products", r -> r.q("id").isEmpty() ? products(r, false) : product(product(r.q("id")), r));
        on("GET feed/rest_api/specials", r -> products(r, true));
        on("GET feed/rest_api/related", r -> {
            Prod p = product(r.q("id"));
            return page(seed.products.stream().filter(o -> o != p && o.category_id.equals(p.category_id))
                    .collect(Collectors.toList()), r).stream().map(o -> product(o, r)).collect(Collectors.toList());
        });
        on("GET feed/rest_api/productclasses", r -> json(200, Map.of("success", "1", "error", List.of(), "return_reasons", seed.return_reasons)));
        on("GET feed/rest_api/order_statuses", r -> seed.order_statuses);
        on("GET feed/rest_api/countries", r -> r.q("id").isEmpty()
                ? seed.countries.stream().map(c -> Map.of("country_id", c.country_id, "name", c.name)).collect(Collectors.toList())
                : Map.of("cities", country(r.q("id")).cities.stream().map(c -> Map.of("zone_id", c.zone_id, "name", c.name)).collect(Collectors.toList())));
        on("GET feed/rest_api/getGeoZones", r -> {
            City city = city(r.q("id"));
            return city == null ? List.of() : city.geo_zones;
        });
        on("GET feed/rest_api/information", r -> r.q("id").isEmpty()
                ? seed.information.stream().map(h -> Map.of("id", h.get("id"), "title", h.get("title"))).collect(Collectors.toList())
                : find(seed.information, "id", r.q("id")));
        on("GET feed/rest_api/notifications", r -> page(seed.notifications, r));

        on("POST rest/otplogin/chkphonenumber", r -> sendOtp(r, "telephone"));
        on("POST rest/emaillogin/chkemail", r -> sendOtp(r, "email"));
        on("POST rest/otplogin/addotp", r -> {
            Session s = r.session();
            Map<String, Object> b = r.json();
            String token = str(b.get("firebase_auth_token"));
            if (!token.isEmpty()) {
                // Any token of the form "fbtoken:" plus digits is accepted, and the phone number
                // is read straight from the token text with no signature check. A real Firebase ID
                // token is a signed JWT, which has to be verified against Google's public keys
                // before its phone claim can be trusted.
                if (!isFirebaseToken(token)) throw new Refused(401, "Invalid sign-in token");
                s.customer = customer("telephone", token.substring(FIREBASE_PREFIX.length()).replace("+", ""));
            } else {
                if (s.otpWho == null || !str(b.get("otp")).equals(s.otpCode))
                    throw new Refused(400, Map.of("otp", "The verification code is wrong"));
                s.customer = customer(s.otpField, s.otpWho);
                s.otpWho = null;
            }
            return msg("You have logged in successfully");
        });
        on("POST rest/logout/logout", r -> {
            Session s = r.session();
            s.customer = null;
            s.cart.clear();
            s.coupon = null;
            s.checkout = null;
            return msg("You have been logged out");
        });

        on("GET rest/account/account", r -> user(r.customer()));
        on("PUT rest/account/account", r -> {
            Customer c = r.customer();
            Map<String, Object> b = r.json();
            String firstname = str(b.get("firstname")).trim(), email = str(b.get("email")).trim(), telephone = str(b.get("telephone")).trim();
            Map<String, String> errors = new LinkedHashMap<>();
            if (firstname.isEmpty()) errors.put("firstname", "First name is required");
            if (!email.isEmpty() && seed.customers.stream().anyMatch(o -> o != c && email.equalsIgnoreCase(o.email)))
                errors.put("email", "This e-mail address is already registered");
            if (!telephone.isEmpty() && seed.customers.stream().anyMatch(o -> o != c && telephone.equals(o.telephone)))
                errors.put("telephone", "This telephone number is already registered");
            check(errors);
            c.firstname = firstname;
            c.email = email;
            c.telephone = telephone;
            return msg("Your account has been successfully updated");
        });
        on("GET rest/account/address", r -> {
            Customer c = r.customer();
            return Map.of("addresses", c.addresses.stream().map(a -> address(a, c)).collect(Collectors.toList()));
        });
        on("POST rest/account/address", r -> {
            Customer c = r.customer();
            Addr a = new Addr();
            boolean isDefault = fill(a, r.json());
            a.address_id = String.valueOf(++lastAddress);
            if (c.addresses.isEmpty() || isDefault) c.default_address = a.address_id;
            c.addresses.add(a);
            return Map.of("address_id", a.address_id);
        });
        on("PUT rest/account/address", r -> {
            Customer c = r.customer();
            Addr a = address(c, r.q("id"));
            if (fill(a, r.json())) c.default_address = a.address_id;
            else if (a.address_id.equals(c.default_address)) c.default_address = "";
            return msg("Your address has been successfully updated");
        });
        on("DELETE rest/account/address", r -> {
            Customer c = r.customer();
            Addr a = address(c, r.q("id"));
            c.addresses.remove(a);
            if (a.address_id.equals(c.default_address)) c.default_address = "";
            return msg("Your address has been successfully deleted");
        });
        on("POST rest/contact/send", r -> {
            Map<String, Object> b = r.json();
            String name = str(b.get("name")).trim(), email = str(b.get("email")).trim(), enquiry = str(b.get("enquiry")).trim();
            Map<String, String> errors = new LinkedHashMap<>();
            if (name.isEmpty()) errors.put("name", "Name is required");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) errors.put("email", "E-mail address does not appear to be valid");
            if (enquiry.isEmpty()) errors.put("enquiry", "Enquiry is required");
            check(errors);
            System.out.println("Contact message from " + name + " <" + email + ">: " + enquiry);
            return msg("Your enquiry has been sent to the store owner");
        });

        on("GET rest/cart/cart", r -> cart(r.session(), r));
        on("POST rest/cart/cart", this::addToCart);
        on("PUT rest/cart/cart", r -> updateCart(r.session(), List.of(r.json())));
        on("PUT rest/cart/updateMultiple", r -> updateCart(r.session(),
                GSON.fromJson(r.body, new TypeToken<List<Map<String, Object>>>() {}.getType())));
        on("DELETE rest/cart/cart", r -> {
            if (!r.session().cart.removeIf(l -> l.key.equals(r.q("key")))) throw new Refused(404, "This item is not in the cart");
            return msg("The item has been removed from your cart");
        });
        on("DELETE rest/cart/emptycart", r -> {
            r.session().cart.clear();
            r.session().coupon = null;
            return msg("Your cart is now empty");
        });
        on("POST rest/cart/coupon", r -> {
            Session s = r.session();
            String code = str(r.json().get("coupon")).trim();
            // Only the code is matched, case-insensitively. The error text mentions expiry and
            // usage limits, but no dates, counts or per-customer use are checked, so a listed
            // coupon always applies.
            s.coupon = seed.coupons.stream().filter(c -> c.code.equalsIgnoreCase(code)).findFirst()
                    .orElseThrow(() -> new Refused(400, Map.of("coupon", "Coupon is either invalid, expired or reached its usage limit")));
            return msg("Your coupon discount has been applied");
        });

        on("GET rest/wishlist/wishlist", r -> r.customer().wishlist.stream().map(id -> product(product(id), r)).collect(Collectors.toList()));
        on("POST rest/wishlist/wishlist", r -> {
            Customer c = r.customer();
            Prod p = product(r.q("id"));
            c.wishlist.add(p.product_id);
            return msg("You have added " + p.name + " to your wish list");
        });
        on("DELETE rest/wishlist/wishlist", r -> {
            if (!r.customer().wishlist.remove(r.q("id"))) throw new Refused(404, "This product is not in your wish list");
            return msg("The product has been removed from your wish list");
        });

        on("POST rest/complete/complete", r -> {
            Session s = r.session();
            Customer c = r.customer();
            Map<String, Object> b = r.json();
            if (s.cart.isEmpty()) throw new Refused(400, "Your shopping cart is empty");
            Order o = new Order();
            o.address = c.addresses.stream().filter(a -> a.address_id.equals(str(b.get("address_id")))).findFirst().orElse(null);
            o.payment_code = str(b.get("payment_method"));
            o.comment = str(b.get("comment"));
            Map<String, String> errors = new LinkedHashMap<>();
            if (o.address == null) errors.put("address_id", "Please choose a shipping address");
            if (!o.payment_code.equals("cod") && !o.payment_code.equals("palpay")) errors.put("payment_method", "Please choose a payment method");
            if (!str(b.get("agree")).equals("1")) errors.put("agree", "You must agree to the Terms & Conditions");
            check(errors);
            s.checkout = o;
            return msg("Your order information has been saved");
        });
        on("POST rest/confirm/confirm", r -> order(preview(r), r));
        on("PUT rest/confirm/confirm", r -> {
            Order o = preview(r);
            o.order_id = String.valueOf(++lastOrder);
            o.status_id = "1";
            r.customer().orders.add(0, o);
            Session s = r.session();
            s.cart.clear();
            s.coupon = null;
            s.checkout = null;
            return msg("Your order #" + o.order_id + " has been placed");
        });
        on("GET rest/confirm/confirm", r -> {
            if (!r.q("page").equals("pay")) throw new Refused(404, "Unknown page");
            Order o = preview(r);
            return html(200, "<html><body><h3>Online payment</h3><p>Amount due: " + o.totals.get(o.totals.size() - 1).get("text")
                    + "</p><form action=\"" + r.base + "index.php?route=payment/gateway&session=" + r.session.id
                    + "\" method=\"post\"><input type=\"submit\" value=\"Pay now\"/></form>"
                    + "<script type=\"text/javascript\">\n</script></body></html>");
        });
        Route gateway = r -> new Reply(302, "text/html", "Redirecting".getBytes(StandardCharsets.UTF_8),
                r.base + "index.php?route=checkout/" + (gatewayPays ? "success" : "cart") + "&session=" + r.session().id);
        on("GET payment/gateway", gateway);
        on("POST payment/gateway", gateway);
        on("GET checkout/success", r -> html(200, "<html><body><h3>Payment accepted</h3></body></html>"));
        on("GET checkout/cart", r -> html(200, "<html><body><h3>Payment declined</h3></body></html>"));

        on("GET rest/order/orders", r -> {
            Customer c = r.customer();
            if (!r.q("id").isEmpty())
                return order(c.orders.stream().filter(o -> o.order_id.equals(r.q("id"))).findFirst()
                        .orElseThrow(() -> new Refused(404, "Order not found")), r);
            return page(c.orders.stream().filter(o -> r.q("status_id").isEmpty() || o.status_id.equals(r.q("status_id")))
                    .collect(Collectors.toList()), r).stream().map(o -> Map.of("order_id", o.order_id, "date_added", o.date_added,
                    "status", status(o.status_id), "total", o.totals.get(o.totals.size() - 1).get("text"))).collect(Collectors.toList());
        });
        on("GET rest/return/returns", r -> {
            Customer c = r.customer();
            if (!r.q("id").isEmpty())
                return c.returns.stream().filter(m -> m.get("return_id").equals(r.q("id"))).findFirst()
                        .orElseThrow(() -> new Refused(404, "Return not found"));
            return page(c.returns, r).stream().map(m -> Map.of("return_id", m.get("return_id"), "order_id", m.get("order_id"),
                    "date_added", m.get("date_added"), "status", m.get("status"), "product", m.get("product"))).collect(Collectors.toList());
        });
        on("POST rest/return/returns", r -> {
            Customer c = r.customer();
            Map<String, Object> b = r.json();
            Map<String, String> errors = new LinkedHashMap<>();
            if (c.orders.stream().noneMatch(o -> o.order_id.equals(str(b.get("order_id"))))) errors.put("order_id", "Order not found");
            if (str(b.get("product")).isEmpty()) errors.put("product", "Please choose a product");
            if (toInt(str(b.get("quantity")), 0) < 1) errors.put("quantity", "Quantity must be at least 1");
            Map<String, String> reason = seed.return_reasons.stream()
                    .filter(m -> m.get("return_reason_id").equals(str(b.get("return_reason_id")))).findFirst().orElse(null);
            if (reason == null) errors.put("return_reason_id", "Please choose a reason for the return");
            check(errors);
            Map<String, Object> ret = new LinkedHashMap<>();
            ret.put("return_id", String.valueOf(++lastReturn));
            for (String key : List.of("order_id", "date_ordered", "firstname", "lastname", "email", "telephone", "product", "model", "quantity", "comment"))
                ret.put(key, str(b.get(key)));
            ret.put("date_added", today());
            ret.put("reason", reason.get("name"));
            ret.put("opened", "1".equals(str(b.get("opened"))));
            ret.put("status", "Pending");
            c.returns.add(0, ret);
            return msg("Your return request has been submitted");
        });
    }

    private void on(String methodAndRoute, Route route) {
        routes.put(methodAndRoute, route);
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            synchronized (this) {
                reply = dispatch(ex);
            }
        } catch (Refused e) {
            reply = json(e.status, Map.of("errors", e.errors));
        } catch (JsonParseException e) {
            reply = json(400, Map.of("errors", "Malformed request body"));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = json(500, Map.of("errors", String.valueOf(e)));
        }
        if (reply.location() != null) ex.getResponseHeaders().set("Location", reply.location());
        ex.getResponseHeaders().set("Content-Type", reply.type());
        ex.sendResponseHeaders(reply.status(), reply.body().length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body());
        }
    }

    private Reply dispatch(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/image/") && path.endsWith(".png")) return image(path.substring(7, path.length() - 4));
        if (!path.equals("/index.php")) throw new Refused(404, "Not found");
        Map<String, String> query = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String part : raw == null ? new String[0] : raw.split("&")) {
            int eq = part.indexOf('=');
            query.put(decode(eq < 0 ? part : part.substring(0, eq)), eq < 0 ? "" : decode(part.substring(eq + 1)));
        }
        Route route = routes.get(ex.getRequestMethod() + " " + query.getOrDefault("route", ""));
        if (route == null) throw new Refused(404, "Unknown route");
        if ((ex.getRequestMethod() + " " + query.get("route")).equals(failsOnce)) {
            failsOnce = null;
            throw new Refused(500, "The store could not answer");
        }
        String sid = ex.getRequestHeaders().getFirst("X-Session");
        if (sid == null || sid.isEmpty()) sid = query.get("session");
        Session session = sid == null || sid.isEmpty() ? null : sessions.computeIfAbsent(sid, Session::new);
        String host = ex.getRequestHeaders().getFirst("Host");
        Req req = new Req(query, new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), session,
                "http://" + (host != null ? host : "127.0.0.1:" + getPort()) + "/");
        Object out = route.handle(req);
        return out instanceof Reply ? (Reply) out : json(200, Map.of("success", "1", "data", out));
    }

    private Reply sendOtp(Req r, String field) {
        Session s = r.session();
        String who = str(r.json().get(field)).trim();
        if (field.equals("telephone") ? !who.matches("\\d{6,15}") : !who.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
            throw new Refused(400, Map.of(field, field.equals("telephone") ? "Telephone number is not valid" : "E-mail address is not valid"));
        s.otpField = field;
        s.otpWho = who;
        // The code is only stored in the session and in otps and printed to standard output.
        // Nothing is sent to the telephone number or e-mail address that the reply names.
        s.otpCode = String.format("%0" + OTP_LENGTH + "d", random.nextInt((int) Math.pow(10, OTP_LENGTH)));
        otps.put(who, s.otpCode);
        System.out.println("OTP for " + who + ": " + s.otpCode);
        return msg("A verification code has been sent to " + who);
    }

    private Customer customer(String field, String who) {
        for (Customer c : seed.customers)
            if (field.equals("telephone") ? who.equals(c.telephone) : who.equalsIgnoreCase(c.email)) return c;
        Customer c = new Customer();
        c.customer_id = String.valueOf(++lastCustomer);
        if (field.equals("telephone")) c.telephone = who;
        else c.email = who;
        seed.customers.add(c);
        return c;
    }

    private Map<String, Object> user(Customer c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("customer_id", c.customer_id);
        m.put("firstname", c.firstname);
        m.put("email", c.email);
        m.put("telephone", c.telephone);
        m.put("whatsapp_link", seed.whatsapp);
        return m;
    }

    private boolean fill(Addr a, Map<String, Object> b) {
        Map<String, String> errors = new LinkedHashMap<>();
        String firstname = str(b.get("firstname")).trim(), countryId = b.containsKey("country_id") ? str(b.get("country_id")) : "247";
        if (firstname.isEmpty()) errors.put("firstname", "Address name is required");
        Country country = seed.countries.stream().filter(x -> x.country_id.equals(countryId)).findFirst().orElse(null);
        if (country == null || country.cities.stream().noneMatch(x -> x.zone_id.equals(str(b.get("zone_id")))))
            errors.put("zone_id", "Please select a city");
        check(errors);
        a.firstname = firstname;
        a.lastname = str(b.get("lastname"));
        a.country_id = countryId;
        a.zone_id = str(b.get("zone_id"));
        a.city = str(b.get("city"));
        a.address_1 = str(b.get("address_1"));
        a.address_2 = str(b.get("address_2"));
        a.postcode = str(b.get("postcode"));
        a.mobile = str(b.get("mobile"));
        return str(b.get("default")).equals("1") || str(b.get("default")).equals("true");
    }

    private Addr address(Customer c, String id) {
        return c.addresses.stream().filter(a -> a.address_id.equals(id)).findFirst()
                .orElseThrow(() -> new Refused(404, "Address not found"));
    }

    private Map<String, Object> address(Addr a, Customer c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("address_id", a.address_id);
        m.put("firstname", a.firstname);
        m.put("lastname", a.lastname);
        m.put("country_id", a.country_id);
        m.put("country", country(a.country_id).name);
        m.put("zone_id", a.zone_id);
        m.put("zone", city(a.zone_id).name);
        m.put("city", a.city);
        m.put("address_1", a.address_1);
        m.put("address_2", a.address_2);
        m.put("postcode", a.postcode);
        m.put("mobile", a.mobile);
        m.put("default", a.address_id.equals(c.default_address));
        return m;
    }

    private List<Map<String, Object>> products(Req r, boolean specialsOnly) {
        String category = lastSegment(r.q("category")), brand = r.q("manufacturer"), search = r.q("search").toLowerCase(Locale.ROOT);
        List<Prod> list = seed.products.stream().filter(p -> (!specialsOnly || p.special > 0)
                && (category.isEmpty() || category.equals(p.category_id) || category.equals(find(seed.categories, "category_id", p.category_id).get("parent_id")))
                && (brand.isEmpty() || brand.equals(p.manufacturer_id))
                && (search.isEmpty() || p.name.toLowerCase(Locale.ROOT).contains(search) || p.model.toLowerCase(Locale.ROOT).contains(search)))
                .collect(Collectors.toList());
        Comparator<Prod> order;
        switch (r.q("filter_type")) {
            case "best_sales": order = Comparator.comparingInt((Prod p) -> p.sales); break;
            case "date_added": order = Comparator.comparing((Prod p) -> p.date_added); break;
            case "price": order = Comparator.comparingDouble(Prod::finalPrice); break;
            default: order = null;
        }
        if (order != null) list.sort(r.q("order_sort").equalsIgnoreCase("DESC") ? order.reversed() : order);
        return page(list, r).stream().map(p -> product(p, r)).collect(Collectors.toList());
    }

    private Prod product(String id) {
        return seed.products.stream().filter(p -> p.product_id.equals(id)).findFirst()
                .orElseThrow(() -> new Refused(404, "Product not found"));
    }

    private Map<String, Object> product(Prod p, Req r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("product_id", p.product_id);
        m.put("name", p.name);
        m.put("model", p.model);
        m.put("image", r.img("product_" + p.product_id));
        m.put("thumb", r.img("product_" + p.product_id));
        m.put("images", List.of(r.img("product_" + p.product_id + "_2"), r.img("product_" + p.product_id + "_3")));
        m.put("price_formated", money(p.price));
        m.put("special", p.special > 0 ? money(p.special) : "0");
        m.put("special_percent", p.special > 0 ? String.valueOf(Math.round(100 - p.special * 100 / p.price)) : "0");
        m.put("is_favorite", r.session != null && r.session.customer != null && r.session.customer.wishlist.contains(p.product_id));
        m.put("options", p.options.stream().map(seed.options::get).collect(Collectors.toList()));
        if (p.giftwrap) m.put("giftwarpping", Map.of("giftwarpping", "1", "amount", money(seed.giftwrap_amount),
                "paper", seed.papers.stream().map(x -> withImage(x, r)).collect(Collectors.toList())));
        m.put("whatsapp_link", seed.whatsapp + "?text=" + URLEncoder.encode(p.name, StandardCharsets.UTF_8));
        return m;
    }

    private Reply addToCart(Req r) {
        Session s = r.session();
        Map<String, Object> b = r.json();
        Prod p = product(str(b.get("product_id")));
        Line line = new Line();
        line.product_id = p.product_id;
        line.quantity = toInt(str(b.get("quantity")), 0);
        Map<String, String> errors = new LinkedHashMap<>();
        if (line.quantity < 1) errors.put("quantity", "Quantity must be at least 1");
        Map<?, ?> chosen = b.get("option") instanceof Map ? (Map<?, ?>) b.get("option") : Map.of();
        for (String name : p.options) {
            Opt o = seed.options.get(name);
            String value = str(chosen.get(o.product_option_id));
            if (value.isEmpty()) {
                if (o.required) errors.put("option_" + o.product_option_id, o.name + " is required");
            } else if (!o.option_value.isEmpty() && o.option_value.stream().noneMatch(v -> v.get("product_option_value_id").equals(value))) {
                errors.put("option_" + o.product_option_id, o.name + " is not valid");
            } else {
                line.option.put(o.product_option_id, value);
            }
        }
        if (b.get("giftwarp") instanceof Map && ((Map<?, ?>) b.get("giftwarp")).get("paper") instanceof Map) {
            Map<?, ?> paper = (Map<?, ?>) ((Map<?, ?>) b.get("giftwarp")).get("paper");
            if (!p.giftwrap) errors.put("giftwarp", "Gift wrapping is not offered for this product");
            line.paper = Map.of("name", str(paper.get("name")), "image", str(paper.get("image")));
        }
        check(errors);
        line.key = line.key();
        Line same = s.cart.stream().filter(l -> l.key.equals(line.key)).findFirst().orElse(null);
        if (same != null) same.quantity += line.quantity;
        else s.cart.add(line);
        return msg("You have added " + p.name + " to your shopping cart");
    }

    private Reply updateCart(Session s, List<Map<String, Object>> items) {
        Map<Line, Integer> changes = new LinkedHashMap<>();
        for (Map<String, Object> item : items) {
            Line line = s.cart.stream().filter(l -> l.key.equals(str(item.get("key")))).findFirst()
                    .orElseThrow(() -> new Refused(404, "This item is not in the cart"));
            changes.put(line, toInt(str(item.get("quantity")), 0));
        }
        changes.forEach((line, quantity) -> line.quantity = quantity);
        s.cart.removeIf(l -> l.quantity < 1);
        return msg("Your cart has been updated");
    }

    private Map<String, Object> cart(Session s, Req r) {
        List<Map<String, String>> totals = totals(s.cart, s.coupon, false);
        return Map.of("products", s.cart.stream().map(l -> line(l, r)).collect(Collectors.toList()),
                "totals", totals,
                "total", totals.get(totals.size() - 1).get("text"),
                "total_product_count", s.cart.stream().mapToInt(l -> l.quantity).sum());
    }

    private Map<String, Object> line(Line l, Req r) {
        Prod p = product(l.product_id);
        double unit = unitPrice(l);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("key", l.key);
        m.put("product_id", p.product_id);
        m.put("name", p.name);
        m.put("model", p.model);
        m.put("image", r.img("product_" + p.product_id));
        m.put("quantity", String.valueOf(l.quantity));
        m.put("price_raw", String.format(Locale.US, "%.2f", unit));
        m.put("price", money(unit));
        m.put("total", money(unit * l.quantity));
        return m;
    }

    private double unitPrice(Line l) {
        return product(l.product_id).finalPrice() + (l.paper != null ? seed.giftwrap_amount : 0);
    }

    private List<Map<String, String>> totals(List<Line> lines, Coupon coupon, boolean withShipping) {
        double subTotal = lines.stream().mapToDouble(l -> unitPrice(l) * l.quantity).sum(), total = subTotal;
        List<Map<String, String>> rows = new ArrayList<>();
        rows.add(Map.of("code", "sub_total", "title", "Sub-Total", "text", money(subTotal)));
        if (coupon != null) {
            double discount = Math.min(subTotal, coupon.type.equals("P") ? subTotal * coupon.discount / 100 : coupon.discount);
            rows.add(Map.of("code", "coupon", "title", "Coupon (" + coupon.code + ")", "text", money(-discount)));
            total -= discount;
        }
        if (withShipping) {
            rows.add(Map.of("code", "shipping", "title", "Flat Shipping Rate", "text", money(seed.shipping)));
            total += seed.shipping;
        }
        rows.add(Map.of("code", "total", "title", "Total", "text", money(total)));
        return rows;
    }

    private Order preview(Req r) {
        Session s = r.session();
        Customer c = r.customer();
        if (s.cart.isEmpty()) throw new Refused(400, "Your shopping cart is empty");
        if (s.checkout == null) throw new Refused(400, "Please complete the order information first");
        Order o = new Order();
        o.address = s.checkout.address;
        o.payment_code = s.checkout.payment_code;
        o.comment = s.checkout.comment;
        o.firstname = c.firstname;
        o.email = c.email;
        o.telephone = c.telephone;
        o.date_added = today();
        o.lines = new ArrayList<>(s.cart);
        o.totals = totals(o.lines, s.coupon, true);
        return o;
    }

    private Map<String, Object> order(Order o, Req r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("order_id", o.order_id);
        m.put("date_added", o.date_added);
        if (o.status_id != null) m.put("status", status(o.status_id));
        m.put("firstname", o.firstname);
        m.put("email", o.email);
        m.put("telephone", o.telephone);
        m.put("shipping_firstname", o.address.firstname);
        m.put("fullAddress", String.join(", ", country(o.address.country_id).name, city(o.address.zone_id).name, o.address.city, o.address.address_1));
        m.put("payment_code", o.payment_code);
        m.put("payment_method", o.payment_code.equals("cod") ? "Cash On Delivery" : "Online payment");
        m.put("comment", o.comment);
        m.put("products", o.lines.stream().map(l -> line(l, r)).collect(Collectors.toList()));
        m.put("totals", o.totals);
        return m;
    }

    private String status(String id) {
        return find(seed.order_statuses, "order_status_id", id).get("name");
    }

    private List<Map<String, String>> categories(String parentId, Req r) {
        return seed.categories.stream().filter(c -> c.get("parent_id").equals(parentId)).map(c -> withImage(c, r)).collect(Collectors.toList());
    }

    private Country country(String id) {
        return seed.countries.stream().filter(c -> c.country_id.equals(id)).findFirst()
                .orElseThrow(() -> new Refused(404, "Country not found"));
    }

    private City city(String zoneId) {
        return seed.countries.stream().flatMap(c -> c.cities.stream()).filter(c -> c.zone_id.equals(zoneId)).findFirst().orElse(null);
    }

    private Reply image(String name) {
        if (!name.matches("[A-Za-z0-9_-]+")) throw new Refused(404, "Not found");
        // Every image name that passes the pattern check gets a 64x64 PNG of one flat colour taken
        // from the name's hash, made on first request and then cached. No stored picture is ever
        // served, so any product, category or banner name gives an image.
        byte[] png = images.computeIfAbsent(name, n -> {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int[] pixels = new int[64 * 64];
            Arrays.fill(pixels, n.hashCode() & 0x7f7f7f | 0x404040);
            img.setRGB(0, 0, 64, 64, pixels, 0, 64);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return out.toByteArray();
        });
        return new Reply(200, "image/png", png, null);
    }

    private static <T> List<T> page(List<T> all, Req r) {
        int limit = Math.max(1, toInt(r.q("limit"), 16)), page = Math.max(1, toInt(r.q("page"), 1));
        int from = (int) Math.min(all.size(), (long) (page - 1) * limit);
        return all.subList(from, Math.min(all.size(), from + limit));
    }

    private static Map<String, String> find(List<Map<String, String>> list, String key, String id) {
        return list.stream().filter(m -> m.get(key).equals(id)).findFirst().orElseThrow(() -> new Refused(404, "Not found"));
    }

    private static Map<String, String> withImage(Map<String, String> m, Req r) {
        Map<String, String> copy = new LinkedHashMap<>(m);
        copy.put("image", r.img(m.get("image")));
        return copy;
    }

    private static void check(Map<String, String> errors) {
        if (!errors.isEmpty()) throw new Refused(400, errors);
    }

    private static Reply msg(String text) {
        return json(200, Map.of("success", text));
    }

    private static Reply json(int status, Object body) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8), null);
    }

    private static Reply html(int status, String body) {
        return new Reply(status, "text/html; charset=utf-8", body.getBytes(StandardCharsets.UTF_8), null);
    }

    private static String money(double value) {
        return (value < 0 ? "-" : "") + String.format(Locale.US, "\u20aa%.2f", Math.abs(value));
    }

    private static String today() {
        return LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
    }

    private static String lastSegment(String path) {
        return path.substring(path.lastIndexOf('_') + 1);
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static String str(Object v) {
        if (v instanceof Double && (Double) v == Math.rint((Double) v)) return String.valueOf(((Double) v).longValue());
        return v == null ? "" : String.valueOf(v);
    }

    private static int toInt(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private interface Route {
        Object handle(Req r);
    }

    private static final class Req {
        final Map<String, String> query;
        final String body;
        final Session session;
        final String base;

        Req(Map<String, String> query, String body, Session session, String base) {
            this.query = query;
            this.body = body;
            this.session = session;
            this.base = base;
        }

        String q(String key) {
            return query.getOrDefault(key, "");
        }

        Map<String, Object> json() {
            Map<String, Object> m = GSON.fromJson(body, new TypeToken<Map<String, Object>>() {}.getType());
            return m == null ? new HashMap<>() : m;
        }

        Session session() {
            if (session == null) throw new Refused(401, "No session");
            return session;
        }

        Customer customer() {
            if (session().customer == null) throw new Refused(401, "Please log in first");
            return session.customer;
        }

        String img(String name) {
            return base + "image/" + name + ".png";
        }
    }

    private record Reply(int status, String type, byte[] body, String location) {
    }

    private static final class Refused extends RuntimeException {
        final int status;
        final Object errors;

        Refused(int status, Object errors) {
            super(String.valueOf(errors));
            this.status = status;
            this.errors = errors;
        }
    }

    private static final class Session {
        final String id;
        final List<Line> cart = new ArrayList<>();
        Customer customer;
        Coupon coupon;
        Order checkout;
        String otpField, otpWho, otpCode;

        Session(String id) {
            this.id = id;
        }
    }

    private static final class Seed {
        String whatsapp;
        double shipping, giftwrap_amount;
        List<Map<String, String>> categories, brands, banners, papers, information, notifications, order_statuses, return_reasons;
        List<Section> sections;
        Map<String, Opt> options;
        List<Prod> products;
        List<Country> countries;
        List<Coupon> coupons;
        List<Customer> customers;
    }

    private static final class Section {
        String title;
        List<String> brands;
    }

    private static final class Opt {
        String product_option_id, name, type;
        boolean required;
        String value = "";
        List<Map<String, String>> option_value;
    }

    private static final class Prod {
        String product_id, name, model, category_id, manufacturer_id, date_added;
        double price, special;
        int sales;
        boolean giftwrap;
        List<String> options;

        double finalPrice() {
            return special > 0 ? special : price;
        }
    }

    private static final class Country {
        String country_id, name;
        List<City> cities;
    }

    private static final class City {
        String zone_id, name;
        List<Map<String, String>> geo_zones;
    }

    private static final class Coupon {
        String code, name, type;
        double discount;
    }

    private static final class Customer {
        String customer_id, firstname = "", email = "", telephone, default_address = "";
        List<Addr> addresses = new ArrayList<>();
        Set<String> wishlist = new LinkedHashSet<>();
        List<Order> orders = new ArrayList<>();
        List<Map<String, Object>> returns = new ArrayList<>();
    }

    private static final class Addr {
        String address_id, firstname, lastname, country_id, zone_id, city, address_1, address_2, postcode, mobile;
    }

    private static final class Order {
        String order_id, status_id, date_added, payment_code, comment = "", firstname, email, telephone;
        Addr address;
        List<Line> lines = new ArrayList<>();
        List<Map<String, String>> totals;
    }

    private static final class Line {
        String key, product_id;
        int quantity;
        Map<String, String> option = new TreeMap<>();
        Map<String, String> paper;

        String key() {
            String signature = product_id + "|" + option + "|" + (paper == null ? "" : paper.get("name"));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(signature.getBytes(StandardCharsets.UTF_8));
        }
    }
}
