/*
 * Binds VocPracticeActivity to its layout by finding the required count label and assigning it. It
 * attaches debounced click listeners that send the next and prev buttons to NextVoc and prevVoc,
 * passing along the clicked view. unbind clears the field and both listeners and throws if called
 * twice.
 */
package learnenglish.com.treeorthree;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VocPracticeActivity_ViewBinding implements Unbinder {
  private VocPracticeActivity target;

  private View nextView;

  private View prevView;

  @UiThread
  public VocPracticeActivity_ViewBinding(VocPracticeActivity target) {
    // The activity window's decor view serves as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VocPracticeActivity_ViewBinding(final VocPracticeActivity target, View source) {
    this.target = target;

    View view;
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    // Next and prev are bound only for clicks, so the activity holds no fields for them.
    view = Utils.findRequiredView(source, R.id.next, "method 'NextVoc'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.NextVoc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prev, "method 'prevVoc'");
    prevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prevVoc(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VocPracticeActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;

    nextView.setOnClickListener(null);
    nextView = null;
    prevView.setOnClickListener(null);
    prevView = null;
  }
}
