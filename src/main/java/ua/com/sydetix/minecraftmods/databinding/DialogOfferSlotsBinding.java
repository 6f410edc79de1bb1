// View binding for res/layout/dialog_offer_slots.xml, in the shape Android generates.
package ua.com.sydetix.minecraftmods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ua.com.sydetix.minecraftmods.R;

/**
 * Holds the FrameLayout root of dialog_offer_slots with btnAction and btnClose, the latter under a
 * different ID from the btnDismiss used in the other two-button dialogs.
 */
public final class DialogOfferSlotsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnClose;

  private DialogOfferSlotsBinding(@NonNull FrameLayout rootView, @NonNull Button btnAction,
      @NonNull Button btnClose) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfferSlotsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and parentless, so no container layout params are set on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfferSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, with parent used only for layout params; addView below attaches
    // when requested. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_offer_slots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfferSlotsBinding bind(@NonNull View rootView) {
    int id;
    // The order is btnAction, then btnClose; id is reassigned before each search so a break
    // reports the first missing button.
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, which throws ClassCastException if the layout's top view
      // is another type.
      return new DialogOfferSlotsBinding((FrameLayout) rootView, btnAction, btnClose);
    }
    // The numeric id becomes a resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
