/*
 * Shows diary notes grouped by date in a RecyclerView: each row stands for one OnlyDateData and
 * displays only the first note in its subdata list. A row tap passes that note's title and the row
 * position to the callback from setItemClickCallback2, so the callback must be set before any row
 * can be tapped. The delete icon opens a confirm dialog, and its clear button runs Savedata.
 * Savedata copies the note into the Realm Trashdata table and deletes it from NotesDatabase. It
 * then removes the row from the adapter list and from the date-wise JSON list kept under
 * "constantdatewise" in the "mypref" preferences, and redraws.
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
import com.solvevia.app.privatediary.secretdiarylock.Activity.PrivateDiaryMainScreen;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiaryConstant;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.ConvertData;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.DateWise;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.NotesDatabase;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.OnlyDateData;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.Trashdata;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryviews.callback.SingleCallback;
import com.solvevia.app.privatediary.secretdiarylock.R;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class PrivateDiaryDatewiseAdapter extends RecyclerView.Adapter<PrivateDiaryDatewiseAdapter.MyViewHolder> {
    private static final String TAG = "PrivateDiaryDatewiseAdapter";
    /**
     * Activity that supplies the asset fonts, the dialog's context and the "mypref" preferences.
     */
    Activity activity;

    /**
     * Receives row taps as (view, "", note title, position); it stays null until
     * setItemClickCallback2 is called.
     */
    private SingleCallback<View, Integer> mSingleCallback2;
    /**
     * Holds the view most recently inflated in onCreateViewHolder; each holder keeps its own view
     * references, so this field only ever points at the last row created.
     */
    View itemView;

    /**
     * Backing list, kept by reference; Savedata removes the deleted row from it, so the caller's
     * list shrinks as well.
     */
    ArrayList<OnlyDateData> arraylistdate;


    /**
     * Realm instance supplied by the caller; Savedata opens and commits its write transaction on
     * it.
     */
    Realm realm;
    SharedPreferences prefs;
    /**
     * Single editor for "mypref", shared by the three temporary media-list keys and the
     * "constantdatewise" key written in Savedata.
     */
    SharedPreferences.Editor editor;

    public PrivateDiaryDatewiseAdapter(Activity activity, ArrayList<OnlyDateData> arraylistdate, Realm realm) {
        this.activity = activity;
        this.arraylistdate = arraylistdate;
        this.realm = realm;
        prefs = activity.getSharedPreferences("mypref", Context.MODE_PRIVATE);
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
        // Inflates see_note_list_items without attaching it, because RecyclerView attaches rows
        // itself; PrivateDiaryDiaryCountsAdapter uses the same layout.
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.see_note_list_items, parent, false);
        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        // Each OnlyDateData must hold at least one ConvertData, because every line below reads
        // getSubdata().get(0); an empty list throws IndexOutOfBoundsException.
        final OnlyDateData onlyDateData = arraylistdate.get(position);

        holder.text_titlenotes.setText(onlyDateData.getSubdata().get(0).getNotetitle());
        holder.text_desc.setText(onlyDateData.getSubdata().get(0).getNotestory());
        holder.text_date.setText(onlyDateData.getSubdata().get(0).getDate());
        holder.text_month.setText(onlyDateData.getSubdata().get(0).getMonth());

        holder.text_mood.setText(onlyDateData.getSubdata().get(0).getNotemood());
        holder.img_emoji.setImageResource(onlyDateData.getSubdata().get(0).getNoteemoji());



        // String concatenation turns a null created time into the text "Created at null".
        String timeset = "Created at " + onlyDateData.getSubdata().get(0).getCreatedtime();
        holder.text_createdtime.setText(timeset);

        holder.text_year.setText(onlyDateData.getSubdata().get(0).getYear());
        // The typeface value is a file name under the assets "font/" folder; when it is null the
        // row keeps whatever typeface its views already carry, and text_createdtime is never
        // restyled.
        String selectedfont = onlyDateData.getSubdata().get(0).getTypeface();
        if (selectedfont != null) {
            // createFromAsset loads the font file again on every bind and throws if the named
            // asset does not exist.
            Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "font/" + selectedfont);
            holder.text_year.setTypeface(typeface);
            holder.text_desc.setTypeface(typeface);
            holder.text_date.setTypeface(typeface);
            holder.text_month.setTypeface(typeface);
            holder.text_titlenotes.setTypeface(typeface);
            holder.text_mood.setTypeface(typeface);

        }
        // The position captured here is the one at bind time, and the dialog passes it on to
        // Savedata as the index to remove.
        holder.img_delete_note.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String notetitle = onlyDateData.getSubdata().get(0).getNotetitle();
                dialog(notetitle, onlyDateData.getSubdata().get(0), position);

            }
        });
        // Forwards the first note's title and the bound position, with an empty string as the
        // second argument.
        holder.rel_notemain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSingleCallback2.onSingleCallback(view, "", onlyDateData.getSubdata().get(0).getNotetitle(), position);
            }
        });

    }


    @Override
    public int getItemCount() {
        return arraylistdate.size();
    }

    /**
     * Looks up the row's child views once per inflated layout, so binding only calls setters on
     * cached references.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView text_desc,text_year,text_month,text_date,text_titlenotes,text_createdtime,text_mood;

        ImageView img_delete_note,img_emoji;
        RelativeLayout rel_notemain,relnotecolor;
        CardView card_view;

        public MyViewHolder(View view) {
            super(view);
            text_desc = view.findViewById(R.id.text_desc);
            text_year = view.findViewById(R.id.text_year);
            text_month = view.findViewById(R.id.text_month);
            text_date = view.findViewById(R.id.text_date);

            text_mood= view.findViewById(R.id.text_mood);
            img_emoji= view.findViewById(R.id.img_emoji);
            card_view= view.findViewById(R.id.card_view);
            text_titlenotes= view.findViewById(R.id.text_titlenotes);
            text_createdtime= view.findViewById(R.id.text_createdtime);
            img_delete_note= view.findViewById(R.id.img_delete_note);
            rel_notemain= view.findViewById(R.id.rel_notemain);
            relnotecolor= view.findViewById(R.id.relnotecolor);

        }
    }



    /**
     * Builds a confirm dialog from dia_removebookmark with a transparent window background, so
     * only the layout's own shape shows. setCancelable(false) makes back presses and outside taps
     * do nothing, which leaves the two buttons as the only ways out. pos is the adapter index to
     * remove once the user confirms.
     */
    public void dialog(final String notetitle,final ConvertData data, final int pos) {

        final Dialog dialog = new Dialog(activity);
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
                Savedata(notetitle,data,pos);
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
     * Moves one note to trash. The note's three media lists are first written to "mypref" as JSON
     * and read back through getArrayListAudiopath, which yields RealmList objects built by Gson
     * rather than the ConvertData's own lists. Writing the trash record and deleting the note then
     * happen in one Realm transaction. After that the main screen reloads, the row at index i is
     * removed, and the date-wise list is saved again without any entry whose first note has this
     * title.
     */
    public void Savedata(String notetitle,ConvertData data, int i) {
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // the reads a few lines below already see these values.
        String json = new Gson().toJson(data.getAudiopatharraylist());
        editor.putString("adapter_audiopathlist", json);
        editor.apply();

        String json1 = new Gson().toJson(data.getAudionamelist());
        editor.putString("adapter_audionamelist", json1);
        editor.apply();

        String json2 = new Gson().toJson(data.getImagearraylist());
        editor.putString("adapter_imagelist", json2);
        editor.apply();

        RealmList<String> arrayaudiopath= getArrayListAudiopath("adapter_audiopathlist");
        RealmList<String> arraynamelist= getArrayListAudiopath("adapter_audionamelist");
        RealmList<String> arrayimageist= getArrayListAudiopath("adapter_imagelist");

        realm.beginTransaction();
        // A trash entry with the same title, date and time is overwritten; another note with the
        // same title gets an entry of its own.
        Trashdata findnoteexistornot = realm.where(Trashdata.class).equalTo("notetitle", notetitle).equalTo("fulldate", data.getFulldate()).equalTo("createdtime", data.getCreatedtime()).findFirst();
        if (findnoteexistornot != null) {

            findnoteexistornot.setNotetitle(notetitle);
            findnoteexistornot.setDate(data.getDate());
            findnoteexistornot.setDay(data.getDay());
            findnoteexistornot.setMonth(data.getMonth());
            findnoteexistornot.setYear(data.getYear());
            findnoteexistornot.setCreatedtime(data.getCreatedtime());
            findnoteexistornot.setNotemood(data.getNotemood());
            findnoteexistornot.setNotestory(data.getNotestory());
            findnoteexistornot.setNotecolor(data.getNotecolor());
            findnoteexistornot.setTypeface(data.getTypeface());
            findnoteexistornot.setImagearraylist(arrayimageist);
            findnoteexistornot.setAudiopatharraylist(arrayaudiopath);
            findnoteexistornot.setAudionamelist(arraynamelist);
            findnoteexistornot.setIsfavourite(data.getIsfavourite());
            findnoteexistornot.setFulldate(data.getFulldate());
            findnoteexistornot.setNoteemoji(data.getNoteemoji());

        } else {
            // A new trash row takes the current time in milliseconds as its primary key, passed to
            // createObject.
            Trashdata newTrashdata = realm.createObject(Trashdata.class, System.currentTimeMillis());

            newTrashdata.setNotetitle(notetitle);
            newTrashdata.setDate(data.getDate());
            newTrashdata.setDay(data.getDay());
            newTrashdata.setMonth(data.getMonth());
            newTrashdata.setYear(data.getYear());
            newTrashdata.setCreatedtime(data.getCreatedtime());
            newTrashdata.setNotemood(data.getNotemood());
            newTrashdata.setNotestory(data.getNotestory());
            newTrashdata.setNotecolor(data.getNotecolor());
            newTrashdata.setTypeface(data.getTypeface());
            newTrashdata.setImagearraylist(arrayimageist);
            newTrashdata.setAudiopatharraylist(arrayaudiopath);
            newTrashdata.setAudionamelist(arraynamelist);
            newTrashdata.setIsfavourite(data.getIsfavourite());
            newTrashdata.setFulldate(data.getFulldate());
            newTrashdata.setNoteemoji(data.getNoteemoji());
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
        // refresh brings this Realm instance up to date with the committed write before the main
        // screen reloads.
        realm.refresh();

        PrivateDiaryMainScreen.RefreshData();


        // Replaces the shared static date-wise list with a fresh copy decoded from
        // "constantdatewise"; the key must already hold a JSON list, because a missing key makes
        // getArrayList return null.
        PrivateDiaryConstant.DatewiseMainarry = getArrayList("constantdatewise");
        // Removes by object rather than by index: remove(get(i)) drops the first element equal to
        // the row at i.
        arraylistdate.remove(arraylistdate.get(i));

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



        // notifyDataSetChanged rebinds every row, so the rows after the removed one get click
        // handlers that capture their new, shifted positions.
        notifyDataSetChanged();


    }

    /**
     * Decodes a JSON array of strings stored under key into a RealmList. It returns null when the
     * key is missing, because Gson returns null for null input. The fresh preferences handle sees
     * the same in-memory values that the editor just applied.
     */
    public RealmList<String> getArrayListAudiopath(String key) {
        SharedPreferences prefs2 = activity.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = prefs2.getString(key, null);
        Type type = new TypeToken<RealmList<String>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    /**
     * Decodes the list of DateWise stored under key in the same way, returning null when nothing
     * is stored there.
     */
    public ArrayList<DateWise> getArrayList(String key) {
        SharedPreferences prefs2 = activity.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = prefs2.getString(key, null);
        Type type = new TypeToken<ArrayList<DateWise>>() {
        }.getType();
        return gson.fromJson(json, type);
    }



}
