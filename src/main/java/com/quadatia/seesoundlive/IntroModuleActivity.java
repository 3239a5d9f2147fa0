/*
 * Lists three fixed introduction exercises and opens IntroPracticeActivity with the tapped Label.
 * The list is built on a worker thread in onPostCreate and posted to the adapter on the main
 * thread. labelNo comes from the launching intent or, after recreation, from saved state, and is
 * written back on every save. The toolbar menu offers back navigation and a help dialog.
 */
package com.quadatia.seesoundlive;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadatia.Utils.DialogUtils;
import com.quadatia.model.Label;

import java.util.ArrayList;
import java.util.List;

public class IntroModuleActivity extends AppCompatActivity implements LabelAdapter.OnItemTouchListener {

  @BindView(R.id.moduleRecyclerView)
  RecyclerView moduleRecyclerView;

  private LabelAdapter adapter;
  private int labelNo;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_intro_module);
    ButterKnife.bind(this);

    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);

    getSupportActionBar().setDisplayShowTitleEnabled(true);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    // First creation reads "label_no" from the intent, defaulting to 0; recreation reads the value
    // onSaveInstanceState stored under the same key.
    if (savedInstanceState == null) {
      labelNo = getIntent().getIntExtra("label_no", 0);
    } else {
      labelNo = savedInstanceState.getInt("label_no");
    }

    adapter = new LabelAdapter(this);
    moduleRecyclerView.setAdapter(adapter);
  }

  @Override protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);

    // Runs after onCreate has set the adapter, which the posted update needs.
    loadAllModule();
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menubar_with_backhelp, menu);

    return super.onCreateOptionsMenu(menu);
  }

  /**
   * Home finishes with supportFinishAfterTransition, the help item shows the intro help string,
   * and other items go to the superclass.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        supportFinishAfterTransition();
        return true;
      case R.id.action_bar_help:
        DialogUtils.singleBtnDialog(this, "Help", getString(R.string.actionBar_help_intro_msg));
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    outState.putInt("label_no", labelNo);
    super.onSaveInstanceState(outState);
  }

  /**
   * Labels are numbered 1 to 3, unlike the dashboard's 0 and 1.
   */
  private void loadAllModule() {
    new Thread(() -> {
      List<Label> labels = new ArrayList<>();
      labels.add(new Label().setLocked(false).setNo(1).setName("Any Sound").setDesc("Make any sound and see it come alive as an image. (Visual Equivalent - VE)"));
      labels.add(new Label().setLocked(false).setNo(2).setName("Same Sounds").setDesc("Try repeating the same sound and see how consistent you are!"));
      labels.add(new Label().setLocked(false).setNo(3).setName("Different Sounds").setDesc("Make 6 different sounds and see how the image changes with the sound!"));

      Handler uiHandler = new Handler(Looper.getMainLooper());
      uiHandler.post(() -> adapter.onUpdate(labels));
    }).start();
  }

  @Override public void onItemTouch(Label label) {
    Intent intent = new Intent(this, IntroPracticeActivity.class);
    // The whole Label goes in as the "label" extra, so Label must be Parcelable or Serializable
    // for putExtra to accept it.
    intent.putExtra("label", label);
    startActivity(intent);
  }

  @Override public void onInfoTouched(String msg) {
    DialogUtils.singleBtnDialog(this, "Info", msg);
  }
}
