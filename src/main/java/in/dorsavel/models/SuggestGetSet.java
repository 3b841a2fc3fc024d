/*
 * Bundles an id, name, mrp and type, all set once in the constructor and only read afterwards
 * since no setters exist; values are stored as given, nulls included.
 */
package in.dorsavel.models;

public class SuggestGetSet {

    private String id;
    private String name;
    private String mrp;
    private String type;

    public SuggestGetSet(String id, String name, String mrp, String type) {
        this.id = id;
        this.name = name;
        this.mrp = mrp;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMrp() {
        return mrp;
    }

    public String getType() {
        return type;
    }
}
