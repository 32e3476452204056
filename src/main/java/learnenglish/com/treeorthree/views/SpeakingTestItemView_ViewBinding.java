/*
 * Connects a SpeakingTestItemView to its layout: each bound view is found by id in the source and
 * stored in the target's fields, and taps on the play and delete images call playAudio and Delete.
 * ButterKnife.bind(this) in the item view's constructors creates it, with the view acting as its
 * own source. unbind undoes all of this once, clearing the fields and both click listeners.
 */
package learnenglish.com.treeorthree.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import learnenglish.com.treeorthree.R;

public class SpeakingTestItemView_ViewBinding implements Unbinder {
  private SpeakingTestItemView target;

  private View playView;
  private View deleteView;

  @UiThread
  public SpeakingTestItemView_ViewBinding(SpeakingTestItemView target) {
    this(target, target);
  }

  @UiThread
  public SpeakingTestItemView_ViewBinding(final SpeakingTestItemView target, View source) {
    this.target = target;

    View view;
    // findRequiredView and its variants raise an error that carries the description text when the
    // id is missing or the view has another type.
    target.tvVocTitle = Utils.findRequiredViewAsType(source, R.id.tvVocTitle, "field 'tvVocTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgPlay, "field 'imgPlay' and method 'playAudio'");
    target.imgPlay = Utils.castView(view, R.id.imgPlay, "field 'imgPlay'", ImageView.class);
    playView = view;
    // DebouncingOnClickListener swallows rapid repeat taps, so a quick double tap reaches
    // playAudio only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playAudio(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgDelete, "field 'imgDelete' and method 'Delete'");
    target.imgDelete = Utils.castView(view, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Delete(p0);
      }
    });
    target.imgStart1 = Utils.findRequiredViewAsType(source, R.id.imgStart1, "field 'imgStart1'", ImageView.class);
    target.imgStart2 = Utils.findRequiredViewAsType(source, R.id.imgStart2, "field 'imgStart2'", ImageView.class);
    target.imgStart3 = Utils.findRequiredViewAsType(source, R.id.imgStart3, "field 'imgStart3'", ImageView.class);
    target.imgStart4 = Utils.findRequiredViewAsType(source, R.id.imgStart4, "field 'imgStart4'", ImageView.class);
    target.imgStart5 = Utils.findRequiredViewAsType(source, R.id.imgStart5, "field 'imgStart5'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeakingTestItemView target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVocTitle = null;
    target.imgPlay = null;
    target.imgDelete = null;
    target.imgStart1 = null;
    target.imgStart2 = null;
    target.imgStart3 = null;
    target.imgStart4 = null;
    target.imgStart5 = null;

    // Detaching the click listeners removes the handlers' hold on the target.
    playView.setOnClickListener(null);
    playView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
