/*
 * RecyclerView adapter that renders a list of WorkEntity rows, each either as a single framed
 * artwork (object type "220") or as a wall template holding several photos. setEntities swaps the
 * list and refreshes it. onBindViewHolder resets the recycled row, then lays out the background,
 * frame and image through LayoutHelper, or the wall through WallLayoutHelper, and stores the views
 * those helpers return back into the holder. Taps go through one listener: each row root carries
 * its position as a tag, and onClick forwards that tag to the OnIndexClickListener.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.EnjoyEntity;
import com.calmefen.www.app.mvp.entity.SimpleImageBean;
import com.calmefen.www.app.mvp.entity.WorkEntity;
import com.calmefen.www.app.widget.WorkOutFrameView;

import config.ImageConfig;
import app.util.ImageUtil;
import app.util.LayoutHelper;
import app.util.StringUtils;
import app.util.WallLayoutHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页列表 Adapter
 */
public class ItemIndexAdapter extends RecyclerView.Adapter<ItemIndexAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Holds one row's views, filled by ButterKnife.bind in the constructor. The fields are
     * non-private so the binding class can assign them, and onBindViewHolder replaces several of
     * them with the views returned by the layout helpers.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_bg)
        SimpleDraweeView mBgImage;//边框背景图
        @BindView(R.id.iv_front)
        SimpleDraweeView mFrontImage;//边框包裹
        @BindView(R.id.iv_image)
        SimpleDraweeView mImage;//主图
        @BindView(R.id.iv_new_Frame)
        SimpleDraweeView mNewFrame;//新框
        /**
         * Container for the framed-artwork layout; it is made visible for type 220 items that have
         * a bg and hidden for wall items.
         */
        @BindView(R.id.rootview)
       View  mRootView;
        @BindView(R.id.iv_frame)
        ImageView mFrameView;//独立框-外框
        @BindView(R.id.tv_inside_frame)
        ImageView  mInsideFrameView;//独立框-内框
        /**
         * Outer part of the standalone frame, laid out around mImage when isFrame is "1".
         */
        @BindView(R.id.tv_outside_frame)
        WorkOutFrameView mOutSideFrameView;
        @BindView(R.id.rl_text_info)
        RelativeLayout mTvLayoutInfo;//作品信息布局
        @BindView(R.id.index_divider_view)
        View mDivierView;//最下面的线
        @BindView(R.id.index_root_view)
        View mIndexRootView;//根布局

        //工作墙
        @BindView(R.id.iv_bg_work_wall)
        SimpleDraweeView workWallBgImage;

        @BindView(R.id.root_work_wall_view)
        FrameLayout  mWorkWall; //工作墙需要显示的部分


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    private Context context;
    /**
     * May be null until setEntities is called; getItemCount treats null as an empty list.
     */
    private List<WorkEntity> entities;

    /**
     * Null until setClickListener is called, and onClick uses it without a null check, so it must
     * be set before any row is tapped.
     */
    private OnIndexClickListener clickListener;


    public ItemIndexAdapter(Context context) {
        this.context = context;
    }

    public void setEntities(List<WorkEntity> entities) {
        // The caller's list itself is stored, not a copy, and every row is redrawn.
        this.entities = entities;
        super.notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        //加载view
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_index,null);
        // The layout was inflated with a null parent, so the layout_ attributes on its root
        // element are not applied to the row.
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

        WorkEntity item = entities.get(i);
        // The position is stored as a tag so the single shared click listener can tell which row
        // was tapped.
        viewHolder.mIndexRootView.setTag(i);
        viewHolder.mIndexRootView.setOnClickListener(this);

        /**1.0 加载背景图*/
        //隐藏配置之后显示的信息
        viewHolder.mTvLayoutInfo.setVisibility(View.GONE);
        // Holders are recycled, so the sections start hidden and the images are cleared below;
        // without this a reused row would keep the previous item's layout and pictures.
        viewHolder.mWorkWall.setVisibility(View.GONE);
        viewHolder.mRootView.setVisibility(View.GONE);
        //清除选择后的缓存
        viewHolder.mFrontImage.setImageBitmap(null);
        viewHolder.mBgImage.setImageBitmap(null);
        viewHolder.mImage.setImageBitmap(null);
        viewHolder.workWallBgImage.setImageBitmap(null);
        //二者选其一
        if (item.getObjectType().equals("220")) {
            //配置框
            if (item.getBg() == null) {
                // A type 220 item without bg leaves the row with every section hidden, and it also
                // skips the divider step at the end of the method.
                return;
            }
            viewHolder.mWorkWall.setVisibility(View.GONE);
            viewHolder.mRootView.setVisibility(View.VISIBLE);
            //边框背景图
            if (StringUtils.isNotEmpty(item.getBg().getIs_transparent()) && item.getBg().getIs_transparent().equals("1")) {
                // When is_transparent is "1", the background goes on mFrontImage instead of
                // mBgImage and the other view is hidden, so exactly one of the two shows. Both
                // paths size the view by the bg width to height ratio before building its URL from
                // that view.
                viewHolder.mBgImage.setVisibility(View.GONE);
                viewHolder.mFrontImage.setVisibility(View.VISIBLE);
                SimpleDraweeView frontView;
                // The view returned by setHeightByRatio replaces the holder field, so later binds
                // use whatever the helper returns.
                frontView = LayoutHelper.setHeightByRatio(viewHolder.mFrontImage, item.getBg().getWidth(), item.getBg().getHeight());
                viewHolder.mFrontImage = frontView;
                frontView.setImageURI(LayoutHelper.buildThumbUrlWithSuffix(frontView, item.getBg().getBg_url(),
                        item.getBg().getIs_transparent(), item.getBg().getWatermark()));
            } else {
                viewHolder.mBgImage.setVisibility(View.VISIBLE);
                viewHolder.mFrontImage.setVisibility(View.GONE);
                SimpleDraweeView bgView;
                bgView = LayoutHelper.setHeightByRatio(viewHolder.mBgImage, item.getBg().getWidth(), item.getBg().getHeight());
                viewHolder.mBgImage = bgView;
                bgView.setImageURI(LayoutHelper.buildThumbUrlWithSuffix(bgView, item.getBg().getBg_url(), item.getBg().getIs_transparent(), item.getBg().getWatermark()));
            }

            //2.0 边框相关
            //绘制外框
           viewHolder.mFrameView= LayoutHelper.layoutFrame(viewHolder.mFrameView, item.getBg());
            //外框
            if (StringUtils.isNotEmpty(item.getFrameId()) && !item.getFrameId().equals("0")){
                // A non-empty frameId other than "0" selects the mNewFrame image, placed by the bg
                // frame_x/y/w/h scaled against the bg width, and hides the standalone inner and
                // outer frames. This branch reads getFrameInfo() without a null check, so such
                // items must carry frame info.
                viewHolder.mNewFrame.setVisibility(View.VISIBLE);
                viewHolder.mInsideFrameView.setVisibility(View.GONE);
                viewHolder.mOutSideFrameView.setVisibility(View.GONE);
                viewHolder.mNewFrame = (SimpleDraweeView) LayoutHelper.layoutByScale(viewHolder.mNewFrame, item.getBg().getWidth(), item.getBg().getFrame_x()
                        , item.getBg().getFrame_y(), item.getBg().getFrame_w(), item.getBg().getFrame_h());
                viewHolder.mNewFrame.setImageURI(item.getFrameInfo().getUrl());
                //绘制作品
                viewHolder.mImage = LayoutHelper.layoutDraweeInFrame(viewHolder.mImage, viewHolder.mFrameView, item.getFrameScale(), item.getWidth(),
                        item.getHeight(), item.getFrameInfo().getWidth(), item.getScale(), item.getBg().getIs_transparent());

            }else {
                // Without a frame id, the frame image is cleared and hidden, and the artwork is
                // centred inside mFrameView using the item's scale, width and height.
                viewHolder.mNewFrame.setImageBitmap(null);
                viewHolder.mNewFrame.setVisibility(View.GONE);
                //居中绘制作品
                viewHolder.mImage = LayoutHelper.centerDraweeScaled(viewHolder.mImage, viewHolder.mFrameView, item.getScale(), item.getWidth(), item.getHeight());
                if (StringUtils.isNotEmpty(item.getIsFrame()) && item.getIsFrame().equals("1")) {
                    // The inner and outer frames are placed around mImage after it has been
                    // centred, so the centring step must come first.
                    viewHolder.mInsideFrameView = LayoutHelper.layoutInnerFrame(viewHolder.mInsideFrameView, viewHolder.mImage, item);
                    viewHolder.mOutSideFrameView = LayoutHelper.layoutOutFrame(viewHolder.mOutSideFrameView, viewHolder.mImage, item);
                } else {
                    //隐藏独立框（内+外）
                    viewHolder.mInsideFrameView.setVisibility(View.GONE);
                    viewHolder.mOutSideFrameView.setVisibility(View.GONE);
                }

            }
            // The artwork URL is built from mImage once its layout is final, whichever frame
            // branch ran.
            viewHolder.mImage.setImageURI(ImageUtil.buildUrlForView(item.getUrl(),ImageConfig.IMAGE_STYLE, viewHolder.mImage));
            //作品显示信息
            LayoutHelper.bindLayoutLabels(viewHolder.mTvLayoutInfo, item);
        } else {
            // Wall branch: the container is emptied and the background re-added as child 0. The
            // loop below reads photo j from child j + 1, which relies on the background staying at
            // index 0.
            viewHolder.mWorkWall.setVisibility(View.VISIBLE);
            viewHolder.mRootView.setVisibility(View.GONE);
            viewHolder.mWorkWall.removeAllViews();
            viewHolder.mWorkWall.addView(viewHolder.workWallBgImage);

            // Without templateData the wall shows only its background view, which was cleared
            // above.
            if (item.getTemplateData() != null) {
                viewHolder.workWallBgImage = WallLayoutHelper.setAspectRatioSize(viewHolder.workWallBgImage, item.getTemplateData().getWidth(), item.getTemplateData().getHeight());
            viewHolder.workWallBgImage.setImageURI(ImageUtil.buildViewSizedUrl(item.getTemplateData().getUrl(), viewHolder.workWallBgImage));

            //绘制画框
            if (item.getTemplateData().getWidth() != null && item.getTemplateData().getContent() != null) {
                // This local list shadows the adapter's entities field. It gets one width and
                // height pair per template slot, taken from the photo at the same index, so
                // getPhotos() must hold at least as many entries as the template's content list.
                List<SimpleImageBean> entities = new ArrayList<>();
                for (int ii = 0; ii < item.getTemplateData().getContent().size(); ii++) {
                    entities.add(new SimpleImageBean(((EnjoyEntity.photos) item.getPhotos().get(ii)).getWidth(),
                            ((EnjoyEntity.photos) item.getPhotos().get(ii)).getHeight()));
                }
                // The container returned by layoutFramesFit replaces mWorkWall in the holder.
                viewHolder.mWorkWall = WallLayoutHelper.layoutFramesFit(context, viewHolder.mWorkWall, item.getTemplateData().getWidth()
                        , item.getTemplateData().getContent(), entities);
            }



            //绘制图片
            if(item.getTemplateData().getWidth() != null && item.getTemplateData().getContent() != null){
                // Slot j loads into child j + 1; for example, with two slots, children 1 and 2
                // receive photos 0 and 1.
                for (int j = 0; j < item.getTemplateData().getContent().size(); j++) {
                    SimpleDraweeView draweeView = (SimpleDraweeView) viewHolder.mWorkWall.getChildAt(j + 1);
                    draweeView.setImageURI(ImageUtil.buildUrlForView(((EnjoyEntity.photos) item.getPhotos().get(j)).getUrl(),ImageConfig.IMAGE_STYLE, draweeView));


                }
            }



            }
        }

        // This line is reached on every path except the early return for a type 220 item without
        // bg.
        viewHolder.mDivierView.setVisibility(View.VISIBLE);

    }



    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return entities == null ? 0 : entities.size();
    }


    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.index_root_view) {
            // The tag is the position recorded when the row was last bound.
            clickListener.onIndexClick((int) view.getTag());
        }

    }

    public interface OnIndexClickListener {
        void onIndexClick(int position);
    }

    public void setClickListener(OnIndexClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The list is swapped without notifying the RecyclerView, so the caller must trigger a refresh
     * before the visible rows or the count reflect the new list.
     */
    public void setEntitiesSilently(List<WorkEntity> values) {
        entities = values;
    }
}
