/*
 * Represents one product variant whose eight fields are all filled by the constructor and only
 * read afterwards, since the class has no setters.
 */
package in.dorsavel.models;

public class ChildItem {

    private String childItemName;
    private String variantName;
    private String childItemId;
    private String variantId;
    private float childRate;
    private String childItemImg;
    private String mrp;
    private String selPrice;

    /**
     * Arguments are positional and six of them are Strings, so swapping for example mrp and
     * selPrice compiles without error; childRate is a float while mrp and selPrice stay as text.
     */
    public ChildItem(String childItemName, String variantName, String childItemId, String variantId, float childRate, String childItemImg, String mrp, String selPrice) {
        this.childItemName = childItemName;
        this.variantName = variantName;
        this.childItemId = childItemId;
        this.variantId = variantId;
        this.childRate = childRate;
        this.childItemImg = childItemImg;
        this.mrp = mrp;
        this.selPrice = selPrice;
    }

    public String getChildItemName() {
        return childItemName;
    }

    public String getVariantName() {
        return variantName;
    }

    public String getChildItemId() {
        return childItemId;
    }

    public String getVariantId() {
        return variantId;
    }

    public float getChildRate() {
        return childRate;
    }

    public String getChildItemImg() {
        return childItemImg;
    }

    public String getMrp() {
        return mrp;
    }

    public String getSelPrice() {
        return selPrice;
    }
}
