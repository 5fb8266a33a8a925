/*
 * Shows honor images in a RecyclerView, optionally followed by one add tile. The adapter keeps its
 * own placeholder model and recognises it by reference. That cell shows the add drawable and
 * reports taps to OnAddClickListener. Other cells load either a web URL or a local file, and a tap
 * opens a full-size viewer. When addNull is set, the constructor appends the placeholder to the
 * caller's own list object.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.HonorImgsSizeModel;
import com.calmefen.www.app.uis.activity.AuthenArtProfile;
import com.calmefen.www.app.uis.activity.BigHeadActivity;

import config.ImageConfig;

import app.util.ArtLog;
import app.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class ProfileHonorAdapter extends RecyclerView.Adapter<ProfileHonorAdapter.ViewHolder>
        implements View.OnClickListener {

    private Context context;
    private List<HonorImgsSizeModel> honors;
    private OnAddClickListener addListener;

    /**
     * Each adapter has its own placeholder instance, and cells are matched to it with ==. A model
     * from elsewhere with the same empty values is still shown as an ordinary honor.
     */
    private HonorImgsSizeModel addPlaceholder = new HonorImgsSizeModel("", "", "");

    public ProfileHonorAdapter(Context context, List<HonorImgsSizeModel> honors,
                               OnAddClickListener addListener, boolean addNull) {
        this.context = context;
        // A null list is replaced by an empty one, so honors is never null after construction.
        if (honors == null) {
            honors = new ArrayList<>();
        }
        this.honors = honors;
        this.addListener = addListener;
        if (addNull) {
            // contains and remove go through HonorImgsSizeModel.equals and drop at most one
            // matching entry before the append, so the add tile is the last element.
            if (honors.contains(addPlaceholder)) {
                honors.remove(addPlaceholder);
            }
            honors.add(addPlaceholder);
        }
    }


    @Override
    public void onBindViewHolder(final ProfileHonorAdapter.ViewHolder viewHolder, int i) {
        if (honors.get(i) == addPlaceholder) {
            viewHolder.mIv.setImageURI(ImageUtil.resourceUri(R.drawable.add_profile_honor, context));
        } else {
            // A URL starting with http, which includes https, takes the sized network path.
            // Anything else is treated as a local file path.
            if (honors.get(i).getUrl().startsWith("http")) {
                //从网络加载
                viewHolder.mIv.setImageURI(ImageUtil.buildUrlForView(honors.get(i).getUrl(),
                        ImageConfig.sizeSpec, viewHolder.mIv));
            } else {
                viewHolder.mIv.setImageURI(ImageUtil.fileUri(honors.get(i).getUrl()));

            }
        }
        // The adapter is the shared click listener, so the position travels in the tag.
        viewHolder.mIv.setTag(i);
        viewHolder.mIv.setOnClickListener(this);


    }


    @Override
    public ProfileHonorAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ProfileHonorAdapter.ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_profile_honor, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        ArtLog.logError("长度   "+this.honors.size());
        return honors == null?0:honors.size();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.mIv) {
            int pos = (int) view.getTag();
            // Tapping the placeholder when no addListener is set does nothing.
            if (honors.get(pos) == addPlaceholder ) {
                if (addListener != null) {
                    addListener.onAddClick();
                }
            } else {
                // The context must be an AuthenArtProfile for this cast. The call sets the bighead
                // animations for the transition to the viewer.
                context.startActivity(BigHeadActivity.newIntent(context, honors.get(pos).getUrl()));
                ((AuthenArtProfile) context).overridePendingTransition(R.anim.bighead_in_anim, R.anim.bighead_out_anim);
            }
        }
    }


    public interface OnAddClickListener {
        void onAddClick();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.mIv)
        SimpleDraweeView mIv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
