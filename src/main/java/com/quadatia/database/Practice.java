/*
 * Carries a user name and a date of birth as strings, with chainable setters; both fields stay
 * null until set.
 */
package com.quadatia.database;

public class Practice {

    private String userName;
    private String dob;

    public Practice() {
    }

    public String getUserName() {
        return userName;
    }

    public Practice setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getDob() {
        return dob;
    }

    public Practice setDob(String dob) {
        this.dob = dob;
        return this;
    }
}
