/*
 * Backs the phoneme grid: it holds a list of Sounds and a map of counts, and per position shows
 * either a blank cell or a phoneme cell with play and test buttons. onUpdate replaces both
 * collections and redraws every item. getItemViewType decides the cell kind from the Sound's
 * module number, and onCreateViewHolder and onBindViewHolder pick the layout and holder from that
 * type. Phoneme cells forward taps to an OnItemTouchListener with the current adapter position and
 * the bound Sound.
 */
package com.quadatia.seesoundlive;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatia.database.PhonemeCount;
import com.quadatia.model.Sound;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhonemesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Final and owned by the adapter; onUpdate refills it in place rather than keeping the
     * caller's list.
     */
    private final List<Sound> phonemes;
    private final Map<String, PhonemeCount> practiceMap;
    private final OnItemTouchListener onItemTouchListener;
    /**
     * Returned by getItemViewType and received back as viewType in onCreateViewHolder.
     */
    private final int VIEW_TYPE_BLANK = 2;
    private final int VIEW_TYPE_PHONEMES = 1;


    PhonemesAdapter(OnItemTouchListener onItemTouchListener) {
        phonemes = new ArrayList<>();
        practiceMap = new HashMap<>();
        this.onItemTouchListener = onItemTouchListener;

    }

    /**
     * Clears before adding, so the result is a full replacement; notifyDataSetChanged then redraws
     * all items because no per-item change is computed.
     */
    void onUpdate(List<Sound> phonemes, Map<String, PhonemeCount> practiceMap) {
        this.phonemes.clear();
        this.phonemes.addAll(phonemes);

        this.practiceMap.clear();
        this.practiceMap.putAll(practiceMap);

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Any view type other than blank gets the phoneme layout and holder.
        if (viewType == VIEW_TYPE_BLANK) {
            View view =
                    LayoutInflater
                            .from(parent.getContext())
                            .inflate(R.layout.item_phonemes_blank, parent, false);

            return new BlankHolder(view);
        } else {
            View view =
                    LayoutInflater
                            .from(parent.getContext())
                            .inflate(R.layout.item_phonemes, parent, false);

            return new PhonemesHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The casts below hold because RecyclerView passes a holder created for the same view type
        // this position reports.
        Sound sound = phonemes.get(position);

        if (getItemViewType(position) == VIEW_TYPE_BLANK) {
            ((BlankHolder) holder)
                    .setSound(sound)
                    .bind();
        } else {
            ((PhonemesHolder) holder)
                    .setSound(sound)
                    .setOnItemTouchListener(onItemTouchListener)
                    .bind();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The blank Sounds appended by PhonemeActivity carry 9999, so they map to type 2; every
        // other Sound maps to type 1.
        if (phonemes.get(position).getModuleNo() == 9999) {
            return VIEW_TYPE_BLANK;
        }

        return VIEW_TYPE_PHONEMES;
    }

    @Override
    public int getItemCount() {
        // Includes the trailing blanks: eight phonemes plus two blanks give 10 items, or five rows
        // in the two-column grid.
        return phonemes.size();
    }

    /**
     * Sets only the two texts and attaches no listeners, so blank cells do nothing when tapped.
     */
    static class BlankHolder extends RecyclerView.ViewHolder {
        private final AppCompatTextView charTv;
        private final AppCompatTextView wordTv;
        private Sound sound;

        BlankHolder(@NonNull View itemView) {
            super(itemView);
            charTv = itemView.findViewById(R.id.phonemeCharTv);
            wordTv = itemView.findViewById(R.id.phonemeWordTv);
        }

        /**
         * Returns this for chaining; bind reads the field, so setSound must be called first.
         */
        BlankHolder setSound(Sound sound) {
            this.sound = sound;
            return this;
        }

        public void bind() {
            charTv.setText(sound.getPhoneme());
            wordTv.setText(sound.getWord());
        }
    }

    static class PhonemesHolder extends RecyclerView.ViewHolder {
        private final AppCompatTextView charTv;
        private final AppCompatTextView wordTv;
        private final AppCompatTextView playBtn;
        private final AppCompatTextView testBtn;
        /**
         * The whole cell; a click on it opens practice, while playBtn and testBtn open play and
         * test.
         */
        private final View mView;
        private Sound sound;
        private OnItemTouchListener onItemTouchListener;

        PhonemesHolder(@NonNull View itemView) {
            super(itemView);
            mView = itemView;
            charTv = itemView.findViewById(R.id.phonemeCharTv);
            wordTv = itemView.findViewById(R.id.phonemeWordTv);
            playBtn = itemView.findViewById(R.id.playBtn);
            testBtn = itemView.findViewById(R.id.testBtn);
        }

        PhonemesHolder setSound(Sound sound) {
            this.sound = sound;
            return this;
        }

        PhonemesHolder setOnItemTouchListener(OnItemTouchListener onItemTouchListener) {
            this.onItemTouchListener = onItemTouchListener;
            return  this;
        }

        /**
         * Listeners are set again on every bind because recycled holders may have shown another
         * sound. Each lambda reads the sound field, which the latest setSound call replaced.
         */
        public void bind() {
            charTv.setText(sound.getPhoneme());
            // The word is shown in parentheses, so "cat" displays as "(cat)".
            wordTv.setText("("+sound.getWord()+")");
            // getAdapterPosition is read at click time, so it can be RecyclerView.NO_POSITION (-1)
            // if the item was removed after binding.
            mView.setOnClickListener(view -> onItemTouchListener.onItemTouch(getAdapterPosition(), sound));
            playBtn.setOnClickListener(view -> onItemTouchListener.onPlayTouch(getAdapterPosition(), sound));
            testBtn.setOnClickListener(view -> onItemTouchListener.onTestTouch(getAdapterPosition(), sound));
        }
    }

    /**
     * Implemented by PhonemeActivity; each method receives the adapter position and the tapped
     * Sound.
     */
    interface OnItemTouchListener {
        void onItemTouch(int position, Sound sound);

        void onPlayTouch(int position, Sound sound);

        void onTestTouch(int position, Sound sound);
    }
}
