/*
 * BaseAdapter for a grid of colored cells, one per integer intensity in a shared list. getView
 * builds or reuses a plain TextView and paints it from Constants.colorMap. setVisualDataAll and
 * setHeight change what later getView calls produce.
 */
package com.drametro.misc;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TableLayout;
import android.widget.TextView;

import com.quadatia.Utils.Constants;

import java.util.List;

public class VisualEqGridAdpater extends BaseAdapter {
    private final Context mContext;
    /**
     * Held by reference, not copied, so edits to the caller's list show on the next getView.
     */
    private List<Integer> visualDataAll;
    int height;
    int row = 0;

    public VisualEqGridAdpater(Context c, List<Integer> visualDataAll, int height) {
        mContext = c;
        this.visualDataAll = visualDataAll;
        this.height = height;
        row = 0;
    }

    @Override
    public int getCount() {
        return this.visualDataAll.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Only cells created after this call get the new height, because recycled cells keep the
     * layout params set when they were first built.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    public void setVisualDataAll(List<Integer> visualDataAll) {
        this.visualDataAll = visualDataAll;
    }

    @Override
    public View getView(final int position, android.view.View convertView, ViewGroup parent) {
        TextView cellTxt;
        // A null convertView means there is no cell to recycle, so text size and layout params are
        // set only once per new cell.
        if (convertView == null) {
            cellTxt = new TextView(mContext);
            cellTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 5);
            TableLayout.LayoutParams layoutParams = new TableLayout.LayoutParams(
                    0,
                    this.height,
                    1
            );
            cellTxt.setLayoutParams(layoutParams);
        } else {
            cellTxt = (TextView) convertView;
        }
        // Row index into Constants.colorMap; values outside its bounds throw
        // ArrayIndexOutOfBoundsException.
        int intensity = visualDataAll.get(position);
        cellTxt.setBackgroundColor(Color.rgb(Constants.colorMap[intensity][0], Constants.colorMap[intensity][1], Constants.colorMap[intensity][2]));
        return cellTxt;
    }

    static class ViewHolder {
        TextView cellTxt;
    }

}
