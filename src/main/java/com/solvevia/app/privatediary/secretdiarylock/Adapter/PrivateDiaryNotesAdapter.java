/*
 * Shows stored notes as a list of cards, and lets the user open a note or move it to the trash.
 * onCreateViewHolder inflates a row and MyViewHolder finds its views once. onBindViewHolder fills
 * those views from the note at that position and wires two clicks: the card opens the update
 * screen by title, and the delete icon opens a confirm dialog. Confirming runs Savedata, which
 * copies the note into Trashdata and deletes it inside one Realm write transaction, then asks the
 * main screen to rebuild its list. The Activity, the Realm and both lists come from the caller and
 * are kept by reference.
 */
package com.solvevia.app.privatediary.secretdiarylock.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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

import com.solvevia.app.privatediary.secretdiarylock.Activity.PrivateDiaryDiaryUpdatorScreen;
import com.solvevia.app.privatediary.secretdiarylock.Activity.PrivateDiaryMainScreen;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.NotesDatabase;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.PrivateDiarycolorcallprefrence;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.Trashdata;
import com.solvevia.app.privatediary.secretdiarylock.R;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * Lists notes in a RecyclerView. Row text comes from reverseNotesList, but the row count comes
 * from notesList, so both must hold the same number of notes.
 */
public class PrivateDiaryNotesAdapter extends RecyclerView.Adapter<PrivateDiaryNotesAdapter.MyViewHolder> {
    /**
     * Activity used to load font assets, build the dialog, reach preferences and start the update
     * screen.
     */
    Activity context;
    /**
     * Set by each onCreateViewHolder call, so it only points at the most recently inflated row;
     * each ViewHolder keeps its own reference.
     */
    View itemView;
    ArrayList<NotesDatabase> reverseNotesList;
    /**
     * Live Realm results; their size is the row count.
     */
    RealmResults<NotesDatabase> notesList;
    /**
     * Realm used for the delete transaction; it must be open on the thread that calls Savedata.
     */
    Realm realm;

    /**
     * The lists are stored by reference, so changes the caller makes to them show up on the next
     * bind.
     */
    public PrivateDiaryNotesAdapter(Activity context, ArrayList<NotesDatabase> reverseNotesList, RealmResults<NotesDatabase> notesList, Realm realm) {
        this.context = context;
        this.reverseNotesList = reverseNotesList;
        this.notesList = notesList;
        this.realm = realm;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.see_note_list_items, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Each row reads its note by position from reverseNotesList. The font is applied
        // further down only when the note names one.
        holder.text_titlenotes.setText(reverseNotesList.get(position).getNotetitle());
        holder.text_desc.setText(reverseNotesList.get(position).getNotestory());
        holder.text_date.setText(reverseNotesList.get(position).getDate());
        holder.text_month.setText(reverseNotesList.get(position).getMonth());
        // String concatenation turns a null createdtime into the text "Created at null".
        String s = "Created at " + reverseNotesList.get(position).getCreatedtime();
        holder.text_createdtime.setText(s);
        holder.text_year.setText(reverseNotesList.get(position).getYear());

        // The typeface is a file name under the app's assets font/ folder, and createFromAsset
        // throws if that file is not there.
        String typeface = reverseNotesList.get(position).getTypeface();
        if (typeface != null) {
            // A new Typeface is built on every bind; text_createdtime keeps the font from the
            // layout.
            Typeface userTypeface = Typeface.createFromAsset(context.getAssets(), "font/" + typeface);

            holder.text_year.setTypeface(userTypeface);
            holder.text_desc.setTypeface(userTypeface);
            holder.text_date.setTypeface(userTypeface);
            holder.text_month.setTypeface(userTypeface);
            holder.text_titlenotes.setTypeface(userTypeface);
        }

        // The listener captures the position from this bind, so it acts on whatever note sits at
        // that index of reverseNotesList when tapped.
        holder.img_delete_note.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title is passed on its own because Savedata uses it to match the trash entry
                // and to find the note to delete.
                String s = reverseNotesList.get(position).getNotetitle();
                dialog(s, reverseNotesList.get(position));
            }
        });

        holder.rel_notemain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores false under "isonpause_audio" before leaving for the update screen.
                new PrivateDiarycolorcallprefrence(context).save_BOOLEAN("isonpause_audio", false);
                // The update screen gets only the title, in the "titlename" extra, so it has to
                // find the note by title.
                Intent intent = new Intent(context, PrivateDiaryDiaryUpdatorScreen.class);
                intent.putExtra("titlename", reverseNotesList.get(position).getNotetitle());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return notesList.size();
    }

    /**
     * Holds the row's views, looked up once per inflated row so that rebinding a recycled row does
     * not search the view tree again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView text_desc, text_year, text_month, text_date, text_titlenotes, text_createdtime;
        RelativeLayout rel_notemain, relnotecolor;
        CardView card_view;
        ImageView img_delete_note;

        public MyViewHolder(View itemView) {
            super(itemView);

            text_desc = itemView.findViewById(R.id.text_desc);
            text_year = itemView.findViewById(R.id.text_year);
            text_month = itemView.findViewById(R.id.text_month);
            text_date = itemView.findViewById(R.id.text_date);
            card_view = itemView.findViewById(R.id.card_view);
            text_titlenotes = itemView.findViewById(R.id.text_titlenotes);
            text_createdtime = itemView.findViewById(R.id.text_createdtime);
            img_delete_note = itemView.findViewById(R.id.img_delete_note);
            rel_notemain = itemView.findViewById(R.id.rel_notemain);
            relnotecolor = itemView.findViewById(R.id.relnotecolor);
        }
    }


    /**
     * Shows a confirm dialog for the note titled s. Only the clear button leads to Savedata; the
     * cancel button just dismisses.
     */
    public void dialog(String s, NotesDatabase notesDatabase) {
        Dialog dialog = new Dialog(context);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dia_removebookmark);
        // Back presses and outside taps do not close it, so one of the two buttons must be chosen.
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


    // Copies the note into the trash and removes it from the notes.
    public void Savedata(String title, NotesDatabase notesDatabase) {

        // Realm allows createObject, the setters and deleteAllFromRealm only inside a write
        // transaction, and commitTransaction below closes it.
        realm.beginTransaction();
        // A trash entry with the same title, date and time is this note trashed before and is
        // overwritten; another note with the same title gets an entry of its own.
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
            // if an entry with that key already exists.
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
        // note has the title, nothing is deleted, but the trash copy is still written.
        NotesDatabase removeid = realm.where(NotesDatabase.class).equalTo("notetitle", title).findFirst();
        Log.e("", "removeid: " + removeid);
        if (removeid != null) {
            RealmResults<NotesDatabase> result = realm.where(NotesDatabase.class).equalTo("id", removeid.getId()).findAll();
            Log.e("", "removeresult:" + result);

            result.deleteAllFromRealm();
        }
        // refresh brings this Realm up to date so that later queries no longer see the deleted
        // note.
        realm.commitTransaction();
        realm.refresh();
        // Redraws from the current lists; then the main screen's static list is replaced with an
        // empty one before RefreshData is called.
        notifyDataSetChanged();
        PrivateDiaryMainScreen.ReverseNoteslist = new ArrayList<>();
        PrivateDiaryMainScreen.RefreshData();

    }


}
