/*
 * Shows report types as a single-choice list: each row has a type name and a checkbox, checked
 * only at selectedPosition. setSelectedPosition moves the check and redraws the list.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.SettingLangEntity;

import java.util.List;

public class ReportTypeAdapter extends BaseAdapter {

	Context context;
	/**
	 * Defaults to 0, so the first row shows checked until set. A value of -1, or any out-of-range
	 * index, leaves every row unchecked.
	 */
	int selectedPosition ;

	private List<SettingLangEntity.ReportTypeBean> types;

	public ReportTypeAdapter(Context context, List<SettingLangEntity.ReportTypeBean> types) {
		this.types = types;
		this.context = context;
	}

	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
		super.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return types ==null?0: types.size();
	}

	@Override
	public Object getItem(int i) {
		// Returns the position rather than the type.
		return i;
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(final int index, View view, ViewGroup parent) {
		ReportTypeHolder bh = null;
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.item_album_type,null);
			bh = new ReportTypeHolder();
			bh.nameText = view.findViewById(R.id.tv_name);
			bh.checkBox = view.findViewById(R.id.check_status);
			view.setTag(bh);
		} else {
			bh = (ReportTypeHolder) view.getTag();
		}

		// Both states are set because a recycled row keeps its previous checked state.
		if(selectedPosition == index){
			bh.checkBox.setChecked(true);
		}else{
			bh.checkBox.setChecked(false);
		}

		bh.nameText.setText(types.get(index).getType_name());
		return view;
	}

	private class ReportTypeHolder {
		TextView nameText;
		CheckBox checkBox;
	}
}
