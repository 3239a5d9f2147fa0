// Stand-in for the country picker library's listener: called with the country the user picked
// (the real library is not available here).
package com.mukesh.countrypicker.listeners;

import com.mukesh.countrypicker.Country;

public interface OnCountryPickerListener {
    void onSelectCountry(Country country);
}
