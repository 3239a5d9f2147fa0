/*
 * Shows the current user's purchased plans as read from the local database, and an empty-state
 * message when there are none. A loader with id 1, started in onPostCreate, reads the plans in the
 * background; onLoadFinished toggles the empty text and fills OrderAdapter. The refresh menu item
 * runs UserPlanTask. When its callback reports no error, the same loader is restarted so the
 * database is read again; otherwise the status code goes to Util.handlerError.
 */
package com.quadatia.seesoundlive;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadatia.Utils.Preference;
import com.quadatia.Utils.ResultCallback;
import com.quadatia.Utils.StatusCode;
import com.quadatia.Utils.Util;
import com.quadatia.database.DBUserPlan;
import com.quadatia.model.UserPlan;

import java.util.ArrayList;
import java.util.List;

public class OrderSubscriptionsActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<List<UserPlan>> {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.emptyTv)
    TextView emptyTv;

    private OrderAdapter orderAdapter;

    final String TAG = "OrderSubscriptionsActivity";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_subscriptions);
        ButterKnife.bind(this);
        setSupportActionBar(findViewById(R.id.toolbar));

        orderAdapter = new OrderAdapter(this);
        // Draws a divider line between the vertically listed plans.
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(orderAdapter);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // initLoader reuses an existing loader with id 1 after recreation; if there is none, it
        // creates one through onCreateLoader.
        LoaderManager.getInstance(this).initLoader(1, null, this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_refresh, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                supportFinishAfterTransition();
                return true;
            case R.id.action_refresh:
                /**
                 * Fetch data from server again.
                 */
                loadDataFromServer();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Creates a fresh binding and unbinds it at once, which nulls recyclerView and emptyTv
        // before destruction.
        ButterKnife.bind(this).unbind();
        super.onDestroy();
    }

    @NonNull
    @Override
    public Loader<List<UserPlan>> onCreateLoader(int id, @Nullable Bundle args) {
        return new AsyncTaskLoader<List<UserPlan>>(this) {
            @Override
            protected void onStartLoading() {
                super.onStartLoading();
                // AsyncTaskLoader does not load by itself; forceLoad here makes every start,
                // including after restartLoader, run loadInBackground.
                forceLoad();
            }

            @Override
            public List<UserPlan> loadInBackground() {
                // Runs on the loader's worker thread, so the database query stays off the main
                // thread.
                final DBUserPlan dbUserPlan = new DBUserPlan(OrderSubscriptionsActivity.this);
                return dbUserPlan.getUserPlansFor(Preference.userId(OrderSubscriptionsActivity.this));
            }
        };
    }

    @Override
    public void onLoadFinished(@NonNull Loader<List<UserPlan>> loader, List<UserPlan> data) {
        // The empty text is shown only when the query returned no plans, and is hidden otherwise.
        if (data.isEmpty()) emptyTv.setVisibility(View.VISIBLE);
        else emptyTv.setVisibility(View.GONE);

        orderAdapter.onUpdate(data);
    }

    @Override
    public void onLoaderReset(@NonNull Loader<List<UserPlan>> loader) {
        // On reset the adapter gets an empty list, so it keeps no rows from the released data.
        orderAdapter.onUpdate(new ArrayList<>());
    }

    private void loadDataFromServer() {
        UserPlanTask userPlanTask = new UserPlanTask(this)
                .withHandler(new ResultCallback() {
                    @Override
                    public void onCompletion(int result) {
                        // On success the loader is restarted, which drops its old result and reads
                        // the plans the task has just handled.
                        if (StatusCode.hasError(result)) Util.handlerError(OrderSubscriptionsActivity.this, result);
                        else LoaderManager.getInstance(OrderSubscriptionsActivity.this)
                                    .restartLoader(1, null, OrderSubscriptionsActivity.this);
                    }
                });

        userPlanTask.execute();
    }
}
