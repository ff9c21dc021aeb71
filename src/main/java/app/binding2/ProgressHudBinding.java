/*
 * Inflates the loading overlay and checks its one required message view. There is no bind method:
 * inflate does the lookup itself and throws a NullPointerException naming messageHub if the view
 * is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.yourbase.R;

/**
 * Binds progress_hud, the loading dialog's spinner and message.
 */
public final class ProgressHudBinding implements ViewBinding {
  /**
   * The root is kept as a plain View, so any root type the layout uses is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView messageView;

  private ProgressHudBinding(@NonNull View rootView, @NonNull AppCompatTextView messageView) {
    this.rootView = rootView;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressHudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_hud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookup runs after any addView, so a missing view fails with the root already attached to
    // the parent.
    AppCompatTextView messageView = ViewBindings.findChildViewById(root, R.id.messageHub);
    if (messageView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(root.getResources().getResourceName(R.id.messageHub)));
    }
    return new ProgressHudBinding(root, messageView);
  }
}
