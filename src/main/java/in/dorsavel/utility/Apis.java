/*
 * Holds the server root, the API prefix and relative upload folders that callers append to build
 * request and image URLs; all are mutable statics.
 */
package in.dorsavel.utility;

public class Apis {

    public static String BASEURL = "https://shop.example/";
    public static String API = "api/v1/";
    public static String PRODUCTPATH = "uploads/product/";
    public static String CATEGORYPATH = "uploads/category/thumbnail/";
    public static String BRANDPATH = "uploads/brand/";
    public static String GALLERYPATH = "uploads/product/gallery/";
    public static String SERVICEPATH = "uploads/service/thumbnail/";
}
