// View binding for res/layout/dialog_filter.xml, in the shape Android generates.
package ua.com.sydetix.minecraftmods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ua.com.sydetix.minecraftmods.R;

/**
 * Holds the FrameLayout root of dialog_filter and its three RadioButtons, cbDefault, cbCost and
 * cbFree. All three must exist under the root, or bind throws.
 */
public final class DialogFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton cbDefault;

  @NonNull
  public final RadioButton cbCost;

  @NonNull
  public final RadioButton cbFree;

  private DialogFilterBinding(@NonNull FrameLayout rootView, @NonNull RadioButton cbDefault,
      @NonNull RadioButton cbCost, @NonNull RadioButton cbFree) {
    this.rootView = rootView;
    this.cbDefault = cbDefault;
    this.cbCost = cbCost;
    this.cbFree = cbFree;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here, since attach is always false; attaching is done
    // afterwards by addView. A true attachToParent needs a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cbDefault, cbCost, cbFree, with id updated before each one. If cbCost and cbFree
    // are both absent, the error names cbCost, because the block exits on the first null.
    missingId: {
      id = R.id.cbDefault;
      RadioButton cbDefault = ViewBindings.findChildViewById(rootView, id);
      if (cbDefault == null) {
        break missingId;
      }

      id = R.id.cbCost;
      RadioButton cbCost = ViewBindings.findChildViewById(rootView, id);
      if (cbCost == null) {
        break missingId;
      }

      id = R.id.cbFree;
      RadioButton cbFree = ViewBindings.findChildViewById(rootView, id);
      if (cbFree == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; a different root type throws
      // ClassCastException.
      return new DialogFilterBinding((FrameLayout) rootView, cbDefault, cbCost, cbFree);
    }
    // Only a break reaches here; the resource name of id identifies the missing radio button in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
