package com.quadatia.Utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardManger {

    /**
     * Hides the soft keyboard shown for view's window. With a null view the activity's window is
     * used when context is an Activity; otherwise nothing happens.
     */
    public static void hideKeyBoard(Context context, View view) {
        if (context == null)
            return;
        if (view == null && context instanceof Activity && ((Activity) context).getWindow() != null)
            view = ((Activity) context).getWindow().getDecorView();
        if (view == null)
            return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
