/*
 * Lists diary notes from a NotesDatabase list, one row per note, and lets the user open or trash
 * each one. A row tap clears the "isonpause_audio" flag and then forwards the title and position
 * to the callback from setItemClickCallback2. The delete icon opens a confirm dialog whose clear
 * button runs Savedata. Savedata copies the note into Trashdata and deletes it from NotesDatabase
 * in one Realm transaction, then prunes the "constantdatewise" JSON list in "mypref". Finally it
 * resets PrivateDiaryDiariesCounts.ReverseNoteslist and asks that screen and the main screen to
 * reload.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvevia.app.privatediary.secretdiarylock.Activity.PrivateDiaryDiariesCounts;
import com.solvevia.app.privatediary.secretdiarylock.Activity.PrivateDiaryMainScreen;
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

public class PrivateDiaryDiaryCountsAdapter extends RecyclerView.Adapter<PrivateDiaryDiaryCountsAdapter.MyViewHolder> {


    /**
     * Activity that supplies the asset fonts, the dialog's context and the "mypref" preferences.
     */
    Activity context;
    /**
     * Holds only the view most recently inflated in onCreateViewHolder; each holder keeps its own
     * references.
     */
    View itemView;
    ArrayList<NotesDatabase> reverseNotesList;

    /**
     * Receives row taps as (view, "", note title, position); it stays null until
     * setItemClickCallback2 is called.
     */
    private SingleCallback<View, Integer> mSingleCallback2;
    Realm realm;
    SharedPreferences prefs;
    /**
     * Editor for "mypref"; in this adapter only Savedata uses it, to rewrite "constantdatewise".
     */
    SharedPreferences.Editor editor;


    /**
     * reverseNotesList is kept by reference; this adapter reads it but Savedata does not
     * remove from it.
     */
    public PrivateDiaryDiaryCountsAdapter(Activity context, ArrayList<NotesDatabase> reverseNotesList, Realm realm) {
        this.context = context;
        this.reverseNotesList = reverseNotesList;
        this.realm = realm;
        prefs = context.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * Registers the row-tap listener; the row click handler calls it directly, so register it
     * before rows become tappable.
     */
    public void setItemClickCallback2(final SingleCallback mSingleCallback2) {
        this.mSingleCallback2 = mSingleCallback2;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same row layout as PrivateDiaryDatewiseAdapter, inflated without attaching
        // because RecyclerView attaches rows itself.
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.see_note_list_items, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        // Each row shows the note at its own position, with no grouping by date.
        holder.text_titlenotes.setText(reverseNotesList.get(position).getNotetitle());
        holder.text_desc.setText(reverseNotesList.get(position).getNotestory());
        holder.text_date.setText(reverseNotesList.get(position).getDate());
        holder.text_month.setText(reverseNotesList.get(position).getMonth());
        holder.text_mood.setText(reverseNotesList.get(position).getNotemood());
        holder.img_emoji.setImageResource(reverseNotesList.get(position).getNoteemoji());

        // String concatenation turns a null created time into the text "Created at null".
        String timeset = "Created at " + reverseNotesList.get(position).getCreatedtime();
        holder.text_createdtime.setText(timeset);


        holder.text_year.setText(reverseNotesList.get(position).getYear());
        // The typeface value is a file name under the assets "font/" folder; createFromAsset
        // throws if it is missing. When the value is null the views keep their current typeface,
        // and text_createdtime is never restyled.
        String selectedfont = reverseNotesList.get(position).getTypeface();
        if (selectedfont != null) {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/" + selectedfont);
            holder.text_year.setTypeface(typeface);
            holder.text_desc.setTypeface(typeface);
            holder.text_date.setTypeface(typeface);
            holder.text_month.setTypeface(typeface);
            holder.text_titlenotes.setTypeface(typeface);
            holder.text_mood.setTypeface(typeface);
        }

        holder.img_delete_note.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The title and note are read from reverseNotesList when the click happens, using
                // the position captured at bind time.
                final String notetitle = reverseNotesList.get(position).getNotetitle();
                dialog(notetitle, reverseNotesList.get(position));

            }
        });

        holder.rel_notemain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "isonpause_audio" flag is saved as false before the callback runs, so the
                // flag is already cleared when the callback acts on the tap.
                PrivateDiarycolorcallprefrence privateDiarycolorcallprefrence = new PrivateDiarycolorcallprefrence(context);
                privateDiarycolorcallprefrence.save_BOOLEAN("isonpause_audio",false);
                mSingleCallback2.onSingleCallback(view, "", reverseNotesList.get(position).getNotetitle(), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return reverseNotesList.size();
    }

    /**
     * Looks up the row's child views once per inflated layout, so binding only calls setters on
     * cached references.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView text_desc, text_year, text_month, text_date, text_titlenotes, text_createdtime, text_mood;
        ImageView img_delete_note, img_emoji;
        RelativeLayout rel_notemain, relnotecolor;
        CardView card_view;


        public MyViewHolder(View view) {
            super(view);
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

        }

    }

    /**
     * Builds a confirm dialog from dia_removebookmark with a transparent window background.
     * setCancelable(false) leaves the clear and cancel buttons as the only ways to close it.
     */
    public void dialog(final String notetitle,final NotesDatabase notesDatabase) {

        final Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dia_removebookmark);
        dialog.setCancelable(false);

        RelativeLayout img_clear = dialog.findViewById(R.id.img_clear);
        RelativeLayout img_cancle = dialog.findViewById(R.id.img_cancle);
        LinearLayout googlenative = dialog.findViewById(R.id.googlenative);

        img_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before Savedata runs; the cancel button closes it without
                // touching any data.
                dialog.dismiss();
                Savedata(notetitle,notesDatabase);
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
     * Trashes notesDatabase. The trash record is filled from it before the NotesDatabase row is
     * deleted in the same transaction, so its values are still readable when they are copied. Its
     * image and audio lists go straight to the trash setters. The list shown by this adapter is
     * then replaced through the static reset and the two RefreshData calls at the end.
     */
    public void Savedata(String notetitle,NotesDatabase notesDatabase) {

        realm.beginTransaction();
        // A trash entry with the same title, date and time is this note trashed before and is
        // overwritten.
        Trashdata findnoteexistornot = realm.where(Trashdata.class).equalTo("notetitle", notetitle).equalTo("fulldate", notesDatabase.getFulldate()).equalTo("createdtime", notesDatabase.getCreatedtime()).findFirst();
        if (findnoteexistornot != null) {

            findnoteexistornot.setNotetitle(notetitle);
            findnoteexistornot.setDate(notesDatabase.getDate());
            findnoteexistornot.setDay(notesDatabase.getDay());
            findnoteexistornot.setMonth(notesDatabase.getMonth());
            findnoteexistornot.setYear(notesDatabase.getYear());
            findnoteexistornot.setCreatedtime(notesDatabase.getCreatedtime());
            findnoteexistornot.setNotemood(notesDatabase.getNotemood());
            findnoteexistornot.setNotestory(notesDatabase.getNotestory());
            findnoteexistornot.setNotecolor(notesDatabase.getNotecolor());
            findnoteexistornot.setTypeface(notesDatabase.getTypeface());
            findnoteexistornot.setImagearraylist(notesDatabase.getImagearraylist());
            findnoteexistornot.setAudiopatharraylist(notesDatabase.getAudiopatharraylist());
            findnoteexistornot.setAudionamelist(notesDatabase.getAudionamelist());
            findnoteexistornot.setIsfavourite(notesDatabase.getIsfavourite());
            findnoteexistornot.setFulldate(notesDatabase.getFulldate());

        } else {
            // A new trash row takes the current time in milliseconds as its primary key, passed to
            // createObject.
            Trashdata newTrashdata = realm.createObject(Trashdata.class, System.currentTimeMillis());

            newTrashdata.setNotetitle(notetitle);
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

        // The note to delete is found by title alone, taking the first match; every row sharing
        // that match's id is then removed.
        NotesDatabase removeid = realm.where(NotesDatabase.class).equalTo("notetitle", notetitle).findFirst();
        Log.e("", "removeid: " + removeid);

        if (removeid != null) {
            RealmResults<NotesDatabase> replaceremovedata = realm.where(NotesDatabase.class)
                    .equalTo("id", removeid.getId())
                    .findAll();

            Log.e("", "removeresult:" + replaceremovedata);
            replaceremovedata.deleteAllFromRealm();
        }
        realm.commitTransaction();
        // refresh brings this Realm instance up to date with the committed write before the
        // screens reload.
        realm.refresh();

        // Replaces the shared static date-wise list with a fresh copy decoded from
        // "constantdatewise"; the key must already hold a JSON list, because a missing key makes
        // getArrayList return null.
        PrivateDiaryConstant.DatewiseMainarry = getArrayList("constantdatewise");
        // Example: deleting B from entries titled [A, B, B, C], o=1 removes the first B and steps
        // back to 0; o=1 then finds the second B, which leaves [A, C].
        for (int o = 0; o < PrivateDiaryConstant.DatewiseMainarry.size(); o++) {
            if (notetitle.equals(PrivateDiaryConstant.DatewiseMainarry.get(o).getConvertData().get(0).getNotetitle())) {
                PrivateDiaryConstant.DatewiseMainarry.remove(PrivateDiaryConstant.DatewiseMainarry.get(o));
                // stay on this index, the next entry has moved into it
                o--;
            }
        }

        // Writes the pruned list back, so later loads of "constantdatewise" no longer contain the
        // note.
        String jsont = new Gson().toJson(PrivateDiaryConstant.DatewiseMainarry);
        editor.putString("constantdatewise", jsont);
        editor.apply();
        // Rebinds rows from reverseNotesList as it stands at this point; the static reset and the
        // screen reloads come after this call.
        notifyDataSetChanged();
        // The static list is replaced with an empty one before RefreshData is called; the
        // adapter's own reverseNotesList still refers to the old list object.
        PrivateDiaryDiariesCounts.ReverseNoteslist = new ArrayList<>();
        PrivateDiaryDiariesCounts.RefreshData();
        PrivateDiaryMainScreen.RefreshData();

    }

    /**
     * Decodes the list of DateWise stored under key, returning null when nothing is stored there,
     * because Gson returns null for null input.
     */
    public ArrayList<DateWise> getArrayList(String key) {
        SharedPreferences prefs2 = context.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = prefs2.getString(key, null);
        Type type = new TypeToken<ArrayList<DateWise>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

}
