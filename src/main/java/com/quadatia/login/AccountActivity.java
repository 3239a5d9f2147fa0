/*
 * Shows the account screen: a summary of the signed-in user, the sync status, and a list of rows
 * that each open another screen, start a sync or ask to log out. Views come from a view binding
 * inflated in onCreate, and listeners are attached in onPostCreate, once that binding exists. Each
 * time the screen resumes it rereads the user and the pending-row count on background threads and
 * posts the built text back to the main thread, so changes made in the screens it opens show on
 * return.
 */
package com.quadatia.login;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quadatia.Utils.DateFormater;
import com.quadatia.Utils.DialogUtils;
import com.quadatia.Utils.Preference;
import com.quadatia.Utils.SpanBuilder;
import com.quadatia.Utils.Util;
import com.quadatia.database.DBOrganisation;
import com.quadatia.database.DBPhoneme;
import com.quadatia.database.DBUser;
import com.quadatia.model.Organisation;
import com.quadatia.model.User;
import com.quadatia.seesoundlive.OrderSubscriptionsActivity;
import com.quadatia.seesoundlive.PerformanceActivity;
import com.quadatia.seesoundlive.R;
import com.quadatia.seesoundlive.TestReportActivity;
import com.quadatia.seesoundlive.databinding.ActivityAccountBinding;
import com.quadatia.sync.SyncAdapter;

public class AccountActivity extends AppCompatActivity implements View.OnClickListener {

