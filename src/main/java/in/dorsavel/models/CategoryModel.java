/*
 * Holds one category as plain String fields set and read through accessors, with no validation, so
 * any field may be null or empty.
 */
package in.dorsavel.models;

public class CategoryModel {

    private String id;
    private String color;
    private String desc;
    private String image;
    private String name;
    /**
     * parentId and slug have setters only; parentId is stored as given, with nothing here linking
     * it to another CategoryModel.
     */
    private String parentId;
    private String slug;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }
}
