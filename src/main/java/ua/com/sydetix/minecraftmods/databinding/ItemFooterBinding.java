// View binding for res/layout/item_footer.xml, in the shape Android generates.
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
 * Binds item_footer, whose root is a single TextView that is also exposed as sydeTixImage.
 */
public final class ItemFooterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView as rootView.
   */
  @NonNull
  public final TextView sydeTixImage;

  private ItemFooterBinding(@NonNull TextView rootView, @NonNull TextView sydeTixImage) {
    this.rootView = rootView;
    this.sydeTixImage = sydeTixImage;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes are not applied and attaching is left to the
   * caller.
   */
  @NonNull
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_footer, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // ClassCastException if the view is not a TextView; if it is, both fields hold the instance.
    TextView sydeTixImage = (TextView) rootView;
    return new ItemFooterBinding((TextView) rootView, sydeTixImage);
  }
}
