/*
 * Feeds a ListView with enterprise entries from the list given at construction, each shown in an
 * item_enterprise row. getView reuses a recycled row when one is offered and keeps its bound
 * ViewHolder in the view's tag. It then fills a row of up to three pictures, the head icon, the
 * name and the introduction. Tapping the introduction opens PersonalProfileActivity with that
 * text, and tapping the row opens ExpertHomepageActivity for the entry's uid.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.EnterpriseEntity;
import com.calmefen.www.app.uis.activity.ExpertHomepageActivity;
import com.calmefen.www.app.uis.activity.PersonalProfileActivity;

import app.util.ImageUtil;

import java.util.List;

import config.ImageConfig;

public class EnterpriseListAdapter extends BaseAdapter {

    private Context context;
    private List<EnterpriseEntity> enterprises;

    /**
     * A plain holder rather than a RecyclerView one; it lives only in its row's tag.
     */
    static class ViewHolder {
        @BindView(R.id.enterprise_icon)
        SimpleDraweeView enterprise_icon;

        @BindView(R.id.enterprise_name)
        TextView enterprise_name;
        @BindView(R.id.enterprise_conent)
        TextView enterprise_conent;


        @BindView(R.id.img_1)
        SimpleDraweeView img_1;

        @BindView(R.id.img_2)
        SimpleDraweeView img_2;

        @BindView(R.id.img_3)
        SimpleDraweeView img_3;

        @BindView(R.id.img_ll)
        LinearLayout img_ll;

        @BindView(R.id.item_ll)
        LinearLayout item_ll;

        public ViewHolder(View view) {
            // Fills the fields through EnterpriseListAdapter$ViewHolder_ViewBinding, which throws
            // if the row lacks any bound id.
            ButterKnife.bind(this, view);
        }
    }

    public EnterpriseListAdapter(Context context, List<EnterpriseEntity> content) {
        this.context = context;
        enterprises = content;
    }

    @Override
    public int getCount() {
        // A null list counts as empty and yields no rows.
        return enterprises == null ? 0 : enterprises.size();
    }

    @Override
    public Object getItem(int position) {
        return enterprises.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they do not follow an entry when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A fresh row is inflated and given a holder only when the ListView has no row to recycle;
        // otherwise the holder stored in the tag is reused.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_enterprise, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        // getImgs must not return null. The counts 1, 2, 0 and 3 or more each fall into exactly
        // one check, and every check sets img_ll, so a recycled row never keeps the old row's
        // image-row visibility.
        if (enterprises.get(position).getImgs().size() == 1) {
            viewHolder.img_ll.setVisibility(View.VISIBLE);
            // With one image only the middle slot shows it; INVISIBLE keeps the side slots' space,
            // unlike GONE.
            viewHolder.img_1.setVisibility(View.INVISIBLE);
            viewHolder.img_2.setVisibility(View.VISIBLE);
            viewHolder.img_3.setVisibility(View.INVISIBLE);
            viewHolder.img_2.setImageURI(ImageUtil.buildUrlForView(enterprises.get(position).getImgs().get(0).getUrl(), ImageConfig.defaultConfig, viewHolder.img_2));
        }
        if (enterprises.get(position).getImgs().size() == 2) {
            viewHolder.img_ll.setVisibility(View.VISIBLE);
            viewHolder.img_1.setVisibility(View.VISIBLE);
            viewHolder.img_2.setVisibility(View.VISIBLE);
            viewHolder.img_3.setVisibility(View.INVISIBLE);
            viewHolder.img_1.setImageURI(ImageUtil.buildUrlForView(enterprises.get(position).getImgs().get(0).getUrl(), ImageConfig.defaultConfig, viewHolder.img_1));
            viewHolder.img_1.setImageURI(enterprises.get(position).getImgs().get(0).getUrl());
            viewHolder.img_2.setImageURI(ImageUtil.buildUrlForView(enterprises.get(position).getImgs().get(1).getUrl(), ImageConfig.defaultConfig, viewHolder.img_2));
            viewHolder.img_2.setImageURI(enterprises.get(position).getImgs().get(1).getUrl());

        }
        // No images hide the whole image row.
        if (enterprises.get(position).getImgs().size() == 0) {
            viewHolder.img_ll.setVisibility(View.GONE);
        }
        // Beyond three images, only the first three are shown.
        if (enterprises.get(position).getImgs().size() >= 3) {
            viewHolder.img_ll.setVisibility(View.VISIBLE);
            viewHolder.img_1.setVisibility(View.VISIBLE);
            viewHolder.img_2.setVisibility(View.VISIBLE);
            viewHolder.img_3.setVisibility(View.VISIBLE);
            viewHolder.img_1.setImageURI(ImageUtil.buildUrlForView(enterprises.get(position).getImgs().get(0).getUrl(), ImageConfig.defaultConfig, viewHolder.img_1));
            viewHolder.img_2.setImageURI(ImageUtil.buildUrlForView(enterprises.get(position).getImgs().get(1).getUrl(), ImageConfig.defaultConfig, viewHolder.img_2));
            viewHolder.img_3.setImageURI(ImageUtil.buildUrlForView(enterprises.get(position).getImgs().get(2).getUrl(), ImageConfig.defaultConfig, viewHolder.img_3));


        }

        viewHolder.enterprise_icon.setImageURI(ImageUtil.buildUrlForView(enterprises.get(position).getHead_pic(), ImageConfig.defaultConfig, viewHolder.enterprise_icon));
        viewHolder.enterprise_name.setText(enterprises.get(position).getNickname());
        viewHolder.enterprise_conent.setText(enterprises.get(position).getIntroduction());
        // Listeners are rebuilt on every getView with this call's position, so a recycled row
        // opens its current entry.
        viewHolder.enterprise_conent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(PersonalProfileActivity.getStartIntent(context, enterprises.get(position).getIntroduction(), "专家简介"));
            }
        });
        viewHolder.item_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(ExpertHomepageActivity.newIntent(context, enterprises.get(position).getUid()));
            }
        });

        return convertView;
    }
}
