// View binding for res/layout/activity_info.xml, in the shape Android generates.
package ua.com.sydetix.minecraftmods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.arindicatorview.ARIndicatorView;
import com.google.android.material.button.MaterialButton;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ua.com.sydetix.minecraftmods.R;

/**
 * Binds the info screen: an included toolbar, a title, a list paired with an indicator, a
 * description and two action buttons. Every view is required by bind.
 */
public final class ActivityInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included toolbar, built from the view with id toolBar.
   */
  @NonNull
  public final LayoutToolbarBinding toolBar;

  @NonNull
  public final Button ivBack;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Indicator view stored as its concrete ARIndicatorView type, so callers need no cast.
   */
  @NonNull
  public final ARIndicatorView arIndicator;

  @NonNull
  public final TextView tvDescription;

  /**
   * Typed as MaterialButton, so MaterialButton-specific methods are callable directly.
   */
  @NonNull
  public final MaterialButton btnMainAction;

  /**
   * Typed as plain Button, unlike btnMainAction, so only Button methods are available without a
   * cast.
   */
  @NonNull
  public final Button btnSecondAction;

  /**
   * Private constructor. Instances exist only after bind has found every view.
   */
  private ActivityInfoBinding(@NonNull LinearLayout rootView, @NonNull LayoutToolbarBinding toolBar,
      @NonNull Button ivBack, @NonNull TextView tvName, @NonNull RecyclerView recyclerView,
      @NonNull ARIndicatorView arIndicator, @NonNull TextView tvDescription,
      @NonNull MaterialButton btnMainAction, @NonNull Button btnSecondAction) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.ivBack = ivBack;
    this.tvName = tvName;
    this.recyclerView = recyclerView;
    this.arIndicator = arIndicator;
    this.tvDescription = tvDescription;
    this.btnMainAction = btnMainAction;
    this.btnSecondAction = btnSecondAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's XML layout params are not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand after inflating, so bind always gets the layout root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when the block is left by break it names the first view not
    // found.
    missingId: {
      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // LayoutToolbarBinding.bind runs before the remaining lookups, so an error inside the
      // toolbar layout surfaces first.
      LayoutToolbarBinding binding_toolBar = LayoutToolbarBinding.bind(toolBar);

      id = R.id.ivBack;
      Button ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.arIndicator;
      // The generic lookup casts to ARIndicatorView, so a view of another type with this id throws
      // ClassCastException.
      ARIndicatorView arIndicator = ViewBindings.findChildViewById(rootView, id);
      if (arIndicator == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.btnMainAction;
      MaterialButton btnMainAction = ViewBindings.findChildViewById(rootView, id);
      if (btnMainAction == null) {
        break missingId;
      }

      id = R.id.btnSecondAction;
      Button btnSecondAction = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondAction == null) {
        break missingId;
      }

      // Reached only when all eight views were found.
      return new ActivityInfoBinding((LinearLayout) rootView, binding_toolBar, ivBack, tvName,
          recyclerView, arIndicator, tvDescription, btnMainAction, btnSecondAction);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
