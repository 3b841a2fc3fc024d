/*
 * Holds one enquiry: who sent it, how to reach them, its type, message and details, and the order
 * and product it concerns. Fields are Strings set by setters with no checks.
 */
package in.dorsavel.models;

public class EnquiryModel {

    /**
     * date is kept as text, so no format or ordering is enforced, and sorting by it compares
     * characters rather than times.
     */
    private String date;
    private String details;
    private String engType;
    private String mail;
    private String mobile;
    private String msg;
    private String name;
    private String orderId;
    private String productId;
    private String productImg;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    /**
     * engType, mail, mobile, name and orderId have setters but no getters in this class.
     */
    public void setEngType(String engType) {
        this.engType = engType;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }
}
