/*
 * Lists image-and-text entries, one row each. A row shows its text with a leading indent. Its
 * image is scaled to the screen width with the source aspect ratio kept, and is hidden when there
 * is no URL. Remote URLs load through ImageUtil's styled URL and other URLs load as local files.
 * Tapping an image opens BigHeadActivity with that entry's image URL, found through the position
 * stored in the view's tag.
 */
package com.calmefen.www.app.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.mvp.presenter.ImageTextAcPresenter;
import com.calmefen.www.app.uis.activity.BigHeadActivity;
import com.calmefen.www.app.uis.activity.ImageTextShowActivity;
import app.util.ArtLog;
import app.util.ImageUtil;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.util.List;

import config.ImageConfig;

public class ImageTextItemAdapter extends RecyclerView.Adapter<ImageTextItemAdapter.ViewHolder> implements View.OnClickListener {
    private List<ImageTextAcPresenter.AddEntity> items;
    private Context context;
    /**
     * Only set inside onClick, when the context is an ImageTextShowActivity.
     */
    private Activity activity;

    public ImageTextItemAdapter(List<ImageTextAcPresenter.AddEntity> items, Context context) {
        this.items = items;
        this.context = context;
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        ArtLog.logError("onBindViewHolder   " + position);
        // This adapter is the single listener for every row; the tag set next tells the rows
        // apart.
        viewHolder.mIvImage.setOnClickListener(this);
        viewHolder.mIvImage.setTag(position);
        // Text is skipped when it is null, empty, "null" or "Null". In that case the view is
        // cleared so a recycled row does not keep its previous text.
        if (items.get(position).getText() != null && !items.get(position).getText().equals("") && !items.get(position).getText().equals("null")
                && !items.get(position).getText().equals("Null")) {
            // Two full-width spaces are put before the text as a first-line indent.
            viewHolder.mTvText.setText("　　" + items.get(position).getText());
        } else {
            viewHolder.mTvText.setText("");
        }
        if (items.get(position).getImage() != null && StringUtils.isNotEmpty(items.get(position).getImage().getUrl())) {
            viewHolder.mIvImage.setVisibility(View.VISIBLE);
            // Image width is the screen width less 20 dp, cast down to whole pixels.
            viewHolder.mIvImage.getLayoutParams().width = (int) (ArtApplication.screenWidth - ToastUtils.dipToPixelsFloat(20,context));
            // Width and height arrive as strings; a non-numeric value makes parseFloat throw, and
            // any fraction is truncated.
            int height = (int) Float.parseFloat(items.get(position).getImage().getHeight());
            int width = (int) Float.parseFloat(items.get(position).getImage().getWidth());
            // Height keeps the aspect ratio: at 1040 px wide, an 800 x 600 source gives 1040 * 600
            // / 800 = 780 px.
            if (width!=0) {
                viewHolder.mIvImage.getLayoutParams().height = viewHolder.mIvImage.getLayoutParams().width * height / width;
            }else {
                // A zero source width would divide by zero, so the image falls back to a square.
                viewHolder.mIvImage.getLayoutParams().height = viewHolder.mIvImage.getLayoutParams().width ;
            }
            // URLs that start with "http", https included, are treated as remote, and anything
            // else is taken as a local file path.
            if (items.get(position).getImage().getUrl().startsWith("http")) {
                viewHolder.mIvImage.setImageURI(ImageUtil.buildUrlForView(items.get(position).getImage().getUrl(), ImageConfig.IMAGE_STYLE, viewHolder.mIvImage));
            } else {
                viewHolder.mIvImage.setImageURI(ImageUtil.fileUri(items.get(position).getImage().getUrl()));
            }
        } else {
            viewHolder.mIvImage.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_image_show, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public void onClick(View v) {
        // The tag holds the adapter position set during bind.
        int position = (int) v.getTag();
        context.startActivity(BigHeadActivity.newIntent(context, items.get(position).getImage().getUrl()));
        // The custom transition is applied only when the context is an ImageTextShowActivity.
        if (context instanceof ImageTextShowActivity) {
            activity = (Activity) context;
            activity.overridePendingTransition(R.anim.bighead_in_anim, R.anim.bighead_out_anim);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mImage)
        SimpleDraweeView mIvImage;
        @BindView(R.id.mText)
        TextView mTvText;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

        }

    }

}
