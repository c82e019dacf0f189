/*
 * Lists control-menu entries, each an icon above a label taken from two parallel arrays, and
 * reports the tapped entry's label to the listener. The theme string picks a dark or light row
 * layout when rows are created, while updateResurcePosition and the setters change the arrays the
 * rows are bound from.
 */
package com.quarinia.obscura.view.adapter.canvas;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinia.obscura.R;

public class CanvasImageControlAdapter extends RecyclerView.Adapter<CanvasImageControlAdapter.ControlItemHolder> {

    private String mTheme;
    private OnOptionSelectedListener mListener;
    private Context mContext;
    private int[] mIconRes;
    private String[] mIconValues;

    /**
     * The arrays are kept by reference, so updateResurcePosition also writes into the caller's
     * arrays.
     */
    public CanvasImageControlAdapter(int[] iconRes, String[] iconValues, String selectedTheme, OnOptionSelectedListener listener, Context context) {
        this.mIconRes = iconRes;
        this.mIconValues = iconValues;
        this.mListener = listener;
        this.mContext = context;
        this.mTheme = selectedTheme;
    }

    @Override
    public ControlItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        // Only the exact value "dark" selects the dark layout; any other theme gets the default
        // one.
        if (mTheme.equals("dark")) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_home_control_menu_dark, parent, false);
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_home_control_menu, parent, false);
        }
        return new ControlItemHolder(v);
    }

    public void setmIconRes(int[] mIconRes) {
        this.mIconRes = mIconRes;
    }

    public void setmIconValues(String[] mIconValues) {
        this.mIconValues = mIconValues;
    }

    @Override
    public void onBindViewHolder(@NonNull ControlItemHolder holder, int position) {
        holder.mIconText.setText(mIconValues[position]);
        // The icon goes in the top drawable slot, so it sits above the label.
        holder.mIconText.setCompoundDrawablesWithIntrinsicBounds(0, mIconRes[position], 0, 0);

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the label, not the position, so listeners match on the value strings.
                mListener.optionSelected(mIconValues[position]);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from the icon array, so mIconValues needs at least as many entries or
        // binding throws.
        return mIconRes.length;
    }

    public class ControlItemHolder extends RecyclerView.ViewHolder {

        public View mView;
        public TextView mIconText;

        public ControlItemHolder(View view) {
            super(view);
            this.mView = view;

            mIconText = view.findViewById(R.id.controlMenuText);
        }
    }

    public interface OnOptionSelectedListener {
        void optionSelected(String controlCtaText);
    }

    /**
     * Replaces one entry in place without notifying the adapter; the row shows the change only
     * after the caller notifies or the row is rebound.
     */
    public void updateResurcePosition(int iconId, String iconValue, int position) {
        mIconRes[position] = iconId;
        mIconValues[position] = iconValue;
    }
}
