// View binding for res/layout/dialog_show_mod.xml, in the shape Android generates.
package ua.com.sydetix.minecraftmods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ua.com.sydetix.minecraftmods.R;

/**
 * Holds the FrameLayout root of dialog_show_mod and four required children: an ImageView, the
 * tvName TextView, and the btnAction and btnDismiss buttons. Instances come only from inflate or
 * bind.
 */
public final class DialogShowModBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnDismiss;

  /**
   * Stores the four child references as given; bind calls it only after every lookup is non-null.
   */
  private DialogShowModBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView tvName, @NonNull Button btnAction, @NonNull Button btnDismiss) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvName = tvName;
    this.btnAction = btnAction;
    this.btnDismiss = btnDismiss;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowModBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so no container layout params reach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params and never attaches; the explicit
    // addView does that. attachToParent true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_show_mod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowModBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in the order imageView, tvName, btnAction, btnDismiss, and id is set before
    // each. If tvName and btnDismiss are both absent, the message names tvName, because it is the
    // second check and the block exits there.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnDismiss;
      Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      // Requires the layout's top view to be a FrameLayout for the cast; otherwise
      // ClassCastException is thrown.
      return new DialogShowModBinding((FrameLayout) rootView, imageView, tvName, btnAction,
          btnDismiss);
    }
    // Turns the id of the first missing view into its resource name for the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
