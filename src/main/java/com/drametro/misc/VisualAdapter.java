/*
 * RecyclerView adapter that turns a list of integer intensities into a strip of colored cells.
 * Each value picks a row of Constants.colorMap, and the row's three entries become the cell's red,
 * green and blue background. update swaps in a new list and redraws every cell.
 */
package com.drametro.misc;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatia.Utils.Constants;
import com.quadatia.seesoundlive.R;

import java.util.ArrayList;
import java.util.List;

public class VisualAdapter extends RecyclerView.Adapter<VisualAdapter.ViewHolder> {

    /**
     * Private copy of the values, so later changes to a caller's list show only after update is
     * called.
     */
    private List<Integer> visualDataAll = new ArrayList<>();
    private int height = 0;

    public VisualAdapter(List<Integer> visualDataAll) {
        if (!visualDataAll.isEmpty())
            this.visualDataAll.addAll(visualDataAll);
    }

    /**
     * Clears and refills the copy, then notifyDataSetChanged rebinds all visible cells, since no
     * per-item change is tracked.
     */
    public void update(List<Integer> visualDataAll, int height) {
        this.height = height;
        this.visualDataAll.clear();
        this.visualDataAll.addAll(visualDataAll);
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View cell = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_visual, parent, false);
        return new ViewHolder(cell);
    }

    @Override
    public void onBindViewHolder(@NonNull VisualAdapter.ViewHolder holder, int position) {
        holder.bindWithData(visualDataAll.get(position), this.height);
    }

    @Override
    public int getItemCount() {
        return this.visualDataAll.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.visualTv);
        }

        /**
         * Restyles the cell on every bind, because recycled holders keep whatever size and color
         * they had last.
         */
        void bindWithData(int intensity, int height) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 5);
            TableLayout.LayoutParams layoutParams = new TableLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    1
            );
            textView.setLayoutParams(layoutParams);
            // intensity must be a valid row index of Constants.colorMap, or the lookup throws
            // ArrayIndexOutOfBoundsException; for example, 0 selects the first row.
            textView.setBackgroundColor(Color.rgb(Constants.colorMap[intensity][0], Constants.colorMap[intensity][1], Constants.colorMap[intensity][2]));
        }
    }
}
