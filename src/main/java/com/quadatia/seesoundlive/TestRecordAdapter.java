/*
 * Shows a list of practice records in a RecyclerView, where each record is a string map read by
 * key. The adapter keeps its own list and refills it from the caller's list in the constructor and
 * in onUpdate, so adding or removing entries in the caller's list has no effect until onUpdate is
 * called again. Rows are inflated from item_record, and onBindViewHolder hands each row's map to a
 * holder and binds it in one chained call.
 */
package com.quadatia.seesoundlive;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

public class TestRecordAdapter extends RecyclerView.Adapter<TestRecordAdapter.PhonemeHolder> {

  static final String TAG = "TestRecordAdapter";
  private final ArrayList<HashMap<String, String>> phonemeList = new ArrayList<>();

  TestRecordAdapter(ArrayList<HashMap<String, String>> phonemeList) {

    this.phonemeList.clear();
    this.phonemeList.addAll(phonemeList);
  }

  void onUpdate(ArrayList<HashMap<String, String>> phonemeList) {
    this.phonemeList.clear();
    this.phonemeList.addAll(phonemeList);
    // No finer change information is kept, so every visible row is rebound after an update.
    notifyDataSetChanged();
  }

  @NonNull @Override
  public PhonemeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record, parent, false);
    return new PhonemeHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull PhonemeHolder holder, int position) {
    holder.setPhoneme(phonemeList.get(position)).bind();
  }

  @Override
  public int getItemCount() {
    return phonemeList.size();
  }

  static class PhonemeHolder extends RecyclerView.ViewHolder {
    private HashMap<String, String> hashMap;
    private final AppCompatTextView phonemeTv, dateTv;

    PhonemeHolder(@NonNull View itemView) {
      super(itemView);
      phonemeTv = itemView.findViewById(R.id.phonemeTv);
      dateTv = itemView.findViewById(R.id.dateTv);
    }

    /**
     * Returns the holder itself so the caller can chain bind right after setting the map.
     */
    PhonemeHolder setPhoneme(HashMap<String, String> hashMap) {
      this.hashMap = hashMap;
      return this;
    }

    public void bind() {

      // A holder with no map keeps whatever text it showed before.
      if (hashMap == null) return;

      // A missing key gives null, and the text view then shows empty text.
      String phoneme = hashMap.get("phoneme");
      String practiceDate = hashMap.get("practice_date");

      phonemeTv.setText(phoneme);
      dateTv.setText(practiceDate);
    }
  }
}
