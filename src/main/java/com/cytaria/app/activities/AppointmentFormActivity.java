/*
 * Collects patient and address details for a consultation with the doctor passed in as
 * "doctorObject", then opens ConsultationPaymentActivity with a filled ConsultationBookingData.
 * The address pickers cascade through Volley requests: onCreate loads the regions and the user's
 * saved address, a region selection loads its cities, and a city selection loads its areas. The
 * saved city and area are kept in fields so each list can preselect them when it arrives, and
 * firstTime limits the saved area to the first area load. proceedToPayment checks the name, phone,
 * required fields and that every spinner position falls inside its current list before building
 * the booking.
 */
package com.cytaria.app.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.activities.databinding.ActivityAppointmentFormBinding;
import com.cytaria.app.adapters.ProvinceSpinnerAdapter;
import com.cytaria.app.models.ChatUser;
import com.cytaria.app.models.City;
import com.cytaria.app.models.ConsultationBookingData;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.VolleySingleton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppointmentFormActivity extends AppCompatActivity {

    /**
     * Indexes match gender spinner positions: 0 is Male and 1 is Female. proceedToPayment reads
     * the gender by the selected position.
     */
    private List<String> genderList;
    private ActivityAppointmentFormBinding binding;
    /**
     * Session user details. The keys "app_check", "id" and "email" are read by the address request
     * and the booking.
     */
    private SessionManagement session;
    private HashMap<String, String> user;

    /**
     * Backs the region spinner, so spinner position i is element i. It is appended to only once,
     * by setupProvinceView.
     */
    private ArrayList<City> province_array = new ArrayList<>();
    private ProvinceSpinnerAdapter adapterRegion;

    /**
     * getCityList replaces this with a new empty list before each request. Until the response
     * fills it, the spinner can still show the old adapter while this list is shorter.
     */
    private ArrayList<City> city_array = new ArrayList<>();
    private ProvinceSpinnerAdapter adapterCity;

    /**
     * Rebuilt on each getAreaList call. When areas exist, index 0 is a placeholder with id "0".
     */
    private ArrayList<City> areas_array = new ArrayList<>();
    private ProvinceSpinnerAdapter adapterArea;

    private ChatUser doctorData;

    /**
     * Saved city from the server, where 0 means none. Inside the parsing loops, locals with the
     * same names shadow these fields. The checks after the loops read the fields.
     */
    private int city_id = 0;
    /**
     * Saved area id, where 0 means none. getAreaList clears it on every call after the first, so a
     * city change by the user drops the saved area.
     */
    private int area_id = 0;
    private String city_name;
    private String area_name;
    /**
     * True until the first getAreaList call, so only the first area list tries to preselect the
     * saved area.
     */
    private boolean firstTime = true;

    /**
     * Accepts three shapes: a +92 or 0092 prefix with optional hyphens and then 3 and 7 digits, as
     * in "+92-300-1234567"; exactly 11 digits, as in "03001234567"; or 4 digits, a hyphen and 7
     * digits, as in "0300-1234567".
     */
    private Pattern pkPhonePattern = Pattern.compile("^((\\+92)|(0092))-{0,1}\\d{3}-{0,1}\\d{7}$|^\\d{11}$|^\\d{4}-\\d{7}$");

    public final JSONObject finalDetail = new JSONObject();
    /**
     * A single instance that proceedToPayment fills again on every tap before handing it to the
     * payment screen.
     */
    ConsultationBookingData bookingData = new ConsultationBookingData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAppointmentFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        doctorData = (ChatUser) getIntent().getSerializableExtra("doctorObject");

        setupGenderSpinner();

        // The session must be read before setupProvinceView, which puts user's "app_check" value
        // into its URL.
        session = new SessionManagement(getApplicationContext());
        user = session.getUserDetails();

        // Only queues the request. The spinner listeners below are attached within this same
        // onCreate, before the response is delivered on the main thread.
        setupProvinceView();

        setupCityView();

        setupAreaView();

    }

    private void setupGenderSpinner() {

        genderList = new ArrayList<>();
        genderList.add("Male");
        genderList.add("Female");

        // Built from genderList, so selected positions map straight back into that list.
        ArrayAdapter<String> modeAdapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_spinner_item, genderList);
        binding.genderSpinner.setAdapter(modeAdapter);
    }

    private void setupProvinceView() {
        // POSTs with no body to live_url + "address/address_user_hash/" + the session's app_check
        // value. "data.regions" holds regionId/region pairs, and "data.result" holds the saved
        // region, city and area.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.live_url) + "address/address_user_hash/" + user.get("app_check"), null, response -> {
                    try {
                        JSONObject data = response.getJSONObject("data");
                        if (data.has("regions")) {
                            JSONArray result = data.getJSONArray("regions");
                            for (int i = 0; i < result.length(); i++) {
                                JSONObject province = result.getJSONObject(i);
                                // Pulling items from the array
                                String province_id = province.get("regionId").toString();
                                String province_name = province.get("region").toString();
                                // Adding the same in the array
                                province_array.add(new City(province_id, province_name));
                            }

                            try {
                                adapterRegion = new ProvinceSpinnerAdapter(AppointmentFormActivity.this, R.layout.province_spinner_row, province_array);
                                binding.provinceSpinnerShipping.setAdapter(adapterRegion);
                            } catch (NullPointerException exception) {
                                System.out.println(exception.toString());
                            }
                        }
                        if (data.has("result")) {
                            JSONObject result = data.getJSONObject("result");

                            // A region_id of the text "null" or of "" means no saved region, so
                            // the first region stays selected.
                            if (!(result.getString("region_id").equals("null")) && !(result.getString("region_id").equals(""))) {
                                int index = 0;
                                // Linear scan that matches by id, where the last match wins and no
                                // match keeps index 0. For example, ids ["5","7","9"] with a saved
                                // "7" give index 1.
                                for (int k = 0; k < province_array.size(); k++) {
                                    if (province_array.get(k).getId().equals(result.getString("region_id"))) {
                                        index = k;
                                    }
                                }
                                binding.provinceSpinnerShipping.setSelection(index);
                            }
                            // Only stored here. getCityList uses city_id as a flag and city_name
                            // to pick the city once that region's cities load.
                            if (!(result.getString("city_id").equals("null")) && !(result.getString("city_id").equals(""))) {
                                city_id = Integer.parseInt(result.getString("city_id"));
                                city_name = result.getString("city_name");
                            }
                            // "0" is also excluded because it is both the "none" value of area_id
                            // and the id of the area placeholder rows.
                            if (!(result.getString("area_id").equals("null")) && !(result.getString("area_id").equals("")) && !(result.getString("area_id").equals("0"))) {

                                area_id = Integer.parseInt(result.getString("area_id"));
                                area_name = result.getString("area_name");

                            }

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },
                error -> {
                    System.out.println(error);
                });
        // Queued on the shared Volley queue. The response and error lambdas run later, after
        // onCreate has returned.
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }

    private void setupCityView() {
        // spinner listener
        binding.provinceSpinnerShipping.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // The position indexes province_array because the region adapter is built from
                // that list. Each selection starts a new city request.
                getCityList(province_array.get(position).getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

        });
    }

    public void onBackClick(View view) {
        super.onBackPressed();
    }

    private void getCityList(String id) {
        // Replaced before the request, so a late response fills only the list that belongs to it.
        // proceedToPayment's bounds check catches the window where this list is still empty.
        city_array = new ArrayList<>();

        // POSTs to "address/location2/" + region id and expects "data" as an array of CityId/City
        // objects.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.live_url) + "address/location2/" + id, null, response -> {
                    try {
                        JSONArray result = response.getJSONArray("data");
                        for (int i = 0; i < result.length(); i++) {
                            JSONObject city = result.getJSONObject(i);
                            // Pulling items from the array
                            String city_id = city.get("CityId").toString();
                            String city_name = city.get("City").toString();
                            // Adding the same in the array
                            city_array.add(new City(city_id, city_name));
                        }
                        try {
                            adapterCity = new ProvinceSpinnerAdapter(AppointmentFormActivity.this, R.layout.province_spinner_row, city_array);
                            binding.citySpinnerShipping.setAdapter(adapterCity);
                        } catch (NullPointerException exception) {
                            System.out.println(exception.toString());
                        }
                        // Runs on every city load, not only the first, because city_id is never
                        // reset. A new region without a city of the saved name falls back to index
                        // 0.
                        if (city_id != 0) {
                            int index = 0;
                            for (int k = 0; k < city_array.size(); k++) {
                                // Matches by name rather than id, since only city_name was kept
                                // from the saved address.
                                if (city_array.get(k).getName().equals(city_name)) {
                                    index = k;
                                }
                            }
                            binding.citySpinnerShipping.setSelection(index);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },
                error -> {
                    System.out.println(error);
                });
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }

    private void setupAreaView() {
        // spinner listener
        binding.citySpinnerShipping.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // Guards against a selection event that arrives after getCityList has swapped in a
                // new list that is not yet filled.
                if (position < city_array.size()) {
                    getAreaList(city_array.get(position).getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

        });
    }

    private void getAreaList(String id) {
        areas_array = new ArrayList<>();
        // The first call keeps the saved area_id so the saved area can be preselected. Later calls
        // come from the user changing city, so they reset to the placeholder.
        if (!firstTime) {
            area_id = 0;
        } else {
            firstTime = false;
        }

        // POSTs to "address/location3/" + city id. The "status" text decides between the two
        // layouts below. Any other status leaves areas_array empty, so proceedToPayment keeps
        // asking the user to wait.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.live_url) + "address/location3/" + id, null, response -> {
                    try {
                        // Status "0" means the city has no areas. The area views are hidden, and a
                        // single "Other" row with id "0" is added so the area bounds check still
                        // passes and the booking carries area "Other".
                        if (response.getString("status").equals("0")) {
                            binding.areasTextView.setVisibility(View.GONE);
                            binding.areasSpinnerShipping.setVisibility(View.GONE);
                            areas_array.add(new City("0", "Other"));
                            adapterArea = new ProvinceSpinnerAdapter(AppointmentFormActivity.this, R.layout.province_spinner_row, areas_array);
                            binding.areasSpinnerShipping.setAdapter(adapterArea);
                            binding.areasSpinnerShipping.setSelection(0);
                        }
                        if (response.getString("status").equals("200")) {
                            binding.areasTextView.setVisibility(View.VISIBLE);
                            binding.areasSpinnerShipping.setVisibility(View.VISIBLE);
                            JSONArray result = response.getJSONArray("data");

                            // The placeholder takes index 0, so server areas shift up by one. For
                            // example, 3 areas in "data" give a list of size 4 with the first real
                            // area at position 1.
                            areas_array.add(new City("0", "Please select an area near you"));

                            for (int i = 0; i < result.length(); i++) {
                                JSONObject area = result.getJSONObject(i);
                                // Pulling items from the array
                                String area_id = area.get("a_city_id").toString();
                                String area_name = area.get("area").toString();
                                // Adding the same in the array
                                areas_array.add(new City(area_id, area_name));
                            }

                            try {
                                adapterArea = new ProvinceSpinnerAdapter(AppointmentFormActivity.this, R.layout.province_spinner_row, areas_array);
                                binding.areasSpinnerShipping.setAdapter(adapterArea);
                            } catch (NullPointerException exception) {
                                System.out.println(exception.toString());
                            }
                            // Preselects by the saved area_name. With no saved area, position 0
                            // shows the placeholder.
                            if (area_id != 0) {
                                int index = 0;
                                for (int k = 0; k < areas_array.size(); k++) {
                                    if (areas_array.get(k).getName().equals(area_name)) {
                                        index = k;
                                    }
                                }
                                binding.areasSpinnerShipping.setSelection(index);
                            } else {
                                binding.areasSpinnerShipping.setSelection(0);
                            }
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },
                error -> {
                    System.out.println(error);
                });

        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }

    public void proceedToPayment(View view) {
        // The pattern also accepts an empty name, which the length check further down then
        // rejects.
        if (!binding.fullNameEdittext.getText().toString().matches("[a-zA-Z ]*")) {
            Toast.makeText(getApplicationContext(), "Invalid name", Toast.LENGTH_LONG).show();
            return;
        }

        // Runs before the required-field check, so an empty phone number reports "Invalid Phone
        // Number" because every branch of the pattern needs digits.
        if (!(pkPhonePattern.matcher(binding.mobileNumberEdittext.getText()).matches())) {

            Toast.makeText(getApplicationContext(), "Invalid Phone Number", Toast.LENGTH_SHORT).show();
            return;
        }

        // All five text fields must be non-empty, while gender and the address spinners are
        // checked separately.
        if (binding.fullNameEdittext.getText().length() != 0 &&
                binding.ageEdittext.getText().length() != 0 &&
                binding.mobileNumberEdittext.getText().length() != 0 &&
                binding.streetTextShipping.getText().length() != 0 &&
                binding.postalCode.getText().length() != 0) {

            int regionPos = binding.provinceSpinnerShipping.getSelectedItemPosition();
            int cityPos = binding.citySpinnerShipping.getSelectedItemPosition();
            int areaPos = binding.areasSpinnerShipping.getSelectedItemPosition();
            // getSelectedItemPosition gives -1 when nothing is selected. A position past the end
            // means a list was replaced and not yet refilled. In either case the lookups below
            // would throw.
            if (regionPos < 0 || regionPos >= province_array.size()
                    || cityPos < 0 || cityPos >= city_array.size()
                    || areaPos < 0 || areaPos >= areas_array.size()) {
                Toast.makeText(getApplicationContext(), "Please wait for the address lists to load", Toast.LENGTH_SHORT).show();
                return;
            }
            String location = province_array.get(regionPos).getName();
            String region_id = province_array.get(regionPos).getId();
            String city_name = city_array.get(cityPos).getName();
            String city_id = city_array.get(cityPos).getId();
            String area = areas_array.get(areaPos).getName();
            String area_id = areas_array.get(areaPos).getId();

            // Gender is taken by position from genderList, which the gender adapter mirrors.
            String gender = genderList.get(binding.genderSpinner.getSelectedItemPosition());

            FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();

            // Any exception in this block, such as a NumberFormatException from the age or the
            // fee, is only printed, and the screen stays open.
            try {
                Uri.Builder builder = new Uri.Builder();

                builder.scheme("https")
                        .authority(getResources().getString(R.string.hostname))
                        .appendPath("consultation")
                        .appendPath("booking")
                        .appendPath("payment")
                        .appendQueryParameter("doctor_id", doctorData.getUser_id())
                        .appendQueryParameter("doctor_firebase_id", doctorData.getId())
                        .appendQueryParameter("specialization_id", doctorData.getSpecialty_id())
                        .appendQueryParameter("specialization", doctorData.getSpecialty())
                        .appendQueryParameter("user_id", user.get("id"))
                        .appendQueryParameter("user_firebase_id", firebaseUser.getUid())
                        .appendQueryParameter("user_email", user.get("email"))
                        .appendQueryParameter("user_phone", binding.mobileNumberEdittext.getText().toString())
                        .appendQueryParameter("patient_name", binding.fullNameEdittext.getText().toString())
                        .appendQueryParameter("patient_age", binding.ageEdittext.getText().toString())
                        .appendQueryParameter("patient_gender", gender)
                        .appendQueryParameter("address", binding.streetTextShipping.getText().toString())
                        .appendQueryParameter("city", city_name)
                        .appendQueryParameter("city_id", city_id)
                        .appendQueryParameter("region", location)
                        .appendQueryParameter("region_id", region_id)
                        .appendQueryParameter("area", area)
                        .appendQueryParameter("area_id", area_id)
                        .appendQueryParameter("postal_code", binding.postalCode.getText().toString())
                        .appendQueryParameter("grand_total", doctorData.getFees())
                        .appendQueryParameter("payment_method", "Credit / Debit Card");

                builder.build().toString();

                // Copies the session user, doctor and form values into the shared bookingData.
                // "android" marks the client.
                bookingData.setUserId(user.get("id"));
                bookingData.setDoctorId(doctorData.getUser_id());
                bookingData.setUserEmail(user.get("email"));
                bookingData.setUserPhone(binding.mobileNumberEdittext.getText().toString());
                bookingData.setClient("android");
                bookingData.setSpecialization(doctorData.getSpecialty());
                bookingData.setSpecializationId(doctorData.getSpecialty_id());
                bookingData.setPatientName(binding.fullNameEdittext.getText().toString());
                // Age must parse as an int. Text such as "25a" or a value beyond the int range
                // throws and lands in the catch below.
                bookingData.setPatientAge(Integer.parseInt(binding.ageEdittext.getText().toString()));
                bookingData.setPatientGender(gender);
                bookingData.setPaymentMethod("Credit / Debit Card");
                // The doctor's fee string must parse as a double, for example "1500" becomes
                // 1500.0.
                bookingData.setGrandTotal(Double.parseDouble(doctorData.getFees()));

                // The booking model and doctor details travel to ConsultationPaymentActivity as
                // intent extras. This screen stays on the back stack beneath it.
                Intent i = new Intent(getApplicationContext(), ConsultationPaymentActivity.class);
                i.putExtra("model", bookingData);
                i.putExtra("doctorName", doctorData.getUser_name());
                i.putExtra("doctorId", doctorData.getId());
                i.putExtra("specialization", doctorData.getSpecialty());
                i.putExtra("fee", doctorData.getFees());
                startActivity(i);

            } catch (Exception exception) {
                System.out.println(exception.getMessage());
            }

        } else {
            // Reached when any required text field is empty after the name and phone format checks
            // have passed.
            Toast.makeText(getApplicationContext(), "Enter all the required fields to proceed", Toast.LENGTH_SHORT).show();
        }
    }

}