    final String TAG = "AccountActivity";
    private ActivityAccountBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The toolbar becomes the action bar, whose home item is handled in onOptionsItemSelected.
        setSupportActionBar(binding.toolbar);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        binding.syncBtn.setOnClickListener(this);
        binding.aboutMeTv.setOnClickListener(this);
        binding.hearingLossTv.setOnClickListener(this);
        binding.sslAcademyTv.setOnClickListener(this);
        binding.testTv.setOnClickListener(this);
        binding.performanceTv.setOnClickListener(this);
        binding.subsTv.setOnClickListener(this);
        binding.aboutSSLTv.setOnClickListener(this);
        binding.referralTv.setOnClickListener(this);
        binding.supportTv.setOnClickListener(this);
        binding.logOutTv.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Finishes this screen and lets any shared-element return transition run first.
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both loads run on every resume, not only on create, so the screen reflects data changed
        // elsewhere; the user id comes from preferences.
        loadUserData(Preference.userId(this));
        loadPendingRow();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Each case matches one listener set in onPostCreate; an id with no case does nothing.
        switch (v.getId()) {
            case R.id.syncBtn:
                // The sync status text is not refreshed here; only loadPendingRow rebuilds it, on
                // the next resume.
                SyncAdapter.performSync();
                break;
            case R.id.aboutMeTv:
                startActivity(new Intent(AccountActivity.this, ProfileEditActivity.class));
                break;
            case R.id.hearingLossTv:
                startActivity(new Intent(AccountActivity.this, HearingLossActivity.class));
                break;
            case R.id.sslAcademyTv:
                startActivity(new Intent(AccountActivity.this, SSLAcademyActivity.class));
                break;
            case R.id.testTv:
                startActivity(new Intent(AccountActivity.this, TestReportActivity.class));
                break;
            case R.id.performanceTv:
                startActivity(new Intent(AccountActivity.this, PerformanceActivity.class));
                break;
            case R.id.subsTv:
                startActivity(new Intent(AccountActivity.this, OrderSubscriptionsActivity.class));
                break;
            case R.id.aboutSSLTv:
                startActivity(new Intent(AccountActivity.this, AboutSeeSoundLiveActivity.class));
                break;
            case R.id.referralTv:
                startActivity(new Intent(AccountActivity.this, ReferralActivity.class));
                break;
            case R.id.supportTv:
                startActivity(new Intent(AccountActivity.this, CustomerSupportActivity.class));
                break;
            case R.id.logOutTv:
                DialogUtils.logOutDialog(this);
                break;
        }
    }

    /**
     * Builds a styled summary of up to three lines off the main thread, because it reads the
     * database. Line one is the organisation name when the user's organisation id is above 0, or
     * else the first and last names joined by a space. Line two is the date of birth and gender,
     * and line three is the mobile number kept in preferences.
     */
    private void loadUserData(int userId) {
        new Thread(() -> {
            User user = new DBUser(AccountActivity.this).getUserFor(userId);

            SpanBuilder spanBuilder = new SpanBuilder();
            StringBuilder stringBuilder = new StringBuilder("");
            if (user.getOrgId() > 0) {
                // If no organisation is found for the id, the bold first line stays empty and does
                // not fall back to the person's name.
                Organisation organisation = new DBOrganisation(AccountActivity.this).getOrgFor(user.getOrgId());
                if (organisation != null) {
                    stringBuilder.append(organisation.getOrgName());
                }
            } else {
                stringBuilder.append(user.getFirstName());
                stringBuilder.append(" ");
                stringBuilder.append(user.getLastName());
            }
            spanBuilder.append(stringBuilder.toString(), new StyleSpan(Typeface.BOLD), new TextAppearanceSpan(AccountActivity.this, R.style.TextAppearance_AppCompat_Medium), new ForegroundColorSpan(getResources().getColor(R.color.textColorPrimary)));

            stringBuilder = new StringBuilder();
            // For example, a date of birth plus a gender of Female gives the formatted date, then
            // ", ", then Female; with neither, the second line is left out.
            if (!TextUtils.isEmpty(user.getDob())) {
                stringBuilder.append(DateFormater.formatDateForLocal(user.getDob()));
            }
            if (stringBuilder.length() > 0) {
                stringBuilder.append(", ");
            }
            if (!TextUtils.isEmpty(user.getGender())) {
                stringBuilder.append(user.getGender());
            }
            // Added only when some part is present, so the summary has no blank middle line.
            if (stringBuilder.length() > 0) {
                spanBuilder.append("\n").append(stringBuilder.toString(), new TextAppearanceSpan(AccountActivity.this, R.style.TextAppearance_AppCompat_Small), new ForegroundColorSpan(getResources().getColor(R.color.textColorPrimary)));
            }
            spanBuilder.append("\n").append(Preference.userMobile(AccountActivity.this), new TextAppearanceSpan(AccountActivity.this, R.style.TextAppearance_AppCompat_Small), new ForegroundColorSpan(getResources().getColor(R.color.textColorPrimary)));

            final String blobkey = user.getBlobKey();
            final SpannableStringBuilder spannableStringBuilder = spanBuilder.build();

            // Views may only be touched on the main thread, so the image and the text are set in a
            // runnable posted to the main looper.
            new Handler(Looper.getMainLooper()).post(() -> {
                // Loads the image only when a blob key exists and the screen is not destroyed.
                // Otherwise the image view keeps what it already shows.
                if (!TextUtils.isEmpty(blobkey) && !isDestroyed()) {
                    Glide.with(AccountActivity.this).load(String.format(Util.SERVE_PROFILE, blobkey)).apply(new RequestOptions().placeholder(R.drawable.ic_person)).into(binding.profileImageView);
                }
                // Runs whether or not an image was requested.
                binding.infoTv.setText(spannableStringBuilder);
            });
        }).start();
    }

    /**
     * Counts the rows DBPhoneme reports as not yet synced, off the main thread, and shows the
     * count under the last sync date kept in preferences.
     */
    private void loadPendingRow() {
        new Thread(() -> {
            int totalPendingRows = new DBPhoneme(this).fetchNoneSyncedRows();
            final StringBuilder stringBuilder = new StringBuilder().append(Preference.getLastSyncDate(this)).append("\n").append("No. Of Pending Rows: ").append(totalPendingRows);
            // runOnUiThread hands the text to the main thread, as the Handler does in
            // loadUserData.
            runOnUiThread(() -> binding.syncDetailTv.setText(stringBuilder.toString()));
        }).start();
    }
}
