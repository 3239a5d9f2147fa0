/*
 * Shows a list of Label items in item_label rows, in the same way as LabelAdapter except that the
 * number image comes from Util.imageForLabelD. onUpdate replaces the whole list and redraws it,
 * and binding a row shows the image, the name and a lock icon when the label is locked. A row tap
 * reports the label, and an info icon tap reports its description, to the listener fixed at
 * construction.
 */
package com.quadatia.seesoundlive;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatia.Utils.Util;
import com.quadatia.model.Label;

import java.util.ArrayList;
import java.util.List;

public class LabelAdapterD extends RecyclerView.Adapter<LabelAdapterD.LabelHolder> {
    /**
     * Owned by the adapter; onUpdate copies the caller's elements into it, so later changes to the
     * caller's list do not appear until the next onUpdate.
     */
    private final List<Label> labelList = new ArrayList<>();
    private final OnItemTouchListener onItemTouchListener;

    LabelAdapterD(OnItemTouchListener onItemTouchListener) {
        this.onItemTouchListener = onItemTouchListener;
    }

    void onUpdate(List<Label> labels) {
        labelList.clear();
        labelList.addAll(labels);
        // Redraws every row, because the whole list may have changed.
        notifyDataSetChanged();
    }

    @Override
    public LabelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_label, parent, false);
        return new LabelHolder(view);
    }

    @Override
    public void onBindViewHolder(LabelHolder holder, int position) {
        Label label = labelList.get(position);
        // Listeners are set again on each bind because holders are reused; each lambda captures
        // the label bound here, so a tap reports this row's current label.
        holder.setLabel(label).bind();
        holder.mView.setOnClickListener(v -> onItemTouchListener.onItemTouch(label));
        holder.labelInfoIv.setOnClickListener(v -> onItemTouchListener.onInfoTouched(label.getDesc()));

    }

    @Override
    public int getItemCount() {
        return labelList.size();
    }


    static class LabelHolder extends RecyclerView.ViewHolder {
        private final View mView;
        private final AppCompatImageView labelNoIv,labelLockIv,labelInfoIv;
        private final AppCompatTextView labelNameTv;
        private Label label;

        LabelHolder(View view) {
            super(view);
            mView = view;
            labelNoIv = view.findViewById(R.id.labelNoIv);
            labelLockIv=view.findViewById(R.id.lockLabelIv);
            labelNameTv = view.findViewById(R.id.labelNameTv);
            labelInfoIv=view.findViewById(R.id.infoIV);
        }

        /**
         * Returns the holder for chaining; it must run before bind, which reads the label.
         */
        LabelHolder setLabel(Label label) {
            this.label = label;
            return this;
        }

        public void bind() {
                labelNoIv.setImageResource(Util.imageForLabelD(label.getNo()));
                labelNameTv.setText(label.getName());
            // Both branches set visibility because a reused holder may still show the previous
            // label's lock state.
            if(label.isLocked()){
                labelLockIv.setVisibility(View.VISIBLE);
            }else{
                labelLockIv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Implemented by the hosting screen: onItemTouch receives a tapped row's label, onInfoTouched
     * the label's description.
     */
    interface OnItemTouchListener {
        void onItemTouch(Label label);
        void onInfoTouched(String infoMsg);

    }
}
