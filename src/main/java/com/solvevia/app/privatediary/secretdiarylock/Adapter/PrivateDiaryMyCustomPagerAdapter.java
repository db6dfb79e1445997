/*
 * Builds one page per path in imagepaths. instantiateItem inflates R.layout.item, loads the image
 * with Glide, adds the page to the container and returns the view as the page key.
 * isViewFromObject matches a view to its key by identity, and destroyItem removes the page again.
 * Both of these cast the key to RelativeLayout, so the root of R.layout.item has to be a
 * RelativeLayout.
 */
package com.solvevia.app.privatediary.secretdiarylock.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.solvevia.app.privatediary.secretdiarylock.R;

import java.util.ArrayList;

/**
 * A pager with one page per string in imagepaths, each loaded as an image through Glide.
 */
public class PrivateDiaryMyCustomPagerAdapter extends PagerAdapter {
    ArrayList<String> imagepaths;
    Context context;
    LayoutInflater layoutInflater;

    public PrivateDiaryMyCustomPagerAdapter(Context context, ArrayList<String> imagepaths) {
        this.context = context;
        this.imagepaths = imagepaths;
        this.layoutInflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The size is read live from the caller's list. After that list changes, the owner must
        // call notifyDataSetChanged to keep the page count in step.
        return imagepaths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int n) {

        View v = layoutInflater.inflate(R.layout.item, container, false);
        ImageView imageView = v.findViewById(R.id.imageView);

        Glide.with(context)
                .load(imagepaths.get(n))
                .into(imageView);
        container.addView(v);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


            }
        });

        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout) object);
    }


}
