/*
 * Builds a month grid by hand: a header of previous, title and next cells, a row of weekday names,
 * then week rows that showMonth rebuilds after each month step or tap. A tap sets selected,
 * redraws, then calls the listener, so the listener sees a grid that already marks its day.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryviews;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.DateUtils;
import com.solvevia.app.privatediary.secretdiarylock.interfaces.OnDateSelectedListener;
import com.solvevia.app.privatediary.secretdiarylock.objects.CalendarDate;

import java.util.Calendar;

/**
 * A month calendar with buttons for the previous and the next month. A tapped day is marked and
 * handed to the OnDateSelectedListener; setting a listener hands it today, so a screen always
 * has a selected date.
 */
public class PrivateDiaryCustomCalendarView extends LinearLayout {
    /**
     * Kept on day 1 of the month on view, so DAY_OF_WEEK gives the weekday the month starts on,
     * and adding months never clamps a day such as 31.
     */
    private final Calendar shownMonth = Calendar.getInstance();
    private final TextView title;
    private final LinearLayout weeks;
    private CalendarDate selected;
    private OnDateSelectedListener listener;

    public PrivateDiaryCustomCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        shownMonth.set(Calendar.DAY_OF_MONTH, 1);
        Calendar today = Calendar.getInstance();
        selected = new CalendarDate(today.get(Calendar.DAY_OF_MONTH), today.get(Calendar.MONTH), today.get(Calendar.YEAR));

        LinearLayout header = new LinearLayout(context);
        TextView previous = cell("<");
        title = cell("");
        TextView next = cell(">");
        previous.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                moveMonth(-1);
            }
        });
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                moveMonth(1);
            }
        });
        header.addView(previous);
        header.addView(title);
        header.addView(next);
        addView(header);

        LinearLayout dayNames = new LinearLayout(context);
        // Names run d = 1 to 7, Calendar.SUNDAY to SATURDAY, so the columns start on Sunday as the
        // blanks in showMonth assume.
        for (int d = 1; d <= 7; d++) {
            dayNames.addView(cell(DateUtils.dayOfWeekToString(d).substring(0, 2)));
        }
        addView(dayNames);
        weeks = new LinearLayout(context);
        weeks.setOrientation(VERTICAL);
        addView(weeks);
        showMonth();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
        // A null listener is stored without a call, and later taps then report to no one.
        if (listener != null) {
            listener.onDateSelected(selected);
        }
    }

    private TextView cell(String text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setTextColor(Color.BLACK);
        cell.setPadding(0, 12, 0, 12);
        // Width 0 with weight 1 makes the seven cells of a row share its width equally.
        cell.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return cell;
    }

    private void moveMonth(int months) {
        // Calendar.add carries into the year, so stepping back from January shows December of the
        // year before.
        shownMonth.add(Calendar.MONTH, months);
        showMonth();
    }

    private void showMonth() {
        int month = shownMonth.get(Calendar.MONTH);
        int year = shownMonth.get(Calendar.YEAR);
        title.setText(DateUtils.monthToString(month) + " " + year);
        weeks.removeAllViews();
        // Leading empty cells: a month starting on a Wednesday gives DAY_OF_WEEK 4 minus SUNDAY 1,
        // so 3 blanks.
        int blanks = shownMonth.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = shownMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout week = null;
        for (int i = 0; i < blanks + days; i++) {
            if (i % 7 == 0) {
                week = new LinearLayout(getContext());
                weeks.addView(week);
            }
            // Maps cell index to day: with 3 blanks, i = 3 is day 1, and cells i < 3 get a day of
            // 0 or less and stay empty.
            final int day = i - blanks + 1;
            TextView cell = cell(day > 0 ? String.valueOf(day) : "");
            if (day > 0) {
                final CalendarDate date = new CalendarDate(day, month, year);
                // Days are matched by their toString key, since CalendarDate does not override
                // equals and each redraw makes new instances.
                if (date.toString().equals(selected.toString())) {
                    cell.setBackgroundColor(0xFF4FA3D9);
                }
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selected = date;
                        showMonth();
                        if (listener != null) {
                            listener.onDateSelected(date);
                        }
                    }
                });
            }
            week.addView(cell);
        }
        // Pads the last week to seven cells: 3 blanks and 30 days fill 33 cells, 33 % 7 = 5, so i
        // runs 5 and 6 and adds two; a remainder of 0 adds none.
        for (int i = (blanks + days) % 7; i > 0 && i < 7; i++) {
            week.addView(cell(""));
        }
    }
}
