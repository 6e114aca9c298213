/*
 * Binds the views of the VisitInfoDlg layout to the dialog's fields through ButterKnife and routes
 * clicks to the dialog. The constructor looks up every view in the source hierarchy, casts it, and
 * stores it in the target. Eight views also get a click listener that calls the dialog's single
 * onClick. unbind() undoes all of this once: it clears the fields and detaches the listeners so
 * the dialog no longer holds the views.
 */
package com.lorsalix.not_only.live.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsalix.not_only.R;

public class VisitInfoDlg_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, so it also records whether the bindings are
   * still live.
   */
  private VisitInfoDlg target;

  /**
   * This and the other click views are kept only so that unbind can detach their listeners later.
   */
  private View reportClickView;

  private View requestMicClickView;

  private View releaseMicClickView;

  private View homePageClickView;

  private View sendCardClickView;

  private View privateChatClickView;

  private View inviteMicClickView;

  private View removeMicClickView;

  public VisitInfoDlg_ViewBinding(VisitInfoDlg target, View source) {
    this.target = target;

    // Throws if the id is absent from source or the view is not a LinearLayout; the quoted text
    // names the field in that error message.
    target.llPrivateChat = Utils.findRequiredViewAsType(source, R.id.ll_private_chat, "field 'llPrivateChat'", LinearLayout.class);
    View view;
    // Looked up once and then cast, so one instance serves as both the field and the click source.
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onClick'");
    target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", TextView.class);
    reportClickView = view;
    // The listener captures target. The debouncing base class ignores a second click that arrives
    // before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound click calls this same onClick, so the dialog must tell the buttons apart by
        // the id of v.
        target.onClick(v);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUserName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.llSelfPanel = Utils.findRequiredViewAsType(source, R.id.ll_self_panel, "field 'llSelfPanel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_request_mic, "field 'tvRequestMic' and method 'onClick'");
    target.tvRequestMic = Utils.castView(view, R.id.tv_request_mic, "field 'tvRequestMic'", TextView.class);
    requestMicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_release_mic, "field 'tvReleaseMic' and method 'onClick'");
    target.tvReleaseMic = Utils.castView(view, R.id.tv_release_mic, "field 'tvReleaseMic'", TextView.class);
    releaseMicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llOtherPanel = Utils.findRequiredViewAsType(source, R.id.ll_other_panel, "field 'llOtherPanel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_visit_homepage, "field 'tvHomePage' and method 'onClick'");
    target.tvHomePage = Utils.castView(view, R.id.tv_visit_homepage, "field 'tvHomePage'", TextView.class);
    homePageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_card, "field 'tvSendCard' and method 'onClick'");
    target.tvSendCard = Utils.castView(view, R.id.tv_send_card, "field 'tvSendCard'", TextView.class);
    sendCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as a field only, with no click handling.
    target.tvHasSendCard = Utils.findRequiredViewAsType(source, R.id.tv_has_send_card, "field 'tvHasSendCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_private_chat, "field 'tvPrivateChat' and method 'onClick'");
    target.tvPrivateChat = Utils.castView(view, R.id.tv_private_chat, "field 'tvPrivateChat'", TextView.class);
    privateChatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as a field only, like llSelfPanel and llOtherPanel.
    target.llEmceeViewPanel = Utils.findRequiredViewAsType(source, R.id.ll_emcee_view_panel, "field 'llEmceeViewPanel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_invite_mic, "field 'tvInviteMic' and method 'onClick'");
    target.tvInviteMic = Utils.castView(view, R.id.tv_invite_mic, "field 'tvInviteMic'", TextView.class);
    inviteMicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remove_mic, "field 'tvRemoveMic' and method 'onClick'");
    target.tvRemoveMic = Utils.castView(view, R.id.tv_remove_mic, "field 'tvRemoveMic'", TextView.class);
    removeMicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so the method releases the
    // dialog even though the statements below use it.
    VisitInfoDlg target = this.target;
    // A second unbind finds the target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the dialog from holding views past the end of their lifetime.
    target.llPrivateChat = null;
    target.tvReport = null;
    target.ivHead = null;
    target.tvUserName = null;
    target.tvAge = null;
    target.tvLocation = null;
    target.llTips = null;
    target.tvIntro = null;
    target.rvImage = null;
    target.llSelfPanel = null;
    target.tvRequestMic = null;
    target.tvReleaseMic = null;
    target.llOtherPanel = null;
    target.tvHomePage = null;
    target.tvSendCard = null;
    target.tvHasSendCard = null;
    target.tvPrivateChat = null;
    target.llEmceeViewPanel = null;
    target.tvInviteMic = null;
    target.tvRemoveMic = null;

    // The listeners are removed because each one captures the dialog; leaving them would keep the
    // dialog reachable through the views.
    reportClickView.setOnClickListener(null);
    reportClickView = null;
    requestMicClickView.setOnClickListener(null);
    requestMicClickView = null;
    releaseMicClickView.setOnClickListener(null);
    releaseMicClickView = null;
    homePageClickView.setOnClickListener(null);
    homePageClickView = null;
    sendCardClickView.setOnClickListener(null);
    sendCardClickView = null;
    privateChatClickView.setOnClickListener(null);
    privateChatClickView = null;
    inviteMicClickView.setOnClickListener(null);
    inviteMicClickView = null;
    // As with the others, the listener is removed before the reference is dropped, because nulling
    // first would leave no way to reach the view.
    removeMicClickView.setOnClickListener(null);
    removeMicClickView = null;
  }
}
