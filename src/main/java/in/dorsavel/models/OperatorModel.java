/*
 * Holds one operator entry, its id, image, name, mofus and mplan, as a mutable bean with a getter
 * and setter for each of the five String fields and no validation.
 */
package in.dorsavel.models;

public class OperatorModel {

    /**
     * Fields start as null until their setters run.
     */
    private String id;
    private String image;
    private String mofus;
    private String mplan;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getMofus() {
        return mofus;
    }

    public void setMofus(String mofus) {
        this.mofus = mofus;
    }

    public String getMplan() {
        return mplan;
    }

    public void setMplan(String mplan) {
        this.mplan = mplan;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
