/*
 * Base for the live room's dialog fragments; each subclass supplies a layout, a theme and a window
 * placement. onCreate sets the theme, onCreateView inflates the layout and binds the views,
 * onStart makes the window transparent and calls placeWindow, and onDestroyView unbinds.
 */
package com.lorsalix.not_only.live.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Dialog of the live room: inflates getLayoutID(), binds the ButterKnife views of the subclass,
 * no title, in getThemeID(); placeWindow() lays out its transparent window.
 */
public abstract class BaseLiveDlg extends DialogFragment {

    private Unbinder unbinder;

    protected abstract int getLayoutID();

    protected abstract int getThemeID();

    protected abstract void placeWindow(Window window);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment reads the style when it creates its dialog, so setStyle runs here, before
        // that happens.
        setStyle(DialogFragment.STYLE_NO_TITLE, getThemeID());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutID(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // There is no dialog when the fragment is shown embedded instead of as a dialog, and then
        // there is no window to style.
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        placeWindow(window);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // Unbinding clears the ButterKnife view fields, so the fragment no longer holds views
            // from the destroyed hierarchy.
            unbinder.unbind();
            unbinder = null;
        }
    }
}
