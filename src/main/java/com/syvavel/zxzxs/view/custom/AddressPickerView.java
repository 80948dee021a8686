/*
 * Builds a white vertical panel with a confirm button above three NumberPicker wheels, all filled
 * from the address JSON read once at construction. Choosing a province refills the cities and then
 * the counties, and choosing a city refills the counties, each refill resetting that wheel to its
 * first entry. The confirm button reads the three shown names and passes them, along with their
 * concatenation, to the listener set through setOnAddressPickerSure.
 */
package com.syvavel.zxzxs.view.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Province / city / county picker over assets/addr.json, with a confirm button.
 * addr.json: [{"name": province, "city": [{"name": city, "area": [county, ...]}, ...]}, ...]
 */
public class AddressPickerView extends LinearLayout {

    /**
     * address is province, city and county joined with no separator.
     */
    public interface OnAddressPickerSureListener {
        void onSureClick(String address, String province, String city, String county);
    }

    /**
     * Parsed once; showCities and showCounties index it by the pickers' current values.
     */
    private final JSONArray provinces;
    private final NumberPicker provincePicker;
    private final NumberPicker cityPicker;
    private final NumberPicker countyPicker;
    /**
     * Must be set before the confirm button is tapped, since the click calls it without a check.
     */
    private OnAddressPickerSureListener listener;

    public AddressPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        provinces = readAddress(context);

        TextView sure = new TextView(context);
        sure.setText("确定");
        sure.setTextSize(16);
        sure.setTextColor(Color.parseColor("#3a8ee6"));
        // 12 dp in pixels: with density 3 that is 36 px.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        sure.setPadding(padding, padding, padding, padding);
        LayoutParams sureParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        sureParams.gravity = Gravity.END;
        addView(sure, sureParams);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(HORIZONTAL);
        provincePicker = addPicker(wheels);
        cityPicker = addPicker(wheels);
        countyPicker = addPicker(wheels);
        // Height 0 with weight 1 gives the wheels all the height left below the button.
        addView(wheels, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        fill(provincePicker, names(provinces));
        // Fills the cities and counties of province 0, so all three wheels start populated.
        showCities();
        provincePicker.setOnValueChangedListener((picker, oldVal, newVal) -> showCities());
        cityPicker.setOnValueChangedListener((picker, oldVal, newVal) -> showCounties());

        sure.setOnClickListener(v -> {
            String province = selected(provincePicker);
            String city = selected(cityPicker);
            String county = selected(countyPicker);
            listener.onSureClick(province + city + county, province, city, county);
        });
    }

    public void setOnAddressPickerSure(OnAddressPickerSureListener listener) {
        this.listener = listener;
    }

    private NumberPicker addPicker(LinearLayout parent) {
        NumberPicker picker = new NumberPicker(getContext());
        // Blocks focus to the picker's inner text field, so values are chosen by scrolling rather
        // than typing.
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        // Width 0 with weight 1 splits the row into three equal columns.
        parent.addView(picker, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        return picker;
    }

    private void showCities() {
        // optJSONObject and optJSONArray return null for a missing index or key, which throws
        // NullPointerException here, so every province needs a city array.
        fill(cityPicker, names(provinces.optJSONObject(provincePicker.getValue()).optJSONArray("city")));
        showCounties();
    }

    private void showCounties() {
        JSONArray cities = provinces.optJSONObject(provincePicker.getValue()).optJSONArray("city");
        // Each city needs an area array, whose counties are plain strings rather than objects.
        JSONArray areas = cities.optJSONObject(cityPicker.getValue()).optJSONArray("area");
        String[] values = new String[areas.length()];
        for (int i = 0; i < values.length; i++) {
            values[i] = areas.optString(i);
        }
        fill(countyPicker, values);
    }

    private static String[] names(JSONArray items) {
        String[] values = new String[items.length()];
        for (int i = 0; i < values.length; i++) {
            values[i] = items.optJSONObject(i).optString("name");
        }
        return values;
    }

    private static void fill(NumberPicker picker, String[] values) {
        // Displayed values are cleared first so that a shorter list never meets an old max value.
        picker.setDisplayedValues(null);
        // The value goes back to 0 before the range changes, so each refill starts at the first
        // entry.
        picker.setValue(0);
        picker.setMinValue(0);
        // An empty list makes this -1, which NumberPicker rejects with an
        // IllegalArgumentException.
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        // Set last because setMinValue and setMaxValue recompute wrapping, so the first and last
        // entries stay the ends.
        picker.setWrapSelectorWheel(false);
    }

    private static String selected(NumberPicker picker) {
        // Returns the shown label rather than the index, so the listener gets names.
        return picker.getDisplayedValues()[picker.getValue()];
    }

    private static JSONArray readAddress(Context context) {
        try (InputStream in = context.getAssets().open("addr.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // The whole file is collected before decoding, so a multi-byte UTF-8 character split
            // across two reads still decodes whole.
            return new JSONArray(out.toString("UTF-8"));
        } catch (IOException | JSONException e) {
            // Any read or parse failure aborts construction of the view.
            throw new IllegalStateException("assets/addr.json unreadable", e);
        }
    }
}
