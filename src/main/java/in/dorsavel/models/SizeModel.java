/*
 * Holds one size entry with its product id, name, unit, stock and three prices, all as Strings set
 * and read through accessors with no parsing or checks.
 */
package in.dorsavel.models;

public class SizeModel {

    private String id;
    /**
     * mrp, offlinePrice and retailPrice are independent; nothing ties or orders them, so callers
     * must parse before comparing.
     */
    private String mrp;
    private String name;
    private String offlinePrice;
    private String productId;
    private String retailPrice;
    /**
     * Stock is text, so zero, negative or empty values pass unchecked.
     */
    private String stock;
    private String unit;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setOfflinePrice(String offlinePrice) {
        this.offlinePrice = offlinePrice;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
