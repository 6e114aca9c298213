/*
 * A base bottom dialog showing a five-column grid of the type-1 face effects. It sends selection
 * events to a listener the subclass supplies through getListen. A separate listener, set through
 * the setter or the two-argument constructor, is told when the dialog closes. Subclasses pick the
 * layout and may override disableMask, which the disable button calls.
 */
package com.lorsalix.not_only.live.fragment;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.faceunity.entity.Effect;
import com.lorsalix.not_only.R;
import com.lorsalix.not_only.live.adapter.MaskAdapter;
import com.lorsalix.not_only.live.faceunity.EffectEnum;

import java.util.List;

public abstract class BaseMaskDlg extends BaseBottomDlg {

    @BindView(R.id.tv_disable)
    TextView tvDisable;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.rv_mask)
    RecyclerView rvMask;


    /**
     * Rebuilt on each onCreateView from EffectEnum, so grid positions index this list and not
     * EffectEnum.values().
     */
    List<Effect> listMask;
    MaskAdapter adapter;
    /**
     * The initially selected position passed to the adapter; it stays 0 with the no-argument
     * constructor.
     */
    int selIdx;

    MaskAdapter.MaskSelListener mListener;
    public void setmListener(MaskAdapter.MaskSelListener mListener) {
        this.mListener = mListener;
    }

    /**
     * The no-argument constructor leaves selIdx at 0 and no close listener.
     */
    public BaseMaskDlg(int selIdx){
        this.selIdx = selIdx;
    }


    public BaseMaskDlg(int selIdx, MaskAdapter.MaskSelListener listener){
        this.selIdx = selIdx;
        this.mListener = listener;
    }

    public BaseMaskDlg() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bound views are used right after this call, so the base class must have inflated and
        // bound them by then.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        tvNotice.setVisibility(View.GONE);
        tvDisable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disableMask();
            }
        });

        // Type 1 excludes EffectNone, so the grid starts at krabbit and removing a mask goes
        // through the disable button instead.
        listMask = EffectEnum.getEffectsByEffectType(1);

        // The adapter receives the subclass listener from getListen, not mListener, so selection
        // and close can go to different objects.
        adapter = new MaskAdapter(getContext(), listMask, getListen(), selIdx);
        GridLayoutManager lm = new GridLayoutManager(getContext(), 5);
        lm.setOrientation(RecyclerView.VERTICAL);
        rvMask.setLayoutManager(lm);
        rvMask.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Sets only the bottom spacing of each cell, using the dp_0 dimension.
                outRect.bottom = (int) getContext().getResources().getDimension(R.dimen.dp_0);
            }
        });
        rvMask.setAdapter(adapter);

        return view;
    }

    /**
     * A no-op hook run by the disable button; subclasses override it to turn the mask off.
     */
    protected void disableMask(){}
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // mListener is optional, so a dialog built without one closes silently.
        if (mListener!=null){
            mListener.onClose();
        }
    }

    protected abstract MaskAdapter.MaskSelListener getListen();


    interface SelectMaskListener{
        void onSelMask(int position);
    }
}
