/*
 * Declares the app's HTTP endpoints as a Retrofit service interface: each method maps to one
 * relative URL, and Retrofit turns its parameters into form fields, multipart parts, headers, a
 * path segment or query parameters. The catalogue calls send nothing or a single field without any
 * header, while the customer calls carry the caller's Authorization value and mostly ask for JSON
 * with an Accept header. Every method returns an unexecuted Call whose reply body is read as a
 * Gson JsonObject, so callers pick fields out of the raw JSON themselves. Relative paths resolve
 * against the base URL of the Retrofit instance that creates the implementation.
 */
package in.dorsavel.utility;

import com.google.gson.JsonObject;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RetrofitAPI {
    /**
     * Sends mobile and password in an application/x-www-form-urlencoded body with no Authorization
     * header, so it can run before the app holds any token.
     */
    @FormUrlEncoded
    @POST("customer/login")
    Call<JsonObject> Login(
            @Field("mobile") String mobile,
            @Field("password") String password
    );
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("customer/cartremove")
    Call<JsonObject> RemoveCart(
            @Header("Authorization") String token,
            @Field("id") String id
    );

    /**
     * With no parameters Retrofit sends a POST with an empty body and neither Accept nor
     * Authorization header; the catalogue calls down to getDynamicList work the same way.
     */
    @POST("banners")
    Call<JsonObject> getBanner();

    @POST("getproducts")
    Call<JsonObject> searchDelault();

    @POST("homecategorybrands")
    Call<JsonObject> getCat_SubCat_Brand();

    @POST("categories")
    Call<JsonObject> getCategory();
    @POST("countries")
    Call<JsonObject> getCountry();
    @POST("states")
    Call<JsonObject> getState();
    @POST("states")
    Call<JsonObject> getState1();

    @POST("packages")
    Call<JsonObject> getPackages();
    @POST("categories")
    Call<JsonObject> getSubCategory();

    @POST("brands")
    Call<JsonObject> getBrand();

    @POST("featuredsection")
    Call<JsonObject> getDynamicList();
    /**
     * The keyword is escaped by form encoding, so spaces and symbols reach the server intact.
     */
    @FormUrlEncoded
    @POST("search-product")
    Call<JsonObject> search(
            @Field("keyword") String keyword
    );
    /**
     * This and the next two calls differ only in path: each posts a single id field, so the same
     * id string selects a brand, a category or a product depending on the method chosen.
     */
    @FormUrlEncoded
    @POST("brandwiseproducts")
    Call<JsonObject> getBrandProducts(
            @Field("id") String id
    );
    @FormUrlEncoded
    @POST("categorywiseproducts")
    Call<JsonObject> getCategoryProducts(
            @Field("id") String id
    );
    @FormUrlEncoded
    @POST("productdetails")
    Call<JsonObject> itemdetails(
            @Field("id") String id
    );


    /**
     * Eight form fields go in parameter order; a null argument, such as an absent sponsorCode,
     * removes that field from the body rather than sending an empty value.
     */
    @FormUrlEncoded
    @POST("customer/register")
    Call<JsonObject> Register(
            @Field("name") String name,
            @Field("mobile") String mobile,
            @Field("email") String email,
            @Field("password") String password,
            @Field("sponsor_code") String sponsorCode,
            @Field("state") String state,
            @Field("pincode") String pincode,
            @Field("address") String address
    );
    /**
     * Quantity and the three varient values travel as strings, so the caller formats numbers, e.g.
     * a quantity of 2 is passed as "2". Field names are sent exactly as spelled here, including
     * varient_name, varient_unit and varient_id.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("customer/addtocart")
    Call<JsonObject> AddCart(
            @Header("Authorization") String token,
            @Field("product_id") String productId,
            @Field("quantity") String quantity,
            @Field("varient_name") String varient_name,
            @Field("varient_unit") String varient_unit,
            @Field("varient_id") String varient_id

    );

    /**
     * This stores the product on the server only; the local wishlist table in WishlistDBHelper
     * changes only through that helper's own methods.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("customer/wishliststore")
    Call<JsonObject> AddWishlist(
            @Header("Authorization") String token,
            @Field("product_id") String productId
    );



    /**
     * The order of the annotations on a method has no effect.
     */
    @POST("checkDownlineByMobile")
    @FormUrlEncoded
    @Headers("Accept: application/json")
    Call<JsonObject> checkSponsor(
            @Header("Authorization") String token,
            @Field("sponsorcode") String sponsorcode
    );

    /**
     * The amount is text, so its number format is whatever the caller builds; message rides in the
     * same form body.
     */
    @POST("customer/payout")
    @FormUrlEncoded
    @Headers("Accept: application/json")
    Call<JsonObject> doPayout(
            @Header("Authorization") String token,
            @Field("amount") String amount,
            @Field("message") String message
    );
    @POST("customer/profile")
    @Headers("Accept: application/json")
    Call<JsonObject> getProfile(
            @Header("Authorization") String token
    );
    @POST("enquiries")
    @Headers("Accept: application/json")
    Call<JsonObject> getEnquiries(
            @Header("Authorization") String token
    );
    @POST("customer/shippingcharge")
    @Headers("Accept: application/json")
    Call<JsonObject> getShippingCharges(
            @Header("Authorization") String token
    );
    /**
     * The contact text goes under the field name msg, whereas serviceEnquiry sends its text as
     * message.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("customer/productenquiry")
    Call<JsonObject> ProductEnquiry(
            @Header("Authorization") String token,
            @Field("name") String name,
            @Field("mobile") String mobile,
            @Field("email") String email,
            @Field("msg") String msg
    );
    @POST("customer/cartlist")
    @Headers("Accept: application/json")
    Call<JsonObject> getCart(
            @Header("Authorization") String token
    );
    @POST("customer/wishlist")
    @Headers("Accept: application/json")
    Call<JsonObject> getWishlist(
            @Header("Authorization") String token
    );

    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("customer/updatekyc")
    Call<JsonObject> updateKyx(
            @Header("Authorization") String token,
            @Field("adhar_no") String adhar_no,
            @Field("pan_no") String pan_no
    );
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("customer/updatebank")
    Call<JsonObject> updateBank(
            @Header("Authorization") String token,
            @Field("holder") String holder,
            @Field("bankname") String bankname,
            @Field("account") String account,
            @Field("ifsc") String ifsc
    );

    /**
     * Name, email and address go as form fields; a new profile picture is sent separately through
     * updateProfileImage, which needs a multipart body.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("customer/updateprofile")
    Call<JsonObject> updateProfileWOI(
            @Header("Authorization") String token,
            @Field("name") String name,
            @Field("email") String email,
            @Field("address") String address
    );
    /**
     * The annotation gives the part no name, so the caller builds the MultipartBody.Part with its
     * own form name, filename and media type, e.g. through MultipartBody.Part.createFormData.
     */
    @Multipart
    @Headers("Accept: application/json")
    @POST("customer/updateprofileimg")
    Call<JsonObject> updateProfileImage(
            @Header("Authorization") String token,
            @Part MultipartBody.Part file
    );
    /**
     * Every value, including amount and date, is its own MultipartBody.Part, so the caller wraps
     * plain text with MultipartBody.Part.createFormData(name, value) alongside the image part;
     * parts appear in the body in parameter order.
     */
    @Multipart
    @Headers("Accept: application/json")
    @POST("customer/sendfundrequest")
    Call<JsonObject> fundRequest(
            @Header("Authorization") String token,
            @Part MultipartBody.Part image,
            @Part MultipartBody.Part amount,
            @Part MultipartBody.Part date,
            @Part MultipartBody.Part pay_mode,
            @Part MultipartBody.Part transaction_refno,
            @Part MultipartBody.Part note
    );
    /**
     * Differs from upgradeSelf by posting to the downline endpoint with an extra sponsorcode field
     * next to packageId and product_id.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("customer/downlinePackageUpgrade")
    Call<JsonObject> upgradeMem(
            @Header("Authorization") String token,
            @Field("packageId") String packageId,
            @Field("sponsorcode") String sponsorcode,
            @Field("product_id") String product_id
    );
    @Headers("Accept: application/json")
    @POST("customer/packageupgrade ")
    @FormUrlEncoded
    Call<JsonObject> upgradeSelf(
            @Header("Authorization") String token,
            @Field("packageId") String packageId,
            @Field("product_id") String product_id
    );@Headers("Accept: application/json")
    @POST("customer/useraddress")
    Call<JsonObject> getAddrerss(
            @Header("Authorization") String token
    );
    @FormUrlEncoded
    @POST("customer/placeorder")
    @Headers("Accept: application/json")
    Call<JsonObject> PlaceOrder(
            @Header("Authorization") String token,
            @Field("shipping_id") String shipping_id,
            @Field("payments") String payments,
            @Field("gst_no") String gst_no,
            @Field("notes") String notes,
            @Field("discount") String discount,
            @Field("couponid") String couponid
    );
    @FormUrlEncoded
    @POST("customer/couponapply")
    @Headers("Accept: application/json")
    Call<JsonObject> applyCoupon(
            @Header("Authorization") String token,
            @Field("promocode") String promocode
    );
    /**
     * All three passwords are sent as given; nothing here compares new_password with
     * confirm_password, so any such check happens in the caller or on the server.
     */
    @FormUrlEncoded
    @POST("customer/passwordchange")
    @Headers("Accept: application/json")
    Call<JsonObject> changePassword(
            @Header("Authorization") String token,
            @Field("old_password") String old_password,
            @Field("new_password") String new_password,
            @Field("confirm_password") String confirm_password
    );
    /**
     * fromDate and toDate are free text whose format the caller decides; the report calls below
     * reuse this same pair of fields.
     */
    @FormUrlEncoded
    @POST("customer/report/orders")
    @Headers("Accept: application/json")
    Call<JsonObject> getOrders(
            @Header("Authorization") String token,
            @Field("fromDate") String fromDate,
            @Field("toDate") String toDate
    );
    @FormUrlEncoded
    @POST("customer/addnewaddress")
    @Headers("Accept: application/json")
    Call<JsonObject> AddAddress(
            @Header("Authorization") String token,
            @Field("name") String name,
            @Field("mobile") String mobile,
            @Field("country") String country,
            @Field("state") String state,
            @Field("city") String city,
            @Field("pincode") String pincode,
            @Field("address") String address
    );

    @FormUrlEncoded
    @POST("customer/report/orderdetails")
    @Headers("Accept: application/json")
    Call<JsonObject> getOrderDetails(
            @Header("Authorization") String token,
            @Field("id") String id
    );
    @FormUrlEncoded
    @POST("customer/report/orderdetails")
    @Headers("Accept: application/json")
    Call<JsonObject> installationRequest(
            @Header("Authorization") String token,
            @Field("id") String id
    );
    /**
     * cancelOrder and returnOrder send identical id and message fields and differ only in path.
     */
    @FormUrlEncoded
    @POST("customer/orders/cancel")
    @Headers("Accept: application/json")
    Call<JsonObject> cancelOrder(
            @Header("Authorization") String token,
            @Field("id") String id,
            @Field("message") String message
    );
    @FormUrlEncoded
    @POST("customer/orders/return")
    @Headers("Accept: application/json")
    Call<JsonObject> returnOrder(
            @Header("Authorization") String token,
            @Field("id") String id,
            @Field("message") String message
    );
    @FormUrlEncoded
    @POST("customer/report/orderstatus")
    @Headers("Accept: application/json")
    Call<JsonObject> trackOrder(
            @Header("Authorization") String token,
            @Field("id") String id
    );
    /**
     * The level travels as a string, so a numeric level such as 1 is passed as "1".
     */
    @FormUrlEncoded
    @POST("customer/getteamreport")
    @Headers("Accept: application/json")
    Call<JsonObject> teamReport(
            @Header("Authorization") String token,
            @Field("level") String level
    );
    /**
     * walletReport, walletReport2 and walletReport3 share the date-range shape, and the suffix
     * does not follow the paths: this one reads earnings, walletReport the transaction report and
     * walletReport2 the cashback wallet.
     */
    @FormUrlEncoded
    @POST("customer/report/earnings")
    @Headers("Accept: application/json")
    Call<JsonObject> walletReport3(
            @Header("Authorization") String token,
            @Field("fromDate") String fromDate,
            @Field("toDate") String toDate
    );
    @FormUrlEncoded
    @POST("customer/report/transaction")
    @Headers("Accept: application/json")
    Call<JsonObject> walletReport(
            @Header("Authorization") String token,
            @Field("fromDate") String fromDate,
            @Field("toDate") String toDate
    );
    @FormUrlEncoded
    @POST("customer/report/cashbackwallet")
    @Headers("Accept: application/json")
    Call<JsonObject> walletReport2(
            @Header("Authorization") String token,
            @Field("fromDate") String fromDate,
            @Field("toDate") String toDate
    );
    @FormUrlEncoded
    @POST("customer/report/payouts")
    @Headers("Accept: application/json")
    Call<JsonObject> payoutReport(
            @Header("Authorization") String token,
            @Field("fromDate") String fromDate,
            @Field("toDate") String toDate
    );
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("customer/report/fundrequest")
    Call<JsonObject> fundReport(
            @Header("Authorization") String token,
            @Field("fromDate") String fromDate,
            @Field("toDate") String toDate
    );
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("customer/report/recharge")
    Call<JsonObject> rechargeReport(
            @Header("Authorization") String token,
            @Field("fromDate") String fromDate,
            @Field("toDate") String toDate
    );
    /**
     * Besides the date range this report sends a type field, and its path sits at the root instead
     * of under customer/report.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("getenquiry")
    Call<JsonObject> enquiryReport(
            @Header("Authorization") String token,
            @Field("fromDate") String fromDate,
            @Field("toDate") String toDate,
            @Field("type") String type
    );
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("customer/report/packagePurchase")
    Call<JsonObject> upgradeSelfReport(
            @Header("Authorization") String token,
            @Field("fromDate") String fromDate,
            @Field("toDate") String toDate
    );
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("customer/recharge")
    Call<JsonObject> doRecharge(
            @Header("Authorization") String token,
            @Field("operatorId") String operatorId,
            @Field("mobile") String mobile,
            @Field("amount") String amount
    );
    @Headers("Accept: application/json")
    @POST("packageproducts")
    Call<JsonObject> packProduct(
            @Header("Authorization") String token
    );
    /**
     * Named operator here, while doRecharge sends the operator under operatorId; the two field
     * names are not interchangeable.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("customer/findplan")
    Call<JsonObject> getPlan(
            @Header("Authorization") String token,
            @Field("operator") String operator,
            @Field("optype") String optype,
            @Field("mobile") String mobile
    );
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("operatorfields")
    Call<JsonObject> getFields(
            @Header("Authorization") String token,
            @Field("id") String id
    );
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("customer/buyservicesorder")
    Call<JsonObject> getServiceOrders(
            @Header("Authorization") String token,
            @Field("fromDate") String fromDate,
            @Field("toDate") String toDate
    );
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("customer/amcsorder")
    Call<JsonObject> getAMCOrders(
            @Header("Authorization") String token,
            @Field("fromDate") String fromDate,
            @Field("toDate") String toDate
    );
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("serviceorder")
    Call<JsonObject> purchaseService(
            @Header("Authorization") String token,
            @Field("service_id") String id,
            @Field("brand_name") String brand,
            @Field("serial_no") String serial,
            @Field("notes") String notes,
            @Field("paymentmode") String paymentmode,
            @Field("service_type") String service_type,
            @Field("shipping_id") String shippingid
    );
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("customer/{servicetype}")
    Call<JsonObject> getAMCServiceReportDetails(
            @Header("Authorization") String token,
            @Field("id") String id,
            @Path("servicetype") String path
    );
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("{servicetype}")
    Call<JsonObject> serviceEnquiry(
            @Header("Authorization") String token,
            @Field("name") String name,
            @Field("mobile") String mobile,
            @Field("email") String email,
            @Field("message") String message,
            @Field("brand_id") String brand_id,
            @Field("product_id") String product_id,
            @Path("servicetype") String path,
            @Field("enq_type") String enq_type,
            @Field("service_order_id") String serviceOrderId
    );
    /**
     * No token is sent; the type field alone selects which services come back.
     */
    @FormUrlEncoded
    @POST("services")
    Call<JsonObject> getServices(
            @Field("type") String type
    );
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("customer/orders/cancel")
    Call<JsonObject> purchaseServicePayment(
            @Header("Authorization") String token,
            @Field("serviceid") String serviceid,
            @Field("brandid") String brandid,
            @Field("serial") String serial
    );
    @FormUrlEncoded
    @POST("operator")
    Call<JsonObject> getOperator(
            @Field("operatorType") String operatorType
    );

    /**
     * Posts the amount with the caller's Authorization value to the UPI gateway endpoint;
     * checkStatus is the GET on the matching callback path.
     */
    @FormUrlEncoded
    @POST("customer/upigateway")
    @Headers("Accept: application/json")
    Call<JsonObject> createOrderUpiGateway(
            @Header("Authorization") String token,
            @Field("amount") String amount
    );
    @GET("callback/upigateway")
    @Headers("Accept: application/json")
    Call<JsonObject> checkStatus(
            @Header("Authorization") String token,
            @Query("txn_id") String txn_id,
            @Query("client_txn_id") String client_txn_id
            );

    /**
     * Passes a Razorpay payment id, an order id and a status string to the server as form fields.
     */
    @FormUrlEncoded
    @POST("customer/razorpay-payment-status")
    @Headers("Accept: application/json")
    Call<JsonObject> RazorSuccess(
            @Header("Authorization") String token,
            @Field("razorpay_payment_id") String razorpay_payment_id,
            @Field("order_id") String order_id,
            @Field("status") String status
    );
    /**
     * The e-book calls carry no token; getBooklist has no parameters and so sends an empty-body
     * POST.
     */
    @POST("ebookcategories")
    Call<JsonObject> getCategoryEbook();
    @FormUrlEncoded
    @POST("categorywiseebook")
    Call<JsonObject> getProductList(
            @Field("id") String id
    );
    @FormUrlEncoded
    @POST("categorywiseebook")
    Call<JsonObject> getProductListEbook(
            @Field("id") String id
    );
    @FormUrlEncoded
    @POST("ebooks")
    Call<JsonObject> getBookDetail(
            @Field("id") String id
    );
    @POST("ebooklist")
    Call<JsonObject> getBooklist(

    );
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("customer/report/orderdetails")
    Call<JsonObject> Support(
            @Header("Authorization") String token,
            @Field("name") String name,
            @Field("mobile") String mobile,
            @Field("email") String email,
            @Field("msg") String message
    );
    /**
     * Only a product id is posted, under the product/enquiry path.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("product/enquiry")
    Call<JsonObject> addEnquiry(
            @Header("Authorization") String token,
            @Field("id") String id
    );
    /**
     * These token-free calls cover account lookup, password recovery and OTP login, each taking
     * only mobile or mobile plus otp.
     */
    @POST("customer/mobilevalidate")
    @FormUrlEncoded
    Call<JsonObject> checkUser(
            @Field("mobile") String mobile
    );
    @POST("customer/forgetpassword")
    @FormUrlEncoded
    Call<JsonObject> forgetPassword(
            @Field("mobile") String mobile
    );
    @POST("customer/otpverify")
    @FormUrlEncoded
    Call<JsonObject> LoginOTP(
            @Field("mobile") String mobile,
            @Field("otp") String otp
    );
    /**
     * sendOTP is overloaded: this one-argument form posts to customer/otplogin with no header, the
     * two-argument form posts to customer/sendotp with an Authorization value. Java picks by
     * argument list, and Retrofit treats each as a separate endpoint.
     */
    @POST("customer/otplogin")
    @FormUrlEncoded
    Call<JsonObject> sendOTP(
            @Field("mobile") String mobile
    );
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("customer/sendotp")
    Call<JsonObject> sendOTP(
            @Header("Authorization") String value,
            @Field("mobile") String mobile
    );
    /**
     * Authorised counterpart of LoginOTP, posting mobile and otp to customer/verifyotp with the
     * caller's header value.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("customer/verifyotp")
    Call<JsonObject> verifyOTP(
            @Header("Authorization") String value,
            @Field("mobile") String mobile,
            @Field("otp") String otp
    );

    /**
     * The pincode is sent under the field name code.
     */
    @FormUrlEncoded
    @POST("pincodecheck")
    Call<JsonObject> getPincodeCharges(
            @Field("code") String code
    );

    /**
     * The Authorization value is a parameter here too; because Retrofit omits null headers, a null
     * value sends the request without that header.
     */
    @Headers("Accept: application/json")
    @POST("webconfig")
    Call<JsonObject> webconfig(            @Header("Authorization") String value
    );


}
