// View binding for res/layout/activity_slots.xml, in the shape Android generates.
package ua.com.sydetix.minecraftmods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ua.com.sydetix.minecraftmods.R;

/**
 * Holds the LinearLayout root of activity_slots and nine required child references: a nested
 * toolbar binding, a back button, a LinearLayout, four separate RecyclerViews, a MaterialButton
 * and a ProgressBar. Only inflate or bind create instances.
 */
public final class ActivitySlotsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolBar;

  @NonNull
  public final Button ivBack;

  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final MaterialButton btnMainAction;

  @NonNull
  public final RecyclerView recyclerView4;

  @NonNull
  public final ProgressBar progressCircular;

  /**
   * Stores each reference unchanged; bind calls it only after every one of the nine lookups has
   * returned a non-null view.
   */
  private ActivitySlotsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding toolBar, @NonNull Button ivBack,
      @NonNull LinearLayout constraintLayout, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3,
      @NonNull MaterialButton btnMainAction, @NonNull RecyclerView recyclerView4,
      @NonNull ProgressBar progressCircular) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.ivBack = ivBack;
    this.constraintLayout = constraintLayout;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.btnMainAction = btnMainAction;
    this.recyclerView4 = recyclerView4;
    this.progressCircular = progressCircular;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySlotsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root's layout params are not derived from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params and is told never to attach; attachment
    // happens in the explicit addView. With attachToParent true, a null parent makes addView throw
    // a NullPointerException.
    View root = inflater.inflate(R.layout.activity_slots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySlotsBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in a fixed order, and each one writes its ID into id before searching. A
    // break therefore reports the first absent view: if recyclerView2 and progressCircular are
    // both missing, the message names recyclerView2, because it is checked fifth and
    // progressCircular ninth.
    missingId: {
      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The nested toolbar binding is created as soon as its view is found, ahead of the eight
      // other lookups.
      LayoutToolbarBinding binding_toolBar = LayoutToolbarBinding.bind(toolBar);

      id = R.id.ivBack;
      Button ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      // constraintLayout is looked up and stored as a LinearLayout; a view of an incompatible type
      // under this ID fails at this assignment, not at the null check.
      LinearLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.recyclerView3;
      RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = R.id.btnMainAction;
      MaterialButton btnMainAction = ViewBindings.findChildViewById(rootView, id);
      if (btnMainAction == null) {
        break missingId;
      }

      id = R.id.recyclerView4;
      RecyclerView recyclerView4 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView4 == null) {
        break missingId;
      }

      id = R.id.progressCircular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a layout whose top view is another type throws
      // ClassCastException here even though all children were found.
      return new ActivitySlotsBinding((LinearLayout) rootView, binding_toolBar, ivBack,
          constraintLayout, recyclerView, recyclerView2, recyclerView3, btnMainAction,
          recyclerView4, progressCircular);
    }
    // Reached only by a break out of the labeled block; the resource name of the failed id makes
    // the NullPointerException message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
