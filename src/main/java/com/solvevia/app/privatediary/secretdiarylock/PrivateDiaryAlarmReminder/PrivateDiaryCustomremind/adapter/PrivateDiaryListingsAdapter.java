/*
 * Shows saved reminders in a RecyclerView, one row per ListingsModel with its name, time and date,
 * and deletes a reminder when the row's delete area is tapped. Deletion first removes the matching
 * EventModelDB record from the default Realm, matched by timestamp. It then takes the row out of
 * the backing list and redraws the whole list. The constructor keeps the caller's list by
 * reference, so removals change that same list.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryAlarmReminder.PrivateDiaryCustomremind.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryAlarmReminder.PrivateDiaryCustomremind.model.EventModelDB;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryAlarmReminder.PrivateDiaryCustomremind.model.ListingsModel;
import com.solvevia.app.privatediary.secretdiarylock.R;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class PrivateDiaryListingsAdapter extends RecyclerView.Adapter<PrivateDiaryListingsAdapter.Viewholder>{

    private ArrayList<ListingsModel> data;
    private ListingsModel model;
    private Context context;

    public PrivateDiaryListingsAdapter(ArrayList<ListingsModel> data, Context context){
        this.data = data;
        this.context = context;
    }


    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.customremindlistitems,parent,false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Viewholder holder, final int position) {
        // Overwritten on every bind, so this field only ever holds the most recently bound item,
        // not the one a later click refers to.
        model = data.get(position);

        holder.eventText.setText("Name :-  "+model.getEvent());
        holder.timecustom.setText("Time :-  "+model.getTime());
        holder.datecustom.setText("Date :-  "+model.getDate());

        // The listener keeps the position given at bind time. The notifyDataSetChanged at the end
        // rebinds every visible row after a removal, so each listener is rebuilt with its row's
        // current position.
        holder.right_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Realm.init(context);
                Realm realm = Realm.getDefaultInstance();
                // Matches on the timestamp string, and the field name must equal the one declared
                // in EventModelDB. If two reminders share a timestamp, both are found here.
                RealmResults<EventModelDB> result = realm.where(EventModelDB.class).equalTo("timestamp", data.get(position).getTimestamp()).findAll();

                // With no match, the database is left alone, but the row is still removed from the
                // list below.
                if (result!=null && result.size()>0){
                    realm.beginTransaction();
                    // Deletes only the first match; Realm allows writes only between
                    // beginTransaction and commitTransaction.
                    result.deleteFromRealm(0);
                    realm.commitTransaction();
                }
                Log.i("clickedposn",""+position);
                data.remove(position);
                notifyDataSetChanged();

            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class Viewholder extends RecyclerView.ViewHolder{
        private TextView eventText;
        private TextView datecustom,timecustom;
        RelativeLayout right_delete;

        public Viewholder(@NonNull View itemView) {
            super(itemView);

            eventText = itemView.findViewById(R.id.event);
            datecustom = itemView.findViewById(R.id.datecustom);
            timecustom = itemView.findViewById(R.id.timecustom);
            right_delete = itemView.findViewById(R.id.right_delete);
        }
    }
}
