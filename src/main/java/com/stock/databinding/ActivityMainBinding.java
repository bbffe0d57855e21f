/*
 * View binding for the activity_main layout. It inflates the layout or takes an existing root,
 * looks up each required child by id, and keeps them in final fields so callers reach views
 * without repeated lookups. The content and content_placeholder children are wrapped in their own
 * nested bindings. If any required id is absent, bind throws a NullPointerException naming the
 * resource.
 */
package com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.stock.R;

public final class ActivityMainBinding implements ViewBinding {

  /**
   * bind casts the incoming view to CoordinatorLayout, so the layout's top element must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentMainBinding content;

  @NonNull
  public final ContentMainLoaderBinding contentPlaceholder;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView, @NonNull ContentMainBinding content,
      @NonNull ContentMainLoaderBinding contentPlaceholder, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.contentPlaceholder = contentPlaceholder;
    this.shimmerLayout = shimmerLayout;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params a container would supply are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, because attaching
    // during inflation would return the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves the missing view's id in id for
    // the error message.
    missingId: {
      id = R.id.content;
      View content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      // Nested binding for the included content layout; its own bind throws if any of its views
      // are missing.
      ContentMainBinding binding_content = ContentMainBinding.bind(content);

      id = R.id.content_placeholder;
      View contentPlaceholder = rootView.findViewById(id);
      if (contentPlaceholder == null) {
        break missingId;
      }
      ContentMainLoaderBinding binding_contentPlaceholder = ContentMainLoaderBinding.bind(contentPlaceholder);

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = rootView.findViewById(id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMainBinding((CoordinatorLayout) rootView, binding_content,
          binding_contentPlaceholder, shimmerLayout, swipeLayout, toolbar);
    }
    // Reached only through a break; turns the numeric id into its resource name so the error is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
