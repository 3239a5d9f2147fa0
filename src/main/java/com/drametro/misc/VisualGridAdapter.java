/*
 * BaseAdapter that colors one cell per string in a fixed array, parsing each string as a row index
 * into Constants.colorMap.
 */
package com.drametro.misc;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.quadatia.Utils.Constants;

public class VisualGridAdapter extends BaseAdapter {
    private final Context mContext;
    private final String[] visualData;

    public VisualGridAdapter(Context c, String[] visualData) {
        mContext = c;
        this.visualData = visualData;
    }
    @Override
    public int getCount(){
        return visualData.length;
    }
    @Override
    public Object getItem(int position) {
        return null;
    }
    @Override
    public long getItemId(int position) {
        return 0;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh TextView is built on every call; convertView is not reused.
        TextView cellTxt = new TextView(mContext);
        cellTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 5);
        TableLayout.LayoutParams layoutParams = new TableLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.MATCH_PARENT, 1);
        cellTxt.setLayoutParams(layoutParams);
        // Defaults to row 0 when parsing fails, so "abc" or null gives the first color while "12"
        // gives row 12. A parsed value outside the table's range still throws at the lookup below.
        int intensity = 0;
        try {
            intensity = Integer.parseInt(visualData[position]);
        } catch (Exception e){

        }
        cellTxt.setBackgroundColor(Color.rgb(Constants.colorMap[intensity][0], Constants.colorMap[intensity][1], Constants.colorMap[intensity][2]));
        return cellTxt;
    }
}
