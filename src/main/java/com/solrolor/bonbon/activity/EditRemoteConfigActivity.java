/*
 * Builds a developer screen at runtime by reflecting over ConfigManager's own declared fields and
 * keeping those that isRemoteValue accepts. Each kept field becomes a name label plus an input: a
 * checkbox for booleans, and a text box for everything else. Each field and its input are stored
 * together as a Row. The rows list is filled once in onCreate. The Save button's handler then
 * walks that list, parses each input back into its field's type, and writes it into the shared
 * configManager by reflection. Failures are collected and reported in a toast.
 */
package com.solrolor.bonbon.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solrolor.bonbon.R;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.utils.Utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Developer screen (My profile's remote config row) for trying out remote config values: lists
 * every remote value that ConfigManager holds (each mutable property, read from the remote key
 * "android_" plus its name) with its current value, and Save writes the edited values into
 * ConfigManager for this run of the app. The next remote config load replaces them again.
 */
public class EditRemoteConfigActivity extends BaseActivity {
    /**
     * Matches the type filter but is still left off the list by name.
     */
    private static final String NOT_CONFIG = "isLoaded";

    /**
     * Kept in the order getDeclaredFields returned them; the JVM guarantees no particular order.
     */
    private final List<Row> rows = new ArrayList<>();

    public static Intent startIntent(@NonNull Context context) {
        return new Intent(context, EditRemoteConfigActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the activity is already finishing after super.onCreate, no views are built.
        if (isFinishing()) {
            return;
        }
        // Without a ConfigManager instance, there is nothing to read or write, so the screen
        // closes.
        if (configManager == null) {
            finish();
            return;
        }

        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        Button save = new Button(this);
        save.setText(android.R.string.ok);
        save.setOnClickListener(v -> save());
        // Added before the rows, so Save stays at the top of the scrolling list.
        list.addView(save);
        for (Field field : ConfigManager.class.getDeclaredFields()) {
            if (isRemoteValue(field)) {
                rows.add(addRow(list, field));
            }
        }
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(list);
        setContentView(scrollView);
    }

    /**
     * Accepts only instance, non-final fields of the five handled types. A static or final int is
     * skipped, and so is any float field.
     */
    private static boolean isRemoteValue(Field field) {
        int modifiers = field.getModifiers();
        Class<?> type = field.getType();
        return !Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers) && !NOT_CONFIG.equals(field.getName())
                && (type == boolean.class || type == int.class || type == long.class || type == double.class || type == String.class);
    }

    private Row addRow(LinearLayout list, Field field) {
        // Lets private fields be read here and written later in save, since Row keeps this same
        // Field object.
        field.setAccessible(true);
        Object value = read(field);
        TextView name = new TextView(this);
        name.setText("android_" + field.getName());
        list.addView(name);
        View input;
        if (field.getType() == boolean.class) {
            CheckBox checkBox = new CheckBox(this);
            // A null from a failed read shows as unchecked.
            checkBox.setChecked(Boolean.TRUE.equals(value));
            input = checkBox;
        } else {
            EditText editText = new EditText(this);
            // A null String shows as empty text, and Save would then write "" rather than null.
            editText.setText(value == null ? "" : String.valueOf(value));
            if (field.getType() == int.class || field.getType() == long.class) {
                // Only sets the keyboard; the text is still validated when parsed in Row.value.
                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
            } else if (field.getType() == double.class) {
                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            }
            input = editText;
        }
        list.addView(input);
        return new Row(field, input);
    }

    private Object read(Field field) {
        try {
            return field.get(configManager);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    /**
     * Writes every parsable value; one that does not parse keeps its old value and is named in
     * the toast.
     */
    private void save() {
        List<String> rejected = new ArrayList<>();
        for (Row row : rows) {
            try {
                // Rows are written one by one with no rollback. A rejected "12a" for an int keeps
                // its old value, while earlier rows stay written.
                row.field.set(configManager, row.value());
            } catch (IllegalAccessException | IllegalArgumentException e) {
                Timber.e(e, "remote config value not set: %s", row.field.getName());
                rejected.add(row.field.getName());
            }
        }
        Utils.showToast(this, rejected.isEmpty() ? getString(android.R.string.ok) : getString(R.string.error) + ": " + rejected);
    }

    private static final class Row {
        final Field field;
        final View input;

        Row(Field field, View input) {
            this.field = field;
            this.input = input;
        }

        /**
         * The typed value of the input; throws IllegalArgumentException (NumberFormatException)
         * for a number that does not parse.
         */
        Object value() {
            Class<?> type = field.getType();
            if (type == boolean.class) {
                // The cast holds because addRow creates a CheckBox only for boolean fields.
                return ((CheckBox) input).isChecked();
            }
            // Trimming lets " 5 " parse as 5, and String values are saved trimmed too.
            String text = ((EditText) input).getText().toString().trim();
            if (type == int.class) {
                // Empty text throws NumberFormatException, so clearing a number box rejects that
                // field.
                return Integer.parseInt(text);
            } else if (type == long.class) {
                return Long.parseLong(text);
            } else if (type == double.class) {
                return Double.parseDouble(text);
            }
            // Only String fields reach this point, given isRemoteValue.
            return text;
        }
    }
}
