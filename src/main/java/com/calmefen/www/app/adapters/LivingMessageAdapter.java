/*
 * RecyclerView adapter that shows each string of a caller-supplied message list in its own row,
 * one TextView per row.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmefen.www.app.R;

import java.util.ArrayList;

public class LivingMessageAdapter extends RecyclerView.Adapter<LivingMessageAdapter.ViewHolder> {
    private ArrayList<String> messages;
    private Context context;

    public LivingMessageAdapter(Context context, ArrayList<String> messages) {
        this.context = context;
        // The list is kept by reference, so strings the caller adds appear once the caller
        // notifies the adapter.
        this.messages = messages;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_living_message)
        TextView tv_living_message;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    @Override
    public void onBindViewHolder(LivingMessageAdapter.ViewHolder viewHolder, int i) {
        String message = messages.get(i);
        viewHolder.tv_living_message.setText(message);
    }

    @Override
    public LivingMessageAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated against the parent with attachToRoot false, so the row keeps its XML layout
        // params and RecyclerView does the attaching.
        View view = LayoutInflater.from(context).inflate(R.layout.item_living_message, viewGroup, false);
        return new LivingMessageAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // messages is read without a null check, so the constructor must receive a non-null list.
        return messages.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids are string hash codes, so equal messages share one id; the ids matter only when
        // stable ids are enabled on the adapter.
        return messages.get(position).hashCode();
    }


}
