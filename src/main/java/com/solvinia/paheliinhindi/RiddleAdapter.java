/*
 * Feeds a RecyclerView one row per Riddle, each row a TextView showing the question, and passes
 * row taps to a listener. The adapter keeps a reference to the list it is given rather than its
 * own copy. Each ViewHolder registers itself as its row's click handler and forwards the tap with
 * the row's adapter position.
 */
package com.solvinia.paheliinhindi;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

public class RiddleAdapter extends RecyclerView.Adapter<RiddleAdapter.ViewHolder> {
    ArrayList<Riddle> items;
    Context context;
    /**
     * Must be set through setClickListener before any row is tapped, because onClick calls it
     * directly.
     */
    OnItemClickListener clickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public RiddleAdapter(ArrayList<Riddle> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated root of riddle_row must itself be a TextView, since ViewHolder casts the
        // whole row to one.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.riddle_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.question.setText(items.get(position).getQuestion());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView question;

        ViewHolder(View itemView) {
            super(itemView);
            question = (TextView) itemView;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives the row's current index in items, so the listener can look
            // the riddle up by it.
            clickListener.onItemClick(view, getAdapterPosition());
        }
    }
}
