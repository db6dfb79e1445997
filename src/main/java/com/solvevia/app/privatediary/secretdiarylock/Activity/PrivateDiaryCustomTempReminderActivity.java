/*
 * Lets the user add diary reminders and lists the ones already stored in the default Realm.
 * Tapping the add icon opens a non-cancellable date dialog. Its done button saves the picked date
 * to preferences and only then opens a time picker. The picker's callback reads that date back,
 * schedules a daily repeating alarm for the service, stores an EventModelDB row and rebuilds the
 * list. The last chosen hour and minute live in PrivateDiaryLocalData and seed both the time label
 * and the next picker, while the date fields set by the calendar listener are shared by the two
 * dialogs.
 */
package com.solvevia.app.privatediary.secretdiarylock.Activity;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryAlarmReminder.PrivateDiaryCustomremind.adapter.PrivateDiaryListingsAdapter;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryAlarmReminder.PrivateDiaryCustomremind.model.EventModelDB;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryAlarmReminder.PrivateDiaryCustomremind.model.ListingsModel;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryAlarmReminder.PrivateDiaryLocalData;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryAlarmReminder.PrivateDiaryReminderServiece;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiaryAds_Class;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.PrivateDiarycolorcallprefrence;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryviews.PrivateDiaryCustomCalendarView;
import com.solvevia.app.privatediary.secretdiarylock.R;
import com.solvevia.app.privatediary.secretdiarylock.interfaces.OnDateSelectedListener;
import com.solvevia.app.privatediary.secretdiarylock.objects.CalendarDate;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Lists the stored reminders and lets the user pick a date and a time for a new one, then stores
 * it and schedules a repeating daily alarm from that day on that starts PrivateDiaryReminderServiece.
 */
public class PrivateDiaryCustomTempReminderActivity extends AppCompatActivity {
    ImageView back,addreminder;
    TextView tvTime;
    /**
     * ampm mirrors AM_PM as a number: 0 for hours 0 to 11 and 1 for 12 to 23, as set in the time
     * callback.
     */
    int hour, min, ampm;
    SharedPreferences.Editor editor;
    SharedPreferences prefs;
    PrivateDiaryLocalData localData;
    /**
     * Filled by the calendar's date listener; fulldate is what the done button saves and what the
     * time callback falls back to.
     */
    String AM_PM, dates, day, month, year,fulldate;

