/*
 * Holds one member's id, code, mobile, name and pack details as Strings through plain accessors.
 */
package in.dorsavel.models;

public class MemberModel {

    private String id;
    private String code;
    private String mobile;
    private String name;
    private String packId;
    /**
     * packSts is stored as given, with no set of allowed values enforced here; id and packId can
     * be set but not read back through this class.
     */
    private String packSts;

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMobile() {
        return mobile;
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

    public void setPackId(String packId) {
        this.packId = packId;
    }

    public String getPackSts() {
        return packSts;
    }

    public void setPackSts(String packSts) {
        this.packSts = packSts;
    }
}
