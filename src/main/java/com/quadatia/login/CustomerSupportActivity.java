/*
 * Lets the user send a free-text message to customer support. A click on the send button checks
 * that the message is non-empty and that a network is available. It then hands the message to
 * CustomerSupportTask and shows either an error or a thank-you dialog when the task reports back.
 */
package com.quadatia.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.quadatia.Utils.DialogUtils;
import com.quadatia.Utils.KeyboardManger;
import com.quadatia.Utils.Network;
import com.quadatia.Utils.ResultCallback;
import com.quadatia.Utils.StatusCode;
import com.quadatia.Utils.Util;
import com.quadatia.seesoundlive.R;
import com.quadatia.seesoundlive.databinding.ActivityCustomerSupportBinding;

public class CustomerSupportActivity extends AppCompatActivity implements View.OnClickListener {

    final String TAG = "CustomerSupportActivity";

    private ActivityCustomerSupportBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCustomerSupportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        // This activity is the only click listener set here, and onClick handles only this
        // button's id.
        binding.customerSupportBtn.setOnClickListener(this);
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
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.customer_support_btn:
                KeyboardManger.hideKeyBoard(this, getCurrentFocus());
                String message = binding.messageTIE.getText().toString();
                if (TextUtils.isEmpty(message)) {
                    binding.messageTIL.setErrorEnabled(true);
                    // Fills the format slot of the field_validation string with the word message,
                    // then moves focus back to the empty field.
                    binding.messageTIL.setError(String.format(getString(R.string.field_validation), "message"));
                    binding.messageTIE.requestFocus();
                    return;
                }
                final Bundle bundle = new Bundle();
                // The key must be "message", which is the key CustomerSupportTask reads in its
                // constructor.
                bundle.putString("message", message);
                // Checked after validation, so an empty message never reaches the network check.
                if (!Network.isNetworkAvailable(this)) {
                    Network.noInternetDialog(this);
                    return;
                }
                new CustomerSupportTask(this, bundle).withHandler(new ResultCallback() {
                    @Override
                    public void onCompletion(int result) {
                        // Moves the dialog work onto the main thread; StatusCode decides whether
                        // the task's integer result counts as an error.
                        runOnUiThread(() -> {
                            if (StatusCode.hasError(result)) {
                                Util.handlerError(CustomerSupportActivity.this, result);
                                return;
                            }
                            DialogUtils.singleBtnDialog(CustomerSupportActivity.this, "Thank You!", "Your message has been received. We will get back to you ASAP!");
                        });
                    }
                }).execute();
                // Runs right after execute starts the task, before any reply arrives. The text is
                // already in the bundle, so clearing the field does not change what is sent, and
                // the user must retype it if sending fails.
                binding.messageTIE.setText("");
                break;
        }
    }
}
