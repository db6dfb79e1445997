/*
 * Shows diary entries as cards, with one card per OnlyDateData, and fills each card from the first
 * ConvertData in that entry's sub list. Three lists share the state. temparray is the unfiltered
 * base that searches run over, subDatedata is the list rows are counted and drawn from, and the
 * static filteredDates holds the last filter result. A search replaces subDatedata with a copy of
 * the matches. A confirmed delete writes the note into Trashdata in Realm and deletes the matching
 * NotesDatabase rows. It then drops the card from both lists and from the date-wise list that is
 * stored as JSON in preferences.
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
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiaryConstant;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.ConvertData;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.DateWise;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.NotesDatabase;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.OnlyDateData;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.PrivateDiarycolorcallprefrence;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.Trashdata;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryviews.callback.SingleCallback;
import com.solvevia.app.privatediary.secretdiarylock.R;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class PrivateDiaryGridDiaryAdapter extends ArrayAdapter implements Filterable {
    private static final String TAG = "PrivateDiaryDatewiseAdapter";
    /**
     * Static, so it is shared by every instance. Each filter pass replaces it.
     */
    public static ArrayList<OnlyDateData> filteredDates;
    public ArrayList<OnlyDateData> temparray;
    ArrayList<OnlyDateData> subDatedata;
    Realm realm;
    TextView text_desc, text_year, text_month, text_date, text_mood, text_titlenotes, text_createdtime;
    CardView card_view;
    ImageView img_delete_note, img_emoji;
    RelativeLayout rel_notemain, relnotecolor;
    LayoutInflater inflter;
    public Activity context;
    private SingleCallback<View, Integer> mSingleCallback2;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;

    /**
     * All three lists start as the caller's list object. Until the first filter pass, rows are
     * drawn straight from that list, and removals change it.
     */
    public PrivateDiaryGridDiaryAdapter(Activity context, ArrayList<OnlyDateData> subDatedata, Realm realm) {
        super(context, 0);
        this.context = context;
        this.subDatedata = subDatedata;
        temparray = subDatedata;
        filteredDates = subDatedata;
        this.realm = realm;
        inflter = (LayoutInflater.from(this.context));
        // The "mypref" preferences hold the shared "constantdatewise" list. Savedata also uses
        // them as scratch space for the three media lists.
        prefs = context.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * Must be set before any card body is tapped, because the row click handler calls it without a
     * null check.
     */
    public void setItemClickCallback2(final SingleCallback itemClickCallback) {
        this.mSingleCallback2 = itemClickCallback;
    }

    @Override
    public Filter getFilter() {

        // Matching is a case-insensitive substring test on the title of each entry's first sub
        // item. For example, the query "tRi" matches "Trip to lake". Every entry in temparray
        // needs at least one sub item, or get(0) throws.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                String charString = charSequence.toString();
                // Built in a local list: this runs off the UI thread, where the static list must
                // not change before publishResults.
                ArrayList<OnlyDateData> filtered;

                if (charString.isEmpty()) {

                    // An empty query hands back temparray itself, and publishResults then copies
                    // it, so clearing the search shows every remaining entry.
                    filtered = temparray;
                } else {

                    ArrayList<OnlyDateData> filteredList = new ArrayList<>();

                    for (OnlyDateData onlyDateData : temparray) {

                        if (onlyDateData.getSubdata().get(0).getNotetitle().toLowerCase().contains(charString.toLowerCase())) {

                            filteredList.add(onlyDateData);
                        }
                    }


                    filtered = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filtered;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                filteredDates = (ArrayList<OnlyDateData>) filterResults.values;
                adddata(filteredDates);
            }
        };
    }

    private void adddata(ArrayList<OnlyDateData> filteredDates) {
        // Rows are drawn and counted from this copy. The copy means later removals from
        // subDatedata leave the filter result list untouched.
        subDatedata = new ArrayList<>(filteredDates);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return subDatedata.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A new row view is inflated on every call and the recycled one is ignored. The view
        // fields hold whichever row was drawn last, so the listeners below capture their data in
        // final locals rather than reading those fields.
        view = inflter.inflate(R.layout.see_note_list_items, null);

        text_desc = view.findViewById(R.id.text_desc);
        text_year = view.findViewById(R.id.text_year);
        text_month = view.findViewById(R.id.text_month);
        text_date = view.findViewById(R.id.text_date);
        text_mood = view.findViewById(R.id.text_mood);
        img_emoji = view.findViewById(R.id.img_emoji);
        card_view = view.findViewById(R.id.card_view);
        text_titlenotes = view.findViewById(R.id.text_titlenotes);
        text_createdtime = view.findViewById(R.id.text_createdtime);
        img_delete_note = view.findViewById(R.id.img_delete_note);
        rel_notemain = view.findViewById(R.id.rel_notemain);
        relnotecolor = view.findViewById(R.id.relnotecolor);

        final OnlyDateData onlyDateData = subDatedata.get(position);

        text_titlenotes.setText(onlyDateData.getSubdata().get(0).getNotetitle());
        text_desc.setText(onlyDateData.getSubdata().get(0).getNotestory());
        text_date.setText(onlyDateData.getSubdata().get(0).getDate());
        text_month.setText(onlyDateData.getSubdata().get(0).getMonth());
        text_mood.setText(onlyDateData.getSubdata().get(0).getNotemood());
        img_emoji.setImageResource(onlyDateData.getSubdata().get(0).getNoteemoji());
        String createdtime = "Created at " + onlyDateData.getSubdata().get(0).getCreatedtime();
        text_createdtime.setText(createdtime);
        text_year.setText(onlyDateData.getSubdata().get(0).getYear());

        // The stored value is a file name under the assets "font" folder, so "abc.ttf" loads
        // "font/abc.ttf". When it is null, the texts keep the layout's font.
        String font = onlyDateData.getSubdata().get(0).getTypeface();
        if (font != null) {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/" + font);
            text_year.setTypeface(typeface);
            text_desc.setTypeface(typeface);
            text_date.setTypeface(typeface);
            text_month.setTypeface(typeface);
            text_titlenotes.setTypeface(typeface);
            text_mood.setTypeface(typeface);
        }


        img_delete_note.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The title is the key Savedata uses to find the Realm note and the date-wise
                // entries to remove. The position lets it drop this exact card from the list being
                // drawn.
                String url = onlyDateData.getSubdata().get(0).getNotetitle();

                dialog(url, onlyDateData.getSubdata().get(0),position);
            }
        });

        rel_notemain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PrivateDiarycolorcallprefrence privateDiarycolorcallprefrence = new PrivateDiarycolorcallprefrence(context);
                // The flag is saved as false before the owner is told which title and position
                // were opened.
                privateDiarycolorcallprefrence.save_BOOLEAN("isonpause_audio", false);
                mSingleCallback2.onSingleCallback(view, "", onlyDateData.getSubdata().get(0).getNotetitle(), position);
            }
        });


        return view;
    }

    public void dialog(final String url, final ConvertData notesDatabase, final int pos) {

        final Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dia_removebookmark);
        // Back presses and outside taps do not close the dialog, so only the two buttons do. Only
        // the clear button goes on to move the note to the trash.
        dialog.setCancelable(false);
        final RelativeLayout img_clear, img_cancle;
        final LinearLayout googlenative;
        img_clear = dialog.findViewById(R.id.img_clear);
        img_cancle = dialog.findViewById(R.id.img_cancle);
        googlenative = dialog.findViewById(R.id.googlenative);
        img_clear.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Savedata(url, notesDatabase, pos);
            }
        });
        img_cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Moves one note to the trash. It copies the note into Trashdata, deletes the note from
     * NotesDatabase, and removes it from the adapter lists and from the saved date-wise list, in
     * that order.
     */
    public void Savedata(String id, ConvertData convertData, int pos) {
        //trash set

        String json = new Gson().toJson(convertData.getAudiopatharraylist());
        // Each media list goes through a JSON round trip in preferences. This yields a new
        // RealmList built by Gson for the Realm setters. A null source list is written as "null"
        // and read back as null.
        editor.putString("adapter_audiopathlist", json);
        editor.apply();

        String json1 = new Gson().toJson(convertData.getAudionamelist());
        editor.putString("adapter_audionamelist", json1);
        editor.apply();

        String json2 = new Gson().toJson(convertData.getImagearraylist());
        editor.putString("adapter_imagelist", json2);
        editor.apply();

        RealmList<String> audiopaths = getArrayListAudiopath("adapter_audiopathlist");
        RealmList<String> audionames = getArrayListAudiopath("adapter_audionamelist");
        RealmList<String> images = getArrayListAudiopath("adapter_imagelist");

        // The trash write and the note deletion happen inside one transaction, so both are
        // committed together. The refresh afterwards brings this Realm instance up to date with
        // the commit.
        realm.beginTransaction();
        // A trash entry with the same title, date and time is overwritten. Otherwise a new one is
        // created, with the current time in milliseconds as its primary key.
        Trashdata stored = realm.where(Trashdata.class).equalTo("notetitle", id).equalTo("fulldate", convertData.getFulldate()).equalTo("createdtime", convertData.getCreatedtime()).findFirst();
        if (stored != null) {
            stored.setNotetitle(id);
            stored.setDate(convertData.getDate());
            stored.setDay(convertData.getDay());
            stored.setMonth(convertData.getMonth());
            stored.setYear(convertData.getYear());
            stored.setCreatedtime(convertData.getCreatedtime());
            stored.setNotemood(convertData.getNotemood());
            stored.setNotestory(convertData.getNotestory());
            stored.setNotecolor(convertData.getNotecolor());
            stored.setTypeface(convertData.getTypeface());
            stored.setImagearraylist(images);
            stored.setAudiopatharraylist(audiopaths);
            stored.setAudionamelist(audionames);
            stored.setIsfavourite(convertData.getIsfavourite());
            stored.setFulldate(convertData.getFulldate());
            stored.setNoteemoji(convertData.getNoteemoji());
        } else {
            // If two notes are trashed within the same millisecond, they would get the same
            // primary key.
            Trashdata trashdata = realm.createObject(Trashdata.class, System.currentTimeMillis());
            trashdata.setNotetitle(id);
            trashdata.setDate(convertData.getDate());
            trashdata.setDay(convertData.getDay());
            trashdata.setMonth(convertData.getMonth());
            trashdata.setYear(convertData.getYear());
            trashdata.setCreatedtime(convertData.getCreatedtime());
            trashdata.setNotemood(convertData.getNotemood());
            trashdata.setNotestory(convertData.getNotestory());
            trashdata.setNotecolor(convertData.getNotecolor());
            trashdata.setTypeface(convertData.getTypeface());
            trashdata.setImagearraylist(images);
            trashdata.setAudiopatharraylist(audiopaths);
            trashdata.setAudionamelist(audionames);
            trashdata.setIsfavourite(convertData.getIsfavourite());
            trashdata.setFulldate(convertData.getFulldate());
            trashdata.setNoteemoji(convertData.getNoteemoji());
        }


        //realm delete

        NotesDatabase notesDatabase = realm.where(NotesDatabase.class).equalTo("notetitle", id).findFirst();
        Log.e("", "removeid: " + notesDatabase);
        if (notesDatabase != null) {

            RealmResults<NotesDatabase> removeresult = realm.where(NotesDatabase.class).equalTo("id", notesDatabase.getId()).findAll();
            Log.e("", "removeresult:" + removeresult);
            removeresult.deleteAllFromRealm();
        }
        realm.commitTransaction();
        realm.refresh();

        //remove list
        PrivateDiaryConstant.DatewiseMainarry = getArrayList("constantdatewise");
        // Removal is by position in the list this adapter draws from, and from the base that
        // searches filter, so the card stays gone when the search is changed or cleared.
        temparray.remove(subDatedata.remove(pos));
        for (int i = 0; i < PrivateDiaryConstant.DatewiseMainarry.size(); i++) {
            if (id.equals(PrivateDiaryConstant.DatewiseMainarry.get(i).getConvertData().get(0).getNotetitle())) {
                PrivateDiaryConstant.DatewiseMainarry.remove(PrivateDiaryConstant.DatewiseMainarry.get(i));
                // stay on this index, the next entry has moved into it
                i--;
            }
        }

        // Writing the list back keeps the saved copy in step with the in-memory one after entries
        // are removed.
        String json3 = new Gson().toJson(PrivateDiaryConstant.DatewiseMainarry);
        editor.putString("constantdatewise", json3);
        editor.apply();

        notifyDataSetChanged();
    }

    /**
     * Reads any string list saved under the given key, not only audio paths. It returns null when
     * nothing is stored under that key.
     */
    public RealmList<String> getArrayListAudiopath(String key) {
        Gson gson = new Gson();
        String json = prefs.getString(key, null);
        Type type = new TypeToken<RealmList<String>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    /**
     * Returns null when nothing is saved under the key.
     */
    public ArrayList<DateWise> getArrayList(String key) {
        Gson gson = new Gson();
        String json = prefs.getString(key, null);
        Type type = new TypeToken<ArrayList<DateWise>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

}
