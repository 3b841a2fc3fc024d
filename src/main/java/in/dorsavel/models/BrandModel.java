/*
 * Holds one brand's id, description, image, name and slug as Strings filled in through setters;
 * only id, image and name have getters, while desc and slug can be set but not read back here.
 */
package in.dorsavel.models;

public class BrandModel {

    private String id;
    private String desc;
    private String image;
    private String name;
    private String slug;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setSlug(String slug) {
        this.slug = slug;
    }
}
