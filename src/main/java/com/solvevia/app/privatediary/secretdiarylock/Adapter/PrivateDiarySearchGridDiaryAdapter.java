/*
 * Shows notes in a searchable grid and lets the user filter by title, open a note through a
 * callback, or move it to the trash. The filter matches titles, ignoring case, against temparray,
 * the full list given at construction. publishResults puts the matches in the static
 * filteredNotes, which sets the count, and a copy in reverseNotesList, which getView reads.
 * Deleting goes through a confirm dialog to Savedata. Savedata moves the note into Trashdata
 * inside a Realm transaction, removes matching entries from the date-wise list kept as JSON in the
 * "mypref" SharedPreferences, and then has the main and search screens refresh.
 */
package com.solvevia.app.privatediary.secretdiarylock.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvevia.app.privatediary.secretdiarylock.Activity.PrivateDiaryMainScreen;
import com.solvevia.app.privatediary.secretdiarylock.Activity.PrivateDiarySearchTemp.PrivateDiarySearchActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiaryConstant;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.ConvertData;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.DateWise;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.NotesDatabase;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.PrivateDiarycolorcallprefrence;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.Trashdata;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryviews.callback.SingleCallback;
import com.solvevia.app.privatediary.secretdiarylock.R;

import io.realm.Realm;
import io.realm.RealmResults;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * super gets no backing list, so getCount, getItemId and getView are overridden to work from the
 * fields below.
 */
public class PrivateDiarySearchGridDiaryAdapter extends ArrayAdapter implements Filterable {
    public Activity context;
    /**
     * Static, so every instance shares it; the last filter result published by any instance
     * decides getCount.
     */
    public static ArrayList<NotesDatabase> filteredNotes;
    /**
     * The full list every search starts from; it is the same list object the constructor received.
     */
    public ArrayList<NotesDatabase> temparray;

    LayoutInflater inflter;
    ArrayList<NotesDatabase> reverseNotesList;
    Realm realm;

    /**
     * These fields are reassigned on every getView call and end up pointing at the last row built;
     * the click listeners find their note by the captured index.
     */
    TextView text_desc, text_year, text_month, text_date, text_titlenotes, text_createdtime, text_mood;
    RelativeLayout rel_notemain, relnotecolor;
    CardView card_view;
    ImageView img_delete_note, img_emoji;
    /**
     * The "mypref" preferences hold the date-wise list as JSON under "constantdatewise"; editor
     * writes it back.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor editor;

    public PrivateDiarySearchGridDiaryAdapter(Activity applicationContext, ArrayList<NotesDatabase> reverseNotesList, Realm realm) {
        super(applicationContext, 0);
        this.context = applicationContext;
        this.reverseNotesList = reverseNotesList;
        this.realm = realm;

        // At first all three names refer to the same list, so the count and the rows agree before
        // any search.
        this.temparray = reverseNotesList;
        this.filteredNotes = reverseNotesList;
        this.realm = realm;

        inflter = (LayoutInflater.from(applicationContext));
        prefs = applicationContext.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * Must be set before a row is tapped; it receives the note's title and the row index.
     */
    private SingleCallback<View, Integer> mSingleCallback2;

