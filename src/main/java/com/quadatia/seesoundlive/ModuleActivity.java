/*
 * Shows the learning modules for the selected language and sends each tap either to the phoneme
 * screen or to a purchase flow. onCreate reads the level number from the launching intent (default
 * 1) or from saved state, binds the views and attaches a ModuleAdapter. onPostCreate then calls
 * loadAllModule, which builds the module list and an SKU-to-enabled map on a background thread and
 * posts both to the adapter on the main thread. The demo SKU is put in the map as enabled, and so
 * is each SKU from the current user's stored plans. A successful return from PaymentActivity under
 * request code 111 runs the load again, so newly bought modules unlock.
 */
package com.quadatia.seesoundlive;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadatia.Utils.DialogUtils;
import com.quadatia.Utils.Preference;
import com.quadatia.database.DBUserPlan;
import com.quadatia.login.LogInUtils;
import com.quadatia.model.Module;
import com.quadatia.model.UserPlan;
import com.quadatia.payment.PaymentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModuleActivity extends AppCompatActivity implements ModuleAdapter.OnItemTouchListener {

    @BindView(R.id.moduleRecyclerView)
    RecyclerView moduleRecyclerView;

    /**
     * Level number forwarded to PhonemeActivity; it comes from the "label_no" extra and survives
     * recreation through onSaveInstanceState.
     */
    private int labelNo;

    private ModuleAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module);
        ButterKnife.bind(this);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // On first creation the intent extra is read with a default of 1; on recreation the saved
        // value is used instead.
        if (savedInstanceState == null) labelNo = getIntent().getIntExtra("label_no", 1);
        else labelNo = savedInstanceState.getInt("label_no");

        adapter = new ModuleAdapter(this);
        moduleRecyclerView.setAdapter(adapter);

    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Loading starts here, after onCreate has created the adapter that the posted update
        // writes into.
        loadAllModule();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menubar_with_backhelp, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                supportFinishAfterTransition();
                return true;
            case R.id.action_bar_help:
                DialogUtils.singleBtnDialog(this, "Help", getString(R.string.actionBar_help_module_msg));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved under the same key that onCreate reads back on recreation.
        outState.putInt("label_no", labelNo);
        super.onSaveInstanceState(outState);
    }

    /**
     * Module 1 is the demo with its own SKU; modules 2 to 6 (the loop stops before 7) share one
     * level SKU, so owning that SKU enables all five.
     */
    private List<Module> englishModuleList() {
        List<Module> modules = new ArrayList<>();
        modules.add(new Module(1,"1", "SSL_L0_EN_DEMO",""));
        for (int i = 2; i < 7; i++) modules.add(new Module(i,String.valueOf(i), "SSL_L1_EN",""));
        return modules;
    }

    /**
     * Same numbering as englishModuleList, with the Hindi SKUs.
     */
    private List<Module> hindiModuleList() {
        List<Module> modules = new ArrayList<>();
        modules.add(new Module(1,"1", "SSL_L0_HIN_DEMO",""));
        for (int i = 2; i < 7; i++) modules.add(new Module(i,String.valueOf(i), "SSL_L1_HIN",""));
        return modules;
    }

    private void loadAllModule() {
        // Preference and database reads run off the main thread; the results go back through a
        // main-looper Handler because the adapter may only be changed on the UI thread.
        new Thread(() -> {
            final boolean isEnglish = Preference.isEnglishSelected(this);
            final List<Module> list = isEnglish ? englishModuleList() : hindiModuleList();
            final Map<String, Boolean> moduleEnabledMap = new HashMap<>();

            // The demo SKU is enabled without any purchase, so module 1 can be opened even when
            // the user owns no plans.
            moduleEnabledMap.put(isEnglish ? "SSL_L0_EN_DEMO" : "SSL_L0_HIN_DEMO", true);

            /**
             * Map user_plans
             */
            final DBUserPlan dbUserPlan = new DBUserPlan(this);
            final List<UserPlan> userPlans = dbUserPlan.getUserPlansFor(Preference.userId(this));
            // Each owned plan SKU marks every module with that SKU enabled; a repeated SKU just
            // writes true again.
            for (UserPlan userPlan : userPlans) moduleEnabledMap.put(userPlan.getPlanSku(), true);

            new Handler(Looper.getMainLooper()).post(() -> adapter.onUpdate(list, moduleEnabledMap));

        }).start();
    }



    @Override
    public void onItemTouch(final Module module, final boolean isEnabled) {
        // Locked module: LogInUtils handles login first, and onNextMove then opens the purchase
        // dialog for this module's SKU.
        if (!isEnabled) {
            LogInUtils.logInWithHandlerTo(this, new LogInUtils.OnLogInListener() {
                @Override
                public void onNextMove() {
                    showPurchaseDialog(module.getSku());
                }

                @Override
                public void onLogInSuccess() {

                }
            });
        } else {
            // Unlocked module: the level and module numbers go to PhonemeActivity, and the
            // navigation is routed through LogInUtils.
            final Intent intent = new Intent(this, PhonemeActivity.class);
            intent.putExtra("label_no", labelNo);
            intent.putExtra("module_no", module.getNo());
            LogInUtils.logInWithNavigationTo(this, intent);
        }
    }

    @Override
    public void onInfoTouched(String desc) {
        // The same string-resource message is shown for every row's info icon.
        DialogUtils.singleBtnDialog(this, "Info", getString(R.string.moduleMsg));
    }

    /**
     * Continue starts PaymentActivity with the SKU under request code 111, which onActivityResult
     * matches in order to reload.
     */
    private void showPurchaseDialog(String sku) {
        new AlertDialog.Builder(this)
                .setTitle("Level 1")
                .setMessage("You currently don't have access to this section. To unlock, click on Continue.")
                .setPositiveButton("CONTINUE", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    Intent intent = new Intent(this, PaymentActivity.class);
                    intent.putExtra("sku", sku);
                    startActivityForResult(intent, 111);
                })
                .setNegativeButton("DISMISS", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results return early, so the module states stay as they were.
        if (resultCode != RESULT_OK) return;

        if (requestCode == 111) {
            loadAllModule();
        }
    }
}
