/*
 * Plain account holder read through getters; expDate is stored as text, so any date arithmetic has
 * to parse it first.
 */
package com.britetro.shamnatvnew.data.model;

/** The provider account; expDate in epoch seconds. */
public class AccountInfo {

    public String username;
    public String status;
    public String expDate;

    public String getUsername() {
        return username;
    }

    public String getStatus() {
        return status;
    }

    public String getExpDate() {
        return expDate;
    }
}
