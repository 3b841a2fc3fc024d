/*
 * Holds one service record as mutable String fields set and read through plain accessors, covering
 * names, several ids, images, prices, dates, statuses and contact details in one flat object.
 * Nothing is parsed, checked or derived, so each field is exactly the last value given and stays
 * null until set. No constructor, equals or hashCode is defined, so instances compare by identity.
 */
package in.dorsavel.models;

public class ServiceModel {

    /**
     * id, productId, serviceId and sBrandId are separate identifiers; none is filled from another,
     * so each must be set on its own.
     */
    private String id;
    private String assign;
    /**
     * brand and brandName are stored independently; setting one leaves the other as it was.
     */
    private String brand;
    private String brandName;
    private String data;
    /**
     * date and orderDate are separate text fields with no format enforced, so comparing them as
     * Strings orders characters, not dates.
     */
    private String date;
    private String detail;
    private String email;
    /**
     * finalAmount, price and tax are stored independently: nothing computes finalAmount from price
     * and tax, so values that should agree must be set consistently by the caller.
     */
    private String finalAmount;
    /**
     * image, productImage and serviceImage are three separate fields; none falls back to another
     * when null.
     */
    private String image;
    private String invoiceNo;
    /**
     * mobile and email are kept as given with no format check; holding the number as text keeps
     * any leading zeros.
     */
    private String mobile;
    private String name;
    private String notes;
    private String orderDate;
    /**
     * orderStatus and status are independent; updating one does not touch the other.
     */
    private String orderStatus;
    private String price;
    private String productId;
    private String productImage;
    private String productName;
    private String sBrandId;
    private String serial;
    private String serviceId;
    private String serviceImage;
    private String serviceName;
    private String serviceType;
    private String serviceUsed;
    private String shortDetail;
    private String slug;
    private String status;
    private String tax;
    /**
     * validity is opaque text; nothing here reads it as a duration or a date.
     */
    private String validity;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAssign(String assign) {
        this.assign = assign;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFinalAmount(String finalAmount) {
        this.finalAmount = finalAmount;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSBrandId(String sBrandId) {
        this.sBrandId = sBrandId;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceImage() {
        return serviceImage;
    }

    public void setServiceImage(String serviceImage) {
        this.serviceImage = serviceImage;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setServiceUsed(String serviceUsed) {
        this.serviceUsed = serviceUsed;
    }

    public String getShortDetail() {
        return shortDetail;
    }

    public void setShortDetail(String shortDetail) {
        this.shortDetail = shortDetail;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }
}
