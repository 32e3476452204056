/*
 * Wires a VocFragment to its layout. The constructor looks up each required view in the source
 * view, stores it in the fragment's fields, and attaches debounced click listeners that forward to
 * the fragment's handlers. The views that carry listeners are also kept in this object's own
 * fields, so unbind can detach those listeners after it has nulled the fragment's fields. unbind
 * may run only once; it clears every view field it set on the fragment and removes every listener
 * it added.
 */
package learnenglish.com.treeorthree.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import learnenglish.com.treeorthree.R;

public class VocFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views. unbind sets it to null, and a second unbind call detects that
   * null.
   */
  private VocFragment target;

  /**
   * Listener-bearing views are held here, apart from the fragment's fields, because unbind nulls
   * the fragment's fields before it detaches the listeners.
   */
  private View clickPlayAudio;

  private View clickFav;

  private View clickStart1;

  private View clickStart2;

  private View clickStart3;

  private View clickStart4;

  private View clickStart5;

  @UiThread
  public VocFragment_ViewBinding(final VocFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is absent from
    // the layout or the view has another type. A layout change therefore fails at bind time
    // instead of leaving a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.tvPronun = Utils.findRequiredViewAsType(source, R.id.tvPronun, "field 'tvPronun'", TextView.class);
    target.btnSpeak = Utils.findRequiredViewAsType(source, R.id.btnSpeak, "field 'btnSpeak'", ImageView.class);
    // Looked up once and reused for both the field and the listener, which is why the description
    // names both the field and the method.
    view = Utils.findRequiredView(source, R.id.playAudio, "field 'playAudio' and method 'playAudio'");
    target.playAudio = Utils.castView(view, R.id.playAudio, "field 'playAudio'", ImageView.class);
    clickPlayAudio = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls playAudio once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to ImageView so the handler receives it typed; it is
        // the same view stored in target.playAudio.
        target.playAudio(Utils.castParam(p0, "doClick", 0, "playAudio", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.imgFav, "field 'imgFav' and method 'favorite'");
    target.imgFav = Utils.castView(view, R.id.imgFav, "field 'imgFav'", ImageView.class);
    clickFav = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.favorite(Utils.castParam(p0, "doClick", 0, "favorite", 0, ImageView.class));
      }
    });
    // All five star images route to the same no-argument ClickView, so the handler cannot tell
    // from its parameters which star was tapped.
    view = Utils.findRequiredView(source, R.id.imgStart1, "field 'imgStart1' and method 'ClickView'");
    target.imgStart1 = Utils.castView(view, R.id.imgStart1, "field 'imgStart1'", ImageView.class);
    clickStart1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ClickView();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgStart2, "field 'imgStart2' and method 'ClickView'");
    target.imgStart2 = Utils.castView(view, R.id.imgStart2, "field 'imgStart2'", ImageView.class);
    clickStart2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ClickView();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgStart3, "field 'imgStart3' and method 'ClickView'");
    target.imgStart3 = Utils.castView(view, R.id.imgStart3, "field 'imgStart3'", ImageView.class);
    clickStart3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ClickView();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgStart4, "field 'imgStart4' and method 'ClickView'");
    target.imgStart4 = Utils.castView(view, R.id.imgStart4, "field 'imgStart4'", ImageView.class);
    clickStart4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ClickView();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgStart5, "field 'imgStart5' and method 'ClickView'");
    target.imgStart5 = Utils.castView(view, R.id.imgStart5, "field 'imgStart5'", ImageView.class);
    clickStart5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ClickView();
      }
    });
    target.lbYourTest = Utils.findRequiredViewAsType(source, R.id.lbYourTest, "field 'lbYourTest'", TextView.class);
    // The field name lvTest differs from the id lvSpeakingTests, so a rename on either side must
    // keep this lookup in step.
    target.lvTest = Utils.findRequiredViewAsType(source, R.id.lvSpeakingTests, "field 'lvTest'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VocFragment target = this.target;
    // Throws on a repeated unbind instead of touching fields that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fragment's view references lets the view hierarchy be collected while the
    // fragment instance lives on.
    target.tvTitle = null;
    target.tvPronun = null;
    target.btnSpeak = null;
    target.playAudio = null;
    target.imgFav = null;
    target.imgStart1 = null;
    target.imgStart2 = null;
    target.imgStart3 = null;
    target.imgStart4 = null;
    target.imgStart5 = null;
    target.lbYourTest = null;
    target.lvTest = null;

    // Removing each listener cuts the link from the view to the anonymous listener, which holds
    // the fragment through the captured target.
    clickPlayAudio.setOnClickListener(null);
    clickPlayAudio = null;
    clickFav.setOnClickListener(null);
    clickFav = null;
    clickStart1.setOnClickListener(null);
    clickStart1 = null;
    clickStart2.setOnClickListener(null);
    clickStart2 = null;
    clickStart3.setOnClickListener(null);
    clickStart3 = null;
    clickStart4.setOnClickListener(null);
    clickStart4 = null;
    clickStart5.setOnClickListener(null);
    clickStart5 = null;
  }
}
