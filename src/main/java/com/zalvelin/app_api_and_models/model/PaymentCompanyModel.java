/*
 * Describes one bank or wallet entry: names under name_en and name_mm, an account number, an icon
 * string and two commission values. All fields are private and reached through getter and setter
 * pairs. The class is Serializable so an entry can be passed as one object.
 */
package com.zalvelin.app_api_and_models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentCompanyModel implements Serializable {

    @SerializedName("name_en")
    @Expose
    private String nameEn;
    @SerializedName("name_mm")
    @Expose
    private String nameMm;
    /**
     * The account number is kept as a String, so leading zeros and long digit runs survive
     * unchanged.
     */
    @SerializedName("account_number")
    @Expose
    private String accountNumber;
    /**
     * Both commission values are boxed Integers, and either is null when its key is absent, so
     * unboxing without a check throws. This class does not decide which value applies to a given
     * amount.
     */
    @SerializedName("commission_below_50000")
    @Expose
    private Integer commissionBelow50000;
    @SerializedName("commission_above_50000")
    @Expose
    private Integer commissionAbove50000;
    @SerializedName("icon")
    @Expose
    private String icon;

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getNameMm() {
        return nameMm;
    }

    public void setNameMm(String nameMm) {
        this.nameMm = nameMm;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public Integer getCommissionBelow50000() {
        return commissionBelow50000;
    }

    public void setCommissionBelow50000(Integer commissionBelow50000) {
        this.commissionBelow50000 = commissionBelow50000;
    }

    public Integer getCommissionAbove50000() {
        return commissionAbove50000;
    }

    public void setCommissionAbove50000(Integer commissionAbove50000) {
        this.commissionAbove50000 = commissionAbove50000;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

}
