/*
 * Carries one product's details as mutable String fields, filled one setter at a time and read
 * back through getters. Nothing is parsed, checked or derived: numeric-looking values such as mrp,
 * sellPrice, qty and rate stay as the text given, and any field never set stays null. No
 * constructor, equals or hashCode is declared, so two instances with the same field values are
 * still distinct objects.
 */
package in.dorsavel.models;

public class ProductModel {

    /**
     * Held as text, so ids must be compared with equals rather than ==, and any leading zeros
     * survive.
     */
    private String id;
    private String author;
    private String brandName;
    private String cart;
    private String edition;
    private String editor;
    private String file;
    private String fileType;
    /**
     * image and productImage are separate fields; neither falls back to the other when null.
     */
    private String image;
    private String instReq;
    private String lang;
    /**
     * longDesc, shortDetail and sortDesc are three independent text fields; setting one leaves the
     * others unchanged.
     */
    private String longDesc;
    /**
     * mrp and sellPrice are stored independently: nothing keeps sellPrice at or below mrp or works
     * out a discount, so a caller comparing them must parse both, since String order puts "999"
     * after "1000".
     */
    private String mrp;
    private String name;
    /**
     * orderStatus, payStatus and status are independent; updating one never changes another.
     */
    private String orderStatus;
    private String page;
    private String payStatus;
    private String productImage;
    /**
     * No range check here, so zero, negative or non-numeric quantities are stored as given.
     */
    private String qty;
    private String rate;
    private String review;
    private String sellPrice;
    private String shortDetail;
    private String size;
    private String slug;
    private String sortDesc;
    private String status;
    /**
     * varientName and varientUniit are set and read independently of each other.
     */
    private String varientName;
    private String varientUniit;
    /**
     * wishlist and cart are opaque text; no set of allowed values is enforced.
     */
    private String wishlist;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCart() {
        return cart;
    }

    public void setCart(String cart) {
        this.cart = cart;
    }

    public void setEdition(String edition) {
        this.edition = edition;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getInstReq() {
        return instReq;
    }

    public void setInstReq(String instReq) {
        this.instReq = instReq;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setLongDesc(String longDesc) {
        this.longDesc = longDesc;
    }

    public String getMrp() {
        return mrp;
    }

    public void setMrp(String mrp) {
        this.mrp = mrp;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getReview() {
        return review;
    }

    public void setReview(String review) {
        this.review = review;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getShortDetail() {
        return shortDetail;
    }

    public void setShortDetail(String shortDetail) {
        this.shortDetail = shortDetail;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getSortDesc() {
        return sortDesc;
    }

    public void setSortDesc(String sortDesc) {
        this.sortDesc = sortDesc;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVarientName() {
        return varientName;
    }

    public void setVarientName(String varientName) {
        this.varientName = varientName;
    }

    public String getVarientUniit() {
        return varientUniit;
    }

    public void setVarientUniit(String varientUniit) {
        this.varientUniit = varientUniit;
    }

    public String getWishlist() {
        return wishlist;
    }

    public void setWishlist(String wishlist) {
        this.wishlist = wishlist;
    }
}
