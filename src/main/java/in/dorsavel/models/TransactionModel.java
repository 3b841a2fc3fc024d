/*
 * Holds one transaction record, with amounts, balances, dates, bank details, notes and status, as
 * mutable String fields set and read through plain accessors. Nothing is computed or checked: each
 * field is exactly the last text given and stays null until set.
 */
package in.dorsavel.models;

public class TransactionModel {

    private String id;
    private String account;
    private String admin;
    /**
     * amount, credit and debit are stored independently; nothing ensures only one of credit and
     * debit is filled or that amount equals either.
     */
    private String amount;
    /**
     * closing is not derived here: with opening 100.00 and credit 50.00 it stays whatever text was
     * set, not 150.00, so running balances must be parsed and checked by the caller.
     */
    private String closing;
    private String credit;
    /**
     * date and tDate are separate unparsed fields, so comparing them as Strings orders characters,
     * not times.
     */
    private String date;
    private String debit;
    private String details;
    /**
     * account and ifsc are kept exactly as given, with no format check.
     */
    private String ifsc;
    private String image;
    private String name;
    private String note;
    private String opening;
    private String packId;
    private String payMode;
    private String refNo;
    private String respNote;
    private String status;
    private String tDate;
    /**
     * tds is opaque text; no deduction is applied to amount in this class.
     */
    private String tds;
    private String walletType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAdmin(String admin) {
        this.admin = admin;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getClosing() {
        return closing;
    }

    public void setClosing(String closing) {
        this.closing = closing;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDebit() {
        return debit;
    }

    public void setDebit(String debit) {
        this.debit = debit;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getIfsc() {
        return ifsc;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOpening(String opening) {
        this.opening = opening;
    }

    public void setPackId(String packId) {
        this.packId = packId;
    }

    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public void setRespNote(String respNote) {
        this.respNote = respNote;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTDate() {
        return tDate;
    }

    public void setTDate(String tDate) {
        this.tDate = tDate;
    }

    public void setTds(String tds) {
        this.tds = tds;
    }

    public void setWalletType(String walletType) {
        this.walletType = walletType;
    }
}
