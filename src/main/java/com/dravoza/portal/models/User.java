/*
 * Serializable user with first name, email, telephone and a WhatsApp link, all read-only.
 */
package com.dravoza.portal.models;

import java.io.Serializable;

public class User implements Serializable {

    /**
     * Starts as "" so the blank User that Utility.getUser makes returns "" here instead of null.
     */
    private String firstname = "";
    private String email;
    private String telephone;
    private String whatsapp_link;

    public String getFirstname() {
        return firstname;
    }

    public String getEmail() {
        return email;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getWhatsapp_link() {
        return whatsapp_link;
    }
}
