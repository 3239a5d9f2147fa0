// Stand-in for the country picker library: countries from libphonenumber's regions with the
// JDK's English names, picked from a plain list dialog (the real library is not available here).
package com.mukesh.countrypicker;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.mukesh.countrypicker.listeners.OnCountryPickerListener;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CountryPicker {
    public static final int SORT_BY_NAME = 1;
    public static final int THEME_NEW = 2;

    private final Context context;
    private final OnCountryPickerListener listener;
    private final List<Country> countries = new ArrayList<>();

    private CountryPicker(Builder builder) {
        context = builder.context;
        listener = builder.listener;
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        for (String iso : util.getSupportedRegions()) {
            String name = new Locale("", iso).getDisplayCountry(Locale.ENGLISH);
            countries.add(new Country(iso, name, "+" + util.getCountryCodeForRegion(iso)));
        }
        // Always by name; the only sort the app asks for.
        Collator collator = Collator.getInstance(Locale.ENGLISH);
        countries.sort((a, b) -> collator.compare(a.getName(), b.getName()));
    }

    /**
     * Shows the countries by name in a list dialog; a tap calls the listener and closes it.
     */
    public void showBottomSheet(AppCompatActivity activity) {
        String[] names = new String[countries.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = countries.get(i).getName();
        }
        new AlertDialog.Builder(activity)
                .setItems(names, (dialog, which) -> {
                    if (listener != null) {
                        listener.onSelectCountry(countries.get(which));
                    }
                })
                .show();
    }

    /**
     * The country of the SIM; without a SIM (a tablet, an emulator, this host) the country of the
     * device's locale. Null when neither is known.
     */
    public Country getCountryFromSIM() {
        if (context == null) {
            return null;
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null || TextUtils.isEmpty(tm.getSimCountryIso())) {
            return getCountryByLocale(Locale.getDefault());
        }
        return getCountryByCode(tm.getSimCountryIso());
    }

    /**
     * The country of the locale, or null when the locale has none or it is unknown.
     */
    public Country getCountryByLocale(Locale locale) {
        return getCountryByCode(locale.getCountry());
    }

    private Country getCountryByCode(String iso) {
        for (Country country : countries) {
            if (country.getCode().equalsIgnoreCase(iso)) {
                return country;
            }
        }
        return null;
    }

    public static class Builder {
        private Context context;
        private OnCountryPickerListener listener;

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        public Builder listener(OnCountryPickerListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Accepted and ignored: the list dialog has one look.
         */
        public Builder theme(int theme) {
            return this;
        }

        /**
         * Accepted and ignored: the list dialog has no search field.
         */
        public Builder canSearch(boolean canSearch) {
            return this;
        }

        /**
         * Accepted and ignored: the list is always sorted by name.
         */
        public Builder sortBy(int sortBy) {
            return this;
        }

        public CountryPicker build() {
            return new CountryPicker(this);
        }
    }
}
