/*
 * Carries one banner's id, image, link, name and two titles; every field is filled through a
 * setter, but image is the only one with a getter, so it alone can be read back through this
 * class.
 */
package in.dorsavel.models;

public class BannerModel {

    private String id;
    private String image;
    private String link;
    private String name;
    private String titleOne;
    private String titleTwo;

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitleOne(String titleOne) {
        this.titleOne = titleOne;
    }

    public void setTitleTwo(String titleTwo) {
        this.titleTwo = titleTwo;
    }
}
