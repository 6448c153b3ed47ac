// Small stand-in for the Persian date picker library's dialog: the builder members the app calls,
// and an AlertDialog with day, month and year pickers built in code.
package ir.hamsaa.persiandatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;

public class PersianDatePickerDialog {

    protected final Context context;
    protected Listener listener;
    protected Typeface typeFace;
    protected NumberPicker yearPicker, monthPicker, dayPicker;
    private String positiveButton, negativeButton, todayButton;
    private boolean todayButtonVisible;
    private int maxYear = -1, minYear = 1300;
    private int actionTextColor;
    private Typeface boldTypeFace;
    private PersianCalendar initDate;

    public PersianDatePickerDialog(Context context) {
        this.context = context;
    }

    public PersianDatePickerDialog setPositiveButtonString(String text) {
        positiveButton = text;
        return this;
    }

    public PersianDatePickerDialog setNegativeButton(String text) {
        negativeButton = text;
        return this;
    }

    public PersianDatePickerDialog setTodayButton(String text) {
        todayButton = text;
        return this;
    }

    public PersianDatePickerDialog setTodayButtonVisible(boolean visible) {
        todayButtonVisible = visible;
        return this;
    }

    /** -1 means the current year. */
    public PersianDatePickerDialog setMaxYear(int year) {
        maxYear = year;
        return this;
    }

    public PersianDatePickerDialog setMinYear(int year) {
        minYear = year;
        return this;
    }

    public PersianDatePickerDialog setActionTextColor(int color) {
        actionTextColor = color;
        return this;
    }

    public PersianDatePickerDialog setTypeFace(Typeface typeFace) {
        this.typeFace = typeFace;
        return this;
    }

    public PersianDatePickerDialog setBoldTypeFace(Typeface typeFace) {
        boldTypeFace = typeFace;
        return this;
    }

    /** null starts at today. */
    public PersianDatePickerDialog setInitDate(PersianCalendar date) {
        initDate = date;
        return this;
    }

    public PersianDatePickerDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        PersianCalendar now = new PersianCalendar();
        String[] monthNames = new String[12];
        for (int m = 1; m <= 12; m++) {
            PersianCalendar month = new PersianCalendar();
            month.setPersianDate(1400, m, 1);
            monthNames[m - 1] = month.getPersianMonthName();
        }

        LinearLayout pickers = new LinearLayout(context);
        yearPicker = addPicker(pickers, minYear, maxYear == -1 ? now.getPersianYear() : maxYear);
        monthPicker = addPicker(pickers, 1, 12);
        monthPicker.setDisplayedValues(monthNames);
        dayPicker = addPicker(pickers, 1, 31);
        monthPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
                // The first six months have 31 days, the others 30 (29 in most Esfands).
                dayPicker.setMaxValue(newValue <= 6 ? 31 : 30);
            }
        });
        setPickers(initDate != null ? initDate : now);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(pickers);
        addOptions(root);

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(root)
                .setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PersianCalendar date = new PersianCalendar();
                        date.setPersianDate(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());
                        onDateSelected(date);
                    }
                })
                .setNegativeButton(negativeButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onDismissed();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        listener.onDismissed();
                    }
                });
        if (todayButtonVisible)
            builder.setNeutralButton(todayButton, null);
        AlertDialog dialog = builder.show();

        for (int which : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL}) {
            Button button = dialog.getButton(which);
            if (button == null) continue;
            button.setTextColor(actionTextColor);
            button.setTypeface(boldTypeFace);
        }
        if (todayButtonVisible) {
            // Set after show so that the today button moves the pickers without closing.
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setPickers(new PersianCalendar());
                }
            });
        }
    }

    /** Hook for the diaries dialog to add views below the pickers. */
    protected void addOptions(LinearLayout root) {
    }

    protected void onDateSelected(PersianCalendar date) {
        listener.onDateSelected(date, false, false, false);
    }

    private void setPickers(PersianCalendar date) {
        yearPicker.setValue(date.getPersianYear());
        monthPicker.setValue(date.getPersianMonth());
        // As in the month listener, Esfand gets 30 days even in a common year, where the library
        // offers 29. 30 Esfand then comes out of setPersianDate as 1 Farvardin of the next year.
        dayPicker.setMaxValue(date.getPersianMonth() <= 6 ? 31 : 30);
        dayPicker.setValue(date.getPersianDay());
    }

    private NumberPicker addPicker(LinearLayout row, int min, int max) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        row.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }
}
