/*
 * Shows each font file name in its own typeface and tracks which one the user tapped. A tap loads
 * the font from the font/ asset folder and records the position. It then rebinds all rows so the
 * chosen one turns black and the rest use the theme colour. Finally it hands the view, position,
 * typeface and file name to the registered callback, and the stored position can also be read or
 * set directly.
 */
package com.solvevia.app.privatediary.secretdiarylock.Adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryviews.callback.SingletextCallback;
import com.solvevia.app.privatediary.secretdiarylock.R;

import java.util.ArrayList;

public class PrivateDiaryFontStyleAdapter extends RecyclerView.Adapter<PrivateDiaryFontStyleAdapter.FontHolder> {
    /**
     * Every bind and every tap overwrite this shared field, so it holds only the last font loaded.
     */
    private Typeface typeface;
    boolean issele=false;
    private SingletextCallback<View, Integer> mSingleCallback;
    private Activity context; int isSelectedPos;
    private Activity activity;
    ArrayList<String> fontName;
    ArrayList<Integer> font;

    public PrivateDiaryFontStyleAdapter(Activity context,ArrayList<String> fontName,ArrayList<Integer> font) {
        this.context = context;
        this.activity = context;
        this.fontName = fontName;
        this.font = font;
    }

    public void setItemClickCallback(final SingletextCallback clickCallback) {
        this.mSingleCallback = clickCallback;
    }

    @NonNull
    @Override
    public FontHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mir_listitem_fontstyle, parent, false);
        return new FontHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final FontHolder holder, final int position) {

        // Show the font file name without its extension
        String names = fontName.get(position);
        // lastIndexOf above 0 leaves a name that starts with its only dot whole: abc.ttf shows as
        // abc, .abc stays .abc, and a name with no dot is unchanged.
        if (names != null && names.lastIndexOf(".") > 0) {
            names = names.substring(0, names.lastIndexOf("."));
        }

        holder.font_item.setText(names);
        // Each bind loads the asset again, so scrolling reloads the typeface for every row shown.
        typeface = Typeface.createFromAsset(context.getAssets(), "font/" + fontName.get(position));
        holder.font_item.setTypeface(typeface);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The font is reloaded on tap because the shared field may hold whichever row was
                // bound last.
                typeface = Typeface.createFromAsset(context.getAssets(), "font/" + fontName.get(position));
                isSelectedPos = position;
                issele = true;
                notifyDataSetChanged();
                mSingleCallback.onSingleCallback(view,position,typeface, fontName.get(position));
            }
        });

        // Before the first tap every row uses the theme colour, even though isSelectedPos starts
        // at 0.
        if (issele) {
            if (isSelectedPos == position) {
                holder.font_item.setTextColor(context.getResources().getColor(R.color.black));
            } else {
                holder.font_item.setTextColor(context.getResources().getColor(R.color.themecolor));
            }
        } else {
            holder.font_item.setTextColor(context.getResources().getColor(R.color.themecolor));
        }

    }

    @Override
    public int getItemCount() {
        return fontName.size();
    }

    public int getSelectedItem() {
        return isSelectedPos;
    }
    /**
     * Only stores the position; it neither sets issele nor triggers a rebind, so no row turns
     * black until a tap.
     */
    public void setSelectedItem(int isSelectedPos) {
        this.isSelectedPos = isSelectedPos;
    }

    public class FontHolder extends RecyclerView.ViewHolder {
        public TextView font_item;

        public FontHolder(View view) {
            super(view);
            font_item = view.findViewById(R.id.img_grid_item);

        }
    }
}
