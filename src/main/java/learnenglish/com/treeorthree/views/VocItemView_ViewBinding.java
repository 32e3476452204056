/*
 * Connects a VocItemView to its layout: it finds each bound view by id, stores it in the target's
 * fields, and makes a tap on the play image call playAudio. The favorite image is bound as a field
 * only and gets no click handler here. ButterKnife.bind(this) in the item view's constructors
 * creates it, and unbind clears the fields and the play listener, which works only once.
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

public class VocItemView_ViewBinding implements Unbinder {
  private VocItemView target;

  private View playView;

  @UiThread
  public VocItemView_ViewBinding(VocItemView target) {
    this(target, target);
  }

  @UiThread
  public VocItemView_ViewBinding(final VocItemView target, View source) {
    this.target = target;

    View view;
    target.tvVocTitle = Utils.findRequiredViewAsType(source, R.id.tvVocTitle, "field 'tvVocTitle'", TextView.class);
    // The description text appears in the error raised when the play image is missing or has
    // another type.
    view = Utils.findRequiredView(source, R.id.imgPlay, "field 'imgPlay' and method 'playAudio'");
    target.imgPlay = Utils.castView(view, R.id.imgPlay, "field 'imgPlay'", ImageView.class);
    playView = view;
    // The debouncing listener swallows repeat taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playAudio(p0);
      }
    });
    target.imgFav = Utils.findRequiredViewAsType(source, R.id.imgFav, "field 'imgFav'", ImageView.class);
    target.imgStart1 = Utils.findRequiredViewAsType(source, R.id.imgStart1, "field 'imgStart1'", ImageView.class);
    target.imgStart2 = Utils.findRequiredViewAsType(source, R.id.imgStart2, "field 'imgStart2'", ImageView.class);
    target.imgStart3 = Utils.findRequiredViewAsType(source, R.id.imgStart3, "field 'imgStart3'", ImageView.class);
    target.imgStart4 = Utils.findRequiredViewAsType(source, R.id.imgStart4, "field 'imgStart4'", ImageView.class);
    target.imgStart5 = Utils.findRequiredViewAsType(source, R.id.imgStart5, "field 'imgStart5'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VocItemView target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVocTitle = null;
    target.imgPlay = null;
    target.imgFav = null;
    target.imgStart1 = null;
    target.imgStart2 = null;
    target.imgStart3 = null;
    target.imgStart4 = null;
    target.imgStart5 = null;

    playView.setOnClickListener(null);
    playView = null;
  }
}
