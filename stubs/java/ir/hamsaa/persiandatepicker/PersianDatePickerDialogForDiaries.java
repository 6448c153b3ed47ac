// Small stand-in for the Persian date picker library's diaries dialog: the plain dialog plus a
// check box under each picker that removes the year, the month or the day from the search date.
package ir.hamsaa.persiandatepicker;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import ir.dalmelin.rafsanjani.R;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;

public class PersianDatePickerDialogForDiaries extends PersianDatePickerDialog {

    private CheckBox removeYear, removeMonth, removeDay;

    public PersianDatePickerDialogForDiaries(Context context) {
        super(context);
    }

    @Override
    protected void addOptions(LinearLayout root) {
        LinearLayout row = new LinearLayout(context);
        removeYear = addCheckBox(row, R.string.date_picker_remove_year, yearPicker);
        removeMonth = addCheckBox(row, R.string.date_picker_remove_month, monthPicker);
        removeDay = addCheckBox(row, R.string.date_picker_remove_day, dayPicker);
        root.addView(row);
    }

    @Override
    protected void onDateSelected(PersianCalendar date) {
        listener.onDateSelected(date, removeYear.isChecked(), removeMonth.isChecked(), removeDay.isChecked());
    }

    private CheckBox addCheckBox(LinearLayout row, int label, final NumberPicker picker) {
        CheckBox checkBox = new CheckBox(context);
        checkBox.setText(label);
        checkBox.setTypeface(typeFace);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                picker.setEnabled(!checked);
            }
        });
        row.addView(checkBox, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return checkBox;
    }
}
