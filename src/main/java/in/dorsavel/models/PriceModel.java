/*
 * Holds amount, name and viewData as Strings behind plain accessors, with no parsing or
 * validation, so any field never set reads as null.
 */
package in.dorsavel.models;

public class PriceModel {

    private String amount;
    private String name;
    private String viewData;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getViewData() {
        return viewData;
    }

    public void setViewData(String viewData) {
        this.viewData = viewData;
    }
}
