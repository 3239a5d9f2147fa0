/*
 * Shows one row per phoneme with its play count and a colored bar whose width grows with that
 * count. onUpdate replaces the list and redraws. Each holder's bind sets the two texts and then
 * posts work to the bar view, so it runs after layout. That work picks a random color and animates
 * the bar to a width scaled so that 300 plays fill the space left beside the two text views.
 */
package com.quadatia.seesoundlive;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatia.Utils.ColorUtils;
import com.quadatia.Utils.ResizeAnimation;
import com.quadatia.database.PhonemeCount;
import com.quadatia.model.Label;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public class PerformanceAdapter extends RecyclerView.Adapter<PerformanceAdapter.PhonemeHolder> {

    private final List<PhonemeCount> phonemeCountList = new ArrayList<>();

    /**
     * Tag for the width measurements logged while sizing the bar.
     */
    static final String TAG = "PerformanceAdapter";

    private final OnItemTouchListener onItemTouchListener;

    private int counterWidth = 0, phonemeWidth = 0;

    PerformanceAdapter(OnItemTouchListener onItemTouchListener) {
        this.onItemTouchListener = onItemTouchListener;
    }

    void onUpdate(List<PhonemeCount> counts) {
        phonemeCountList.clear();
        phonemeCountList.addAll(counts);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PhonemeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_performance, parent, false);
        return new PhonemeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PhonemeHolder holder, int position) {
        holder.setPhoneme(phonemeCountList.get(position)).bind();
    }


    @Override
    public int getItemCount() {
        return phonemeCountList.size();
    }

    static class PhonemeHolder extends RecyclerView.ViewHolder {

        private final View mView;
        private final AppCompatTextView phonemeCharTv, countTv;
        private final View graphView;

        private PhonemeCount phonemeCount;

        PhonemeHolder(@NonNull View mView) {
            super(mView);
            this.mView = mView;
            phonemeCharTv = mView.findViewById(R.id.phonemeCharTv);
            graphView = mView.findViewById(R.id.graphView);
            countTv = mView.findViewById(R.id.countTv);
        }

        PhonemeHolder setPhoneme(PhonemeCount count) {
            phonemeCount = count;
            return this;
        }

        public void bind() {
            // Phoneme char
            phonemeCharTv.setText(phonemeCount.getPhoneme());

            // Play count
            final String count = "" + phonemeCount.getPlayCount();
            // The count is turned into a String first; passing the int itself would be read as a
            // resource id.
            countTv.setText(count);

                // Posting waits until the row has been laid out; measured widths read before
                // layout can be zero.
                graphView.post(() -> {
                        // nextInt(1, 7) returns 1 to 6, so each bind, including a rebind of the
                        // same row, may pick a different color.
                        int randomColor = ThreadLocalRandom.current().nextInt(1, 7);
                        graphView.setBackgroundColor(ColorUtils.colorFor(randomColor));

                        int countWidth = countTv.getMeasuredWidth();
                        int phonemeWidth = phonemeCharTv.getMeasuredWidth();

                        // The bar gets the row width minus both text widths; for example, 1000 -
                        // (120 + 80) = 800 px.
                        int graphWidth = mView.getMeasuredWidth() - (countWidth + phonemeWidth);

                        Log.i(TAG, "MainView: " + mView.getMeasuredWidth() + " C GraphView Width : " + graphWidth + " PhonemeCharTv Width : " + phonemeCharTv.getMeasuredWidth());

                        // The graph width is scaled to a play count of 300.
                        // [ (TotalWidth) / 300 ] = OneCountWidth;
                        float oneCountWidth = graphWidth / 300.0f;

                        // PlayCount * OneCountWidth = Total;
                        float playCountWidth = phonemeCount.getPlayCount() * oneCountWidth;

                        Log.i(TAG, "OneCountWidth " + oneCountWidth + " PlayCountWidth: " + playCountWidth);

                        // With 800 px, one play is 800 / 300 ≈ 2.67 px, so 150 plays give a width
                        // of 400 px; the cast drops the fraction, and a count above 300 asks for
                        // more than the 800 px.
                        ResizeAnimation resizeAnimation = new ResizeAnimation(graphView, (int) playCountWidth);
                        // The bar grows or shrinks to its new width over 600 ms.
                        resizeAnimation.setDuration(600L);

                        graphView.startAnimation(resizeAnimation);
                });
        }
    }

    /**
     * Callback for taps on a label and on an info icon with its description text.
     */
    interface OnItemTouchListener {
        void onItemTouch(Label label);

        void onInfoTouched(String desc);
    }
}
