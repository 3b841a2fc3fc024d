/*
 * Holds one recharge record, with amount, date, mobile number, operator name, status and dispute
 * fields, as plain Strings set and read through accessors; nothing is parsed or validated, so
 * unset fields read null.
 */
package in.dorsavel.models;

public class RechargeModel {

    private String id;
    /**
     * Amount and date stay as the given text; sorting by date or summing amounts needs parsing by
     * the caller, because String order need not match numeric or date order.
     */
    private String amount;
    private String date;
    private String dispResp;
    private String dispute;
    private String disputeRequest;
    private String mobileNo;
    private String operatorName;
    private String status;

    public void setId(String id) {
        this.id = id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDispResp(String dispResp) {
        this.dispResp = dispResp;
    }

    public void setDispute(String dispute) {
        this.dispute = dispute;
    }

    public void setDisputeRequest(String disputeRequest) {
        this.disputeRequest = disputeRequest;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
