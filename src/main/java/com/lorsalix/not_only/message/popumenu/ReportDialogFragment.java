/*
 * Bottom dialog that lists eight report reasons and hands the choice back to the host activity. A
 * tap on a reason stores its text and a code, then dismisses; the back view dismisses without
 * storing anything. The result is delivered only from onDestroy, to the listener captured in
 * onAttach. If no reason was tapped, the host receives which 0 and reason null.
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

public class ReportDialogFragment extends BaseDialogfragment  {

    @BindView(R.id.tv_report_one)
    TextView tvReportOne;
    @BindView(R.id.tv_report_two)
    TextView tvReportTwo;
    @BindView(R.id.tv_report_three)
    TextView tvReportThree;
    @BindView(R.id.tv_report_four)
    TextView tvReportFour;
    @BindView(R.id.tv_report_five)
    TextView tvReportFive;
    @BindView(R.id.tv_report_six)
    TextView tvReportSix;
    @BindView(R.id.tv_report_seven)
    TextView tvReportSeven;
    @BindView(R.id.tv_report_eight)
    TextView tvReportEight;
    @BindView(R.id.back)
    TextView back;


    /**
     * Result code: 0 until a reason is tapped, 1 for the first seven reasons and 2 for the eighth.
     */
    private int which = 0;
    /**
     * Text of the tapped reason view, read at click time, so the host receives whatever string the
     * layout shows; it stays null when only back was pressed.
     */
    private String reason =null ;


    /**
     * Host activity, cast in onAttach; it is non-null from then on, because a failed cast throws.
     */
    private ReportDialogFragment_Listener reportDialogFragment_listener;

    @OnClick({R.id.back, R.id.tv_report_one, R.id.tv_report_two, R.id.tv_report_three, R.id.tv_report_four, R.id.tv_report_five, R.id.tv_report_six, R.id.tv_report_seven, R.id.tv_report_eight})
    public void onViewClicked(View view) {
        // Each case reaches the dismiss() below the switch, so a tap on any reason closes the
        // dialog at once.
        switch (view.getId()) {
            case R.id.back:
                dismiss();
                break;
            case R.id.tv_report_one:

                // For example, tapping the third reason leaves which = 1 and reason set to that
                // view's text; only the eighth gives which = 2.
                which = 1;
                reason = tvReportOne.getText().toString();
                break;
            case R.id.tv_report_two:

                which = 1;
                reason = tvReportTwo.getText().toString();
                break;
            case R.id.tv_report_three:


                reason = tvReportThree.getText().toString();
                which = 1;
                break;
            case R.id.tv_report_four:

                reason = tvReportFour.getText().toString();
                which = 1;
                break;
            case R.id.tv_report_five:

                reason = tvReportFive.getText().toString();
                which = 1;
                break;
            case R.id.tv_report_six:

                reason = tvReportSix.getText().toString();
                which = 1;
                break;
            case R.id.tv_report_seven:

                reason = tvReportSeven.getText().toString();
                which = 1;
                break;
            case R.id.tv_report_eight:

                reason = tvReportEight.getText().toString();
                which = 2;
                break;
        }
        dismiss();
    }

    /**
     * Callback the host activity must implement; which and reason follow the codes described on
     * the fields.
     */
    public interface ReportDialogFragment_Listener {
        void getDataFrom_ReportDialogFragment(int which, String reason);
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        //宿主Activity须实现ReportDialogFragment_Listener
        try {
            // When the host does not implement the listener, this throws a ClassCastException
            // carrying the activity's toString, so showing this dialog from any other activity
            // fails at attach time.
            reportDialogFragment_listener =  (ReportDialogFragment_Listener)  activity;
        } catch (ClassCastException e)
        {
            //若宿主未实现ReportDialogFragment_Listener则出错
            throw new ClassCastException(activity.toString() + " must implementon MyDialogFragment_Listener");
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog is created, for BottomDialog to
        // take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs once the dialog is shown: the window gets full width and wraps its height, and
        // clearing the background drawable leaves only the layout's own background.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(null);
    }

    @Override
    protected void initView() {
        super.initView();


        // Called from onCreateView, before the dialog gets its content view, which
        // requestWindowFeature requires; the gravity and width below pin the window to the bottom
        // edge at full width.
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
    public void onDestroy() {
        super.onDestroy();

        // The result is sent here rather than in onViewClicked, so it reaches the host once the
        // fragment is torn down, however the dialog was closed.
        if (reportDialogFragment_listener != null) reportDialogFragment_listener.getDataFrom_ReportDialogFragment(which,reason);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialog_repoert;
    }


}
