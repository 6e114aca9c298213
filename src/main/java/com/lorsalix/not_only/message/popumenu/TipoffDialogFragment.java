/*
 * Bottom dialog that shows a user name taken from its arguments and offers three choices; the pick
 * is returned to the host activity as an int when the fragment is destroyed. Tapping addblack
 * stores 1, reporet stores 2, and cancel leaves 0, and all three dismiss. The listener is taken
 * from the host activity in onAttach, and a "name" argument must be set before the dialog is
 * shown.
 */
package com.lorsalix.not_only.message.popumenu;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsalix.not_only.R;

public class TipoffDialogFragment extends BaseDialogfragment {
    @BindView(R.id.addblack)
    TextView addblack;
    @BindView(R.id.reporet)
    TextView reporet;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.usernametxt)
    TextView usernametxt;

    /**
     * Result code: 0 by default and after cancel, 1 for addblack, 2 for reporet.
     */
    private int which = 0;

    private String username;


    private TipoffDialogFragment_Listener tipoffDialogFragment_listener;


    @OnClick({R.id.addblack, R.id.reporet, R.id.cancel})
    public void onViewClicked(View view) {
        // Every case reaches the dismiss() after the switch, so every choice closes the dialog;
        // the code is sent later, from onDestroy.
        switch (view.getId()) {
            case R.id.addblack:
                which = 1;

                break;
            case R.id.reporet:
                which = 2;

                break;
            case R.id.cancel:
                dismiss();
                break;
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set before the dialog is created, so BottomDialog applies.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Full width, height wrapped to content, and no window background behind the layout.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(null);
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        //宿主Activity须实现TipoffDialogFragment_Listener
        try {
            // A host that does not implement the listener makes this throw a ClassCastException at
            // attach time.
            tipoffDialogFragment_listener = (TipoffDialogFragment_Listener) activity;
        } catch (ClassCastException e) {
            //若宿主未实现TipoffDialogFragment_Listener则出错
            throw new ClassCastException(activity.toString() + " must implementon MyDialogFragment_Listener");
        }
    }

    @Override
    protected void initView() {
        super.initView();


        // getArguments() is null unless the caller supplied arguments, and then this line throws;
        // a missing "name" key only yields a null string, which the TextView shows as empty text.
        username = getArguments().getString("name");
        usernametxt.setText(username);





        // requestWindowFeature has to come before the dialog receives its content view; the
        // gravity and width then pin the window to the bottom at full width.
        this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE); // 隐藏标题
        Window window = this.getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM; // 显示在底部
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 充满
        window.setAttributes(lp);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The result is sent once the fragment is destroyed, whichever way the dialog closed;
        // closing it without one of the two action views reports 0.
        if (tipoffDialogFragment_listener != null)
            tipoffDialogFragment_listener.getDataFrom_TipoffDialogFragment(which);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_off;
    }


    public interface TipoffDialogFragment_Listener {
        /**
         * which carries 0, 1 or 2, as set in onViewClicked.
         */
        void getDataFrom_TipoffDialogFragment(int which);
    }
}
