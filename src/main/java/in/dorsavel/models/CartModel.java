/*
 * Describes one cart line: the cart entry, its product, category and chosen variant, with quantity
 * and prices. Values go in and out through setters and getters only; nothing is computed or
 * checked, and every field starts as null.
 */
package in.dorsavel.models;

public class CartModel {

    private String cartId;
    private String catId;
    private String catName;
    private String mrp;
    private String productId;
    private String productImage;
    private String productName;
    /**
     * qty, mrp and sellingPrice are Strings, so any arithmetic such as a line total needs parsing
     * by the caller, for example "2" and "150" give 300, and a null or non-numeric value fails at
     * that parse rather than here.
     */
    private String qty;
    private String sellingPrice;
    private String verientId;
    private String verientName;
    private String verientUnit;

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    /**
     * catId and catName can be set but have no getters in this class.
     */
    public void setCatId(String catId) {
        this.catId = catId;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getMrp() {
        return mrp;
    }

    public void setMrp(String mrp) {
        this.mrp = mrp;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public String getVerientId() {
        return verientId;
    }

    public void setVerientId(String verientId) {
        this.verientId = verientId;
    }

    public String getVerientName() {
        return verientName;
    }

    public void setVerientName(String verientName) {
        this.verientName = verientName;
    }

    public String getVerientUnit() {
        return verientUnit;
    }

    public void setVerientUnit(String verientUnit) {
        this.verientUnit = verientUnit;
    }
}
