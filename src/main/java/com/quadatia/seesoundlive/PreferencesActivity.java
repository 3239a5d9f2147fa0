/*
 * Shows and edits the app settings. On create, loadSettings copies the settings row into the six
 * string fields, the views are filled from those fields, from the signed-in user and from
 * Preference, and only then are the listeners wired. Each switch change or confirmed name dialog
 * calls saveSettings, which writes all six fields back, so the fields act as the in-memory copy of
 * the row shared by loadSettings and saveSettings. The language never passes through the row: it
 * is read from and saved to Preference. The last-sync text is read from Preference on every
 * resume.
 */
package com.quadatia.seesoundlive;

import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.quadatia.Utils.Preference;
import com.quadatia.database.DBSettings;
import com.quadatia.database.DBUser;
import com.quadatia.model.User;
import com.quadatia.sync.SyncAdapter;

import java.util.Arrays;

/**
 * Settings screen. The student name and the demo and reference switches are kept in the single
 * row of DBSettings ("Y"/"N" for the switches); the language is kept in Preference. The instructor
 * is the signed-in user.
 */
public class PreferencesActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.instructorNameTv)
    TextView instructorNameTv;
    @BindView(R.id.studentLinear)
    LinearLayout studentLinear;
    @BindView(R.id.studentNameTv)
    TextView studentNameTv;
    @BindView(R.id.languageLinear)
    LinearLayout languageLinear;
    @BindView(R.id.languageTv)
    TextView languageTv;
    @BindView(R.id.reviewLinear)
    LinearLayout reviewLinear;
    @BindView(R.id.demoSwitch)
    SwitchMaterial demoSwitch;
    @BindView(R.id.refSwitch)
    SwitchMaterial refSwitch;
    @BindView(R.id.syncBtn)
    MaterialButton syncBtn;
    @BindView(R.id.syncDetailTv)
    TextView syncDetailTv;

    /**
     * The stored settings row. Columns this screen does not edit are written back unchanged.
     */
    private String studentName = "";
    /**
     * Default "N". The demo switch is checked only when the stored value equals "Y" ignoring case,
     * so any other stored text shows as off.
     */
    private String returnDemo = "N";
    /**
     * Never edited on this screen. The default "Y" is what saveSettings writes when no row exists
     * or the column is null.
     */
    private String syncServer = "Y";
    private String animDisplay = "";
    /**
     * Default "Y", so the reference switch starts on when nothing is stored.
     */
    private String compVisual = "Y";
    private String animView = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Must run before the views below are filled, because they read the fields it sets.
        loadSettings();

        // A user lookup that returns null leaves the instructor name blank instead of failing.
        User user = new DBUser(this).getUserFor(Preference.userId(this));
        instructorNameTv.setText(user == null ? "" : join(user.getFirstName(), user.getLastName()));
        studentNameTv.setText(studentName);
        // Read from Preference, not from the settings row.
        languageTv.setText(Preference.getLanguage(this));
        demoSwitch.setChecked("Y".equalsIgnoreCase(returnDemo));
        refSwitch.setChecked("Y".equalsIgnoreCase(compVisual));

        // Listeners are set after the stored values are shown, so showing them saves nothing.
        demoSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            returnDemo = isChecked ? "Y" : "N";
            saveSettings();
        });
        refSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            compVisual = isChecked ? "Y" : "N";
            saveSettings();
        });
        studentLinear.setOnClickListener(this);
        languageLinear.setOnClickListener(this);
        syncBtn.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showLastSync();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        ButterKnife.bind(this).unbind();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.studentLinear:
                studentNameDialog();
                break;
            case R.id.languageLinear:
                languageDialog();
                break;
            case R.id.syncBtn:
                // Starts a sync; the date shown is refreshed on the next resume.
                SyncAdapter.performSync();
                break;
        }
    }

    private void showLastSync() {
        // TextUtils.isEmpty is true for null as well as "", so a missing date shows "-".
        String lastSync = Preference.getLastSyncDate(this);
        syncDetailTv.setText("Last Sync: " + (TextUtils.isEmpty(lastSync) ? "-" : lastSync));
    }

    private void studentNameDialog() {
        final EditText editText = new EditText(this);
        editText.setSingleLine(true);
        // The dialog opens with the current name. Cancel leaves both the field and the stored row
        // untouched.
        editText.setText(studentName);
        new AlertDialog.Builder(this)
                .setTitle("Student Name")
                .setView(editText)
                .setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("OK", (dialog, which) -> {
                    // The input is trimmed, so a name of only spaces is saved as "".
                    studentName = editText.getText().toString().trim();
                    studentNameTv.setText(studentName);
                    saveSettings();
                })
                .show();
    }

    private void languageDialog() {
        final String[] languages = getResources().getStringArray(R.array.all_language);
        // indexOf gives -1 when the stored language is not in the array, and a checked index of -1
        // shows the list with nothing selected.
        int checked = Arrays.asList(languages).indexOf(Preference.getLanguage(this));
        new AlertDialog.Builder(this)
                .setTitle("Language")
                .setSingleChoiceItems(languages, checked, (dialog, which) -> {
                    // Choosing an item saves it and closes the dialog at once, with no confirm
                    // step.
                    Preference.saveLanguage(this, languages[which]);
                    languageTv.setText(languages[which]);
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * Reads the settings row, if any, into the fields; missing values keep their defaults.
     */
    private void loadSettings() {
        DBSettings dbSettings = new DBSettings(this).open();
        Cursor cursor = null;
        try {
            // Only the first row is read. Columns are looked up by name through valueOf, so a
            // column missing from the table keeps its default. Any exception is printed and
            // swallowed, and fields already read before the failure keep their new values.
            cursor = dbSettings.getDatabaseInstance().rawQuery("select * from sslsettings", null);
            if (cursor.moveToFirst()) {
                studentName = valueOf(cursor, "username", studentName);
                returnDemo = valueOf(cursor, "return_demo", returnDemo);
                syncServer = valueOf(cursor, "sync_server", syncServer);
                animDisplay = valueOf(cursor, "anim_display", animDisplay);
                compVisual = valueOf(cursor, "comp_visual", compVisual);
                animView = valueOf(cursor, "anim_view", animView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            // The cursor and the helper are both closed in finally, whether the query succeeded or
            // threw.
            dbSettings.close();
        }
    }

    private void saveSettings() {
        DBSettings dbSettings = new DBSettings(this).open();
        try {
            // All six fields are written on every change, so toggling one switch also rewrites the
            // student name and the untouched columns with their loaded values. There is no catch
            // here, so an exception reaches the listener after the helper is closed.
            dbSettings.insertAppSettings(studentName, returnDemo, syncServer, animDisplay, compVisual, animView);
        } finally {
            dbSettings.close();
        }
    }

    private static String valueOf(Cursor cursor, String column, String fallback) {
        // getColumnIndex returns -1 for an unknown column. The fallback is returned for that case
        // and for SQL NULL. For example, a table without anim_view keeps animView at "".
        int index = cursor.getColumnIndex(column);
        if (index < 0 || cursor.isNull(index)) {
            return fallback;
        }
        return cursor.getString(index);
    }

    /**
     * Skips null or empty parts and adds a space only between two present parts: ("First", null)
     * gives "First", (null, "Last") gives "Last", and two empty parts give "".
     */
    private static String join(String first, String last) {
        StringBuilder name = new StringBuilder();
        if (!TextUtils.isEmpty(first)) {
            name.append(first);
        }
        if (!TextUtils.isEmpty(last)) {
            if (name.length() > 0) {
                name.append(" ");
            }
            name.append(last);
        }
        return name.toString();
    }
}
