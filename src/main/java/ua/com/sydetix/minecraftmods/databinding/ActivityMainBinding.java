// View binding for res/layout/activity_main.xml, in the shape Android generates.
package ua.com.sydetix.minecraftmods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ua.com.sydetix.minecraftmods.R;

/**
 * Binds the main screen: an included toolbar, the container that hosts fragments and the bottom
 * navigation bar.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the toolbar, built from the view with id toolBar.
   */
  @NonNull
  public final LayoutToolbarBinding toolBar;

  /**
   * Only the container view is held here. This binding does not look up or create the fragment
   * placed inside it.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * Bottom navigation bar. bind fails if this id is missing or points to another view type.
   */
  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * Private, so instances are made only by bind.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull LayoutToolbarBinding toolBar,
      @NonNull FragmentContainerView navHostFragment,
      @NonNull BottomNavigationView bottomNavigation) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.navHostFragment = navHostFragment;
    this.bottomNavigation = bottomNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. It is added to parent afterward when requested,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break it names the first missing view.
    missingId: {
      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Built immediately after the toolbar view is found. Errors inside LayoutToolbarBinding.bind
      // come before the other two ids are checked.
      LayoutToolbarBinding binding_toolBar = LayoutToolbarBinding.bind(toolBar);

      id = R.id.navHostFragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new ActivityMainBinding((LinearLayout) rootView, binding_toolBar, navHostFragment,
          bottomNavigation);
    }
    // Looks up the resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
