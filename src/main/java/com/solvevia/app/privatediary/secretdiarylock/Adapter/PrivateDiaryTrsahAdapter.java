/*
 * Shows diary entries from the trash as cards and lets the user either restore or permanently
 * delete each one from a dialog opened by tapping the card. Restoring copies the trashed fields
 * into a NotesDatabase row, matched by title or newly created. The restored note also joins a
 * date-grouped list that is stored as JSON in the "mypref" preferences. Then every Trashdata row
 * with the same id is deleted. Both paths run their Realm writes inside one transaction on the
 * shared realm, then ask the main screen and the trash screen to reload through their static
 * RefreshData methods.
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
import com.solvevia.app.privatediary.secretdiarylock.Activity.PrivateDiaryDiariesTrash;
import com.solvevia.app.privatediary.secretdiarylock.Activity.PrivateDiaryMainScreen;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiaryConstant;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.ConvertData;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.DateWise;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.NotesDatabase;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.Trashdata;
import com.solvevia.app.privatediary.secretdiarylock.R;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class PrivateDiaryTrsahAdapter extends RecyclerView.Adapter<PrivateDiaryTrsahAdapter.MyViewHolder> {
    private static final String TAG = "PrivateDiaryTrsahAdapter";
    Activity context;
    /**
     * Positional source for card contents, read by index in onBindViewHolder and in the click
     * handler.
     */
    ArrayList<Trashdata> reverseTrashList;
    /**
     * Only used for its size in getItemCount.
     */
    RealmResults<Trashdata> trashList;
    Realm realm;
    /**
     * Holds the most recently inflated row view; each holder keeps its own reference.
     */
    View itemView;
    /**
     * Date-grouped result of the latest RefreshData call.
     */
    ArrayList<DateWise> temparray = new ArrayList<>();
    /**
     * Every converted note is appended here and the field is never reset, so it grows with each
     * restore made through this adapter.
     */
    ArrayList<ConvertData> temprelamconvertdata = new ArrayList<>();
    /**
     * Preferences file "mypref", read by getArrayList and written through editor in RefreshData.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    ArrayList<String> Imagearraylist = new ArrayList<>();
    ArrayList<String> Audionamelist = new ArrayList<>();
    ArrayList<String> Audiopathlist = new ArrayList<>();
    /**
     * Every note restored through this adapter instance is appended here; RefreshData converts the
     * whole list each time.
     */
    public ArrayList<NotesDatabase> ReverseNoteslist = new ArrayList<>();
    /**
     * reverseTrashList feeds the cards while trashList sets the item count, so the first
     * must hold at least as many items as the second.
     */
    public PrivateDiaryTrsahAdapter(Activity context, ArrayList<Trashdata> reverseTrashList, RealmResults<Trashdata> trashList,Realm realm) {
        this.context = context;
        // The editor is created once and reused, so each apply in RefreshData commits through the
        // same instance.
        prefs = context.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        editor = prefs.edit();
        this.reverseTrashList = reverseTrashList;
        this.trashList = trashList;
        this.realm = realm;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false attaches nothing yet, because RecyclerView adds the view itself.
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.see_note_list_items, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final @NonNull MyViewHolder holder, final int position) {


        holder.text_titlenotes.setText(reverseTrashList.get(position).getNotetitle());
        holder.text_desc.setText(reverseTrashList.get(position).getNotestory());
        holder.text_date.setText(reverseTrashList.get(position).getDate());
        holder.text_month.setText(reverseTrashList.get(position).getMonth());
        holder.text_mood.setText(reverseTrashList.get(position).getNotemood());
        holder.img_emoji.setImageResource(reverseTrashList.get(position).getNoteemoji());
        // The stored time is shown with a fixed "Created at " prefix.
        String createdtimebuild = "Created at " + reverseTrashList.get(position).getCreatedtime();
        holder.text_createdtime.setText(createdtimebuild);
        holder.text_year.setText(reverseTrashList.get(position).getYear());
        // The stored name is a file under the assets font/ folder. When it is null the views keep
        // their default font, and text_createdtime is never restyled.
        String selectedfontue = reverseTrashList.get(position).getTypeface();
        if (selectedfontue != null) {
            Typeface font = Typeface.createFromAsset(context.getAssets(), "font/" + selectedfontue);
            holder.text_year.setTypeface(font);
            holder.text_desc.setTypeface(font);
            holder.text_date.setTypeface(font);
            holder.text_month.setTypeface(font);
            holder.text_titlenotes.setTypeface(font);
            holder.text_mood.setTypeface(font);
        }
        // The delete icon is hidden in the trash list, so its listener is an empty placeholder.
        holder.img_delete_note.setVisibility(View.GONE);
        holder.img_delete_note.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // The listener captures the bind-time position, so the entry it opens is whatever
        // reverseTrashList holds at that index when tapped.
        holder.rel_notemain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = reverseTrashList.get(position).getNotetitle();
                String fulldate = reverseTrashList.get(position).getFulldate();
                dialog(name, reverseTrashList.get(position),fulldate);
            }
        });
    }
    /**
     * Restores one trashed entry. It opens a transaction on realm, so no other transaction may
     * already be open on it. Both branches copy the same fields from list and then append the row
     * to ReverseNoteslist. They also call RefreshData, which only touches preferences and so runs
     * safely inside the open transaction.
     */
    public void Savedata(String notetitle, Trashdata list,String fulldate) {
        realm.beginTransaction();
        // The match is by title alone; with duplicate titles only the first row found is
        // overwritten.
        NotesDatabase notesDatabase = realm.where(NotesDatabase.class).equalTo("notetitle",notetitle).findFirst();
        if (notesDatabase!=null){
            notesDatabase.setNotetitle(notetitle);
            notesDatabase.setDate(list.getDate());
            notesDatabase.setDay(list.getDay());
            notesDatabase.setMonth(list.getMonth());
            notesDatabase.setYear(list.getYear());
            notesDatabase.setCreatedtime(list.getCreatedtime());
            notesDatabase.setNotemood(list.getNotemood());
            notesDatabase.setNotestory(list.getNotestory());
            notesDatabase.setNotecolor(list.getNotecolor());
            notesDatabase.setTypeface(list.getTypeface());
            notesDatabase.setImagearraylist(list.getImagearraylist());
            notesDatabase.setAudiopatharraylist(list.getAudiopatharraylist());
            notesDatabase.setAudionamelist(list.getAudionamelist());
            notesDatabase.setIsfavourite(list.getIsfavourite());
            notesDatabase.setFulldate(list.getFulldate());
            ReverseNoteslist.add(notesDatabase);
            RefreshData(ReverseNoteslist,fulldate);
        }else{
            // A new row's primary key is the current time in milliseconds.
            NotesDatabase restored = realm.createObject(NotesDatabase.class, System.currentTimeMillis());
            restored.setNotetitle(notetitle);
            restored.setDate(list.getDate());
            restored.setDay(list.getDay());
            restored.setMonth(list.getMonth());
            restored.setYear(list.getYear());
            restored.setCreatedtime(list.getCreatedtime());
            restored.setNotemood(list.getNotemood());
            restored.setNotestory(list.getNotestory());
            restored.setNotecolor(list.getNotecolor());
            restored.setTypeface(list.getTypeface());
            restored.setImagearraylist(list.getImagearraylist());
            restored.setAudiopatharraylist(list.getAudiopatharraylist());
            restored.setAudionamelist(list.getAudionamelist());
            restored.setIsfavourite(list.getIsfavourite());
            restored.setFulldate(list.getFulldate());
            ReverseNoteslist.add(restored);
            RefreshData(ReverseNoteslist,fulldate);
        }
        // The main screen's reload is called before the commit below.
        PrivateDiaryMainScreen.RefreshData();
        // The restored trash row is found by its id, then every trash row sharing that id is deleted.
        Trashdata trashed = realm.where(Trashdata.class).equalTo("id", list.getId()).findFirst();
        Log.e("", "removeid: "+trashed);
        if (trashed!=null){
            long removeid = trashed.getId();
            RealmResults<Trashdata> result = realm.where(Trashdata.class).equalTo("id", removeid).findAll();
            Log.e("", "removeresult:"+result);
            result.deleteAllFromRealm();
        }
        // The order matters: commit, refresh this Realm instance, then notify. The trash screen's
        // static list is emptied before its RefreshData, so that refresh starts from an empty
        // list.
        realm.commitTransaction();
        realm.refresh();
        notifyDataSetChanged();
        PrivateDiaryDiariesTrash.Reversetrashlist = new ArrayList<>();
        PrivateDiaryDiariesTrash.RefreshData();

    }
    /**
     * Turns each note into a ConvertData with plain ArrayLists in place of RealmLists, so Gson can
     * serialise it. It wraps all converted notes into one DateWise group for fulldate and appends
     * that group to the stored list. For example, if preferences held 3 groups, one call leaves 4,
     * and the new group holds every entry of temprelamconvertdata.
     */
    public void RefreshData(ArrayList<NotesDatabase> ReverseNoteslist,String fulldate) {
        for (int i = 0; i < ReverseNoteslist.size(); i++) {
            ConvertData convertData = new ConvertData();
            convertData.setDate(ReverseNoteslist.get(i).getDate());
            convertData.setDay(ReverseNoteslist.get(i).getDay());
            convertData.setNotetitle(ReverseNoteslist.get(i).getNotetitle());
            convertData.setDate(ReverseNoteslist.get(i).getDate());
            convertData.setDay(ReverseNoteslist.get(i).getDay());
            convertData.setMonth(ReverseNoteslist.get(i).getMonth());
            convertData.setYear(ReverseNoteslist.get(i).getYear());
            convertData.setCreatedtime(ReverseNoteslist.get(i).getCreatedtime());
            convertData.setNotemood(ReverseNoteslist.get(i).getNotemood());
            convertData.setNotestory(ReverseNoteslist.get(i).getNotestory());
            convertData.setNotecolor(ReverseNoteslist.get(i).getNotecolor());
            convertData.setTypeface(ReverseNoteslist.get(i).getTypeface());
            Imagearraylist = ConvertinData(ReverseNoteslist.get(i).getImagearraylist());
            Audiopathlist = ConvertinData(ReverseNoteslist.get(i).getAudiopatharraylist());
            Audionamelist = ConvertinData(ReverseNoteslist.get(i).getAudionamelist());
            convertData.setImagearraylist(Imagearraylist);
            convertData.setAudionamelist(Audionamelist);
            convertData.setAudiopatharraylist(Audiopathlist);
            convertData.setIsfavourite(ReverseNoteslist.get(i).getIsfavourite());
            convertData.setFulldate(ReverseNoteslist.get(i).getFulldate());
            temprelamconvertdata.add(convertData);
        }
        // The stored list is null when the key has never been written, and the branch below then
        // starts a new list.
        PrivateDiaryConstant.DatewiseMainarry = getArrayList("constantdatewise");
        temparray = DateWise(fulldate, temprelamconvertdata);
        if (PrivateDiaryConstant.DatewiseMainarry == null) {
            PrivateDiaryConstant.DatewiseMainarry = new ArrayList<>();
            PrivateDiaryConstant.DatewiseMainarry.addAll(temparray);
        } else {
            PrivateDiaryConstant.DatewiseMainarry.addAll(temparray);
        }
        // The whole list is rewritten under the same key; apply saves asynchronously.
        Gson gson2 = new Gson();
        String json2 = gson2.toJson(PrivateDiaryConstant.DatewiseMainarry);
        editor.putString("constantdatewise", json2);
        editor.apply();
    }

    /**
     * Returns null when the key is absent, since Gson returns null for a null JSON string; callers
     * must check.
     */
    public ArrayList<DateWise> getArrayList(String key) {
        Gson gson = new Gson();
        String json = prefs.getString(key, null);
        // The TypeToken keeps the generic element type, so the elements come back as DateWise and
        // not as maps.
        Type type = new TypeToken<ArrayList<DateWise>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    /**
     * Copies element by element into a new ArrayList detached from Realm. An empty list gives an
     * empty result, and a null argument throws at size().
     */
    public ArrayList<String> ConvertinData(RealmList<String> Realmlist) {
        ArrayList<String> realmtoArraylist = new ArrayList<>();
        for(int i=0;i<Realmlist.size();i++){
            realmtoArraylist.add(Realmlist.get(i));
        }
        Log.e(TAG, "ConvertinData: "+realmtoArraylist.size() );
        return realmtoArraylist;
    }
    /**
     * Always returns a one-element list whose DateWise holds the caller's list itself, not a copy.
     */
    public static ArrayList<DateWise> DateWise(String fulldate, ArrayList<ConvertData> dataarraylist) {
        ArrayList<DateWise> temarray = new ArrayList<>();

        DateWise dateWise = new DateWise();
        dateWise.setFulldate(fulldate);
        dateWise.setConvertData(dataarraylist);
        temarray.add(dateWise);

        return temarray;
    }
    /**
     * The dialog cannot be cancelled by back or outside taps, so it closes only through one of its
     * two buttons.
     */
    public void dialog(final String notetitle, final Trashdata trashdata, final String fulldate) {
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dia_restorediary);
        dialog.setCancelable(false);

        RelativeLayout img_clear = dialog.findViewById(R.id.img_clear);
        RelativeLayout img_cancle = dialog.findViewById(R.id.img_cancle);
        LinearLayout googlenative = dialog.findViewById(R.id.googlenative);


        // Restore path: the dialog closes first, then Savedata does the database work.
        img_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Savedata(notetitle, trashdata,fulldate);
            }
        });
        // Second button: permanently deletes every Trashdata row with the entry's id in one
        // transaction, without creating a note, then refreshes the same way as Savedata.
        img_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                realm.beginTransaction();
                Trashdata trashed = realm.where(Trashdata.class).equalTo("id", trashdata.getId()).findFirst();
                Log.e("", "removeid: "+trashed);
                if (trashed!=null){
                    long removeid = trashed.getId();
                    RealmResults<Trashdata> result = realm.where(Trashdata.class).equalTo("id", removeid).findAll();
                    Log.e("", "removeresult:"+result);
                    result.deleteAllFromRealm();
                }
                realm.commitTransaction();
                realm.refresh();
                notifyDataSetChanged();
                PrivateDiaryDiariesTrash.Reversetrashlist = new ArrayList<>();
                PrivateDiaryDiariesTrash.RefreshData();
            }
        });
        dialog.show();
    }
    @Override
    public int getItemCount() {
        return trashList.size();
    }

    /**
     * Caches the card's views once per inflated row so binding avoids repeated lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView text_desc, text_year, text_month, text_date, text_titlenotes, text_createdtime, text_mood;
        CardView card_view;
        ImageView img_delete_note, img_emoji;
        RelativeLayout rel_notemain, relnotecolor;

        public MyViewHolder(@NonNull View itemView) {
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
            text_mood = itemView.findViewById(R.id.text_mood);
            img_emoji = itemView.findViewById(R.id.img_emoji);
        }
    }
}