    private static final String TAG = "PrivateDiaryCustomTempReminderActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_reminder);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        PrivateDiaryAds_Class.loadFacebookNativeBanner(PrivateDiaryCustomTempReminderActivity.this);
        back = findViewById(R.id.backimage);
        addreminder = findViewById(R.id.addremind);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });
        addreminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customreminder();

            }
        });
        // Mode 0 keeps the file private to this app; the editor is kept so the time callback can
        // store "hours" and "min" without reopening the preferences.
        prefs = getSharedPreferences("mypref", 0);
        editor = prefs.edit();
        tvTime = findViewById(R.id.tv_reminder_time_desc);
        localData = new PrivateDiaryLocalData(getApplicationContext());
        // The label starts with the last stored reminder time, in the same 12-hour form the list
        // rows use.
        hour = localData.get_hour();
        min = localData.get_min();
        tvTime.setText(getFormatedTime(hour, min));
        showReminders();
        Date today = Calendar.getInstance().getTime();
        SimpleDateFormat simpDateformat = new SimpleDateFormat("dd-MMM-yyyy");
        String todayss = simpDateformat.format(today);
    }


    /**
     * Applies the saved background image resource when its flag is set, otherwise the theme's
     * background colour.
     */
    public void setUI() {
        RelativeLayout rel_mainback = findViewById(R.id.rel_mainback);

        int background = new PrivateDiarycolorcallprefrence(getApplicationContext()).get_INT("setting_background", 0);
        boolean hasBackground = new PrivateDiarycolorcallprefrence(getApplicationContext()).get_BOOLEAN("setting_background_boolean",false);
        if (hasBackground) {
            rel_mainback.setBackgroundResource(background);
        } else {
            rel_mainback.setBackgroundColor(getResources().getColor(R.color.background));
        }
    }
    /** Lists the reminders stored as EventModelDB, in the order they were set. */
    private void showReminders() {
        ArrayList<ListingsModel> listings = new ArrayList<>();
        // Each stored event is copied into a ListingsModel with its text, date, time and creation
        // timestamp; with no events the list is simply empty.
        for (EventModelDB event : Realm.getDefaultInstance().where(EventModelDB.class).findAll()) {
            listings.add(new ListingsModel(event.getEvent(), event.getDate(), event.getTime(), event.getTimestamp()));
        }
        RecyclerView recyclerView = findViewById(R.id.recycler_reminders);
        // A fresh layout manager and adapter are set on every call, so each refresh replaces the
        // whole list rather than updating it in place.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new PrivateDiaryListingsAdapter(listings, this));
    }

    public void customreminder() {
        // This dialog cannot be cancelled by back or outside touches, so only its cancel and done
        // buttons close it.
        final Dialog dia = new Dialog(PrivateDiaryCustomTempReminderActivity.this);
        final Window window = dia.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dia.setContentView(R.layout.dia_customreminder);
        dia.setCancelable(false);
        TextView text_date = dia.findViewById(R.id.text_date);
        TextView text_day = dia.findViewById(R.id.text_day);
        TextView text_year = dia.findViewById(R.id.text_year);
        RelativeLayout rel_cancle = dia.findViewById(R.id.rel_cancle);
        RelativeLayout rel_done = dia.findViewById(R.id.rel_done);
        PrivateDiaryCustomCalendarView calendar = dia.findViewById(R.id.activity_main_view_custom_calendar);
        // A tap only records the parts of the date and nothing is saved until done is pressed, so
        // the last tapped date wins.
        calendar.setOnDateSelectedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(CalendarDate calendarDate) {
                year = calendarDate.yearToString();
                month = calendarDate.monthToStringName();
                dates = calendarDate.dayToString();
                day = calendarDate.dayOfWeekToStringName();
                fulldate = String.valueOf(calendarDate);
            }
        });

        rel_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dia.dismiss();
            }
        });
        rel_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The date has to be written before the time picker opens, because the time
                // callback reads it back from this preference.
                new PrivateDiarycolorcallprefrence(getApplicationContext()).save_STRING("setting_customreminderdate",fulldate);
                dia.dismiss();
                // The picker starts at the last saved hour and minute rather than at the current
                // time.
                showTimePickerDialogCustomRemind(localData.get_hour(), localData.get_min());
            }
        });
        dia.show();
    }

    private void showTimePickerDialogCustomRemind(int hour, int min) {
        View timePickerHeader = getLayoutInflater().inflate(R.layout.timepicker_header, null);
        TimePickerDialog dialog = new TimePickerDialog(this, R.style.DialogTheme, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hours, int minute) {
                // The chosen time is saved in PrivateDiaryLocalData, which seeds the next picker
                // and the label, and also below in the "mypref" preferences.
                localData.set_hour(hours);
                localData.set_min(minute);
                tvTime.setText(getFormatedTime(hours, minute));
                getFormatedTime(hours, minute);
                // Hours 0 to 11 count as morning, so midnight is "am" and noon is "pm".
                if (hours < 12) {
                    AM_PM = "am";
                    ampm = 0;
                } else {
                    AM_PM = "pm";
                    ampm = 1;
                }
                editor.putInt("hours", hours);
                editor.putInt("min", minute);
                editor.apply();
                Intent myIntent = new Intent(PrivateDiaryCustomTempReminderActivity.this, PrivateDiaryReminderServiece.class);
                AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                // Request code 0 and the same service intent are used for every reminder, so the
                // pending intents match. Each new setRepeating call therefore replaces the alarm
                // set before it, while the Realm list keeps every stored reminder.
                PendingIntent pendingIntent = PendingIntent.getService(PrivateDiaryCustomTempReminderActivity.this, 0, myIntent, 0);

                // The trigger is the chosen date ("day-month-year") at the chosen hour and minute.
                // If that moment has already passed, the first alarm is delivered right away and
                // then every 24 hours.
                String date = new PrivateDiarycolorcallprefrence(getApplicationContext()).get_STRING("setting_customreminderdate", fulldate);
                String[] dayMonthYear = date.split("-");
                Calendar calendar = Calendar.getInstance();
                // Calendar months are zero-based, so a stored month of 3 becomes index 2 (March).
                // Seconds are zeroed, but milliseconds keep the value from getInstance.
                calendar.set(Integer.parseInt(dayMonthYear[2]), Integer.parseInt(dayMonthYear[1]) - 1, Integer.parseInt(dayMonthYear[0]), hours, minute, 0);
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);

                Realm realm = Realm.getDefaultInstance();
                realm.beginTransaction();
                // createObject needs the open transaction, and showReminders sees the row only
                // after the commit.
                EventModelDB event = realm.createObject(EventModelDB.class);
                event.setEvent("It is time to write some awesome memories in diary !");
                event.setDate(date);
                event.setTime(getFormatedTime(hours, minute));
                // The timestamp records when the reminder was created, not when it fires.
                event.setTimestamp(String.valueOf(System.currentTimeMillis()));
                realm.commitTransaction();
                showReminders();

            }
        }, hour, min, false);
        dialog.setCustomTitle(timePickerHeader);
        dialog.show();
    }

    /**
     * Reads the 24-hour pair as "H:m" and reprints it as "hh:mm a". For 14 and 5 it parses "14:5"
     * and returns "02:05 PM" with the locale's marker. If parsing fails, the stack trace is
     * printed and an empty string is returned.
     */
    public String getFormatedTime(int hour, int minute) {
        String time = hour + ":" + minute;
        String newDateString = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", getCurrentLocale());
            Date d = sdf.parse(time);
            sdf.applyPattern("hh:mm a");
            newDateString = sdf.format(d);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newDateString;
    }

    @TargetApi(Build.VERSION_CODES.N)
    public Locale getCurrentLocale() {
        Locale locale;
        // From Android N the configuration holds a locale list whose first entry is the primary
        // locale; older versions expose a single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = getResources().getConfiguration().locale;
        }
        return locale;
    }

}
