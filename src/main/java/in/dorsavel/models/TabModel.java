/*
 * Holds an id, name and detail as Strings with plain getters and setters; nothing is checked, so
 * fields never set stay null.
 */
package in.dorsavel.models;

public class TabModel {

    private String id;
    private String detail;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
