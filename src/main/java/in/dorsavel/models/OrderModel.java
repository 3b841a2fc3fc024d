/*
 * Holds one order's details as plain text: every field is a String reached through its own
 * accessor, with no parsing, validation or defaults, so an unset field reads as null.
 */
package in.dorsavel.models;

public class OrderModel {

    /**
     * Amount stays exactly as given; nothing checks that it is numeric, so a caller summing or
     * comparing amounts must parse it and handle bad text.
     */
    private String amount;
    private String date;
    private String mobile;
    private String mode;
    private String name;
    private String orderId;
    /**
     * orderStatus and status are separate fields; setting one never changes the other.
     */
    private String orderStatus;
    private String productImage;
    private String status;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
