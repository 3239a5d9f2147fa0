/*
 * Lets the signed-in user edit their profile. On start it reads the stored user from the local
 * database on a worker thread and fills the form on the main thread. The user can then pick a date
 * of birth, a country, and a photo from the camera or the gallery. A save, from the button or from
 * the back-press dialog, checks the required fields in order, checks for a network, and hands a
 * Bundle of the field values and the chosen image URI to a background task; the task's callback
 * closes the screen on success. The image URI is the one piece of state shared by the picker, the
 * result handler, state saving and the save bundle.
 */
package com.quadatia.login;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mukesh.countrypicker.Country;
import com.mukesh.countrypicker.CountryPicker;
import com.mukesh.countrypicker.listeners.OnCountryPickerListener;
import com.quadatia.Utils.DateFormater;
import com.quadatia.Utils.DialogUtils;
import com.quadatia.Utils.FileUtils;
import com.quadatia.Utils.KeyboardManger;
import com.quadatia.Utils.Network;
import com.quadatia.Utils.PickerDialog;
import com.quadatia.Utils.Preference;
import com.quadatia.Utils.ResultCallback;
import com.quadatia.Utils.SpinnerAdapter;
import com.quadatia.Utils.StatusCode;
import com.quadatia.Utils.Util;
import com.quadatia.database.DBUser;
import com.quadatia.model.User;
import com.quadatia.seesoundlive.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is its own click listener for every tappable view, its own callback for the
 * photo-source dialog and its own country-picker listener, so each of those results comes back to
 * a method of this class.
 */
public class ProfileEditActivity extends AppCompatActivity implements View.OnClickListener, PickerDialog.OnMediaSelected, OnCountryPickerListener {
    final String TAG = ProfileEditActivity.class.getSimpleName();
    @BindView(R.id.nameTIL)
    TextInputLayout nameTIL;
    @BindView(R.id.nameTIE)
    TextInputEditText nameTIE;
    @BindView(R.id.dateOfBirthTIL)
    TextInputLayout dateOfBirthTIL;
    @BindView(R.id.dateOfBirthTIE)
    TextInputEditText dateOfBirthTIE;
    @BindView(R.id.addressTIL)
    TextInputLayout addressTIL;
    @BindView(R.id.addressTIE)
    TextInputEditText addressTIE;
    @BindView(R.id.countryTIL)
    TextInputLayout countryTIL;
    @BindView(R.id.countryTIE)
    TextInputEditText countryTIE;
    @BindView(R.id.cityTIL)
    TextInputLayout cityTIL;
    @BindView(R.id.cityTIE)
    TextInputEditText cityTIE;
    @BindView(R.id.pinTIL)
    TextInputLayout pinTIL;
    @BindView(R.id.pinTIE)
    TextInputEditText pinTIE;
    @BindView(R.id.educationTIL)
    TextInputLayout educationTIL;
    @BindView(R.id.educationATV)
    AutoCompleteTextView educationATV;
    @BindView(R.id.gender_radioGroup)
    RadioGroup gender_radioGroup;
    @BindView(R.id.female)
    MaterialRadioButton female;
    @BindView(R.id.male)
    MaterialRadioButton male;
    @BindView(R.id.other)
    MaterialRadioButton other;
    @BindView(R.id.languageTIE)
    TextView languageTIE;
    @BindView(R.id.languageTIL)
    TextInputLayout languageTIL;
    @BindView(R.id.saveBtn)
    MaterialButton saveBtn;
    @BindView(R.id.profileImageView)
    ImageView imageView;
    @BindView(R.id.fabBtn)
    FloatingActionButton fabBtn;
    /**
     * These request codes tell gallery picks apart from camera captures in onActivityResult, so
     * the two values must differ.
     */
    private final int REQUEST_CODE_FILES = 2001;
    private final int REQUEST_CODE_CAMERA = 3001;

