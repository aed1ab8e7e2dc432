package com.cytaria.app.models;

/**
 * One entry of the wallet history: when, what for, and the amount debited or credited.
 */
public class CytariaCashHistory {

    private String date;
    private String summary;
    private String debit;
    private String credit;

    public String getDate() {
        return date;
    }

    public String getSummary() {
        return summary;
    }

    public String getDebit() {
        return debit;
    }

    public String getCredit() {
        return credit;
    }
}
