/*
 * Pairs a parent title, id and raw JSON string with its ChildItem list, all set only in the
 * constructor since no setters exist.
 */
package in.dorsavel.models;

import java.util.List;

public class ParentItem {

    private String parentItemTitle;
    private String parentItemId;
    private String json;
    private List<ChildItem> childItemList;

    public ParentItem(String parentItemTitle, String parentItemId, String json, List<ChildItem> childItemList) {
        this.parentItemTitle = parentItemTitle;
        this.parentItemId = parentItemId;
        this.json = json;
        // The list is stored by reference, so later edits the caller makes to it show through
        // getChildItemList.
        this.childItemList = childItemList;
    }

    public String getParentItemTitle() {
        return parentItemTitle;
    }

    public String getParentItemId() {
        return parentItemId;
    }

    public String getJson() {
        return json;
    }

    public List<ChildItem> getChildItemList() {
        return childItemList;
    }
}
