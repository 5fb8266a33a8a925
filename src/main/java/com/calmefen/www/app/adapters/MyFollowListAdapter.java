/*
 * Backs an AdapterView list of followed users through BaseAdapter, showing an avatar, nickname and
 * follow button per row. getView reuses convertView and its MyconcernHolder tag when it is
 * offered, and otherwise inflates item_myconern_list and binds a new holder. Tapping the row opens
 * the user's page through JumpUtil. Tapping the follow button sends a broadcast with action
 * "myfollowlistadapter" carrying the position, leaving the rest to whatever receiver handles it.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.User;

import app.util.ArtLog;
import app.util.ImageUtil;
import app.util.JumpUtil;

import java.util.List;

import config.ImageConfig;

public class MyFollowListAdapter extends BaseAdapter {
	Context context;
	List<User> users;
	public MyFollowListAdapter(Context context, List<User> users) {
		super();
		this.context = context;
		this.users = users;
	}
	@Override
	public int getCount() {
		// A null list yields zero rows.
		return users==null?0:users.size();
	}
	@Override
	public Object getItem(int position) {
		return users.get(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView( int position, View convertView, ViewGroup parent) {
		View view;
		MyconcernHolder holder;
		// With no recycled view, this inflates a new row and keeps its holder in the view's tag,
		// so later reuse skips the view lookups.
		if (convertView==null) {
			view=View.inflate(context, R.layout.item_myconern_list, null);
			holder=new MyconcernHolder(view);
			view.setTag(holder);
		}else {
			view=convertView;
			holder=(MyconcernHolder) convertView.getTag();
		}
		holder.img_head_icon.setImageURI(ImageUtil.buildUrlForView(users.get(position).getHead_pic(), ImageConfig.defaultHead, holder.img_head_icon));
		holder.tv_nickname.setText(users.get(position).getNickname());
		// The member icon is hidden on every bind, so reused rows never show it.
		holder.iv_membericon.setVisibility(View.GONE);
		// New listeners are created on each bind and capture this call's position, so a reused
		// view acts on the user it now shows.
		holder.re_follow_item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				context.startActivity(JumpUtil.createJumpIntent(context, users.get(position).getUid(), users.get(position).getType()));
			}
		});
		holder.img_conern.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ArtLog.logStdout(users.get(position).getUid());
				Intent intent = new Intent();
				intent.setAction("myfollowlistadapter");
				// The extra key is "postion", spelled as shown; receivers must read that exact
				// key.
				intent.putExtra("postion", position);
				// Sent through context; nothing is changed here unless a receiver registered for
				// the action responds.
				context.sendBroadcast(intent);
			}
		});
		return view;
	}
	 static class MyconcernHolder {
		@BindView(R.id.img_head_icon)
		SimpleDraweeView img_head_icon;
		@BindView(R.id.iv_membericon)
		ImageView iv_membericon;
		@BindView(R.id.tv_nickname)
		TextView tv_nickname;
		@BindView(R.id.img_conern)
		ImageView img_conern;
		@BindView(R.id.re_follow_item)
		RelativeLayout re_follow_item;
		public MyconcernHolder(View view) {
			ButterKnife. bind(this, view);
		}

	}

}
