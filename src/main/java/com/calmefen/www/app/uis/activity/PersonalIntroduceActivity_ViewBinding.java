/*
 * Wires PersonalIntroduceActivity's three view fields and sends clicks from the done text and the
 * back button to its onClick, which tells them apart by id. unbind clears the fields, detaches
 * both listeners and throws if called a second time.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class PersonalIntroduceActivity_ViewBinding implements Unbinder {
  private PersonalIntroduceActivity target;

  private View viewRight;

  private View viewBack;

  public PersonalIntroduceActivity_ViewBinding(final PersonalIntroduceActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitile = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitile'", TextView.class);
    // tv_right is both a field and a click source, so one lookup feeds both the cast and the
    // listener, and a missing id throws with both names in the message.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtNoteContent = Utils.findRequiredViewAsType(source, R.id.et_note_content, "field 'mEtNoteContent'", EditText.class);
    // The back button has no field on the activity, so it is kept in viewBack only for unbind to
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalIntroduceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the other work makes any later unbind call fail the check above.
    this.target = null;

    target.mTvTitile = null;
    target.tv_right = null;
    target.mEtNoteContent = null;

    viewRight.setOnClickListener(null);
    viewRight = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
