/*
 * Holds one tracking entry as String fields set through accessors: id, date, msg, status, last,
 * courLink and courResp; nothing is parsed, so each reads back exactly as set and stays null if
 * never set.
 */
package in.dorsavel.models;

public class TrackModel {

    private String id;
    private String courLink;
    private String courResp;
    private String date;
    /**
     * last is its own field, independent of date and status; nothing derives it from them.
     */
    private String last;
    private String msg;
    private String status;

    public void setId(String id) {
        this.id = id;
    }

    public void setCourLink(String courLink) {
        this.courLink = courLink;
    }

    public void setCourResp(String courResp) {
        this.courResp = courResp;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getLast() {
        return last;
    }

    public void setLast(String last) {
        this.last = last;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
