// View binding for res/layout/item_mod.xml, in the shape Android generates.
package ua.com.sydetix.minecraftmods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Binds item_mod: a LinearLayout root with two ImageViews and two TextViews beneath it, each
 * required.
 */
public final class ItemModBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView btnBadge;

  private ItemModBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView tvName, @NonNull ImageView ivCoin, @NonNull TextView btnBadge) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvName = tvName;
    this.ivCoin = ivCoin;
    this.btnBadge = btnBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are not applied and the caller must
   * attach the view.
   */
  @NonNull
  public static ItemModBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false only builds fitting layout params; the view is attached below
    // only if asked.
    View root = inflater.inflate(R.layout.item_mod, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches imageView, tvName, ivCoin and btnBadge in that order, leaving on the first miss; if
   * ivCoin is absent, id stays at R.id.ivCoin, btnBadge is never searched, and the message names
   * ivCoin.
   */
  @NonNull
  public static ItemModBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is set before its lookup so the error path knows which view was missing.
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

      id = R.id.ivCoin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.btnBadge;
      TextView btnBadge = ViewBindings.findChildViewById(rootView, id);
      if (btnBadge == null) {
        break missingId;
      }

      // Reached only with all four children found; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemModBinding((LinearLayout) rootView, imageView, tvName, ivCoin, btnBadge);
    }
    // Resolves the numeric id to a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
