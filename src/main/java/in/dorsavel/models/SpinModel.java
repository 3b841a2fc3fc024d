/*
 * Holds an id, name and slug as Strings through plain accessors; nothing is validated, so unset
 * fields read null.
 */
package in.dorsavel.models;

public class SpinModel {

    private String id;
    private String name;
    private String slug;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
