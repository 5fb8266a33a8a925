/*
 * RecyclerView adapter for a list of artists. Each row shows a nickname, an avatar, fan and photo
 * counts, a follow toggle and a nested grid of photos. onBindViewHolder tags the follow button and
 * root view with the row position and sends their clicks to onClick, which calls the item-click or
 * follow listener. Each bind also installs a fresh BaseAdapter on the row's GridView that reads
 * artList at the bound position. A grid tap opens ImgViewPager with all of the row's photo URLs
 * and the tapped index.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.mvp.entity.ArtListEntity;
import com.calmefen.www.app.uis.activity.ImgViewPager;

import app.util.ImageUtil;
import config.ImageConfig;

import java.util.ArrayList;
import java.util.List;

public class ArtListItemAdapter extends RecyclerView.Adapter<ArtListItemAdapter.ViewHolder> implements View.OnClickListener {
    private List<ArtListEntity> artList;
    private Context context;
    private OnRootClickListener itemClickListener;
    private OnFollowListener followListener;


    public ArtListItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ArtListItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_art_list, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ArtListItemAdapter.ViewHolder holder, final int position) {

        holder.mTvName.setText(artList.get(position).getNickname());
        holder.ivAuthorHead.setImageURI(ImageUtil.buildUrlForView(artList.get(position).getHead_pic(), ImageConfig.DEFAULT_SPEC, holder.ivAuthorHead));
        holder.ivAuthorHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        holder.mTvFowCount.setText(artList.get(position).getFans_number());
        holder.mTvWorkCount.setText(artList.get(position).getPhoto_number());

        // Position tags are rewritten on each bind because holders are recycled across positions.
        holder.mflowStatus.setTag(position);
        holder.mflowStatus.setOnClickListener(this);
        // Looked up on each bind rather than through the holder; if the layout has no such view,
        // the row gets no item click.
        View rootView = holder.itemView.findViewById(R.id.rootview);
        if (rootView != null) {
            rootView.setTag(position);
            rootView.setOnClickListener(this);
        }
        // Only "1" means followed, which gets white text on a gray background; otherwise the text
        // is blue on a bordered background.
        if (artList.get(position).getIsFollowed() != null && artList.get(position).getIsFollowed().equals("1")) {
            holder.mflowStatus.setTextColor(0xFFFFFFFF);
            holder.mflowStatus.setBackgroundResource(R.drawable.bg_gray);
        } else {
            holder.mflowStatus.setTextColor(context.getResources().getColor(R.color.btn_blue_normal));
            holder.mflowStatus.setBackgroundResource(R.drawable.bg_blue_broad);
        }


        // A null or empty photo list hides the grid and shows the no-photo text instead.
        if (artList.get(position).getPhotos() != null && artList.get(position).getPhotos().size() > 0) {
            holder.mTvNoPhoto.setVisibility(View.GONE);
            holder.mGridView.setVisibility(View.VISIBLE);
            // The captured position is read when the tap happens, so the grid reflects artList at
            // tap time, not at bind time.
            holder.mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                    // Copies every photo URL in order, one per photo, so the viewer gets the whole
                    // set and index selects the tapped one.
                    List<String> list = new ArrayList<>();
                    int size = artList.get(position).getPhotos().size();
                    for (int i = 0; i < size; i++) {
                        if (list.size() < size) {
                            list.add(artList.get(position).getPhotos().get(i).getUrl());
                        }
                    }
                    context.startActivity(ImgViewPager.newIntent(context, list, index));
                }
            });
            holder.mGridView.setAdapter(new BaseAdapter() {

                @Override
                public int getCount() {
                    // Re-reads the row's photos on each call, so the grid follows the current
                    // list.
                    return artList.get(position).getPhotos().size();
                }

                @Override
                public Object getItem(int position) {
                    // Returns the cell index, not the photo.
                    return position;
                }

                @Override
                public long getItemId(int position) {
                    return position;
                }

                @Override
                public View getView(int i, View view, ViewGroup viewGroup) {
                    GridItemHolder gridItemHolder = null;
                    if (view == null) {
                        gridItemHolder = new GridItemHolder();
                        view = LayoutInflater.from(context).inflate(R.layout.item_image, null);
                        gridItemHolder.imageView = (SimpleDraweeView) view.findViewById(R.id.iv_image);
                        // Square cells with side (screenWidth - 60 × density) / 3. For example,
                        // width 1080 and density 3 give (1080 - 180) / 3 = 300 px. Width and
                        // height both truncate to the same integer.
                        gridItemHolder.imageView.setLayoutParams(new LinearLayout.LayoutParams((int) (((float) ArtApplication.screenWidth - 60.0F * ArtApplication.screenDensity) / 3.0F), (int) (ArtApplication.screenWidth - 60.0F * ArtApplication.screenDensity) / 3));
                        view.setTag(gridItemHolder);
                    } else {
                        gridItemHolder = (GridItemHolder) view.getTag();
                    }


                    // i is the grid cell within the row; position is the outer row.
                    gridItemHolder.imageView.setImageURI(ImageUtil.buildUrlForView(artList.get(position).getPhotos().get(i).getUrl(), ImageConfig.DEFAULT_SPEC, gridItemHolder.imageView));
                    return view;
                }

                class GridItemHolder {
                    SimpleDraweeView imageView;

                }
            });
        } else {
            holder.mGridView.setVisibility(View.GONE);
            holder.mTvNoPhoto.setVisibility(View.VISIBLE);
        }
    }

    public void setItemClickListener(OnRootClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setFollowListener(OnFollowListener followListener) {
        this.followListener = followListener;
    }

    @Override
    public int getItemCount() {
        return artList == null ? 0 : artList.size();
    }

    /**
     * Tags hold boxed positions set in onBindViewHolder.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rootview:
                // The item listener is optional; followListener is used without a check, so it
                // must be set before any follow tap.
                if (itemClickListener != null) {
                    itemClickListener.onRootClick((int) v.getTag());
                }
                break;
            case R.id.tv_flow_status:
                // The current follow state picks the call: followed calls onUnfollow, otherwise
                // onFollow, each with the user id and the row position.
                if (artList.get((int) v.getTag()).getIsFollowed() != null && artList.get((int) v.getTag()).getIsFollowed().equals("1")) {
                    followListener.onUnfollow(artList.get((int) v.getTag()).getUid(), (int) v.getTag());
                } else {
                    followListener.onFollow(artList.get((int) v.getTag()).getUid(), (int) v.getTag());
                }
                break;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_author_head)
        SimpleDraweeView ivAuthorHead;
        @BindView(R.id.iv_membericon)
        ImageView mIvMembericon;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_work_count)
        TextView mTvWorkCount;
        @BindView(R.id.tv_fow_count)
        TextView mTvFowCount;
        @BindView(R.id.grid_view)
        GridView mGridView;
        @BindView(R.id.tv_flow_status)
        TextView mflowStatus;
        @BindView(R.id.tv_no_photo)
        TextView mTvNoPhoto;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the position of a tapped row.
     */
    public interface OnRootClickListener {
        void onRootClick(int position);
    }

    /**
     * Both calls receive the artist's uid and the row position, so the caller can update that row.
     */
    public interface OnFollowListener {
        void onFollow(String userid, int position);

        void onUnfollow(String userid, int position);
    }
}
