/*
 * A plain serializable holder for the fields read from one recognised bank card. Each property has
 * a getter and a setter with no checks, so any field stays null until it is set.
 */
package app.core.feature.model.result;

import java.io.Serializable;

/**
 * Bank card as recognised by Baidu OCR.
 */
public class BankCardResult extends ResultBase implements Serializable {

    /** Baidu's bank_card_type: 0 unknown, 1 debit, 2 credit. */
    public enum BankCardType {
        /**
         * The constants are declared in the order of Baidu's codes, so a code's ordinal is its
         * value. For example, code 2 gives Credit.
         */
        Unknown, Debit, Credit
    }

    private String bankCardNumber;
    private String validDate;
    private String bankName;
    private String holderName;
    private BankCardType bankCardType;

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * Returns holderName under the getter name getHolderHame, which callers must use exactly as
     * written.
     */
    public String getHolderHame() {
        return holderName;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    public BankCardType getBankCardType() {
        return bankCardType;
    }

    public void setBankCardType(BankCardType bankCardType) {
        this.bankCardType = bankCardType;
    }
}
