/*
 * Holds eight string attributes of an invoice request, such as title, type, company registration
 * data and billing contact details, and moves them through a Parcel. writeToParcel fixes the
 * order, and the protected constructor and readFromParcel read it back the same way. CREATOR
 * builds new instances from the constructor.
 */
package com.ellazo.tornefen.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品发票信息
 *
 */

public class GoodsInvoice implements Parcelable {

    /**
     * invoiceTitle : 测试快递单
     * invoiceType : 00
     * billUser :
     * regCompanyName :
     * regCode :
     * billPhone :
     * billAddress :
     * billEmail :
     */

    private String invoiceTitle;
    /**
     * invoiceType keeps its leading zero, 00 in the sample, so compare it as text; as an int it
     * would collapse to 0.
     */
    private String invoiceType;
    private String billUser;
    private String regCompanyName;
    private String regCode;
    private String billPhone;
    private String billAddress;
    private String billEmail;

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getBillUser() {
        return billUser;
    }

    public void setBillUser(String billUser) {
        this.billUser = billUser;
    }

    public String getRegCompanyName() {
        return regCompanyName;
    }

    public void setRegCompanyName(String regCompanyName) {
        this.regCompanyName = regCompanyName;
    }

    public String getRegCode() {
        return regCode;
    }

    public void setRegCode(String regCode) {
        this.regCode = regCode;
    }

    public String getBillPhone() {
        return billPhone;
    }

    public void setBillPhone(String billPhone) {
        this.billPhone = billPhone;
    }

    public String getBillAddress() {
        return billAddress;
    }

    public void setBillAddress(String billAddress) {
        this.billAddress = billAddress;
    }

    public String getBillEmail() {
        return billEmail;
    }

    public void setBillEmail(String billEmail) {
        this.billEmail = billEmail;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the eight fields are plain strings with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both readers depend on this exact order. Changing one list without the other two shifts
        // values between fields; for example, billPhone would receive the address.
        dest.writeString(this.invoiceTitle);
        dest.writeString(this.invoiceType);
        dest.writeString(this.billUser);
        dest.writeString(this.regCompanyName);
        dest.writeString(this.regCode);
        dest.writeString(this.billPhone);
        dest.writeString(this.billAddress);
        dest.writeString(this.billEmail);
    }

    /**
     * Refills this instance in place from the Parcel's current position, consuming eight strings
     * in the same order the constructor uses.
     */
    public void readFromParcel(Parcel source) {
        this.invoiceTitle = source.readString();
        this.invoiceType = source.readString();
        this.billUser = source.readString();
        this.regCompanyName = source.readString();
        this.regCode = source.readString();
        this.billPhone = source.readString();
        this.billAddress = source.readString();
        this.billEmail = source.readString();
    }

    public GoodsInvoice() {
    }

    /**
     * Reads the same eight strings in write order; an unset field written as null comes back as
     * null.
     */
    protected GoodsInvoice(Parcel in) {
        this.invoiceTitle = in.readString();
        this.invoiceType = in.readString();
        this.billUser = in.readString();
        this.regCompanyName = in.readString();
        this.regCode = in.readString();
        this.billPhone = in.readString();
        this.billAddress = in.readString();
        this.billEmail = in.readString();
    }

    /**
     * createFromParcel calls the protected constructor, and newArray returns an array of null
     * slots.
     */
    public static final Parcelable.Creator<GoodsInvoice> CREATOR = new Parcelable.Creator<GoodsInvoice>() {
        @Override
        public GoodsInvoice createFromParcel(Parcel source) {
            return new GoodsInvoice(source);
        }

        @Override
        public GoodsInvoice[] newArray(int size) {
            return new GoodsInvoice[size];
        }
    };
}
