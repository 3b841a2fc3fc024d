/*
 * Binds the activity_service_product_list view tree into seven typed fields plus the root. inflate
 * builds the tree and passes it to bind, which looks up each id in turn and breaks out at the
 * first one that is absent. The private constructor runs only when all seven lookups are non-null.
 * Otherwise bind throws a NullPointerException carrying that id's resource name.
 */
package in.dorsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smarteist.autoimageslider.SliderView;

import in.dorsavel.R;

/**
 * Holds the views of R.layout.activity_service_product_list. container must be a
 * SwipeRefreshLayout and imageSlider a SliderView in the layout. Every field is non-null.
 */
public final class ActivityServiceProductListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final SwipeRefreshLayout container;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final TextView title;

  /**
   * Private; reached only from bind, which passes every view already checked for null.
   */
  private ActivityServiceProductListBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull SwipeRefreshLayout container, @NonNull EditText editTextName,
      @NonNull SliderView imageSlider, @NonNull RecyclerView list, @NonNull ImageView searchButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.editTextName = editTextName;
    this.imageSlider = imageSlider;
    this.list = list;
    this.searchButton = searchButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout_ attributes from the XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so bind gets the
    // layout's own root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_product_list, parent, false);
    if (attachToParent) {
      // Adding after inflation, instead of inside inflate, keeps root pointing at the layout's own
      // root view for bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceProductListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      // The generic lookup is cast to the androidx SwipeRefreshLayout here; a view with this id
      // but a different class throws ClassCastException instead of reaching the null check.
      SwipeRefreshLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The id is editText_name while the field is editTextName; the lookup must use the id
      // exactly as it appears in the layout.
      id = R.id.editText_name;
      EditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.imageSlider;
      // SliderView comes from the autoimageslider library, so that library's class must be what
      // the layout inflates for this cast to pass.
      SliderView imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.searchButton;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a LinearLayout.
      return new ActivityServiceProductListBinding((LinearLayout) rootView, back, container,
          editTextName, imageSlider, list, searchButton, title);
    }
    // id still holds the failed lookup's id, for example R.id.imageSlider, which getResourceName
    // expands to a package:id/imageSlider string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
