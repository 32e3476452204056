/*
 * Connects TestActivity's annotated fields and click handlers to its layout. The constructor looks
 * up each required view, assigns it to the activity's field and attaches debounced listeners that
 * call nextVoc, playAudio or resetVoc. unbind reverses this by nulling the fields and removing the
 * listeners, and it may run only once.
 */
package learnenglish.com.treeorthree;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.apmem.tools.layouts.FlowLayout;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  private View nextView;

  private View playAudioView;

  private View resetView;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    // Uses the activity window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    View view;
    target.vocDescription = Utils.findRequiredViewAsType(source, R.id.vocDescription, "field 'vocDescription'", TextView.class);
    target.typeVoc = Utils.findRequiredViewAsType(source, R.id.typeVoc, "field 'typeVoc'", TextView.class);
    target.tvCurrentIndex = Utils.findRequiredViewAsType(source, R.id.currentIndex, "field 'tvCurrentIndex'", TextView.class);
    target.testContainer = Utils.findRequiredViewAsType(source, R.id.container_test, "field 'testContainer'", FlowLayout.class);
    // A required view that is missing from the layout raises an error; the description string
    // names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.next, "field 'btnNext' and method 'nextVoc'");
    target.btnNext = Utils.castView(view, R.id.next, "field 'btnNext'", Button.class);
    nextView = view;
    // The debouncing listener drops rapid repeat clicks, which keeps a double tap from skipping
    // two words.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextVoc();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgPlayAudio, "field 'imgPlayAudio' and method 'playAudio'");
    target.imgPlayAudio = Utils.castView(view, R.id.imgPlayAudio, "field 'imgPlayAudio'", ImageView.class);
    playAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Casts the clicked view to ImageView so playAudio receives the same icon it updates.
        target.playAudio(Utils.castParam(p0, "doClick", 0, "playAudio", 0, ImageView.class));
      }
    });
    // The reset view binds only a click method, so no activity field is set for it.
    view = Utils.findRequiredView(source, R.id.reset, "method 'resetVoc'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetVoc();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vocDescription = null;
    target.typeVoc = null;
    target.tvCurrentIndex = null;
    target.testContainer = null;
    target.btnNext = null;
    target.imgPlayAudio = null;

    // Removing listeners stops the views from keeping references to the activity after unbinding.
    nextView.setOnClickListener(null);
    nextView = null;
    playAudioView.setOnClickListener(null);
    playAudioView = null;
    resetView.setOnClickListener(null);
    resetView = null;
  }
}
