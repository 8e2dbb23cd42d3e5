package com.bellabex.aidianji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.bellabex.aidianji.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds direct references to the views of activity_personal_center. Instances come only from bind
 * or inflate, so every public field is non-null for the life of the binding. The layout must keep
 * every one of these IDs, or bind throws.
 */
public final class ActivityPersonalCenterBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final ImageView ivVipEquity;

  @NonNull
  public final View lineKefu;

  @NonNull
  public final View lineLogoff;

  @NonNull
  public final View lineLogout;

  @NonNull
  public final LinearLayout llCenterAgreement;

  @NonNull
  public final LinearLayout llCenterFankui;

  @NonNull
  public final LinearLayout llCenterKefu;

  @NonNull
  public final LinearLayout llCenterLogoff;

  @NonNull
  public final LinearLayout llCenterLogout;

  @NonNull
  public final LinearLayout llCenterPolicy;

  @NonNull
  public final LinearLayout llCenterSetting;

  @NonNull
  public final LinearLayout llCenterWx;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final ShapeTextView tvVipEquity;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView vipTime;

  /**
   * Arguments are assigned by position, and many share a type (eight LinearLayouts, three plain
   * Views). Swapping two in the call from bind still compiles but wires the wrong view to the
   * field.
   */
  private ActivityPersonalCenterBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull FrameLayout bannerView, @NonNull ImageView ivVipEquity, @NonNull View lineKefu,
      @NonNull View lineLogoff, @NonNull View lineLogout, @NonNull LinearLayout llCenterAgreement,
      @NonNull LinearLayout llCenterFankui, @NonNull LinearLayout llCenterKefu,
      @NonNull LinearLayout llCenterLogoff, @NonNull LinearLayout llCenterLogout,
      @NonNull LinearLayout llCenterPolicy, @NonNull LinearLayout llCenterSetting,
      @NonNull LinearLayout llCenterWx, @NonNull Toolbar toolbar, @NonNull TextView tvToolbarTitle,
      @NonNull ShapeTextView tvVipEquity, @NonNull ImageView userIcon, @NonNull TextView userName,
      @NonNull TextView vipTime) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.ivVipEquity = ivVipEquity;
    this.lineKefu = lineKefu;
    this.lineLogoff = lineLogoff;
    this.lineLogout = lineLogout;
    this.llCenterAgreement = llCenterAgreement;
    this.llCenterFankui = llCenterFankui;
    this.llCenterKefu = llCenterKefu;
    this.llCenterLogoff = llCenterLogoff;
    this.llCenterLogout = llCenterLogout;
    this.llCenterPolicy = llCenterPolicy;
    this.llCenterSetting = llCenterSetting;
    this.llCenterWx = llCenterWx;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvVipEquity = tvVipEquity;
    this.userIcon = userIcon;
    this.userName = userName;
    this.vipTime = vipTime;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the call returns the layout root and not the parent; attaching
    // happens by hand below. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_personal_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so after a break id names the first view that was not
    // found. The lookups after it never run.
    missingId: {
      id = R.id.bannerView;
      // findChildViewById is assigned to several view types without a cast. If a view exists under
      // this ID but is of another class, a ClassCastException is thrown here, not through the
      // missingId path.
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.ivVipEquity;
      ImageView ivVipEquity = ViewBindings.findChildViewById(rootView, id);
      if (ivVipEquity == null) {
        break missingId;
      }

      id = R.id.lineKefu;
      View lineKefu = ViewBindings.findChildViewById(rootView, id);
      if (lineKefu == null) {
        break missingId;
      }

      id = R.id.lineLogoff;
      View lineLogoff = ViewBindings.findChildViewById(rootView, id);
      if (lineLogoff == null) {
        break missingId;
      }

      id = R.id.lineLogout;
      View lineLogout = ViewBindings.findChildViewById(rootView, id);
      if (lineLogout == null) {
        break missingId;
      }

      id = R.id.llCenterAgreement;
      LinearLayout llCenterAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llCenterAgreement == null) {
        break missingId;
      }

      id = R.id.llCenterFankui;
      LinearLayout llCenterFankui = ViewBindings.findChildViewById(rootView, id);
      if (llCenterFankui == null) {
        break missingId;
      }

      id = R.id.llCenterKefu;
      LinearLayout llCenterKefu = ViewBindings.findChildViewById(rootView, id);
      if (llCenterKefu == null) {
        break missingId;
      }

      id = R.id.llCenterLogoff;
      LinearLayout llCenterLogoff = ViewBindings.findChildViewById(rootView, id);
      if (llCenterLogoff == null) {
        break missingId;
      }

      id = R.id.llCenterLogout;
      LinearLayout llCenterLogout = ViewBindings.findChildViewById(rootView, id);
      if (llCenterLogout == null) {
        break missingId;
      }

      id = R.id.llCenterPolicy;
      LinearLayout llCenterPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llCenterPolicy == null) {
        break missingId;
      }

      id = R.id.llCenterSetting;
      LinearLayout llCenterSetting = ViewBindings.findChildViewById(rootView, id);
      if (llCenterSetting == null) {
        break missingId;
      }

      id = R.id.llCenterWx;
      LinearLayout llCenterWx = ViewBindings.findChildViewById(rootView, id);
      if (llCenterWx == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvVipEquity;
      ShapeTextView tvVipEquity = ViewBindings.findChildViewById(rootView, id);
      if (tvVipEquity == null) {
        break missingId;
      }

      // The XML IDs here use underscores (user_icon, user_name, vip_time) while the fields are
      // camel case. Renaming must follow the R.id names.
      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vip_time;
      TextView vipTime = ViewBindings.findChildViewById(rootView, id);
      if (vipTime == null) {
        break missingId;
      }

      // The root is never looked up by ID; this cast throws ClassCastException if the root of the
      // layout is not a ShapeLinearLayout.
      return new ActivityPersonalCenterBinding((ShapeLinearLayout) rootView, bannerView,
          ivVipEquity, lineKefu, lineLogoff, lineLogout, llCenterAgreement, llCenterFankui,
          llCenterKefu, llCenterLogoff, llCenterLogout, llCenterPolicy, llCenterSetting,
          llCenterWx, toolbar, tvToolbarTitle, tvVipEquity, userIcon, userName, vipTime);
    }
    // Reached only through a break, with id holding the missing view's ID. The local name may
    // match the label because labels and variables are separate namespaces. The message carries
    // the full resource name, e.g. com.bellabex.aidianji:id/bannerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
