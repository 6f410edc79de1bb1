// View binding for res/layout/activity_categories.xml, in the shape Android generates.
package ua.com.sydetix.minecraftmods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.ads.AdView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ua.com.sydetix.minecraftmods.R;

/**
 * Binds the categories screen: an included toolbar, a search field with its icon, two lists and an
 * ad view. bind checks each one in a fixed order.
 */
public final class ActivityCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for an included toolbar layout, built from the view with id toolBar.
   */
  @NonNull
  public final LayoutToolbarBinding toolBar;

  @NonNull
  public final Button ivBack;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final EditText tvEdit;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A second list, looked up by its own id. bind requires both lists to exist.
   */
  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final AdView adView;

  /**
   * Private, so the only way to get an instance is through bind's checks.
   */
  private ActivityCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding toolBar, @NonNull Button ivBack, @NonNull TextView tvCategory,
      @NonNull EditText tvEdit, @NonNull ImageView ivSearch, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView2, @NonNull AdView adView) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.ivBack = ivBack;
    this.tvCategory = tvCategory;
    this.tvEdit = tvEdit;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.adView = adView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the root's XML layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so bind always receives the layout root. Passing
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and id always holds the one being searched. A break
    // therefore reports the first missing view.
    missingId: {
      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar binding is built as soon as its view is found. A failure inside
      // LayoutToolbarBinding.bind surfaces before the later ids here are checked.
      LayoutToolbarBinding binding_toolBar = LayoutToolbarBinding.bind(toolBar);

      id = R.id.ivBack;
      Button ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      EditText tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findChildViewById is generic, so its result is cast to the declared type. A view of
      // another type with this id throws ClassCastException here.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ActivityCategoriesBinding((LinearLayout) rootView, binding_toolBar, ivBack,
          tvCategory, tvEdit, ivSearch, recyclerView, recyclerView2, adView);
    }
    // Reports the resource name of the id stored just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
