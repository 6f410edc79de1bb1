// View binding for res/layout/item_settings_label.xml, in the shape Android generates.
package ua.com.sydetix.minecraftmods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import java.lang.NullPointerException;
import java.lang.Override;
import ua.com.sydetix.minecraftmods.R;

/**
 * The layout is a single TextView, so its root doubles as textView and both fields point at the
 * same view.
 */
public final class ItemSettingsLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private ItemSettingsLabelBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent adds the root to parent after inflation; the inflater itself is always told
    // not to attach.
    View root = inflater.inflate(R.layout.item_settings_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsLabelBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so a null root fails here with the message "rootView"
    // rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No child lookup is needed; the cast throws ClassCastException if the root is not a TextView.
    TextView textView = (TextView) rootView;
    return new ItemSettingsLabelBinding((TextView) rootView, textView);
  }
}
