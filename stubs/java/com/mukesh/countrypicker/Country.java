// Stand-in for the country picker library's Country: ISO code, English name and dial code
// (the real library is not available here).
package com.mukesh.countrypicker;

public class Country {
    private final String code;
    private final String name;
    private final String dialCode;

    public Country(String code, String name, String dialCode) {
        this.code = code;
        this.name = name;
        this.dialCode = dialCode;
    }

    /**
     * ISO 3166 code, e.g. "GB".
     */
    public String getCode() {
        return code;
    }

    /**
     * English name, e.g. "United Kingdom".
     */
    public String getName() {
        return name;
    }

    /**
     * Dial code with the plus sign, e.g. "+44".
     */
    public String getDialCode() {
        return dialCode;
    }
}
