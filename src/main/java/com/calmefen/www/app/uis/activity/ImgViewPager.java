/*
 * Swipeable viewer for a list of image addresses; each page is a zoomable PhotoView filled by
 * Glide, with labels for the total count and the 1-based current page. newIntent packs the list
 * and start index into extras. onCreate reads them back, then setupViewPager installs the adapter
 * and counter listener and jumps to the start page. Back-icon clicks arrive through onClick, which
 * finishes the activity.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.calmefen.www.app.R;
import com.calmefen.www.app.base.BaseActivity;
import com.calmefen.www.app.widget.photoview.PhotoView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImgViewPager extends BaseActivity {
    /**
     * Starts empty, so a missing "address" extra yields a pager with zero pages instead of a null
     * list.
     */
    private List<String> addresses = new ArrayList<>();
    private int position;
    @BindView(R.id.img_total)
    TextView img_total;
    @BindView(R.id.img_current)
    TextView img_current;
    @BindView(R.id.img_viewpager)
    ViewPager viewPager;

    /**
     * The list travels as a Serializable extra but is read back with getStringArrayList, so it
     * must be carried as an ArrayList of strings.
     */
    public static Intent newIntent(Context context, List<String> addresses, int position) {
        Intent intent = new Intent(context, ImgViewPager.class);
        intent.putExtra("address", (Serializable) addresses);
        intent.putExtra("position", position);
        return intent;
    }

    @OnClick(R.id.top_title_back_img)
    public void onClick(View view) {
        if (view.getId() == R.id.top_title_back_img) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each extra is read only if present; otherwise the defaults stay: an empty list and
        // position 0.
        if (getIntent() != null && getIntent().hasExtra("address")){
            addresses = getIntent().getExtras().getStringArrayList("address");
        }
        if (getIntent() != null && getIntent().hasExtra("position")){
           position  = getIntent().getExtras().getInt("position");
        }
        setupViewPager();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_imgpager;
    }

    private void setupViewPager() {
        img_total.setText(addresses.size() + "");
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return addresses.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PhotoView photoView = new PhotoView(ImgViewPager.this);
                photoView.enable();
                photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(ImgViewPager.this).load(addresses.get(position)).into(photoView);
                container.addView(photoView);
                return photoView;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Shows the index of the leftmost visible page plus one. Swiping forward from
                // index 2 keeps "3" until the next page settles; swiping back changes the label to
                // the earlier page as soon as it appears.
                img_current.setText(position + 1 +"");
            }

            @Override
            public void onPageSelected(int position) {

            }
        });
        // Called after the adapter is set, so the requested start page exists; the label is
        // updated by the listener above.
        viewPager.setCurrentItem(position);

    }

}
