package learnenglish.com.treeorthree;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds tvCount and the next and prev click handlers. unbind clears them and throws if called
 * twice.
 */
public class VocPracticeActivity_ViewBinding implements Unbinder {
  private VocPracticeActivity target;

  private View view2131296545;

  private View view2131296566;

  @UiThread
  public VocPracticeActivity_ViewBinding(VocPracticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VocPracticeActivity_ViewBinding(final VocPracticeActivity target, View source) {
    this.target = target;

    View view;
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    // The clicked view is passed on to NextVoc and prevVoc as their parameter.
    view = Utils.findRequiredView(source, R.id.next, "method 'NextVoc'");
    view2131296545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.NextVoc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prev, "method 'prevVoc'");
    view2131296566 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;

    // Listeners are removed so the buttons stop referencing the activity.
    view2131296545.setOnClickListener(null);
    view2131296545 = null;
    view2131296566.setOnClickListener(null);
    view2131296566 = null;
  }
}
