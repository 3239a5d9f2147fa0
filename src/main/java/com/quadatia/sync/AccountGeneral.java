/*
 * Defines the one sync account and its content authority. On first run it registers that account
 * with the system, turns on automatic and hourly periodic sync, records that in preferences, and
 * asks for an immediate sync.
 */
package com.quadatia.sync;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;

import com.quadatia.Utils.Preference;

public class AccountGeneral {
    /**
     * Account type id
     */
    public static final String ACCOUNT_TYPE = "com.quadatia.seesoundlive";
    public static final String AUTHORITY = "com.quadatia.seesoundlive.sync.provider";
    /**
     * Account name
     */
    public static final String ACCOUNT_NAME = "SeeSoundLive";

    public static final long SECONDS_PER_MINUTE = 60L;
    public static final long SYNC_INTERVAL_IN_MINUTES = 60L;
    /**
     * Periodic sync takes seconds, so 60 minutes times 60 gives 3600, one sync an hour.
     */
    public static final long SYNC_INTERVAL = SYNC_INTERVAL_IN_MINUTES * SECONDS_PER_MINUTE;

    public static Account getAccount() {
        return new Account(AccountGeneral.ACCOUNT_NAME, AccountGeneral.ACCOUNT_TYPE);
    }


    public static void createSyncAccount(Context context) {
        Account account = AccountGeneral.getAccount();
        boolean started = false;
        AccountManager accountManager = (AccountManager) context.getSystemService(Context.ACCOUNT_SERVICE);
        // addAccountExplicitly returns false when the account already exists, so setup and the
        // first sync run only when the account is newly added.
        if (accountManager.addAccountExplicitly(account, null, null)) {
            Preference.saveSyncAccount(context, true);
            ContentResolver.setIsSyncable(account, AUTHORITY, 1);

            ContentResolver.setSyncAutomatically(account, AUTHORITY, true);
            ContentResolver.addPeriodicSync(
                    account,
                    AUTHORITY,
                    new Bundle(),
                    SYNC_INTERVAL);
            started = true;
        }

        // This sync request carries no row_id, so the adapter uploads every pending row.
        if (started) {
            SyncAdapter.performSync();
        }
    }

}