    public void setItemClickCallback2(SingleCallback callback2) {
        mSingleCallback2 = callback2;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String charString = constraint.toString();
                // Built in a local list: this runs off the UI thread, where getCount must not see
                // it before publishResults.
                ArrayList<NotesDatabase> filtered;
                // An empty query gives back temparray itself, so every note shows again.
                if (charString.isEmpty()) {
                    filtered = temparray;
                } else {
                    ArrayList<NotesDatabase> filteredList = new ArrayList<>();

                    for (NotesDatabase note : temparray) {
                        // Both sides are lower-cased, so the query "trip" matches the title
                        // "Summer Trip"; a note with a null title would throw here.
                        if (note.getNotetitle().toLowerCase().contains(charString.toLowerCase())) {

                            filteredList.add(note);

                        }
                    }

                    filtered = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filtered;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // adddata copies the results into reverseNotesList, which getView reads. After
                // this, getCount and getView index lists of the same length.
                filteredNotes = (ArrayList<NotesDatabase>) results.values;

                adddata(filteredNotes);

            }
        };
    }

    /**
     * The results are copied into a new list for the rows, and notifyDataSetChanged makes the grid
     * call getCount and getView again.
     */
    private void adddata(ArrayList<NotesDatabase> searchlist) {
        reverseNotesList = new ArrayList<>(searchlist);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The count comes from filteredNotes and the rows come from reverseNotesList; adddata
        // keeps them the same length.
        return filteredNotes.size();
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so a note's id changes when a search moves it.
        return position;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        // A new row is inflated on every call instead of reusing the view passed in; with a null
        // parent the layout's root parameters are not applied.
        view = inflter.inflate(R.layout.see_note_list_items, null);

        text_desc = view.findViewById(R.id.text_desc);
        text_year = view.findViewById(R.id.text_year);
        text_month = view.findViewById(R.id.text_month);
        text_date = view.findViewById(R.id.text_date);
        card_view = view.findViewById(R.id.card_view);
        text_titlenotes = view.findViewById(R.id.text_titlenotes);
        text_createdtime = view.findViewById(R.id.text_createdtime);
        img_delete_note = view.findViewById(R.id.img_delete_note);
        rel_notemain = view.findViewById(R.id.rel_notemain);
        relnotecolor = view.findViewById(R.id.relnotecolor);
        text_mood = view.findViewById(R.id.text_mood);
        img_emoji = view.findViewById(R.id.img_emoji);


        text_titlenotes.setText(reverseNotesList.get(i).getNotetitle());
        text_desc.setText(reverseNotesList.get(i).getNotestory());
        text_date.setText(reverseNotesList.get(i).getDate());
        text_month.setText(reverseNotesList.get(i).getMonth());
        text_mood.setText(reverseNotesList.get(i).getNotemood());

        // getNoteemoji is used as a drawable resource id, so it must name a drawable in the app.
        img_emoji.setImageResource(reverseNotesList.get(i).getNoteemoji());

        String s = "Created at " + reverseNotesList.get(i).getCreatedtime();
        text_createdtime.setText(s);
        text_year.setText(reverseNotesList.get(i).getYear());


        // The typeface names a file under assets/font/; text_createdtime keeps the font from the
        // layout.
        String typeface = reverseNotesList.get(i).getTypeface();
        if (typeface != null) {
            Typeface userTypeface = Typeface.createFromAsset(context.getAssets(), "font/" + typeface);

            text_year.setTypeface(userTypeface);
            text_desc.setTypeface(userTypeface);
            text_date.setTypeface(userTypeface);
            text_month.setTypeface(userTypeface);
            text_titlenotes.setTypeface(userTypeface);
            text_mood.setTypeface(userTypeface);

        }

        // The listener captures i, so it reads whatever note is at that index of reverseNotesList
        // when tapped.
        img_delete_note.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = reverseNotesList.get(i).getNotetitle();
                dialog(s, reverseNotesList.get(i));
            }
        });

        rel_notemain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores false under "isonpause_audio" before handing the tap to the callback.
                new PrivateDiarycolorcallprefrence(context).save_BOOLEAN("isonpause_audio", false);

                // Opening the note is left to the callback owner, which gets an empty string, the
                // title and the index.
                mSingleCallback2.onSingleCallback(v, "", reverseNotesList.get(i).getNotetitle(), i);

            }
        });

        return view;
    }


    /**
     * Shows a confirm dialog for the note titled s. Back presses and outside taps do not close it,
     * and only the clear button trashes the note.
     */
    public void dialog(String s, NotesDatabase notesDatabase) {
        Dialog dialog = new Dialog(context);
        // A transparent window background lets the layout's own shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dia_removebookmark);
        dialog.setCancelable(false);

        RelativeLayout img_clear = dialog.findViewById(R.id.img_clear);
        RelativeLayout img_cancel = dialog.findViewById(R.id.img_cancle);
        LinearLayout googlenative = dialog.findViewById(R.id.googlenative);


        img_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();

                Savedata(s, notesDatabase);

            }
        });
        img_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();

            }
        });

        dialog.show();
    }


    // Copies the note into the trash, removes it from the notes and from the saved date-wise list.
    public void Savedata(String title, NotesDatabase notesDatabase) {

        // The trash write and the delete happen inside a single Realm write transaction, which
        // commitTransaction closes.
        realm.beginTransaction();
        // As in the notes adapter, a trash entry with the same title, date and time is
        // overwritten.
        Trashdata trashdata = realm.where(Trashdata.class).equalTo("notetitle", title).equalTo("fulldate", notesDatabase.getFulldate()).equalTo("createdtime", notesDatabase.getCreatedtime()).findFirst();
        // Found an entry: every field is overwritten with the note's current values.
        if (trashdata != null) {
            trashdata.setNotetitle(title);
            trashdata.setDate(notesDatabase.getDate());
            trashdata.setDay(notesDatabase.getDay());
            trashdata.setMonth(notesDatabase.getMonth());
            trashdata.setYear(notesDatabase.getYear());
            trashdata.setCreatedtime(notesDatabase.getCreatedtime());
            trashdata.setNotemood(notesDatabase.getNotemood());
            trashdata.setNotestory(notesDatabase.getNotestory());
            trashdata.setNotecolor(notesDatabase.getNotecolor());

            trashdata.setTypeface(notesDatabase.getTypeface());

            trashdata.setImagearraylist(notesDatabase.getImagearraylist());
            trashdata.setAudiopatharraylist(notesDatabase.getAudiopatharraylist());
            trashdata.setAudionamelist(notesDatabase.getAudionamelist());

            trashdata.setIsfavourite(notesDatabase.getIsfavourite());
            trashdata.setFulldate(notesDatabase.getFulldate());
        } else {
            // The new entry's primary key is the current time in milliseconds; createObject throws
            // if that key already exists.
            Trashdata newTrashdata = realm.createObject(Trashdata.class, System.currentTimeMillis());
            newTrashdata.setNotetitle(title);
            newTrashdata.setDate(notesDatabase.getDate());
            newTrashdata.setDay(notesDatabase.getDay());
            newTrashdata.setMonth(notesDatabase.getMonth());
            newTrashdata.setYear(notesDatabase.getYear());
            newTrashdata.setCreatedtime(notesDatabase.getCreatedtime());
            newTrashdata.setNotemood(notesDatabase.getNotemood());
            newTrashdata.setNotestory(notesDatabase.getNotestory());
            newTrashdata.setNotecolor(notesDatabase.getNotecolor());

            newTrashdata.setTypeface(notesDatabase.getTypeface());

            newTrashdata.setImagearraylist(notesDatabase.getImagearraylist());
            newTrashdata.setAudiopatharraylist(notesDatabase.getAudiopatharraylist());
            newTrashdata.setAudionamelist(notesDatabase.getAudionamelist());

            newTrashdata.setIsfavourite(notesDatabase.getIsfavourite());
            newTrashdata.setFulldate(notesDatabase.getFulldate());
        }


        // Finds the first note with this title, then deletes every note that has its id. If no
        // note matches, only the trash copy is written.
        NotesDatabase removeid = realm.where(NotesDatabase.class).equalTo("notetitle", title).findFirst();
        Log.e("", "removeid: " + removeid);
        if (removeid != null) {
            RealmResults<NotesDatabase> result = realm.where(NotesDatabase.class).equalTo("id", removeid.getId()).findAll();
            Log.e("", "removeresult:" + result);

            result.deleteAllFromRealm();
        }
        realm.commitTransaction();
        // refresh brings this Realm up to date, so the main and search screens' later queries no
        // longer see the deleted note.
        realm.refresh();


        // Reads the date-wise list from preferences. If nothing is stored under the key, Gson
        // returns null and the size call below throws.
        PrivateDiaryConstant.DatewiseMainarry = getArrayList("constantdatewise");
        for (int i = 0; i < PrivateDiaryConstant.DatewiseMainarry.size(); i++) {

            // Only the first ConvertData of each date entry is compared with the title; an entry
            // with an empty list would throw at get(0).
            ArrayList<ConvertData> data = PrivateDiaryConstant.DatewiseMainarry.get(i).getConvertData();

            String currentTitle = data.get(0).getNotetitle();
            // For example, with entry titles [A, B, B, C] and title B, index 1 is removed twice
            // and the loop ends with [A, C].
            if (title.equals(currentTitle)) {
                PrivateDiaryConstant.DatewiseMainarry.remove(PrivateDiaryConstant.DatewiseMainarry.get(i));
                // stay on this index, the next entry has moved into it
                i--;
            }
        }

        // The pruned list is saved back as JSON under the same key; apply writes it to disk in the
        // background.
        String constantdatewis = new Gson().toJson(PrivateDiaryConstant.DatewiseMainarry);
        editor.putString("constantdatewise", constantdatewis);
        editor.apply();


        // Redraws, then resets and refreshes the main screen's static list and refreshes the
        // search screen, all through static members of those screens.
        notifyDataSetChanged();
        PrivateDiaryMainScreen.ReverseNoteslist = new ArrayList<>();
        PrivateDiaryMainScreen.RefreshData();
        PrivateDiarySearchActivity.refreshsearch();


    }

    /**
     * Returns the DateWise list parsed from the JSON stored under key, or null when nothing is
     * stored.
     */
    public ArrayList<DateWise> getArrayList(String key) {
        Gson gson = new Gson();
        String json = prefs.getString(key, null);
        // The TypeToken keeps the generic element type, so Gson builds DateWise objects and not
        // plain maps.
        Type type = new TypeToken<ArrayList<DateWise>>() {}.getType();
        return gson.fromJson(json, type);
    }
}
