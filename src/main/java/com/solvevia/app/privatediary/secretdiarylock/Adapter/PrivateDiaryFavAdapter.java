/*
 * Lists favourite diary notes and lets the user open one, or remove it from the Realm database
 * after a confirmation dialog. Row contents come from reverseFavouriteList, while the row count
 * comes from the Realm results in favouriteList, so the two must be the same size. Tapping a row
 * stores false under the isonpause_audio preference and passes the note title and position to the
 * registered callback. Tapping the delete icon opens a dialog that deletes the matching Favdata
 * records and has PrivateDiaryDiariesFavourite rebuild its static list.
 */
package com.solvevia.app.privatediary.secretdiarylock.Adapter;

import android.app.Activity;
import android.app.Dialog;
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

import com.solvevia.app.privatediary.secretdiarylock.Activity.PrivateDiaryDiariesFavourite;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.Favdata;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.PrivateDiarycolorcallprefrence;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryviews.callback.SingleCallback;
import com.solvevia.app.privatediary.secretdiarylock.R;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class PrivateDiaryFavAdapter extends RecyclerView.Adapter<PrivateDiaryFavAdapter.MyViewHolder> {
    View itemView;
    Activity context;

    /**
     * Supplies every bound row's fields and is indexed by adapter position.
     */
    ArrayList<Favdata> reverseFavouriteList;
    /**
     * Used only for getItemCount, so it must stay as long as reverseFavouriteList or binding reads
     * past its end.
     */
    RealmResults<Favdata> favouriteList;
    Realm realm;
    private SingleCallback<View, Integer> mSingleCallback2;

    public PrivateDiaryFavAdapter(Activity context, ArrayList<Favdata> reverseFavouriteList, RealmResults<Favdata> favouriteList, Realm realm) {
        this.context = context;
        this.reverseFavouriteList = reverseFavouriteList;
        this.favouriteList = favouriteList;
        this.realm = realm;

    }
    public void setItemClickCallback2(final SingleCallback clickCallback) {
        this.mSingleCallback2 = clickCallback;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The field keeps only the most recently inflated row.
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.see_note_list_items, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        holder.text_titlenotes.setText(reverseFavouriteList.get(position).getNotetitle());
        holder.text_desc.setText(reverseFavouriteList.get(position).getNotestory());
        holder.text_date.setText(reverseFavouriteList.get(position).getDate());
        holder.text_month.setText(reverseFavouriteList.get(position).getMonth());
        holder.text_mood.setText(reverseFavouriteList.get(position).getNotemood());
        // The stored emoji value is applied as a drawable resource id.
        holder.img_emoji.setImageResource(reverseFavouriteList.get(position).getNoteemoji());
        String create = "Created at " + reverseFavouriteList.get(position).getCreatedtime();
        holder.text_createdtime.setText(create);
        holder.text_year.setText(reverseFavouriteList.get(position).getYear());


        String font = reverseFavouriteList.get(position).getTypeface();

        // A null name keeps the layout's default font; otherwise the name is resolved under the
        // font/ asset folder, so a stored abc.ttf loads font/abc.ttf. text_createdtime is not
        // restyled.
        if (font != null) {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/" + font);
            holder.text_year.setTypeface(typeface);
            holder.text_desc.setTypeface(typeface);
            holder.text_date.setTypeface(typeface);
            holder.text_month.setTypeface(typeface);
            holder.text_titlenotes.setTypeface(typeface);
            holder.text_mood.setTypeface(typeface);
        }

        holder.img_delete_note.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the note title is passed on, so removal starts from the title rather than
                // from an id.
                String url = reverseFavouriteList.get(position).getNotetitle();
                dialog(url);

            }
        });

        holder.rel_notemain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is written before the callback runs.
                new PrivateDiarycolorcallprefrence(context).save_BOOLEAN("isonpause_audio", false);
                mSingleCallback2.onSingleCallback(v, "", reverseFavouriteList.get(position).getNotetitle(), position);
            }
        });


    }

    /**
     * Shows a non-cancellable confirmation dialog that only its two buttons can close; url carries
     * a note title, not a link.
     */
    public void dialog(final String url) {


        final Dialog dialog = new Dialog(context);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setContentView(R.layout.dia_removefav);

        dialog.setCancelable(false);

        RelativeLayout img_clear = dialog.findViewById(R.id.img_clear);
        RelativeLayout img_cancle = dialog.findViewById(R.id.img_cancle);
        LinearLayout google_native= dialog.findViewById(R.id.googlenative);

        img_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                // All deletes happen inside one transaction. The first record whose notetitle
                // equals the title supplies an id, and every record with that id is removed. If no
                // title matches, the transaction commits with no change. Other records sharing the
                // title but not that id stay.
                realm.beginTransaction();
                Favdata favdata = realm.where(Favdata.class).equalTo("notetitle", url).findFirst();

                Log.e("", "removeid: " + favdata);
                if (favdata != null) {
                    RealmResults<Favdata> removeresult = realm.where(Favdata.class).equalTo("id", favdata.getId()).findAll();
                    Log.e("", "removeresult:" + removeresult);
                    removeresult.deleteAllFromRealm();
                }
                realm.commitTransaction();
                // Brings this Realm instance up to date before the adapter rebinds against the
                // smaller results.
                realm.refresh();
                notifyDataSetChanged();
                // The favourites screen's static list is replaced with an empty one before
                // RefreshData is called.
                PrivateDiaryDiariesFavourite.Reversefavlist = new ArrayList<>();
                PrivateDiaryDiariesFavourite.RefreshData();

            }
        });
        img_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        dialog.show();


    }

    @Override
    public int getItemCount() {
        // The live Realm results shrink after a delete, so the count follows them.
        return favouriteList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView text_desc, text_year, text_month, text_date, text_titlenotes, text_createdtime, text_mood;
        ImageView img_emoji, img_delete_note;
        CardView card_view;
        RelativeLayout rel_notemain;
        RelativeLayout relnotecolor;


        public MyViewHolder(@NonNull View v) {
            super(v);
            text_desc = v.findViewById(R.id.text_desc);
            text_year = v.findViewById(R.id.text_year);
            text_month = v.findViewById(R.id.text_month);
            text_date = v.findViewById(R.id.text_date);
            card_view = v.findViewById(R.id.card_view);
            text_titlenotes = v.findViewById(R.id.text_titlenotes);
            text_createdtime = v.findViewById(R.id.text_createdtime);
            img_delete_note = v.findViewById(R.id.img_delete_note);
            rel_notemain = v.findViewById(R.id.rel_notemain);
            relnotecolor = v.findViewById(R.id.relnotecolor);
            text_mood = v.findViewById(R.id.text_mood);
            img_emoji = v.findViewById(R.id.img_emoji);
        }
    }
}