    public Uri getImageUri() {
        return imageUri;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    /**
     * Holds the latest photo. It is set to a new MediaStore row before the camera starts, to the
     * picked URI on a gallery result, and to null on any result that is not OK. It survives
     * recreation through saved state and goes into the save bundle, where it may be null.
     */
    private Uri imageUri;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Holds the display name of the chosen image, looked up through FileUtils after each gallery
     * or camera result.
     */
    private String fileName;
    /**
     * Passed to FileUtils.getOutputMediaFile to ask for an image file path for the camera capture.
     */
    public static final int MEDIA_TYPE_IMAGE = 1;
    /**
     * Request code for the camera and storage permission request; onRequestPermissionsResult
     * matches on it.
     */
    public final int REQUEST_CODE_ASK_PERMISSIONS = 22;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_edit);
        // Binding must come after setContentView, because the binding searches the window's decor
        // view for each id.
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        dateOfBirthTIE.setOnClickListener(this);
        // Education choices come from a string array resource and are offered as a one-line
        // dropdown list.
        educationATV.setAdapter(new SpinnerAdapter(this, android.R.layout.simple_dropdown_item_1line,
                getResources().getStringArray(R.array.education)));
        saveBtn.setOnClickListener(this);
        fabBtn.setOnClickListener(this);
        countryTIE.setOnClickListener(this);
        languageTIE.setOnClickListener(this);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        languageTIL.setOnClickListener(this);
        // The stored profile loads once the views are bound and their listeners set; the user id
        // comes from saved preferences.
        loadUserData(Preference.userId(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen directly, without the save prompt that a back
        // press shows.
        if (item.getItemId() == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Makes a new binding and unbinds it at once, which sets every bound view field back to
        // null, as the binding class's unbind does.
        ButterKnife.bind(this).unbind();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back never closes silently. Cancel closes without saving, while Save runs the same
        // validation as the save button and closes only after a successful save, so a form with an
        // empty field stays open with its error shown.
        new AlertDialog.Builder(this).setTitle("Alert").setMessage("Would you like to save changes?")
                .setNegativeButton("Cancel", (dialog, which) -> {
                    dialog.dismiss();
                    supportFinishAfterTransition();
                })
                .setPositiveButton("Save", (dialog, which) -> {
                    dialog.dismiss();
                    validateNSave();
                }).show();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the image URI is saved by hand. Without it, a camera capture during which the
        // activity was recreated would come back with imageUri null, and the camera branch of
        // onActivityResult would report that no image was found.
        if (getImageUri() != null)
            outState.putParcelable("image_uri", getImageUri());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // The key is checked first because onSaveInstanceState writes it only when a URI was set.
        if (savedInstanceState.containsKey("image_uri")) {
            imageUri = savedInstanceState.getParcelable("image_uri");
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    // DatePickerDialog
    private final Calendar calendar = Calendar.getInstance();
    /**
     * The calendar also supplies the dialog's starting date, so reopening the picker starts on the
     * last chosen day. The month is zero-based both in DatePicker and in Calendar, so it passes
     * through unchanged; the field text comes from DateFormater applied to the resulting time.
     */
    private final DatePickerDialog.OnDateSetListener onDateSetListener = (DatePicker view, int year, int month, int dayOfMonth) -> {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DATE, dayOfMonth);
        dateOfBirthTIE.setText(DateFormater.formatDate(calendar.getTimeInMillis()));
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.countryTIE:
                // The keyboard is closed before the country bottom sheet opens; the list is
                // searchable and sorted by name, and the choice arrives in onSelectCountry.
                KeyboardManger.hideKeyBoard(this, getCurrentFocus());
                new CountryPicker.Builder().with(this).listener(this)
                        .theme(CountryPicker.THEME_NEW)
                        .canSearch(true)
                        .sortBy(CountryPicker.SORT_BY_NAME).build()
                        .showBottomSheet(this);
                break;
            case R.id.dateOfBirthTIE:
                DatePickerDialog dpd = new DatePickerDialog(this, onDateSetListener,
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
                // The maximum is one second before now, so today stays selectable but no future
                // day is; for example, at 12:00:00 the latest allowed moment is 11:59:59 today.
                dpd.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
                dpd.show();
                break;
            case R.id.educationATV:
                educationATV.showDropDown();
                break;
            case R.id.fabBtn:
                // Only permissions not yet granted are asked for. If all three are already held,
                // the photo-source dialog opens at once; otherwise it opens from
                // onRequestPermissionsResult after the user answers.
                List<String> mPermission = new ArrayList<>();
                int mCameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
                int mRDExternalStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
                int mWRExternalStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (mCameraPermission != PackageManager.PERMISSION_GRANTED) {
                    mPermission.add(Manifest.permission.CAMERA);
                }
                if (mRDExternalStorage != PackageManager.PERMISSION_GRANTED) {
                    mPermission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
                if (mWRExternalStorage != PackageManager.PERMISSION_GRANTED) {
                    mPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                if (mPermission.size() > 0) {
                    ActivityCompat.requestPermissions(this, mPermission.toArray(new String[mPermission.size()]), REQUEST_CODE_ASK_PERMISSIONS);
                } else {
                    // The picker dialog is fetched with getInstance, and setting this activity as
                    // its callback routes the chosen source to onMediaSelected.
                    PickerDialog.getInstance().setCallback(this).showDialog(getSupportFragmentManager());
                }
                break;
            case R.id.languageTIE:
                // Language is shown but not edited here: a tap only shows an info dialog, and the
                // value is never put in the save bundle.
                DialogUtils.singleBtnDialog(this, "INFO", getString(R.string.languageInfo));
                break;
            case R.id.saveBtn:
                KeyboardManger.hideKeyBoard(this, getCurrentFocus());
                validateNSave();
                break;
        }
    }

    @Override
    public void onSelectCountry(Country country) {
        // The text is set through runOnUiThread in case the picker calls back from another thread;
        // only the country's name is kept, not a code.
        runOnUiThread(() -> {
            String text = country.getName();
            countryTIE.setText(text);
        });
    }

    private void validateNSave() {
        // Gender comes from the last of the three checks that matches, so with no button checked
        // it is an empty string; gender is not among the required fields.
        String gender = female.isChecked() ? "Female" : "";
        gender = male.isChecked() ? "Male" : gender;
        gender = other.isChecked() ? "Other" : gender;
        // Fields are checked in screen order. Only the first empty one gets an error and focus,
        // and nothing is sent until all are filled. Errors of an earlier save are cleared first.
        for (TextInputLayout til : new TextInputLayout[]{nameTIL, dateOfBirthTIL, addressTIL, countryTIL,
                cityTIL, pinTIL, educationTIL})
            til.setError(null);
        if (TextUtils.isEmpty(nameTIE.getText().toString())) {
            nameTIL.setErrorEnabled(true);
            nameTIL.setError(String.format(getString(R.string.field_validation), "Full Name"));
            nameTIE.requestFocus();
        } else if (TextUtils.isEmpty(dateOfBirthTIE.getText().toString())) {
            dateOfBirthTIL.setErrorEnabled(true);
            dateOfBirthTIL.setError(String.format(getString(R.string.field_validation), "Date Of Birth"));
            dateOfBirthTIE.requestFocus();
        } else if (TextUtils.isEmpty(addressTIE.getText().toString())) {
            addressTIL.setErrorEnabled(true);
            addressTIL.setError(String.format(getString(R.string.field_validation), "Address"));
            addressTIE.requestFocus();
        } else if (TextUtils.isEmpty(countryTIE.getText().toString())) {
            countryTIL.setErrorEnabled(true);
            countryTIL.setError(String.format(getString(R.string.field_validation), "Country"));
            countryTIE.requestFocus();
        } else if (TextUtils.isEmpty(cityTIE.getText().toString())) {
            cityTIL.setErrorEnabled(true);
            cityTIL.setError(String.format(getString(R.string.field_validation), "City"));
            cityTIE.requestFocus();
        } else if (TextUtils.isEmpty(pinTIE.getText().toString())) {
            pinTIL.setErrorEnabled(true);
            pinTIL.setError(String.format(getString(R.string.field_validation), "Pin Code"));
            pinTIE.requestFocus();
        } else if (TextUtils.isEmpty(educationATV.getText().toString())) {
            educationTIL.setErrorEnabled(true);
            educationTIL.setError(String.format(getString(R.string.field_validation), "Level Of Education"));
            educationATV.requestFocus();
        } else {
            Bundle bundle = new Bundle();
            // Values are read as plain strings after validation; the date goes out exactly as the
            // text shown in its field.
            bundle.putString("full_name", nameTIE.getText().toString());
            bundle.putString("dob", dateOfBirthTIE.getText().toString());
            bundle.putString("gender", gender);
            bundle.putString("address", addressTIE.getText().toString());
            bundle.putString("city", cityTIE.getText().toString());
            bundle.putString("level_of_education", educationATV.getText().toString());
            bundle.putString("pin_code", pinTIE.getText().toString());
            bundle.putString("country", countryTIE.getText().toString());
            // image_uri is null when no photo was picked in this session or the last pick ended
            // without an OK result.
            bundle.putParcelable("image_uri", getImageUri());
            // With no network, a dialog is shown, nothing is sent, and the form stays as filled.
            if (!Network.isNetworkAvailable(this)) {
                Network.noInternetDialog(this);
                return;
            }
            // The task gets the activity and the bundle, and its callback may run off the main
            // thread, so the result is handled through runOnUiThread. An error code goes to
            // Util.handlerError and the screen stays open; any other code closes it.
            new ProfileEditTask(this, bundle).withHandler(new ResultCallback() {
                @Override
                public void onCompletion(int statusCode) {
                    runOnUiThread(() -> {
                        if (StatusCode.hasError(statusCode)) {
                            Util.handlerError(ProfileEditActivity.this, statusCode);
                        } else {
                            supportFinishAfterTransition();
                        }
                    });
                }
            }).execute();
        }
    }

    private void loadUserData(final int userID) {
        // The database read runs on a plain worker thread, and the view updates are posted to the
        // main looper because views may only be touched there. If no user is stored for the id,
        // the form stays empty.
        new Thread(() -> {
            User user = new DBUser(this).getUserFor(userID);
            if (user != null) {
                // First and last name are joined with one space into the single name field.
                String name = user.getFirstName() + " " + user.getLastName();
                String gender = user.getGender();
                String country = user.getCountry();
                String address = user.getAddress1();
                String city = user.getCity();
                String postalCode = user.getZip();
                String education = user.getLevelOfEducation();
                String date = DateFormater.formatDateForLocal(user.getDob());
                final String blobKey = user.getBlobKey();
                String language = user.getLanguage();
                new Handler(Looper.getMainLooper()).post(() -> {
                    // The photo is fetched only when the user has a blob key, which is put into
                    // the Util.SERVE_PROFILE pattern; the person icon shows while it loads.
                    if (!TextUtils.isEmpty(blobKey))
                        Glide.with(ProfileEditActivity.this).load(String.format(Util.SERVE_PROFILE, user.getBlobKey()))
                                .apply(new RequestOptions().placeholder(R.drawable.ic_person))
                                .into(imageView);
                    nameTIE.setText(name);
                    dateOfBirthTIE.setText(date);
                    addressTIE.setText(address);
                    languageTIE.setText(language);
                    countryTIE.setText(country);
                    cityTIE.setText(city);
                    pinTIE.setText(postalCode);
                    educationATV.setText(education);
                    // Matching ignores case, so "female" checks the Female button; a value that
                    // matches none of the three leaves all of them unchecked.
                    if ("Female".equalsIgnoreCase(gender))
                        female.setChecked(true);
                    if ("Male".equalsIgnoreCase(gender))
                        male.setChecked(true);
                    if ("Other".equalsIgnoreCase(gender))
                        other.setChecked(true);
                });
            }
        }).start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS:
                // The map starts with all three marked granted, so a permission already held, and
                // therefore left out of the request, still counts as granted. The loop then
                // overwrites each requested one with the user's answer; for example, if only
                // CAMERA was asked and refused, CAMERA maps to PERMISSION_DENIED and the toast is
                // shown.
                Map<String, Integer> perm = new HashMap<>();
                perm.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
                perm.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perm.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                // Fill with actual results from user
                for (int i = 0; i < permissions.length; i++)
                    perm.put(permissions[i], grantResults[i]);
                // Check for all three permissions
                if (perm.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && perm.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && perm.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    PickerDialog.getInstance().setCallback(this).showDialog(getSupportFragmentManager());
                } else {
                    Toast.makeText(this, "Access Permission Denied", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    public void onMediaSelected(PickerDialog.MediaType type) {
        switch (type) {
            case CAMERA:
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                try {
                    // An output row is inserted into MediaStore first so the camera writes the
                    // full image to a known URI. The URI is stored in imageUri before launch
                    // because onActivityResult reads it from the field, not from the returned
                    // intent.
                    String imagePath = FileUtils.getOutputMediaFile(MEDIA_TYPE_IMAGE).getPath();
                    Log.i("ImagePath", imagePath);
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.DATA, imagePath);
                    Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    Log.i("URI", uri.toString());
                    setImageUri(uri);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, getResources().getString(R.string.problem_saving_photo), Toast.LENGTH_SHORT).show();
                }
                break;
            case GALLERY:
                // The gallery pick returns the chosen image's URI as the data of the result
                // intent.
                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(photoPickerIntent, REQUEST_CODE_FILES);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than OK, for either request code, sets imageUri to null, so backing out
        // of a new pick also drops an image chosen earlier.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_FILES:
                    Uri uri = data.getData();
                    // A null data URI leaves the earlier image and file name in place.
                    if (uri != null) {
                        setImageUri(uri);
                        try {
                            setFileName(FileUtils.getFileName(this, uri));
                            // The preview loads from the URI string with the person icon as
                            // placeholder. If the name lookup or the load throws, a retry toast
                            // appears, but the new URI stays set.
                            Glide.with(this).load(getImageUri().toString()).apply(new RequestOptions().placeholder(R.drawable.ic_person))
                                    .into(imageView);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(this, getResources().getString(R.string.try_again), Toast.LENGTH_SHORT).show();
                        }
                    }
                    if (getImageUri() != null)
                        Log.i("URI", getImageUri().toString());
                    break;
                case REQUEST_CODE_CAMERA:
                    try {
                        // The camera result is read from imageUri, set in onMediaSelected or
                        // restored from saved state, because the capture writes to that URI.
                        if (getImageUri() == null) {
                            Toast.makeText(this, getResources().getString(R.string.unable_to_get_image), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        setFileName(FileUtils.getFileName(this, getImageUri()));
                        Glide.with(this).load(getImageUri().toString()).apply(new RequestOptions().placeholder(R.drawable.ic_person))
                                .into(imageView);
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(this, getResources().getString(R.string.try_again), Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        } else
            setImageUri(null);
    }
}
