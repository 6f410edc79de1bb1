// View binding for res/layout/fragment_favs.xml, in the shape Android generates.
package ua.com.sydetix.minecraftmods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ua.com.sydetix.minecraftmods.R;

/**
 * Holds the LinearLayout root of fragment_favs with five required children: two TextViews named
 * btnFavs and btnSlots, a RecyclerView, a ProgressBar, and a nested LayoutEmptyBinding. Instances
 * come only from inflate or bind.
 */
public final class FragmentFavsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView even though the name suggests a button; callers get only the TextView API
   * through this field.
   */
  @NonNull
  public final TextView btnFavs;

  @NonNull
  public final TextView btnSlots;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  private FragmentFavsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFavs,
      @NonNull TextView btnSlots, @NonNull RecyclerView recyclerView,
      @NonNull ProgressBar progressCircular, @NonNull LayoutEmptyBinding layoutEmpty) {
    this.rootView = rootView;
    this.btnFavs = btnFavs;
    this.btnSlots = btnSlots;
    this.recyclerView = recyclerView;
    this.progressCircular = progressCircular;
    this.layoutEmpty = layoutEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params and attach is always false; the addView below
    // attaches when attachToParent is true. In that case a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_favs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnFavs, btnSlots, recyclerView, progressCircular, then layoutEmpty, with id set
    // before each. If recyclerView and layoutEmpty are both missing, the error names recyclerView,
    // because it is checked third and the block exits there.
    missingId: {
      id = R.id.btnFavs;
      TextView btnFavs = ViewBindings.findChildViewById(rootView, id);
      if (btnFavs == null) {
        break missingId;
      }

      id = R.id.btnSlots;
      TextView btnSlots = ViewBindings.findChildViewById(rootView, id);
      if (btnSlots == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.progressCircular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The nested empty-state binding is built last, only after the four plain views have been
      // found and layoutEmpty itself passed its null check.
      LayoutEmptyBinding binding_layoutEmpty = LayoutEmptyBinding.bind(layoutEmpty);

      // The cast requires fragment_favs to have a LinearLayout top view; any other type throws
      // ClassCastException.
      return new FragmentFavsBinding((LinearLayout) rootView, btnFavs, btnSlots, recyclerView,
          progressCircular, binding_layoutEmpty);
    }
    // Reached only by a break; the resource name of id tells which required view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
